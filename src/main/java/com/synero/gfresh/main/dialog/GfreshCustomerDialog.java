/*
 * Customer-service dialog, 4/5 of the screen wide, with two actions. One view opens the messaging
 * app whose package name is hard-coded, and shows a short toast if that launch throws. The other
 * button places a phone call to a fixed number, falling back to the dialer if the call permission
 * is denied. Both actions cancel the dialog. getInstance passes no arguments, so the dialog needs
 * no setup before it is shown.
 */
package com.synero.gfresh.main.dialog;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.synero.gfresh.R;
import com.synero.gfresh.util.ScreenUtils;

/**
 * 微信客服dialog
 */

public class GfreshCustomerDialog extends BaseDialogFragment {


    private Button mDismiss;
    private TextView tvOpend;
    private LinearLayout mLinearlayout;

    public static GfreshCustomerDialog getInstance() {
        return new GfreshCustomerDialog();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));
        View v = inflater.inflate(R.layout.dialog_gfresh_customer, container);
        assignViews(v);
        return v;
    }

    private void assignViews(View view) {
        tvOpend = view.findViewById(R.id.tvOpend);
        mDismiss = view.findViewById(R.id.mDismiss);
        mLinearlayout = view.findViewById(R.id.mLinearlayout);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ScreenUtils.getScreenWidth(getActivity()) / 5 * 4, ViewGroup.LayoutParams.WRAP_CONTENT);
        mLinearlayout.setLayoutParams(layoutParams);
        actionView();
    }

    private void actionView() {

        tvOpend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog is cancelled before the launch attempt, so it closes whether or not
                // the app starts.
                getDialog().cancel();
                try {
                    PackageManager packageManager = getActivity().getPackageManager();
                    Intent intent = new Intent();
                    // getLaunchIntentForPackage returns null when no such package with a launch
                    // entry is installed. Any exception from the launch falls into the catch below
                    // and shows the toast.
                    intent = packageManager.getLaunchIntentForPackage("com.tencent.mm");
                    startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(getActivity(), "手机里没有安装微信客户端", Toast.LENGTH_SHORT).show();
                }
            }
        });
        mDismiss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent2 = new Intent();
                // ACTION_CALL dials straight away but needs the CALL_PHONE permission. Without it
                // startActivity throws SecurityException, and the catch retries as ACTION_DIAL,
                // which only opens the dialer with the number filled in.
                intent2.setAction(Intent.ACTION_CALL);
                intent2.setData(Uri.parse("tel:" + "4000000000"));
                try {
                    startActivity(intent2);
                } catch (SecurityException e) {
                    intent2.setAction(Intent.ACTION_DIAL);
                    startActivity(intent2);
                }
                // The dialog closes after either intent has been started. An exception other than
                // SecurityException would skip this step.
                getDialog().cancel();
            }
        });
    }


}
