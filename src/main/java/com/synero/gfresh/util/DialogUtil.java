/*
 * Shows and removes dialog fragments on the activity that owns a given view or context. Each show
 * method builds one of the Ab dialog fragments, fills in content, style, gravity or listeners,
 * then opens a platform FragmentManager transaction with either the standard open transition or
 * four custom animations and commits it through show under the shared dialogTag. Shorter overloads
 * only forward to longer ones, filling in Gravity.CENTER and defaultStyle. removeDialog later
 * finds the fragment by that same tag, so the tag is what ties each show to its removal.
 */
package com.synero.gfresh.util;

import android.app.DialogFragment;
import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.Context;
import android.content.DialogInterface.OnCancelListener;
import android.support.v4.app.FragmentActivity;
import android.view.Gravity;
import android.view.View;

import com.synero.gfresh.product.fragment.AbAlertDialogFragment;
import com.synero.gfresh.product.fragment.AbAlertDialogFragment.AbDialogOnClickListener;
import com.synero.gfresh.product.fragment.AbDialogFragment.AbDialogOnLoadListener;
import com.synero.gfresh.product.fragment.AbLoadDialogFragment;
import com.synero.gfresh.product.fragment.AbProgressDialogFragment;
import com.synero.gfresh.product.fragment.AbRefreshDialogFragment;
import com.synero.gfresh.product.fragment.AbSampleDialogFragment;

public class DialogUtil {

	/**
	 * Public and mutable; defaultStyle copies this value once, when the class is initialized, so
	 * reassigning it later does not change the style the default overloads use.
	 */
	public static int ThemeHoloLightDialog = android.R.style.Theme_Holo_Light_Dialog;
	public static int ThemeLightPanel = android.R.style.Theme_Light_Panel;

	/**
	 * Shared tag for every dialog shown here and the only key removeDialog searches; changing it
	 * between a show and a remove makes the remove look under the new tag and miss the earlier
	 * dialog.
	 */
	public static String dialogTag = "dialog";
	/**
	 * Fallback style for overloads without a style argument; with the initial values it equals
	 * android.R.style.Theme_Holo_Light_Dialog.
	 */
	private static int defaultStyle = ThemeHoloLightDialog;

	/**
	 * Shows the view in a fragment using the full-screen no-title-bar theme; unlike the other view
	 * overloads it passes 0 rather than 1 as the first newInstance argument and sets no gravity.
	 */
	public static AbSampleDialogFragment showFullScreenDialog(View view) {
		// The view's context must be a FragmentActivity, otherwise this cast throws
		// ClassCastException before anything is shown; the same holds for every method here that
		// casts a view's context.
		FragmentActivity mContext = (FragmentActivity) view.getContext();
		AbSampleDialogFragment dialogFragment = AbSampleDialogFragment
				.newInstance(
						0,
						android.R.style.Theme_Black_NoTitleBar_Fullscreen);
		dialogFragment.setContentView(view);

		FragmentTransaction fragmentTransaction = mContext.getFragmentManager()
				.beginTransaction();
		fragmentTransaction
				.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
		// show adds the fragment to this transaction under dialogTag and commits it, so the
		// transaction must not be committed again by the caller.
		dialogFragment.show(fragmentTransaction, dialogTag);
		return dialogFragment;
	}

	/**
	 * Same steps as showFullScreenDialog, but with a caller-chosen style, 1 as the first
	 * newInstance argument and no gravity.
	 */
	public static AbSampleDialogFragment showScreenDialog(View view, int style) {
		FragmentActivity mActivity = (FragmentActivity) view.getContext();
		AbSampleDialogFragment dialogFragment = AbSampleDialogFragment
				.newInstance(1, style);
		dialogFragment.setContentView(view);

		FragmentTransaction fragmentTransaction = mActivity
				.getFragmentManager().beginTransaction();
		fragmentTransaction
				.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
		dialogFragment.show(fragmentTransaction, dialogTag);
		return dialogFragment;
	}

	/**
	 * Shows a dialog the caller has already built, on the activity's platform FragmentManager,
	 * with no transition; the context itself must be a FragmentActivity.
	 */
	public static void showDialog(Context mContext, DialogFragment dialog) {
		FragmentManager fm = ((FragmentActivity) mContext)
				.getFragmentManager();
		dialog.show(fm, dialogTag);
	}

	/**
	 * Defaults to Gravity.CENTER, then the next overload adds defaultStyle.
	 */
	public static AbSampleDialogFragment showDialog(View view) {
		return showDialog(view, Gravity.CENTER);
	}

	public static AbSampleDialogFragment showDialog(View view, int gravity) {
		return showDialog(view, gravity, defaultStyle);
	}

	/**
	 * Core of the plain overloads: style and gravity go into newInstance, the view becomes the
	 * content, and the standard open transition is used.
	 */
	public static AbSampleDialogFragment showDialog(View view, int gravity,
			int style) {
		FragmentActivity mActivity = (FragmentActivity) view.getContext();
		AbSampleDialogFragment dialogFragment = AbSampleDialogFragment
				.newInstance(1, style, gravity);
		dialogFragment.setContentView(view);

		FragmentTransaction fragmentTransaction = mActivity
				.getFragmentManager().beginTransaction();
		fragmentTransaction
				.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
		dialogFragment.show(fragmentTransaction, dialogTag);
		return dialogFragment;
	}

	/**
	 * Forwards with Gravity.CENTER and defaultStyle to the four-argument overload that takes a
	 * cancel listener.
	 */
	public static AbSampleDialogFragment showDialog(View view,
			OnCancelListener listener) {
		return showDialog(view, Gravity.CENTER, defaultStyle, listener);
	}

	public static AbSampleDialogFragment showDialog(View view, int style,
			OnCancelListener listener) {
		return showDialog(view, Gravity.CENTER, style, listener);
	}

	/**
	 * Same as the three-argument core, plus the cancel listener.
	 */
	public static AbSampleDialogFragment showDialog(View view, int gravity,
			int style, OnCancelListener listener) {
		FragmentActivity mActivity = (FragmentActivity) view.getContext();
		AbSampleDialogFragment dialogFragment = AbSampleDialogFragment
				.newInstance(1, style, gravity);
		dialogFragment.setContentView(view);

		FragmentTransaction fragmentTransaction = mActivity
				.getFragmentManager().beginTransaction();
		fragmentTransaction
				.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
		// Set before show commits the transaction, so the listener is already attached when the
		// dialog first appears.
		dialogFragment.setOnCancelListener(listener);
		dialogFragment.show(fragmentTransaction, dialogTag);
		return dialogFragment;
	}

	/**
	 * Forwards with Gravity.CENTER and defaultStyle to the eight-argument animated overload.
	 */
	public static AbSampleDialogFragment showDialog(View view, int enter,
			int exit, int popEnter, int popExit, OnCancelListener listener) {
		return showDialog(view, enter, exit, popEnter, popExit, Gravity.CENTER,
				defaultStyle, listener);
	}

	/**
	 * Forwards with Gravity.CENTER and the given style to the eight-argument animated overload.
	 */
	public static AbSampleDialogFragment showDialog(View view, int enter,
			int exit, int popEnter, int popExit, int style,
			OnCancelListener listener) {
		return showDialog(view, enter, exit, popEnter, popExit, Gravity.CENTER,
				style, listener);
	}

	/**
	 * Animated core: enter and exit are animation resource ids applied when the fragment is added
	 * and removed, popEnter and popExit when a back-stack pop reverses it.
	 */
	public static AbSampleDialogFragment showDialog(View view, int enter,
			int exit, int popEnter, int popExit, int gravity, int style,
			OnCancelListener listener) {
		FragmentActivity mActivity = (FragmentActivity) view.getContext();
		AbSampleDialogFragment dialogFragment = AbSampleDialogFragment
				.newInstance(1, style, gravity);
		dialogFragment.setContentView(view);

		FragmentTransaction fragmentTransaction = mActivity
				.getFragmentManager().beginTransaction();
		// Replaces the standard open transition the other overloads set.
		fragmentTransaction.setCustomAnimations(enter, exit, popEnter, popExit);
		dialogFragment.setOnCancelListener(listener);
		dialogFragment.show(fragmentTransaction, dialogTag);
		return dialogFragment;
	}

	/**
	 * Forwards with Gravity.CENTER and defaultStyle to the seven-argument animated overload
	 * without a listener.
	 */
	public static AbSampleDialogFragment showDialog(View view, int enter,
			int exit, int popEnter, int popExit) {
		return showDialog(view, enter, exit, popEnter, popExit, Gravity.CENTER,
				defaultStyle);
	}

	public static AbSampleDialogFragment showDialog(View view, int enter,
			int exit, int popEnter, int popExit, int style) {
		return showDialog(view, enter, exit, popEnter, popExit, Gravity.CENTER,
				style);
	}

	/**
	 * Same as the animated core above, only without a cancel listener.
	 */
	public static AbSampleDialogFragment showDialog(View view, int enter,
			int exit, int popEnter, int popExit, int gravity, int style) {
		FragmentActivity mActivity = (FragmentActivity) view.getContext();
		AbSampleDialogFragment dialogFragment = AbSampleDialogFragment
				.newInstance(1, style, gravity);
		dialogFragment.setContentView(view);

		FragmentTransaction fragmentTransaction = mActivity
				.getFragmentManager().beginTransaction();
		fragmentTransaction.setCustomAnimations(enter, exit, popEnter, popExit);
		dialogFragment.show(fragmentTransaction, dialogTag);
		return dialogFragment;
	}

	/**
	 * Alert overloads pass null for whichever of message, content view and click listener they do
	 * not take; those without a style argument pass 0 as the style.
	 */
	public static AbAlertDialogFragment showAlertDialog(Context context,
			int style, String title, String message) {
		FragmentActivity mActivity = (FragmentActivity) context;
		AbAlertDialogFragment dialogFragment = AbAlertDialogFragment
				.newInstance(style, title, message, null, null);

		FragmentTransaction fragmentTransaction = mActivity
				.getFragmentManager().beginTransaction();
		fragmentTransaction
				.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
		dialogFragment.show(fragmentTransaction, dialogTag);
		return dialogFragment;
	}

	/**
	 * Like the overload above, but the click listener is handed to newInstance.
	 */
	public static AbAlertDialogFragment showAlertDialog(Context context,
			int style, String title, String message,
			AbDialogOnClickListener listener) {
		FragmentActivity mActivity = (FragmentActivity) context;
		AbAlertDialogFragment dialogFragment = AbAlertDialogFragment
				.newInstance(style, title, message, null, listener);

		FragmentTransaction fragmentTransaction = mActivity
				.getFragmentManager().beginTransaction();
		fragmentTransaction
				.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
		dialogFragment.show(fragmentTransaction, dialogTag);
		return dialogFragment;
	}

	public static AbAlertDialogFragment showAlertDialog(Context context,
			String title, String message, AbDialogOnClickListener listener) {
		FragmentActivity mActivity = (FragmentActivity) context;
		AbAlertDialogFragment dialogFragment = AbAlertDialogFragment
				.newInstance(0, title, message,
						null, listener);

		FragmentTransaction fragmentTransaction = mActivity
				.getFragmentManager().beginTransaction();
		fragmentTransaction
				.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
		dialogFragment.show(fragmentTransaction, dialogTag);
		return dialogFragment;
	}

	/**
	 * Alert whose content is only the custom view: style 0, and title, message and listener all
	 * null.
	 */
	public static AbAlertDialogFragment showAlertDialog(final View view) {
		FragmentActivity mActivity = (FragmentActivity) view.getContext();
		AbAlertDialogFragment dialogFragment = AbAlertDialogFragment
				.newInstance(0, null, null, view,
						null);

		FragmentTransaction fragmentTransaction = mActivity
				.getFragmentManager().beginTransaction();
		fragmentTransaction
				.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
		dialogFragment.show(fragmentTransaction, dialogTag);
		return dialogFragment;
	}

	public static AbAlertDialogFragment showAlertDialog(Context context,
			String message) {
		FragmentActivity mActivity = (FragmentActivity) context;
		AbAlertDialogFragment dialogFragment = AbAlertDialogFragment
				.newInstance(0, null, message,
						null, null);

		FragmentTransaction fragmentTransaction = mActivity
				.getFragmentManager().beginTransaction();
		fragmentTransaction
				.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
		dialogFragment.show(fragmentTransaction, dialogTag);
		return dialogFragment;
	}

	/**
	 * Alert with a title and custom view but no message; the activity comes from the view's
	 * context.
	 */
	public static AbAlertDialogFragment showAlertDialog(int style,
			String title, View view) {
		FragmentActivity mActivity = (FragmentActivity) view.getContext();
		AbAlertDialogFragment dialogFragment = AbAlertDialogFragment
				.newInstance(style, title, null, view, null);

		FragmentTransaction fragmentTransaction = mActivity
				.getFragmentManager().beginTransaction();
		fragmentTransaction
				.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
		dialogFragment.show(fragmentTransaction, dialogTag);
		return dialogFragment;
	}

	public static AbAlertDialogFragment showAlertDialog(int style,
			String title, View view, AbDialogOnClickListener listener) {
		FragmentActivity mActivity = (FragmentActivity) view.getContext();
		AbAlertDialogFragment dialogFragment = AbAlertDialogFragment
				.newInstance(style, title, null, view, listener);

		FragmentTransaction fragmentTransaction = mActivity
				.getFragmentManager().beginTransaction();
		fragmentTransaction
				.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
		dialogFragment.show(fragmentTransaction, dialogTag);
		return dialogFragment;
	}

	public static AbAlertDialogFragment showAlertDialog(String title, View view) {
		FragmentActivity mActivity = (FragmentActivity) view.getContext();
		AbAlertDialogFragment dialogFragment = AbAlertDialogFragment
				.newInstance(0, title, null, view,
						null);

		FragmentTransaction fragmentTransaction = mActivity
				.getFragmentManager().beginTransaction();
		fragmentTransaction
				.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
		dialogFragment.show(fragmentTransaction, dialogTag);
		return dialogFragment;
	}

	/**
	 * Style 0 with title, custom view and click listener; the message is null.
	 */
	public static AbAlertDialogFragment showAlertDialog(String title,
			View view, AbDialogOnClickListener listener) {
		FragmentActivity mActivity = (FragmentActivity) view.getContext();
		AbAlertDialogFragment dialogFragment = AbAlertDialogFragment
				.newInstance(0, title, null, view,
						listener);

		FragmentTransaction fragmentTransaction = mActivity
				.getFragmentManager().beginTransaction();
		fragmentTransaction
				.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
		dialogFragment.show(fragmentTransaction, dialogTag);
		return dialogFragment;
	}

	public static AbAlertDialogFragment showAlertDialog(Context context,
			String title, String message) {
		FragmentActivity mActivity = (FragmentActivity) context;
		AbAlertDialogFragment dialogFragment = AbAlertDialogFragment
				.newInstance(0, title, message,
						null, null);

		FragmentTransaction fragmentTransaction = mActivity
				.getFragmentManager().beginTransaction();
		fragmentTransaction
				.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
		dialogFragment.show(fragmentTransaction, dialogTag);
		return dialogFragment;
	}

	/**
	 * Progress dialog built from a style and a message only; no listener, standard open
	 * transition.
	 */
	public static AbProgressDialogFragment showProgressDialog(Context context,
			int style, String message) {
		FragmentActivity mActivity = (FragmentActivity) context;
		AbProgressDialogFragment dialogFragment = AbProgressDialogFragment
				.newInstance(style, message);

		FragmentTransaction fragmentTransaction = mActivity
				.getFragmentManager().beginTransaction();
		fragmentTransaction
				.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
		dialogFragment.show(fragmentTransaction, dialogTag);
		return dialogFragment;
	}

	/**
	 * Forwards with defaultStyle and no listener; drawable is a resource id passed to
	 * setIndeterminateDrawable.
	 */
	public static AbLoadDialogFragment showLoadDialog(Context context,
			int drawable, String message) {
		return showLoadDialog(context, drawable, message, defaultStyle);
	}

	public static AbLoadDialogFragment showLoadDialog(Context context,
			int drawable, String message, AbDialogOnLoadListener listener) {
		return showLoadDialog(context, drawable, message, defaultStyle,
				listener);
	}

	/**
	 * Drawable and message are set on the fragment before show commits, so the first display
	 * already carries them.
	 */
	public static AbLoadDialogFragment showLoadDialog(Context context,
			int drawable, String message, int style) {
		FragmentActivity mActivity = (FragmentActivity) context;
		AbLoadDialogFragment dialogFragment = AbLoadDialogFragment.newInstance(
				1, style);
		dialogFragment.setIndeterminateDrawable(drawable);
		dialogFragment.setMessage(message);

		FragmentTransaction fragmentTransaction = mActivity
				.getFragmentManager().beginTransaction();
		fragmentTransaction
				.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
		dialogFragment.show(fragmentTransaction, dialogTag);
		return dialogFragment;
	}

	/**
	 * Same as the overload above, plus the load listener registered before show.
	 */
	public static AbLoadDialogFragment showLoadDialog(Context context,
			int drawable, String message, int style,
			AbDialogOnLoadListener listener) {
		FragmentActivity mActivity = (FragmentActivity) context;
		AbLoadDialogFragment dialogFragment = AbLoadDialogFragment.newInstance(
				1, style);
		dialogFragment.setIndeterminateDrawable(drawable);
		dialogFragment.setMessage(message);
		dialogFragment.setAbDialogOnLoadListener(listener);

		FragmentTransaction fragmentTransaction = mActivity
				.getFragmentManager().beginTransaction();
		fragmentTransaction
				.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
		dialogFragment.show(fragmentTransaction, dialogTag);
		return dialogFragment;
	}

	/**
	 * Forwards with defaultStyle to the four-argument refresh overload.
	 */
	public static AbRefreshDialogFragment showRefreshDialog(Context context,
			int drawable, String message) {
		return showRefreshDialog(context, drawable, message, defaultStyle);
	}

	public static AbRefreshDialogFragment showRefreshDialog(Context context,
			int drawable, String message, AbDialogOnLoadListener listener) {
		return showRefreshDialog(context, drawable, message, defaultStyle,
				listener);
	}

	/**
	 * Unlike the load variant with the same arguments, this one explicitly sets the load listener
	 * to null.
	 */
	public static AbRefreshDialogFragment showRefreshDialog(Context context,
			int drawable, String message, int style) {
		FragmentActivity mActivity = (FragmentActivity) context;
		AbRefreshDialogFragment dialogFragment = AbRefreshDialogFragment
				.newInstance(1, style);
		dialogFragment.setIndeterminateDrawable(drawable);
		dialogFragment.setMessage(message);
		dialogFragment.setAbDialogOnLoadListener(null);

		FragmentTransaction fragmentTransaction = mActivity
				.getFragmentManager().beginTransaction();
		fragmentTransaction
				.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
		dialogFragment.show(fragmentTransaction, dialogTag);
		return dialogFragment;
	}

	/**
	 * Same steps as the load dialog with a listener, but building an AbRefreshDialogFragment.
	 */
	public static AbRefreshDialogFragment showRefreshDialog(Context context,
			int drawable, String message, int style,
			AbDialogOnLoadListener listener) {
		FragmentActivity mActivity = (FragmentActivity) context;
		AbRefreshDialogFragment dialogFragment = AbRefreshDialogFragment
				.newInstance(1, style);
		dialogFragment.setIndeterminateDrawable(drawable);
		dialogFragment.setMessage(message);
		dialogFragment.setAbDialogOnLoadListener(listener);

		FragmentTransaction fragmentTransaction = mActivity
				.getFragmentManager().beginTransaction();
		fragmentTransaction
				.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
		dialogFragment.show(fragmentTransaction, dialogTag);
		return dialogFragment;
	}

	public static void removeDialog(Context context) {
		// commitAllowingStateLoss() still removes the dialog after the activity has saved its
		// state. The cast throws for a non-activity context; that is caught and only printed,
		// which leaves the dialog in place.
		try {
			FragmentActivity mActivity = (FragmentActivity) context;
			FragmentTransaction fragmentTransaction = mActivity
					.getFragmentManager().beginTransaction();
			// The close transition animates the removal.
			fragmentTransaction
					.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_CLOSE);
			Fragment tempFragment = mActivity.getFragmentManager()
					.findFragmentByTag(dialogTag);
			// With no fragment under dialogTag the empty transaction is still committed, so the
			// call does nothing instead of failing.
			if (tempFragment != null) {
				fragmentTransaction.remove(tempFragment);
			}
			fragmentTransaction.commitAllowingStateLoss();
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	/**
	 * Removes the tagged dialog from the view's activity, then detaches the view from its parent
	 * through ViewUtil.
	 */
	public static void removeDialog(View view) {
		removeDialog(view.getContext());
		// Runs even when the removal failed, because removeDialog(Context) catches its exceptions
		// instead of rethrowing.
		ViewUtil.removeSelfFromParent(view);
	}
}
