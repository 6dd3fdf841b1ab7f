/*
 * Shows a dialog for choosing how many boxes to take for one list position, checks the count, and
 * reports it to OnAuctionBoxDialogClickListener together with that position. The two getInstance
 * overloads store the limit and the position as strings, and the second also adds an isAdvance
 * flag. actionView parses them back, shows the sale unit name and wires the buttons. In advance
 * mode the count has no upper limit; otherwise it may not exceed the box argument.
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
import com.synero.gfresh.util.CashierInputFilter;
import com.synero.gfresh.util.KeyBoardUtils;
import com.synero.gfresh.util.ScreenUtils;

public class AuctionBoxDialog extends BaseDialogFragment {
    private EditText et_aution_box;
    private Button mBtnCancel, mBtnSure;
    private OnAuctionBoxDialogClickListener onAuctionBoxDialogClickListener;
    private LinearLayout mLinearlayout;
    /**
     * Row index passed back unchanged in every onBoxClickResult call, so the caller can tell which
     * item the count belongs to.
     */
    private int position;
    private TextView tv_saleunit;
    /**
     * Upper limit for the entered count outside advance mode, parsed from the "box" argument.
     */
    private int box;
    /**
     * False when the three-argument getInstance was used, because Bundle.getBoolean then returns
     * its default of false.
     */
    private boolean isAdvance;

    public static AuctionBoxDialog getInstance(int box, int position, String saleUnitName) {
        AuctionBoxDialog pw = new AuctionBoxDialog();
        Bundle bundle = new Bundle();
        // The numbers are stored as strings, so actionView must parse them back with
        // Integer.parseInt; any int round-trips, e.g. 12 becomes "12" and then 12 again.
        bundle.putString("box", box + "");
        bundle.putString("position", position + "");
        bundle.putString("saleUnitName", saleUnitName);
        pw.setArguments(bundle);
        return pw;
    }
    public static AuctionBoxDialog getInstance(int box, int position,boolean isAdvance, String saleUnitName) {
        AuctionBoxDialog pw = new AuctionBoxDialog();
        Bundle bundle = new Bundle();
        bundle.putString("box", box + "");
        bundle.putString("position", position + "");
        bundle.putString("saleUnitName", saleUnitName);
        bundle.putBoolean("isAdvance", isAdvance);
        pw.setArguments(bundle);
        return pw;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        View v = inflater.inflate(R.layout.dialog_auction_box,
                container);
        assignViews(v);
        return v;
    }

    private void assignViews(View v) {
        et_aution_box = (EditText) v.findViewById(R.id.et_aution_box);
        mBtnCancel = (Button) v.findViewById(R.id.mBtnCancel);
        mBtnSure = (Button) v.findViewById(R.id.mBtnSure);
        tv_saleunit = (TextView) v.findViewById(R.id.tv_saleunit);
        mLinearlayout = (LinearLayout) v.findViewById(R.id.mLinearlayout);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ScreenUtils.getScreenWidth(getActivity()) / 5 * 4, ViewGroup.LayoutParams.WRAP_CONTENT);
        mLinearlayout.setLayoutParams(layoutParams);
        InputFilter[] filters = {new CashierInputFilter()};
        et_aution_box.setFilters(filters);
        actionView();
    }

    private void actionView() {
        box = Integer.parseInt(getArguments().getString("box"));
        position = Integer.parseInt(getArguments().getString("position"));
        String saleUnitName = getArguments().getString("saleUnitName");
        isAdvance=getArguments().getBoolean("isAdvance");
        KeyBoardUtils.openKeybord(et_aution_box, getContext());
        tv_saleunit.setText(saleUnitName);
        // Empty text, text that Integer.parseInt rejects, and zero each show a toast and return,
        // leaving the dialog open.
        mBtnSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //判断输入的箱数是否有误
                if (TextUtils.isEmpty(et_aution_box.getText().toString())) {
                    showToast("请输入正确箱数");
                    return;
                }
                try {
                    // This local box shadows the field only inside the try block; the limit check
                    // below reads the field.
                    int box = Integer.parseInt(et_aution_box.getText().toString());
                    if (box == 0) {
                        showToast("不能为0");
                        return;
                    }
                } catch (Exception e) {
                    showToast("请输入正确箱数");
                    return;
                }

                // Outside advance mode, a count above the limit (for example 6 with a box limit of
                // 5) shows a toast and sends an empty string with the position, and the dialog
                // stays open; a count of 5 passes.
                if (!isAdvance && Integer.parseInt(et_aution_box.getText().toString()) > box) {
                    showToast("输入的箱数大于可售箱数，请重新输入");
                    if (onAuctionBoxDialogClickListener != null)
                        onAuctionBoxDialogClickListener.onBoxClickResult("", position);
                    return;
                }
                // On success the listener gets the checked text, then the keyboard closes and the
                // dialog cancels whether or not a listener is set.
                if (onAuctionBoxDialogClickListener != null)
                    onAuctionBoxDialogClickListener.onBoxClickResult(et_aution_box.getText().toString(), position);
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
        // Dismissal closes the keyboard here only when an inherited onDismissListener is set.
        if (onDismissListener != null) {
            onDismissListener.onDismiss();
            KeyBoardUtils.closeKeybord(et_aution_box, getContext());
        }
        super.onDismiss(dialog);
    }

    public OnAuctionBoxDialogClickListener getOnAuctionBoxDialogClickListener() {
        return onAuctionBoxDialogClickListener;
    }

    public void setOnAuctionBoxDialogClickListener(OnAuctionBoxDialogClickListener onAuctionBoxDialogClickListener) {
        this.onAuctionBoxDialogClickListener = onAuctionBoxDialogClickListener;
    }

    /**
     * box is empty only when the limit was exceeded; otherwise it holds the accepted count as
     * typed.
     */
    public interface OnAuctionBoxDialogClickListener {
        void onBoxClickResult(String box, int position);
    }
}
