/*
 * Shared base for the dialog fragments in this package. It keeps a cancel listener, a load
 * listener, a progress drawable id and a message, which subclasses read while building their
 * views. onCancel lets the platform handle the cancel first and then forwards it. createLoadView
 * builds the spinner-and-message body, and load calls the load listener. The setters only store
 * values that are read later, so they must be called before the view is created to take effect.
 */
package com.synero.gfresh.product.fragment;

import android.app.DialogFragment;
import android.content.DialogInterface;
import android.content.DialogInterface.OnCancelListener;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Base of the dialog fragments shown through DialogUtil (platform fragment manager).
 */
public abstract class AbDialogFragment extends DialogFragment {

    /**
     * Optional; when null, cancelling does only the platform's default handling.
     */
    private OnCancelListener mOnCancelListener;
    /**
     * Drawable resource id for the spinner; 0 means keep the platform's default indeterminate
     * drawable.
     */
    protected int mIndeterminateDrawable;
    protected String mMessage;
    protected AbDialogOnLoadListener mAbDialogOnLoadListener;

    public void setOnCancelListener(OnCancelListener onCancelListener) {
        mOnCancelListener = onCancelListener;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        if (mOnCancelListener != null) {
            mOnCancelListener.onCancel(dialog);
        }
    }

    public void setIndeterminateDrawable(int indeterminateDrawable) {
        mIndeterminateDrawable = indeterminateDrawable;
    }

    public void setMessage(String message) {
        mMessage = message;
    }

    public void setAbDialogOnLoadListener(AbDialogOnLoadListener abDialogOnLoadListener) {
        mAbDialogOnLoadListener = abDialogOnLoadListener;
    }

    /**
     * A spinner with the message below it, for the load and refresh dialogs.
     */
    protected View createLoadView() {
        LinearLayout layout = new LinearLayout(getActivity());
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        // These are raw pixels, not dp, so the visible padding changes with screen density.
        layout.setPadding(30, 30, 30, 30);
        ProgressBar progressBar = new ProgressBar(getActivity());
        progressBar.setIndeterminate(true);
        if (mIndeterminateDrawable != 0) {
            progressBar.setIndeterminateDrawable(getResources().getDrawable(mIndeterminateDrawable));
        }
        layout.addView(progressBar);
        TextView textView = new TextView(getActivity());
        textView.setGravity(Gravity.CENTER);
        // Read once when the view is built; a later setMessage does not update a dialog that is
        // already showing.
        textView.setText(mMessage);
        layout.addView(textView);
        return layout;
    }

    protected void load() {
        // Without a load listener, load does nothing.
        if (mAbDialogOnLoadListener != null) {
            mAbDialogOnLoadListener.onLoad();
        }
    }

    public interface AbDialogOnLoadListener {
        void onLoad();
    }
}
