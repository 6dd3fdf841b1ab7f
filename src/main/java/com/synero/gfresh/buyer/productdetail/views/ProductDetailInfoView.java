/*
 * Shows a product's title, main image and quote button, then fills member or regular prices and a
 * row of price units for a chosen specification. It also opens a full-screen image viewer when the
 * image or its label is tapped. setDetailInfoData(DataBean) must run first, because the
 * specification overload and the confirm button both read the mDataBean it stores. That call also
 * builds the view and URL lists that the click listener hands to TransferImage. setTransferImag
 * supplies the viewer instance the listener sets up on, so it has to be called before any image
 * tap.
 */
package com.synero.gfresh.buyer.productdetail.views;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.StrikethroughSpan;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.hitomi.tilibrary.TransferImage;
import com.synero.gfresh.R;
import com.synero.gfresh.activity.LoginActivity_;
import com.synero.gfresh.buyer.productdetail.response.PriceUnitListBean;
import com.synero.gfresh.buyer.productdetail.response.ProductDetailResponse;
import com.synero.gfresh.buyer.quotes.ui.MakeQuotesActivity;
import com.synero.gfresh.buyer.shopcart.utils.CartCountUtil;
import com.synero.gfresh.util.AccountUtils;
import com.synero.gfresh.util.GImageLoader;
import com.synero.gfresh.util.NumberUtils;
import com.synero.gfresh.util.OnClickUtil;
import com.synero.gfresh.views.BaseLinearLayout;

import java.util.ArrayList;
import java.util.List;

import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EViewGroup;
import org.androidannotations.annotations.ViewById;

@EViewGroup(R.layout.layout_productdetail_info)
public class ProductDetailInfoView extends BaseLinearLayout {


    @ViewById
    Button btn_confirm;
    @ViewById
    TextView
            tv_title, tv_show_pic, tv_pic_num, tv_priceUnitList, tv_money2, tv_money_Member, tv_member_discount;
    @ViewById
    LineBreakLayout mLineBreakLayout;//价格单位列表
    @ViewById
    ImageView img_product;
    @ViewById
    TextView tv_money, tv_unit;
    @ViewById
    TextView tv_weight, tv_unit_name;
    @ViewById
    LinearLayout lin_member, lin_member2, lin_price;

    /**
     * Viewer host supplied from outside through setTransferImag; each tap builds a new
     * TransferImage on top of it.
     */
    protected TransferImage transferImage;

    //存放图片的url集合
    List<String> imageStrList;
    /**
     * Holds only img_product, so the viewer's origin view is always the main image.
     */
    private List<ImageView> imageViewList;//用于点击图片调用高清看图界面


    public ProductDetailInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    ProductDetailResponse.DataBean mDataBean;

    /**
     * Stores the bean for later calls, hides the quote button for domestic products and loads the
     * main image from filePath + fileName. Both viewer lists are rebuilt on every call, so a
     * second call replaces the old images instead of adding to them.
     */
    public void setDetailInfoData(ProductDetailResponse.DataBean mDataBean) {
        if (mDataBean != null) {
            this.mDataBean = mDataBean;
            tv_title.setText(mDataBean.getCnproductName());
            tv_money.setText("￥");
            tv_weight.setText("￥");
        }
        if (mDataBean.isDomestic()) {//国内产品 不可报价
            btn_confirm.setVisibility(View.GONE);
        }
        GImageLoader.displayImage(mDataBean.getFilePath() + mDataBean.getFileName(), img_product);
        imageViewList = new ArrayList<>();
        imageViewList.add(img_product);

        imageStrList = new ArrayList<>();
        imageStrList.clear();
        // The count label and the viewer's URL list both come from the attachments, not the main
        // image, so the gallery pages are the attachment images.
        tv_pic_num.setText("" + mDataBean.getAttachmentList().size());
        for (int i = 0; i < mDataBean.getAttachmentList().size(); i++) {
            imageStrList.add(mDataBean.getAttachmentList().get(i).getFilePath() + mDataBean.getAttachmentList().get(i).getFileName());
        }
        // One listener is shared by the image and its text label; the viewer's index logic below
        // tells them apart.
        ShowViewHDListener showViewHDListener = new ShowViewHDListener();
        img_product.setOnClickListener(showViewHDListener);
        tv_show_pic.setOnClickListener(showViewHDListener);
    }


    /**
     * Picks the member or the regular price layout from the product stored by the other overload,
     * then rebuilds the price-unit row. With VIP on, the sale price is shown struck through and
     * the member price is salePrice × vipDiscount. The discount label is vipDiscount × 10 followed
     * by 折: a price of 20 with a discount of 0.9 gives a member price of 18 and a label built from
     * 9.
     */
    public void setDetailInfoData(ProductDetailResponse.DataBean.ArriveDateListBean.PackingListBean.SpecificationListBean bean) {
        if (mDataBean.getProductDiscountVo() != null && mDataBean.getProductDiscountVo().isUseVip()) {//会员
            String skuRest = "￥" + bean.getSalePrice();
            SpannableString ss = new SpannableString(skuRest);
            StrikethroughSpan span = new StrikethroughSpan();
            ss.setSpan(span, 0, skuRest.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            tv_money2.setText(ss);

            // Double.parseDouble throws NumberFormatException if the sale price or the discount is
            // not a numeric string.
            String vipPrice = "￥" + NumberUtils.formatNumTwo(Double.parseDouble(bean.getSalePrice()) * Double.parseDouble(mDataBean.getProductDiscountVo().getVipDiscount()));
            tv_money_Member.setText(vipPrice);
            String discount = " " + CartCountUtil.getInstance().countDoubleByZero(Double.parseDouble(mDataBean.getProductDiscountVo().getVipDiscount()) * 10) + "折 ";
            tv_member_discount.setText(discount);
            lin_member.setVisibility(View.VISIBLE);
            lin_member2.setVisibility(View.VISIBLE);
            lin_price.setVisibility(View.GONE);
        } else {
            lin_member.setVisibility(View.GONE);
            lin_member2.setVisibility(View.GONE);
            lin_price.setVisibility(View.VISIBLE);
        }
        // Runs in both branches and replaces the bare ￥ placeholder that the first overload set.
        tv_money.setText("￥" + bean.getSalePrice());
        tv_unit.setText("/" + bean.getStockUnitName());
        // Clearing first keeps the labels of successive selections from piling up.
        mLineBreakLayout.removeAllViews();//移除之前的价格单位
        if (bean.getPriceUnitList() != null) {
            for (int i = 0; i < bean.getPriceUnitList().size(); i++) {
                String text = "";
                // Every entry except the last gets three trailing spaces as a separator, so the
                // row does not end with blank space.
                if (i == bean.getPriceUnitList().size() - 1) {
                    text = "￥" + bean.getPriceUnitList().get(i).getPrice() + " /" + bean.getPriceUnitList().get(i).getUnitName();
                } else {
                    text = "￥" + bean.getPriceUnitList().get(i).getPrice() + " /" + bean.getPriceUnitList().get(i).getUnitName() + "   ";
                }
                // Only the price part is coloured. For "￥12 /箱   " the key is "￥12", which
                // matcherSearchText finds at index 0.
                String searchText = "￥" + bean.getPriceUnitList().get(i).getPrice();

                TextView textView = new TextView(context);
                textView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                textView.setTextSize(15);
                // The tag is the entry's index in priceUnitList.
                textView.setTag(i);
                textView.setText(matcherSearchText(context.getResources().getColor(R.color.dodgerblue), text, searchText));
                mLineBreakLayout.addView(textView);
            }
        }


    }


    public void setTransferImag(TransferImage transferImage) {
        this.transferImage = transferImage;
    }
    /**
     * 匹配字符--》改变字符的颜色
     */
    public CharSequence matcherSearchText(int color, String text, String keyword) {
        // Colours the first occurrence of keyword only; if keyword does not occur, the text comes
        // back with no span. Later repeats of the keyword stay uncoloured.
        SpannableStringBuilder builder = new SpannableStringBuilder(text);
        int index = text.indexOf(keyword);
        if (index != -1) {
            ForegroundColorSpan redSpaSn = new ForegroundColorSpan(color);
            builder.setSpan(redSpaSn, index, index + keyword.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return builder;
    }

    /**
     * Reads mDataBean for the product id and the main image URL, so it relies on
     * setDetailInfoData(DataBean) having run.
     */
    @Click
    public void btn_confirm() {
        //按钮限流
        if (!OnClickUtil.getInstance().canClick()) {
            return;
        }

        if (AccountUtils.getInstance(context).isLogin()) {//登录状态、则进入报价界面
            MakeQuotesActivity.launch(context, mDataBean.getId(), mDataBean.getFilePath() + mDataBean.getFileName());
        } else {
            LoginActivity_.launch(context);
        }
    }

    //点击图片放大
    private class ShowViewHDListener implements OnClickListener {
        @Override
        public void onClick(View v) {
            // The origin is v's position in imageViewList. The text label is not in the list, so
            // indexOf returns -1 and Math.max turns it into 0, the main image.
            new TransferImage.Builder(context)
                    .setBackgroundColor(Color.BLACK)
                    .setMissPlaceHolder(R.drawable.g_img_loading_fail_banner)
                    .setOriginImageList(imageViewList)
                    .setImageUrlList(imageStrList)
                    .setOriginIndex(Math.max(0, imageViewList.indexOf(v)))
                    .setOffscreenPageLimit(1)
                    .setup(transferImage)
                    .show();
        }

    }
}
