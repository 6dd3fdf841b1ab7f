/*
 * A settings screen that opens web pages, the mobile-number and password screens, and logs the
 * user out. The home info and phone number come in as intent extras and feed the click handlers.
 * Logging out runs in order: a confirmation dialog, then a logout post whose reply comes back
 * through onResponse with the action "logout", then showlogout, then clearLoginInfo.
 * clearLoginInfo wipes local account data, sets the LOGOUT_SUCCESS result and closes the chat
 * client. The loading view is shown before the post and removed when any response arrives.
 */
package com.synero.gfresh.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import cn.leancloud.chatkit.LCChatKit;
import cn.udesk.UdeskSDKManager;

import com.avos.avoscloud.im.v2.AVIMClient;
import com.avos.avoscloud.im.v2.AVIMException;
import com.avos.avoscloud.im.v2.callback.AVIMClientCallback;
import com.synero.gfresh.R;
import com.synero.gfresh.base.MobclickAgentActivity;
import com.synero.gfresh.buyer.search.utils.HistoryDataUtil;
import com.synero.gfresh.changemobile.activity.ChangeMobileActivity;
import com.synero.gfresh.common.Constants;
import com.synero.gfresh.httppost.manager.BaseHttpPostHelper;
import com.synero.gfresh.httppost.manager.GfreshHttpPostHelper;
import com.synero.gfresh.main.WebViewActivity;
import com.synero.gfresh.main.bean.ClientHomeInfo;
import com.synero.gfresh.main.dialog.DeleteShopCartDialog;
import com.synero.gfresh.response.Response;
import com.synero.gfresh.rest.RestBuyer;
import com.synero.gfresh.util.ACache;
import com.synero.gfresh.util.AccountUtils;
import com.synero.gfresh.util.DialogUtil;
import com.synero.gfresh.util.GrowingIOCSUtils;
import com.synero.gfresh.util.ShoppingPurchaseUtil;
import com.synero.gfresh.views.LoadingView;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;
import org.androidannotations.rest.spring.annotations.RestService;

@EActivity(R.layout.activity_more)
public class MoreActivity extends MobclickAgentActivity implements View.OnClickListener,
    BaseHttpPostHelper.OnPostResponseListener{

    @Bean
    GfreshHttpPostHelper gfreshHttpPostHelper;
    private Context mContext;
    private View mView = null;
    private TextView tv_version;
    private String phone;
    @RestService
    RestBuyer restBuyer;
    private ClientHomeInfo info;
    private TextView tvCacheSize;
    @ViewById
    LoadingView loadingView;

    /**
     * Runs once the views are injected; initView fills mContext, info and phone, which the click
     * handlers wired next depend on.
     */
    @AfterViews
    void afterView(){
        initView();
        setOnListener();
    }

    /**
     * Hands the injected loading view to the base class so that showLoading and removeLoading have
     * something to show and hide.
     */
    @Override
    protected LoadingView getLoadingView() {
        return loadingView;
    }

    private void setOnListener() {
        findViewById(R.id.ll_change_mobile).setOnClickListener(this);
        findViewById(R.id.layout_about).setOnClickListener(this);
        findViewById(R.id.btn_logout).setOnClickListener(this);
        findViewById(R.id.layout_clear_cache).setOnClickListener(this);
        findViewById(R.id.img_back).setOnClickListener(this);
        findViewById(R.id.ll_modify_password).setOnClickListener(this);//修改密码
        findViewById(R.id.ll_modify_pay_password).setOnClickListener(this);//修改支付密码
        findViewById(R.id.layout_delivery).setOnClickListener(this);//配送说明
        findViewById(R.id.layout_inspection).setOnClickListener(this);//验货说明
    }

    private void initView() {
        mContext = this;
        // info supplies the about, delivery and inspection page URLs; phone is passed on to the
        // change-mobile and pay-password screens.
        info = (ClientHomeInfo) getIntent().getSerializableExtra("info");
        phone = getIntent().getStringExtra("phone");
        tvCacheSize = (TextView) findViewById(R.id.tv_cache_size);
        tv_version = (TextView) findViewById(R.id.tv_version);
        // Shows the installed version name prefixed with "v", or nothing if the lookup failed.
        tv_version.setText(getVersion());
    }

    @Override
    public void onClick(View v) {
        // Routes each row tapped on the settings screen by view id; ids not listed fall through to
        // the default and do nothing.
        switch (v.getId()) {
            case R.id.btn_logout:
                loginOut();
                break;
            case R.id.img_back:
                finish();
                break;
            case R.id.layout_about:
                WebViewActivity.launch(this, getString(R.string.g_about), info.getAboutUrl());
                break;
            case R.id.ll_change_mobile:
                ChangeMobileActivity.launch(this, phone);
                break;
            case R.id.ll_modify_password:
                modifyPassword();
                break;
            case R.id.ll_modify_pay_password:
                modifyPayPassword();
                break;
            case R.id.layout_delivery://配送说明
                WebViewActivity.launch(this, getString(R.string.g_delivery_tips), info.getDeliveryUrl());
                break;
            case R.id.layout_inspection://验货说明
                WebViewActivity.launch(this, getString(R.string.g_inspection_tips), info.getYhyqUrl());
                break;
            default:
                break;
        }
    }

    /**
     * Does nothing for a user who is not logged in; otherwise asks for confirmation, and the
     * dialog callback starts the logout whatever type and message it reports.
     */
    private void loginOut(){
        if (!AccountUtils.getInstance(MoreActivity.this).isLogin()){
            return;
        }

        // 弹出dialog
        DeleteShopCartDialog deleteShopCartDialog = DeleteShopCartDialog.getInstance("", "", "是否要退出当前用户？");
        deleteShopCartDialog.setOnShopCartDelete(new DeleteShopCartDialog.OnShopCartDelete() {
            @Override
            public void onShopCartDeleteResult(String type, String msg) {
                logout();
            }
        });
        deleteShopCartDialog.show(getSupportFragmentManager(), null);
    }

    /**
     * Shows the loading view, then posts the logout with this activity as listener; the reply
     * arrives in onResponse tagged "logout".
     */
    void logout(){
        showLoading();
        gfreshHttpPostHelper.logout(MoreActivity.this);
    }

    /**
     * The pay-password screen receives the phone number taken from this screen's launch intent.
     */
    private void modifyPayPassword(){
        Intent intent = new Intent(mContext, ModifyPayPasswordActivity_.class);
        intent.putExtra("phone", phone);
        startActivity(intent);
    }

    /**
     * Opens the password screen under REQUEST_MODIFY_PASSWORD and sets this activity's own result
     * to REQUEST_MODIFY_PASSWORD_SUCCESS with that same intent.
     */
    private void modifyPassword() {
        Intent intent = new Intent(mContext, ModifyPasswordActivity_.class);
        startActivityForResult(intent, Constants.INTENT_KEY.REQUEST_MODIFY_PASSWORD);
        setResult(Constants.INTENT_KEY.REQUEST_MODIFY_PASSWORD_SUCCESS, intent);
    }

    /**
     * Called only after the server confirms logout; it clears both purchase caches (keys "2" and
     * "1"), the saved Luckdraw entry, the analytics account, search history and dialog state.
     */
    private void clearLoginInfo(){
        // 清除自动删除购物车的数据
        ShoppingPurchaseUtil.getInstance(mContext, "2").removeAll();
        ShoppingPurchaseUtil.getInstance(mContext, "1").removeAll();
        // 每次退出的时候  清楚ACache里保存的福袋信息
        ACache.get(MoreActivity.this).put("Luckdraw", "");
        GrowingIOCSUtils.getInstance(mContext).resetGrowingIO2Account();
        // Closing the chat client is asynchronous, so the steps below it run first. Only a close
        // without error clears the stored IM fields and finishes the activity; after a failed
        // close the screen stays open.
        LCChatKit.getInstance().close(new AVIMClientCallback() {
            @Override
            public void done(AVIMClient avimClient, AVIMException e) {
                if (null == e) {
                    AccountUtils.getInstance(MoreActivity.this).setInitializeIM(false);
                    AccountUtils.getInstance(MoreActivity.this).setClientID("");
                    AccountUtils.getInstance(MoreActivity.this).setClientPhone("");
                    AccountUtils.getInstance(MoreActivity.this).setIMClientName("");
                    MoreActivity.this.finish();
                }
            }
        });
        // 清除保存的历史搜索记录
        HistoryDataUtil.getInstance(mContext).removeAll();

        DialogUtil.removeDialog(mContext);

        // The result is set before the asynchronous finish, so the caller receives LOGOUT_SUCCESS
        // once the activity closes.
        setResult(Constants.INTENT_KEY.LOGOUT_SUCCESS);
    }

    /**
     * Reads versionName for this package, so "1.2" gives "v1.2"; any exception, such as the
     * package not being found, gives an empty string.
     */
    public String getVersion() {
        try {
            PackageManager manager = this.getPackageManager();
            PackageInfo info = manager.getPackageInfo(this.getPackageName(), 0);
            String version = info.versionName;
            return "v" + version;
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Nothing to do at the start of a post, because logout already shows the loading view before
     * posting.
     */
    @Override
    public void onStartPost() {

    }

    /**
     * Always removes the loading view; the reply is handled only when the post succeeded and the
     * action is "logout".
     */
    @Override
    public void onResponse(boolean success, Response bean, String action) {
        removeLoading();
        if (success && TextUtils.equals(action, "logout")){
            showlogout(bean);
        }
    }

    /**
     * A null response means no usable reply and shows the network toast. A reply marked successful
     * disconnects customer-service chat before clearing local data. Any other reply shows the
     * server's description.
     */
    void showlogout(Response response){
        if (null != response) {
            if (response.isSuccess()){
                UdeskSDKManager.getInstance().disConnectXmpp();
                clearLoginInfo();
            } else {
                Toast.makeText(MoreActivity.this, response.getDesc(), Toast.LENGTH_SHORT).show();
            }
        } else {
            ToastNetWork();
        }
    }
}
