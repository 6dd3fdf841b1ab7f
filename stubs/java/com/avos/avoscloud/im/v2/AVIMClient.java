// Stand-in for the LeanCloud IM SDK (messages kept on this device), which no registry serves; see README.
package com.avos.avoscloud.im.v2;

import com.avos.avoscloud.im.v2.callback.AVIMClientCallback;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Stand-in for the LeanCloud IM SDK: one user's IM client, holding that user's conversations on
 * this device (in memory, for the life of the process).
 */
public class AVIMClient {

    private static final Map<String, AVIMClient> clients = new HashMap<>();

    private final String clientId;
    private final Map<String, AVIMConversation> conversations = new HashMap<>();

    private AVIMClient(String clientId) {
        this.clientId = clientId;
    }

    public static synchronized AVIMClient getInstance(String clientId) {
        AVIMClient client = clients.get(clientId);
        if (client == null) {
            client = new AVIMClient(clientId);
            clients.put(clientId, client);
        }
        return client;
    }

    public String getClientId() {
        return clientId;
    }

    public void open(AVIMClientCallback callback) {
        if (callback != null) {
            callback.done(this, null);
        }
    }

    public void close(AVIMClientCallback callback) {
        if (callback != null) {
            callback.done(this, null);
        }
    }

    public synchronized AVIMConversation getConversation(String conversationId) {
        return conversations.get(conversationId);
    }

    public synchronized List<AVIMConversation> getConversations() {
        return new ArrayList<>(conversations.values());
    }

    /**
     * The one conversation between this client and the peer, made on first use.
     */
    public synchronized AVIMConversation getConversationWith(String peerId) {
        for (AVIMConversation conversation : conversations.values()) {
            List<String> members = conversation.getMembers();
            if (members.size() == 2 && members.contains(clientId) && members.contains(peerId)) {
                return conversation;
            }
        }
        AVIMConversation conversation = new AVIMConversation(this, UUID.randomUUID().toString().replace("-", ""),
                Arrays.asList(clientId, peerId));
        conversations.put(conversation.getConversationId(), conversation);
        return conversation;
    }
}
