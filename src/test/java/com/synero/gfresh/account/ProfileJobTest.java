package com.synero.gfresh.account;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.synero.gfresh.R;
import com.synero.gfresh.activity.MyBaseInfoActivity_;
import com.synero.gfresh.level.activity.BuyerLevelActivity_;
import com.synero.gfresh.main.MainActivity_;
import com.synero.gfresh.main.bean.ClientHomeInfo;
import com.synero.gfresh.response.MyInfoResponse;
import com.synero.gfresh.wheel.WheelView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Calendar;

import static org.junit.Assert.assertEquals;

public class ProfileJobTest extends AccountTestCase {

    @Test
    public void avatarOpensTheProfileWhereTheSexIsChangedAndTheLevelRowShowsTheNextLevel() throws Exception {
        login("acct3", "acct33");
        MainActivity_ main = mineTab().get();
        View tab = mine(main);
        await(() -> ((TextView) tab.findViewById(R.id.tv_level_g)).length() > 0);
        touchAfterClickGuard(tab.findViewById(R.id.mCircularImageView));
        MyBaseInfoActivity_ info = Robolectric.buildActivity(MyBaseInfoActivity_.class, nextStarted(main)).setup().get();
        await(() -> "acct3".equals(text(info, R.id.tv_username)));
        assertEquals("13800001303", text(info, R.id.tv_status));
        assertEquals("G3", text(info, R.id.tv_level));
        assertEquals("冯设", text(info, R.id.tv_nick));

        click(info, R.id.ll_sex);
        touch(await(ShadowDialog::getLatestDialog).findViewById(R.id.layout_female));
        toast("保存成功");
        await(() -> "女".equals(text(info, R.id.tv_sex)));

        click(info, R.id.ll_level);
        BuyerLevelActivity_ level = Robolectric.buildActivity(BuyerLevelActivity_.class, nextStarted(info)).setup().get();
        assertEquals("acct3", text(level, R.id.tv_username));
        assertEquals("1800", text(level, R.id.tv_point));
        assertEquals("再获得1500积分即可升级为G4。" + level.getString(R.string.g_buy_level_desc_g4), text(level, R.id.tv_tips));
        int lit = level.getResources().getColor(R.color.level_tv_select);
        assertEquals(lit, ((TextView) level.findViewById(R.id.tv_level3)).getCurrentTextColor());
        assertEquals(level.getResources().getColor(R.color.white), ((TextView) level.findViewById(R.id.tv_level4)).getCurrentTextColor());
    }

    @Test
    public void aBirthdayPickedOnTheWheelsIsSavedAndShownAfterReload() {
        login("acct3", "acct33");
        MyBaseInfoActivity_ info = Robolectric.buildActivity(MyBaseInfoActivity_.class).setup().get();
        await(() -> "acct3".equals(text(info, R.id.tv_username)));
        click(info, R.id.ll_birthday);
        View wheels = await(ShadowDialog::getLatestDialog).findViewById(R.id.okBtn).getRootView();
        ((WheelView) wheels.findViewById(R.id.wheel_year)).setCurrentItem(1995 - (Calendar.getInstance().get(Calendar.YEAR) - 100));
        ((WheelView) wheels.findViewById(R.id.wheel_month)).setCurrentItem(4);
        ((WheelView) wheels.findViewById(R.id.wheel_day)).setCurrentItem(19);
        touch(wheels.findViewById(R.id.okBtn));
        toast("保存成功");
        MyBaseInfoActivity_ again = Robolectric.buildActivity(MyBaseInfoActivity_.class).setup().get();
        await(() -> "1995-05-20".equals(text(again, R.id.tv_birthday)));
    }

    @Test
    public void theTopLevelHasNoNextLevel() {
        Gson gson = new Gson();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BuyerLevelActivity_.class)
                .putExtra("userInfo", gson.fromJson("{\"Level\":\"G4\",\"ExperienceValue\":3600}", MyInfoResponse.DataBean.class))
                .putExtra("clientHomeInfo", gson.fromJson("{\"point\":\"3600\"}", ClientHomeInfo.class));
        BuyerLevelActivity_ level = Robolectric.buildActivity(BuyerLevelActivity_.class, intent).setup().get();
        assertEquals("", text(level, R.id.tv_tips));
        assertEquals(View.GONE, level.findViewById(R.id.img_tips).getVisibility());
        assertEquals(level.getResources().getColor(R.color.level_tv_select), ((TextView) level.findViewById(R.id.tv_level4)).getCurrentTextColor());
    }

    private static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
