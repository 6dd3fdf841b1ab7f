// Stand-in for the LeanCloud IM SDK (messages kept on this device), which no registry serves; see README.
package com.avos.avoscloud.im.v2;

/**
 * Stand-in for the LeanCloud IM SDK: an IM failure.
 */
public class AVIMException extends Exception {

    public AVIMException(String message) {
        super(message);
    }
}
