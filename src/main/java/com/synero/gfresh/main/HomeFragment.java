/*
 * Home tab: fills a header view from the getHomeClass response for the selected port, and shows a
 * title bar whose left text names the port and whose right icon opens messages. PortId is read
 * from PortUtils in init and sent with each getHomeClass request. It is updated when the first
 * response arrives, falling back to the first port if none is stored, and again whenever the user
 * picks a port from the dropdown popup. Every helper response arrives in onResponse and is told
 * apart by its tag. The message count is queried on resume, when the page becomes visible and on
 * pull-to-refresh. Any String posted on EventBus reloads the home data.
 */
package com.synero.gfresh.main;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.ScrollView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.synero.gfresh.R;
import com.synero.gfresh.activity.LoginActivity_;
import com.synero.gfresh.base.BaseFragment;
import com.synero.gfresh.httppost.manager.BaseHttpPostHelper;
import com.synero.gfresh.httppost.manager.GfreshHttpPostHelper;
import com.synero.gfresh.main.bean.HomePortListInfo;
import com.synero.gfresh.main.views.HomeHeaderView;
import com.synero.gfresh.message.PushMessageActivity;
import com.synero.gfresh.response.HomeDataResponse;
import com.synero.gfresh.response.QueryMessageCountResponse;
import com.synero.gfresh.response.Response;
import com.synero.gfresh.rest.RestBuyer;
import com.synero.gfresh.util.AccountUtils;
import com.synero.gfresh.util.ManagerLog;
import com.synero.gfresh.util.OnClickUtil;
import com.synero.gfresh.util.PortUtils;
import com.synero.gfresh.util.UnitUtil;
import com.synero.gfresh.views.GLinearlayout;
import com.synero.gfresh.views.LoadingView;
import com.synero.gfresh.views.Popuntilsehelp;

import java.util.ArrayList;
import java.util.List;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.ViewById;
import org.androidannotations.rest.spring.annotations.RestService;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

@EFragment(R.layout.fragment_home)
public class HomeFragment extends BaseFragment implements PullToRefreshBase.OnRefreshListener2<ScrollView>,
        BaseHttpPostHelper.OnPostResponseListener, GLinearlayout.LeftClickListener, Popuntilsehelp.OnPopupWindowClickListener, GLinearlayout.RightClickListener {

    @ViewById
    PullToRefreshScrollView gridView;

    @RestService
    RestBuyer restBuyer;

    @Bean
    GfreshHttpPostHelper gfreshHttpPostHelper;

    @ViewById
    HomeHeaderView layout_homeheader;

    @ViewById
    GLinearlayout mGLinearlayout;

    @ViewById
    LoadingView loadingView;

    /**
     * Index into portList of the port highlighted in the popup, set by matching the stored ID or
     * by a popup click.
     */
    public int mSelect = 0;
    /**
     * Starts empty and is filled only by the first successful getHomeClass response, because later
     * responses skip the port handling once it has entries.
     */
    private List<HomePortListInfo> portList = new ArrayList<HomePortListInfo>();
    /**
     * ID sent with every getHomeClass request; the stored value is read in init before the first
     * request is made.
     */
    private String PortId;

    @AfterViews
    void afrterView() {
        // init has to run first so the request below carries the stored PortId, and showLoading is
        // cleared again in onResponse.
        init();
        showLoading();
        // The guard keeps a second pass through here from registering twice, which EventBus
        // rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        gfreshHttpPostHelper.getHomeClass(this,PortId);
        gfreshHttpPostHelper.experByLogin();
        mGLinearlayout.setLeftOnClickListener(this);
        mGLinearlayout.setRightClickListener(this);
        mGLinearlayout.setTitle("首页");
        mGLinearlayout.setofLeftVisible();
        mGLinearlayout.setRightIcon(R.drawable.g_home_message);
    }
    /**
     * Port dropdown, created lazily on the first left click; onResponse checks it for null because
     * it may not exist yet.
     */
    Popuntilsehelp popuntilsehelp;
    private void init() {
        gridView.setOnRefreshListener(this);
        // 如果有历史选项 显示历史选项
        PortId = PortUtils.getInstance(getActivity()).getPortID();
        mGLinearlayout.setLeft(PortUtils.getInstance(getActivity()).getPortName());
    }

    @Override
    protected LoadingView getLoadingView() {
        return loadingView;
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            ManagerLog.d("-----------setUserVisibleHint");
            // Together with onResume, this can query the count twice when the page appears.
            gfreshHttpPostHelper.queryMessageCount(this);
        }

    }
    @Override
    public void onResume() {
        ManagerLog.d("-----------onresume");
        gfreshHttpPostHelper.queryMessageCount(this);
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the registration made in afrterView.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ScrollView> refreshView) {
        // Both requests report back through onResponse, which also ends the pull-to-refresh
        // animation.
        gfreshHttpPostHelper.queryMessageCount(this);
        gfreshHttpPostHelper.getHomeClass(this,PortId);
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ScrollView> refreshView) {

    }

    @Override
    public void onStartPost() {
    }

    @Override
    public void onResponse(boolean success, Response response, String tag) {
        // Every response, successful or not and whatever its tag, clears the spinner and the
        // refresh state first.
        removeLoading();
        gridView.onRefreshComplete();
        if (success) {
            if (tag.equals("getHomeClass")) {
                layout_homeheader.initHomeHeader((HomeDataResponse) response);
                if(portList.size() == 0){
                    portList =  ((HomeDataResponse) response).getData().getPortList();
                    if (popuntilsehelp != null) {
                        popuntilsehelp.changeData(portList);
                    }
                    String portID = PortUtils.getInstance(getActivity()).getPortID();
                    if(portID != null){
                        mGLinearlayout.setLeft(PortUtils.getInstance(getActivity()).getPortName());
                        PortId = portID;
                        // No break, so the last port whose ID matches wins; if none matches,
                        // mSelect keeps its previous value, 0 at start.
                        for (int i = 0 ; i < portList.size() ; i ++) {
                            if(portList.get(i).getID().equals(portID)){
                                mSelect = i;
                            }
                        }
                    }else {
                        // With no stored port, the first entry becomes the selection and is
                        // persisted, so this branch expects at least one port in the list.
                        mGLinearlayout.setLeft(portList.get(0).getPort());
                        PortUtils.getInstance(getActivity()).setPortID(portList.get(0).getID());
                        PortUtils.getInstance(getActivity()).setPortName(portList.get(0).getPort());
                        PortId = portList.get(0).getID();
                        mSelect = 0;
                    }
                }

            }
            if (tag.equals("queryMessageCount")) {
                QueryMessageCountResponse queryMessageCountResponse = (QueryMessageCountResponse) response;
                // An empty count or "0" passes 1 to setimage_new, and any other count passes 0;
                // for example, "3" gives 0.
                if (TextUtils.isEmpty(queryMessageCountResponse.getData().getCount()) || queryMessageCountResponse.getData().getCount().equals("0")) {
                    mGLinearlayout.setimage_new(1);
                } else {
                    mGLinearlayout.setimage_new(0);
                }
            }
        }else {
            // Any failed response, whatever its tag, calls setVisiblilityBottm on the header.
            layout_homeheader.setVisiblilityBottm();

        }
    }

    @Override
    public void leftOnClick() {
        if(popuntilsehelp == null){
            // The popup width is given as 80 dp converted to pixels for the device.
            popuntilsehelp = new Popuntilsehelp(getActivity(), UnitUtil.dip2px(getActivity(),80.0F));
            popuntilsehelp.setOnPopupWindowClickListener(this);
            popuntilsehelp.changeData(portList);
        }
        // Selecting on every open keeps the highlight in line with mSelect after a port has been
        // chosen.
        popuntilsehelp.selectposition(mSelect);
        popuntilsehelp.showAsDropDown(mGLinearlayout);
    }
    @Override
    public void onPopupWindowItemClick(int position) {
        // position indexes portList, the same list handed to the popup through changeData.
        ManagerLog.d("--------------position= "+portList.get(position).getID());
        mSelect = position ;
        mGLinearlayout.setLeft(""+portList.get(position).getPort());
        // The choice is persisted so init and the next response restore it, and the home data is
        // then reloaded for the new port.
        PortUtils.getInstance(getActivity()).setPortID(portList.get(position).getID());
        PortUtils.getInstance(getActivity()).setPortName(portList.get(position).getPort());
        PortId = portList.get(position).getID();
        gfreshHttpPostHelper.getHomeClass(this,PortId);
    }

    @Override
    public void RightOnClick() {
        // Extra taps that arrive too soon after the last accepted one are dropped.
        if (!OnClickUtil.getInstance().canClick()) {
            return;
        }
        // Logged-out users are sent to login instead of the message list.
        if (!AccountUtils.getInstance(getActivity()).isLogin()) {
            startActivity(new Intent(getActivity(), LoginActivity_.class));
        } else {
            PushMessageActivity.launch(getActivity());
        }
    }

    @Subscribe
    public void onEventMainThread(String str) {
        // The event's string content is ignored; any String event reloads the home data for the
        // current port.
        gfreshHttpPostHelper.getHomeClass(this,PortId);
    }
}
