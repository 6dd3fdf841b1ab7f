// Stand-in for the LeanCloud ChatKit chat UI library, which no registry serves; see README.
package cn.leancloud.chatkit.event;

import com.avos.avoscloud.im.v2.AVIMConversation;

/**
 * Stand-in for LeanCloud ChatKit: posted on the de.greenrobot EventBus on a long click of a
 * conversation row.
 */
public class LCIMConversationItemLongClickEvent {

    public AVIMConversation conversation;

    public LCIMConversationItemLongClickEvent(AVIMConversation conversation) {
        this.conversation = conversation;
    }
}
