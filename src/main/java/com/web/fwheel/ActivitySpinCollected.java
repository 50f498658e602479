/*
 * Shows a result screen with a white status bar. It shows the native ad template when the stored
 * ad type is "1", and both its back and close buttons simply go back.
 */
package com.web.fwheel;

import android.os.Bundle;

import com.web.fwheel.databinding.ActivitySpinCollectedBinding;
import com.web.fwheel.utils.AppController;

public class ActivitySpinCollected extends BaseActivity {
    ActivitySpinCollectedBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySpinCollectedBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        changeStatusBarColor(getResources().getColor(R.color.white));
        binding.back.setOnClickListener(view -> {
            onBackPressed();
        });
        if (AppController.getInstance().getAddType().equalsIgnoreCase("1")) {
            nativeTemp();
        }

        binding.close.setOnClickListener(view -> {
            onBackPressed();
        });
    }
}
