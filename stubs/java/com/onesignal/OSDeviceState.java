package com.onesignal;

/** Stand-in for OneSignal's device state (see OneSignal). */
public class OSDeviceState {
    public String getUserId() {
        return null;
    }
}
