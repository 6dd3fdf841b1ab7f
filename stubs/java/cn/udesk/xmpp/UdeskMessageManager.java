// Stand-in for the Udesk customer-service SDK, which no registry serves; see README.
package cn.udesk.xmpp;

import java.lang.ref.WeakReference;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import cn.udesk.model.MsgNotice;

/**
 * Stand-in for the Udesk SDK's message connection. There is no Udesk server: login only marks the
 * connection open, and no agent message (MsgNotice) ever arrives.
 */
public class UdeskMessageManager {

    private static final UdeskMessageManager INSTANCE = new UdeskMessageManager();

    public final NoticeEvent event_OnNewMsgNotice = new NoticeEvent();

    private boolean connected;

    public static UdeskMessageManager getInstance() {
        return INSTANCE;
    }

    public synchronized boolean isConnected() {
        return connected;
    }

    public synchronized void loginXmpp() {
        connected = true;
    }

    public synchronized void cancelXmpp() {
        connected = false;
    }

    /**
     * Calls the bound method, by name, of each bound object (held weakly) with a MsgNotice.
     */
    public static class NoticeEvent {
        private final List<WeakReference<Object>> targets = new ArrayList<>();
        private final List<String> methodNames = new ArrayList<>();

        public synchronized void bind(Object target, String methodName) {
            targets.add(new WeakReference<>(target));
            methodNames.add(methodName);
        }

        public synchronized void unBind(Object target) {
            for (int i = targets.size() - 1; i >= 0; i--) {
                if (targets.get(i).get() == target) {
                    targets.remove(i);
                    methodNames.remove(i);
                }
            }
        }

        public synchronized void invoke(MsgNotice notice) {
            for (int i = 0; i < targets.size(); i++) {
                Object target = targets.get(i).get();
                if (target == null) {
                    continue;
                }
                try {
                    Method method = target.getClass().getMethod(methodNames.get(i), MsgNotice.class);
                    method.invoke(target, notice);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
