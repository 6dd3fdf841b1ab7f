/*
 * A selectable name chip for a recommended item that keeps its selection in step with all other
 * instances through EventBus. Each instance registers in its constructor. A click on a filled chip
 * highlights it and posts a RecommendItemEvent with its item id, and each registered chip then
 * selects itself only if the id matches, so a single chip stays highlighted. An event flagged
 * isRemove unregisters the chip that receives it.
 */
package com.synero.gfresh.main.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.synero.gfresh.R;
import com.synero.gfresh.main.bean.HomeSelectionInfo;
import com.synero.gfresh.receiver.RecommendItemEvent;
import com.synero.gfresh.util.ManagerLog;
import com.synero.gfresh.views.BaseLinearLayout;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class RecommendItemView extends BaseLinearLayout {

    TextView tv_recommend_name;

    private HomeSelectionInfo info;

    public RecommendItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        // Registering here means the view receives events from creation on, until an isRemove
        // event arrives.
        EventBus.getDefault().register(this);
        LayoutInflater.from(context)
                .inflate(R.layout.layout_recommend_adapter_itemview, this, true);
        tv_recommend_name = (TextView) findViewById(R.id.tv_recommend_name);

        tv_recommend_name.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // While no info is set, a click does nothing.
                if(info != null){
                    tv_recommend_name.setBackgroundResource(R.drawable.g_img_recommend_select);
                    EventBus.getDefault().post(new RecommendItemEvent(info.getGXProductNameID(), false));
                }
            }

        });
    }

    /**
     * No threadMode is given, so EventBus delivers this on the posting thread.
     */
    @Subscribe
    public void onEventMainThread(RecommendItemEvent event) {
        ManagerLog.d("onEventMainThread RecommendItem");
        if (event.isRemove) {
            EventBus.getDefault().unregister(this);
        } else {
            String position = event.position;
            if (info != null) {
                // Compares the item id with event.position; the clicked chip also receives its own
                // event and stays selected.
                if (info.getGXProductNameID().equals(position)) {
                    tv_recommend_name.setBackgroundResource(R.drawable.g_img_recommend_select);
                } else {
                    tv_recommend_name.setBackgroundResource(R.drawable.g_img_recommend_unselect);
                }
            }
        }
    }

    public void initRecommendItemView(HomeSelectionInfo info) {
        this.info = info;
        // A null info hides the chip with INVISIBLE, which keeps its space, and makes clicks and
        // events do nothing.
        if (info != null) {
            tv_recommend_name.setText(info.getProductName());
            setVisibility(VISIBLE);
        } else {
            setVisibility(INVISIBLE);
        }
    }
}
