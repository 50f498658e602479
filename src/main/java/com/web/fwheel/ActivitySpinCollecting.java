package com.web.fwheel;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.web.fwheel.databinding.ActivitySpinCollectingBinding;
import com.web.fwheel.utils.AppController;

public class ActivitySpinCollecting extends BaseActivity {
    ActivitySpinCollectingBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySpinCollectingBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        changeStatusBarColor(getResources().getColor(R.color.white));
        AppController.getInstance().setAddSpin(false);
        binding.back.setOnClickListener(view -> {
            onBackPressed();
        });
        if (AppController.getInstance().getAddType().equalsIgnoreCase("1")) {
            nativeTemp();
        }
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            // Left with back before the delay ended: nothing opens.
            if (isFinishing()) {
                return;
            }
            Intent intent = new Intent(getApplicationContext(), ActivitySpinCollected.class);
            startActivity(intent);
            finish();
        }, 9000);
    }
}
