package com.google.android.gms.ads;

import android.content.Context;

/**
 * Stand-in for Google Mobile Ads (AdMob), which can't be reached here. Ads are served by the classes
 * beside it: a load with an ad unit id delivers its ad later on the main thread, a load without one
 * fails.
 */
public class MobileAds {
    public static void initialize(Context context) {
    }
}
