// Stand-in for the Udesk customer-service SDK, which no registry serves; see README.
package cn.udesk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import cn.udesk.activity.UdeskChatActivity;
import cn.udesk.xmpp.UdeskMessageManager;

/**
 * Stand-in for the Udesk customer-service SDK: opens the chat screen and closes the connection.
 */
public class UdeskSDKManager {

    private static final UdeskSDKManager INSTANCE = new UdeskSDKManager();

    public static UdeskSDKManager getInstance() {
        return INSTANCE;
    }

    /**
     * No Udesk server is used: the keys are not needed.
     */
    public void initApiKey(Context context, String domain, String secretKey, String appId) {
    }

    public void toLanuchChatAcitvity(Context context) {
        Intent intent = new Intent(context, UdeskChatActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public void disConnectXmpp() {
        UdeskMessageManager.getInstance().cancelXmpp();
    }
}
