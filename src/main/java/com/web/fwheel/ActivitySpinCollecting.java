/*
 * Acts as a waiting screen: it clears AppController's addSpin flag, shows the native ad template
 * when the stored ad type is "1", and hands on to ActivitySpinCollected through openAfter.
 */
package com.web.fwheel;

import android.os.Bundle;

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
        // Clearing the flag here lets the next spin screen report its amount again.
        AppController.getInstance().setAddSpin(false);
        binding.back.setOnClickListener(view -> {
            onBackPressed();
        });
        if (AppController.getInstance().getAddType().equalsIgnoreCase("1")) {
            nativeTemp();
        }
        // openAfter is given ActivitySpinCollected and 9000 as the wait before moving on.
        openAfter(ActivitySpinCollected.class, 9000);
    }
}
