/*
 * Per-product panel on the order payment screen. It shows the chosen delivery mode and three
 * on/off adjustment options (day, spec, price), and lets the caller read the choices back. setData
 * must come after the views are bound: it stores the product, address and order type, fills the
 * mode label, builds the mode picker dialog and sets each option's starting state. Each option's
 * state is held twice, as a "true"/"false" tag on its layout that decides which way a tap toggles,
 * and as a "1"/"0" string returned by dayAdjust, specAdjust and priceAdjust. The selected model id
 * is read back from the tag on layout_distribution_mode.
 */
package com.synero.gfresh.buyer.orderpayment.view;

import android.content.Context;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.synero.gfresh.R;
import com.synero.gfresh.buyer.orderpayment.dialog.DistributionModeDialog;
import com.synero.gfresh.buyer.orderpayment.dialog.SwapExplainDialog;
import com.synero.gfresh.buyer.orderpayment.response.OrderPaymentResponse;
import com.synero.gfresh.buyer.orderpayment.ui.DistributionModeActivity;
import com.synero.gfresh.util.OnClickUtil;
import com.synero.gfresh.views.BaseLinearLayout;

import java.util.ArrayList;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EViewGroup;
import org.androidannotations.annotations.ViewById;

/**
 * 支付
 */
@EViewGroup(R.layout.layout_payment_productinfoitem_select)
public class ProductInfoItemSelectView extends BaseLinearLayout {
    @ViewById
    LinearLayout layout_tj1;
    @ViewById
    LinearLayout layout_tj2;
    @ViewById
    LinearLayout layout_tj3;
    @ViewById
    TextView tvTj1;
    @ViewById
    TextView tvTj2;
    @ViewById
    TextView tvTj3;
    @ViewById
    LinearLayout layout_distribution_mode;
    @ViewById
    LinearLayout lin_swap_explain;
    @ViewById
    TextView tv_mode;
    @ViewById
    ImageView imgTj1;
    @ViewById
    ImageView imgTj2;
    @ViewById
    ImageView imgTj3;

    @ViewById
    ImageView img_next;
    @ViewById
    View view;

    /**
     * "1" means the option is on. setData sets all three to "" when the product can't be adjusted,
     * and otherwise copies each non-null server value.
     */
    private String dayAdjust = "1";
    private String specAdjust = "1";
    private String priceAdjust = "1";

    /**
     * Built in setData only when the product's model id matches an entry in its model list.
     * Otherwise it stays null and layout_distribution_mode never shows it.
     */
    private DistributionModeDialog distributionModeDialog;
    OrderPaymentResponse.DataBean.PrepareOrderProductListBean prepareOrderProductListBean;
    /**
     * Compared with "9" in the option click handlers. It starts empty so the comparison has a
     * value before setData runs.
     */
    String orderType = "";
    OrderPaymentResponse.DataBean.ClientReceiveAddressVoBean clientReceiveAddressVoBean;

    public ProductInfoItemSelectView(Context context, AttributeSet atts) {
        super(context, atts);
    }

    @AfterViews
    void afterView() {
        layout_tj1.setTag("true");
        layout_tj2.setTag("true");
        layout_tj3.setTag("true");
    }

    public void setData(OrderPaymentResponse.DataBean.PrepareOrderProductListBean prepareOrderProductListBean, int position
            , OrderPaymentResponse.DataBean.ClientReceiveAddressVoBean clientReceiveAddressVoBean, String orderType) {
        this.prepareOrderProductListBean = prepareOrderProductListBean;
        this.clientReceiveAddressVoBean = clientReceiveAddressVoBean;
        this.orderType = orderType;

        // The label is filled only for a non-empty model list plus a model id. Otherwise the else
        // branch shows a prompt to view the supported regions, and no dialog is built.
        if (prepareOrderProductListBean.getModelList() != null && prepareOrderProductListBean.getModelList().size() != 0
                && prepareOrderProductListBean.getModelId() != null) {
            // Scans the whole list. If several entries share the id, the last match sets the
            // label, the tags and the dialog.
            for (int i = 0; i < prepareOrderProductListBean.getModelList().size(); i++) {
                if (prepareOrderProductListBean.getModelId().equals(prepareOrderProductListBean.getModelList().get(i).getId())) {
                    // For example, freight name "Cold" at price 12 gives "Cold ￥12/件".
                    tv_mode.setText(prepareOrderProductListBean.getModelList().get(i).getFreightTypeName() + " ￥" + prepareOrderProductListBean.getModelList().get(i).getPrice() + "/件");
                    distributionModeDialog = DistributionModeDialog.getInstance((ArrayList) prepareOrderProductListBean.getModelList(), position);
                    // The detail id goes on tv_mode and the model id on layout_distribution_mode,
                    // and the dialog then receives both views through setText. modelId() reads the
                    // model id back from that second tag.
                    tv_mode.setTag(prepareOrderProductListBean.getDetailID());
                    layout_distribution_mode.setTag(prepareOrderProductListBean.getModelId());
                    distributionModeDialog.setText(tv_mode, layout_distribution_mode);
                }
            }

            // With a single model there is nothing to choose, so the arrow is hidden. A tap on
            // layout_distribution_mode then only shows a toast.
            if (prepareOrderProductListBean.getModelList().size() == 1) {
                img_next.setVisibility(View.GONE);
            } else {
                img_next.setVisibility(View.VISIBLE);
            }
        } else {
            tv_mode.setText("查看可支持区域");
        }

        // Prefixing "" turns canAdjust into a string whatever its type, so both a numeric 0 and
        // the string "0" match. A null becomes "null" and counts as adjustable.
        if (TextUtils.equals("" + prepareOrderProductListBean.getCanAdjust(), "0")) {
            view.setVisibility(GONE);
            layout_tj1.setVisibility(GONE);
            layout_tj2.setVisibility(GONE);
            layout_tj3.setVisibility(GONE);
            lin_swap_explain.setVisibility(GONE);
            // Empty strings, not "0", tell the caller that adjustment doesn't apply to this
            // product at all.
            dayAdjust = "";
            specAdjust = "";
            priceAdjust = "";
        } else {
            view.setVisibility(VISIBLE);
            lin_swap_explain.setVisibility(VISIBLE);
            layout_tj1.setVisibility(VISIBLE);
            layout_tj2.setVisibility(VISIBLE);
            layout_tj3.setVisibility(VISIBLE);
            // A null server value leaves the field unchanged and the option as afterView tagged
            // it.
            if (this.prepareOrderProductListBean.getDayAdjust() != null) {
                dayAdjust = this.prepareOrderProductListBean.getDayAdjust();
                // Only "0" turns the option off here. Any other non-null value keeps it shown as
                // on, while the field stores that raw value.
                if (this.prepareOrderProductListBean.getDayAdjust().equals("0")) {
                    layout_tj1.setTag("false");
                    tvTj1.setTextColor(context.getResources().getColor(R.color.textsize_color));
                    imgTj1.setBackgroundResource(R.drawable.g_payment_check_false);
                }
            }
            if (this.prepareOrderProductListBean.getSpecAdjust() != null) {
                specAdjust = this.prepareOrderProductListBean.getSpecAdjust();
                if (this.prepareOrderProductListBean.getSpecAdjust().equals("0")) {
                    layout_tj2.setTag("false");
                    tvTj2.setTextColor(context.getResources().getColor(R.color.textsize_color));
                    imgTj2.setBackgroundResource(R.drawable.g_payment_check_false);
                }
            }
            if (this.prepareOrderProductListBean.getPriceAdjust() != null) {
                priceAdjust = this.prepareOrderProductListBean.getPriceAdjust();
                if (this.prepareOrderProductListBean.getPriceAdjust().equals("0")) {
                    layout_tj3.setTag("false");
                    tvTj3.setTextColor(context.getResources().getColor(R.color.textsize_color));
                    imgTj3.setBackgroundResource(R.drawable.g_payment_check_false);
                }
            }
        }
    }


    @Click
    public void layout_tj1() {
        if (prepareOrderProductListBean.getDayAdjust() != null) {
            if (!orderType.equals("9")) {
                return;
            }
        }
        // For example, with the afterView tag "true" and a null server value, the first tap sets
        // "0" and the tag "false", and a second tap restores "1".
        if (layout_tj1.getTag().equals("false")) {
            dayAdjust = "1";
            layout_tj1.setTag("true");
            tvTj1.setTextColor(context.getResources().getColor(R.color.dodgerblue));
            imgTj1.setBackgroundResource(R.drawable.g_paymet_check_true);
        } else {
            dayAdjust = "0";
            layout_tj1.setTag("false");
            tvTj1.setTextColor(context.getResources().getColor(R.color.textsize_color));
            imgTj1.setBackgroundResource(R.drawable.g_payment_check_false);
        }
    }

    @Click
    public void layout_tj2() {
        if (prepareOrderProductListBean.getSpecAdjust() != null) {
            if (!orderType.equals("9")) {
                return;
            }
        }
        if (layout_tj2.getTag().equals("false")) {
            specAdjust = "1";
            layout_tj2.setTag("true");
            tvTj2.setTextColor(context.getResources().getColor(R.color.dodgerblue));
            imgTj2.setBackgroundResource(R.drawable.g_paymet_check_true);
        } else {
            specAdjust = "0";
            layout_tj2.setTag("false");
            tvTj2.setTextColor(context.getResources().getColor(R.color.textsize_color));
            imgTj2.setBackgroundResource(R.drawable.g_payment_check_false);
        }
    }

    @Click
    public void layout_tj3() {
        if (prepareOrderProductListBean.getPriceAdjust() != null) {
            if (!orderType.equals("9")) {
                return;
            }
        }
        if (layout_tj3.getTag().equals("false")) {
            priceAdjust = "1";
            layout_tj3.setTag("true");
            tvTj3.setTextColor(context.getResources().getColor(R.color.dodgerblue));
            imgTj3.setBackgroundResource(R.drawable.g_paymet_check_true);
        } else {
            priceAdjust = "0";
            layout_tj3.setTag("false");
            tvTj3.setTextColor(context.getResources().getColor(R.color.textsize_color));
            imgTj3.setBackgroundResource(R.drawable.g_payment_check_false);
        }
    }

    @Click
    public void lin_distribution() {
        if (OnClickUtil.getInstance().canClick()) {
            if (clientReceiveAddressVoBean != null) {
                DistributionModeActivity.launch(context, prepareOrderProductListBean.getModelId(), clientReceiveAddressVoBean.getProvinceID(),
                        clientReceiveAddressVoBean.getCityID(), clientReceiveAddressVoBean.getRegionID(),
                        prepareOrderProductListBean.getGxproductID(), prepareOrderProductListBean.getPortID());
            } else {
                DistributionModeActivity.launch(context, prepareOrderProductListBean.getModelId(), "",
                        "", "", prepareOrderProductListBean.getGxproductID(), prepareOrderProductListBean.getPortID());
            }
        }
    }

    @Click
    public void layout_distribution_mode() {
        if (OnClickUtil.getInstance().canClick()) {
            if (distributionModeDialog != null && prepareOrderProductListBean.getModelList() != null && prepareOrderProductListBean.getModelList().size() > 1) {
                // The cast requires the view's context to be a FragmentActivity; any other host
                // throws ClassCastException.
                FragmentManager fragmentManager = ((FragmentActivity) context).getSupportFragmentManager();
                distributionModeDialog.show(fragmentManager, null);
            } else if (prepareOrderProductListBean.getModelList() != null && prepareOrderProductListBean.getModelList().size() == 0) {
                if (clientReceiveAddressVoBean != null) {
                    DistributionModeActivity.launch(context, prepareOrderProductListBean.getModelId(), clientReceiveAddressVoBean.getProvinceID(),
                            clientReceiveAddressVoBean.getCityID(), clientReceiveAddressVoBean.getRegionID(),
                            prepareOrderProductListBean.getGxproductID(), prepareOrderProductListBean.getPortID());
                } else {
                    DistributionModeActivity.launch(context, prepareOrderProductListBean.getModelId(), "",
                            "", "", prepareOrderProductListBean.getGxproductID(), prepareOrderProductListBean.getPortID());
                }
            } else if (prepareOrderProductListBean.getModelList() != null && prepareOrderProductListBean.getModelList().size() == 1) {
                showToast("抱歉目前只有一种配送方式");
            }
        }
    }

    //互换说明
    @Click
    public void lin_swap_explain() {
        FragmentManager fragmentManager = ((FragmentActivity) context).getSupportFragmentManager();
        SwapExplainDialog.getInstance().show(fragmentManager, null);
    }

    /**
     * Returns the model id that setData put on the tag, or "" if setData found no matching model
     * and the tag is still null.
     */
    public String modelId() {
        if (layout_distribution_mode.getTag() != null) {
            return layout_distribution_mode.getTag().toString();
        } else {
            return "";
        }
    }

    /**
     * The three getters return "1", "0", "", or a raw server value, following the rules in setData
     * and the click handlers.
     */
    public String dayAdjust() {
        return dayAdjust;
    }

    public String specAdjust() {
        return specAdjust;
    }

    public String priceAdjust() {
        return priceAdjust;
    }
}
