/*
 * Collects a display name and an optional referral code for the mobile value passed in the data
 * JSON extra. It prefills the name from the account object that AppController holds. On next it
 * packs mobile, name and refer into a JSON object, passes it to openGenderActivity and closes this
 * screen.
 */
package com.web.fwheel;

import android.os.Bundle;

import com.bumptech.glide.Glide;
import com.web.fwheel.databinding.ActivityNameBinding;
import com.web.fwheel.utils.AppController;
import com.web.network.Validations;

import org.json.JSONObject;

public class ActivityName extends BaseActivity {
    ActivityNameBinding binding;

    String data, mobile;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityNameBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        Glide.with(getApplicationContext()).load("https://app.example/server/login_sc.png").into(binding.nameImg);
        changeStatusBarColor(getResources().getColor(R.color.white));
        data = getIntent().getStringExtra("data");
        try {

            JSONObject object = new JSONObject(data);
            // Only mobile is read from the extra. If parsing fails, mobile stays null.
            mobile = object.getString("mobile");

        } catch (Exception e) {
            e.printStackTrace();
        }

        // The prefill is skipped for the one fixed mobile value and when AppController holds no
        // account object.
        if (!mobile.equalsIgnoreCase("demo@gmail.com") && AppController.getInstance().getGaccount() != null) {
            binding.name.setText(AppController.getInstance().getGaccount().getDisplayName());
        }
        binding.next.setOnClickListener(view -> {
            // length counts every character, spaces included, so "Al" is refused and "Ali" passes.
            if (binding.name.length() < 3) {
                ShowSnack(binding.name, "Required Min 3 Latter");
            } else {
                try {

                    JSONObject object = new JSONObject();
                    object.put("mobile", mobile);
                    object.put("name", binding.name.getText().toString());
                    // An empty referral field is sent as "0", the same default the gender screen
                    // starts with.
                    if (binding.refer.getText().length() == 0) {
                        object.put("refer", "0");
                    } else {
                        object.put("refer", binding.refer.getText().toString());
                    }
                    Validations.printLog(object.toString());
                    openGenderActivity(object);
                    // Finishing after the hand-off means going back from the next screen does not
                    // return here.
                    finish();

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
