// Stand-in for the LeanCloud ChatKit chat UI library, which no registry serves; see README.
package cn.leancloud.chatkit.viewholder;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.avos.avoscloud.im.v2.AVIMMessage;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Stand-in for LeanCloud ChatKit: a chat row, the sender and time above conventLayout, which the
 * subclass fills in initView(); left for others' messages, right for one's own.
 */
public class LCIMChatItemHolder extends LCIMCommonViewHolder {

  protected boolean isLeft;
  protected TextView nameView;
  protected LinearLayout conventLayout;

  public LCIMChatItemHolder(Context context, ViewGroup root, boolean isLeft) {
    super(context, new LinearLayout(context));
    this.isLeft = isLeft;
    initView();
  }

  public void initView() {
    LinearLayout layout = (LinearLayout) itemView;
    layout.setOrientation(LinearLayout.VERTICAL);
    layout.setGravity(isLeft ? Gravity.LEFT : Gravity.RIGHT);
    layout.setPadding(20, 10, 20, 10);
    layout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.WRAP_CONTENT));
    nameView = new TextView(getContext());
    nameView.setTextColor(Color.GRAY);
    nameView.setTextSize(12);
    layout.addView(nameView);
    conventLayout = new LinearLayout(getContext());
    conventLayout.setOrientation(LinearLayout.VERTICAL);
    layout.addView(conventLayout);
  }

  @Override
  public void bindData(Object o) {
    AVIMMessage message = (AVIMMessage) o;
    String time = new SimpleDateFormat("MM-dd HH:mm", Locale.CHINA).format(new Date(message.getTimestamp()));
    nameView.setText(message.getFrom() + "  " + time);
  }
}
