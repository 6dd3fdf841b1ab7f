/*
 * Shows two non-looping wheel pickers filled from two RadioFilterEntity lists passed as fragment
 * arguments. On confirm it posts one EventBus string carrying the value and key of each chosen
 * entry. Arguments are read in actionView, the last step of onCreateView after the views are
 * bound. The current wheel indexes are kept in selectPosition1 and selectPosition2 and read by the
 * confirm listener.
 */
package com.synero.gfresh.buyer.quotes.view;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.synero.gfresh.R;
import com.synero.gfresh.auction.dialog.BaseDialogFragment;
import com.synero.gfresh.buyer.quotes.model.RadioFilterEntity;
import com.synero.gfresh.pickerview.LoopListener;
import com.synero.gfresh.pickerview.LoopView;
import com.synero.gfresh.util.ManagerLog;
import com.synero.gfresh.util.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class BaseMultiselectDialog extends BaseDialogFragment {
    private ListView mListView;
    private String mPosition;
    public TextView mTextView;
    String  type;
    LinearLayout mLinearlayout;
    View mView;
    ArrayList<RadioFilterEntity> mList1, mList2, mList3;
    LinearLayout mlayout_distribution_mode;
    TextView tv_sure,tv_dismiss;
    LoopView j_options1, j_options2;
    int position;
    /**
     * Puts both lists in the arguments Bundle under "mList1" and "mList2", the keys actionView
     * reads back, so instances should be made here rather than with the bare constructor.
     */
    public static BaseMultiselectDialog getInstance(ArrayList<RadioFilterEntity> mList1,ArrayList<RadioFilterEntity> mList2) {
        BaseMultiselectDialog frag = new BaseMultiselectDialog();
        Bundle args = new Bundle();
        args.putParcelableArrayList("mList1",mList1);
        args.putParcelableArrayList("mList2",mList2);
        frag.setArguments(args);
        return frag;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // No title bar and a transparent window background, so only the layout's own drawing
        // shows.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        View view = inflater.inflate(R.layout.dialog_base_multiselect, container);
        assignViews(view);
        return view;
    }

    private void assignViews(View view) {
        mListView = (ListView) view.findViewById(R.id.mListView);
        mLinearlayout = (LinearLayout) view.findViewById(R.id.mLinearlayout);
        mView = view.findViewById(R.id.mView);
        j_options1 = (LoopView) view.findViewById(R.id.j_options1);
        j_options2 = (LoopView) view.findViewById(R.id.j_options2);
        tv_sure= (TextView) view.findViewById(R.id.tv_sure);
        tv_dismiss= (TextView) view.findViewById(R.id.tv_dismiss);
        // Stretches the content to the full screen width in pixels while its height wraps its
        // children.
        mLinearlayout.setLayoutParams(new LinearLayout.LayoutParams(ScreenUtils.getScreenWidth(getActivity()), LinearLayout.LayoutParams.WRAP_CONTENT));
        actionView();

    }

    private void actionView() {
        mList1=getArguments().getParcelableArrayList("mList1");
        mList2=getArguments().getParcelableArrayList("mList2");

        // Both wheels are filled before the buttons are wired, so a confirm always finds data in
        // place.
        intOptions1();
        intOptions2();
        tv_sure.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View v) {
             // Message is "baseSelectView_xxsz" then value1,key1,value2,key2; entries (A,1) and
             // (B,2) give "baseSelectView_xxszA,1,B,2".
             EventBus.getDefault().post("baseSelectView_xxsz"+mList1.get(selectPosition1).getValue()+","+mList1.get(selectPosition1).getKey()+","+mList2.get(selectPosition2).getValue()+","+mList2.get(selectPosition2).getKey());
               dismiss();
            }
        });
        // Tapping mView or tv_dismiss closes the dialog without posting anything.
        mView.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        tv_dismiss.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
               dismiss();
            }
        });
    }
    /**
     * Both start at 0, matching setCurrentItem(0), so confirming without scrolling picks the first
     * entry of each list.
     */
    private int selectPosition1, selectPosition2;
    /**
     * The wheel shows only values, in list order, so the index it reports also indexes mList1 when
     * the key is looked up on confirm.
     */
    private void intOptions1() {
        List<String> _s = new ArrayList<>();
        for (RadioFilterEntity entity :
                mList1) {
            _s.add(entity.getValue());
        }
        j_options1.setArrayList(_s);
        // The wheel stops at its first and last items instead of wrapping around.
        j_options1.setNotLoop();
        j_options1.setCurrentItem(0);
        j_options1.setListener(new LoopListener() {
            @Override
            public void onItemSelect(int item) {
                ManagerLog.v("item=" + item);
                selectPosition1 = item;
            }
        });
    }
    /**
     * Same as intOptions1, for mList2 and the second wheel.
     */
    private void intOptions2() {
        List<String> _s = new ArrayList<>();
        for (RadioFilterEntity entity :
                mList2) {
            _s.add(entity.getValue());
        }
        j_options2.setArrayList(_s);
        j_options2.setNotLoop();
        j_options2.setCurrentItem(0);
        j_options2.setListener(new LoopListener() {
            @Override
            public void onItemSelect(int item) {
                ManagerLog.v("item=" + item);
                selectPosition2 = item;
            }
        });
    }
    /**
     * Keeps the caller's text view and layout in fields of this dialog.
     */
    public void  setText(TextView mTextView,LinearLayout layout_distribution_mode){
        this.mTextView=mTextView;
        this.mlayout_distribution_mode=layout_distribution_mode;
    }
}
