/*
 * Full-width dialog that lists the distribution modes handed in through its arguments. Tapping a
 * mode posts an encoded String on the default EventBus and dismisses. Tapping the mView area only
 * dismisses. getInstance stores the list and the order position in the bundle, and actionView
 * reads them back when the view is built. The caller must pass its TextView through setText before
 * a mode can be tapped, because the posted string includes that view's tag.
 */
package com.synero.gfresh.buyer.orderpayment.dialog;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.synero.gfresh.R;
import com.synero.gfresh.auction.dialog.BaseDialogFragment;
import com.synero.gfresh.buyer.orderpayment.adapter.DistributionModeDialogAdapter;
import com.synero.gfresh.buyer.orderpayment.response.OrderPaymentResponse;
import com.synero.gfresh.util.ScreenUtils;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class DistributionModeDialog extends BaseDialogFragment {

    private ListView mListView;
    LinearLayout mLinearlayout;
    View mView;

    /**
     * The position is stored as a String, e.g. 3 becomes "3", and actionView reads it back with
     * getString under the same key.
     */
    public static DistributionModeDialog getInstance(ArrayList<OrderPaymentResponse.DataBean.PrepareOrderProductListBean.ModelListBean> list, int position) {
        DistributionModeDialog mActionPlaceBidDescribeDialog = new DistributionModeDialog();
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("list", list);
        bundle.putString("position", position + "");
        mActionPlaceBidDescribeDialog.setArguments(bundle);
        return mActionPlaceBidDescribeDialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        // 设置背景
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));
        View view = inflater.inflate(R.layout.dialog_payment_distributionmode, container);
        assignViews(view);
        return view;
    }

    private void assignViews(View view) {
        mListView = (ListView) view.findViewById(R.id.mListView);
        mLinearlayout = (LinearLayout) view.findViewById(R.id.mLinearlayout);
        mView = view.findViewById(R.id.mView);
        // 宽度为屏幕宽度，高度自适应
        LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(ScreenUtils.getScreenWidth(getActivity()), ViewGroup.LayoutParams.WRAP_CONTENT);
        mLinearlayout.setLayoutParams(linearParams);
        actionView();
    }

    private void actionView() {

        // Taken from the arguments, not from caller-set fields, so these values are present
        // whenever the view is built.
        mList = getArguments().getParcelableArrayList("list");
        mPosition = getArguments().getString("position");
        DistributionModeDialogAdapter mDistributionModeDialogAdapter = new DistributionModeDialogAdapter(getActivity(), mList);
        mListView.setAdapter(mDistributionModeDialogAdapter);
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View itemView, int itemPosition, long itemId) {
                // "modelId" + 模式id + "/" + mTextView的tag + "/" + 订单位置
                EventBus.getDefault().post("modelId" + mList.get(itemPosition).getId() + "/" + mTextView.getTag() + "/" + mPosition);
                dismiss();
            }
        });
        mView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping mView closes the dialog without posting an event.
                dismiss();
            }
        });
    }

    /**
     * Supplied by setText; only its tag is read, when the event string is built.
     */
    public TextView mTextView;
    int position;
    ArrayList<OrderPaymentResponse.DataBean.PrepareOrderProductListBean.ModelListBean> mList;
    private String mPosition;
    LinearLayout mlayout_distribution_mode;

    /**
     * Call before any mode is tapped. It only keeps references to the caller's views and does not
     * change them.
     */
    public void setText(TextView mTextView, LinearLayout mlayout_distribution_mode) {
        this.mTextView = mTextView;
        this.mlayout_distribution_mode = mlayout_distribution_mode;
    }
}
