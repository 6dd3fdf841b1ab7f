/*
 * Shows a one-field dialog for a bid on an auction, checks the entry, and passes the raw text with
 * the auction id to OnAuctionBidClickListener. getInstance stores only the id in the arguments.
 * onCreateView inflates and sizes the layout, then actionView reads the id, opens the keyboard and
 * wires the confirm and cancel buttons.
 */
package com.synero.gfresh.auction.dialog;

import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.synero.gfresh.R;
import com.synero.gfresh.util.KeyBoardUtils;
import com.synero.gfresh.util.ScreenUtils;

public class AuctionBidDialog extends BaseDialogFragment {

    private EditText et_aution_box;
    private Button mBtnCancel, mBtnSure;
    private OnAuctionBidClickListener onAuctionBidClickListener;
    private LinearLayout mLinearlayout;
    private String AuctionId;

    public static AuctionBidDialog getInstance(String id) {
        AuctionBidDialog pw = new AuctionBidDialog();
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        pw.setArguments(bundle);
        return pw;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        View v = inflater.inflate(R.layout.dialog_auction_bid,
                container);
        assignViews(v);
        return v;
    }

    private void assignViews(View v) {
        et_aution_box = (EditText) v.findViewById(R.id.et_aution_box);
        mBtnCancel = (Button) v.findViewById(R.id.mBtnCancel);
        mBtnSure = (Button) v.findViewById(R.id.mBtnSure);
        mLinearlayout = (LinearLayout) v.findViewById(R.id.mLinearlayout);
        // The width is 4/5 of the screen by integer division, for example 720 / 5 * 4 = 576 px.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ScreenUtils.getScreenWidth(getActivity()) / 5 * 4, ViewGroup.LayoutParams.WRAP_CONTENT);
        mLinearlayout.setLayoutParams(layoutParams);
        actionView();
    }

    private void actionView() {
        AuctionId = getArguments().getString("id");
        KeyBoardUtils.openKeybord(et_aution_box, getContext());
        // The entry must be non-empty and must parse with Integer.parseInt to a non-zero value;
        // otherwise a toast appears and the dialog stays open. A decimal such as "12.5" throws and
        // lands in the catch, while "15" passes and is forwarded as the string "15".
        mBtnSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //判断输入的出价是否有误
                if (TextUtils.isEmpty(et_aution_box.getText().toString())) {
                    showToast("请输入正确的金额");
                    return;
                }
                try {
                    int box = Integer.parseInt(et_aution_box.getText().toString());
                    if (box == 0) {
                        showToast("金额不能为0");
                        return;
                    }
                } catch (Exception e) {
                    showToast("请输入正确金额");
                    return;
                }
                // The listener gets the text as typed, not the parsed int, so callers convert it
                // themselves; with no listener set, the dialog still closes.
                if (onAuctionBidClickListener != null)
                    onAuctionBidClickListener.onBidResult(et_aution_box.getText().toString(), AuctionId);
                KeyBoardUtils.closeKeybord(et_aution_box, getContext());
                getDialog().cancel();
            }
        });
        mBtnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                KeyBoardUtils.closeKeybord(et_aution_box, getContext());
                getDialog().cancel();
            }
        });
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Closing the keyboard on dismiss depends on an inherited onDismissListener being set; the
        // buttons close the keyboard before cancel either way.
        if (onDismissListener != null) {
            onDismissListener.onDismiss();
            KeyBoardUtils.closeKeybord(et_aution_box, getContext());
        }
        super.onDismiss(dialog);
    }

    public OnAuctionBidClickListener getOnAuctionBidClickListener() {
        return onAuctionBidClickListener;
    }

    public void setOnAuctionBidClickListener(OnAuctionBidClickListener onAuctionBidClickListener) {
        this.onAuctionBidClickListener = onAuctionBidClickListener;
    }

    /**
     * price is the entered text after it passed the checks, and auctionId is the value given to
     * getInstance.
     */
    public interface OnAuctionBidClickListener {
        void onBidResult(String price, String auctionId);
    }
}
