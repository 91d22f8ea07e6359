/*
 * A plain holder read by the adapters in its package. Its fields are package-private, set only in
 * the constructor, and imageId is a drawable resource id.
 */
package com.dradetor.usbdriverforandroid.More_apps;

/**
 * One of the maker's other apps: its name, its package and its image.
 */
public class CommonAllApp {
    String name;
    String packageName;
    int imageId;

    public CommonAllApp(String name, String packageName, int imageId) {
        this.name = name;
        this.packageName = packageName;
        this.imageId = imageId;
    }
}
