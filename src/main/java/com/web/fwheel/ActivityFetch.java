/*
 * Signs the user in by mobile number. onCreate reads "mobile" from the JSON string extra "data"
 * and sends a "fetch" request. getResult hands the whole reply, as a string, to
 * AppController.login. If login returns true, HomeActivity opens and this screen finishes.
 * Otherwise the server message appears in a snackbar.
 */
package com.web.fwheel;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import com.web.fwheel.databinding.ActivityFetchBinding;
import com.web.fwheel.utils.API;
import com.web.fwheel.utils.AppController;
import com.web.network.ResponseManager;

import org.json.JSONException;
import org.json.JSONObject;

public class ActivityFetch extends BaseActivity implements ResponseManager {
    ActivityFetchBinding binding;
    ResponseManager responseManager;
    String mobile;
    /**
     * Set only by createRequestJson. The jsonObject in onCreate and the parameter of getResult are
     * separate variables that hide this field.
     */
    JSONObject jsonObject;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityFetchBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        responseManager = this;
        changeStatusBarColor(getResources().getColor(R.color.background));

        String data = getIntent().getStringExtra("data");
        try {
            // This local variable hides the field. If the extra is missing or lacks "mobile",
            // mobile stays null, and put drops the key from the request.
            JSONObject jsonObject = new JSONObject(data);
            mobile = jsonObject.getString("mobile");
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // setSystemUiVisibility replaces the whole flag set with the light-status-bar flag
            // alone, which draws dark icons.
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            getWindow().setStatusBarColor(getResources().getColor(R.color.background));
        }

        // Runs right after the block above under the same check, so the status bar ends up white
        // rather than the background colour.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            getWindow().setStatusBarColor(Color.WHITE);
        }
        fetchUser(false);
    }
    private void fetchUser(boolean isProgress) {
        try {
            apiRequestManager.callAPI(API.BASEURL, createRequestJson(), context, activity, "fetch", isProgress, responseManager);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    JSONObject createRequestJson() {
        jsonObject = new JSONObject();
        try {
            jsonObject.put("type", "fetch");
            jsonObject.put("mobile", mobile);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    @Override
    public void getResult(Context context, String tag, String message, JSONObject jsonObject) throws JSONException {
         // The tag is not checked; the result of login alone decides whether to go to
         // HomeActivity.
         if (AppController.getInstance().login(jsonObject.toString())) {
             startActivity(new Intent(getApplicationContext(), HomeActivity.class));
             finish();
        } else{
             ShowSnack(binding.getRoot(),message);
         }
    }

    @Override
    public void onError(Context context, String tag, String error) {
        // A failed request only shows a snackbar, and the user stays on this screen.
        ShowSnack(binding.getRoot(),error);
    }
}
