/*
 * Renders a product-card chat bubble for either side of a conversation. initView inflates the left
 * or right layout into conventLayout. bindData reads the product fields from an AVIMTextMessage's
 * attribute map into productMessageInfo and onto the views. Tapping the card posts an
 * LCIMToProductDetailEvent built from the message bound last.
 */
package cn.leancloud.chatkit.viewholder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.leancloud.chatkit.R;
import cn.leancloud.chatkit.activity.ProductMessageInfo;
import cn.leancloud.chatkit.event.LCIMToProductDetailEvent;

import com.avos.avoscloud.im.v2.AVIMMessage;
import com.avos.avoscloud.im.v2.messages.AVIMTextMessage;
import com.squareup.picasso.Picasso;

import de.greenrobot.event.EventBus;

import java.util.Map;

public class LCIMChatItemProductHolder extends LCIMChatItemHolder {

  private TextView tv_product_name, tv_package;
  private ImageView img_product;
  private LinearLayout layout_product;
  /**
   * Replaced on every bindData, which keeps the click listener in step with whatever message the
   * reused row currently shows.
   */
  private ProductMessageInfo productMessageInfo;


  public LCIMChatItemProductHolder(Context context, ViewGroup root, boolean isLeft) {
    super(context, root, isLeft);
  }

  @Override
  public void initView() {
    super.initView();

    // Both layouts expose the same view ids, so the lookups that follow are identical for either
    // side.
    if (isLeft) {
      conventLayout.addView(View.inflate(getContext(), R.layout.lcim_chat_item_left_product_layout, null));

      tv_package = (TextView) itemView.findViewById(R.id.tv_package);
      tv_product_name = (TextView) itemView.findViewById(R.id.tv_product_name);
      img_product = (ImageView) itemView.findViewById(R.id.img_product);
      layout_product = (LinearLayout) itemView.findViewById(R.id.layout_product);
    } else {
      conventLayout.addView(View.inflate(getContext(), R.layout.lcim_chat_item_right_product_layout, null));

      tv_package = (TextView) itemView.findViewById(R.id.tv_package);
      tv_product_name = (TextView) itemView.findViewById(R.id.tv_product_name);
      img_product = (ImageView) itemView.findViewById(R.id.img_product);
      layout_product = (LinearLayout) itemView.findViewById(R.id.layout_product);
    }

    layout_product.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // isFromShop is true only when portid is exactly "1"; TextUtils.equals also handles nulls,
        // though getInfo never returns one.
        EventBus.getDefault().post(new LCIMToProductDetailEvent(productMessageInfo.getProductid(),productMessageInfo.getTitle(),
                TextUtils.equals(productMessageInfo.getPortid(), "1") ));
      }
    });

  }

  @Override
  public void bindData(Object o) {
    super.bindData(o);
    AVIMMessage message = (AVIMMessage) o;
    // Messages of any other type leave the views showing whatever was bound before.
    if (message instanceof AVIMTextMessage) {
      AVIMTextMessage textMessage = (AVIMTextMessage) message;
      productMessageInfo = getProductMessageInfo(textMessage.getAttrs());
      tv_product_name.setText(productMessageInfo.getTitle());
      tv_package.setText(productMessageInfo.getPackagespec());
      if (!productMessageInfo.getProducturl().isEmpty()) {
        Picasso.with(getContext()).load(productMessageInfo.getProducturl()).into(img_product);
      }
    }
  }

  /**
   * Returns null for a null map; otherwise each field comes through getInfo, and the attribute key
   * "package" fills packagespec.
   */
  private ProductMessageInfo getProductMessageInfo(Map<String, Object> infoMap) {
    ProductMessageInfo info = null;
    if(infoMap!=null){
      info = new ProductMessageInfo(getInfo(infoMap,"type"), getInfo(infoMap,"title"), getInfo(infoMap,"productid"),
              getInfo(infoMap,"portid"), getInfo(infoMap,"producturl"),getInfo(infoMap,"productpcurl"), getInfo(infoMap,"price"), getInfo(infoMap,"unitname"),
              getInfo(infoMap,"package"), getInfo(infoMap,"shopid"));
    }
    return info;
  }

  /**
   * Returns "" for a null or empty map, a missing key, a null value or a value whose toString is
   * empty; otherwise returns the value's toString. For example, {"price": 12.5} gives "12.5" for
   * "price" and "" for "unitname".
   */
  private String getInfo(Map<String, Object> infoMap, String key) {
    if (infoMap == null || infoMap.isEmpty()) {
      return "";
    }
    Object infoObject = infoMap.get(key);
    if (infoObject == null || TextUtils.isEmpty(infoObject.toString())) {
      return "";
    }
    return infoObject.toString();
  }
}
