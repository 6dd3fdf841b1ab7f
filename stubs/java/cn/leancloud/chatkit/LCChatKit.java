// Stand-in for the LeanCloud ChatKit chat UI library, which no registry serves; see README.
package cn.leancloud.chatkit;

import android.content.Context;

import com.avos.avoscloud.im.v2.AVIMClient;
import com.avos.avoscloud.im.v2.AVIMException;
import com.avos.avoscloud.im.v2.callback.AVIMClientCallback;

/**
 * Stand-in for LeanCloud ChatKit: opens and closes the current user's IM client (kept on this
 * device, see AVIMClient).
 */
public class LCChatKit {

    private static final LCChatKit INSTANCE = new LCChatKit();

    private String currentUserId;

    public static LCChatKit getInstance() {
        return INSTANCE;
    }

    /**
     * No LeanCloud server is used: the app id and key are not needed.
     */
    public void init(Context context, String appId, String appKey) {
    }

    public void open(final String userId, final AVIMClientCallback callback) {
        AVIMClient.getInstance(userId).open(new AVIMClientCallback() {
            @Override
            public void done(AVIMClient client, AVIMException e) {
                if (e == null) {
                    currentUserId = userId;
                }
                if (callback != null) {
                    callback.done(client, e);
                }
            }
        });
    }

    public String getCurrentUserId() {
        return currentUserId;
    }

    /**
     * The open client, or null before open() and after close().
     */
    public AVIMClient getClient() {
        return currentUserId == null ? null : AVIMClient.getInstance(currentUserId);
    }

    public void close(final AVIMClientCallback callback) {
        AVIMClient client = getClient();
        currentUserId = null;
        if (client == null) {
            if (callback != null) {
                callback.done(null, null);
            }
            return;
        }
        client.close(callback);
    }
}
