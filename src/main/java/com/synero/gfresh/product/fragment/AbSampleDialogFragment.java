/*
 * Shows the view set through setContentView inside a dialog window. The window is positioned by a
 * gravity passed in the arguments. setContentView must be called before the dialog is shown,
 * because onCreateView returns that view. The view is detached from any old parent when the dialog
 * takes it and again when the dialog's view is destroyed.
 */
package com.synero.gfresh.product.fragment;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Shows the view given to setContentView as the dialog body.
 */
public class AbSampleDialogFragment extends AbDialogFragment {

    private View mContentView;
    /**
     * The default applies only until onCreate; newInstance always stores a gravity, which then
     * replaces it.
     */
    private int mGravity = Gravity.CENTER;

    public static AbSampleDialogFragment newInstance(int style, int theme) {
        return newInstance(style, theme, Gravity.CENTER);
    }

    public static AbSampleDialogFragment newInstance(int style, int theme, int gravity) {
        AbSampleDialogFragment f = new AbSampleDialogFragment();
        Bundle args = new Bundle();
        args.putInt("style", style);
        args.putInt("theme", theme);
        args.putInt("gravity", gravity);
        f.setArguments(args);
        return f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Taken from the arguments, so the gravity survives recreation, unlike the content view
        // held in a field.
        mGravity = getArguments().getInt("gravity");
        setStyle(getArguments().getInt("style"), getArguments().getInt("theme"));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The dialog already exists when onCreateView runs, so its window can be positioned here.
        getDialog().getWindow().setGravity(mGravity);
        removeFromParent();
        return mContentView;
    }

    @Override
    public void onStart() {
        super.onStart();
        // The comparison is exact: Gravity.BOTTOM makes the window full width with height wrapping
        // its content, while a combined value such as BOTTOM with CENTER_HORIZONTAL does not match
        // and keeps the default window size.
        if (mGravity == Gravity.BOTTOM) {
            getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Callers show the same view again later, so it must leave this dialog's window.
        removeFromParent();
    }

    /**
     * Detaches the content view so another dialog can take it; a null view or a view without a
     * ViewGroup parent is left alone.
     */
    private void removeFromParent() {
        if (mContentView != null && mContentView.getParent() instanceof ViewGroup) {
            ((ViewGroup) mContentView.getParent()).removeView(mContentView);
        }
    }

    public void setContentView(View view) {
        mContentView = view;
    }
}
