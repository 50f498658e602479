/*
 * Collects a gender choice for the details that arrive as a JSON string extra holding mobile, name
 * and refer. Two tap targets act as an exclusive choice that sets gender. The next button refuses
 * to go on until one is picked, then packs all four values into a new JSON object, hands it to
 * openAvatarActivity and closes this screen.
 */
package com.web.fwheel;

import android.os.Bundle;
import android.view.View;

import com.bumptech.glide.Glide;
import com.web.fwheel.databinding.ActivityGenderBinding;

import org.json.JSONObject;

public class ActivityGender extends BaseActivity {
    ActivityGenderBinding binding;
    /**
     * gender starts empty so next is refused until a choice is made; refer starts as "0" and only
     * changes if the extra carries a refer key.
     */
    String name, mobile, gender = "", data, refer = "0";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityGenderBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Glide.with(getApplicationContext()).load("https://app.example/server/gender_sc.png").into(binding.genderImg);

        changeStatusBarColor(getResources().getColor(R.color.white));

        data = getIntent().getStringExtra("data");
        try {

            // If parsing fails or a key is missing, the exception is only printed and the keys
            // after it stay unset, so a missing mobile key leaves name null and refer at "0".
            JSONObject object = new JSONObject(data);
            mobile = object.getString("mobile");
            name = object.getString("name");
            refer = object.getString("refer");

        } catch (Exception e) {
            e.printStackTrace();
        }

        // Each choice shows its own marker and hides the other's, so only one marker is visible
        // and the last tap decides gender.
        binding.one.setOnClickListener(view -> {
            binding.man.setVisibility(View.VISIBLE);
            binding.female.setVisibility(View.INVISIBLE);
            gender = "male";
        });
        binding.two.setOnClickListener(view -> {
            binding.female.setVisibility(View.VISIBLE);
            binding.man.setVisibility(View.INVISIBLE);
            gender = "female";
        });

        binding.next.setOnClickListener(view -> {
            if (gender.equalsIgnoreCase("")) {
                ShowSnack(binding.next, "Select Gender");
            } else {

                try {
                    JSONObject object = new JSONObject();
                    object.put("name", name);
                    object.put("mobile", mobile);
                    object.put("gender", gender);
                    object.put("refer", refer);
                    // Finishing after the hand-off takes this screen off the back stack, so going
                    // back from the next screen does not return here.
                    openAvatarActivity(object);
                    finish();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
