/*
 * A LinearLayout whose initHalfItem does nothing; it adds no views or state of its own.
 */
package com.synero.gfresh.main.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import org.androidannotations.annotations.EViewGroup;

@EViewGroup
public class HalfItemView extends LinearLayout{
	public HalfItemView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	
	

	public void initHalfItem(){
		
		
	}
	
}
