/*
 * Holds a single avatar string with a plain getter and setter.
 */
package com.web.fwheel.model;

public class avatarModel {
    String avatar;

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }
}
