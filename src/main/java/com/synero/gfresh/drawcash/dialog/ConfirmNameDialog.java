/*
 * Shows a confirmation dialog with no title, a transparent window background and one button that
 * closes it. onCreateView sets up the window, inflates the layout and passes it to assignViews,
 * which looks up the button and the content row, sizes the row and then wires the button through
 * actionView.
 */
package com.synero.gfresh.drawcash.dialog;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;

import com.synero.gfresh.R;
import com.synero.gfresh.auction.dialog.BaseDialogFragment;
import com.synero.gfresh.util.ScreenUtils;

public class ConfirmNameDialog extends BaseDialogFragment {

    private Button mBtnSure;
    private LinearLayout mLinearlayout;

    public static ConfirmNameDialog getInstance(){
        return new ConfirmNameDialog();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        // A ColorDrawable of colour 0 is fully transparent, so only the inflated layout's own
        // background is drawn.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));
        // Touches outside the dialog do not close it.
        getDialog().setCanceledOnTouchOutside(false);
        View view = inflater.inflate(R.layout.dialog_confirmname,container);
        assignViews(view);
        return view;
    }

    private void assignViews(View view) {
        mBtnSure = (Button)view.findViewById(R.id.mBtnSure);
        mLinearlayout = (LinearLayout)view.findViewById(R.id.mLinearlayout);
        // The division runs before the multiplication, so the remainder is dropped: a 1080-pixel
        // screen gives 1080 / 5 * 4 = 864, and a 1084-pixel screen also gives 864.
        mLinearlayout.setLayoutParams(new LinearLayout.LayoutParams(ScreenUtils.getScreenWidth(getActivity()) / 5 * 4,LinearLayout.LayoutParams.WRAP_CONTENT));
        actionView();
    }

    private void actionView(){
        mBtnSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // cancel() goes through the dialog's cancel path, so cancel listeners run as well
                // as the dismissal.
                getDialog().cancel();
            }
        });
    }
};
