/*
 * Static helpers that show PJDialogFragment and PJDownDialogFragment under one shared fragment
 * tag. Each casts the Context to FragmentActivity, removes any fragment already under that tag,
 * builds the dialog, passes it the listener and, where given, the content view, and shows it in a
 * new transaction with an open transition. The fragment is returned so callers can, for example,
 * set a dismiss listener on it.
 */
package com.synero.gfresh.update;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentTransaction;
import android.view.View;

import com.synero.gfresh.update.PJDialogFragment.PJDialogOnClickListener;
import com.synero.gfresh.update.PJDialogFragment.PJDialogSingleListener;

public class PJDialogUtils {

	/**
	 * One tag for every dialog here, so each show first removes whatever dialog was last shown
	 * through these helpers.
	 */
	private static String mDialogTag = "dialog";

	/**
	 * 单个按钮 包含监听
	 * 
	 * @param context
	 * @param title
	 * @param message
	 * @param singleBtnText
	 * @param listener
	 */
	public static PJDialogFragment showDialog(Context context, String title,
			String message, String singleBtnText, PJDialogSingleListener listener) {

		// Throws ClassCastException if the context is not a FragmentActivity; unlike removeDialog,
		// this cast is not caught.
		FragmentActivity activity = (FragmentActivity) context;
		removeDialog(activity);

		PJDialogFragment dialog = PJDialogFragment.newInstance(title,
				message, singleBtnText, listener);
		// The buttons read the listener from the field set here, so the single button reaches it
		// through this call.
		dialog.initSingleListener(listener);

		FragmentTransaction transaction = activity
				.getSupportFragmentManager().beginTransaction();
		transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
		dialog.show(transaction, mDialogTag);
		return dialog;
	}
	
	/**
	 * 两个按钮 包含监听
	 * 
	 * @param context
	 * @param content
	 * @param title
	 * @param posLabel
	 * @param negLabel
	 * @param listener
	 */
	public static PJDialogFragment showDialog(Context context, View content,
			String title, String posLabel,
			String negLabel, PJDialogOnClickListener listener) {

		FragmentActivity activity = (FragmentActivity) context;
		removeDialog(activity);

		PJDialogFragment dialog = PJDialogFragment.newInstance(content, title,
				posLabel, negLabel, listener);
		// Stores both the content view, added to the dialog in onCreateDialog, and the two-button
		// listener.
		dialog.initClick(content, listener);

		FragmentTransaction transaction = activity
				.getSupportFragmentManager().beginTransaction();
		transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
		dialog.show(transaction, mDialogTag);
		return dialog;
	}

	/**
	 * 两个按钮 包含监听
	 * 
	 * @param context
	 * @param title
	 * @param message
	 * @param posLabel
	 * @param negLabel
	 * @param listener
	 */
	public static PJDialogFragment showDialog(Context context, String title,
			String message, String posLabel,
			String negLabel, PJDialogOnClickListener listener) {

		FragmentActivity activity = (FragmentActivity) context;
		removeDialog(activity);

		PJDialogFragment dialog = PJDialogFragment.newInstance(title, message,
				posLabel, negLabel, listener);
		// Sets the listener read by the left and right buttons.
		dialog.initSingleClick(listener);

		FragmentTransaction transaction = activity
				.getSupportFragmentManager().beginTransaction();
		transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
		dialog.show(transaction, mDialogTag);
		return dialog;
	}

	/**
	 * 两个按钮 包含监听
	 * 
	 * @param context
	 * @param content
	 * @param posLabel
	 * @param negLabel
	 * @param listener
	 */
	public static PJDialogFragment showDialog(Context context, View content,
			String posLabel,
			String negLabel, PJDialogOnClickListener listener) {

		FragmentActivity activity = (FragmentActivity) context;
		removeDialog(activity);

		PJDialogFragment dialog = PJDialogFragment.newInstance(content,
				posLabel, negLabel, listener);
		dialog.initSingleClick(listener);

		FragmentTransaction transaction = activity
				.getSupportFragmentManager().beginTransaction();
		transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
		dialog.show(transaction, mDialogTag);
		return dialog;
	}


	/**
	 * 下补弹窗
	 * @param context
	 * @return
	 */
	public static PJDownDialogFragment showDownDialog(Context context){
		FragmentActivity activity = (FragmentActivity) context;
		removeDialog(activity);

		// No listener is attached here; the caller works with the returned fragment.
		PJDownDialogFragment dialog = PJDownDialogFragment.newInstant();

		FragmentTransaction transaction = activity
				.getSupportFragmentManager().beginTransaction();
		transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
		dialog.show(transaction, mDialogTag);

		return dialog;
	}


	/**
	 * 删除dialog
	 */
	public static void removeDialog(Context context) {
		// Any exception here, such as a failed cast or a commit after the activity saved its
		// state, is printed and ignored, so showing continues.
		try {
			FragmentActivity activity = (FragmentActivity) context;
			FragmentTransaction transaction = activity
					.getSupportFragmentManager().beginTransaction();
			transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_CLOSE);

			Fragment dialogFragment = activity
					.getSupportFragmentManager().findFragmentByTag(mDialogTag);
			if (dialogFragment != null) {
				transaction.remove(dialogFragment);
			}

			// The transaction is added to the back stack and committed whether or not a dialog was
			// found.
			transaction.addToBackStack(null);
			transaction.commit();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static void removeDialog(View view) {
		// Uses the view's context, which must belong to a FragmentActivity for anything to be
		// removed.
		removeDialog(view.getContext());
	}

}
