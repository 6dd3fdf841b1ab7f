// Stand-in for the LeanCloud ChatKit chat UI library, which no registry serves; see README.
package cn.leancloud.chatkit.utils;

import android.util.Log;

/**
 * Stand-in for LeanCloud ChatKit: logging.
 */
public class LCIMLogUtils {

    private static final String TAG = "LCChatKit";

    public static void logException(Throwable tr) {
        Log.e(TAG, "", tr);
    }
}
