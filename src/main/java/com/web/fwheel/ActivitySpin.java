/*
 * Shows the spin amount passed in the amount extra and reports it once to the server.
 * AppController's addSpin flag guards the report: it is set before sending, cleared when the user
 * backs out, and also cleared by ActivitySpinCollecting. Collect moves on to
 * ActivitySpinCollecting and closes this screen. The server reply is only logged.
 */
package com.web.fwheel;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.web.fwheel.databinding.ActivitySpinBinding;
import com.web.fwheel.utils.API;
import com.web.fwheel.utils.AppController;
import com.web.network.ResponseManager;
import com.web.network.Validations;

import org.json.JSONException;
import org.json.JSONObject;

public class ActivitySpin extends BaseActivity implements ResponseManager {
    ActivitySpinBinding binding;
    String amount;
    ResponseManager responseManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySpinBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        changeStatusBarColor(getResources().getColor(R.color.white));
        responseManager = this;
        // The amount is displayed and sent as the raw string from the extra, and is null if the
        // extra is absent.
        amount = getIntent().getStringExtra("amount");

        binding.amount.setText(amount);

        binding.collect.setOnClickListener(view -> {
            loadAdmobRewardDone();
        });

        // report the spin only once until it has been collected
        if (!AppController.getInstance().isAddSpin()) {
            // The flag is set before the request goes out, so reopening this screen sends no
            // second report even if the first is still pending or failed.
            AppController.getInstance().setAddSpin(true);
            addSpin(false);
        }
    }

    @Override
    public void onBackPressed() {
        // Leaving without collecting lets the next spin be reported too.
        AppController.getInstance().setAddSpin(false);
        // The flag is cleared before the default back handling runs.
        super.onBackPressed();
    }

    /**
     * Starts ActivitySpinCollecting and finishes this screen, so back from there does not return
     * here.
     */
    public void loadAdmobRewardDone() {
        startActivity(new Intent(getApplicationContext(), ActivitySpinCollecting.class));
        finish();
    }

    private void addSpin(boolean show) {
        try {
            // Passes the loader flag as false, so the report runs without the loader.
            apiRequestManager.callAPI(API.BASEURL, createRequestJson(), context, activity, "add_spin", show, responseManager);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    JSONObject createRequestJson() {
        JSONObject requestJson = new JSONObject();
        try {
            requestJson.put("userid", AppController.getInstance().getUserid());
            requestJson.put("type", "add_spin");
            requestJson.put("amount", amount);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return requestJson;
    }

    /**
     * Every reply, whatever its error value, is only logged and the screen does not change.
     */
    @Override
    public void getResult(Context mContext, String apiType, String responseString, JSONObject responseJson) throws JSONException {
        Validations.printLog(responseString);
    }

    @Override
    public void onError(Context mContext, String apiType, String errorString) {
        // A failed report only shows the message. The flag set in onCreate stays set.
        ShowSnack(binding.getRoot(), errorString);
    }
}
