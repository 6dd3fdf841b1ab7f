/*
 * A horizontal strip of seven day slots for picking a history date. Each slot pairs a date
 * TextView with a label TextView: the date's text is MM-dd and its tag holds the full yyyy-MM-dd
 * string, and the label shows 今天 or a weekday from getWeek. afterView fills the slots with today
 * and the six days before it, and setDates can later overwrite them from a seven-element array
 * that puts 今天 on slot 4 instead. A click on a slot highlights it through select, stores its tag
 * in data and passes that tag to the listener, which must be set first.
 */
package com.synero.gfresh.product.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.synero.gfresh.R;
import com.synero.gfresh.util.DateUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EViewGroup;
import org.androidannotations.annotations.ViewById;

@EViewGroup(R.layout.layout_lhistoryselect_logisticsview)
public class LHistorySelectLogisticsView extends LinearLayout {

    private Context context;

    @ViewById
    LinearLayout main_linear_bar; // 选择栏

    @ViewById
    TextView TvData1, TvData2, TvData3, TvData4, TvData5, TvData6, TvData7; // 日期

    @ViewById
    TextView TvDataBt1, TvDataBt2, TvDataBt3, TvDataBt4, TvDataBt5, TvDataBt6, TvDataBt7; // 星期/今天


    @ViewById
    LinearLayout LinSelect1, LinSelect2, LinSelect3, LinSelect4, LinSelect5, LinSelect6, LinSelect7; // 点击栏

    public LHistorySelectLogisticsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;

    }


    /**
     * Runs once the child views are bound. A single Calendar is moved back one day before each
     * slot from 2 on, so slot n shows today minus n-1 days. Calendar.add rolls month and year, so
     * going back from the 1st of a month lands on the last day of the previous month.
     */
    @AfterViews
    void afterView() {

        Date taday_data = new Date(); //今天日期
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        SimpleDateFormat sdf2 = new SimpleDateFormat("MM-dd");

        sdf.format(new Date());

        Calendar calendar = Calendar.getInstance();
        calendar.setTime(taday_data);

        // Slot 1 is today. Its text and tag come from fresh Date objects rather than the calendar,
        // and its label is fixed to 今天 instead of a weekday.
        TvData1.setText(sdf2.format(new Date()));
        TvData1.setTag(sdf.format(new Date()));
        // Seeds data with today so it has a value before any slot is clicked; this method
        // highlights no slot.
        data = sdf.format(new Date()) ;

        String str = "今天";
        TvDataBt1.setText(str);


        calendar.add(Calendar.DAY_OF_MONTH, -1); // 昨天
        TvData2.setText(sdf2.format(calendar.getTime()));
        TvData2.setTag(sdf.format(calendar.getTime()));
        // getWeek re-parses the same yyyy-MM-dd string used for the tag, so each label matches the
        // date stored on its slot.
        TvDataBt2.setText(getWeek((sdf.format(calendar.getTime())))); // 获得昨天为周几


        calendar.add(Calendar.DAY_OF_MONTH, -1); // 前天
        TvData3.setTag(sdf.format(calendar.getTime()));
        TvData3.setText(sdf2.format(calendar.getTime()));
        TvDataBt3.setText(getWeek((sdf.format(calendar.getTime())))); // 获得该天为周几


        calendar.add(Calendar.DAY_OF_MONTH, -1); // 第四天
        TvDataBt4.setText(getWeek((sdf.format(calendar.getTime())))); // 获得该天为周几
        TvData4.setTag(sdf.format(calendar.getTime()));
        TvData4.setText(sdf2.format(calendar.getTime()));


        calendar.add(Calendar.DAY_OF_MONTH, -1); // 第五天
        TvData5.setTag(sdf.format(calendar.getTime()));
        TvData5.setText(sdf2.format(calendar.getTime()));
        TvDataBt5.setText(getWeek((sdf.format(calendar.getTime())))); // 获得该天为周几

        calendar.add(Calendar.DAY_OF_MONTH, -1); // 第六天
        TvData6.setTag(sdf.format(calendar.getTime()));
        TvData6.setText(sdf2.format(calendar.getTime()));
        TvDataBt6.setText(getWeek((sdf.format(calendar.getTime())))); // 获得该天为周几


        calendar.add(Calendar.DAY_OF_MONTH, -1); // 第七天
        TvData7.setTag(sdf.format(calendar.getTime()));
        TvData7.setText(sdf2.format(calendar.getTime()));
        TvDataBt7.setText(getWeek((sdf.format(calendar.getTime())))); // 获得该天为周几

    }
    /**
     * Replaces all seven slots from the given strings, with slot n taking element n-1. A null
     * array, or one whose length is not exactly 7, is ignored and the slots keep their old values.
     * Each element goes through DateUtils.getStringByFormat twice, once for the MM-dd text and
     * once for the yyyy-MM-dd tag, and the weekday label is derived from that tag string. The
     * current highlight and data are left as they were.
     */
    public void setDates(String[] ressult){
        if(ressult == null || ressult.length != 7)
            return;

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        SimpleDateFormat sdf2 = new SimpleDateFormat("MM-dd");

        // Unlike in afterView, slot 1 here gets a weekday label rather than 今天.
        TvData1.setText(DateUtils.getStringByFormat(ressult[0],"MM-dd"));
        TvData1.setTag(DateUtils.getStringByFormat(ressult[0],"yyyy-MM-dd"));

        TvDataBt1.setText(getWeek((DateUtils.getStringByFormat(ressult[0],"yyyy-MM-dd"))));

        TvData2.setText(DateUtils.getStringByFormat(ressult[1],"MM-dd"));
        TvData2.setTag(DateUtils.getStringByFormat(ressult[1],"yyyy-MM-dd"));

        TvDataBt2.setText(getWeek((DateUtils.getStringByFormat(ressult[1],"yyyy-MM-dd")))); // 获得该天为周几


        TvData3.setTag(DateUtils.getStringByFormat(ressult[2],"yyyy-MM-dd"));
        TvData3.setText(DateUtils.getStringByFormat(ressult[2],"MM-dd"));

        TvDataBt3.setText(getWeek((DateUtils.getStringByFormat(ressult[2],"yyyy-MM-dd")))); // 获得该天为周几

        // Slot 4 is labeled 今天 whatever date ressult[3] holds, and it gets no weekday;
        // getTodayDate relies on this label to pick slot 4.
        TvDataBt4.setText("今天");
        TvData4.setTag(DateUtils.getStringByFormat(ressult[3],"yyyy-MM-dd"));
        TvData4.setText(DateUtils.getStringByFormat(ressult[3],"MM-dd"));

        TvData5.setTag(DateUtils.getStringByFormat(ressult[4],"yyyy-MM-dd"));
        TvData5.setText(DateUtils.getStringByFormat(ressult[4],"MM-dd"));

        TvDataBt5.setText(getWeek((DateUtils.getStringByFormat(ressult[4],"yyyy-MM-dd")))); // 获得该天为周几

        TvData6.setTag(DateUtils.getStringByFormat(ressult[5],"yyyy-MM-dd"));
        TvData6.setText(DateUtils.getStringByFormat(ressult[5],"MM-dd"));

        TvDataBt6.setText(getWeek((DateUtils.getStringByFormat(ressult[5],"yyyy-MM-dd")))); // 获得该天为周几

        TvData7.setTag(DateUtils.getStringByFormat(ressult[6],"yyyy-MM-dd"));
        TvData7.setText(DateUtils.getStringByFormat(ressult[6],"MM-dd"));


        TvDataBt7.setText(getWeek((DateUtils.getStringByFormat(ressult[6],"yyyy-MM-dd")))); // 获得该天为周几
    }

    /**
     * Each of the seven handlers highlights its own slot, records that slot's yyyy-MM-dd tag in
     * data and reports it. The listener is called without a check, so it must be set before any
     * click.
     */
    @Click(R.id.LinSelect1)
    void linSelect1() {
        select(1);
        data = TvData1.getTag().toString();  listener.SeleectPosition(data);
    }

    @Click(R.id.LinSelect2)
    void linSelect2() {
        select(2);
        data = TvData2.getTag().toString();  listener.SeleectPosition(data);
    }

    @Click(R.id.LinSelect3)
    void linSelect3() {
        select(3);
        data = TvData3.getTag().toString();  listener.SeleectPosition(data);
    }

    @Click(R.id.LinSelect4)
    void linSelect4() {
        select(4);
        data =  TvData4.getTag().toString();  listener.SeleectPosition(data);
    }


    @Click(R.id.LinSelect5)
    void linSelect5() {
        select(5);
        data = TvData5.getTag().toString(); listener.SeleectPosition(data);
    }

    @Click(R.id.LinSelect6)
    void linSelect6() {
        select(6);
        data = TvData6.getTag().toString(); listener.SeleectPosition(data);
    }

    @Click(R.id.LinSelect7)
    void linSelect7() {
        select(7);
        data = TvData7.getTag().toString(); listener.SeleectPosition(data);
    }


    // 设置颜色
    public void select(int type) {
        // Gives the chosen slot the share_blue drawable and every other slot a plain black
        // background, so exactly one slot looks selected. A type outside 1 to 7 matches no case
        // and leaves all backgrounds unchanged.
        switch (type) {
            case 1:
                LinSelect1.setBackgroundResource(R.drawable.share_blue);
                LinSelect2.setBackgroundResource(R.color.black);
                LinSelect3.setBackgroundResource(R.color.black);
                LinSelect4.setBackgroundResource(R.color.black);
                LinSelect5.setBackgroundResource(R.color.black);
                LinSelect6.setBackgroundResource(R.color.black);
                LinSelect7.setBackgroundResource(R.color.black);

                break;

            case 2:
                LinSelect1.setBackgroundResource(R.color.black);
                LinSelect2.setBackgroundResource(R.drawable.share_blue);
                LinSelect3.setBackgroundResource(R.color.black);
                LinSelect4.setBackgroundResource(R.color.black);
                LinSelect5.setBackgroundResource(R.color.black);
                LinSelect6.setBackgroundResource(R.color.black);
                LinSelect7.setBackgroundResource(R.color.black);

                break;

            case 3:
                LinSelect1.setBackgroundResource(R.color.black);
                LinSelect2.setBackgroundResource(R.color.black);
                LinSelect3.setBackgroundResource(R.drawable.share_blue);
                LinSelect4.setBackgroundResource(R.color.black);
                LinSelect5.setBackgroundResource(R.color.black);
                LinSelect6.setBackgroundResource(R.color.black);
                LinSelect7.setBackgroundResource(R.color.black);

                break;

            case 4:
                LinSelect1.setBackgroundResource(R.color.black);
                LinSelect2.setBackgroundResource(R.color.black);
                LinSelect3.setBackgroundResource(R.color.black);
                LinSelect4.setBackgroundResource(R.drawable.share_blue);
                LinSelect5.setBackgroundResource(R.color.black);
                LinSelect6.setBackgroundResource(R.color.black);
                LinSelect7.setBackgroundResource(R.color.black);

                break;

            case 5:
                LinSelect1.setBackgroundResource(R.color.black);
                LinSelect2.setBackgroundResource(R.color.black);
                LinSelect3.setBackgroundResource(R.color.black);
                LinSelect4.setBackgroundResource(R.color.black);
                LinSelect5.setBackgroundResource(R.drawable.share_blue);
                LinSelect6.setBackgroundResource(R.color.black);
                LinSelect7.setBackgroundResource(R.color.black);
                break;

            case 6:
                LinSelect1.setBackgroundResource(R.color.black);
                LinSelect2.setBackgroundResource(R.color.black);
                LinSelect3.setBackgroundResource(R.color.black);
                LinSelect4.setBackgroundResource(R.color.black);
                LinSelect5.setBackgroundResource(R.color.black);
                LinSelect6.setBackgroundResource(R.drawable.share_blue);
                LinSelect7.setBackgroundResource(R.color.black);
                break;

            case 7:
                LinSelect1.setBackgroundResource(R.color.black);
                LinSelect2.setBackgroundResource(R.color.black);
                LinSelect3.setBackgroundResource(R.color.black);
                LinSelect4.setBackgroundResource(R.color.black);
                LinSelect5.setBackgroundResource(R.color.black);
                LinSelect6.setBackgroundResource(R.color.black);
                LinSelect7.setBackgroundResource(R.drawable.share_blue);
                break;

        }

    }


    /**
     * @param date yyyy-MM-dd
     */
    public static String getWeek(String date) {

        // Turns a yyyy-MM-dd string into a Chinese weekday label. If parsing fails, the exception
        // is only printed and the calendar keeps the current time, so the label shows today's
        // weekday.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");

        Calendar dd = Calendar.getInstance();
        // Starts empty and receives exactly one label, since DAY_OF_WEEK always falls in 1 to 7.
        String ed = "";
        try {

            dd.setTime(sdf.parse(date));

        } catch (ParseException e) {

            e.printStackTrace();

        }
        // 把日期转换成星期几
        if (dd.get(Calendar.DAY_OF_WEEK) == 1) {
            // Calendar numbers Sunday as 1, so a parsed Sunday hits this branch and yields 周天; the
            // numbers run through Monday at 2 to Saturday at 7.
            ed = ed + "周天";
        }
        if (dd.get(Calendar.DAY_OF_WEEK) == 2) {
            ed = ed + "周一";
        }
        if (dd.get(Calendar.DAY_OF_WEEK) == 3) {
            ed = ed + "周二";
        }
        if (dd.get(Calendar.DAY_OF_WEEK) == 4) {
            ed = ed + "周三";
        }
        if (dd.get(Calendar.DAY_OF_WEEK) == 5) {
            ed = ed + "周四";
        }
        if (dd.get(Calendar.DAY_OF_WEEK) == 6) {
            ed = ed + "周五";
        }
        if (dd.get(Calendar.DAY_OF_WEEK) == 7) {
            ed = ed + "周六";
        }

        return ed;
    }

    /**
     * Holds the yyyy-MM-dd of the last slot reported to the listener, or today's date once
     * afterView has run.
     */
    String data;

    /**
     * Returns the yyyy-MM-dd tag of the slot labeled 今天: slot 1 as afterView sets it, slot 4 once setDates has run.
     */
    public String getTodayDate() {
        return ("今天".equals(TvDataBt1.getText().toString()) ? TvData1 : TvData4).getTag().toString();
    }

    /**
     * Receives the yyyy-MM-dd string of each clicked slot; it stays null until setOnClickListener
     * is called.
     */
    SelectOnclickListener listener; // 点击事件

    /**
     * Overloads View.setOnClickListener with a different parameter type, so it stores the slot
     * listener and leaves the view's own click handling untouched.
     */
    public void setOnClickListener(SelectOnclickListener listener) {
        this.listener = listener;
    }

    /**
     * Callback for slot clicks; its argument is the slot's tag in yyyy-MM-dd form, not a position
     * number.
     */
    public interface SelectOnclickListener {
        void SeleectPosition(String date);
    }



}
