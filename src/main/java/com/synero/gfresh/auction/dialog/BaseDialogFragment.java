/*
 * Adds a settable dismiss listener, which subclasses read through the protected field, and a short
 * toast helper that uses the host activity as its context.
 */
package com.synero.gfresh.auction.dialog;

import android.widget.Toast;

public class BaseDialogFragment extends com.synero.gfresh.main.dialog.BaseDialogFragment {

    protected OnDismissListener onDismissListener;

    public void setOnDismissListener(OnDismissListener onDismissListener) {
        this.onDismissListener = onDismissListener;
    }

    protected void showToast(String message) {
        // The fragment must be attached, because getActivity() returns null otherwise.
        Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
    }

    public interface OnDismissListener {
        void onDismiss();
    }
}
