/*
 * Shows a result popup with four caller-supplied strings: a product description, a price, a catty
 * value and a box value. The factory stores them as arguments, onCreateView inflates the layout
 * and sizes its card, and actionView copies each string into its view unchanged. Both buttons only
 * cancel the dialog, and no result is reported back to the caller.
 */
package com.synero.gfresh.auction.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.synero.gfresh.R;
import com.synero.gfresh.util.ScreenUtils;

public class AuctionSuccessfulDialog extends BaseDialogFragment {
    private TextView mTvSpecifications;
    private TextView mTvPrice;
    private TextView mTvCatty;
    private TextView mTvBox;
    private Button mBtnCancel;
    private Button mBtnSure;
    private LinearLayout mLinearlayout;


    /**
     * Values should arrive already formatted, because they are shown without parsing or added
     * units. A null value leaves its view empty.
     */
    public static AuctionSuccessfulDialog getInstance(String specifications, String data, String catty, String box,String price) {
        AuctionSuccessfulDialog diaog = new AuctionSuccessfulDialog();
        Bundle args = new Bundle();
        args.putString("specifications", specifications);
        args.putString("price",price);
        args.putString("catty", catty);
        args.putString("box", box);
        diaog.setArguments(args);
        return diaog;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        View rootView = inflater.inflate(R.layout.dialog_auction_success, container);
        assignViews(rootView);
        return rootView;
    }

    private void assignViews(View rootView) {
        mTvSpecifications = (TextView) rootView.findViewById(R.id.mTvSpecifications);
        mTvPrice = (TextView) rootView.findViewById(R.id.mTvPrice);
        mTvCatty = (TextView) rootView.findViewById(R.id.mTvCatty);
        mTvBox = (TextView) rootView.findViewById(R.id.mTvBox);
        mBtnCancel = (Button) rootView.findViewById(R.id.mBtnCancel);
        mBtnSure = (Button) rootView.findViewById(R.id.mBtnSure);
        mLinearlayout = (LinearLayout) rootView.findViewById(R.id.mLinearlayout);
        int mScreenWidth = ScreenUtils.getScreenWidth(getActivity());
        // Four fifths of the screen width with integer division first: 1080 / 5 * 4 = 864.
        LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(mScreenWidth / 5 * 4, LinearLayout.LayoutParams.WRAP_CONTENT);
        mLinearlayout.setLayoutParams(linearParams);
        actionView();

    }

    private void actionView() {
        String specifications = getArguments().getString("specifications");
        // The price argument is read into a local named data and shown in mTvPrice.
        String data = getArguments().getString("price");
        String catty = getArguments().getString("catty");
        String box = getArguments().getString("box");
        mTvSpecifications.setText(specifications);
        mTvPrice.setText(data);
        mTvCatty.setText(catty);
        mTvBox.setText(box);
        // Confirm and cancel behave the same way: each only cancels the dialog.
        mBtnSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getDialog().cancel();
            }
        });
        mBtnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getDialog().cancel();
            }
        });
    }
}
