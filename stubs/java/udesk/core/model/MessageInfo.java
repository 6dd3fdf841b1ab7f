// Stand-in for the Udesk customer-service SDK, which no registry serves; see README.
package udesk.core.model;

/**
 * Stand-in for the Udesk SDK: one customer-service chat message.
 */
public class MessageInfo {

    private String msgId;
    private String msgContent;
    private long time;

    public String getMsgId() {
        return msgId;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    public String getMsgContent() {
        return msgContent;
    }

    public void setMsgContent(String msgContent) {
        this.msgContent = msgContent;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }
}
