/*
 * Row view for one VAT invoice address that fills its texts from a VATInvoiceAddressInfo and
 * reports actions to an onDefaultClickListener with code 1 for set default, 2 for modify and 3 for
 * delete. Rows share selection through AddressSelectEvent on the default EventBus: a touched row
 * posts its ID, and each registered row turns yellow on a match and reverts otherwise. Only the
 * one-argument constructor inflates and registers, so the attrs constructor leaves the views null.
 */
package com.synero.gfresh.invoice.views;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.synero.gfresh.R;
import com.synero.gfresh.invoice.bean.VATInvoiceAddressInfo;
import com.synero.gfresh.receiver.AddressSelectEvent;
import com.synero.gfresh.util.ManagerLog;
import com.synero.gfresh.views.BaseLinearLayout;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 增值税地址
 */
public class VATinvoiceAddressView extends BaseLinearLayout {
	TextView tv_name;
	TextView tv_phone;

	TextView tv_city;

	TextView tv_address;

	TextView tv_default;

	TextView tv_modify;

	LinearLayout layout_invoice_address_detail;

	private VATInvoiceAddressInfo addressInfo;

	public interface onDefaultClickListener {
		/**
		 * 1 设置默认，2 修改，3 删除
		 */
		void onClick(VATInvoiceAddressInfo addressInfo, int type);
	}

	/**
	 * Rows without addressInfo ignore the event. The empty ID posted on cancel clears every row
	 * whose ID is not empty.
	 */
	@Subscribe
	public void onEvent(AddressSelectEvent event) {
		if (addressInfo != null) {
			if (!TextUtils.equals(addressInfo.getID(), event.id)) {
				layout_invoice_address_detail.setBackgroundColor(context.getResources().getColor(R.color.bg_bottom_color));
			} else {
				layout_invoice_address_detail.setBackgroundColor(context.getResources().getColor(R.color.select_yellow));
			}
		}
	}

	public VATinvoiceAddressView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * A tap anywhere on the row selects it and opens the delete dialog; initAddressView must have
	 * set addressInfo first, since the listener reads its ID.
	 */
	private void init() {
		LayoutInflater.from(context).inflate(R.layout.layout_vat_invoice_address, this, true);
		tv_name = (TextView) findViewById(R.id.tv_name);
		tv_phone = (TextView) findViewById(R.id.tv_phone);
		tv_city = (TextView) findViewById(R.id.tv_city);
		tv_address = (TextView) findViewById(R.id.tv_address);
		tv_default = (TextView) findViewById(R.id.tv_default);
		tv_modify = (TextView) findViewById(R.id.tv_modify);
		layout_invoice_address_detail = (LinearLayout) findViewById(R.id.layout_invoice_address_detail);
		setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				ManagerLog.d("click address view");
				layout_invoice_address_detail.setBackgroundColor(context.getResources().getColor(R.color.select_yellow));
				EventBus.getDefault().post(new AddressSelectEvent(addressInfo.getID()));
				// 显示确定删除的dialog
				showDialogToDelete();
			}
		});
	}

	private void showDialogToDelete() {
		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		//表头图标   
		builder.setIcon(R.drawable.ic_launcher); 
		String str[] = new String[] { context.getString(R.string.g_isdelete_address) };
		// Dismissing without a choice deselects this row and posts an empty ID so the other rows
		// drop their highlight too.
		builder.setOnCancelListener(new DialogInterface.OnCancelListener() {
			
			@Override
			public void onCancel(DialogInterface dialog) {
				ManagerLog.d("cancel");
				layout_invoice_address_detail.setBackgroundColor(context.getResources().getColor(R.color.bg_bottom_color));
				EventBus.getDefault().post(new AddressSelectEvent(""));
			}
		});
		// The single item confirms deletion with code 3; a listener must already be set through
		// setDefaultClickListener.
		builder.setItems(str, new DialogInterface.OnClickListener() {

			@Override
			public void onClick(DialogInterface dialog, int which) {
				// 执行删除操作
				mdefaultClickListener.onClick(addressInfo, 3);
			}
		});
		builder.show();
	}

	public VATinvoiceAddressView(Context context) {
		super(context);
		init();
		EventBus.getDefault().register(this);
	}

	/**
	 * Registers again after a detach, but only once init has run, so rows built with the attrs
	 * constructor never subscribe.
	 */
	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		if (layout_invoice_address_detail != null && !EventBus.getDefault().isRegistered(this)) {
			EventBus.getDefault().register(this);
		}
	}

	@Override
	protected void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		if (EventBus.getDefault().isRegistered(this)) {
			EventBus.getDefault().unregister(this);
		}
	}

	/**
	 * Binds the record and wires the default and modify buttons; each button highlights this row
	 * and broadcasts its ID, then calls the listener with 1 or 2.
	 */
	public void initAddressView(VATInvoiceAddressInfo addressInfo) {
		this.addressInfo = addressInfo;
		tv_name.setText(addressInfo.getReceiverName());
		tv_phone.setText(addressInfo.getReceiverPhone());
		tv_city.setText(addressInfo.getCityName());
		tv_address.setText(addressInfo.getReceiverAddress());
		// Only the exact string "1" counts as default; null or any other value shows the
		// set-as-default prompt in another color.
		if ("1".equals(addressInfo.getIsDefault())) {
			tv_default.setText(context.getString(R.string.g_deafult_address));
			tv_default.setTextColor(context.getResources().getColor(R.color.select_yellow));
		} else {
			tv_default.setText(context.getString(R.string.g_settodeafult_address));
			tv_default.setTextColor(context.getResources().getColor(R.color.level_tv_select));
		}
		tv_default.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				layout_invoice_address_detail.setBackgroundColor(context.getResources().getColor(R.color.select_yellow));
				EventBus.getDefault().post(new AddressSelectEvent(addressInfo.getID()));
				mdefaultClickListener.onClick(addressInfo, 1);
			}
		});
		tv_modify.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				layout_invoice_address_detail.setBackgroundColor(context.getResources().getColor(R.color.select_yellow));
				EventBus.getDefault().post(new AddressSelectEvent(addressInfo.getID()));
				mdefaultClickListener.onClick(addressInfo, 2);
			}
		});
	}

	private onDefaultClickListener mdefaultClickListener;

	public onDefaultClickListener getDefaultClickListener() {
		return mdefaultClickListener;
	}

	public void setDefaultClickListener(onDefaultClickListener mdefaultClickListener) {
		this.mdefaultClickListener = mdefaultClickListener;
	}
}
