package com.onesignal;

import android.content.Context;

/**
 * Stand-in for OneSignal's push SDK: no push service is reachable here, so the device never registers
 * and its user id stays null.
 */
public class OneSignal {
    public enum LOG_LEVEL { NONE, VERBOSE }

    public static void setLogLevel(LOG_LEVEL logLevel, LOG_LEVEL visualLevel) {
    }

    public static void initWithContext(Context context) {
    }

    public static void setAppId(String appId) {
    }

    public static OSDeviceState getDeviceState() {
        return new OSDeviceState();
    }
}
