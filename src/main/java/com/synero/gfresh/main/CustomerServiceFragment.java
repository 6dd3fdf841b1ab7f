/*
 * Customer service page. Tabs in CustomerSelectView swap the help text, one button opens the udesk
 * chat for logged-in users and another starts a phone call. The fragment also acts as
 * IChatActivityView for a ChatActivityPresenter, which reports agent info through dealAgentInfo.
 * Depending on the agent code, dealAgentInfo may post messages to mHandler, which shows ImgMessage
 * for what 3 or 15. The other chat-view callbacks return null or do nothing.
 */
package com.synero.gfresh.main;

import android.content.Intent;
import android.content.pm.PackageManager;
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
import com.synero.gfresh.base.BaseFragment;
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
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.ViewById;
import org.androidannotations.rest.spring.annotations.RestService;

import udesk.core.model.AgentInfo;
import udesk.core.model.MessageInfo;

/*
 *客服中心
 */
@EFragment(R.layout.fragment_customer)
public class CustomerServiceFragment
        extends BaseFragment
        implements BaseHttpPostHelper.OnPostResponseListener, CustomerSelectView.selectPosition, IChatActivityView {

    @RestService
    RestBuyer restBuyer;
    @Bean
    GfreshHttpPostHelper gfreshHttpPostHelper;

    @ViewById
    GLinearlayout mGLinearlayout;

    @ViewById
    CustomerSelectView LinCustomer;
    @ViewById
    ImageView ImgCustomer, ImgPhone, ImgMessage;
    @ViewById
    TextView tvComment;

    @AfterViews
    void afrterView() {
        init();
        // The presenter gets this fragment as its view, and its answer arrives through
        // dealAgentInfo.
        new ChatActivityPresenter(this).getAgentInfo();
    }


    private void init() {
        LinCustomer.selectListener(this);
        mGLinearlayout.setTitle("客服中心");
        // Starts with the same text as tab 1, so the page has content before any tab is chosen.
        tvComment.setText(Html.fromHtml(getResources().getString(R.string.g_customer_question_buy)));
    }

    @Override
    public Handler getHandler() {
        return null;
    }

    @Override
    public String getGroupId() {
        return null;
    }

    @Override
    public AgentInfo getAgentInfo() {
        return null;
    }

    @Override
    public String getAgentId() {
        return null;
    }

    /**
     * The no-argument Handler binds to the looper of the thread that creates the fragment, so
     * handleMessage can change ImgMessage even when dealAgentInfo is called from another thread.
     */
    private Handler mHandler = new Handler() {
        public void handleMessage(android.os.Message msg) {
            ManagerLog.d("msg.what=", msg.what + "");
            // Only what 3 and 15 do anything. The 2 and 4 posted by dealAgentInfo are only logged.
            switch (msg.what) {
                case 3: {
                    ImgMessage.setVisibility(View.VISIBLE);
                }
                break;

                case 15: {
                    ImgMessage.setVisibility(View.VISIBLE);
                }
            }
        }
    };

    @Click(R.id.ImgCustomer)
    void ImgCustomer() {
        // A user who is not logged in is sent to login, and the chat is not opened. After the chat
        // opens, the "msgNotice" cache entry is reset.
        if (!AccountUtils.getInstance(getActivity()).isLogin()) {
            login();
        } else {
            UdeskSDKManager.getInstance().toLanuchChatAcitvity(getActivity());
            ACache.get(getActivity()).put("msgNotice", "");
        }
    }

    @Click(R.id.ImgPhone)
    void ImgPhone() {
        Intent intent = new Intent();
        // ACTION_CALL dials without confirmation and needs the CALL_PHONE permission; without it
        // the dialer is opened with the number instead.
        if (getActivity().checkCallingOrSelfPermission(android.Manifest.permission.CALL_PHONE)
                == PackageManager.PERMISSION_GRANTED) {
            // Chooses between calling directly and only opening the dialer, based on the
            // permission check above.
            intent.setAction(Intent.ACTION_CALL);
        } else {
            intent.setAction(Intent.ACTION_DIAL);
        }
        intent.setData(Uri.parse("tel:4001234567"));
        startActivity(intent);
    }

    private void login() {
        Intent intent = new Intent(getActivity(), LoginActivity_.class);
        intent.putExtra(Constants.INTENT_KEY_NAME.NEED_BACK, Constants.INTENT_KEY_NAME.NEED_BACK_LOGIN);
        // Started for a result under LOGIN_REQUEST_CODE, with the NEED_BACK extra telling the
        // login screen how to return.
        startActivityForResult(intent, Constants.INTENT_KEY.LOGIN_REQUEST_CODE);
    }

    @Override
    public void onStartPost() {
        showLoading();
    }


    @Override
    public void onResponse(boolean isSuc, Response response, String requestName) {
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

    @Override
    public void choosePosition(int position) {
        // Positions 1 to 4 select the matching help text; any other position leaves the current
        // text unchanged.
        switch (position) {
            case 1: {
                tvComment.setText(Html.fromHtml(getResources().getString(R.string.g_customer_question_buy)));
            }
            break;
            case 2: {
                tvComment.setText(Html.fromHtml(getResources().getString(R.string.g_customer_question_dingdan)));
            }
            break;
            case 3: {
                tvComment.setText(Html.fromHtml(getResources().getString(R.string.g_customer_question_distribution)));
            }
            break;
            case 4: {
                tvComment.setText(Html.fromHtml(getResources().getString(R.string.g_customer_question_customerser)));
            }
            break;
        }

    }

    @Override
    public CharSequence getInputContent() {
        return null;
    }

    @Override
    public void clearInputContent() {

    }

    @Override
    public void setAgentInfo(AgentInfo agentInfo) {

    }

    @Override
    public void setRecordBackgroundNullTouchListener() {

    }

    @Override
    public void onRecordSuccess(String path, long fileSize) {


    }

    @Override
    public void addMessage(MessageInfo messageInfo) {

    }

    @Override
    public void showmVoicePopWindow() {

    }

    @Override
    public void dealRedirectAgentInfo(AgentInfo agentInfo) {

    }

    //udesk 在线客服
    @Override
    public void dealAgentInfo(AgentInfo agentInfo) {
        // Only code 2000 stores the agent info and posts what 3, which shows ImgMessage. 2002 and
        // 2001 post messages the handler ignores. 5050, 5060 and any other code do nothing.
        int statue = agentInfo.getAgentCode();
        switch (statue) {
            case 5050:
                break;
            case 2000:
                // XMPP login runs only when there is no connection yet, so a repeated 2000 does
                // not log in twice.
                if (!UdeskMessageManager.getInstance().isConnected()) {
                    UdeskMessageManager.getInstance().loginXmpp();
                }
                UdeskDBManager.getInstance().addAgentInfo(agentInfo);
                Message msg = mHandler.obtainMessage(3);
                msg.obj = agentInfo;
                mHandler.sendMessage(msg);
                break;
            case 2002:
                Message msgTheAccost2002 = mHandler.obtainMessage(2);
                msgTheAccost2002.obj = agentInfo;
                mHandler.sendMessage(msgTheAccost2002);
                break;
            case 2001:
                Message msgTheAccost2001 = mHandler.obtainMessage(4);
                msgTheAccost2001.obj = agentInfo;
                mHandler.sendMessage(msgTheAccost2001);
                break;
            case 5060:
                break;
        }

    }

    @Override
    public void refreshInputEmjio(String emotionSelected) {

    }

    @Override
    public List<String> getEmotionStringList() {
        return null;
    }


    @Override
    public void showFailToast(String msg) {

    }
}
