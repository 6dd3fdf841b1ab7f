/*
 * newInstance stores the style, title and message in the arguments bundle. The content view and
 * click listener are kept only in fields, not in the bundle. onCreateDialog reads those values
 * back and builds an AlertDialog. It chooses a themed builder when style is non-zero, skips a null
 * title or message, moves the content view into the dialog, and adds both buttons only when a
 * listener exists.
 */
package com.synero.gfresh.product.fragment;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

/**
 * Alert with a title, a message or a view, and 确认/取消 buttons when a listener is given.
 */
public class AbAlertDialogFragment extends AbDialogFragment {

    private View mContentView;
    private AbDialogOnClickListener mOnClickListener;

    public static AbAlertDialogFragment newInstance(int style, String title, String message, View view, AbDialogOnClickListener onClickListener) {
        AbAlertDialogFragment f = new AbAlertDialogFragment();
        Bundle args = new Bundle();
        args.putInt("style", style);
        args.putString("title", title);
        args.putString("message", message);
        f.setArguments(args);
        f.mContentView = view;
        f.mOnClickListener = onClickListener;
        return f;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        int style = getArguments().getInt("style");
        // A style of 0 uses the activity's default dialog theme; any other value is passed to the
        // builder as a theme resource id.
        AlertDialog.Builder builder = style == 0 ? new AlertDialog.Builder(getActivity())
                : new AlertDialog.Builder(getActivity(), style);
        String title = getArguments().getString("title");
        String message = getArguments().getString("message");
        if (title != null) {
            builder.setTitle(title);
        }
        if (message != null) {
            builder.setMessage(message);
        }
        if (mContentView != null) {
            // A view can have only one parent, so if the content view is still attached elsewhere,
            // for example to an earlier dialog, it is detached first; otherwise setView would fail
            // when the dialog shows it.
            if (mContentView.getParent() instanceof ViewGroup) {
                ((ViewGroup) mContentView.getParent()).removeView(mContentView);
            }
            builder.setView(mContentView);
        }
        // With no listener the dialog gets neither button; with one, each button forwards to
        // exactly one listener method.
        if (mOnClickListener != null) {
            builder.setPositiveButton("确认", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    mOnClickListener.onPositiveClick();
                }
            });
            builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    mOnClickListener.onNegativeClick();
                }
            });
        }
        return builder.create();
    }

    public interface AbDialogOnClickListener {
        void onPositiveClick();

        void onNegativeClick();
    }
}
