// Stand-in for the LeanCloud ChatKit chat UI library, which no registry serves; see README.
package cn.leancloud.chatkit.event;

import com.avos.avoscloud.im.v2.AVIMConversation;
import com.avos.avoscloud.im.v2.AVIMMessage;

/**
 * Stand-in for LeanCloud ChatKit: posted on the de.greenrobot EventBus when a message is added to
 * a conversation.
 */
public class LCIMIMTypeMessageEvent {

    public AVIMMessage message;
    public AVIMConversation conversation;
}
