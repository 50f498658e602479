package com.web.fwheel.model;

/**
 * Holds one banner: image, name and link.
 * Each value stays null until its setter is called.
 */
public class bannerModel {
    String img, name, url;

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
