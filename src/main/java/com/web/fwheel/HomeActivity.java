/*
 * Runs the home screen. It asks one server endpoint for recent players, banners and the user's
 * spin count, and it puts rewarded interstitial ads in front of the spin and daily buttons. Each
 * request goes out through apiRequestManager with a type string, and the reply comes back into
 * getResult, which branches on that same string. A successful spin_clear triggers a fresh
 * spin_count, and onResume asks for spin_count again each time the screen is shown. When no spins
 * are left, the CountDownTimer in cdt shows the wait; when it ends it asks the server to clear the
 * count, and the check flag makes sure only one clear goes out.
 */
package com.web.fwheel;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.ads.nativetemplates.NativeTemplateStyle;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAdLoadCallback;
import com.onesignal.OneSignal;
import com.web.fwheel.databinding.ActivityHomeBinding;
import com.web.fwheel.model.bannerModel;
import com.web.fwheel.model.userModel;
import com.web.fwheel.utils.API;
import com.web.fwheel.utils.AppController;
import com.web.fwheel.utils.CirclePagerIndicatorDecoration;
import com.web.network.ResponseManager;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HomeActivity extends BaseActivity implements ResponseManager {
    ActivityHomeBinding binding;
    recentAdapter recentAdapter;
    Dialog dialog;
    /**
     * Holds the one spin-wait countdown. It is cancelled before a new one replaces it and again in
     * onDestroy, so two timers never write to the timer view together.
     */
    CountDownTimer cdt;
    ResponseManager responseManager;
    /**
     * These lists are reused across replies and cleared before each refill, so a repeated reply
     * replaces rows instead of adding to them.
     */
    List<userModel> userModelList = new ArrayList<>();
    List<bannerModel> bannerModels = new ArrayList<>();
    BannerAdapter bannerAdapter;
    /**
     * Set back to false on every tick and set to true when the countdown finishes, so each
     * countdown sends at most one spin_clear.
     */
    boolean check = false;
    FrameLayout areNative;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityHomeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        changeStatusBarColor(getResources().getColor(R.color.background));
        // This must be set before the request calls below, because they pass responseManager as
        // the callback that receives their replies.
        responseManager = this;
        // The false argument skips the progress dialog for the first recent-player fetch.
        recentPlayer(false);

        clickToShrink(binding.withdraw);
        clickToShrink(binding.spin);
        clickToShrink(binding.transaction);
        clickToShrink(binding.daily);
        // animation is not declared here; the slide_up animation is attached to the scroll view
        // when the screen opens.
        animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_up);
        binding.nestedScorll.setAnimation(animation);
        binding.transaction.setOnClickListener(v -> {
            Intent intent = new Intent(getApplicationContext(), ActivityTransaction.class);
            startActivity(intent);
        });
        binding.withdraw.setOnClickListener(v -> {
            Intent intent = new Intent(getApplicationContext(), ActivityPaymentRequest.class);
            startActivity(intent);
        });
        binding.spin.setOnClickListener(v -> {
            // Disabled first so a second tap cannot start another ad flow. loadAds finishes
            // asynchronously, so the call below acts on whatever ad an earlier load stored; with
            // none stored, it re-enables the button. With no ad flow, it stays enabled.
            if (AppController.getInstance().getAddType().equalsIgnoreCase("1")) {
                binding.spin.setEnabled(false);
                loadAds();
                loadAdmobRewardSpinPrepare();
            }
        });
        binding.notification.setOnClickListener(v -> {
            Intent intent = new Intent(getApplicationContext(), ActivityNotification.class);
            startActivity(intent);
        });
        binding.refer.setOnClickListener(v -> {
            Intent intent = new Intent(getApplicationContext(), ActivitRefer.class);
            startActivity(intent);
        });
        clickToShrink(binding.myrefer);
        binding.myrefer.setOnClickListener(v -> {
            Intent intent = new Intent(getApplicationContext(), ActivitMyRefer.class);
            startActivity(intent);
        });
        // Unlike spin, this button is not disabled while the ad loads. It only shows an ad that an
        // earlier loadAds call has already stored.
        binding.daily.setOnClickListener(v -> {
            if (AppController.getInstance().getAddType().equalsIgnoreCase("1")) {
                loadAds();
                loadAdmobRewardAds();
            }
        });


        clickToShrink(binding.refer);

        binding.whatsapp.setOnClickListener(v -> {
            openUrl("https://wa.me/10000000000");
        });
        binding.telegram.setOnClickListener(v -> {
            openUrl("https://t.me/example_channel");
        });
        binding.call.setOnClickListener(v -> {
            Intent intent = new Intent(Intent.ACTION_DIAL);
            intent.setData(Uri.parse("tel:" + "10000000000"));
            startActivity(intent);

        });
        // Shares the image at this address, with binding.amount passed as the view to use.
        binding.share.setOnClickListener(v -> shareImage("https://cdn.example/share_image.png", binding.amount));
        // Placeholder text until the spin_count reply writes the real balance.
        binding.amount.setText("00.00");
        binding.amount.setOnClickListener(v -> {
            Intent intent = new Intent(getApplicationContext(), ActivityPaymentRequest.class);
            startActivity(intent);

        });
        if (AppController.getInstance().getAddType().equalsIgnoreCase("1")) {
            nativeTemp();
        }
        binding.about.setOnClickListener(v -> {
            // All five info links open the same API.OTHER page and differ only in the type query
            // parameter.
            openUrl(API.OTHER + "?userid=" + AppController.getInstance().getUserid() + "&type=about");
        });
        binding.contact.setOnClickListener(v -> {
            openUrl(API.OTHER + "?userid=" + AppController.getInstance().getUserid() + "&type=contact");
        });
        binding.privacy.setOnClickListener(v -> {
            openUrl(API.OTHER + "?userid=" + AppController.getInstance().getUserid() + "&type=privacy");
        });
        binding.term.setOnClickListener(v -> {
            openUrl(API.OTHER + "?userid=" + AppController.getInstance().getUserid() + "&type=term");
        });
        binding.faq.setOnClickListener(v -> {
            openUrl(API.OTHER + "?userid=" + AppController.getInstance().getUserid() + "&type=faq");
        });

        // The reply is handled by the banner branch of getResult.
        getBanner(false);

        // Asks for the storage permission under request code 1 when the screen is created.
        ActivityCompat.requestPermissions(this,
                new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                1);


    }

    /**
     * The reply arrives in getResult under type "banner". A JSONException from callAPI is only
     * logged, so the banner list simply stays empty.
     */
    private void getBanner(boolean isProgress) {
        try {
            apiRequestManager.callAPI(API.BASEURL, createRequestJsonBanner(), context, activity, "banner", isProgress, responseManager);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * The JSONException is caught inside, so the object is always returned, even if a put fails
     * part way through.
     */
    JSONObject createRequestJsonBanner() {
        JSONObject object = new JSONObject();
        try {
            object.put("type", "banner");
            object.put("userid", AppController.getInstance().getUserid());

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return object;
    }

    /**
     * Shows pd and starts an asynchronous load for the rewarded ad unit. On success the ad is
     * stored in rewardedInterstitialAd for the show methods to use later; on failure a "Try Again"
     * snack appears. The progress dialog is dismissed on both paths.
     */
    public void loadAds() {

        pd.show();
        RewardedInterstitialAd.load(this, AppController.getInstance().getAdmob_Reward(), new AdRequest.Builder().build(), new RewardedInterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(RewardedInterstitialAd ad) {
                rewardedInterstitialAd = ad;

                pd.dismiss();
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                ShowSnack(binding.amount, "Try Again");
                pd.dismiss();
            }
        });

    }

    @Override
    public void loadAdmobRewardAds() {
        if (rewardedInterstitialAd != null) {
            rewardedInterstitialAd.show(activity, rewardItem -> {
                Intent intent = new Intent(getApplicationContext(), ActivityDailyPrepare.class);
                startActivity(intent);
            });
            // An ad shows once: the next tap waits for the one loadAds brings.
            rewardedInterstitialAd = null;
        }
    }
    /**
     * Same show-and-clear pattern as the daily flow, but it leads to ActivitySpinPrepare and
     * handles the spin button's enabled state.
     */
    public void loadAdmobRewardSpinPrepare() {
        if (rewardedInterstitialAd != null) {
            rewardedInterstitialAd.show(activity, rewardItem -> {
                // Keeps spin off while ActivitySpinPrepare opens; the spin_count reply that
                // follows in onResume decides the button's state after that.
                binding.spin.setEnabled(false);


                Intent intent = new Intent(getApplicationContext(), ActivitySpinPrepare.class);
                startActivity(intent);
            });
            rewardedInterstitialAd = null;
        } else {
            binding.spin.setEnabled(true);
        }
    }
    /**
     * Runs a 60-second countdown with one-second ticks that shows the whole seconds left, then
     * hides the timer and turns spin back on. For example, 59500 ms left shows 59, because of
     * integer division.
     */
    public void runTimer() {

        new CountDownTimer(60000, 1000) {

            public void onTick(long millisUntilFinished) {
                binding.timer.setVisibility(View.VISIBLE);

                binding.timer.setText("seconds remaining: " + millisUntilFinished / 1000);
                Log.e("TIke", "" + (millisUntilFinished / 1000));

            }

            public void onFinish() {
                binding.timer.setVisibility(View.GONE);
                binding.spin.setEnabled(true);
            }
        }.start();
    }

    /**
     * Each of these three request helpers posts to API.BASEURL with a type key. The same key is
     * handed back as the type in getResult, which is how the reply is routed.
     */
    private void recentPlayer(boolean isProgress) {
        try {
            apiRequestManager.callAPI(API.BASEURL, createRequestJson(), context, activity, "recent_player", isProgress, responseManager);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void spinCount(boolean isProgress) {
        try {
            apiRequestManager.callAPI(API.BASEURL, createRequestJsonSpin(), context, activity, "spin_count", isProgress, responseManager);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void clearSpin(boolean isProgress) {
        try {
            apiRequestManager.callAPI(API.BASEURL, createRequestJsonSpinClear(), context, activity, "spin_clear", isProgress, responseManager);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    JSONObject createRequestJsonSpin() {
        JSONObject object = new JSONObject();
        try {
            object.put("type", "spin_count");
            object.put("userid", AppController.getInstance().getUserid());

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return object;
    }

    JSONObject createRequestJsonSpinClear() {
        JSONObject object = new JSONObject();
        try {
            object.put("type", "spin_clear");
            object.put("userid", AppController.getInstance().getUserid());

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return object;
    }

    /**
     * Besides the user id, this request sends the OneSignal device user id under the key "one".
     */
    JSONObject createRequestJson() {
        JSONObject object = new JSONObject();
        try {
            object.put("type", "recent_player");
            object.put("userid", AppController.getInstance().getUserid());
            object.put("one", OneSignal.getDeviceState().getUserId());

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return object;
    }

    @Override
    public void getResult(Context context, String type, String message, JSONObject jsonObject) throws JSONException {
        if (type.equalsIgnoreCase("recent_player")) {
            if (jsonObject.getString("error").equalsIgnoreCase("false")) {
                JSONArray jsonArray = jsonObject.getJSONArray("data");
                userModelList.clear();
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject object = jsonArray.getJSONObject(i);
                    userModel model = new userModel();
                    model.setName(object.getString("name"));
                    model.setProfile(object.getString("profile"));
                    model.setUserid(object.getString("userid"));
                    model.setAmount(object.getString("amount"));
                    userModelList.add(model);

                }
                // A new layout manager and adapter are set on every reply, so the list always
                // shows the newly filled userModelList.
                binding.rvRecent.setVisibility(View.VISIBLE);
                binding.rvRecent.setHasFixedSize(true);
                binding.rvRecent.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
                recentAdapter = new recentAdapter(this, userModelList);
                binding.rvRecent.setAdapter(recentAdapter);
                recentAdapter.notifyDataSetChanged();
            }
        }
        // Once the server confirms the clear, the spin count is fetched again, so the remaining
        // spins and the button state come from fresh data.
        if (type.equalsIgnoreCase("spin_clear")) {
            if (jsonObject.getString("error").equalsIgnoreCase("false")) {
                spinCount(true);

            }

        }
        if (type.equalsIgnoreCase("spin_count")) {
            if (jsonObject.getString("error").equalsIgnoreCase("false")) {

                try {
                    // Remaining spins are the limit minus the used count in "data". For example,
                    // limit "10" with data "7" shows 3, while data "10" gives 0 and starts the
                    // wait. A number that will not parse is caught below, leaving the views as
                    // they were.
                    int countSpin = Integer.parseInt(AppController.getInstance().getSpinLimit()) - Integer.parseInt(jsonObject.getString("data"));
                    if (countSpin <= 0) {
                        binding.total.setText("0");
                        binding.timer.setText("Timer Running..");
                        binding.timer.setVisibility(View.VISIBLE);
                        binding.spin.setEnabled(false);
                        if (cdt != null) {
                            cdt.cancel();
                        }
                        // Counts down until spins are available again, then asks the server to reset the count
                        cdt = new CountDownTimer(jsonObject.getInt("timer"), 1000) {

                            public void onTick(long millisUntilFinished) {
                                // Each unit is subtracted before the next is taken, so hours stay
                                // under 24, and minutes and seconds under 60; days lead when there
                                // are any. For example, 3723000 ms gives "1h 2m 3s".
                                long days = TimeUnit.MILLISECONDS.toDays(millisUntilFinished);
                                millisUntilFinished -= TimeUnit.DAYS.toMillis(days);

                                long hours = TimeUnit.MILLISECONDS.toHours(millisUntilFinished);
                                millisUntilFinished -= TimeUnit.HOURS.toMillis(hours);

                                long minutes = TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished);
                                millisUntilFinished -= TimeUnit.MINUTES.toMillis(minutes);

                                long seconds = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished);
                                String ms = (days > 0 ? days + "d " : "") + hours + "h " + minutes + "m " + seconds + "s";
                                binding.timer.setText("Spin Available in : " + ms);

                                // Set back on each tick so that this countdown's finish can send
                                // its own clear request.
                                check = false;

                            }

                            public void onFinish() {
                                try {
                                    // The finish handler marks the timer red, turns spin back on,
                                    // and sends spin_clear at most once, guarded by check.
                                    runOnUiThread(() -> {
                                        binding.timer.setTextColor(getResources().getColor(R.color.red));
                                        binding.timer.setText("Finished");
                                        binding.spin.setEnabled(true);

                                        if (!check) {
                                            check = true;
                                            clearSpin(true);
                                        }
                                    });


                                } catch (Exception e) {
                                    e.printStackTrace();
                                }


                            }
                        }.start();
                    } else {
                        // Spins are still available, so the count is shown, the timer is hidden
                        // and spin is turned on.
                        binding.total.setText("" + countSpin);
                        binding.timer.setVisibility(View.GONE);
                        binding.spin.setEnabled(true);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                // When the reply reports an error, the full spin limit is shown as available.
                binding.total.setText(AppController.getInstance().getSpinLimit());
                binding.timer.setVisibility(View.GONE);
                binding.spin.setEnabled(true);
            }
            // These fields are read whatever the "error" value was, so any missing key throws out
            // of getResult. A "0" shows the unchecked daily image; any other value disables daily
            // and shows the done image.
            if (jsonObject.getString("daily").equalsIgnoreCase("0")) {
                binding.daily.setImageDrawable(getResources().getDrawable(R.drawable.daily_check));
            } else {
                binding.daily.setEnabled(false);
                binding.daily.setImageDrawable(getResources().getDrawable(R.drawable.daily_check_done));
            }
            binding.day.setText("Day " + jsonObject.getString("day"));
            // The server's amount gets a ".00" suffix, so "25" is shown as "25.00".
            binding.amount.setText(jsonObject.getString("amount") + ".00");
            // The notification badge is hidden at "0"; any other value is shown as the badge text.
            if (jsonObject.getString("notification").equalsIgnoreCase("0")) {
                binding.ncount.setVisibility(View.GONE);
            } else {
                binding.ncount.setVisibility(View.VISIBLE);
                binding.ncount.setText(jsonObject.getString("notification"));
            }
        }
        if (type.equalsIgnoreCase("banner")) {
            if (jsonObject.getString("error").equalsIgnoreCase("false")) {
                JSONArray jsonArray = jsonObject.getJSONArray("data");
                bannerModels.clear();
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject object = jsonArray.getJSONObject(i);
                    bannerModel model = new bannerModel();
                    model.setImg(object.getString("img"));

                    model.setName(object.getString("name"));
                    model.setUrl(object.getString("url"));
                    bannerModels.add(model);

                }
                // The adapter keeps a reference to bannerModels itself, not a copy of it.
                bannerAdapter = new BannerAdapter(getApplicationContext(), bannerModels);
                binding.rvBanner.setItemAnimator(new DefaultItemAnimator());
                binding.rvBanner.setHasFixedSize(true);
                binding.rvBanner.setLayoutManager(new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.HORIZONTAL, false));
                binding.rvBanner.setAdapter(bannerAdapter);
                // PagerSnapHelper makes each swipe settle on a single banner, and the decoration
                // draws dots for the pages.
                PagerSnapHelper helper = new PagerSnapHelper();
                helper.attachToRecyclerView(binding.rvBanner);
                binding.rvBanner.addItemDecoration(new CirclePagerIndicatorDecoration());


            }
        }
    }

    @Override
    public void onError(Context context, String type, String error) {
        ShowSnack(binding.amount, error);

    }


    /**
     * Binds banner rows from the list it is given. The empty default is replaced as soon as the
     * constructor runs.
     */
    public class BannerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        LayoutInflater inflater;
        List<bannerModel> data = Collections.emptyList();
        Context context;

        public BannerAdapter(Context context, List<bannerModel> data) {
            this.context = context;
            this.data = data;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            inflater = LayoutInflater.from(context);
            View view = inflater.inflate(R.layout.item_home_banner, parent, false);
            return new MyHolder(view);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
            MyHolder holder = (MyHolder) viewHolder;
            final bannerModel current = data.get(position);

            try {
                // The s1 drawable shows while the image loads and also if it fails. An exception
                // thrown while setting up the load is only logged.
                Glide.with(context).load(current.getImg()).placeholder(R.drawable.s1).error(R.drawable.s1).into(holder.banner);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }


        @Override
        public int getItemCount() {
            return data.size();
        }


        class MyHolder extends RecyclerView.ViewHolder {
            ImageView banner;

            public MyHolder(View itemView) {
                super(itemView);
                banner = itemView.findViewById(R.id.banner);
            }

        }

    }

    /**
     * Binds recent-player rows, one per userModel, showing the profile image, name and amount.
     */
    public class recentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        LayoutInflater inflater;
        List<userModel> data = Collections.emptyList();
        int currentPos = 0;
        Context context;

        public recentAdapter(Context context, List<userModel> data) {
            this.context = context;
            this.data = data;

        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            inflater = LayoutInflater.from(context);
            View view = inflater.inflate(R.layout.item_recent_spin, parent, false);
            return new MyHolder(view);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
            MyHolder holder = (MyHolder) viewHolder;
            final userModel current = data.get(position);
            try {
                // Glide loads through the application context here, with the round launcher icon
                // as the placeholder while loading.
                Glide.with(getApplicationContext()).load(current.getProfile()).placeholder(R.mipmap.ic_launcher_round).into(holder.img);
            } catch (Exception e) {
                e.printStackTrace();
            }
            holder.amount.setText(current.getAmount());
            holder.name.setText(current.getName());
        }


        @Override
        public int getItemCount() {
            return data.size();
        }


        class MyHolder extends RecyclerView.ViewHolder {
            CircleImageView img;
            TextView name, amount;

            public MyHolder(View itemView) {
                super(itemView);
                img = itemView.findViewById(R.id.img);
                name = itemView.findViewById(R.id.name);
                amount = itemView.findViewById(R.id.amount);
            }

        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        spinCount(true);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (cdt != null) {
            cdt.cancel();
        }
    }

    @Override
    public void onBackPressed() {
        dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.setContentView(R.layout.are_you_sure);
        AppCompatButton ok = dialog.findViewById(R.id.ok);
        AppCompatButton cancle = dialog.findViewById(R.id.cancle);
        MobileAds.initialize(this);
        // The native ad is put into the dialog's template view only when it arrives, so the dialog
        // can open before the ad does.
        AdLoader adLoader = new AdLoader.Builder(this, AppController.getInstance().getAdmob_native())
                .forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                    @Override
                    public void onNativeAdLoaded(NativeAd nativeAd) {
                        NativeTemplateStyle styles = new
                                NativeTemplateStyle.Builder().build();

                        TemplateView template = dialog.findViewById(R.id.nativeads);
                        template.setStyles(styles);
                        template.setNativeAd(nativeAd);
                    }
                })
                .build();
        adLoader.loadAd(new AdRequest.Builder().build());
        ok.setOnClickListener(v -> {
            dialog.dismiss();
            HomeActivity.super.onBackPressed();
        });
        cancle.setOnClickListener(v -> dialog.dismiss());
        dialog.show();

    }

}
