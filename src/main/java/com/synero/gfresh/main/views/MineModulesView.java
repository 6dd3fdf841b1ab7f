/*
 * Grid of shortcut tiles on the personal page. afterView sizes the four tile rows from the screen
 * width. initData only stores the latest ClientHomeResponse for later taps. Each tap sends
 * logged-out users to login; logged-in users open invoices, addresses, the credit or seller web
 * pages, notices, support, favourites, purchase history, quotes or coupons. The two web pages
 * build their URLs from the stored response.
 */
package com.synero.gfresh.main.views;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.synero.gfresh.R;
import com.synero.gfresh.activity.AddressListActivity_;
import com.synero.gfresh.activity.LoginActivity_;
import com.synero.gfresh.buyer.productdetail.ui.ArrivalNoticeActivity;
import com.synero.gfresh.buyer.quoteslist.ui.QuotesListActivity_;
import com.synero.gfresh.main.WebViewActivity;
import com.synero.gfresh.main.ui.CouponListActivity_;
import com.synero.gfresh.main.ui.CustomerServiceActivity;
import com.synero.gfresh.newinvoice.NewInvoiceActivity_;
import com.synero.gfresh.product.activity.MyBuyHistoryActivity;
import com.synero.gfresh.product.activity.MyCollectProductActivity;
import com.synero.gfresh.response.ClientHomeResponse;
import com.synero.gfresh.util.AccountUtils;
import com.synero.gfresh.util.OnClickUtil;
import com.synero.gfresh.util.ScreenUtils;
import com.synero.gfresh.util.UnitUtil;
import com.synero.gfresh.views.BaseLinearLayout;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EViewGroup;
import org.androidannotations.annotations.ViewById;

@EViewGroup(R.layout.view_mine_module)
public class MineModulesView extends BaseLinearLayout{
    @ViewById
    LinearLayout lin1,lin2,lin3,lin4;
    /**
     * Stays null until initData is called; the handlers that build URLs return early while it or
     * its data is null.
     */
    ClientHomeResponse mClientHomeResponse;
    public MineModulesView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @AfterViews
    void afterView() {
        initView();
    }

    private void initView() {
        // Row height is the screen width minus 50dp, divided by four, using integer division.
        // Example: a 1080px screen at density 3 gives (1080 − 150) / 4 = 232px.
        int with=(ScreenUtils.getScreenWidth(context)- UnitUtil.dip2px(context,50))/4;
        LinearLayout.LayoutParams LinearParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,with);
        lin1.setLayoutParams(LinearParams);
        // Rows 2 to 4 get a 10dp top margin on top of the same height. These three rows share one
        // params object, so changing it later changes all three.
        LinearParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,with);
        LinearParams.setMargins(0,UnitUtil.dip2px(context,10),0,0);
        lin2.setLayoutParams(LinearParams);
        lin3.setLayoutParams(LinearParams);
        lin4.setLayoutParams(LinearParams);
    }

    /**
     * Only stores the response; no view is updated here.
     */
    public void initData(ClientHomeResponse clientHomeResponse) {
        mClientHomeResponse = clientHomeResponse;
    }

    @Click(R.id.lin_invoice_management)
    public void lin_invoice_management() {
        if(OnClickUtil.getInstance().canClick()) {
            if(AccountUtils.getInstance(context).isLogin()){
                NewInvoiceActivity_.launch(context,"mine");
            }else{
                LoginActivity_.launch(context);
            }
        }

    }
    @Click(R.id.lin_address)
    public void lin_address() {
        if(OnClickUtil.getInstance().canClick()) {
            if(AccountUtils.getInstance(context).isLogin()){
                Intent intent=new Intent(context, AddressListActivity_.class);
                context.startActivity(intent);
            }else{
                LoginActivity_.launch(context);
            }
        }
    }
    @Click(R.id.lin_coupons)
    public void lin_coupons() {
        if(OnClickUtil.getInstance().canClick()) {
            if(AccountUtils.getInstance(context).isLogin()){
                if(null==mClientHomeResponse || null==mClientHomeResponse.getData()){
                    return;
                }
                String url="";
                // When the isLjl flag is set, a fixed address is used with the client id and user
                // name; otherwise the client id is appended as a query to the URL from the
                // response.
                if(mClientHomeResponse.getData().isLjl()){
                    url = "https://api.shop.example/mall-app-buyers-manage/client/myLjl?clientId="+ AccountUtils.getInstance(context).getClientID()+"&userName="+mClientHomeResponse.getData().getUserName();
                }else{
                    url = mClientHomeResponse.getData().getLjlUrl() + "?clientId="+ AccountUtils.getInstance(context).getClientID();
                }
                WebViewActivity.launch(context, "极鲜白条", url);
            }else{
                LoginActivity_.launch(context);
            }
        }

    }
    @Click(R.id.lin_cards)
    public void lin_cards() {
        if(OnClickUtil.getInstance().canClick()) {
            if(AccountUtils.getInstance(context).isLogin()){
                ArrivalNoticeActivity.launch(context);
            }else{
                LoginActivity_.launch(context);
            }
        }
    }
    @Click(R.id.lin_notice)
    public void lin_notice() {
        if(OnClickUtil.getInstance().canClick()) {
            if(AccountUtils.getInstance(context).isLogin()){
                // Nothing opens until the home data has loaded, even for a logged-in user.
                if(null==mClientHomeResponse){
                    return;
                }
                if(null!=mClientHomeResponse.getData()){
                    CustomerServiceActivity.launch(context);
                }
            }else{
                LoginActivity_.launch(context);
            }

        }
    }
    @Click(R.id.lin_recommended_prize)
    public void lin_recommended_prize() {
        if(OnClickUtil.getInstance().canClick()) {
            if(AccountUtils.getInstance(context).isLogin()){
                if(null==mClientHomeResponse || null==mClientHomeResponse.getData()){
                    return;
                }
                // The seller page receives the client id under the parameter name "id".
                String url = mClientHomeResponse.getData().getChinaSellerUrl() + "?id="+ AccountUtils.getInstance(context).getClientID();
                WebViewActivity.launch(context, "卖家中心", url);
            }else{
                LoginActivity_.launch(context);
            }
        }

    }
    @Click(R.id.lin_offline_payment)
    public void lin_offline_payment() {
        if(OnClickUtil.getInstance().canClick()) {
            if(AccountUtils.getInstance(context).isLogin()){
                MyCollectProductActivity.launch(context);
            }else{
                LoginActivity_.launch(context);
            }
        }

    }
    @Click(R.id.lin_feedback)
    public void lin_feedback() {
        if(OnClickUtil.getInstance().canClick()) {
            if(AccountUtils.getInstance(context).isLogin()){
                MyBuyHistoryActivity.launch(context);
            }else{
                LoginActivity_.launch(context);
            }
        }
    }

    /**
     * Unlike the other tiles, this handler does not consult OnClickUtil before acting.
     */
    @Click(R.id.lin_quotes)
    public void lin_quotes() {
        if(AccountUtils.getInstance(context).isLogin()){
            QuotesListActivity_.launch(context,0);
        }else{
            LoginActivity_.launch(context);
        }
    }
    /**
     * Also skips the OnClickUtil check and opens the coupon list once the user is logged in.
     */
    @Click(R.id.lin_coupon_mine)
    public void lin_coupon_mine() {
        if(AccountUtils.getInstance(context).isLogin()){
            CouponListActivity_.lunch(context);
        }else{
            LoginActivity_.launch(context);
        }
    }
}
