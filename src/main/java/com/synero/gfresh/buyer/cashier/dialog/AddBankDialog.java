/*
 * Dialog fragment with a title and one confirm button. getInstance stores the title in the
 * arguments, and actionView reads it once the layout is bound. Confirm cancels the dialog and
 * finishes its host activity, and outside touches are ignored.
 */
package com.synero.gfresh.buyer.cashier.dialog;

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
import com.synero.gfresh.main.dialog.BaseDialogFragment;
import com.synero.gfresh.util.ScreenUtils;

public class AddBankDialog extends BaseDialogFragment {

    private Button mBtnSure;
    private LinearLayout mLinearlayout;

    private TextView tv_title;
    /**
     * Arguments are restored by the framework when the fragment is recreated, which plain fields
     * are not.
     */
    public static AddBankDialog getInstance(String title){
        AddBankDialog dialog = new AddBankDialog();

        Bundle bundle = new Bundle();

        bundle.putString("title", title);

        dialog.setArguments(bundle);

        return dialog;
    }

    String title;
    String priceQtyID;
    String cartId;

    /**
     * @return 返回为 View 视图
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        //去除标题
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        //设置背景颜色透明
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));
        //设置点击外边属性为无响应
        getDialog().setCanceledOnTouchOutside(false);
        //加载布局
        View view = inflater.inflate(R.layout.layout_add_bank_info, container);

        assignViews(view);

        return view;
    }


    private void assignViews(View view) {


        mBtnSure = (Button) view.findViewById(R.id.mBtnSure);
        mLinearlayout = (LinearLayout) view.findViewById(R.id.mLinearlayout);
        tv_title = (TextView) view.findViewById(R.id.tv_title);

        // Width is four fifths of the screen, dividing first: 1080 px gives 1080 / 5 * 4 = 864,
        // and 1082 px also gives 864 because the remainder is dropped.
        mLinearlayout.setLayoutParams(new LinearLayout.LayoutParams(ScreenUtils.getScreenWidth(getActivity()) / 5 * 4, LinearLayout.LayoutParams.WRAP_CONTENT));

        actionView();
    }


    private void actionView() {

        title = getArguments().getString("title");


        // A null or empty title leaves the layout's default text.
        if (!TextUtils.isEmpty(title)){
            tv_title.setText(title);
        }

        mBtnSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                getDialog().cancel();

                // Finishing closes the screen behind the dialog as well, not only the dialog.
                getActivity().finish();
            }
        });

    }

}
