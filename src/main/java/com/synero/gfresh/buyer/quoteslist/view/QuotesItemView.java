/*
 * Renders one quote order as a list row and turns its button taps into actions. initData fills in
 * prices, product details, date, address and image. showButtonByStatus then picks the status
 * label, the buttons and the payment row from the order's status. Each button posts a
 * QuotesItemClickStatus on EventBus.getDefault(), carrying the action, the row position given to
 * initData, and the order's id and code. The balance and order buttons also open their screens
 * directly. Position and listBean are kept from the last initData call, so a tap always reports
 * the item that was bound most recently.
 */
package com.synero.gfresh.buyer.quoteslist.view;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.synero.gfresh.R;
import com.synero.gfresh.buyer.order.ui.OrderDetailActivity;
import com.synero.gfresh.buyer.orderpayment.ui.OrderPaymentActivity;
import com.synero.gfresh.buyer.quoteslist.callback.QuotesItemClickStatus;
import com.synero.gfresh.buyer.quoteslist.response.QuotesListResponse;
import com.synero.gfresh.buyer.shopcart.utils.CartCountUtil;
import com.synero.gfresh.util.DateUtils;
import com.synero.gfresh.util.GImageLoader;
import com.synero.gfresh.util.ManagerLog;
import com.synero.gfresh.util.OnClickUtil;
import com.synero.gfresh.views.BaseLinearLayout;

import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EViewGroup;
import org.androidannotations.annotations.ViewById;
import org.greenrobot.eventbus.EventBus;

/**
 * 报价单item ui
 */
@EViewGroup(R.layout.layout_quotes_item)
public class QuotesItemView extends BaseLinearLayout {
    @ViewById
    ImageView img_product;
    @ViewById
    TextView tv_status, tv_cancel_desc, tv_price, tv_delivery_price, tv_name, tv_spec, tv_rate, tv_unit, tv_quotes_price, tv_qty, tv_date
            , tv_address, btn_pay_deposit, btn_delete, btn_revoked, btn_pay_balance, btn_show_order, tv_deposit_desc, tv_deposit;
    @ViewById
    LinearLayout layout_btn_status, layout_deposit, layout_cancel_desc;


    /**
     * Index of this row in the list. The receiver of the event uses it to remove the row after a
     * revoke or delete succeeds.
     */
    private int position;
    private QuotesListResponse.DataBean.ListBean listBean;


    public QuotesItemView(Context context) {
        super(context);
    }


    /**
     * 初始化数据
     */
    public void initData(QuotesListResponse.DataBean.ListBean listBean, int position) {
        this.position = position;
        this.listBean = listBean;
        tv_price.setText("￥" + CartCountUtil.getInstance().countDoubleByZero(listBean.getTotalMoney()));
        // Freight of zero or less clears the text, so no earlier value stays shown.
        if (listBean.getFreightMoney() > 0) {
            tv_delivery_price.setText("(含运费:￥" + listBean.getFreightMoney() + ")");
        } else {
            tv_delivery_price.setText("");
        }
        tv_name.setText(listBean.getProductName());
        // Packing and spec names are joined with one space. The rates and classes go to a separate
        // line in showSpec.
        tv_spec.setText(listBean.getPackingName() + " " + listBean.getSpecName());
        showSpec(listBean);
        tv_unit.setText("(" + listBean.getUnitName() + ") :");
        tv_quotes_price.setText("￥" + CartCountUtil.getInstance().countDoubleByZero(listBean.getMaxUnitPrice()));
        tv_qty.setText("购买数量:" + listBean.getQty());
        tv_date.setText(DateUtils.getStringByFormat(listBean.getSendDate(), "yyyy-MM-dd"));
        tv_address.setText(listBean.getReverAddr());
        // 加载图片
        GImageLoader.displayImage(listBean.getFilePath() + listBean.getFileName(), img_product);
        // 显示不同按钮
        showButtonByStatus(listBean);

    }


    @Click
    void btn_pay_deposit() {
        // Like the other buttons, this one is gated by OnClickUtil so rapid taps post one event.
        if (OnClickUtil.getInstance().canClick()) {
            postQuotesItemClickStatus("deposit");
            ManagerLog.i("-----------btn_pay_deposit");
        }
    }

    @Click
    void btn_delete() {
        if (OnClickUtil.getInstance().canClick()) {
            postQuotesItemClickStatus("delete");
            ManagerLog.i("-----------btn_delete");
        }
    }

    @Click
    void btn_revoked() {
        if (OnClickUtil.getInstance().canClick()) {
            postQuotesItemClickStatus("revoked");
            ManagerLog.i("-----------btn_revoked");
        }
    }

    @Click
    void btn_pay_balance() {
        if (OnClickUtil.getInstance().canClick()) {
            postQuotesItemClickStatus("balance");
            // 尾款
            OrderPaymentActivity.launch(context, "", listBean.getClientOrderID());
            ManagerLog.i("-----------btn_pay_balance");
        }
    }


    @Click
    void btn_show_order() {
        if (OnClickUtil.getInstance().canClick()) {
            // This opens the order detail for the same client order id. The posted event only
            // records the position and order on the receiving side.
            postQuotesItemClickStatus("showorder");
            OrderDetailActivity.launch(context, listBean.getClientOrderID());
            ManagerLog.i("-----------btn_show_order");
        }
    }


    /**
     * 发送订单按钮点击状态
     */
    private void postQuotesItemClickStatus(String action) {
        // The event's id and code come from the stored listBean. They become bookId and
        // bookOrderCode in the fragment.
        EventBus.getDefault().post(new QuotesItemClickStatus(action, position, listBean.getId(), listBean.getOrderCode()));
    }

    /**
     * 定金显示
     */
    private void showDeposit(QuotesListResponse.DataBean.ListBean listBean) {
        // Runs for statuses below 3 and for 4. For the other statuses from 3 up, showPriceBalance
        // writes these two views instead. For example, a payment of 100 with 0 received shows 定金:
        // ￥100, with 40 received shows 定金(待付): ￥60, and with 100 received shows 定金(已付): ￥100.
        if (listBean.getStatus() < 3 || listBean.getStatus() == 4) {
            String title = "定金:";
            double balance = 0;
            if (listBean.getReceivedMoney() == 0) {
                balance = listBean.getPament();
                title = "定金:";
            } else if (listBean.getPament() - listBean.getReceivedMoney() > 0) {
                balance = listBean.getPament() - listBean.getReceivedMoney();
                title = "定金(待付):";
            } else {
                balance = listBean.getReceivedMoney();
                title = "定金(已付):";
            }
            // For status 4 this overrides the branch above and always shows the full deposit with
            // the plain title.
            if (listBean.getStatus() == 4) {
                balance = listBean.getPament();
                title = "定金:";
            }

            tv_deposit_desc.setText(title);
            tv_deposit.setText("￥" + CartCountUtil.getInstance().countDoubleByZero(balance));
        }

    }

    /**
     * 尾款
     */
    private void showPriceBalance(QuotesListResponse.DataBean.ListBean listBean) {

        // For example, a total of 500 with 120 really received shows 尾款(待付): ￥380. When the two
        // are equal, nothing here is written.
        if (listBean.getStatus() >= 3 && listBean.getStatus() != 4) {
            if (listBean.getTotalMoney() - listBean.getRealReceivedMoney() != 0) {//如果已付等于应付 尾款直接不显示
                tv_deposit.setText("尾款代付" + listBean.getTotalMoney());
                // 显示尾款
                double balance = listBean.getTotalMoney() - listBean.getRealReceivedMoney();

                tv_deposit_desc.setText("尾款(待付):");
                tv_deposit.setText("￥" + CartCountUtil.getInstance().countDoubleByZero(balance));
            }
        }

    }

    /**
     * 规格
     */
    private void showSpec(QuotesListResponse.DataBean.ListBean listBean) {
        // Builds the rate line from each rate above zero, followed by the category and the first
        // class name. A category of "标准" is left out. For example, a positive dead rate plus a
        // first class name gives the dead-rate part, a space, then the class name.
        String spec = "";
        if (listBean.getDeadRate() > 0) {
            spec += "死亡率:" + listBean.getDeadRate() + "% ";
        }

        if (listBean.getShrinkRate() > 0) {
            spec += "缩水率:" + listBean.getShrinkRate() + "% ";
        }

        if (listBean.getBrokenRate() > 0) {
            spec += "破壳率:" + listBean.getBrokenRate() + "% ";
        }
        if (!TextUtils.isEmpty(listBean.getCategoryTypeName()) && !TextUtils.equals(listBean.getCategoryTypeName(), "标准")) {
            spec += listBean.getCategoryTypeName() + " ";
        }
        if (!TextUtils.isEmpty(listBean.getFirstClassName())) {
            spec += listBean.getFirstClassName();
        }
        tv_rate.setText(spec);
    }

    /**
     * 按照不同状态显示不同按钮
     */
    private void showButtonByStatus(QuotesListResponse.DataBean.ListBean listBean) {
        // Every call starts from the same visibility baseline for these three layouts, so the
        // result depends only on this item.
        layout_deposit.setVisibility(VISIBLE);
        layout_btn_status.setVisibility(VISIBLE);
        layout_cancel_desc.setVisibility(GONE);

        // Statuses other than 1 to 4 leave the five buttons and the status text as they already
        // were.
        switch (listBean.getStatus()) {
            case 1: // 待发布
                btn_pay_deposit.setVisibility(VISIBLE);
                btn_delete.setVisibility(VISIBLE);
                btn_revoked.setVisibility(GONE);
                btn_pay_balance.setVisibility(GONE);
                btn_show_order.setVisibility(GONE);
                tv_status.setText("待发布");
                break;
            case 2: // 待应价
                btn_pay_deposit.setVisibility(GONE);
                btn_delete.setVisibility(GONE);
                btn_revoked.setVisibility(VISIBLE);
                btn_pay_balance.setVisibility(GONE);
                btn_show_order.setVisibility(GONE);
                tv_status.setText("待应价");
                break;
            case 3: // 已应价
                btn_pay_deposit.setVisibility(GONE);
                btn_delete.setVisibility(GONE);
                btn_revoked.setVisibility(GONE);
                btn_pay_balance.setVisibility(GONE);
                btn_show_order.setVisibility(VISIBLE);
                layout_deposit.setVisibility(VISIBLE);
                // A payStatus below 10 shows the balance button along with the deposit row.
                // Otherwise the deposit row is hidden.
                if (listBean.getPayStatus() < 10) {
                    btn_pay_balance.setVisibility(VISIBLE);
                } else {
                    layout_deposit.setVisibility(GONE);
                }

                tv_status.setText("已应价");
                break;
            case 4: // 失效
                btn_pay_deposit.setVisibility(GONE);
                btn_delete.setVisibility(GONE);
                btn_revoked.setVisibility(VISIBLE);
                btn_pay_balance.setVisibility(GONE);
                btn_show_order.setVisibility(GONE);
                tv_status.setText("已失效");

                // Hiding the whole button bar means no button shows for an expired order, even
                // though revoked was set visible above. The remark shows in its place.
                layout_btn_status.setVisibility(GONE);
                layout_cancel_desc.setVisibility(VISIBLE);
                tv_cancel_desc.setText(listBean.getRemark());
                break;


        }
        // Both methods write tv_deposit_desc and tv_deposit, but for disjoint status ranges, so at
        // most one of them changes the row for a given status.
        showDeposit(listBean);
        showPriceBalance(listBean);
    }
}
