/*
 * Customer-service centre screen. afrterView stores the context, sets up the title bar, the topic
 * selector and the default question text, then asks a chat presenter for agent information. The
 * presenter answers through dealAgentInfo, which turns agent codes into messages for mHandler;
 * only messages 3 and 15 change anything, by making ImgMessage visible. Tapping the customer image
 * opens the chat when the user is logged in and otherwise starts the login screen for a result.
 * Tapping the phone image calls a fixed number, or opens the dialer if calling is not allowed.
 * choosePosition swaps the question text for topics 1 to 4. The activity implements
 * IChatActivityView only so that it can act as the presenter's view; of those methods, getContext
 * and dealAgentInfo do work here.
 */
package com.synero.gfresh.main.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.udesk.UdeskSDKManager;
import cn.udesk.db.UdeskDBManager;
import cn.udesk.presenter.ChatActivityPresenter;
import cn.udesk.presenter.IChatActivityView;
import cn.udesk.xmpp.UdeskMessageManager;

import com.synero.gfresh.R;
import com.synero.gfresh.activity.LoginActivity_;
import com.synero.gfresh.base.MainMobclickAgentActivity;
import com.synero.gfresh.common.Constants;
import com.synero.gfresh.httppost.manager.BaseHttpPostHelper;
import com.synero.gfresh.httppost.manager.GfreshHttpPostHelper;
import com.synero.gfresh.main.views.CustomerSelectView;
import com.synero.gfresh.response.Response;
import com.synero.gfresh.rest.RestBuyer;
import com.synero.gfresh.util.ACache;
import com.synero.gfresh.util.AccountUtils;
import com.synero.gfresh.util.ManagerLog;
import com.synero.gfresh.views.GLinearlayout;

import java.util.List;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;
import org.androidannotations.rest.spring.annotations.RestService;

import udesk.core.model.AgentInfo;
import udesk.core.model.MessageInfo;

/**
 * Description:客服中心
 */
@EActivity(R.layout.fragment_customer)
public class CustomerServiceActivity extends MainMobclickAgentActivity implements BaseHttpPostHelper.OnPostResponseListener, CustomerSelectView.selectPosition,IChatActivityView {

    @RestService
    RestBuyer restBuyer;
    @Bean
    GfreshHttpPostHelper gfreshHttpPostHelper;
    @ViewById
    ImageView ImgMessage;
    @ViewById
    ImageView ImgPhone;
    @ViewById
    ImageView ImgCustomer;
    @ViewById
    CustomerSelectView LinCustomer;
    @ViewById
    GLinearlayout mGLinearlayout;
    @ViewById
    TextView tvComment;

    /**
     * Set to this in afrterView and used wherever a Context or Activity is passed.
     */
    private Activity mContext;

    @AfterViews
    void afrterView() {
        mContext = this;
        init();
        // The presenter is not kept in a field. Its answer arrives through this activity's
        // dealAgentInfo.
        new ChatActivityPresenter(this).getAgentInfo();
    }

    private void init() {
        LinCustomer.selectListener(this);
        mGLinearlayout.setTitle("客服中心");
        mGLinearlayout.setLeftIcon(R.drawable.icon_back_white);
        mGLinearlayout.setLeftOnClickListener(new GLinearlayout.LeftClickListener() {
            @Override
            public void leftOnClick() {
                finish();
            }
        });
        // The string resource holds markup, which Html.fromHtml turns into styled text. Topic 1's
        // text is shown before any topic is chosen.
        tvComment.setText(Html.fromHtml(getResources().getString(R.string.g_customer_question_buy)));

    }


    @Click(R.id.ImgCustomer)
    void ImgCustomer() {
        // A logged-out user goes to login instead of the chat. The chat is not opened
        // automatically after login here.
        if (!AccountUtils.getInstance(mContext).isLogin()) {
            login();
        } else {
            UdeskSDKManager.getInstance().toLanuchChatAcitvity(mContext);
            // Opening the chat stores an empty string under "msgNotice" in the ACache.
            ACache.get(mContext).put("msgNotice", "");
        }
    }

    @Click(R.id.ImgPhone)
    void ImgPhone() {
        Intent intent2 = new Intent();
        intent2.setAction(Intent.ACTION_CALL);
        // ACTION_CALL needs the CALL_PHONE permission.
        intent2.setData(Uri.parse("tel:" + "4000000000"));
        try {
            startActivity(intent2);
        } catch (SecurityException e) {
            // Without that permission the dialer opens with the number instead.
            intent2.setAction(Intent.ACTION_DIAL);
            startActivity(intent2);
        }
    }

    private void login() {
        Intent intent = new Intent(mContext, LoginActivity_.class);
        // NEED_BACK is passed to the login screen, and the request code identifies that login's
        // result.
        intent.putExtra(Constants.INTENT_KEY_NAME.NEED_BACK, Constants.INTENT_KEY_NAME.NEED_BACK_LOGIN);
        startActivityForResult(intent, Constants.INTENT_KEY.LOGIN_REQUEST_CODE);
    }


    @Override
    public void onStartPost() {
        // Shows and clears the loading view around posts that report to this activity as listener.
        showLoading();
    }

    @Override
    public void onResponse(boolean status, Response response, String requestName) {
        removeLoading();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
    }



    /**
     * A Handler built without a Looper binds to the thread that creates it. That is the activity's
     * main thread, so handleMessage can touch views.
     */
    private Handler mHandler = new Handler() {
        public void handleMessage(final Message msg) {
            ManagerLog.d("msg.what=", msg.what + "");
            switch (msg.what) {
                // Codes 3 and 15 show ImgMessage. Every other code is only logged.
                case (3):
                    ImgMessage.setVisibility(View.VISIBLE);
                    break;
                case (4):
                    break;
                case (15):
                    ImgMessage.setVisibility(View.VISIBLE);
                    break;
                case (2):
                    break;
                case (20):
                    break;
                default:
                    break;
            }
        }
    };

    @Override
    public void choosePosition(int i) {
        // Values outside 1 to 4 leave the current text unchanged.
        switch (i) {
            case 1:
                tvComment.setText(Html.fromHtml(getResources().getString(R.string.g_customer_question_buy)));
                break;
            case 2:
                tvComment.setText(Html.fromHtml(getResources().getString(R.string.g_customer_question_dingdan)));
                break;
            case 3:
                tvComment.setText(Html.fromHtml(getResources().getString(R.string.g_customer_question_distribution)));
                break;
            case 4:
                tvComment.setText(Html.fromHtml(getResources().getString(R.string.g_customer_question_customerser)));
                break;
        }
    }

    @Override
    public void dealAgentInfo(AgentInfo agentInfo) {
        // Code 2000 connects the message manager if it is not already connected, saves the agent
        // in the local database and sends message 3. Codes 2001 and 2002 send messages 4 and 2,
        // which the handler ignores, and any other code does nothing.
        int agentCode = agentInfo.getAgentCode();
        switch (agentCode) {
            case (2000):
                if (!UdeskMessageManager.getInstance().isConnected()) {
                    UdeskMessageManager.getInstance().loginXmpp();
                }
                UdeskDBManager.getInstance().addAgentInfo(agentInfo);
                Message message3 = mHandler.obtainMessage(3);
                message3.obj = agentInfo;
                // sendMessage queues the message, so the view change runs later on the handler's
                // thread rather than inside this callback.
                mHandler.sendMessage(message3);
                break;
            case (2001):
                Message message4 = mHandler.obtainMessage(4);
                message4.obj = agentInfo;
                mHandler.sendMessage(message4);
                break;
            case (2002):
                Message message2 = mHandler.obtainMessage(2);
                message2.obj = agentInfo;
                mHandler.sendMessage(message2);
                break;
            case (5050):
                break;
            case (5060):
                break;
        }
    }

    public static void launch(Context context) {

        Intent intent = new Intent(context, CustomerServiceActivity_.class);
        context.startActivity(intent);
    }

    /*IchatActivityView*/
    @Override
    public Context getContext() {
        // Gives the presenter this activity as its Context.
        return this;
    }

    @Override
    public List<String> getEmotionStringList() {
        // From here on the view callbacks return null or do nothing, so the presenter gets no
        // input, agent or group data from this screen.
        return null;
    }

    @Override
    public Handler getHandler() {
        return null;
    }

    @Override
    public CharSequence getInputContent() {
        return null;
    }

    @Override
    public void clearInputContent() {

    }

    @Override
    public void refreshInputEmjio(String emotionName) {

    }

    @Override
    public void addMessage(MessageInfo msg) {

    }

    @Override
    public void setAgentInfo(AgentInfo agentInfo) {

    }

    @Override
    public void dealRedirectAgentInfo(AgentInfo agentInfo) {

    }

    @Override
    public String getAgentId() {
        return null;
    }

    @Override
    public AgentInfo getAgentInfo() {
        return null;
    }

    @Override
    public String getGroupId() {
        return null;
    }

    @Override
    public void showmVoicePopWindow() {

    }

    @Override
    public void onRecordSuccess(String recordFilePath, long time) {

    }

    @Override
    public void showFailToast(String message) {

    }

    @Override
    public void setRecordBackgroundNullTouchListener() {

    }
}
