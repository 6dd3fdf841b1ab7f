/*
 * Product row view for search results. Each constructor stores the Context, creates an
 * ImageManager for it, and inflates item_serach_result into this LinearLayout.
 */
package com.synero.gfresh.buyer.search.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.synero.gfresh.R;
import com.synero.gfresh.buyer.home.manager.ImageManager;
import com.synero.gfresh.buyer.home.model.TravelingEntity;

public class SeacrhResultView extends LinearLayout {

    private Context mContext;
    protected ImageManager mImageManager;
    ImageView iv_image;
    TextView tv_title;
    TextView tv_rank;

    public SeacrhResultView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public SeacrhResultView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        mContext = context;
        mImageManager = new ImageManager(mContext);
        // The attachToRoot flag is true, so the inflated views become children of this layout.
        LayoutInflater.from(mContext).inflate(R.layout.item_serach_result, this, true);
    }

    /**
     * Takes a TravelingEntity, but the body makes no change to the view.
     */
    public void setData(TravelingEntity o) {
    }


}
