// Stand-in for the Udesk customer-service SDK, which no registry serves; see README.
package cn.udesk.model;

/**
 * Stand-in for the Udesk SDK: notice of a new message from an agent.
 */
public class MsgNotice {

    private String content;

    public MsgNotice(String content) {
        this.content = content;
    }

    public String getContent() {
        return content;
    }
}
