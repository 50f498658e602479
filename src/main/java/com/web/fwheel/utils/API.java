package com.web.fwheel.utils;

public class API {
    public static final String BASEURL="https://spinapp.example/app/";
    /**
     * Built from BASEURL, so changing the base address also moves this endpoint.
     */
    public static final String OTHER = BASEURL+"admin/display.php";
}
