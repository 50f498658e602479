package com.web.fwheel;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.ads.nativetemplates.NativeTemplateStyle;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAdLoadCallback;
import com.google.android.material.snackbar.Snackbar;
import com.web.fwheel.utils.AppController;
import com.web.fwheel.utils.Constants;
import com.web.network.APIRequestManager;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONObject;

/**
 * Shared base of the screens: the request manager, the progress dialog, navigation between the
 * sign-up screens, messages and the ads.
 */
public class BaseActivity extends AppCompatActivity {
    Context context;
    Activity activity;
    APIRequestManager apiRequestManager;
    ProgressDialog pd;
    Animation animation;
    RewardedInterstitialAd rewardedInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        activity = this;
        apiRequestManager = new APIRequestManager(activity);
        pd = new ProgressDialog(this);
        pd.setMessage("Loading...");
        pd.setCancelable(false);
    }

    public void changeStatusBarColor(int color) {
        getWindow().setStatusBarColor(color);
    }

    /**
     * Shrinks the view while it is pressed. The touch is not consumed, so its click still fires.
     */
    @SuppressLint("ClickableViewAccessibility")
    public void clickToShrink(View view) {
        view.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                v.animate().scaleX(0.9f).scaleY(0.9f).setDuration(100).start();
            } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                v.animate().scaleX(1f).scaleY(1f).setDuration(100).start();
            }
            return false;
        });
    }

    public void openUrl(String url) {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    public void ShowSnack(View v, String messages) {
        Snackbar.make(v, messages, Snackbar.LENGTH_LONG).show();
    }

    public void ShowToast(String messages) {
        Toast.makeText(context, messages, Toast.LENGTH_LONG).show();
    }

    private void openWithData(Class<?> screen, JSONObject data) {
        Intent intent = new Intent(getApplicationContext(), screen);
        intent.putExtra("data", data.toString());
        startActivity(intent);
    }

    public void openOTPActivity(JSONObject data) {
        openWithData(Verification_Activity.class, data);
    }

    public void openNameActivity(JSONObject data) {
        openWithData(ActivityName.class, data);
    }

    public void openGenderActivity(JSONObject data) {
        openWithData(ActivityGender.class, data);
    }

    public void openAvatarActivity(JSONObject data) {
        openWithData(ActivityAvatar.class, data);
    }

    public void openAccountCreated(JSONObject data) {
        openWithData(ActivityCreated.class, data);
    }

    public void openLoginActivity() {
        startActivity(new Intent(getApplicationContext(), LoginActivity.class));
    }

    /**
     * Opens the screen in place of this one after the delay, unless this one has been left with back
     * by then.
     */
    public void openAfter(Class<?> screen, long delayMillis) {
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            if (isFinishing()) {
                return;
            }
            startActivity(new Intent(getApplicationContext(), screen));
            finish();
        }, delayMillis);
    }

    /**
     * Shares the image at the address with the referral text. The download runs off the main
     * thread, since Android refuses network I/O on the UI thread; any failure (download, decode,
     * MediaStore insert) ends in the "Try Again" snackbar on the view.
     */
    public void shareImage(String imageUrl, View snackView) {
        AsyncTask.execute(() -> {
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(imageUrl).openConnection();
                connection.connect();
                InputStream input = connection.getInputStream();
                Bitmap bitmap = BitmapFactory.decodeStream(input);
                input.close();
                connection.disconnect();
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("image/jpeg");
                shareIntent.putExtra(Intent.EXTRA_TEXT, Constants.shareString());
                // Inserting the bitmap into MediaStore yields a content Uri string that another
                // app can read through EXTRA_STREAM.
                String path = MediaStore.Images.Media.insertImage(getContentResolver(), bitmap, getString(R.string.app_name), null);
                shareIntent.putExtra(Intent.EXTRA_STREAM, Uri.parse(path));
                startActivity(Intent.createChooser(shareIntent, "Select"));
            } catch (Exception e) {
                e.printStackTrace();
                ShowSnack(snackView, "Try Again");
            }
        });
    }

    /**
     * The server's date ("yyyy-MM-dd") and time ("HH:mm:ss") shown as "dd MMM yyyy h:mm a", or as
     * sent when they can't be parsed. Parse and output use the same default time zone, so the clock
     * time is not shifted.
     */
    public String displayDate(String date, String time) {
        try {
            Date parsed = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(date + " " + time);
            return new SimpleDateFormat("dd MMM yyyy").format(parsed) + " " + new SimpleDateFormat("h:mm a").format(parsed);
        } catch (ParseException e) {
            e.printStackTrace();
            return date + " " + time;
        }
    }

    /**
     * Fills the layout's nativeads template with a native ad once one loads.
     */
    public void nativeTemp() {
        MobileAds.initialize(this);
        AdLoader adLoader = new AdLoader.Builder(this, AppController.getInstance().getAdmob_native())
                .forNativeAd(nativeAd -> {
                    TemplateView template = findViewById(R.id.nativeads);
                    template.setStyles(new NativeTemplateStyle.Builder().build());
                    template.setNativeAd(nativeAd);
                })
                .build();
        adLoader.loadAd(new AdRequest.Builder().build());
    }

    public void showIntrestialAds() {
        InterstitialAd.load(this, AppController.getInstance().getAdMob_Interstial(), new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd interstitialAd) {
                interstitialAd.show(activity);
            }
        });
    }

    /**
     * Loads a rewarded interstitial into rewardedInterstitialAd; it arrives later, so a show right
     * after this call uses the ad of an earlier load.
     */
    public void loadAd() {
        RewardedInterstitialAd.load(this, AppController.getInstance().getAdmob_Reward(), new AdRequest.Builder().build(), new RewardedInterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(RewardedInterstitialAd ad) {
                rewardedInterstitialAd = ad;
            }
        });
    }

    public void loadAdmobRewardAds() {
        if (rewardedInterstitialAd != null) {
            rewardedInterstitialAd.show(activity, rewardItem -> {
            });
        }
    }
}
