/*
 * Shows a prize wheel and lets the user spin it once, then passes the won amount to ActivitySpin.
 * The wheel image is the bitmap cached in AppController or, if there is none, is loaded by Glide
 * from the URL stored there. A tap on spin plays a sound and starts a slowing rotation to a random
 * angle. onAnimationStart turns that angle into a prize string kept in amount. onAnimationEnd
 * stops the sound and, two seconds later, opens ActivitySpin with that amount and closes this
 * screen.
 */
package com.web.fwheel;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.RotateAnimation;

import com.bumptech.glide.Glide;
import com.web.fwheel.databinding.ActivitySpinNowBinding;
import com.web.fwheel.utils.AppController;
import com.web.network.Validations;

import java.util.Random;

public class ActivitySpinNow extends BaseActivity implements Animation.AnimationListener {

    /**
     * The end angle of the current spin in degrees; spinWheel sets it and onAnimationStart reads
     * it to pick the prize.
     */
    int targetAngle = 0;
    /**
     * Nothing in this class changes this value, so every spin starts from 0 degrees.
     */
    int startAngle = 0;
    int initialAngle = 0;
    Random random;
    ActivitySpinNowBinding binding;
    MediaPlayer mPlayer;
    /**
     * The prize of the last spin, set in onAnimationStart and sent as the "amount" extra; it stays
     * "0" until a spin has started.
     */
    String amount = "0";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySpinNowBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        changeStatusBarColor(getResources().getColor(R.color.white));
        getPrize(360 - (initialAngle % 360));
        random = new Random();
        binding.back.setOnClickListener(view -> onBackPressed());
        // The button is disabled on tap and never re-enabled in this class, so each visit allows
        // one spin. mPlayer is assigned later in onCreate, but a click can only arrive after
        // onCreate returns.
        binding.spin.setOnClickListener(view -> {
            binding.spin.setEnabled(false);
            mPlayer.start();
            spinWheel();
        });
        mPlayer = MediaPlayer.create(this, R.raw.spin);

        // A bitmap cached by ActivitySpinPrepare after its download is used first; without one,
        // Glide fetches the image from the stored URL.
        if(AppController.getInstance().getSpinImages() != null) {
            try {
                binding.wheel.setImageBitmap( AppController.getInstance().getSpinImages());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }else {
            Glide.with(getApplicationContext()).load(AppController.getInstance().getImgs()).into(binding.wheel);
        }

        if(AppController.getInstance().getAddType().equalsIgnoreCase("1"))
        {
            nativeTemp();
        }

        clickToShrink(binding.procced);
        // This tap shows the wheel holder only when the ad type is "1"; with any other type it
        // leaves the views as they are.
        binding.procced.setOnClickListener(view -> {
            if(AppController.getInstance().getAddType().equalsIgnoreCase("1"))
            {
                loadAdmobRewardAds();
            }


        });
    }
    /**
     * This override shows no ad; it only hides the loading view and shows the spin holder.
     */
    @Override
    public void loadAdmobRewardAds(){
        binding.loading.setVisibility(View.GONE);
        binding.spinHolder.setVisibility(View.VISIBLE);
    }
    /**
     * Runs two seconds after the spin ends; finish() removes this screen, so back does not return
     * to a wheel whose spin button is already disabled.
     */
    public void loadAdmobRewardDone(){
        Intent intent = new Intent(getApplicationContext(),ActivitySpin.class);
        intent.putExtra("amount",amount);
        startActivity(intent);
        finish();
    }

    public void spinWheel(){
        //to rotate the wheel
        targetAngle = random.nextInt(3600) + 720;
        RotateAnimation rotateAnimation = new RotateAnimation(startAngle,
                targetAngle, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        // The wheel pivots on its own center; fill-after keeps it at the final angle once the
        // 3.6-second run ends, and the decelerating interpolator slows it toward the stop.
        rotateAnimation.setDuration(3600);
        rotateAnimation.setFillAfter(true);
        rotateAnimation.setInterpolator(new DecelerateInterpolator());
        rotateAnimation.setAnimationListener(this);
        binding.wheel.startAnimation(rotateAnimation);
    }
    //implementing the setAnimationListener on RotateAnimation and its three methods:
    @Override
    public void onAnimationStart(Animation animation) {
        // The prize is worked out as the animation starts, so it is ready well before
        // onAnimationEnd schedules the hand-off. Example: a target of 1000 gives 1000 % 360 = 280,
        // then 360 - 280 = 80, which falls in the 45-to-90 band and returns getTwos().
        amount = getPrize(360 - (targetAngle % 360));
    }

    // maps the wheel angle to the prize of its 45-degree segment
    public String getPrize(int angle){
        // The bands are tested in sequence with no else, so where two of them overlap, the last
        // matching assignment is the one returned.
        String prize = null;
        if( angle < 45){
            prize = AppController.getInstance().getOnes();
        }

        if(angle >= 45 && angle < 90){
            prize = AppController.getInstance().getTwos();
        }

        if(angle < 135 && angle >= 90){
            prize = AppController.getInstance().getThrees();
        }

        if(angle < 180 && angle >= 135){
            prize = AppController.getInstance().getFours();
        }

        if(angle < 225 && angle >= 180){
            prize = AppController.getInstance().getFives();
        }

        if(angle < 270 && angle >= 225){
            prize = AppController.getInstance().getSixs();
        }

        if(angle < 315 && angle >= 270){
            prize = AppController.getInstance().getSevens();
        }

        if(angle >= 315){
            prize = AppController.getInstance().getEights();
        }

        if(!(angle < 345) && angle < 360){
            prize = AppController.getInstance().getOnBoarding();
        }

        if(angle >= 0 && angle < 15){
            prize = AppController.getInstance().getOnBoarding();
        }
        return prize;
    }
    @Override
    public void onAnimationEnd(Animation animation) {
        // Stops the spin sound as the wheel settles; the player itself is released only in
        // onDestroy.
        mPlayer.stop();
        Handler handler = new Handler(Looper.getMainLooper());
        // Posting on the main looper runs the hand-off on the UI thread after a two-second pause,
        // so the wheel rests on its result for that long.
        handler.postDelayed(this::loadAdmobRewardDone, 2000);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
        Validations.printLog("AnimationRepeat");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // MediaPlayer.create returns null when the sound cannot be prepared, which is why release
        // is guarded.
        if (mPlayer != null) {
            mPlayer.release();
        }
    }
}
