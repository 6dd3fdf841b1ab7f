/*
 * Shows a product category's freight rule and historical total sales as label-value pairs. A link
 * to other rules is shown only when the bean has a rule URL. initRule keeps the bean so that the
 * link's click handler can pass its URL to the registered callback.
 */
package com.synero.gfresh.product.views;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.synero.gfresh.R;
import com.synero.gfresh.product.beans.ProductCategoryBean;

import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EViewGroup;
import org.androidannotations.annotations.ViewById;

/**
 *  运费规则——>已售
 */
@EViewGroup(R.layout.layout_product_category_rule)
public class ProductCategoryRuleView extends LinearLayout {

  private Context context;


  private ProductCategoryBean bean;

  private Click_Other_Rule callback;

  @ViewById
  AutoTextToTextView tt_freight_rule;
  @ViewById
  AutoTextToTextView tt_total_sale;
  @ViewById
  TextView tv_other_rule;

  public ProductCategoryRuleView(Context context, AttributeSet attrs) {
    super(context, attrs);
    this.context = context;
  }

  public void initRule(ProductCategoryBean productBean){
    this.bean = productBean;
    tt_freight_rule.setText(context.getString(R.string.g_send_rule),productBean.getSendRule());
    tt_total_sale.setText(context.getString(R.string.g_history_all_sales),productBean.getAllSoldByProName());
    // TextUtils.isEmpty treats null and empty alike, so both hide the link.
    if (TextUtils.isEmpty(productBean.getSendRuleURL())) {
      tv_other_rule.setVisibility(GONE);
    }else {
      tv_other_rule.setVisibility(VISIBLE);
    }
  }

  /**
   * Needs initRule to have run first, because bean is only set there. With no callback registered,
   * a tap does nothing.
   */
  @Click(R.id.tv_other_rule)
  void Click_Other_Rule(){
    if (callback != null) {
      callback.callBack(bean.getSendRuleURL());
    }
  }

  public Click_Other_Rule getCallback() {
    return callback;
  }

  public void setCallback(Click_Other_Rule callback) {
    this.callback = callback;
  }

  public interface Click_Other_Rule{
    public void callBack(String url);
  }
}
