package com.web.fwheel;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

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
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            // Left with back before the delay ended: nothing opens.
            if (isFinishing()) {
                return;
            }
            startActivity(new Intent(getApplicationContext(), ActivityDailyWin.class));
            finish();
        },9000);
    }
}
