/*
 * Bottom-anchored dialog that lists RadioFilterEntity items from its arguments under an optional
 * title. Tapping a row posts one EventBus string made of the caller's type prefix, the item's
 * value and key, and the row index, then closes the dialog. Arguments come from getInstance and
 * are read in actionView once the views are bound.
 */
package com.synero.gfresh.buyer.quotes.view;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.synero.gfresh.R;
import com.synero.gfresh.auction.dialog.BaseDialogFragment;
import com.synero.gfresh.buyer.quotes.adapter.BaseRadioSelectDialogAdapter;
import com.synero.gfresh.buyer.quotes.model.RadioFilterEntity;
import com.synero.gfresh.util.ScreenUtils;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class BaseRadioSelectDialog extends BaseDialogFragment{
    public TextView tv_title;
    private ListView mListView;
    private String mPosition;
    public TextView mTextView;
    String  type;
    LinearLayout mLinearlayout;
    View view_top;
    View mView;
    ArrayList<RadioFilterEntity> mList;
    LinearLayout mlayout_distribution_mode;
    int position;
    String title;
    /**
     * position is stored as a string, and type becomes the prefix of every message this dialog
     * posts.
     */
    public static BaseRadioSelectDialog getInstance(ArrayList<RadioFilterEntity> list, int position,String type,String title) {
        BaseRadioSelectDialog frag = new BaseRadioSelectDialog();
        Bundle args = new Bundle();
        args.putParcelableArrayList("list",list);
        args.putString("position",position+"");
        args.putString("type",type);
        args.putString("title",title);
        frag.setArguments(args);
        return frag;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Pinned to the bottom of the screen and closed by a touch outside it.
        getDialog().getWindow().setGravity(Gravity.BOTTOM);
        getDialog().setCanceledOnTouchOutside(true);
        View view = inflater.inflate(R.layout.dialog_base_radio_select, container);
        assignViews(view);
        return view;
    }

    private void assignViews(View view) {
        mListView = (ListView) view.findViewById(R.id.mListView);
        mLinearlayout = (LinearLayout) view.findViewById(R.id.mLinearlayout);
        tv_title = (TextView) view.findViewById(R.id.tv_title);
        // 这个是获取精准的px宽 设置view的宽度
        mLinearlayout.setLayoutParams(new FrameLayout.LayoutParams(ScreenUtils.getScreenWidth(getActivity()), FrameLayout.LayoutParams.WRAP_CONTENT));
        actionView();

    }

    private void actionView() {
        mList=getArguments().getParcelableArrayList("list");
        mPosition=getArguments().getString("position");
        type=getArguments().getString("type");
        title=getArguments().getString("title");
        // A null or empty title hides the title view instead of showing a blank line.
        if(!TextUtils.isEmpty(title)){
            tv_title.setText(title);
        }else{
            tv_title.setVisibility(View.GONE);
        }
        // The adapter gets the same list the click handler indexes, so a row position maps
        // straight to its entity.
        BaseRadioSelectDialogAdapter mBaseRadioSelectDialogAdapter=new BaseRadioSelectDialogAdapter(getActivity(),mList);
        mListView.setAdapter(mBaseRadioSelectDialogAdapter);
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Uses the tapped row's position, not the field; type "T", value "Box", key "7" at
                // row 2 gives "TBox,7,2".
                EventBus.getDefault().post(type+mList.get(position).getValue()+","+mList.get(position).getKey()+","+ position);
                dismiss();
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
