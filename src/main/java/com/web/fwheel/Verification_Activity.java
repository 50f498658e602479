/*
 * Runs the second login step. It reads the check_user reply passed in the "data" extra, takes
 * error, otp and mobile from it, greets the user in a dialog that cannot be cancelled, and takes a
 * four-digit code across four single-character boxes. Submit joins the boxes and compares them
 * with the otp from the reply. On a match it goes to ActivityFetch when error is "false", and
 * otherwise to the name screen, both times passing {"mobile": ...}. Resend sends a request_otp
 * call; on success a 30-second countdown replaces the resend label. That label's text is what
 * allows the next resend, and the timer is cancelled in onDestroy.
 */
package com.web.fwheel;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import com.bumptech.glide.Glide;
import com.web.fwheel.databinding.ActivityOtpBinding;
import com.web.fwheel.utils.API;
import com.web.fwheel.utils.AppController;
import com.web.network.ResponseManager;
import com.web.network.Validations;

import de.hdodenhof.circleimageview.CircleImageView;

import org.json.JSONException;
import org.json.JSONObject;

public class Verification_Activity extends BaseActivity implements ResponseManager {
    ActivityOtpBinding binding;
    String data, error, otp, mobile;
    ResponseManager responseManager;
    /**
     * Created on the main thread during construction, so posted work runs on the UI thread after
     * the current message.
     */
    private Handler mHandler = new Handler();
    Dialog dialog;
    CountDownTimer resendTimer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityOtpBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        setContentView(view);

        changeStatusBarColor(getResources().getColor(R.color.background));

        Glide.with(getApplicationContext()).load("https://assets.example/2022/spin/upload/62a42bac42fa37.90135772.otplogin.png").into(binding.verificationImg);

        responseManager = this;

        // The extra is the JSON reply that LoginActivity received for check_user; a parsing
        // failure is only logged.
        data = getIntent().getStringExtra("data");

        try {
            JSONObject object = new JSONObject(data);
            error = object.getString("error");
            otp = object.getString("otp");
            mobile = object.getString("mobile");
        } catch (Exception e) {
            e.printStackTrace();
        }
        dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.setContentView(R.layout.verification_dailog);
        AppCompatButton ok = dialog.findViewById(R.id.ok);
        CircleImageView profile = dialog.findViewById(R.id.profile);

        TextView name = dialog.findViewById(R.id.name);
        // The greeting is chosen as follows: the demo address gives "Hi, Demo User", a login
        // without a Google account shows the number or email, and otherwise the Google display
        // name is used.
        if (mobile.equalsIgnoreCase("demo@gmail.com")) {
            name.setText("Hi, Demo User");
        } else if (AppController.getInstance().getGaccount() == null) {
            name.setText("Hi, " + mobile);
        } else {
            name.setText("Hi, " + AppController.getInstance().getGaccount().getDisplayName());
        }

        // For phone and demo logins getGaccount returns null, so this load throws; the catch logs
        // it and the profile view keeps whatever the layout gives it.
        try {
            Glide.with(getApplicationContext())
                    .load(AppController.getInstance().getGaccount().getPhotoUrl())
                    .error(R.mipmap.ic_launcher)
                    .into(profile);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // With cancelling off, the ok button is the only way to close the greeting.
        dialog.setCancelable(false);
        // The greeting only closes: the user goes on through submit with the code.
        ok.setOnClickListener(v1 -> dialog.dismiss());
        dialog.show();

        // Posting delays the focus and forced keyboard until the current setup work is done and
        // the view is in its window.
        mHandler.post(() -> {
            binding.first.requestFocus();
            binding.first.setFocusable(true);
            ((InputMethodManager)
                    getSystemService(Context.INPUT_METHOD_SERVICE))
                    .toggleSoftInputFromWindow(
                            binding.first.getApplicationWindowToken(),
                            InputMethodManager.SHOW_FORCED, 0);
        });

        // The four watchers chain focus first → second → third → fourth. afterTextChanged also
        // fires when a box is cleared, so deleting a character also moves focus forward.
        binding.first.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
                Validations.printLog(s.toString());
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                Validations.printLog(s.toString());

            }

            @Override
            public void afterTextChanged(Editable s) {
                binding.second.requestFocus();
            }
        });

        binding.second.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
                Validations.printLog(s.toString());
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                Validations.printLog(s.toString());

            }

            @Override
            public void afterTextChanged(Editable s) {
                binding.third.requestFocus();
            }
        });

        binding.third.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
                Validations.printLog(s.toString());
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                Validations.printLog(s.toString());

            }

            @Override
            public void afterTextChanged(Editable s) {
                binding.fourth.requestFocus();
            }
        });

        binding.fourth.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
                Validations.printLog(s.toString());
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                Validations.printLog(s.toString());

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The last box ends the chain by hiding the keyboard instead of moving focus.
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        });

        // Back and edit behave the same way: both return to login and finish this screen.
        binding.back.setOnClickListener(v -> {
            openLoginActivity();
            finish();
        });

        binding.edit.setOnClickListener(v -> {
            openLoginActivity();
            finish();
        });

        binding.number.setText("" + mobile);
        binding.submit.setOnClickListener(v -> {
            // The boxes are checked in order, and the first empty one gets focus; submit stops
            // there without comparing anything.
            if (binding.first.length() == 0) {
                binding.first.setFocusable(true);
                binding.first.requestFocus();
                return;
            }
            if (binding.second.length() == 0) {
                binding.second.setFocusable(true);
                binding.second.requestFocus();
                return;
            }
            if (binding.third.length() == 0) {
                binding.third.setFocusable(true);
                binding.third.requestFocus();
                return;
            }
            if (binding.fourth.length() == 0) {
                binding.fourth.setFocusable(true);
                binding.fourth.requestFocus();
                return;
            }

            // The four boxes are joined in order, so 1, 2, 3, 4 becomes "1234", and this is
            // compared, ignoring case, with the otp read from the reply.
            String password = binding.first.getText().toString() + binding.second.getText().toString() + binding.third.getText().toString() + binding.fourth.getText().toString();
            if (password.equalsIgnoreCase(otp)) {
                try {
                    JSONObject dataobj = new JSONObject();
                    dataobj.put("mobile", mobile);
                    // The reply's error string picks the next screen: "false" in any case goes to
                    // ActivityFetch, and any other value goes to openNameActivity. Both receive
                    // only the mobile value.
                    if (error.equalsIgnoreCase("false")) {
                        Intent i = new Intent(getApplicationContext(), ActivityFetch.class);
                        i.putExtra("data", dataobj.toString());
                        startActivity(i);
                        finish();
                    } else {
                        openNameActivity(dataobj);
                        finish();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                ShowSnack(binding.submit, "Invalid OTP");
            }
        });

        binding.resend.setOnClickListener(v -> {
            // Resend works only while the label reads "Resend OTP"; during the countdown the label
            // shows the remaining seconds and clicks do nothing.
            if (binding.resend.getText().toString().equalsIgnoreCase("Resend OTP")) {
                requestNewOTP(true);
            }
        });
    }

    private void requestNewOTP(boolean isloader) {
        try {
            apiRequestManager.callAPI(API.BASEURL, createRequestJson(), context, activity, "request_otp", isloader, responseManager);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * The body sends back the mobile value and the current otp with the request_otp type.
     */
    JSONObject createRequestJson() {
        JSONObject object = new JSONObject();
        try {
            object.put("mobile", mobile);
            object.put("otp", otp);
            object.put("type", "request_otp");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return object;
    }

    @Override
    public void getResult(Context context, String type, String result, JSONObject resultData) throws JSONException {
        if (type.equalsIgnoreCase("request_otp")) {
            // The timer runs 30000 ms with a tick each 1000 ms. Whole seconds come from integer
            // division, so 29500 ms left shows "Resend In : 29 Seconds". onFinish restores the
            // text that re-enables resend.
            resendTimer = new CountDownTimer(30000, 1000) {
                public void onTick(long millisUntilFinished) {
                    binding.resend.setText("Resend In : " + millisUntilFinished / 1000 + " Seconds");
                }
                public void onFinish() {
                    binding.resend.setText("Resend OTP");
                }
            }.start();
        }
    }

    @Override
    public void onError(Context context, String requestType, String msg) {
        ShowSnack(binding.getRoot(), msg);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops ticks from writing to the views of a destroyed activity; the null check
        // covers the case where no resend ever succeeded.
        if (resendTimer != null) {
            resendTimer.cancel();
        }
    }
}
