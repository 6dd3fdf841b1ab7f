// Stand-in for the JPush push SDK, which no registry serves; see README.
package cn.jpush.android.api;

import android.content.Context;

/**
 * Stand-in for the JPush SDK: push statistics are not rebuilt, the calls do nothing.
 */
public class JPushInterface {

    public static void setDebugMode(boolean debugMode) {
    }

    public static void init(Context context) {
    }

    /**
     * The device never registers with JPush: always "".
     */
    public static String getRegistrationID(Context context) {
        return "";
    }

    public static void onResume(Context context) {
    }

    public static void onPause(Context context) {
    }
}
