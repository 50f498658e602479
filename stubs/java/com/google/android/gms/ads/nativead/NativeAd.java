package com.google.android.gms.ads.nativead;

/** Stand-in for AdMob's native ad (see com.google.android.gms.ads.MobileAds). */
public class NativeAd {
    private final String headline;

    /**
     * AdMob's NativeAd is abstract; here it is built directly.
     */
    public NativeAd(String headline) {
        this.headline = headline;
    }

    public String getHeadline() {
        return headline;
    }

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }
}
