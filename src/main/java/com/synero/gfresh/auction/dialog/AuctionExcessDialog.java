/*
 * Shows a popup for one auction product with its type name, unit and an amount that
 * AuctionStatusUtils holds for that auction, and offers rebid or cancel. The factory stores the
 * product and its list position as arguments, and actionView reads them back after the layout is
 * inflated and sized. Rebid posts an AuctionExcessEvent on the default EventBus and then
 * dismisses. Cancel only dismisses.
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
import com.synero.gfresh.auction.event.AuctionExcessEvent;
import com.synero.gfresh.auction.response.AuctionHomeListResponse;
import com.synero.gfresh.auction.utils.AuctionStatusUtils;
import com.synero.gfresh.util.ScreenUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * 拍卖抢拍弹窗
 */
public class AuctionExcessDialog extends BaseDialogFragment {
    private TextView tv_product;
    private TextView tv_price;
    private TextView tv_unitname;
    private Button btn_rebid;
    private Button btn_cancel;
    private LinearLayout mLinearlayout;

    /**
     * The product travels in the arguments through putSerializable. p is returned unchanged in the
     * rebid event.
     */
    public static AuctionExcessDialog getInstance(AuctionHomeListResponse.DataBean.ProductListBean info, int p) {
        AuctionExcessDialog diaog = new AuctionExcessDialog();
        Bundle args = new Bundle();
        args.putSerializable("info", info);
        args.putInt("position", p);
        diaog.setArguments(args);
        return diaog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        View rootView = inflater.inflate(R.layout.dialog_auction_excess, container);
        assignViews(rootView);
        return rootView;
    }


    private void assignViews(View rootView) {
        tv_product = (TextView) rootView.findViewById(R.id.tv_product);
        tv_price = (TextView) rootView.findViewById(R.id.tv_price);
        tv_unitname = (TextView) rootView.findViewById(R.id.tv_unitname);
        btn_rebid = (Button) rootView.findViewById(R.id.btn_rebid);
        btn_cancel = (Button) rootView.findViewById(R.id.btn_cancel);
        mLinearlayout = (LinearLayout) rootView.findViewById(R.id.mLinearlayout);
        int mScreenWidth = ScreenUtils.getScreenWidth(getActivity());
        // Same four-fifths width as the other auction dialogs: integer division first, so a
        // 1080-pixel screen gives 864.
        LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(mScreenWidth / 5 * 4, LinearLayout.LayoutParams.WRAP_CONTENT);
        mLinearlayout.setLayoutParams(linearParams);
        actionView();

    }

    private void actionView() {
        final int position = getArguments().getInt("position");
        final AuctionHomeListResponse.DataBean.ProductListBean info = (AuctionHomeListResponse.DataBean.ProductListBean) getArguments().getSerializable("info");
        // The shown amount is whatever AuctionStatusUtils returns for this auction id through the
        // activity. It is placed after the ￥ sign without any recomputation.
        String advanceHash = AuctionStatusUtils.getInstance().getAdvanceMoneyHash(getActivity(), info.getAuctionId());
        tv_product.setText(info.getProductTypeName());
        tv_unitname.setText("/"+info.getUnitName());

        tv_price.setText("￥"+ advanceHash);
        btn_rebid.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The event carries the same product and position that were passed to getInstance,
                // and it is posted before the dialog closes.
                EventBus.getDefault().post(new AuctionExcessEvent(info, position));
                dismiss();
            }
        });
        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

}
