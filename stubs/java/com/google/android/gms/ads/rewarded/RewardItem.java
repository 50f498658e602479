package com.google.android.gms.ads.rewarded;

/** Stand-in for AdMob's reward (see com.google.android.gms.ads.MobileAds). */
public interface RewardItem {
}
