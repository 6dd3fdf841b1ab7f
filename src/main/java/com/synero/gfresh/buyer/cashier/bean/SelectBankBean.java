/*
 * Serializable pair of a parent and a child position index, both 0 until set.
 */
package com.synero.gfresh.buyer.cashier.bean;

import java.io.Serializable;

public class SelectBankBean implements Serializable {
    public int getPositionChild() {
        return positionChild;
    }

    public void setPositionChild(int positionChild) {
        this.positionChild = positionChild;
    }

    private int positionChild;

    public int getPositionParent() {
        return positionParent;
    }

    public void setPositionParent(int positionParent) {
        this.positionParent = positionParent;
    }

    private int positionParent;
    /**
     * Fixed, so serialized instances keep matching this class after compatible edits.
     */
    private static final long serialVersionUID = -7622226750007141698L;

}
