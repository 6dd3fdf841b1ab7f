/*
 * Builds a class section from HomeAllClassInfo. The one-argument constructor inflates layout_class
 * and finds its title and container. initClassView sets the title and appends one
 * HomePortClassView for each port class entry.
 */
package com.synero.gfresh.main.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.synero.gfresh.R;
import com.synero.gfresh.main.bean.HomeAllClassInfo;
import com.synero.gfresh.views.BaseLinearLayout;

public class HomeClassView extends BaseLinearLayout {

	LinearLayout layout_port;
	TextView tv_port_name;

	public HomeClassView(Context context) {
		super(context);
		init();
	}

	private void init() {
		LayoutInflater.from(context).inflate(R.layout.layout_class, this, true);
		layout_port = (LinearLayout) findViewById(R.id.layout_port);
		tv_port_name = (TextView) findViewById(R.id.tv_port_name);
	}
	
	

	public HomeClassView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void initClassView(HomeAllClassInfo item){
		tv_port_name.setText(item.getTitle());
		// Every child gets the same port ID from item. With three entries, three views are
		// appended after any already in layout_port.
		for(int i=0;i<item.getPortClass().size();i++){
			HomePortClassView portClassView = new HomePortClassView(context);
			portClassView.initPortClass(item.getPortClass().get(i),item.getPortID());
			layout_port.addView(portClassView);
		}
	}
	
	public void setHomeClassTitle(String text){
		tv_port_name.setText(text);
		
	}
}
