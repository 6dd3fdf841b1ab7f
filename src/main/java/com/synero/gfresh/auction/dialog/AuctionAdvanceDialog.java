/*
 * Shows a dialog where the user enters a price and a box count in advance for one auction, checks
 * both, and saves them under that auction id. getInstance packs the auction id, the sellable box
 * limit, a focus type, unit names and a price ceiling into arguments. onCreateView inflates the
 * layout, assignViews binds and sizes it, and actionView reads the arguments, prefills the fields
 * from values saved earlier and wires the buttons. A valid confirm saves the entries, marks the id
 * in ACache with "1", and tells OnAuctionAdvanceClickListener whether the price stayed within the
 * ceiling.
 */
package com.synero.gfresh.auction.dialog;

import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.synero.gfresh.R;
import com.synero.gfresh.auction.utils.AuctionStatusUtils;
import com.synero.gfresh.util.ACache;
import com.synero.gfresh.util.CashierInputFilter;
import com.synero.gfresh.util.KeyBoardUtils;
import com.synero.gfresh.util.ScreenUtils;

public class AuctionAdvanceDialog extends BaseDialogFragment {
    private EditText et_aution_bid, et_auction_box;
    private TextView tv_unitname, tv_saleunit;
    private Button mBtnCancel, mBtnSure;
    private OnAuctionAdvanceClickListener onAuctionAdvanceClickListener;
    private LinearLayout mLinearlayout;
    private String AuctionId;
    /**
     * Largest box count the confirm handler accepts; it is set from the "box" argument in
     * actionView and also decides whether an empty saved count is prefilled with 1.
     */
    private int maxBox = 0;

    /**
     * The values travel in a Bundle so actionView can read them back after creation; the listener
     * is not part of the arguments and is set through setOnAuctionAdvanceClickListener.
     */
    public static AuctionAdvanceDialog getInstance(String id, int box, int type, String unitName, String saleUnitName, double maxBidPrice) {
        AuctionAdvanceDialog pw = new AuctionAdvanceDialog();
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        bundle.putString("unitname", unitName);
        bundle.putString("saleUnitName", saleUnitName);
        bundle.putInt("type", type);
        bundle.putInt("box", box);
        bundle.putDouble("maxBidPrice", maxBidPrice);
        pw.setArguments(bundle);
        return pw;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Dropping the title and making the window background transparent leaves the inflated
        // layout to draw the whole visible frame.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        View v = inflater.inflate(R.layout.dialog_auction_bid,
                container);
        assignViews(v);
        return v;
    }

    private void assignViews(View v) {
        et_aution_bid = (EditText) v.findViewById(R.id.et_aution_bid);
        et_auction_box = (EditText) v.findViewById(R.id.et_auction_box);
        tv_unitname = (TextView) v.findViewById(R.id.tv_unitname);
        tv_saleunit = (TextView) v.findViewById(R.id.tv_saleunit);
        mBtnCancel = (Button) v.findViewById(R.id.mBtnCancel);
        mBtnSure = (Button) v.findViewById(R.id.mBtnSure);
        mLinearlayout = (LinearLayout) v.findViewById(R.id.mLinearlayout);
        // The content width is 4/5 of the screen using integer division: a 1080 px screen gives
        // 1080 / 5 * 4 = 864 px, and a 1082 px screen also gives 864.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ScreenUtils.getScreenWidth(getActivity()) / 5 * 4, ViewGroup.LayoutParams.WRAP_CONTENT);
        mLinearlayout.setLayoutParams(layoutParams);
        InputFilter[] filters = {new CashierInputFilter()};
        et_aution_bid.setFilters(filters);
        et_auction_box.setFilters(filters);
        actionView();
    }

    /**
     * Maps null or empty to "", so setText below never receives null.
     */
    private String getStringReturn(String content) {
        if (!TextUtils.isEmpty(content)) {
            return content;
        } else {
            return "";
        }
    }

    private void actionView() {
        AuctionId = getArguments().getString("id");
        String unitname = getArguments().getString("unitname");
        String saleUnitName = getArguments().getString("saleUnitName");
        final int type = getArguments().getInt("type");
        maxBox = getArguments().getInt("box");
        final double maxBidPrice = getArguments().getDouble("maxBidPrice");
        // Values saved by an earlier confirm for the same auction id prefill the fields, so
        // reopening the dialog shows the last entries.
        String boxNumber = getStringReturn(AuctionStatusUtils.getInstance().getNumberHash(getContext(), AuctionId));
        String boxMoney = getStringReturn(AuctionStatusUtils.getInstance().getAdvanceMoneyHash(getContext(), AuctionId));
        if (TextUtils.isEmpty(unitname)) {
            unitname = "500g";
        }
        tv_unitname.setText("/" + unitname);
        tv_saleunit.setText(saleUnitName);
        // With no saved count, the box field starts at 1 only when at least one box is sellable;
        // with maxBox 0 it stays empty and confirm then fails on the count.
        if (TextUtils.isEmpty(boxNumber) && maxBox > 0) {
            boxNumber = "1";
        }
        et_auction_box.setText(boxNumber);
        et_aution_bid.setText(boxMoney);
        // A type of 1 puts the keyboard on the box field; any other value puts it on the price
        // field.
        if (type == 1) {
            KeyBoardUtils.openKeybord(et_auction_box, getContext());
        } else {
            KeyBoardUtils.openKeybord(et_aution_bid, getContext());
        }
        // The checks run in order, and each failure shows a toast and returns with the dialog
        // still open: empty price, empty count, unparsable or zero price, unparsable or zero
        // count, then a count above maxBox. For example, a price of "0" stops at the zero check
        // before the count is looked at.
        mBtnSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //判断输入的出价是否有误
                if (TextUtils.isEmpty(et_aution_bid.getText().toString())) {
                    showToast("请输入正确的金额");
                    return;
                }
                if (TextUtils.isEmpty(et_auction_box.getText().toString())) {
                    showToast("请输入正确的箱数");
                    return;
                }
                try {
                    double bid = Double.parseDouble(et_aution_bid.getText().toString());
                    if (bid == 0) {
                        showToast("金额不能为0");
                        return;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    showToast("请输入正确金额");
                    return;
                }
                try {
                    int box = Integer.parseInt(et_auction_box.getText().toString());
                    if (box == 0) {
                        showToast("箱数不能为0");
                        return;
                    }
                } catch (Exception e) {
                    showToast("请输入正确箱数");
                    return;
                }
                // Parsing again is safe here because the try block above already returned on any
                // text that Integer.parseInt rejects.
                int maxBoxNumber = Integer.parseInt(et_auction_box.getText().toString());
                // A count above the limit also notifies the listener with false and an empty id,
                // but the dialog stays open for another entry.
                if (maxBoxNumber > maxBox) {
                    showToast("输入的箱数大于可售箱数，请重新输入");
                    if (onAuctionAdvanceClickListener != null)
                        onAuctionAdvanceClickListener.onAdvanceDialogResult(false, "");
                    return;
                }

                // The entries are saved before the listener runs and whatever its verdict, so the
                // next dialog for this id is prefilled with them.
                AuctionStatusUtils.getInstance().setNumberHash(getContext(), AuctionId, et_auction_box.getText().toString());
                AuctionStatusUtils.getInstance().setAdvanceMoneyHash(getContext(), AuctionId, et_aution_bid.getText().toString());
                ACache.get(getActivity()).put(AuctionId, "1");
                if (onAuctionAdvanceClickListener != null) {
                    double clickPrice = Double.parseDouble(et_aution_bid.getText().toString());
                    // isClick is true when the price is at most maxBidPrice: with a ceiling of
                    // 12.5, entering 12.5 reports true and entering 13 reports false.
                    onAuctionAdvanceClickListener.onAdvanceDialogResult(clickPrice > maxBidPrice ? false : true, AuctionId);
                }

                closeEditText();
                getDialog().cancel();
            }
        });
        mBtnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closeEditText();
                getDialog().cancel();
            }
        });
    }

    private void closeEditText() {
        KeyBoardUtils.closeKeybord(et_aution_bid, getContext());
        KeyBoardUtils.closeKeybord(et_auction_box, getContext());
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // The keyboard is closed here only when an inherited onDismissListener is set; the button
        // handlers close it themselves before calling cancel.
        if (onDismissListener != null) {
            onDismissListener.onDismiss();
            closeEditText();
        }
        super.onDismiss(dialog);
    }


    public OnAuctionAdvanceClickListener getOnAuctionAdvanceClickListener() {
        return onAuctionAdvanceClickListener;
    }

    public void setOnAuctionAdvanceClickListener(OnAuctionAdvanceClickListener onAuctionAdvanceClickListener) {
        this.onAuctionAdvanceClickListener = onAuctionAdvanceClickListener;
    }

    /**
     * Receives the confirm outcome; auctionId is empty only on the over-limit path.
     */
    public interface OnAuctionAdvanceClickListener {
        void onAdvanceDialogResult(boolean isClick, String auctionId);
    }
}
