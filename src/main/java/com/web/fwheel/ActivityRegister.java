/*
 * Registers the user with the server as soon as the screen opens, using mobile, name, gender,
 * avatar and refer read from the JSON string extra. The reply is passed to AppController.login. If
 * that returns true, the request JSON is forwarded to openAccountCreated and the screen closes. A
 * server error flag, a false login result and a transport error all show the same error view, and
 * its try-again button resends the same values.
 */
package com.web.fwheel;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import com.web.fwheel.databinding.ActivityRegisterBinding;
import com.web.fwheel.utils.API;
import com.web.fwheel.utils.AppController;
import com.web.network.ResponseManager;

import org.json.JSONException;
import org.json.JSONObject;

public class ActivityRegister extends BaseActivity implements ResponseManager {
    ActivityRegisterBinding binding;
    ResponseManager responseManager;
    /**
     * Holds the request most recently built by createRequestJson, so openAccountCreated receives
     * exactly the object that was last sent.
     */
    JSONObject jsonObject;
    /**
     * gender and avatar start as empty strings and keep them if parsing stops before their keys.
     * mobile, name and refer stay null in that case.
     */
    String mobile, refer, name, gender = "", avatar = "", data;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityRegisterBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        changeStatusBarColor(getResources().getColor(R.color.background));
        responseManager = this;
        data = getIntent().getStringExtra("data");

        try {
            JSONObject object = new JSONObject(data);
            mobile = object.getString("mobile");
            name = object.getString("name");
            gender = object.getString("gender");
            avatar = object.getString("avatar");
            refer = object.getString("refer");

        } catch (Exception e) {
            e.printStackTrace();
        }

        // The light status bar flag needs API 23 (M), so older versions skip both calls in this
        // block.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            getWindow().setStatusBarColor(Color.WHITE);
        }

        // Passes false as the loader flag, so the layout's own loading view is what shows
        // progress.
        registerMember(false);
        // Retry switches the error view back to loading before resending, because every failure
        // path hides loading.
        binding.tryAgain.setOnClickListener(v -> {
            binding.loading.setVisibility(View.VISIBLE);
            binding.error.setVisibility(View.GONE);
            registerMember(false);
        });
    }

    /*-----------------------------------Register member To Api ----------------------------------------*/

    private void registerMember(boolean loader) {
        try {
            apiRequestManager.callAPI(API.BASEURL, createRequestJson(), context, activity, "register", loader, responseManager);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    JSONObject createRequestJson() {
        // Rebuilt on every attempt, so a retry replaces jsonObject with a fresh object holding the
        // same values.
        jsonObject = new JSONObject();
        try {
            jsonObject.put("type", "register");
            jsonObject.put("mobile", mobile);
            jsonObject.put("name", name);
            jsonObject.put("gender", gender);
            jsonObject.put("avatar", avatar);
            jsonObject.put("refer", refer);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    @Override
    public void getResult(Context mContext, String apiType, String responseString, JSONObject responseJson) throws JSONException {
        if (apiType.equalsIgnoreCase("register")) {
            String error = responseJson.getString("error");
            // getString turns a JSON boolean into text, so false and "false" both take the success
            // path.
            if (error.equalsIgnoreCase("false")) {
                // login receives the whole reply as a string. A false return is handled exactly
                // like a server error.
                if (AppController.getInstance().login(responseJson.toString())) {
                    openAccountCreated(jsonObject);
                    finish();
                } else {
                    binding.loading.setVisibility(View.GONE);
                    binding.error.setVisibility(View.VISIBLE);
                }
            } else {
                binding.loading.setVisibility(View.GONE);
                binding.error.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onError(Context mContext, String apiType, String errorString) {
        // Transport failures show the error view and also the message in a snackbar.
        binding.loading.setVisibility(View.GONE);
        binding.error.setVisibility(View.VISIBLE);
        ShowSnack(binding.getRoot(), errorString);
    }


}
