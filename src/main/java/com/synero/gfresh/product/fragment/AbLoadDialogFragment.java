/*
 * The style and theme are stored in the arguments and applied in onCreate. The body comes from the
 * base class's spinner view.
 */
package com.synero.gfresh.product.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Spinner and message; the listener's onLoad runs when the dialog shows.
 */
public class AbLoadDialogFragment extends AbDialogFragment {

    public static AbLoadDialogFragment newInstance(int style, int theme) {
        AbLoadDialogFragment f = new AbLoadDialogFragment();
        Bundle args = new Bundle();
        args.putInt("style", style);
        args.putInt("theme", theme);
        f.setArguments(args);
        return f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle has to run before the dialog is created, so it is done here in onCreate from
        // the saved arguments, which survive recreation.
        setStyle(getArguments().getInt("style"), getArguments().getInt("theme"));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = createLoadView();
        // The load listener is called from onCreateView, so it fires again whenever the view is
        // rebuilt, for example after recreation.
        load();
        return view;
    }
}
