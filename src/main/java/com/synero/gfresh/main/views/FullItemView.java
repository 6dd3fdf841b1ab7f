/*
 * Shows one home-page category tile. initFullItem stores the port ID, type and name, sizes the
 * tile, sets its label, loads its image and colours its background. A tap on layout_full opens
 * ProductCategoryActivity with those stored values. initFullItem reads the ViewById fields, so it
 * must run after inflation has bound them.
 */
package com.synero.gfresh.main.views;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.synero.gfresh.R;
import com.synero.gfresh.product.activity.ProductCategoryActivity;
import com.synero.gfresh.util.GImageLoader;
import com.synero.gfresh.util.ManagerLog;
import com.synero.gfresh.views.BaseLinearLayout;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EViewGroup;
import org.androidannotations.annotations.ViewById;

@EViewGroup(R.layout.layout_fullitem)
public class FullItemView extends BaseLinearLayout{
	@ViewById
	LinearLayout layout_full;
	@ViewById
	TextView tv_name;
	@ViewById
	ImageView img_type;
	private String portID;
	private String type;
	private String name;
	public FullItemView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	
	@AfterViews
	void afterView(){

	}
	
	
	
	@Click(R.id.layout_full)
	void clickFull(){
		  ManagerLog.d(" ----type = "+type+" portId = "+portID);
		  // Concatenating with "" turns type into a String, so a null type becomes "null".
		  ProductCategoryActivity.launch(context,portID, "", ""+type,name);
	}



	/**
	 * staicName is kept as the type that is passed on when the tile is tapped.
	 */
	public void initFullItem(String name, String staicName, String portID,String color,String imgsuffix,String imgprefix){
		this.portID = portID;
		this.type = staicName;
		this.name = name;
		reSize(layout_full);
		tv_name.setText(name);
		setItemColor(color,imgprefix,imgsuffix);
	}
	
	private void setItemColor(String color, String imgprefix, String imgsuffix) {
		// The image address is imgprefix followed by imgsuffix.
		GImageLoader.displayImage(imgprefix+imgsuffix,img_type);
		if(TextUtils.isEmpty(color)){
			layout_full.setBackgroundColor(context.getResources().getColor(R.color.bg_home_item_type_normal));
		}else{
			// color is hex without the hash, so "FF8800" becomes "#FF8800". A value that
			// parseColor cannot read throws IllegalArgumentException.
			layout_full.setBackgroundColor(Color.parseColor("#"+color));
		}
		
	}
	
}
