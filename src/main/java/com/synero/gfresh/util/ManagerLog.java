/*
 * Logging wrapper that forwards to android.util.Log, with a default tag or a given one. Each
 * method logs only when Constants.Loglevel is strictly greater than that method's own level
 * number.
 */
package com.synero.gfresh.util;

import android.util.Log;

import com.synero.gfresh.common.Constants;

/**
 * 自定义Log工具类
 *
 */
public class ManagerLog {

    /**
     * Tag used by the one-argument overloads.
     */
    private static final String TAG = "Gfresh-buyer";

    /* 设置日志等级 */

    private static int VERBOSE = 1;
    private static int DEBUG = 2;
    private static int INFO = 3;
    private static int WARN = 4;
    private static int ERROR = 5;

    public static void v(String msg) {
        // For example, Loglevel 3 is greater than VERBOSE (1) and DEBUG (2), so only v and d
        // print. Loglevel 1 or lower prints nothing. Loglevel 6 or higher prints all five levels.
        if (Constants.Loglevel > VERBOSE) {
            Log.v(TAG, msg);
        }
    }

    public static void d(String msg) {
        if (Constants.Loglevel > DEBUG) {
            Log.d(TAG, msg);
        }
    }

    public static void i(String msg) {
        if (Constants.Loglevel > INFO) {
            Log.i(TAG, msg);
        }
    }

    public static void w(String msg) {
        if (Constants.Loglevel > WARN) {
            Log.w(TAG, msg);

        }
    }

    public static void e(String msg) {
        // e prints only when Loglevel is above 5.
        if (Constants.Loglevel > ERROR) {
            Log.e(TAG, msg);
        }
    }

    public static void v(String tag, String msg) {
        if (Constants.Loglevel > VERBOSE) {
            Log.v(tag, msg);
        }
    }

    public static void d(String tag, String msg) {
        if (Constants.Loglevel > DEBUG) {
            Log.d(tag, msg);
        }
    }

    public static void i(String tag, String msg) {
        if (Constants.Loglevel > INFO) {
            Log.i(tag, msg);
        }
    }

    public static void w(String tag, String msg) {
        if (Constants.Loglevel > WARN) {
            Log.w(tag, msg);

        }
    }

    public static void e(String tag, String msg) {
        if (Constants.Loglevel > ERROR) {
            Log.e(tag, msg);
        }
    }
}
