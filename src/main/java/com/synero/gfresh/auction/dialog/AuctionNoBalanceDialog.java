/*
 * Shows a short message popup whose text the caller supplies. The factory stores the text as an
 * argument, onCreateView inflates and sizes the layout, and actionView puts the text in place and
 * wires two buttons. Confirm posts the plain String "toRecharge" on the default EventBus and then
 * cancels the dialog. Cancel only closes it.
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

import org.greenrobot.eventbus.EventBus;

public class AuctionNoBalanceDialog extends BaseDialogFragment {
    private Button mBtnCancel;
    private Button mBtnSure;
    private LinearLayout mLinearlayout;
    private TextView tv_nobalance;

    //单参数构造器
    public static AuctionNoBalanceDialog getInstance(String specifications) {
        // The text is stored under the specifications key and shown unchanged in tv_nobalance.
        AuctionNoBalanceDialog diaog = new AuctionNoBalanceDialog();
        Bundle args = new Bundle();
        args.putString("specifications", specifications);
        diaog.setArguments(args);
        return diaog;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        View rootView = inflater.inflate(R.layout.dialog_auction_nobalance, container);
        assignViews(rootView);
        return rootView;
    }

    private void assignViews(View rootView) {
        tv_nobalance = (TextView) rootView.findViewById(R.id.tv_nobalance);
        mBtnCancel = (Button) rootView.findViewById(R.id.mBtnCancel);
        mBtnSure = (Button) rootView.findViewById(R.id.mBtnSure);
        mLinearlayout = (LinearLayout) rootView.findViewById(R.id.mLinearlayout);
        int mScreenWidth = ScreenUtils.getScreenWidth(getActivity());
        // Width is four fifths of the screen, with integer division first, so a 1080-pixel screen
        // gives 864.
        LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(mScreenWidth / 5 * 4, LinearLayout.LayoutParams.WRAP_CONTENT);
        mLinearlayout.setLayoutParams(linearParams);
        actionView();

    }

    private void actionView() {
        String specifications = getArguments().getString("specifications");
        tv_nobalance.setText(specifications);
        mBtnSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The event is a bare String, so only subscribers whose handlers accept a String
                // receive it. It is posted before the dialog is cancelled.
                EventBus.getDefault().post("toRecharge");
                getDialog().cancel();
            }
        });
        mBtnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes the popup without posting anything.
                getDialog().cancel();
            }
        });
    }
    public interface toRecharge{
        void toRecharge();
    }
    public toRecharge getToRecharge() {
        return toRecharge;
    }

    public void setToRecharge(toRecharge toRecharge) {
        this.toRecharge = toRecharge;
    }

    private toRecharge toRecharge;
}
