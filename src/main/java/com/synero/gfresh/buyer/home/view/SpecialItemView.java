/*
 * A compound view that inflates a recommendation layout holding a horizontal list, then fills the
 * list either from a home-page recommendation bean or from a mall shop list and can show a
 * countdown. Construction inflates the layout and gives the list a horizontal layout manager.
 * initData or initDataForMall then picks an adapter and routes its item clicks to the listener
 * given to setonItemClickListener. initTime reads the bean stored by initData, so it must be
 * called after initData. The listener must be set before any item can be clicked.
 */
package com.synero.gfresh.buyer.home.view;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.synero.gfresh.R;
import com.synero.gfresh.buyer.home.adapter.HeaderBrandAdapter;
import com.synero.gfresh.buyer.home.adapter.HeaderRecommendationAdapter;
import com.synero.gfresh.buyer.home.bean.HomePageBean;
import com.synero.gfresh.buyer.home.manager.ImageManager;
import com.synero.gfresh.buyer.productdetail.ui.ProductDetailActivity;
import com.synero.gfresh.buyer.shoppingmall.adapter.MallHeaderBrandAdapter;
import com.synero.gfresh.buyer.shoppingmall.response.DomesticHomeResponse;
import com.synero.gfresh.util.Util;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SpecialItemView extends LinearLayout {

    private Context mContext;
    TextView tv_title;
    TextView tv_title_en;
    FixedRrecyclerview mFixedRrecyclerview = null;
    LinearLayout lin_time;
    LinearLayout lin_root;
    TextView tv_time;
    TextView tv_status;
    LinearLayout lin_recommendation_title;
    ImageView img_reconmmed;
    private View view_top;

    /**
     * Stored by initData so that initTime can later read its start and left seconds.
     */
    HomePageBean.RecommendListBean mBaen;
    /**
     * 管理图片
     */
    protected ImageManager mImageManager;

    public SpecialItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public SpecialItemView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    private void init(Context context) {
        mContext = context;
        mImageManager = new ImageManager(mContext);
        LayoutInflater inflater = LayoutInflater.from(mContext);
        // Attaching to this view makes the layout's children ours, so the findViewById calls in
        // initView can find them.
        inflater.inflate(R.layout.g_special_recommendation, this, true);
        initView();
    }

    private void initView() {
        tv_title = (TextView) findViewById(R.id.tv_title);
        tv_title_en = (TextView) findViewById(R.id.tv_title_en);
        lin_time = (LinearLayout) findViewById(R.id.lin_time);
        lin_root = (LinearLayout) findViewById(R.id.lin_root);
        tv_time = (TextView) findViewById(R.id.tv_time);
        tv_status = (TextView) findViewById(R.id.tv_status);
        img_reconmmed = (ImageView) findViewById(R.id.img_reconmmed);
        lin_recommendation_title = (LinearLayout) findViewById(R.id.lin_recommendation_title);
        view_top = findViewById(R.id.view_top);
        mFixedRrecyclerview = (FixedRrecyclerview) findViewById(R.id.id_recyclerview_horizontal);
        // The manager is horizontal, so items scroll sideways in one row.
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mFixedRrecyclerview.setLayoutManager(layoutManager);
    }



    public void initData(HomePageBean.RecommendListBean baen) {
        this.mBaen = baen;
        lin_root.setVisibility(View.VISIBLE);
        tv_title.setText(baen.getCnrecommendName());
        // Show type 0 uses the recommendation adapter, opens product details and makes the title
        // clickable. Type 1 uses the brand adapter. Any other value keeps whatever adapter was set
        // before and adds no click handling.
        if(baen.getShowType() ==0){
            HeaderRecommendationAdapter specialAdapter = new HeaderRecommendationAdapter(mContext, baen.getRecommendItemList());
            mFixedRrecyclerview.setAdapter(specialAdapter);
            specialAdapter.setonItemClickListener(new HeaderRecommendationAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(String product_id, String product_type, String storeid) {
                          // The listener gets only the product id, and it is told before the
                          // detail screen opens with the type and store id.
                          mOnItemClickListener.onItemClick(product_id);
                    ProductDetailActivity.launch(mContext, product_id, product_type, storeid);
                }
            });
            lin_recommendation_title.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Posts a plain string on the default EventBus, so only subscribers taking a
                    // String receive it.
                    EventBus.getDefault().post("recommendation_title");
                }
            });
        } else if(baen.getShowType() == 1){
            HeaderBrandAdapter mHeaderBrandAdapter = new HeaderBrandAdapter(mContext,baen.getRecommendItemList());
            mFixedRrecyclerview.setAdapter(mHeaderBrandAdapter);
            mHeaderBrandAdapter.setonItemClickListener(new HeaderBrandAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(String product_id) {
                    mOnItemClickListener.onItemClick(product_id);
                }
            });

        }

    }

    public void initDataForMall(List<DomesticHomeResponse.DataBean.ShopListBean> shopList) {
        // A null or empty list hides just the inner root and leaves this view's own visibility
        // unchanged.
        if(shopList==null || shopList.size()==0){
            lin_root.setVisibility(GONE);
            return;
        }
        lin_root.setVisibility(VISIBLE);
        // The mall variant hides the top spacer and swaps the title image for the shop
        // recommendation drawable.
        view_top.setVisibility(GONE);
        setVisibility(VISIBLE);
        img_reconmmed.setBackgroundResource(R.drawable.g_img_shop_title_recommend);
        MallHeaderBrandAdapter mHeaderBrandAdapter = new MallHeaderBrandAdapter(mContext,shopList);
        mFixedRrecyclerview.setAdapter(mHeaderBrandAdapter);
        mHeaderBrandAdapter.setonItemClickListener(new MallHeaderBrandAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(String product_id,String isOnline) {
                // The isOnline value is dropped; only the id is passed on.
                mOnItemClickListener.onItemClick(product_id);
            }
        });

    }


    public interface OnItemClickListener {
        void onItemClick(String storeId);
    }

    private OnItemClickListener mOnItemClickListener;

    public void setonItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    /**
     * curTimeStamp must use the same seconds scale as the bean's start and left seconds. Example
     * before the start: start 100 and now 40 gives 60, so the status reads 开抢 and the row shows a
     * 60-second countdown.
     */
    public void initTime(int curTimeStamp) {
        int start = mBaen.getStartSeconds()-curTimeStamp;
        if (start>0){
            tv_status.setText("开抢");
            lin_time.setVisibility(VISIBLE);
            String prepareTime = Util.secToTime2(mBaen.getStartSeconds()-curTimeStamp);
            tv_time.setText(prepareTime);
        }else{
            // A start of zero or less is treated as 0. Example: start 30, left 50, now 40 gives
            // 50+30-40 = 40, so the status reads 结束 and 40 seconds are shown.
            int start2=(mBaen.getStartSeconds() <=0)?0:mBaen.getStartSeconds();
            int end = mBaen.getLeftSeconds()+start2 - curTimeStamp;
            if(end>0){
                tv_status.setText("结束");
                lin_time.setVisibility(VISIBLE);
                // This recomputes the same remaining time as end.
                String startTime = Util.secToTime2(mBaen.getLeftSeconds()- curTimeStamp + ((mBaen.getStartSeconds() > 0) ? mBaen.getStartSeconds() : 0));
                tv_time.setText(startTime);
            }else{
                // When both times have passed the time row is hidden, and tv_status keeps its
                // earlier text.
                lin_time.setVisibility(GONE);
            }
        }
    }


}
