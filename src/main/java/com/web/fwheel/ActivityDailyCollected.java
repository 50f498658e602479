/*
 * Static result screen. The back button and the close button both just call onBackPressed, and the
 * screen only loads a native ad template when the ad type is "1".
 */
package com.web.fwheel;

import android.os.Bundle;

import com.web.fwheel.databinding.ActivityDailyCollectedBinding;
import com.web.fwheel.utils.AppController;

public class ActivityDailyCollected extends BaseActivity {
    ActivityDailyCollectedBinding binding;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityDailyCollectedBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        changeStatusBarColor(getResources().getColor(R.color.white));
        binding.back.setOnClickListener(v-> onBackPressed());

        // The value must equal "1", ignoring case, for the native ad template to load.
        if (AppController.getInstance().getAddType().equalsIgnoreCase("1")) {
            nativeTemp();
        }
        binding.close.setOnClickListener(v->{
            onBackPressed();
        });
    }
}
