/*
 * Daily reward screen. onCreate draws a random amount from 1 to 9 and shows it. Tapping collect
 * shows a rewarded interstitial ad. Only its reward callback sends the "add_daily" request with
 * the user id and that amount. Any reply with that tag opens ActivityDailyCollected and finishes
 * this screen.
 */
package com.web.fwheel;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.web.fwheel.databinding.ActivityDailyWinBinding;
import com.web.fwheel.utils.API;
import com.web.fwheel.utils.AppController;
import com.web.network.ResponseManager;

import java.util.Random;

import org.json.JSONException;
import org.json.JSONObject;

public class ActivityDailyWin extends BaseActivity implements ResponseManager {
    ActivityDailyWinBinding binding;
    Random rand;
    int randomNum;
    ResponseManager responseManager;
    int max = 9;
    int min = 1;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityDailyWinBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        responseManager = this;
        changeStatusBarColor(getResources().getColor(R.color.white));
        rand = new Random();
        if (AppController.getInstance().getAddType().equalsIgnoreCase("1")) {
            loadAd();
            loadAdmobRewardAds();
        }
        // nextInt(9 - 1 + 1) returns 0 to 8, and adding 1 gives 1 to 9 inclusive. For example, 4
        // becomes 5.
        randomNum = rand.nextInt((max - min) + 1) + min;

        binding.amount.setText("" + randomNum);

        binding.collect.setOnClickListener(v -> {
            // Disabled to stop repeated taps. It is enabled again only when no rewarded ad is
            // loaded.
            binding.collect.setEnabled(false);
            loadAd();
            loadAdmobRewardAdss();
        });
    }

    public void loadAdmobRewardAdss() {
        // rewardedInterstitialAd is a BaseActivity field; when it is null, no request is sent.
        if (rewardedInterstitialAd != null) {
            rewardedInterstitialAd.show(activity, rewardItem -> {
                // The request goes out only after the user earns the reward, with isProgress set
                // to true.
                addDaily(true);
            });
        } else {
            binding.collect.setEnabled(true);
        }
    }

    private void addDaily(boolean isProgress) {
        try {
            apiRequestManager.callAPI(API.BASEURL, createRequestJson(), context, activity, "add_daily", isProgress, responseManager);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    JSONObject createRequestJson() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("userid",AppController.getInstance().getUserid());
            jsonObject.put("type","add_daily");
            // Sent as a string, the same value that was shown in the amount view.
            jsonObject.put("amount",""+randomNum);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }



    @Override
    public void getResult(Context context, String tag, String message, JSONObject jsonObject) throws JSONException {
        // The reply's error flag is not checked, so any reply with this tag moves on to
        // ActivityDailyCollected.
        if (tag.equalsIgnoreCase("add_daily")){
            startActivity(new Intent(getApplicationContext(), ActivityDailyCollected.class));
            finish();
        }
    }

    @Override
    public void onError(Context context, String tag, String error) {
        ShowSnack(binding.getRoot(),error);
    }
}
