/*
 * Carries one string code in a public field set by constructor.
 */
package com.synero.gfresh.receiver;

public class HomeSelectionEvent {

    public String IDCODE;

    public HomeSelectionEvent(String IDCODE) {
        this.IDCODE = IDCODE;
    }
}
