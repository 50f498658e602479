/*
 * Runs one REST call through a VolleyApiCalling client and turns its listener callbacks into
 * ResponseManager calls, passing on the caller's context and the request type. A JSONException
 * thrown while the ResponseManager handles a reply is caught and sent to onError with the
 * exception text. The screen therefore sees a network failure and a reply it cannot parse through
 * the same path.
 */
package com.web.network;

import android.app.Activity;
import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Joins a screen's ResponseManager to the Volley client: each reply reaches getResult, each failure
 * onError, with the context and request type of its own call.
 */
public class APIRequestManager {
    Activity activity;
    /**
     * Each manager creates its own client when it is constructed.
     */
    VolleyRestClient restClient = new VolleyApiCalling();

    public APIRequestManager(Activity activity) {
        this.activity = activity;
    }

    /**
     * The activity passed in here goes to the client, not the field set by the constructor. Both
     * callbacks capture context for their ResponseManager calls.
     */
    public void callAPI(String url, JSONObject jsonObject, Context context, Activity activity, String type, boolean showProgress, ResponseManager responseManager) throws JSONException {
        restClient.callRestApi(url, jsonObject, context, activity, type, new ServerResponseListner() {
            @Override
            public void onSucess(JSONObject response, String type, String message) {
                try {
                    responseManager.getResult(context, type, message, response);
                } catch (JSONException e) {
                    e.printStackTrace();
                    responseManager.onError(context, type, e.toString());
                }
            }

            @Override
            public void onError(String error, String type) {
                responseManager.onError(context, type, error);
            }
        }, showProgress);
    }
}
