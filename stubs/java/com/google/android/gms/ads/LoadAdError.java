package com.google.android.gms.ads;

/** Stand-in for AdMob's load error (see MobileAds): a load without an ad unit id ends in one. */
public class LoadAdError {
}
