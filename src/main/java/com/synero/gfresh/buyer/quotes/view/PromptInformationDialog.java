/*
 * Shows a frameless dialog with an optional title and a message, both passed in through fragment
 * arguments, and closes when either of two views in the layout is tapped. getInstance puts both
 * strings into the argument bundle. onCreateView inflates the layout and calls assignViews, which
 * binds the views, widens the content row and then calls actionView to read the arguments back
 * into the text views. The arguments are read only while the view is being created, so
 * getInstance, or an equivalent setArguments call, must run before the dialog is shown.
 */
package com.synero.gfresh.buyer.quotes.view;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.synero.gfresh.R;
import com.synero.gfresh.auction.dialog.BaseDialogFragment;
import com.synero.gfresh.buyer.quotes.model.RadioFilterEntity;
import com.synero.gfresh.util.ScreenUtils;

import java.util.ArrayList;

/**
 * 提示信息弹窗
 */
public class PromptInformationDialog extends BaseDialogFragment{

	String title;


    String info;

    private String mPosition;


    /**
     * The keys "title" and "info" must match the keys actionView reads. A null or empty title is
     * allowed and hides the title view later.
     */
    public static PromptInformationDialog getInstance(String title, String info) {
        PromptInformationDialog dialog = new PromptInformationDialog();
        Bundle bundle = new Bundle();
        bundle.putString("info", info);
        bundle.putString("title", title);
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override

    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Both window calls go through getDialog(), so this only works while the fragment is shown
        // as a dialog. ColorDrawable(0) is fully transparent, so only the layout's own background
        // is drawn.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));
        View rootView = inflater.inflate(R.layout.dialog_prompt_information,
                container);
        assignViews(rootView);
        return rootView;
    }

    public TextView tv_info;

    LinearLayout mLinearlayout;

    View mView;

    private void assignViews(View rootView) {

        tv_info = (TextView) rootView.findViewById(R.id.tv_info);
        mLinearlayout = (LinearLayout) rootView.findViewById(R.id.mLinearlayout);
        mView = rootView.findViewById(R.id.mView);
        tv_title = (TextView) rootView.findViewById(R.id.tv_title);
        view_top =rootView.findViewById(R.id.view_top);

        // The content row gets the full screen width in pixels from ScreenUtils, so it spans edge
        // to edge instead of shrinking to its text. Its height still follows the content.
        android.widget.LinearLayout.LayoutParams params = new android.widget.LinearLayout.LayoutParams(
                ScreenUtils.getScreenWidth(getActivity()),
                LinearLayout.LayoutParams.WRAP_CONTENT);

        mLinearlayout.setLayoutParams(params);

        actionView();
    }



   public TextView tv_title;
    View view_top;
    private void actionView() {
        title = getArguments().getString("title");

        info = getArguments().getString("info");



        // A null or empty title removes the title view from the layout with GONE instead of
        // leaving a blank line.
        if (!TextUtils.isEmpty(title)) {
            tv_title.setText(title);
        }else{
            tv_title.setVisibility(View.GONE);
        }


        tv_info.setText(info);
        // Tapping mView or view_top closes the dialog. The message text itself has no listener.
        mView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                dismiss();
            }
        });

        view_top.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    int position;

    LinearLayout mlayout_distribution_mode;

    ArrayList<RadioFilterEntity> mList;

    public void setText(TextView view,LinearLayout layout){
        mTextView = view;
        mlayout_distribution_mode = layout;
    }


   public TextView mTextView;






}
