/*
 * Blocking dialog shown during a new-version download: a spinner and a fixed label, built in code
 * without a layout file.
 */
package com.synero.gfresh.update;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * 下载中提示框，不可取消
 */
public class PJDownDialogFragment extends DialogFragment {

	public static PJDownDialogFragment newInstant() {
		PJDownDialogFragment dialog = new PJDownDialogFragment();
		// Not cancelable, so back presses and outside touches leave it open; the caller must
		// dismiss it.
		dialog.setCancelable(false);
		return dialog;
	}

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		Dialog dialog = new Dialog(getActivity());
		// 20 dp converted to pixels, e.g. density 2.0 gives 40 px; the label reuses it as its left
		// gap.
		int padding = (int) (20 * getResources().getDisplayMetrics().density);
		LinearLayout content = new LinearLayout(getActivity());
		content.setGravity(Gravity.CENTER_VERTICAL);
		content.setPadding(padding, padding, padding, padding);
		content.addView(new ProgressBar(getActivity()));
		TextView text = new TextView(getActivity());
		text.setText("正在下载新版本...");
		text.setPadding(padding, 0, 0, 0);
		content.addView(text);
		dialog.setTitle("版本更新");
		dialog.setContentView(content);
		return dialog;
	}
}
