/*
 * Subclass that inflates layout_productdetail_info into itself once, binds each widget field by id
 * and routes the confirm button to btn_confirm(). The constructor registers this instance with its
 * own notifier. onFinishInflate then inflates the layout and fires that notifier, which calls
 * onViewChanged to do the binding. build() calls onFinishInflate directly for views created in
 * code, and alreadyInflated_ stops a second call from inflating twice.
 */
package com.synero.gfresh.buyer.productdetail.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.synero.gfresh.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class ProductDetailInfoView_
        extends ProductDetailInfoView
        implements HasViews, OnViewChangedListener {

    /**
     * Set on the first onFinishInflate so that a later call, whether from build() or the
     * framework, skips inflation and binding.
     */
    private boolean alreadyInflated_ = false;

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public ProductDetailInfoView_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    public static ProductDetailInfoView build(Context context, AttributeSet attrs) {
        ProductDetailInfoView_ instance = new ProductDetailInfoView_(context, attrs);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            inflate(getContext(), R.layout.layout_productdetail_info, this);
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void init_() {
        // Swaps in this instance's notifier so the static register call attaches the listener to
        // it, then restores the previous notifier so other views' registrations go to it and not
        // here.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return findViewById(id);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Runs just after inflation; a field whose id is absent from the layout stays null.
        tv_title = hasViews.internalFindViewById(R.id.tv_title);
        tv_show_pic = hasViews.internalFindViewById(R.id.tv_show_pic);
        tv_pic_num = hasViews.internalFindViewById(R.id.tv_pic_num);
        tv_priceUnitList = hasViews.internalFindViewById(R.id.tv_priceUnitList);
        tv_money2 = hasViews.internalFindViewById(R.id.tv_money2);
        tv_money_Member = hasViews.internalFindViewById(R.id.tv_money_Member);
        tv_member_discount = hasViews.internalFindViewById(R.id.tv_member_discount);
        mLineBreakLayout = hasViews.internalFindViewById(R.id.mLineBreakLayout);
        img_product = hasViews.internalFindViewById(R.id.img_product);
        tv_money = hasViews.internalFindViewById(R.id.tv_money);
        tv_unit = hasViews.internalFindViewById(R.id.tv_unit);

        tv_unit_name = hasViews.internalFindViewById(R.id.tv_unit_name);
        lin_member = hasViews.internalFindViewById(R.id.lin_member);
        lin_member2 = hasViews.internalFindViewById(R.id.lin_member2);
        lin_price = hasViews.internalFindViewById(R.id.lin_price);
        tv_weight = hasViews.internalFindViewById(R.id.tv_weight);
        btn_confirm = hasViews.internalFindViewById(R.id.btn_confirm);

        // The click handler is attached only if the button was found, and it delegates to the
        // annotated btn_confirm() in the parent.
        if (btn_confirm != null) {
            btn_confirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ProductDetailInfoView_.this.btn_confirm();
                }
            });
        }
    }

}
