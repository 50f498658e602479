/*
 * Holds fixed request names and field keys for server calls, plus app ids, contact links, image
 * addresses and the referral share text.
 */
package com.web.fwheel.utils;

public class Constants {

    /**
     * Several constants share one value, so userName and name are both "name" and avatarRequest
     * and avatarType are both "avatar"; as strings they are interchangeable.
     */
    public static final String loginRequest = "login_by_id";
    public static final String withdrawAmountRequest = "withdrawamount";
    public static final String transactionRequest = "transaction";
    public static final String recentPlayerRequest = "recent_player";
    public static final String spinCountRequest = "spin_count";
    public static final String referRequest = "refer";
    public static final String splashRequest = "splash";
    public static final String fetch = "fetch";
    public static final String checkUser = "check_user";
    public static final String addSpinRequest = "add_spin";
    public static final String notificationRequest = "notification";
    public static final String spinClearRequest = "spin_clear";
    public static final String addDailyRequest = "add_daily";
    public static final String withdrawRequest = "withdraw";
    public static final String ERROR = "error";
    public static final String img = "img";
    public static final String requestOTP = "request_otp";
    public static final String avatarRequest = "avatar";
    public static final String register = "register";
    public static final String requestType = "type";
    public static final String avatarType = "avatar";
    public static final String genderType = "gender";
    public static final String otpCode = "otp";
    public static final String mobileNumber = "mobile";
    public static final String userName = "name";
    /**
     * userid and token match the preference keys AppController uses, though AppController writes
     * those keys as literals rather than through these constants.
     */
    public static final String userid = "userid";
    public static final String name = "name";
    public static final String profile = "profile";
    public static final String time = "time";
    public static final String date = "date";
    public static final String token = "token";
    public static final String TAG = "Log";
    public static final String RS = "";
    public static final String al = "p1";
    public static final String fa = "p2";

    public static final String applovinSDK = "1234567890";
    public static final String FALSE = "false";
    /**
     * Passed to OneSignal.setAppId in AppController.onCreate at each startup.
     */
    public static final String oneSignalAppId = "YOUR_ONESIGNAL_APP_ID";
    /**
     * Copied into AppController's pdata in onCreate, which getPdata then returns.
     */
    public static final String purchasecode = "XXX-XXX-XXX-XX";
    public static final String telegram = "https://t.me/spinapp_example";
    public static final String whatsapp = "https://wa.me/27000000000";
    public static final String phone = "27000000000";
    public static final String referandearn = "https://spinapp.example/app/refer-earn.png";
    public static final String verificationImg = "https://cdn.example/2022/spin/upload/62a42bac42fa37.90135772.otplogin.png";
    public static final String InternetMsg = "Check Your Internet Connection";
    public final static String loginImg = "https://spinapp.example/app/login_sc.png";
    public final static String nameImg = "https://spinapp.example/app/login_sc.png";
    public final static String genderImg = "https://spinapp.example/app/gender_sc.png";
    public static final String imgAddress = "https://cdn.dribbble.com/users/7073797/screenshots/15509388/a00b9c20-b6b1-4fb9-9bb8-d69764322182_4x.png";
    public static final String on1 = "https://img.freepik.com/free-vector/fortune-wheel-read-more-inscription-orange-background_1262-12946.jpg";
    /**
     * on2 and on3 reuse on1, so all three refer to the same image.
     */
    public static final String on2 = on1;
    public static final String on3 = on1;

    /**
     * Holds the same value as whatsapp.
     */
    public static final String helpdesk = "https://wa.me/27000000000";
    /**
     * Built at each call, so it carries the signed-in user's referral code of that moment. A null
     * code appears as "null". AppController must already be created, or getInstance() returns null.
     */
    public static String shareString() {
        // Reads the referral code held in memory, which login fills from the "refer" key.
        return "Hello check out this app I make $1 a day! You can too!\u00a0 Please use my referal code so that I can get R30 for referring you. My referal code is : " + AppController.getInstance().getRefer();
    }


}
