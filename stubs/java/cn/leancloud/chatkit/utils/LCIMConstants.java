// Stand-in for the LeanCloud ChatKit chat UI library, which no registry serves; see README.
package cn.leancloud.chatkit.utils;

/**
 * Stand-in for LeanCloud ChatKit: intent extra keys of the conversation screen.
 */
public class LCIMConstants {

    public static final String PEER_ID = "peer_id";
    public static final String CONVERSATION_ID = "conversation_id";
}
