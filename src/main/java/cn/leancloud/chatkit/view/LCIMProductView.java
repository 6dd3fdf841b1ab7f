/*
 * Shows a product preview bar by inflating layout_product_view into itself. It wires a close
 * button that hides the bar and a send button that posts an LCIMInputBottomBarTextEvent on the
 * default EventBus. initProductView has to be called with a ProductMessageInfo before send does
 * anything, because the send handler checks that field first.
 */
package cn.leancloud.chatkit.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.leancloud.chatkit.R;
import cn.leancloud.chatkit.activity.ProductMessageInfo;
import cn.leancloud.chatkit.event.LCIMInputBottomBarTextEvent;

import com.squareup.picasso.Picasso;

import de.greenrobot.event.EventBus;

public class LCIMProductView extends LinearLayout {

    private TextView tv_close, tv_product_name, tv_package, tv_send;


    private Context mContext;

    private ImageView img_product;
    /**
     * Only initProductView sets this, and only with a non-null value; while it is null the send
     * button does nothing.
     */
    ProductMessageInfo productMessageInfo;

    public LCIMProductView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    /**
     * Runs once, from the constructor; findViewById works here because inflate attached the layout
     * to this view.
     */
    private void initView(Context context) {
        mContext = context;
        inflate(context, R.layout.layout_product_view, this);
        tv_close = (TextView) findViewById(R.id.tv_close);
        tv_close.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only hides the bar; the stored productMessageInfo stays as it was.
                LCIMProductView.this.setVisibility(GONE);
            }
        });

        tv_product_name = (TextView) findViewById(R.id.tv_product_name);
        tv_package = (TextView) findViewById(R.id.tv_package);
        img_product = (ImageView) findViewById(R.id.img_product);
        tv_send = (TextView) findViewById(R.id.tv_send);
        tv_send.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // The event carries this view's own tag, so whatever the caller stored with setTag
                // travels with it; the product info itself is not attached.
                if (productMessageInfo != null) {
                    // 5: product message action
                    EventBus.getDefault().post(new LCIMInputBottomBarTextEvent(5,
                            mContext.getString(R.string.lcim_message_shorthand_product), getTag()));
                }
            }
        });
    }

    /**
     * A null argument just hides the bar; otherwise the info is stored, the bar is shown and its
     * title, package spec and image are filled in.
     */
    public void initProductView(ProductMessageInfo productMessageInfo) {
        if (productMessageInfo == null) {
            setVisibility(GONE);
        } else {
            this.productMessageInfo = productMessageInfo;
            setVisibility(VISIBLE);
            tv_product_name.setText(productMessageInfo.getTitle());
            tv_package.setText(productMessageInfo.getPackagespec());
            // An empty URL skips the Picasso load, so img_product keeps whatever image it showed
            // before.
            if (!productMessageInfo.getProducturl().isEmpty()) {
                Picasso.with(getContext()).load(productMessageInfo.getProducturl()).into(img_product);
            }
        }
    }


}
