// Stand-in for the Udesk customer-service SDK, which no registry serves; see README.
package cn.udesk.presenter;

import android.text.TextUtils;

import cn.udesk.db.UdeskDBManager;

import udesk.core.model.AgentInfo;
import udesk.core.model.MessageInfo;

/**
 * Stand-in for the Udesk SDK's chat presenter. There is no Udesk server: the agent is always the
 * local one (code 2000), and sent messages go into UdeskDBManager on this device.
 */
public class ChatActivityPresenter {

    public static final int AGENT_CODE_ONLINE = 2000;

    private final IChatActivityView mChatView;

    public ChatActivityPresenter(IChatActivityView chatView) {
        mChatView = chatView;
    }

    public void getAgentInfo() {
        AgentInfo agentInfo = new AgentInfo();
        agentInfo.setAgentCode(AGENT_CODE_ONLINE);
        agentInfo.setAgentId("local");
        agentInfo.setAgentNick("客服");
        mChatView.dealAgentInfo(agentInfo);
    }

    public void sendTxtMessage() {
        CharSequence content = mChatView.getInputContent();
        if (content == null || TextUtils.isEmpty(content.toString().trim())) {
            return;
        }
        MessageInfo msg = new MessageInfo();
        msg.setMsgId(String.valueOf(System.nanoTime()));
        msg.setMsgContent(TextUtils.htmlEncode(content.toString()));
        msg.setTime(System.currentTimeMillis());
        UdeskDBManager.getInstance().addMessageInfo(msg);
        mChatView.clearInputContent();
        mChatView.addMessage(msg);
    }
}
