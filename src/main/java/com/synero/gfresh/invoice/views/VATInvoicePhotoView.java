/*
 * Compound view for one invoice photo slot: it shows a name and upload state, opens the stored
 * image, or lets the user take or pick a new photo. A picked photo's path goes out as an
 * UploadServiceEvent on the default EventBus, and onEvent later accepts only UploadServiceEvents
 * with that same path, either restoring the select button or applying the RestFileInfo result,
 * which sets url and path. The constructor registers the view on the bus, so onDestory must be
 * called to unregister it.
 */
package com.synero.gfresh.invoice.views;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import cn.finalteam.galleryfinal.GalleryFinal;
import cn.finalteam.galleryfinal.model.PhotoInfo;

import com.synero.gfresh.R;
import com.synero.gfresh.invoice.activity.ShowImageActivity;
import com.synero.gfresh.invoice.bean.RestFileInfo;
import com.synero.gfresh.receiver.UploadServiceEvent;
import com.synero.gfresh.util.ManagerLog;
import com.synero.gfresh.views.BaseLinearLayout;

import java.util.List;

import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EViewGroup;
import org.androidannotations.annotations.UiThread;
import org.androidannotations.annotations.ViewById;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@EViewGroup(R.layout.layout_invoicce_photo)
public class VATInvoicePhotoView extends BaseLinearLayout {
	/**
	 * 按钮
	 */
	@ViewById
	Button btn_select_photo;
	/**
	 * 名称
	 */
	@ViewById
	TextView tv_name;
	/**
	 * 上传状态
	 */
	@ViewById
	TextView tv_img_status;

	/**
	 * Clicking opens path + url, but only when url is non-empty; initPhotoName and the empty-url
	 * branches hide it.
	 */
	@ViewById
	TextView tv_img;

	/**
	 * 进度条
	 */
	@ViewById
	ProgressBar progressbar;
	/**
	 * 选择照片后的文件位置
	 */
	private String filePath;

	/**
	 * url is the file name and path the base it is appended to; both viewing paths open path +
	 * url, so the two must be set together.
	 */
	private String url;
	private String path;
	
	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public VATInvoicePhotoView(Context context, AttributeSet attrs) {
		super(context, attrs);
		// Every instance created receives UploadServiceEvent posts from here on, until onDestory
		// unregisters it.
		EventBus.getDefault().register(this);
	}
	private int status;

	/**
	 * setType must be called before the select button is tapped, because the dialog calls equals
	 * on this value; "1" or "2" limits the dialog to viewing.
	 */
	private String type;

	/**
	 * Runs on the main thread. Only events whose path equals the last picked filePath are handled,
	 * so several photo views can share the bus; an error shows a network toast and restores the
	 * button.
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEvent(UploadServiceEvent event) {
		if (event.isError) {
			if (TextUtils.equals(filePath, event.path)) {
				ToastNetWork();
				failUpload();
			}
		} else {
			if (TextUtils.equals(filePath, event.path)) {

				// This view's own request comes back here with isError false and a null
				// restFileInfo, so this check ignores it and applies only a reply that carries a
				// result.
				if (event.restFileInfo != null && !event.isError) {
					getUploadImageResult(event.restFileInfo, event.isError);
				}
			}
		}
	}

	/**
	 * Restores a slot from saved data: a non-empty url shows the uploaded texts, otherwise the
	 * not-uploaded texts show and tv_img is hidden. status is only stored.
	 */
	public void initPhotoView(String name, int status, String url, String path) {
		this.status = status;
		tv_name.setText(name);
		this.url = url;
		this.path = path;
		if (!TextUtils.isEmpty(this.url)) {
			tv_img_status.setText(context.getString(R.string.g_uploaded));
			btn_select_photo.setText(context.getString(R.string.g_uploaded));
		} else {
			tv_img_status.setText(context.getString(R.string.g_unupload));
			btn_select_photo.setText(context.getString(R.string.g_select_photo));
			tv_img.setVisibility(View.GONE);
		}
	}

	/**
	 * 只显示图片名称
	 */
	public void initPhotoName(String name) {
		tv_name.setText(name);
		btn_select_photo.setVisibility(View.VISIBLE);
		progressbar.setVisibility(View.GONE);
		tv_img.setVisibility(View.GONE);
	}

	public void setType(String type) {
		this.type = type;
	}

	@Click(R.id.tv_img)
	void clickImg() {
		if (!TextUtils.isEmpty(url)) {
			ShowImageActivity.launch(context, path + url);
		}
	}

	@Click(R.id.btn_select_photo)
	void btn_select_photo() {
		showDialogToSelectPhotoFrom();
	}

	private void showDialogToSelectPhotoFrom() {
		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		//表头图标   
		builder.setIcon(R.mipmap.jx_icon); 
		// Item order sets the meaning of which: 0 views, 1 opens the camera, 2 opens the album, so
		// for types 1 and 2 only viewing can be chosen.
		String str[] = null;
		// 类型1、2只能查看图片
		if (type.equals("2") || type.equals("1")) {
			str = new String[] {  "查看图片" };
		} else {
			str = new String[] {"查看图片", context.getString(R.string.g_take_photo), context.getString(R.string.g_take_album) };
		}

		builder.setItems(str, new android.content.DialogInterface.OnClickListener() {

			@Override
			public void onClick(DialogInterface dialog, int which) {
				ManagerLog.d("which=" + which);
				if (which == 2) {
					// Album and camera share the success path: show progress, hide the button,
					// keep the first photo's path in filePath and post it with no result, then
					// wait for onEvent.
					GalleryFinal.openGallerySingle(1, new GalleryFinal.OnHanlderResultCallback() {
						@Override
						public void onHanlderSuccess(int reqeustCode, List<PhotoInfo> resultList) {
							ManagerLog.d("onHanlderSuccess reqeustCode" + reqeustCode);
							progressbar.setVisibility(View.VISIBLE);
							btn_select_photo.setVisibility(View.GONE);
							filePath = resultList.get(0).getPhotoPath();
							EventBus.getDefault().post(new UploadServiceEvent(filePath, null, false));
						}

						@Override
						public void onHanlderFailure(int requestCode, String errorMsg) {
							ManagerLog.d("onHanlderFailure reqeustCode" + requestCode + "errorMsg = " + errorMsg);
							failUpload();
						}
					});
				} else if (which == 1) {
					GalleryFinal.openCamera(2, new GalleryFinal.OnHanlderResultCallback() {
						@Override
						public void onHanlderSuccess(int reqeustCode, List<PhotoInfo> resultList) {
							ManagerLog.d("onHanlderSuccess reqeustCode" + reqeustCode);
							progressbar.setVisibility(View.VISIBLE);
							btn_select_photo.setVisibility(View.GONE);
							filePath = resultList.get(0).getPhotoPath();
							EventBus.getDefault().post(new UploadServiceEvent(filePath, null, false));
						}

						@Override
						public void onHanlderFailure(int requestCode, String errorMsg) {
							ManagerLog.d("onHanlderFailure reqeustCode" + requestCode + " errorMsg = " + errorMsg);
							failUpload();
						}
					});
				} else {
					if (!TextUtils.isEmpty(url)) {
						ShowImageActivity.launch(context, path + url);
					} else {
						showToast("图片还未上传，无法查看");
					}
				}

			}
		});
		builder.show();
	}

	/**
	 * Returns the slot to idle after a failed pick or upload; texts, url and path are left
	 * unchanged.
	 */
	private void failUpload() {
		progressbar.setVisibility(View.GONE);
		btn_select_photo.setVisibility(View.VISIBLE);
	}

	@UiThread
	void getUploadImageResult(RestFileInfo result, boolean isError) {
		if (isError) {
			failUpload();
			return;
		}
		if (result != null) {
			ManagerLog.d("result = " + result.getDesc());
			Toast.makeText(context, result.getDesc(), Toast.LENGTH_SHORT).show();
			// On success url becomes the file name and path becomes service name plus file path;
			// for example "s/" + "f/" and "a.jpg" later open "s/f/a.jpg".
			if (result.isStatus()) {
				url = result.getFileName();
				path = result.getServiceName() + result.getFilePath();
				if (!TextUtils.isEmpty(url)) {
					tv_img_status.setText(context.getString(R.string.g_uploaded));
					btn_select_photo.setText(context.getString(R.string.g_uploaded));
				} else {
					tv_img_status.setText(context.getString(R.string.g_unupload));
					btn_select_photo.setText(context.getString(R.string.g_select_photo));
					tv_img.setVisibility(View.GONE);
				}
				progressbar.setVisibility(View.GONE);
				btn_select_photo.setVisibility(View.VISIBLE);
			} else {
				// 上传失败
				failUpload();
			}
		} else {
			// 上传失败
			failUpload();
		}
	}

	public String getPath() {
		return path;
	}

	public void setPath(String path) {
		this.path = path;
	}
	public void onDestory() {
		EventBus.getDefault().unregister(this);
	}
}
