// Stand-in for the LeanCloud IM SDK (messages kept on this device), which no registry serves; see README.
package com.avos.avoscloud.im.v2.messages;

import com.avos.avoscloud.im.v2.AVIMMessage;

import java.util.Map;

/**
 * Stand-in for the LeanCloud IM SDK: a text message with optional attributes.
 */
public class AVIMTextMessage extends AVIMMessage {

    private String text;
    private Map<String, Object> attrs;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
        setContent(text);
    }

    public Map<String, Object> getAttrs() {
        return attrs;
    }

    public void setAttrs(Map<String, Object> attrs) {
        this.attrs = attrs;
    }
}
