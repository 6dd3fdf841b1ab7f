/*
 * Banner that shows either a mm:ss countdown or a tips panel for one of three sale modes, chosen
 * by a status key: "Auction", "DQG" or any other value. The caller passes the remaining time on
 * each call to setGfreshAuctionStatusTime. The view keeps its own tick counter, second, and
 * subtracts it from that time. getMessageTips picks the labels for the mode and phase before the
 * visible layouts are switched. Tapping layout_notgo opens the auction screen directly, or for the
 * other modes posts a code on EventBus when the user is logged in and opens login otherwise.
 */
package com.synero.gfresh.buyer.home.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.synero.gfresh.R;
import com.synero.gfresh.activity.LoginActivity;
import com.synero.gfresh.auction.AuctionMainActivity;
import com.synero.gfresh.buyer.home.bean.HomePageBean;
import com.synero.gfresh.util.AccountUtils;
import com.synero.gfresh.util.OnClickUtil;
import com.synero.gfresh.util.Util;

import java.util.List;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EViewGroup;
import org.androidannotations.annotations.ViewById;
import org.greenrobot.eventbus.EventBus;

@EViewGroup(R.layout.view_banner_message)
public class BannerMessageTopView extends LinearLayout {

    private Context mContext;

    /**
     * 长按判断
     **/
    private boolean isOnLongClick = false;
    Boolean flag = false;

    private ActtonUpListener acttonUpListener;

    @ViewById
    TextView tv_title;
    @ViewById
    TextView tv_info;
    @ViewById
    TextView tv_go;

    @ViewById
    TextView tv_nottitle;
    @ViewById
    TextView tv_notgo;
    @ViewById
    TextView tv_status;

    @ViewById
    LinearLayout lin_begin;
    @ViewById
    LinearLayout lin_notbegin;


    @ViewById
    LinearLayout layout_countdown;
    @ViewById
    LinearLayout layout_tips;

    @ViewById
    ImageView img_icon;
    @ViewById
    ImageView img_auction_status;
    @ViewById
    TextView tv_mins;
    @ViewById
    TextView tv_mins_;
    @ViewById
    TextView tv_second;
    @ViewById
    TextView tv_second_;

    @ViewById
    TextView tv_auction_status;

    /**
     * Number of calls counted since the last initSecond; the remaining time shown is time minus
     * this value.
     */
    private int second = 0;
    private String countDownToStatus;
    private String status;
    private String notgo;
    private String auction_status;

    public BannerMessageTopView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public BannerMessageTopView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        mContext = context;

    }

    @AfterViews
    void afterView() {

        initData();
        initView();
        initListener();

    }

    private void initData() {

    }

    private void initListener() {


    }

    private void initView() {

    }

    public void initSecond() {
        second = 0;
    }

    /**
     * 设置倒计时
     *
     * @param time
     * @param countdownToStatus 按钮跳转标识
     */
    public void setGfreshAuctionStatusTime(long time,String countdownToStatus) {
        // Must run first, because it fills status, notgo and auction_status, which the branches
        // below only copy into views.
        getMessageTips(time,countdownToStatus);

        tv_status.setText(status);

        // A negative time hides the whole banner; zero shows the tips panel without touching the
        // counter.
        if (time < 0) {
            setVisibility(GONE);
        }else if (time == 0) {
            setVisibility(VISIBLE);

            tv_notgo.setText(notgo);
            tv_auction_status.setText(auction_status);

            layout_tips.setVisibility(VISIBLE);
            layout_countdown.setVisibility(GONE);
        } else {
            setVisibility(VISIBLE);

            // Worked case: time 10, second 9 gives 1 > 0, so the labels are still the upcoming
            // ones; second becomes 10 and setCountDown(0) runs. The next call sees 10 - 10 = 0,
            // switches the labels to the started set and shows the tips panel.
            if (time - second > 0) {
                second++;
                layout_tips.setVisibility(GONE);
                layout_countdown.setVisibility(VISIBLE);

                tv_auction_status.setText(auction_status);
                tv_notgo.setText(notgo);

                setCountDown(time - second);
            } else {
                tv_notgo.setText(notgo);
                tv_auction_status.setText(auction_status);
                layout_tips.setVisibility(VISIBLE);
                layout_countdown.setVisibility(GONE);
            }
        }
    }

    /**
     * 获取提示信息
     */
    private void getMessageTips(long time,String countdownToStatus) {

        countDownToStatus = countdownToStatus;

        // TextUtils.equals accepts null, so a null key falls through to the third mode.
        if (TextUtils.equals(countdownToStatus, "Auction")) {
            tv_nottitle.setText("极鲜拍");
            if (time - second > 0) {
                status = "";
                notgo = "拍卖规则";
                auction_status = "即将开始";
                img_auction_status.setVisibility(GONE);
            } else {
                status = "正在拍卖中...";
                notgo = "立即进入";
                auction_status = "已开始";
                img_auction_status.setVisibility(VISIBLE);
            }
        } else if (TextUtils.equals(countdownToStatus, "DQG")) {
            tv_nottitle.setText("定期购");
            if (time - second > 0) {
                status = "";
                notgo = "查看规则";
                auction_status = "即将开始";
                img_auction_status.setVisibility(GONE);
            } else {
                status = "正在选购中...";
                notgo = "立即进入";
                auction_status = "已开始";
                img_auction_status.setVisibility(VISIBLE);
            }
        } else {
            tv_nottitle.setText("周期购");
            if (time - second > 0) {
                status = "";
                notgo = "查看规则";
                auction_status = "精英会员";
                img_auction_status.setVisibility(GONE);
            } else {
                status = "正在选购中...";
                notgo = "立即进入";
                auction_status = "精英会员";
                img_auction_status.setVisibility(VISIBLE);
            }
        }

    }

    @Click
    void layout_notgo() {

        // Has side effects: it may launch the auction screen itself, and it returns "" when the
        // click is throttled or the mode is "Auction", in which case nothing more happens here.
        String status = getCountDownToStatus();

        if (!TextUtils.isEmpty(status)) {

            if (AccountUtils.getInstance(mContext).isLogin()) {
                // Subscribers receive "countDownToStatus1" for "DQG" and "countDownToStatus3" for
                // any other mode.
                EventBus.getDefault().post("countDownToStatus" + status);
            } else {
                LoginActivity.launch(mContext);
            }

        }

    }


    /**
     * 取倒计时判断
     *
     * @return
     */
    private String getCountDownToStatus() {
        // OnClickUtil throttles repeated taps; a refused tap yields "" and no action.
        if (OnClickUtil.getInstance().canClick()) {
            if (TextUtils.equals(countDownToStatus, "Auction")) {
                AuctionMainActivity.launch(mContext);
            } else if (TextUtils.equals(countDownToStatus, "DQG")) {
                return "1";
            } else {
                return "3";
            }
        }
        return "";
    }


    /**
     * @param time s
     */
    private void setCountDown(long time) {
        // Only a result with exactly three colon-separated parts updates the digits: the minutes
        // and seconds parts fill the four digit views, and the first part is not shown. Empty or
        // other shapes leave the previous digits in place.
        String countDown = Util.getTimeForCountDown(time);
        if (TextUtils.isEmpty(countDown)) {
        } else {
            String[] split = countDown.split(":");
            if (split.length == 3) {
                splitString(split[1], tv_mins, tv_mins_);
                splitString(split[2], tv_second, tv_second_);
            }
        }
    }

    /**
     * Precondition: s has at least two characters, otherwise indexing number[1] throws; only the
     * first two are shown.
     */
    private void splitString(String s, TextView textView1, TextView textView2) {
        char[] number = s.toCharArray();
        textView1.setText(String.valueOf(number[0]));
        textView2.setText(String.valueOf(number[1]));
    }


    /**
     * The list is not read; calling this only restarts the tick counter at zero.
     */
    public void initTopData(List<HomePageBean.CountdownListBean> countdownList) {
        initSecond();
    }


    public void setActtonUpClickListener(ActtonUpListener acttonUpListener) {
        this.acttonUpListener = acttonUpListener;
    }

    public interface ActtonUpListener {
        void onUpClick(final int index);
    }

}
