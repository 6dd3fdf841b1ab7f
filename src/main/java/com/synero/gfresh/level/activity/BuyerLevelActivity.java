/*
 * Screen that shows a buyer's level progress from two Serializable extras that launch() puts on
 * the Intent. afterView reads the extras, then runs four steps that must keep their order:
 * initView fills the badge lists that initLevel indexes. initLevel lights each of the four badges
 * whose threshold the experience value reaches. setMiddle and setTips branch on the level string
 * ("G1" to "G4"), so the badges and the tip text follow two different inputs.
 */
package com.synero.gfresh.level.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.synero.gfresh.R;
import com.synero.gfresh.base.MobclickAgentActivity;
import com.synero.gfresh.main.bean.ClientHomeInfo;
import com.synero.gfresh.response.MyInfoResponse;
import com.synero.gfresh.util.AccountUtils;
import com.synero.gfresh.util.ManagerLog;

import java.util.ArrayList;
import java.util.List;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;

@EActivity(R.layout.layout_buyer_level)
public class BuyerLevelActivity extends MobclickAgentActivity {

    @ViewById
    TextView tv_username, tv_point, tv_level1, tv_level2, tv_level3, tv_level4, tv_tips;
    @ViewById
    ImageView img_level1, img_level2, img_level3, img_level4;
    @ViewById
    ImageView img_level_middle1, img_level_middle2, img_level_middle3, img_tips;

    private ClientHomeInfo clientHomeInfo;
    private MyInfoResponse.DataBean userInfo;
    /**
     * These are the experience thresholds for the four badges, and index i pairs with
     * img_level(i+1) and tv_level(i+1). Both lists must hold exactly four views to match. For
     * example, an experience value of 1600 lights indices 0, 1 and 2 but not 3, because 1600 is
     * below 3500.
     */
    private int[] point = {0, 200, 1500, 3500};
    private List<ImageView> img_Level_list = new ArrayList<>(4);
    private List<TextView> tv_Level_list = new ArrayList<>(4);

    @AfterViews
    void afterView() {
        // Both extras must be present under these keys, which are the ones launch() uses. A null
        // bean fails in the later steps.
        clientHomeInfo = (ClientHomeInfo) getIntent().getSerializableExtra("clientHomeInfo");
        userInfo = (MyInfoResponse.DataBean) getIntent().getSerializableExtra("userInfo");
        initView();
        initLevel();
        setMiddle();
        setTips();
    }

    @Click(R.id.img_back)
    void clickBack() {
        finish();
    }

    private void initView() {
        tv_username.setText(AccountUtils.getInstance(this).getClientName());
        tv_point.setText(clientHomeInfo.getPoint());

        img_Level_list.add(img_level1);
        img_Level_list.add(img_level2);
        img_Level_list.add(img_level3);
        img_Level_list.add(img_level4);

        tv_Level_list.add(tv_level1);
        tv_Level_list.add(tv_level2);
        tv_Level_list.add(tv_level3);
        tv_Level_list.add(tv_level4);

    }

    /**
     * 初始化等级
     */
    private void initLevel() {
        int userPoint = userInfo.getExperienceValue();

        // Each badge is decided on its own against its threshold, so every badge at or below the
        // user's experience is shown as reached.
        for (int i = 0; i < point.length; i++) {
            if (userPoint >= point[i]) {
                setTvColor(tv_Level_list.get(i), true);
                setImgBackground(img_Level_list.get(i), true);
            } else {
                setTvColor(tv_Level_list.get(i), false);
                setImgBackground(img_Level_list.get(i), false);
            }
        }
    }

    private void setTvColor(TextView tv, boolean isching) {
        if (isching) {
            tv.setTextColor(getResources().getColor(R.color.level_tv_select));
        } else {
            tv.setTextColor(getResources().getColor(R.color.white));
        }
    }

    private void setImgBackground(ImageView img, boolean isching) {
        if (isching) {
            img.setBackgroundResource(R.drawable.g_img_level_name_use);
        } else {
            img.setBackgroundResource(R.drawable.g_img_level_name_unuse);
        }
    }

    /**
     * "G1" sets one connector image and "G2" sets two. Any other value, including "G3", "G4" or
     * null, sets all three.
     */
    private void setMiddle() {
        if (TextUtils.equals("G1", userInfo.getLevel())) {
            img_level_middle1.setBackgroundResource(R.drawable.g_img_level_unuse);
        } else if (TextUtils.equals("G2", userInfo.getLevel())) {
            img_level_middle1.setBackgroundResource(R.drawable.g_img_level_unuse);
            img_level_middle2.setBackgroundResource(R.drawable.g_img_level_unuse);
        } else {
            img_level_middle1.setBackgroundResource(R.drawable.g_img_level_unuse);
            img_level_middle2.setBackgroundResource(R.drawable.g_img_level_unuse);
            img_level_middle3.setBackgroundResource(R.drawable.g_img_level_unuse);
        }
    }

    /**
     * The tip shows the points still needed for the next level, computed as the next threshold
     * minus the experience value. For example, level "G2" with 900 points gives 1500 - 900 = 600
     * and the next level "G3". If the experience has already passed that threshold, the result is
     * negative. For "G4" or an unrecognised level, the count stays 0 and the level name stays
     * empty.
     */
    private void setTips() {
        int point_value = userInfo.getExperienceValue();
        int figure = 0;
        String desc_level = "";
        String tips = "";

        if (TextUtils.equals("G1", userInfo.getLevel())) {
            figure = point[1] - point_value;
            desc_level = "G2";
        } else if (TextUtils.equals("G2", userInfo.getLevel())) {
            figure = point[2] - point_value;
            desc_level = "G3";
        } else if (TextUtils.equals("G3", userInfo.getLevel())) {
            figure = point[3] - point_value;
            desc_level = "G4";
        }

        // The format string takes the remaining points as a string and the next level's name as
        // its two arguments.
        tips = String.format(getResources().getString(R.string.g_buy_level_tips), "" + figure, desc_level);
        ManagerLog.d("tips = "+tips);

        if (TextUtils.equals("G4", userInfo.getLevel())) {//已达到最高等级
            // getLevelTips returns "" for "G4", so the tip text ends up empty and the tip icon is
            // hidden.
            tips = "" + getLevelTips();
            img_tips.setVisibility(View.GONE);
        } else {
            tips = tips + getLevelTips();
        }

        tv_tips.setText(tips);
    }

    /**
     * Returns the description of the level one step above the current one, or "" when there is
     * none.
     */
    private String getLevelTips() {
        if (TextUtils.equals("G1", userInfo.getLevel())) {
            return getResources().getString(R.string.g_buy_level_desc_g2);
        } else if (TextUtils.equals("G2", userInfo.getLevel())) {
            return getResources().getString(R.string.g_buy_level_desc_g3);
        } else if (TextUtils.equals("G3", userInfo.getLevel())) {
            return getResources().getString(R.string.g_buy_level_desc_g4);
        }
        return "";
    }

    public static void launch(Context context, ClientHomeInfo clientHomeInfo, MyInfoResponse.DataBean userInfo) {
        // The target is the BuyerLevelActivity_ subclass that AndroidAnnotations generates, since
        // that is where the layout is bound and afterView is called.
        Intent intent = new Intent(context, BuyerLevelActivity_.class);
        intent.putExtra("userInfo", userInfo);
        intent.putExtra("clientHomeInfo", clientHomeInfo);
        context.startActivity(intent);
    }



}
