/*
 * Collects a buyer's choices for a reserve product (arrival date, latest quote date, delivery
 * mode, quality attribute and an invoice toggle) and exposes them through getters. setData
 * preselects the first delivery mode and the first quality category from the response. Taps on the
 * four selectors open date or radio dialogs, but only after the response holds a default address
 * id. Each radio dialog is given a tag, and setInfo takes that tag with a comma-joined string to
 * update the matching selector. getFreightMoney then prices a weight against the tiers of the
 * selected delivery mode.
 */
package com.synero.gfresh.buyer.quotes.view;

import android.app.Activity;
import android.content.Context;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.synero.gfresh.R;
import com.synero.gfresh.buyer.quotes.model.RadioFilterEntity;
import com.synero.gfresh.buyer.quotes.response.ReserveProductInfoResponse;
import com.synero.gfresh.util.DateUtils;
import com.synero.gfresh.util.NumberUtils;
import com.synero.gfresh.util.StringUtils;
import com.synero.gfresh.views.BaseLinearLayout;
import com.synero.gfresh.views.BirthDateDialogSecond;

import java.util.ArrayList;
import java.util.Date;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EViewGroup;
import org.androidannotations.annotations.ViewById;

@EViewGroup(R.layout.view_selectdate_modular)
public class SelectDateModularView extends BaseLinearLayout{

    @ViewById
    BaseSelectView baseSelectView_dhrq, baseSelectView_yjrq,baseSelectView_wuliu,baseSelectView_zlsx;

    @ViewById
    LinearLayout layout_select_invoice;

    @ViewById
    ImageView img_select_invoice;

    /**
     * Holds the last response passed to setData. The click handlers and getFreightMoney read it,
     * and null means no product is loaded.
     */
    ReserveProductInfoResponse bean;

    BirthDateDialogSecond birthDiolog;

    private BaseRadioSelectDialog mBaseRadioSelectDialog;

    /**
     * Stays null until setData runs. After that it holds the first category's id, the id chosen
     * through setInfo, or an empty string.
     */
    String categoryTypeID;

    /**
     * Follows the same pattern as categoryTypeID, but for the delivery mode id.
     */
    String logisticsID;

    private BaseRadioSelectDialog mBaseRadioSelectDialog_gradient;

    @AfterViews
    void afterView() {
        baseSelectView_dhrq.setTitle("到货日期");
        baseSelectView_yjrq.setTitle("要求最晚应价日期");
        baseSelectView_wuliu.setTitle("配送方式");
        baseSelectView_zlsx.setTitle("质量属性");
        // The invoice row's tag stores its checked state as a Boolean. layout_select_invoice and
        // getInvoiceType parse it back through toString, so the tag must be set before either of
        // them runs.
        layout_select_invoice.setTag(true);
        setOnClick();
    }

    /**
     * Holds the index, as a string, of the chosen delivery mode in the city-model gradient list.
     * An empty string means no mode is chosen, and getFreightMoney then returns zero.
     */
    String freight_position="";

    public SelectDateModularView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setData(ReserveProductInfoResponse bean){
        this.bean=bean;
        // Reset first so that a response without delivery modes cannot keep an index left over
        // from an earlier response.
        freight_position="";
        if(bean!=null){
            // Only invoice type "0" shows the toggle. Any other value hides the row and forces the
            // tag to false, so getInvoiceType returns "0".
            if(!TextUtils.isEmpty(bean.getData().getInvoiceType()) && bean.getData().getInvoiceType().equals("0")){
                layout_select_invoice.setVisibility(VISIBLE);
            }else {
                layout_select_invoice.setVisibility(GONE);
                layout_select_invoice.setTag(false);//不要发票
            }
            // The first category becomes the default choice. For example, the list [A id 5, B id
            // 7] shows A and sets categoryTypeID to 5 until the user picks again.
            if(bean.getData().getProductCategoryTypeList()!=null && bean.getData().getProductCategoryTypeList().size()>0){
                baseSelectView_zlsx.setInfo(bean.getData().getProductCategoryTypeList().get(0).getCategoryTypeName());
                categoryTypeID=bean.getData().getProductCategoryTypeList().get(0).getCategoryTypeId();
            }else {
                baseSelectView_zlsx.setInfo("");
                categoryTypeID="";
                categoryTypeId="";
            }
            // The first delivery mode is preselected and freight_position is set to "0", so
            // getFreightMoney can price a weight without the user picking a mode.
            if(bean.getData().getCityModelGradientList()!=null && bean.getData().getCityModelGradientList().size()>0){
                baseSelectView_wuliu.setInfo(bean.getData().getCityModelGradientList().get(0).getFreightTypeName());
                logisticsID=bean.getData().getCityModelGradientList().get(0).getId();
                freight_position="0";
            }else {
                baseSelectView_wuliu.setInfo("");
                logisticsID="";
            }

        }else {
            baseSelectView_dhrq.setInfo("");
            baseSelectView_yjrq.setInfo("");
            baseSelectView_wuliu.setInfo("");
            baseSelectView_zlsx.setInfo("");
            logisticsID="";
            categoryTypeID="";
        }
    }

    /**
     * view is the tag passed to BaseRadioSelectDialog.getInstance below, and info is split on
     * commas. A delivery pick needs three parts (name, id and list index); a quality pick needs
     * two. For example, "Cold,12,1" shows Cold and sets logisticsID to 12 and freight_position to
     * "1". Fewer parts throw ArrayIndexOutOfBoundsException.
     */
    public void setInfo(String view, String info){
        if(view.equals("SelectDateModularView")){
            String infos[] = info.split(",");
            String text = infos[0]; //名称
            String id = infos[1]; //值
            freight_position = infos[2]; //值
            baseSelectView_wuliu.setInfo(text);
            baseSelectView_wuliu.setIds(id);
            logisticsID=id;
        }else if(view.equals("baseSelectView_zlsx")){
            String infos[] = info.split(",");
            String text = infos[0]; //名称
            String id = infos[1]; //值
            baseSelectView_zlsx.setInfo(text);
            baseSelectView_zlsx.setIds(id);
            categoryTypeID=id;
        }

    }

    public void setOnClick(){
        baseSelectView_dhrq.setOnClickSelectListener(new BaseSelectView.OnClickSelect() {
            @Override
            public void OnClickSelectListener() {
                // Every selector checks for a loaded response with a default address id before it
                // opens anything.
                if(bean!=null && bean.getData().getDefaultAddress()!=null && bean.getData().getDefaultAddress().getAddressID()!=null) {
                    getDate(1);
                }else {
                    showToast("请先选择地址");
                }
            }
        });
        baseSelectView_yjrq.setOnClickSelectListener(new BaseSelectView.OnClickSelect() {
            @Override
            public void OnClickSelectListener() {
                if(bean!=null && bean.getData().getDefaultAddress()!=null && bean.getData().getDefaultAddress().getAddressID()!=null) {
                    // The latest quote date is measured against the arrival date, so the arrival
                    // date must be picked first.
                    if(StringUtils.isEmpty(selectData)){
                        showToast("请先选择到货日期");
                        return;
                    }
                    getDate(2);
                }else {
                    showToast("请先选择地址");
                }
            }
        });

        baseSelectView_wuliu.setOnClickSelectListener(new BaseSelectView.OnClickSelect() {
            @Override
            public void OnClickSelectListener() {
                if(bean!=null && bean.getData().getDefaultAddress()!=null && bean.getData().getDefaultAddress().getAddressID()!=null) {
                    // Only a null list shows this toast. An empty list still builds a dialog,
                    // which has no rows.
                    if(bean.getData().getCityModelGradientList()==null){
                        showToast("抱歉,没有可选项");
                        return;
                    }
                    ArrayList<RadioFilterEntity> list = new ArrayList<>();
                    for (ReserveProductInfoResponse.DataBean.CityModelGradientListBean dataBean : bean.getData().getCityModelGradientList()){
                        RadioFilterEntity entity = new RadioFilterEntity();
                        // The key is the mode id and the value its display name. Rows keep the
                        // response list's order, which is the order freight_position indexes into.
                        entity.setKey(dataBean.getId());
                        entity.setValue(dataBean.getFreightTypeName());
                        list.add(entity);
                    }
                    mBaseRadioSelectDialog_gradient = BaseRadioSelectDialog.getInstance(list, 1, "SelectDateModularView","配送方式");

                    if(mBaseRadioSelectDialog_gradient!=null){
                        // The cast throws ClassCastException unless context is a FragmentActivity.
                        FragmentManager fm = ((FragmentActivity) context).getSupportFragmentManager();
                        mBaseRadioSelectDialog_gradient.show(fm, null);
                    }else {
                        showToast("抱歉,没有可选项");
                    }                }else {
                    showToast("请先选择地址");
                }
            }
        });

        baseSelectView_zlsx.setOnClickSelectListener(new BaseSelectView.OnClickSelect() {
            @Override
            public void OnClickSelectListener() {
                if(bean!=null && bean.getData().getDefaultAddress()!=null && bean.getData().getDefaultAddress().getAddressID()!=null) {
                    if(bean!=null && bean.getData().getProductCategoryTypeList()!=null) {
                        ArrayList<RadioFilterEntity> list = new ArrayList<>();
                        for (ReserveProductInfoResponse.DataBean.ProductCategoryTypeListBean dataBean : bean.getData().getProductCategoryTypeList()){
                            RadioFilterEntity entity = new RadioFilterEntity();
                            entity.setKey(dataBean.getCategoryTypeId());
                            entity.setValue(dataBean.getCategoryTypeName());
                            list.add(entity);
                        }
                        mBaseRadioSelectDialog = BaseRadioSelectDialog.getInstance(list, 1, "baseSelectView_zlsx","质量属性");
                        FragmentManager fm = ((FragmentActivity) context).getSupportFragmentManager();
                        mBaseRadioSelectDialog.show(fm, null);
                    }else {
                        showToast("没有可选项");
                    }
                }else {
                    showToast("请先选择地址");
                }
            }
        });
    }

    @Click
    public void layout_select_invoice(){
        // Flips the Boolean tag and swaps the check image to match. The tag is the only state
        // getInvoiceType reads.
        if(Boolean.parseBoolean(layout_select_invoice.getTag().toString())){//选中，则取消
            layout_select_invoice.setTag(false);
            img_select_invoice.setBackgroundResource(R.drawable.g_payment_check_false);
        }else {
            layout_select_invoice.setTag(true);
            img_select_invoice.setBackgroundResource(R.drawable.g_paymet_check_true);
        }
    }


    String categoryTypeId="";

    public String getInvoiceType(){//1:普票，0：不开票
        return Boolean.parseBoolean(layout_select_invoice.getTag().toString())?"1":"0";
    }
    public String getLogisticsID(){
        return logisticsID;
    }
    public String getCategoryTypeID(){
        return categoryTypeID;
    }

    private String selectData="";
    private String lastDate="";

    public String getsendDate(){
        return selectData;
    }
    public String getlastDate(){
        return lastDate;
    }

    /**
     * The mode is fixed by position when the listener is created. The picker stays open after a
     * rejected date and closes only once a valid date is accepted.
     */
    public void getDate(final int position) {//1:到货日期，2：最晚应价日
        DisplayMetrics dm = new DisplayMetrics();
        ((Activity)context).getWindowManager().getDefaultDisplay().getMetrics(dm);
        // The picker is sized to the screen minus 100 pixels in each direction. The cast requires
        // context to be an Activity.
        int maxWidth = dm.widthPixels - 100;
        int maxHeight = dm.heightPixels - 100;

        int[] date;
        int[] time;

        // The picker's starting values come from fixed strings parsed by getYMDArray, not from
        // today's date. The dot is escaped because split takes a regular expression.
        String sysDate = "2015.10.11";
        date = getYMDArray(sysDate, "\\.");

        String sysTime = "10:00:00";
        time = getYMDArray(sysTime, ":");


        // 时间选择
        birthDiolog = new BirthDateDialogSecond(context, new BirthDateDialogSecond.PriorityListener() {

            @Override
            public void refreshPriorityUI(String year, String month, String day, String hour, String min) {
                if(position==1){
                    // Year, month and day are joined unchanged as text. DateUtils.compareDays
                    // checks the result against today in yyyy-MM-dd form before it is accepted.
                    String thisSelectDate=year+"-"+month+"-"+day;
                    if(DateUtils.compareDays(thisSelectDate,DateUtils.getStringByFormat(new Date(), "yyyy-MM-dd"))){//当前日期之后
                        birthDiolog.dismiss();
                        baseSelectView_dhrq.setInfo(year+"-"+month+"-"+day);
                        selectData=thisSelectDate;
                        // daysBetween(lastDate, selectData) is the arrival date minus the quote
                        // date. A quote date only one day before the new arrival date gives 1, so
                        // it is cleared and must be picked again.
                        if(!StringUtils.isEmpty(lastDate) && DateUtils.daysBetween(lastDate,selectData)<2){
                            lastDate="";
                            baseSelectView_yjrq.setInfo("");
                        }
                    }else {
                        showToast("到货日期只能为当天以和以后的时间");
                    }
                }else if(position==2){
                    String thisSelectDate=year+"-"+month+"-"+day;
                    if(DateUtils.compareDays(thisSelectDate,DateUtils.getStringByFormat(new Date(), "yyyy-MM-dd"))){//当前日期之后
                        long days=DateUtils.daysBetween(thisSelectDate,selectData);//到货时间-应价时间
                        // The arrival date must be at least two whole days after the quote date.
                        // For example, an arrival on day 12 accepts a quote date on day 10 (12 -
                        // 10 = 2) but rejects day 11.
                        if(days>=2){
                            baseSelectView_yjrq.setInfo(year+"-"+month+"-"+day);
                            lastDate=thisSelectDate;
                            birthDiolog.dismiss();
                        }else {
                            showToast("最晚应价日期必须小于到货日期48小时");
                        }

                    }else {
                        showToast("最晚应价日期只能为当天和以后的时间");
                    }
                }
            }
        }, date[0], date[1], date[2], time[0], time[1], time[2], maxWidth,
                maxHeight, "选择时间", 2);
        birthDiolog.getWindow().setGravity(Gravity.CENTER);
        birthDiolog.setCancelable(true);
        birthDiolog.show();
    }

    /**
     * Splits time on the separator and parses each part into a five-slot array, leaving unused
     * slots at zero. For example, "10:00:00" gives {10,0,0,0,0}. Null or empty input gives all
     * zeros, a non-numeric part throws NumberFormatException, and more than five parts overflow
     * the array.
     */
    public static int[] getYMDArray(String time, String separator) {
        int[] date={0,0,0,0,0};
        if (time != null && time.length() > 0) {
            String[] sDate = time.split(separator);
            int index=0;
            for (String s : sDate) {
                date[index] = Integer.valueOf(s);
                index++;
            }
        }
        return date;
    }

    /**
     * amountu must be a whole-number weight, since Integer.parseInt throws on decimals or blank
     * text. A loaded response is needed whenever freight_position is set.
     */
    public String getFreightMoney(String amountu/*重量*/){
        String freight="￥0.00";
        if(TextUtils.isEmpty(freight_position)){
            return "￥0.00";
        }
        // Walks the tiers of the chosen mode and returns the first tier whose range holds the
        // weight, with the lower bound excluded and the upper bound included. For example, with
        // tiers (0,10] and (10,50], a weight of 10 falls in the first tier. A weight outside every
        // tier falls through to the zero price.
        for (int s=0;s<bean.getData().getCityModelGradientList().get(Integer.parseInt(freight_position)).getGradientList().size();s++){
            ReserveProductInfoResponse.DataBean.CityModelGradientListBean.GradientListBean bean2=bean.getData().getCityModelGradientList().get(Integer.parseInt(freight_position)).getGradientList().get(s);
            if(bean2.getMinRange()<Integer.parseInt(amountu) && Integer.parseInt(amountu)<=bean2.getMaxRange()){
                return NumberUtils.formatPrice(bean2.getPrice());//价格
            }

        }
        return freight;
    }

}
