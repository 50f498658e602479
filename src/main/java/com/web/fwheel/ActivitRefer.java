/*
 * Refer-and-earn screen. It loads a banner into the image view, opens ActivitMyRefer from the
 * referrals button and shares an image through the refer button. When the ad type is "1", native
 * and interstitial ads are loaded first.
 */
package com.web.fwheel;

import android.content.Intent;
import android.os.Bundle;

import com.bumptech.glide.Glide;
import com.web.fwheel.databinding.ActivityReferBinding;
import com.web.fwheel.utils.AppController;


public class ActivitRefer extends BaseActivity {
    ActivityReferBinding binding;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityReferBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Ads load only when AppController's ad type is exactly "1", ignoring case; any other
        // value skips both calls.
        if (AppController.getInstance().getAddType().equalsIgnoreCase("1")) {
            nativeTemp();
            showIntrestialAds();
        }

        binding.referrals.setOnClickListener(view ->
                startActivity(new Intent(getApplicationContext(), ActivitMyRefer.class))
        );
        Glide.with(getApplicationContext()).load("https://spinapp.example/api/refer-earn.png").into(binding.img);
        binding.back.setOnClickListener(view -> {
            onBackPressed();
        });

        // shareImage receives the image URL and the refer button as its view.
        binding.refer.setOnClickListener(v -> shareImage("https://cdn.example/share/banner.png", binding.refer));
    }
}
