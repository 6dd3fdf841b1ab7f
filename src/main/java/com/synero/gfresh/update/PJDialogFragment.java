/*
 * Dialog fragment for message and confirm dialogs. The static newInstance overloads store title,
 * message and button labels in the arguments Bundle, while the content view and listeners are set
 * afterwards through the init methods and kept only in fields. onCreateDialog builds a
 * PJDialogView, fills only the parts that have values, and wires the left, right and single
 * buttons to record dismissType, close the dialog and then call the matching listener. onDismiss
 * then triggers the host activity's back handling and reports dismissType to the
 * OnDismissListener.
 */
package com.synero.gfresh.update;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.View;

import com.synero.gfresh.R;

public class PJDialogFragment extends DialogFragment {

	private OnDismissListener mOnDismissListener;
	/**
	 * Which button closed the dialog: 1 left (negative), 2 right (positive), 0 single; it stays -1
	 * when the dialog is closed any other way.
	 */
	private int dismissType=-1;
	
	public interface PJDialogSingleListener {
		public void onSingleClick();
	}

	public interface PJDialogOnClickListener {
		public void onNegativeClick();

		public void onPositiveClick();
	}

	private View mView;
	private PJDialogSingleListener mListener;
	private PJDialogOnClickListener mOnClickListener;

	public interface OnDismissListener {

		void onDismiss(int dismissType);
	}
	
	public static PJDialogFragment newInstance(View content,

	String posLabel, String negLabel, PJDialogOnClickListener listener) {
		// The two-button variants all call the seven-argument overload with a null single-button
		// label.
		return newInstance(content, null, null, posLabel, negLabel, null,
				listener);
	}

	public static PJDialogFragment newInstance(View content, String title,
			String posLabel, String negLabel, PJDialogOnClickListener listener) {
		return newInstance(content, title, null, posLabel, negLabel, null,
				listener);
	}

	public static PJDialogFragment newInstance(String message, String posLabel,
			String negLabel, PJDialogOnClickListener listener) {
		return newInstance(null, null, message, posLabel, negLabel, null,
				listener);
	}

	public static PJDialogFragment newInstance(String title, String message,
			String posLabel, String negLabel, PJDialogOnClickListener listener) {
		return newInstance(null, title, message, posLabel, negLabel, null,
				listener);
	}

	public static PJDialogFragment newInstance(String title, String message,
			String singleBtnText, PJDialogSingleListener listener) {
		// The single-button variant calls the five-argument overload with no content view.
		return newInstance(null, title, message, singleBtnText, listener);
	}

	public static PJDialogFragment newInstance(View content, String title,
			String message, String posLabel, String negLabel,
			String singleBtnText, PJDialogOnClickListener listener) {

		PJDialogFragment dialog = new PJDialogFragment();

		// Keys read back in onCreateDialog; labels left out here come back as null there.
		Bundle bundle = new Bundle();
		bundle.putString("title", title);
		bundle.putString("message", message);
		bundle.putString("posLabel", posLabel);
		bundle.putString("negLabel", negLabel);
		bundle.putString("singleLabel", singleBtnText);
		dialog.setArguments(bundle);

		return dialog;
	}

	public static PJDialogFragment newInstance(View content, String title,
			String message, String singleBtnText, PJDialogSingleListener listener) {
		PJDialogFragment dialog = new PJDialogFragment();

		Bundle bundle = new Bundle();
		bundle.putString("title", title);
		bundle.putString("message", message);
		bundle.putString("singleLabel", singleBtnText);
		dialog.setArguments(bundle);

		return dialog;
	}

	/**
	 * Views and listeners live only in fields, not in the arguments, so these must be called
	 * before show for the buttons to reach a listener.
	 */
	public void init(View mView, PJDialogSingleListener mListener) {
		this.mView = mView;
		this.mListener = mListener;
	}

	public void initClick(View mView, PJDialogOnClickListener mListener) {
		this.mView = mView;
		this.mOnClickListener = mListener;
	}

	public void initSingleListener(PJDialogSingleListener mListener) {
		this.mListener = mListener;
	}

	public void initSingleClick(PJDialogOnClickListener mListener) {
		this.mOnClickListener = mListener;
	}

	@Override
	public int show(FragmentTransaction transaction, String tag) {

		return super.show(transaction, tag);
	}

	@SuppressLint("NewApi")
	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		// Assumes the fragment was built by newInstance; without arguments this bundle is null.
		Bundle bundle = getArguments();

		String title = bundle.getString("title");
		String message = bundle.getString("message");
		String posLabel = bundle.getString("posLabel");
		String negLabel = bundle.getString("negLabel");
		String singleLabel = bundle.getString("singleLabel");

		final Dialog dialog = new Dialog(getActivity(),
				R.style.Translucent_NoTitle);
		
		final PJDialogView content = new PJDialogView(getActivity());
		dialog.setContentView(content);

		// Title and message are shown whenever non-null, even if empty, while button labels below
		// must be non-empty to show their buttons.
		if (title != null) {
			content.setTitle(title);
		}
		if (message != null) {
			content.setMessage(message);
		}

		if (mView != null) {
			content.setView(mView);
		}

		if (!TextUtils.isEmpty(negLabel)) {
			content.setLeftBtnLabel(negLabel);
		}
		if (!TextUtils.isEmpty(posLabel)) {
			content.setRightBtnLabel(posLabel);
		}

		if (!TextUtils.isEmpty(singleLabel)) {
			content.setSingleBtn(singleLabel);
		}

		// All three buttons get listeners even if hidden; each sets dismissType before dismiss, so
		// onDismiss already sees the right value.
		content.getLeftBtn().setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View view) {
				dismissType=1;
				dialog.dismiss();

				// The listener runs after dismiss, so it sees the dialog already closing.
				if (mOnClickListener != null)
					mOnClickListener.onNegativeClick();
			}
		});

		content.getRightBtn().setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View view) {
				dismissType=2;
				dialog.dismiss();
				if (mOnClickListener != null)
					mOnClickListener.onPositiveClick();
			}
		});

		content.getSingleBtn().setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View view) {
				dismissType=0;
				dialog.dismiss();

				if (mListener != null)
					mListener.onSingleClick();
			}
		});

	

		return dialog;
	}

	@Override
	public void onDismiss(DialogInterface dialog) {
		super.onDismiss(dialog);
		// Every dismissal, by button or otherwise, also runs the host activity's back handling.
		if(getActivity()!=null)
			getActivity().onBackPressed();
		
		// Receives -1, 0, 1 or 2 as recorded above; nothing is reported if no listener is set.
		if(mOnDismissListener!=null)
		mOnDismissListener.onDismiss(dismissType);
	}

	public void setOnDismissListener(OnDismissListener mOnDismissListener) {
		this.mOnDismissListener = mOnDismissListener;
	}

}
