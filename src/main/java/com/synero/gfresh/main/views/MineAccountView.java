/*
 * Shows the account summary card of the personal page and routes its taps. initData copies name,
 * balance, points, deposit, credit and member level from a ClientHomeResponse into the labels and
 * keeps that response for later clicks. initNotLogin puts the logged-out placeholders back. Each
 * click handler first asks OnClickUtil whether a tap is allowed, then checks login state.
 * Logged-out users go to the login screen; logged-in users reach the bill, profile, member-centre
 * or recharge screens. The view fields are filled only after the layout is inflated, so initData
 * and initNotLogin must run after that.
 */
package com.synero.gfresh.main.views;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.synero.gfresh.R;
import com.synero.gfresh.account.activity.MyAccountBillActivity;
import com.synero.gfresh.activity.LoginActivity_;
import com.synero.gfresh.activity.MyAccountActivity;
import com.synero.gfresh.activity.MyBaseInfoActivity_;
import com.synero.gfresh.main.WebViewActivity;
import com.synero.gfresh.response.ClientHomeResponse;
import com.synero.gfresh.util.AccountUtils;
import com.synero.gfresh.util.OnClickUtil;
import com.synero.gfresh.util.StringUtils;
import com.synero.gfresh.views.BaseLinearLayout;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EViewGroup;
import org.androidannotations.annotations.ViewById;

@EViewGroup(R.layout.view_mine_account)
public class MineAccountView extends BaseLinearLayout{
    @ViewById
    ImageView mCircularImageView;
    @ViewById
    TextView tv_name,tv_account,tv_integral,tv_margin,tv_linecredit,tv_level_g,tv_level_info;

    @ViewById
    LinearLayout lin_integral,lin_margin,lin_linecredit,lin_level;
    @ViewById
    Button btn_recharge;
    /**
     * Set only by initData and null until then; most handlers skip their action while it is null.
     */
    ClientHomeResponse mClientHomeResponse;
    public MineAccountView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @AfterViews
    void afterView() {

    }

    /**
     * Shows the recharge button and level row first because initNotLogin may have hidden them; the
     * level row is hidden again below when either level field is empty.
     */
    public void initData(ClientHomeResponse clientHomeResponse) {
        btn_recharge.setVisibility(View.VISIBLE);
        lin_level.setVisibility(VISIBLE);
        mClientHomeResponse = clientHomeResponse;
        tv_name.setText(clientHomeResponse.getData().getUserName());
        // The balance value is appended to a fixed label prefix exactly as returned, with no
        // formatting.
        tv_account.setText("账户余额:  " + clientHomeResponse.getData().getMoney());
        tv_integral.setText(clientHomeResponse.getData().getPoint());
        tv_margin.setText(clientHomeResponse.getData().getBaoZhengJin());
        tv_linecredit.setText(clientHomeResponse.getData().getCurrEdu());
        // Needs both values. For example, level "3" with an empty level name hides the whole row.
        if(StringUtils.isEmpty(clientHomeResponse.getData().getLevel()) || StringUtils.isEmpty(clientHomeResponse.getData().getLevelName())){
            lin_level.setVisibility(GONE);
        }else{
            tv_level_g.setText(clientHomeResponse.getData().getLevel());
            tv_level_info.setText(clientHomeResponse.getData().getLevelName());
        }
    }

    /**
     * Takes the name from AccountUtils rather than from the stored response; when logged out the
     * current text is left unchanged.
     */
    public void steUserName(){
        if(AccountUtils.getInstance(context).isLogin()){
            tv_name.setText(AccountUtils.getInstance().getClientName());
        }
    }

    /**
     * Resets the counters to "0", replaces the balance text with a login prompt and hides the
     * recharge button and level row until initData runs again.
     */
    public void initNotLogin(){
        tv_name.setText("");
        tv_account.setText("点击登录");
        tv_integral.setText("0");
        tv_margin.setText("0");
        tv_linecredit.setText("0");
        btn_recharge.setVisibility(View.GONE);
        lin_level.setVisibility(GONE);
    }

    /**
     * Acts only for logged-out users, sending them to login; for logged-in users a tap on this
     * area does nothing.
     */
    @Click(R.id.linearLayout1)
    public void linearLayout1() {
        if(OnClickUtil.getInstance().canClick()) {
            if(!AccountUtils.getInstance(context).isLogin()){
                LoginActivity_.launch(context);
            }
        }
    }
    @Click(R.id.lin_level)
    public void lin_level() {
        if(OnClickUtil.getInstance().canClick()){
            if(!AccountUtils.getInstance(context).isLogin()){
                LoginActivity_.launch(context);
            }else{
                if(null!=mClientHomeResponse){
                    // The client id is joined with '&' rather than '?', so it is added after
                    // whatever query the level URL already carries.
                    WebViewActivity.launch(context,"会员中心",mClientHomeResponse.getData().getLevelUrl()+"&clientId="+ AccountUtils.getInstance(context).getClientID());
                }
            }
        }

    }
    @Click(R.id.mCircularImageView)
    public void mCircularImageView() {
        if(OnClickUtil.getInstance().canClick()) {
            if(AccountUtils.getInstance(context).isLogin()){
                if(null!=mClientHomeResponse){
                    Intent intent = new Intent(context, MyBaseInfoActivity_.class);
                    // The whole data object travels under the "clientInfo" extra, so its type must
                    // be one the Intent can carry (Serializable or Parcelable).
                    intent.putExtra("clientInfo",mClientHomeResponse.getData());
                    context.startActivity(intent); //跳转到用户资料界面。
                }
            }else{
                LoginActivity_.launch(context);
            }
        }

    }

    @Click(R.id.btn_recharge)
    public void btn_recharge() {
        if(OnClickUtil.getInstance().canClick()) {
            // Passes two attribute values from the stored response straight to the account screen;
            // it does not check login state first.
            MyAccountActivity.launch(context, mClientHomeResponse.getData().getAttributeNumBank(), mClientHomeResponse.getData().getAttributeNum());
        }
    }

    /**
     * The balance, points, deposit and credit areas all open the same bill screen once the user is
     * logged in and data has loaded.
     */
    @Click(R.id.lin_account)
    public void lin_account() {
        if(OnClickUtil.getInstance().canClick()) {
            if (AccountUtils.getInstance(context).isLogin()) {
                if (null != mClientHomeResponse) {
                    MyAccountBillActivity.launch(context);
                }
            } else {
                LoginActivity_.launch(context);
            }
        }
    }
    @Click(R.id.lin_integral)
    public void lin_integral() {
        if(OnClickUtil.getInstance().canClick()){
            if(AccountUtils.getInstance(context).isLogin()){
                if(null!=mClientHomeResponse){
                    MyAccountBillActivity.launch(context);
                }
            }else{
                LoginActivity_.launch(context);
            }
        }
    }
    @Click(R.id.lin_margin)
    public void lin_margin() {
        if(OnClickUtil.getInstance().canClick()){
            if(AccountUtils.getInstance(context).isLogin()){
                if(null!=mClientHomeResponse){
                    MyAccountBillActivity.launch(context);
                }
            }else{
                LoginActivity_.launch(context);
            }
        }
    }
    /**
     * With no id given, the handler is bound by its method name, so it is wired to
     * R.id.lin_linecredit.
     */
    @Click
    public void lin_linecredit() {
        if(OnClickUtil.getInstance().canClick()){
            if(AccountUtils.getInstance(context).isLogin()){
                if(null!=mClientHomeResponse){
                    MyAccountBillActivity.launch(context);
                }
            }else{
                LoginActivity_.launch(context);
            }
        }
    }
}
