/*
 * RadioButton subclass that adds no behavior; its two constructors allow creation from code and
 * from XML.
 */
package com.synero.gfresh.product.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RadioButton;

public class CustormRadioButtonView extends RadioButton {

    public CustormRadioButtonView(Context context) {
        super(context);
    }

    public CustormRadioButtonView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
