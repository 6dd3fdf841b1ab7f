/*
 * Shows a confirmation popup for an auction bid. A factory packs product details, quantity, a
 * price multiplier and unit labels into the fragment arguments. onCreateView inflates and sizes
 * the layout, then actionView fills it from those arguments and computes the total as unit amount
 * times price times quantity. Confirm, cancel and a countdown reaching zero all cancel the dialog
 * and pass the decision, amount, quantity and advance flag to the listener if one is set.
 */
package com.synero.gfresh.auction.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.synero.gfresh.R;
import com.synero.gfresh.auction.response.AuctionHomeListResponse;
import com.synero.gfresh.util.DateUtils;
import com.synero.gfresh.util.NumberUtils;
import com.synero.gfresh.util.ScreenUtils;

public class AuctionConfirmDialog extends BaseDialogFragment {
    private TextView mTvSpecifications;
    private TextView mTvData;
    private TextView mTvAddress;
    private TextView mTvCatty;
    private TextView mTvBox;
    private Button mBtnCancel;
    private LinearLayout mBtnSure;
    private LinearLayout mLinearlayout;
    private TextView tv_confirm_countdown;
    /**
     * Ticks left before an automatic confirm. setConfirmCountDown decrements it, and every exit
     * path puts it back to 5 so a reused instance starts a fresh countdown.
     */
    private int confirmCountdown = 5;
    private TextView tv_totalprice;
    private TextView tv_unitname;
    /**
     * Kept as fields because the click listeners and setConfirmCountDown hand them to the listener
     * after actionView has run. Until then they are null or false.
     */
    String box;
    String money;
    boolean isAdvance;

    /**
     * Builds a normal bid. It stores no isAdvance key, so actionView reads false and uses the
     * product's current price as the unit amount.
     */
    public static AuctionConfirmDialog getInstance(AuctionHomeListResponse.DataBean.ProductListBean info, int qty, double price,String unitName,String saleUnit) {
        AuctionConfirmDialog diaog = new AuctionConfirmDialog();
        Bundle args = new Bundle();
        args.putString("specifications", info.getProductName());
        args.putString("data", info.getArrivalDate() + "");
        args.putString("address", info.getArrivalPort());
        args.putString("catty", info.getCurrPrice() + "");
        args.putString("unitName",  unitName + "");
        args.putString("saleUnit", saleUnit + "");
        args.putDouble("price", price);
        args.putString("box", qty + "");
        diaog.setArguments(args);
        return diaog;
    }

    /**
     * When isAdvance is true, advanceMoney replaces the current price. A null or empty value is
     * later shown as 0.0.
     */
    public static AuctionConfirmDialog getInstance(AuctionHomeListResponse.DataBean.ProductListBean info,boolean isAdvance,String advanceMoney, int qty,double price,String unitName,String saleUnit) {
        AuctionConfirmDialog diaog = new AuctionConfirmDialog();
        Bundle args = new Bundle();
        args.putString("specifications", info.getProductName());
        args.putString("data", info.getArrivalDate() + "");
        args.putString("address", info.getArrivalPort());
        args.putString("catty", info.getCurrPrice() + "");
        args.putString("advanceMoney", advanceMoney);
        args.putString("unitName", unitName);
        args.putString("saleUnit", saleUnit);
        args.putBoolean("isAdvance", isAdvance);
        args.putDouble("price", price);
        args.putString("box", qty + "");
        diaog.setArguments(args);
        return diaog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The title bar is removed before the view is added. The transparent background lets the
        // layout's own shape show instead of the default frame.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        View rootView = inflater.inflate(R.layout.dialog_auction_confirm, container);
        assignViews(rootView);
        return rootView;
    }

    private void assignViews(View rootView) {
        mTvSpecifications = (TextView) rootView.findViewById(R.id.mTvSpecifications);
        mTvData = (TextView) rootView.findViewById(R.id.mTvData);
        mTvAddress = (TextView) rootView.findViewById(R.id.mTvAddress);
        mTvCatty = (TextView) rootView.findViewById(R.id.mTvCatty);
        mTvBox = (TextView) rootView.findViewById(R.id.mTvBox);
        tv_unitname = (TextView) rootView.findViewById(R.id.tv_unitname);
        tv_totalprice = (TextView) rootView.findViewById(R.id.tv_totalprice);
        tv_confirm_countdown = (TextView) rootView.findViewById(R.id.tv_confirm_countdown);
        mBtnCancel = (Button) rootView.findViewById(R.id.mBtnCancel);
        mBtnSure = (LinearLayout) rootView.findViewById(R.id.mBtnSure);
        mLinearlayout = (LinearLayout) rootView.findViewById(R.id.mLinearlayout);
        int mScreenWidth = ScreenUtils.getScreenWidth(getActivity());
        // The card is four fifths of the screen width, with the integer division done first: 1080
        // / 5 * 4 = 864, and 1084 also gives 864.
        LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(mScreenWidth / 5 * 4, LinearLayout.LayoutParams.WRAP_CONTENT); //创建布局管理
        mLinearlayout.setLayoutParams(linearParams);
        actionView();
    }

    private void actionView() {
        String specifications = getArguments().getString("specifications");
        String data = getArguments().getString("data");
        String address = getArguments().getString("address");
        String catty = getArguments().getString("catty");
        String unitName=getArguments().getString("unitName");
        String saleUnit=getArguments().getString("saleUnit");
         box = getArguments().getString("box");
        String advanceMoney = getArguments().getString("advanceMoney");
        double price=getArguments().getDouble("price");
        isAdvance = getArguments().getBoolean("isAdvance");
        mTvSpecifications.setText(specifications);
        if (!TextUtils.isEmpty(unitName)) {
            tv_unitname.setText("/" + unitName);
        }
        // The arrival date argument must be a whole-number string, or Long.parseLong throws
        // NumberFormatException and the view is never filled.
        mTvData.setText(DateUtils.getStringByFormat(Long.parseLong(data), "yyyy-MM-dd"));
        mTvAddress.setText(address);
        if (isAdvance) {
            // An empty amount falls back to "0.0" so the parse below yields 0 instead of throwing.
            money = TextUtils.isEmpty(advanceMoney) ? "0.0" : advanceMoney;
            mTvCatty.setText("￥" + money);
        } else {
            money = TextUtils.isEmpty(catty) ? "0.0" : catty;
            mTvCatty.setText("￥" + money);
        }
        // For example, money "12.5", price 2.0 and box "3" give 12.5 * 2.0 = 25.0, then 25.0 * 3 =
        // 75.0, which NumberUtils.formatPrice formats. Both money and box must parse as numbers.
        double total=Double.parseDouble(money)*price;
        tv_totalprice.setText(""+ NumberUtils.formatPrice(total*Double.parseDouble(box)));
        mTvBox.setText(box+saleUnit);
        mBtnSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is cancelled first, then the listener receives true with the amount,
                // quantity and flag. Cancel below follows the same path but passes false.
                getDialog().cancel();
                if (onAuctionConfirmDialogClickListener != null)
                    onAuctionConfirmDialogClickListener.isConfirm(true, money, box, isAdvance);
                confirmCountdown = 5;
            }
        });
        mBtnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getDialog().cancel();
                if (onAuctionConfirmDialogClickListener != null)
                    onAuctionConfirmDialogClickListener.isConfirm(false, money, box, isAdvance);
                confirmCountdown = 5;
            }
        });

    }

    /**
     * Each call removes one tick and, while a context is attached, shows the remaining count
     * through the a_auction_confirm_countdown format string. Starting from 5, the fifth call shows
     * 0, cancels the dialog, reports a confirmation and resets the counter to 5. Without a context
     * the counter still drops, but the display and the zero check are skipped.
     */
    public void setConfirmCountDown() {
        confirmCountdown -= 1;
        if (getContext() != null) {
            String result = String.format(getContext().getResources().getString(R.string.a_auction_confirm_countdown), confirmCountdown+"");
            // The view is null until onCreateView has bound it.
            if (tv_confirm_countdown != null) {
                tv_confirm_countdown.setText(result);
            }
            if (confirmCountdown == 0) {
                getDialog().cancel();
                if (onAuctionConfirmDialogClickListener != null) {
                    onAuctionConfirmDialogClickListener.isConfirm(true, money, box, isAdvance);
                }
                confirmCountdown = 5;
            }
        }
    }

    /**
     * isConfirm is true for confirm or an expired countdown, and false for cancel.
     */
    public interface OnAuctionConfirmDialogClickListener {
        void isConfirm(boolean isConfirm, String money, String box, boolean advance);
    }

    private OnAuctionConfirmDialogClickListener onAuctionConfirmDialogClickListener;

    public OnAuctionConfirmDialogClickListener getOnAuctionConfirmDialogClickListener() {
        return onAuctionConfirmDialogClickListener;
    }

    public void setOnAuctionConfirmDialogClickListener(OnAuctionConfirmDialogClickListener onAuctionConfirmDialogClickListener) {
        this.onAuctionConfirmDialogClickListener = onAuctionConfirmDialogClickListener;
    }
}
