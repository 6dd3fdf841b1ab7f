// Stand-in for the Udesk customer-service SDK, which no registry serves; see README.
package cn.udesk.db;

import java.util.ArrayList;
import java.util.List;

import udesk.core.model.AgentInfo;
import udesk.core.model.MessageInfo;

/**
 * Stand-in for the Udesk SDK's message store: the chat history and agents, kept on this device
 * (in memory), oldest message first.
 */
public class UdeskDBManager {

    private static final UdeskDBManager INSTANCE = new UdeskDBManager();

    private final List<MessageInfo> messages = new ArrayList<>();
    private final List<AgentInfo> agents = new ArrayList<>();

    public static UdeskDBManager getInstance() {
        return INSTANCE;
    }

    public synchronized boolean addMessageInfo(MessageInfo messageInfo) {
        return messages.add(messageInfo);
    }

    public synchronized int getMessageCount() {
        return messages.size();
    }

    /**
     * Up to count messages starting at offset.
     */
    public synchronized List<MessageInfo> getMessages(int offset, int count) {
        int from = Math.max(0, Math.min(offset, messages.size()));
        int to = Math.min(messages.size(), from + Math.max(0, count));
        return new ArrayList<>(messages.subList(from, to));
    }

    public synchronized boolean addAgentInfo(AgentInfo agentInfo) {
        for (int i = 0; i < agents.size(); i++) {
            if (agents.get(i).getAgentId() != null && agents.get(i).getAgentId().equals(agentInfo.getAgentId())) {
                agents.set(i, agentInfo);
                return true;
            }
        }
        return agents.add(agentInfo);
    }
}
