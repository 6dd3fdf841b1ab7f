// Stand-in for the Udesk customer-service SDK, which no registry serves; see README.
package cn.udesk.presenter;

import android.content.Context;
import android.os.Handler;

import java.util.List;

import udesk.core.model.AgentInfo;
import udesk.core.model.MessageInfo;

/**
 * Stand-in for the Udesk SDK: the screen a ChatActivityPresenter works for.
 */
public interface IChatActivityView {

    Context getContext();

    List<String> getEmotionStringList();

    Handler getHandler();

    CharSequence getInputContent();

    void clearInputContent();

    void refreshInputEmjio(String emotionName);

    void addMessage(MessageInfo msg);

    void setAgentInfo(AgentInfo agentInfo);

    void dealAgentInfo(AgentInfo agentInfo);

    void dealRedirectAgentInfo(AgentInfo agentInfo);

    String getAgentId();

    AgentInfo getAgentInfo();

    String getGroupId();

    void showmVoicePopWindow();

    void onRecordSuccess(String recordFilePath, long time);

    void showFailToast(String message);

    void setRecordBackgroundNullTouchListener();
}
