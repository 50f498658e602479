/*
 * Builds and sends a withdrawal request. The user sets an amount, either from four presets or by
 * typing, and picks one of four payout modes, whose buttons act as one choice by tinting the
 * chosen one primary and the rest white. Done checks that a mode is chosen and that the amount is
 * a whole number not below the stored withdraw limit, then posts mode, amount, the requestid text,
 * upAmount and the limit to the server. A success reply opens a non-cancelable dialog with the
 * user's name and profile image, and any other reply is shown as a toast.
 */
package com.web.fwheel;

import android.app.Dialog;
import android.content.Context;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.text.Html;
import android.view.Window;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import com.bumptech.glide.Glide;
import com.web.fwheel.databinding.ActivityPaymentRequestBinding;
import com.web.fwheel.utils.API;
import com.web.fwheel.utils.AppController;
import com.web.network.ResponseManager;

import de.hdodenhof.circleimageview.CircleImageView;

import org.json.JSONException;
import org.json.JSONObject;

public class ActivityPaymentRequest extends BaseActivity implements ResponseManager {
    ResponseManager responseManager;

    ActivityPaymentRequestBinding binding;
    /**
     * "0" means no payout mode is chosen yet, and done is refused while it holds that value.
     */
    String mode = "0";
    /**
     * Kept as a field so the ok listener inside getResult can dismiss the dialog it belongs to.
     */
    Dialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPaymentRequestBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        changeStatusBarColor(getResources().getColor(R.color.background));
        responseManager = this;

        // Presets only fill the amount field, and done still applies the limit check: with a limit
        // of 250, the 100 preset is refused.
        binding.one.setOnClickListener(view -> {
            binding.requestAmount.setText("100");
        });
        binding.two.setOnClickListener(view -> {
            binding.requestAmount.setText("250");
        });
        binding.three.setOnClickListener(view -> {
            binding.requestAmount.setText("500");
        });
        binding.four.setOnClickListener(view -> {
            binding.requestAmount.setText("900");
        });

        // upAmount shows the larger of the two stored values, with ties going to goes-up. A limit
        // of 50 with goes-up 200 shows 200, and a limit of 300 with goes-up 200 shows 300.
        if (Integer.parseInt(AppController.getInstance().getWithdrawLimit()) <= Integer.parseInt(AppController.getInstance().getGoesUp())) {
            binding.upAmount.setText(AppController.getInstance().getGoesUp());
        } else {
            binding.upAmount.setText(AppController.getInstance().getWithdrawLimit());
        }


        // "0" marks that no address is stored. Otherwise the stored address prefills requestid,
        // which the user can still edit.
        if (!AppController.getInstance().getUpiAddress().equalsIgnoreCase("0")) {
            binding.requestid.setText(AppController.getInstance().getUpiAddress());
        }

        binding.back.setOnClickListener(e -> {
            onBackPressed();
        });
        binding.done.setOnClickListener(e -> {
            if (mode.equalsIgnoreCase("0")) {
                ShowSnack(binding.getRoot(), "Select Payment Mode First");
            } else {
                // An empty field is flagged on the field itself before any number parsing is
                // tried.
                if (binding.requestAmount.length() == 0) {
                    binding.requestAmount.setError("Enter Amount");
                } else {
                    try {
                        // Only amounts below the limit are refused, so an amount equal to the
                        // limit passes: with a limit of 100, 99 is refused and 100 is sent. The
                        // stored limit is parsed inside the same try, so if it is not a whole
                        // number the amount field is flagged too.
                        if (Integer.parseInt(AppController.getInstance().getWithdrawLimit()) > Integer.parseInt(binding.requestAmount.getText().toString())) {
                            ShowSnack(binding.requestAmount, "Min. Withdraw Required " + AppController.getInstance().getWithdrawLimit());
                        } else {
                            // This is the one place the request is sent, with the loader flag
                            // true.
                            requestAmount(true);
                        }
                    } catch (NumberFormatException ex) {
                        // a decimal or an amount too large for a whole number
                        binding.requestAmount.setError("Enter Valid Amount");
                    }

                }
            }
        });
        // nativeTemp is called only when the stored ad type is "1".
        if (AppController.getInstance().getAddType().equalsIgnoreCase("1")) {
            nativeTemp();
        }

        // Each mode button retints all four buttons, so only the chosen one shows primary, and the
        // last tap sets mode.
        binding.paypal.setOnClickListener(v -> {
            binding.paypal.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.primary)));
            binding.upi.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.white)));
            binding.skrill.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.white)));
            binding.paytm.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.white)));
            mode = "paypal";
        });

        binding.upi.setOnClickListener(v -> {
            binding.paypal.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.white)));
            binding.upi.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.primary)));
            binding.skrill.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.white)));
            binding.paytm.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.white)));
            mode = "upi";
        });
        binding.skrill.setOnClickListener(v -> {
            binding.paypal.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.white)));
            binding.upi.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.white)));
            binding.skrill.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.primary)));
            binding.paytm.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.white)));
            mode = "skrill";
        });

        binding.paytm.setOnClickListener(v -> {
            binding.paypal.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.white)));
            binding.upi.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.white)));
            binding.skrill.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.white)));
            binding.paytm.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.primary)));
            mode = "paytm";
        });
        // The terms string is parsed as HTML, so its markup is rendered rather than shown as text.
        binding.term.setText(Html.fromHtml(getString(R.string.by_proceecing)));

    }

    /*-----------------------------------Sending Withdraw Request----------------------------------------*/

    private void requestAmount(boolean loader) {
        try {
            // "withdrawamount" is both the request type and the apiType getResult checks for.
            apiRequestManager.callAPI(API.BASEURL, createRequestJson(), context, activity, "withdrawamount", loader, responseManager);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    JSONObject createRequestJson() {
        JSONObject requestJson = new JSONObject();
        try {
            requestJson.put("type", "withdrawamount");
            requestJson.put("userid", AppController.getInstance().getUserid());
            // upi carries the current requestid text, whether prefilled in onCreate or typed.
            requestJson.put("upi", binding.requestid.getText().toString());
            requestJson.put("amount", binding.requestAmount.getText().toString());
            // upamount is read back from the view filled in onCreate, so it holds the larger of
            // the limit and goes-up values.
            requestJson.put("upamount", binding.upAmount.getText().toString());
            requestJson.put("limit", AppController.getInstance().getWithdrawLimit());
            requestJson.put("mode", mode);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return requestJson;
    }

    @Override
    public void getResult(Context mContext, String apiType, String responseString, JSONObject responseJson) throws JSONException {
        if (apiType.equalsIgnoreCase("withdrawamount")) {
            // getString turns a JSON boolean into text, so false and "false" both count as
            // success.
            String error = responseJson.getString("error");
            if (error.equalsIgnoreCase("false")) {
                // A new dialog is built for each success reply, replacing the field's earlier one.
                dialog = new Dialog(activity);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                dialog.setContentView(R.layout.payment_request_dialog);


                AppCompatButton ok = dialog.findViewById(R.id.ok);
                CircleImageView profile = dialog.findViewById(R.id.profile);
                TextView name = dialog.findViewById(R.id.name);
                name.setText("Hi, " + AppController.getInstance().getName());
                try {
                    // If the profile image cannot be loaded, the launcher icon is shown instead.
                    Glide.with(getApplicationContext()).load(AppController.getInstance().getProfile()).error(R.mipmap.ic_launcher).into(profile);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Back and outside taps do nothing, so only ok closes the dialog. The activity
                // stays open behind it.
                dialog.setCancelable(false);


                ok.setOnClickListener(v -> {
                    dialog.dismiss();
                });

                dialog.show();


            } else {
                // Shows the whole raw reply text, not a field taken from it.
                ShowToast(responseString);
            }
        }
    }

    @Override
    public void onError(Context mContext, String apiType, String errorString) {
        // Transport failures only show the message. The entered values stay in place for another
        // try.
        ShowSnack(binding.getRoot(), errorString);
    }


}
