// Stand-in for the Udesk customer-service SDK, which no registry serves; see README.
package udesk.core.model;

/**
 * Stand-in for the Udesk SDK: the customer-service agent of a chat and its state code (2000 = an
 * agent is serving).
 */
public class AgentInfo {

    private int agentCode;
    private String agentId;
    private String agentNick;

    public int getAgentCode() {
        return agentCode;
    }

    public void setAgentCode(int agentCode) {
        this.agentCode = agentCode;
    }

    public String getAgentId() {
        return agentId;
    }

    public void setAgentId(String agentId) {
        this.agentId = agentId;
    }

    public String getAgentNick() {
        return agentNick;
    }

    public void setAgentNick(String agentNick) {
        this.agentNick = agentNick;
    }
}
