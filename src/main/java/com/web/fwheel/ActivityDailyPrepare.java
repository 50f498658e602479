/*
 * Waiting screen before ActivityDailyWin. It sets the status bar colour and the back button, loads
 * a native ad when the ad type is "1", then passes ActivityDailyWin.class and 9000 to
 * BaseActivity's openAfter.
 */
package com.web.fwheel;

import android.os.Bundle;

import com.web.fwheel.databinding.ActivityDailyPrepareBinding;
import com.web.fwheel.utils.AppController;

public class ActivityDailyPrepare extends BaseActivity {
    ActivityDailyPrepareBinding binding;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityDailyPrepareBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        changeStatusBarColor(getResources().getColor(R.color.white));
        binding.back.setOnClickListener(v-> onBackPressed());
        if (AppController.getInstance().getAddType().equalsIgnoreCase("1")) {
            nativeTemp();
        }
        // Called last, after the back handler and optional ad are set up.
        openAfter(ActivityDailyWin.class, 9000);
    }
}
