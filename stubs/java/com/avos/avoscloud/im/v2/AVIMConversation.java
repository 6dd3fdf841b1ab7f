// Stand-in for the LeanCloud IM SDK (messages kept on this device), which no registry serves; see README.
package com.avos.avoscloud.im.v2;

import com.avos.avoscloud.im.v2.callback.AVIMConversationCallback;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

/**
 * Stand-in for the LeanCloud IM SDK: a conversation kept on this device. Sent messages are stored
 * in it; there is no server and no remote peer.
 */
public class AVIMConversation {

    private final AVIMClient client;
    private final String conversationId;
    private final List<String> members;
    private final Date createdAt;
    private final List<AVIMMessage> messages = new ArrayList<>();
    private long lastReadAt;

    AVIMConversation(AVIMClient client, String conversationId, List<String> members) {
        this.client = client;
        this.conversationId = conversationId;
        this.members = new ArrayList<>(members);
        this.createdAt = new Date();
    }

    public String getConversationId() {
        return conversationId;
    }

    public List<String> getMembers() {
        return Collections.unmodifiableList(members);
    }

    public Date getCreatedAt() {
        return createdAt;
    }

    /**
     * The info is already local: answers at once without error.
     */
    public void fetchInfoInBackground(AVIMConversationCallback callback) {
        if (callback != null) {
            callback.done(null);
        }
    }

    public synchronized void sendMessage(AVIMMessage message, AVIMConversationCallback callback) {
        message.setConversationId(conversationId);
        message.setFrom(client.getClientId());
        message.setTimestamp(System.currentTimeMillis());
        messages.add(message);
        lastReadAt = message.getTimestamp();
        if (callback != null) {
            callback.done(null);
        }
    }

    public synchronized List<AVIMMessage> getMessages() {
        return new ArrayList<>(messages);
    }

    public synchronized AVIMMessage getLastMessage() {
        return messages.isEmpty() ? null : messages.get(messages.size() - 1);
    }

    public synchronized long getLastMessageAt() {
        return messages.isEmpty() ? createdAt.getTime() : messages.get(messages.size() - 1).getTimestamp();
    }

    /**
     * Messages from other members that came after the last read.
     */
    public synchronized int getUnreadMessagesCount() {
        int count = 0;
        for (AVIMMessage message : messages) {
            if (!client.getClientId().equals(message.getFrom()) && message.getTimestamp() > lastReadAt) {
                count++;
            }
        }
        return count;
    }

    public synchronized void read() {
        lastReadAt = System.currentTimeMillis();
    }
}
