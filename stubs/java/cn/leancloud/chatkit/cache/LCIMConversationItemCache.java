// Stand-in for the LeanCloud ChatKit chat UI library, which no registry serves; see README.
package cn.leancloud.chatkit.cache;

import cn.leancloud.chatkit.LCChatKit;

import com.avos.avoscloud.im.v2.AVIMClient;
import com.avos.avoscloud.im.v2.AVIMConversation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Stand-in for LeanCloud ChatKit: the current user's conversation list, newest first. A deleted
 * conversation leaves the list until a message is sent in it again.
 */
public class LCIMConversationItemCache {

    private static final LCIMConversationItemCache INSTANCE = new LCIMConversationItemCache();

    private final Set<String> deletedIds = new HashSet<>();

    public static LCIMConversationItemCache getInstance() {
        return INSTANCE;
    }

    public synchronized List<String> getSortedConversationList() {
        List<String> ids = new ArrayList<>();
        AVIMClient client = LCChatKit.getInstance().getClient();
        if (client == null) {
            return ids;
        }
        List<AVIMConversation> conversations = client.getConversations();
        Collections.sort(conversations, new Comparator<AVIMConversation>() {
            @Override
            public int compare(AVIMConversation a, AVIMConversation b) {
                return Long.compare(b.getLastMessageAt(), a.getLastMessageAt());
            }
        });
        for (AVIMConversation conversation : conversations) {
            if (conversation.getLastMessage() != null && !deletedIds.contains(conversation.getConversationId())) {
                ids.add(conversation.getConversationId());
            }
        }
        return ids;
    }

    public synchronized void insertConversation(String conversationId) {
        deletedIds.remove(conversationId);
    }

    public synchronized void deleteConversation(String conversationId) {
        deletedIds.add(conversationId);
    }
}
