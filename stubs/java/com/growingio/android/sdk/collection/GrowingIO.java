// Stand-in for the GrowingIO analytics SDK, which no registry serves; see README.
package com.growingio.android.sdk.collection;

import android.app.Activity;
import android.app.Application;

/**
 * Stand-in for the GrowingIO analytics SDK: nothing is sent, the values are dropped.
 */
public class GrowingIO {

    private static final GrowingIO INSTANCE = new GrowingIO();

    public static GrowingIO startWithConfiguration(Application application, Configuration configuration) {
        return INSTANCE;
    }

    public static GrowingIO getInstance() {
        return INSTANCE;
    }

    public GrowingIO setCS1(String key, String value) {
        return this;
    }

    public GrowingIO setCS2(String key, String value) {
        return this;
    }

    public GrowingIO setCS3(String key, String value) {
        return this;
    }

    public GrowingIO setCS4(String key, String value) {
        return this;
    }

    public GrowingIO setCS5(String key, String value) {
        return this;
    }

    public GrowingIO setPageGroup(Activity activity, String pageGroup) {
        return this;
    }

    public GrowingIO setPS1(Activity activity, String value) {
        return this;
    }

    public GrowingIO setPS2(Activity activity, String value) {
        return this;
    }

    public GrowingIO setPS3(Activity activity, String value) {
        return this;
    }
}
