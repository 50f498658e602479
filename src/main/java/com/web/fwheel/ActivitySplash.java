/*
 * Decides which screen the app opens first. A shell ping checks the connection off the main
 * thread; on success, a "splash" request fetches the settings. Once they validate and three
 * seconds pass, the app goes to maintenance, onboarding or login, according to values in
 * AppController. A stored user triggers a second request, "login_by_id", whose reply leads to
 * HomeActivity or LoginActivity. Both replies arrive in getResult, matched by the type string
 * passed to callAPI; failures and error replies show a snackbar and keep the user on this screen.
 */
package com.web.fwheel;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.snackbar.Snackbar;
import com.web.fwheel.databinding.ActivitySplashBinding;
import com.web.fwheel.utils.API;
import com.web.fwheel.utils.AppController;
import com.web.network.APIRequestManager;
import com.web.network.ResponseManager;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

public class ActivitySplash extends AppCompatActivity  implements ResponseManager {
    ActivitySplashBinding binding;
    Activity activity;
    Context context;
    ResponseManager responseManager;
    APIRequestManager apiRequestManager;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySplashBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The ping runs off the main thread, which it would block until the process exits; its
        // answer is handled back on the main thread.
        AsyncTask.execute(() -> {
            try {
                boolean connected = isConnected();
                runOnUiThread(() -> {
                    if (connected) {
                        // These fields are set only on the connected path. fetchUser depends on
                        // them, which works because it is reached only from the delayed block
                        // after a successful splash reply.
                        activity = this;
                        context=this;
                        apiRequestManager = new APIRequestManager(activity);
                        responseManager = this;
                        settingData(false);

                    } else {
                        ShowSnack(binding.getRoot(),"Check Your Internet Connection");
                    }
                });
            } catch (InterruptedException | IOException e) {
                e.printStackTrace();
                runOnUiThread(() -> ShowSnack(binding.getRoot(),"Check Your Internet Connection"));
            }
        });
    }
    public boolean isConnected() throws InterruptedException, IOException {
        // Sends one echo request through the system ping command. waitFor blocks until the process
        // ends, and only exit code 0, meaning a reply came back, counts as connected.
        String command = "ping -c 1 google.com";
        return Runtime.getRuntime().exec(command).waitFor() == 0;
    }
    /**
     * Used only when a user id is stored: it asks the server to log that user in with the saved
     * token, and the reply reaches getResult as "login_by_id".
     */
    private void fetchUser(boolean showProgress){
        try {
            apiRequestManager.callAPI(API.BASEURL, createRequestJson(), context, activity, "login_by_id", showProgress, responseManager);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
    /**
     * The first request once the connection is confirmed; its reply reaches getResult with the
     * type "splash".
     */
    private void settingData(boolean showProgress){
        try {
            apiRequestManager.callAPI(API.BASEURL, createRequestJsonSplash(), context, activity, "splash", showProgress, responseManager);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
    JSONObject createRequestJson() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("type", "login_by_id");
            jsonObject.put("userid", AppController.getInstance().getUserid());
            jsonObject.put("token", AppController.getInstance().getToken());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }
    JSONObject createRequestJsonSplash() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("type", "splash");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }
    @Override
    public void getResult(Context context, String type, String message, JSONObject jsonObject) throws JSONException {

        // The two type checks are independent ifs, and each reply carries one type, so only one
        // branch runs per reply.
        if (type.equalsIgnoreCase("login_by_id")) {
            // The error field is a string flag. "false" means success, "100" shows the server
            // message and stays here, and any other value sends the user to login. A success whose
            // body AppController.login rejects also stays here with a snackbar.
            if (jsonObject.getString("error").equalsIgnoreCase("false")) {
                if (AppController.getInstance().login(jsonObject.toString())){
                    startActivity(new Intent(getApplicationContext(), HomeActivity.class));
                    finish();
                } else {
                    ShowSnack(binding.getRoot(),message);
                }
            } else if (jsonObject.getString("error").equalsIgnoreCase("100")) {
                ShowSnack(binding.getRoot(),message);
            } else {
                startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                finish();
            }
        }

        if (type.equalsIgnoreCase("splash")) {
            if (jsonObject.getString("error").equalsIgnoreCase("false")) {
                // The delayed block reads the mode, onboarding flag and user id from AppController
                // only after settingValidate has accepted this body.
                if (AppController.getInstance().settingValidate(jsonObject.toString())){

                    Handler handler = new Handler(Looper.getMainLooper());
                    handler.postDelayed(() -> {
                        // Order matters here. Maintenance mode "1" wins and returns early;
                        // otherwise onboarding "0" is checked next. A user id of "0" then goes to
                        // login, and only any other id leads to fetchUser.
                        if (AppController.getInstance().getMode().equalsIgnoreCase("1")) {
                            startActivity(new Intent(getApplicationContext(), ActivityMaintanance.class));
                            finish();
                            return;
                        }
                        if (AppController.getInstance().getOnBoarding().equalsIgnoreCase("0")) {
                            startActivity(new Intent(getApplicationContext(), OnBoardingActivity.class));
                            finish();
                        } else if (AppController.getInstance().getUserid().equalsIgnoreCase("0")) {
                            startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                            finish();
                        } else {
                            fetchUser(false);
                        }
                    }, 3000);

                } else {
                    ShowSnack(binding.getRoot(),message);
                }
            } else {
                ShowSnack(binding.getRoot(),message);
            }
        }


    }
    public void ShowSnack(View v, String messages) {
        Snackbar.make(v, messages, Snackbar.LENGTH_LONG).show();
    }
    @Override
    public void onError(Context context, String type, String error) {
        // A failed request of either type only shows the error text; nothing retries it, so the
        // user stays on the splash screen.
        ShowSnack(binding.getRoot(),error);
    }
}
