/*
 * Applies the style and theme from its arguments in onCreate. onCreateView then builds the base
 * class's spinner view, makes that whole view clickable, and calls load once.
 */
package com.synero.gfresh.product.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Spinner and message; onLoad runs when the dialog shows and again on each tap.
 */
public class AbRefreshDialogFragment extends AbDialogFragment {

    public static AbRefreshDialogFragment newInstance(int style, int theme) {
        AbRefreshDialogFragment f = new AbRefreshDialogFragment();
        Bundle args = new Bundle();
        args.putInt("style", style);
        args.putInt("theme", theme);
        f.setArguments(args);
        return f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Run in onCreate so the style takes effect before the dialog is built.
        setStyle(getArguments().getInt("style"), getArguments().getInt("theme"));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = createLoadView();
        // The listener is set on the outer layout, so a tap anywhere on the spinner and message
        // area triggers another load.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                load();
            }
        });
        // The first load happens as the view is created, independent of any tap.
        load();
        return view;
    }
}
