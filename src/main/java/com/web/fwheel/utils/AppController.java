/*
 * Holds the app-wide session and server-driven settings in one Application instance that any code
 * reaches through getInstance. onCreate runs first: it publishes the instance, opens the private
 * "account" preferences, loads the stored userid and token, then sets up messaging. A server reply
 * then goes through login or settingValidate. login fills the profile fields and persists userid
 * and token. settingValidate fills ad unit ids, limits and wheel segment values, which are kept
 * only in memory. logout resets the persisted pair to "0" and reloads it, so the getters return
 * the same "0" that readData uses for an absent value.
 */
package com.web.fwheel.utils;

import android.app.Application;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.os.StrictMode;

import androidx.annotation.NonNull;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;
import com.onesignal.OneSignal;

import org.json.JSONObject;

public class AppController extends Application {
    /**
     * Assigned in onCreate and never cleared; the process has one Application, so this is its
     * single instance.
     */
    private static AppController mInstance;
    /**
     * Only userid and token are written to preferences; every other field here lives in memory and
     * is empty again after a process restart until login or settingValidate refills it.
     */
    String userid, token, profile, name, mobile, refer, goesUp, UpiAddress, spinLimit, withdrawLimit, addType,
            adMob_Interstial, admob_Reward, admob_banner, admob_native, pdata,
            mode;
    GoogleSignInAccount gaccount;
    Bitmap spinImages;
    String oneappId;
    String ones, twos, threes, fours, fives, sixs, sevens, eights, imgs;
    /**
     * Opened in onCreate; every method that touches it, such as readData or getOnBoarding, needs
     * onCreate to have run first.
     */
    SharedPreferences sharedPref;
    boolean addSpin;

    public GoogleSignInAccount getGaccount() {
        return gaccount;
    }

    public void setGaccount(GoogleSignInAccount gaccount) {
        this.gaccount = gaccount;
    }

    /**
     * Returns null until onCreate has run, so code that calls this, such as
     * Constants.shareString, must not run before the Application exists.
     */
    public static synchronized AppController getInstance() {
        return mInstance;
    }

    public String getMode() {
        return mode;
    }

    public void setMode(String mode) {
        this.mode = mode;
    }

    public String getAdmob_Reward() {
        return admob_Reward;
    }

    public void setAdmob_Reward(String admob_Reward) {
        this.admob_Reward = admob_Reward;
    }

    public String getAdmob_banner() {
        return admob_banner;
    }

    public void setAdmob_banner(String admob_banner) {
        this.admob_banner = admob_banner;
    }

    public String getAdmob_native() {
        return admob_native;
    }

    public void setAdmob_native(String admob_native) {
        this.admob_native = admob_native;
    }

    public String getPdata() {
        return pdata;
    }

    public void setPdata(String pdata) {
        this.pdata = pdata;
    }

    public boolean isAddSpin() {
        return addSpin;
    }

    public void setAddSpin(boolean addSpin) {
        this.addSpin = addSpin;
    }

    public String getOnBoarding() {
        // Backed by preferences rather than a field, so the value survives restarts; returns "0"
        // until setOnBoarding has written the "open" key.
        return sharedPref.getString("open", "0");
    }

    public void setOnBoarding(String open) {
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // a following getOnBoarding already sees the new value.
        sharedPref.edit().putString("open", open).apply();
    }

    public String getSpinLimit() {
        return spinLimit;
    }

    public void setSpinLimit(String spinLimit) {
        this.spinLimit = spinLimit;
    }

    public String getUpiAddress() {
        return UpiAddress;
    }

    public void setUpiAddress(String upiAddress) {
        UpiAddress = upiAddress;
    }

    public String getGoesUp() {
        return goesUp;
    }

    public void setGoesUp(String goesUp) {
        this.goesUp = goesUp;
    }

    public String getWithdrawLimit() {
        return withdrawLimit;
    }

    public void setWithdrawLimit(String withdrawLimit) {
        this.withdrawLimit = withdrawLimit;
    }

    public String getAdMob_Interstial() {
        return adMob_Interstial;
    }

    public void setAdMob_Interstial(String adMob_Interstial) {
        this.adMob_Interstial = adMob_Interstial;
    }

    public String getAddType() {
        return addType;
    }

    public void setAddType(String addType) {
        this.addType = addType;
    }

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getProfile() {
        return profile;
    }

    public void setProfile(String profile) {
        this.profile = profile;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getRefer() {
        return refer;
    }

    public void setRefer(String refer) {
        this.refer = refer;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public Bitmap getSpinImages() {
        return spinImages;
    }

    public void setSpinImages(Bitmap spinImages) {
        this.spinImages = spinImages;
    }

    public String getOneappId() {
        return oneappId;
    }

    public void setOneappId(String oneappId) {
        this.oneappId = oneappId;
    }

    public String getOnes() {
        return ones;
    }

    public void setOnes(String ones) {
        this.ones = ones;
    }

    public String getTwos() {
        return twos;
    }

    public void setTwos(String twos) {
        this.twos = twos;
    }

    public String getThrees() {
        return threes;
    }

    public void setThrees(String threes) {
        this.threes = threes;
    }

    public String getFours() {
        return fours;
    }

    public void setFours(String fours) {
        this.fours = fours;
    }

    public String getFives() {
        return fives;
    }

    public void setFives(String fives) {
        this.fives = fives;
    }

    public String getSixs() {
        return sixs;
    }

    public void setSixs(String sixs) {
        this.sixs = sixs;
    }

    public String getSevens() {
        return sevens;
    }

    public void setSevens(String sevens) {
        this.sevens = sevens;
    }

    public String getEights() {
        return eights;
    }

    public void setEights(String eights) {
        this.eights = eights;
    }

    public String getImgs() {
        return imgs;
    }

    public void setImgs(String imgs) {
        this.imgs = imgs;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set before anything else so getInstance, and code such as Constants.shareString that
        // uses it, work from here on.
        mInstance = this;
        sharedPref = getSharedPreferences("account", MODE_PRIVATE);
        // Must follow the line above, since readData reads sharedPref; on a fresh install both
        // userid and token come back as "0".
        readData();
        // permitAll turns off every thread-policy check for the main thread, so disk and network
        // work there is no longer flagged.
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);
        setPdata(Constants.purchasecode);
        FirebaseMessaging.getInstance().setAutoInitEnabled(true);

        FirebaseMessaging.getInstance().getToken().addOnCompleteListener(new OnCompleteListener<String>() {
            @Override
            public void onComplete(@NonNull Task<String> task) {
            }
        });
        OneSignal.setLogLevel(OneSignal.LOG_LEVEL.VERBOSE, OneSignal.LOG_LEVEL.NONE);
        // Initialises with this Application context, then sets the app id taken from Constants.
        OneSignal.initWithContext(this);
        OneSignal.setAppId(Constants.oneSignalAppId);


    }

    public void readData() {
        // Copies the persisted pair into the in-memory fields; "0" stands for nothing stored.
        setUserid(sharedPref.getString("userid", "0"));
        setToken(sharedPref.getString("token", "0"));
    }

    public void logout() {
        // The reset must come before the reload, otherwise readData would pick up the old values
        // again. Only userid and token go back to "0"; name, profile and the other fields keep
        // their last values.
        AppController.getInstance().removeData();
        AppController.getInstance().readData();
    }

    public void removeData() {
        sharedPref.edit().putString("userid", "0").apply();
        sharedPref.edit().putString("token", "0").apply();
    }

    /**
     * Expects a JSON object with a "data" object holding userid, name, profile, mobile, goes_up,
     * upi and refer. Any parse error or missing key is caught and yields false, but fields set
     * before the failing key keep their new values and nothing is saved. The token is not taken
     * from the reply, so saveData persists whatever token is already held.
     */
    public Boolean login(String response) {
        try {
            JSONObject object = new JSONObject(response);
            JSONObject data = object.getJSONObject("data");
            setUserid(data.getString("userid"));
            setName(data.getString("name"));
            setProfile(data.getString("profile"));
            setMobile(data.getString("mobile"));
            setGoesUp(data.getString("goes_up"));
            setUpiAddress(data.getString("upi"));
            setRefer(data.getString("refer"));

            saveData();
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Reads three nested objects, "admob", "setting" and "spin", in that order; a missing object
     * or key stops the walk with false, leaving earlier setters applied. getString also accepts
     * numbers and turns them into text, so "spin_limit": 5 is stored as "5". Nothing is persisted,
     * so this has to run again after each process start.
     */
    public Boolean settingValidate(String response) {
        try {
            JSONObject object = new JSONObject(response);
            JSONObject admob = object.getJSONObject("admob");
            setAdMob_Interstial(admob.getString("interstial"));
            setAdmob_banner(admob.getString("banner"));
            setAdmob_native(admob.getString("native"));
            setAdmob_Reward(admob.getString("reward"));
            JSONObject setting = object.getJSONObject("setting");
            setSpinLimit(setting.getString("spin_limit"));
            setWithdrawLimit(setting.getString("withdraw_limit"));
            setAddType(setting.getString("ads"));
            setMode(setting.getString("mode"));
            setOneappId(setting.getString("appid"));
            JSONObject spin = object.getJSONObject("spin");
            setOnes(spin.getString("one"));
            setTwos(spin.getString("two"));
            setThrees(spin.getString("three"));
            setFours(spin.getString("four"));
            setFives(spin.getString("five"));
            setSixs(spin.getString("six"));
            setSevens(spin.getString("seven"));
            setEights(spin.getString("eight"));
            setImgs(spin.getString("img"));
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    public void saveData() {
        // Stores the in-memory userid and token, so callers set them first, as login does for
        // userid.
        sharedPref.edit().putString("userid", getUserid()).apply();
        sharedPref.edit().putString("token", getToken()).apply();
    }
}
