/*
 * Shows a static screen from its layout binding with a white status bar, and has no input handling
 * or network calls of its own.
 */
package com.web.fwheel;

import android.os.Bundle;

import com.web.fwheel.databinding.ActivityMaintananceBinding;

public class ActivityMaintanance extends BaseActivity {
    ActivityMaintananceBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMaintananceBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        changeStatusBarColor(getResources().getColor(R.color.white));
    }
}
