package com.web.fwheel.utils;

public class API {
    /**
     * The JVM system property fwheel.baseurl points the app at another backend, as the tests and the
     * start run do.
     */
    public static final String BASEURL=System.getProperty("fwheel.baseurl", "https://spinapp.example/app/");
    /**
     * Built from BASEURL, so changing the base address also moves this endpoint.
     */
    public static final String OTHER = BASEURL+"admin/display.php";
}
