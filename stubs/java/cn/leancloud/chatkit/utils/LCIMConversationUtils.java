// Stand-in for the LeanCloud ChatKit chat UI library, which no registry serves; see README.
package cn.leancloud.chatkit.utils;

import cn.leancloud.chatkit.LCChatKit;

import com.avos.avoscloud.im.v2.AVIMConversation;

import java.util.List;

/**
 * Stand-in for LeanCloud ChatKit: conversation helpers.
 */
public class LCIMConversationUtils {

    /**
     * The other member of a two-member conversation, else "".
     */
    public static String getConversationPeerId(AVIMConversation conversation) {
        if (conversation != null) {
            List<String> members = conversation.getMembers();
            if (members.size() == 2) {
                String me = LCChatKit.getInstance().getCurrentUserId();
                return members.get(0).equals(me) ? members.get(1) : members.get(0);
            }
        }
        return "";
    }
}
