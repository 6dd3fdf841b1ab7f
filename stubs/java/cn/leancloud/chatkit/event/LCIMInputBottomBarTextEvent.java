// Stand-in for the LeanCloud ChatKit chat UI library, which no registry serves; see README.
package cn.leancloud.chatkit.event;

/**
 * Stand-in for LeanCloud ChatKit: asks the conversation whose id is the tag to send a text
 * (action 1) or the product on show (action 5).
 */
public class LCIMInputBottomBarTextEvent {

    public static final int INPUTBOTTOMBAR_SEND_TEXT_ACTION = 1;
    public static final int INPUTBOTTOMBAR_SEND_PRODUCT_ACTION = 5;

    public int eventAction;
    public String sendContent;
    public Object tag;

    public LCIMInputBottomBarTextEvent(int action, String content, Object tag) {
        this.eventAction = action;
        this.sendContent = content;
        this.tag = tag;
    }
}
