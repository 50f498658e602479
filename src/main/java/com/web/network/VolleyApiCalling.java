/*
 * Sends JSON POST requests through Volley and reports each outcome to a ServerResponseListner,
 * tagged with the caller's type string. callRestApi adds two fields to the caller's object, checks
 * connectivity, optionally shows the shared loading dialog from Validations, then queues the
 * request on one process-wide queue. The success and error handlers hide that dialog and forward
 * to the listener. The JSON object is changed in place and turned into bytes only when Volley asks
 * for the body.
 */
package com.web.network;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.web.fwheel.utils.AppController;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class VolleyApiCalling extends Activity implements VolleyRestClient {
    private static RequestQueue requestQueue;

    @Override
    public void callBackmanager(int requestCode, int resultCode, Intent data) {

    }

    @Override
    public void callGetRestApi(String url, Context context, Activity baseActivity, String type, ServerResponseListner service, boolean showLoader) {
    }

    @Override
    public void callRestApi(String url, final JSONObject mainobjectobj, Context context, final Activity baseActivity, final String type, final ServerResponseListner service, final boolean showLoader) {
        Validations.printLog(baseActivity + " URL:>>>> " + url);
        Validations.printLog(baseActivity + " Request:>>>> " + mainobjectobj);

        try {
            // Changes the caller's own object; a JSONException here is only printed and the
            // request still goes out.
            mainobjectobj.put("p1", "com.web.fwheel");
            mainobjectobj.put("p2", AppController.getInstance().getPdata());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // When offline, nothing is queued and the listener gets the error at once, on the calling
        // thread.
        if (Validations.isNetworkAvailable(context)) {
            if (showLoader) {
                Validations.showProgress(context);
            }

            StringRequest request = new StringRequest(Request.Method.POST, url,
                    response -> {
                        // The dialog is hidden before parsing, so it closes even when the parse
                        // fails.
                        if (showLoader) {
                            Validations.hideProgress();
                        }
                        Validations.printLog(baseActivity + " Result:>>>" + response);
                        if (response != null) {
                            try {
                                JSONObject jsonObject = new JSONObject(response);
                                // getString throws when "message" is missing, so such a body goes
                                // to onError instead of onSucess.
                                service.onSucess(jsonObject, type, jsonObject.getString("message"));

                            } catch (Exception e) {
                                e.printStackTrace();
                                // Invalid JSON also ends here, reported with the exception's text.
                                service.onError(e.toString(), type);
                                Log.e(String.valueOf(baseActivity), e.toString());
                            }
                        }
                    },
                    error -> {
                        error.printStackTrace();
                        if (showLoader) {
                            Validations.hideProgress();
                        }
                        // Timeouts and HTTP failures reach the same onError with Volley's error
                        // text.
                        service.onError(error.toString(), type);
                        Log.e(String.valueOf(baseActivity), error.toString());
                    }) {
                @Override
                public String getBodyContentType() {
                    return "application/json; charset=utf-8";
                }

                @Override
                public byte[] getBody() {
                    // Read at send time, so the body includes the fields added above; getBytes
                    // uses the platform default charset.
                    return String.valueOf(mainobjectobj).getBytes();
                }

                @Override
                public Map<String, String> getHeaders() {

                    Map<String, String> headers = new HashMap<>();
                    headers.put("Authentication", "");

                    return headers;

                }
            };
            // One queue, with its dispatcher threads, serves every call of the process.
            if (requestQueue == null) {
                // The application context keeps the long-lived queue from holding on to an
                // activity.
                requestQueue = Volley.newRequestQueue(context.getApplicationContext());
            }
            // 75000 ms timeout, one retry, multiplier 1: Volley adds timeout times multiplier per
            // retry, so the retry waits up to 150000 ms.
            request.setRetryPolicy(new DefaultRetryPolicy(75000, 1, 1));
            request.setShouldCache(true);
            requestQueue.add(request);
        } else {
            service.onError("Please Check Network Connection", type);
        }
    }


    @Override
    public void calluploadImageApi(Context context, String apiname, File file, String name, String dataString, String type, String forcefull, String entityid, ServerResponseListner mServiceListener) {

    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }
}
