// Stand-in for the LeanCloud ChatKit chat UI library, which no registry serves; see README.
package cn.leancloud.chatkit.event;

import com.avos.avoscloud.im.v2.AVIMConversation;

/**
 * Stand-in for LeanCloud ChatKit: posted on the de.greenrobot EventBus when a conversation's
 * unread count changes (it is read).
 */
public class LCIMOfflineMessageCountChangeEvent {

    public AVIMConversation conversation;

    public LCIMOfflineMessageCountChangeEvent(AVIMConversation conversation) {
        this.conversation = conversation;
    }
}
