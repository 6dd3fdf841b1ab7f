/*
 * Shows a platform ProgressDialog with an indeterminate spinner and the message from the
 * arguments. A style of 0 selects the default theme; any other value is used as the theme resource
 * id.
 */
package com.synero.gfresh.product.fragment;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.Bundle;

public class AbProgressDialogFragment extends AbDialogFragment {

    public static AbProgressDialogFragment newInstance(int style, String message) {
        AbProgressDialogFragment f = new AbProgressDialogFragment();
        Bundle args = new Bundle();
        args.putInt("style", style);
        args.putString("message", message);
        f.setArguments(args);
        return f;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        int style = getArguments().getInt("style");
        ProgressDialog dialog = style == 0 ? new ProgressDialog(getActivity()) : new ProgressDialog(getActivity(), style);
        dialog.setIndeterminate(true);
        // The message comes from the arguments rather than the base class field, so it is restored
        // with the fragment.
        dialog.setMessage(getArguments().getString("message"));
        return dialog;
    }
}
