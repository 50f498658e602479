/*
 * Shows one transaction's fields, all read from the intent extras set by the list screen, and
 * offers a help link and a reward ad. When the ad type is "1", an interstitial and a native ad are
 * requested as the screen opens. A tap on clicktoview then calls loadAd and shows a rewarded ad if
 * one is already loaded. Earning its reward hides that button and shows the status text.
 */
package com.web.fwheel;

import android.os.Bundle;
import android.view.View;

import com.bumptech.glide.Glide;
import com.web.fwheel.databinding.ActivityTransactionDetailsBinding;
import com.web.fwheel.utils.AppController;

public class ActivityTransactionDetails extends BaseActivity {

    ActivityTransactionDetailsBinding binding;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityTransactionDetailsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        changeStatusBarColor(getResources().getColor(R.color.white));
        binding.back.setOnClickListener(view -> onBackPressed());
        binding.helpdesk.setOnClickListener(view -> {
            showIntrestialAds();
            openUrl("https://wa.me/15550100000");
        });

        binding.clicktoview.setOnClickListener(view -> {
            if(AppController.getInstance().getAddType().equalsIgnoreCase("1"))
            {
                loadAd();
                loadAdmobRewardAds();
            }
        });

        if(AppController.getInstance().getAddType().equalsIgnoreCase("1"))
        {
            showIntrestialAds();
            nativeTemp();
        }
        binding.status.setText(getIntent().getStringExtra("status"));
        // Only the id gets a fixed prefix; the other extras are shown exactly as passed in.
        binding.id.setText("Transaction ID : FUNTO_"+getIntent().getStringExtra("id"));
        binding.type.setText(getIntent().getStringExtra("type"));
        binding.date.setText(getIntent().getStringExtra("date"));
        binding.from.setText(getIntent().getStringExtra("from"));
        binding.to.setText(getIntent().getStringExtra("to"));
        binding.amount.setText(getIntent().getStringExtra("amount"));
        Glide.with(getApplicationContext()).load(getIntent().getStringExtra("img")).into(binding.img);
    }

    @Override
    public void loadAdmobRewardAds(){
        if (rewardedInterstitialAd != null) {
            // rewardedInterstitialAd and activity are not declared here, so they come from
            // BaseActivity; this reward callback is the only place that makes the status view
            // visible.
            rewardedInterstitialAd.show(activity, rewardItem -> {
               binding.clicktoview.setVisibility(View.GONE);
               binding.status.setVisibility(View.VISIBLE);
            });
            // An ad shows once: a later tap waits for the one loadAd brings.
            rewardedInterstitialAd = null;
        }
    }
}
