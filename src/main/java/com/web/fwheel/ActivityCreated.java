/*
 * Shows a static screen with a background-coloured status bar. A Handler on the main looper waits
 * 5000 ms, then opens HomeActivity and finishes this screen so that back does not return to it.
 */
package com.web.fwheel;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.web.fwheel.databinding.ActivityCreatedBinding;

public class ActivityCreated extends BaseActivity {
    ActivityCreatedBinding binding;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCreatedBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        changeStatusBarColor(getResources().getColor(R.color.background));
        // Posting to the main looper runs startActivity on the UI thread after the delay.
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            startActivity(new Intent(getApplicationContext(), HomeActivity.class));
            finish();
        },5000);
    }
}
