/*
 * Shows a dialog whose message comes from the "title" argument stored by getInstance. onCreateView
 * removes the window title and background, inflates the layout and passes it to assignViews, which
 * sizes the content to seven eighths of the screen width and then calls actionView to wire the
 * close button and build the coloured message. The argument must be non-null, because actionView
 * calls replace on it directly.
 */
package com.synero.gfresh.buyer.home.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.synero.gfresh.R;
import com.synero.gfresh.main.dialog.BaseDialogFragment;
import com.synero.gfresh.util.ScreenUtils;

public class LuckDrawDialog extends BaseDialogFragment {

    private ImageView img_dismiss;
    private LinearLayout mLinearlayout, lin_top;
    private TextView tv_message;

    /**
     * Stores the text under the same "title" key that actionView reads, so it travels in the
     * fragment's arguments bundle.
     */
    public static LuckDrawDialog getInstance(String title) {
        LuckDrawDialog dialog = new LuckDrawDialog();
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        View view = inflater.inflate(R.layout.layout_luck_draw_info, container);
        assignViews(view);
        return view;
    }

    private void assignViews(View view) {
        mLinearlayout = (LinearLayout) view.findViewById(R.id.mLinearlayout);
        lin_top = (LinearLayout) view.findViewById(R.id.lin_top);
        tv_message=(TextView) view.findViewById(R.id.tv_message);
        img_dismiss=(ImageView) view.findViewById(R.id.img_dismiss);
        // The division happens before the multiplication: a 1080-pixel screen gives 1080 / 8 * 7 =
        // 945 pixels.
        mLinearlayout.setLayoutParams(new LinearLayout.LayoutParams(ScreenUtils.getScreenWidth(getActivity()) / 8 * 7, ViewGroup.LayoutParams.WRAP_CONTENT));
        actionView();
    }

    private void actionView(){
        img_dismiss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getDialog().cancel();
            }
        });
        // "$" becomes a line break and "#" marks red spans: after splitting on "#", segments at
        // odd indexes are coloured. For "a$#bc#d", the split gives "a\n", "bc" and "d", the shown
        // text is "a\nbcd", and the red span runs from 2 to 4, covering "bc".
        String text=getArguments().getString("title").replace("$","\n");
        String[] temp= text.split("#") ;
        SpannableString ss = new SpannableString(text.replace("#","")) ;
        if(temp.length!=0){
            int tempSize=0;
            for (int i=0 ;i <temp.length ; i++){
                if(i%2==1){
                    ss.setSpan(new ForegroundColorSpan(getActivity().getResources().getColor(R.color.red)),tempSize,tempSize+temp[i].length(),SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE) ;
                }
                tempSize = tempSize+temp[i].length() ;
            }
        }
        tv_message.setText(ss);
    }

}
