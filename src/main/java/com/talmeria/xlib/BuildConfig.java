package com.talmeria.xlib;

/**
 * Build switches of the CGM library module (the class its build would generate). keepAlive: the
 * app keeps the transmitter connection itself, so the library drops the pairing connection once a
 * pair is saved.
 */
public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String LIBRARY_PACKAGE_NAME = "com.talmeria.xlib";
    public static final boolean keepAlive = true;

    private BuildConfig() {
    }
}
