// Stand-in for the LeanCloud ChatKit chat UI library, which no registry serves; see README.
package cn.leancloud.chatkit.viewholder;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import com.avos.avoscloud.im.v2.AVIMMessage;
import com.avos.avoscloud.im.v2.messages.AVIMTextMessage;

/**
 * Stand-in for LeanCloud ChatKit: chat row of a text message.
 */
public class LCIMChatItemTextHolder extends LCIMChatItemHolder {

  private TextView contentView;

  public LCIMChatItemTextHolder(Context context, ViewGroup root, boolean isLeft) {
    super(context, root, isLeft);
  }

  @Override
  public void initView() {
    super.initView();
    contentView = new TextView(getContext());
    contentView.setTextSize(16);
    conventLayout.addView(contentView);
  }

  @Override
  public void bindData(Object o) {
    super.bindData(o);
    AVIMMessage message = (AVIMMessage) o;
    contentView.setText(message instanceof AVIMTextMessage ? ((AVIMTextMessage) message).getText() : message.getContent());
  }
}
