/*
 * Collects one identifier, sends it to the server as a check_user request, and on success opens
 * the code-entry screen with the server's reply and closes itself. The identifier is a typed
 * ten-character phone number, the email of a Google sign-in, or a fixed demo address.
 * createRequestJson picks among them from two pieces of shared state: the check flag and the
 * Google account held by AppController. Requests go through apiRequestManager from BaseActivity,
 * and the answer returns to getResult or onError because this activity passes itself as the
 * ResponseManager.
 */
package com.web.fwheel;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.bumptech.glide.Glide;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;
import com.web.fwheel.databinding.ActivityLoginBinding;
import com.web.fwheel.utils.API;
import com.web.fwheel.utils.AppController;
import com.web.network.ResponseManager;
import com.web.network.Validations;

import org.json.JSONException;
import org.json.JSONObject;

public class LoginActivity extends BaseActivity implements ResponseManager {
    ActivityLoginBinding binding;
    ResponseManager responseManager;
    /**
     * Set to true only by the demo button and reset in onError; while true, createRequestJson
     * sends the demo address whatever the phone field or the stored Google account holds.
     */
    boolean check = false;
    GoogleSignInOptions gso;
    GoogleSignInClient mGoogleSignInClient;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityLoginBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        setContentView(view);

        // callAPI takes this reference as its callback target, so replies come back to getResult
        // and onError below.
        responseManager = this;

        changeStatusBarColor(getResources().getColor(R.color.background));

        Glide.with(getApplicationContext()).load("https://spinapp.example/app/login_sc.png").into(binding.loginImg);

        //initializing google signin object
        gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestEmail()
                .build();
        mGoogleSignInClient = GoogleSignIn.getClient(this, gso);

        // The before and on callbacks only log the text; afterTextChanged is the one that drives
        // the check mark.
        binding.phone.addTextChangedListener(new TextWatcher() {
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
                // Only the length is tested: at exactly ten characters the keyboard is hidden, the
                // check mark shown and any earlier "Enter Valid Number" error cleared, while 9 or
                // 11 characters hide the mark again.
                if (s.length() == 10) {
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(view.getWindowToken(), 0);

                    binding.correct.setVisibility(View.VISIBLE);
                    binding.phone.setError(null);
                } else {
                    binding.correct.setVisibility(View.INVISIBLE);

                }
            }
        });

        clickToShrink(binding.google);
        binding.request.setOnClickListener(view1 -> {
            // The same ten-character length test as the watcher gates the request, so the check
            // mark and this button agree.
            if (binding.phone.length() == 10) {
                loginWithData(true);
            } else {
                binding.phone.setError("Enter Valid Number");
            }
        });

        binding.privacy.setOnClickListener(v -> {
            // The legal pages share one endpoint, told apart by type=privacy or type=term after
            // the current user id.
            openUrl(API.OTHER + "?userid=" + AppController.getInstance().getUserid() + "&type=privacy");
        });

        binding.term.setOnClickListener(v -> {
            openUrl(API.OTHER + "?userid=" + AppController.getInstance().getUserid() + "&type=term");
        });

        binding.google.setOnClickListener(v -> {
            signIn();
        });

        binding.demo.setOnClickListener(v -> {
            // The flag must be set before the call, because createRequestJson reads it while
            // building the body.
            check = true;
            loginWithData(true);
        });

    }

    //this is where we start the sign in intent
    private void signIn() {
        Intent signInIntent = mGoogleSignInClient.getSignInIntent();
        // Request code 200 is the value onActivityResult matches to route the sign-in result.
        startActivityForResult(signInIntent, 200);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results with any other request code go only to super.
        if (requestCode == 200) {
            Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
            handleSignInResult(task);
        }
    }

    private void handleSignInResult(Task<GoogleSignInAccount> completedTask) {
        try {
            // getResult throws ApiException when sign-in failed or was cancelled; the message is
            // shown as a toast and nothing is sent.
            GoogleSignInAccount account = completedTask.getResult(ApiException.class);
            // Storing the account here makes createRequestJson send its email, and lets the
            // code-entry screen show its display name and photo.
            AppController.getInstance().setGaccount(account);
            loginWithData(true);
        } catch (ApiException e) {
            ShowToast(e.getMessage());
        }
    }

    private void loginWithData(boolean isloader) {
        try {
            // The tag "check_user" passed here is the type that getResult matches when the reply
            // arrives.
            apiRequestManager.callAPI(API.BASEURL, createRequestJson(), context, activity, "check_user", isloader, responseManager);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    JSONObject createRequestJson() {
        JSONObject object = new JSONObject();
        try {
            // The demo flag wins, then a stored Google account, then the typed phone. For example,
            // with check false, no account and "9876543210" typed, the body is
            // {"mobile":"9876543210","type":"check_user"}. An email also goes under the key
            // "mobile".
            if (!check && AppController.getInstance().getGaccount() == null) {
                object.put("mobile", binding.phone.getText().toString());
            } else if (!check) {
                object.put("mobile", AppController.getInstance().getGaccount().getEmail());
            } else {
                object.put("mobile", "demo@gmail.com");
            }
            object.put("type", "check_user");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return object;
    }

    @Override
    public void getResult(Context context, String type, String result, JSONObject resultData) throws JSONException {
        if (type.equalsIgnoreCase("check_user")) {
            // The whole reply is handed on, and finish keeps this screen out of the back stack.
            openOTPActivity(resultData);
            finish();
        }
    }

    @Override
    public void onError(Context context, String requestType, String msg) {
        // A failed demo login leaves the next request to the Google account or the number.
        check = false;
        ShowSnack(binding.getRoot(), msg);
    }
}
