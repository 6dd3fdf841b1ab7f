// Stand-in for the LeanCloud ChatKit chat UI library, which no registry serves; see README.
package cn.leancloud.chatkit.viewholder;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.leancloud.chatkit.activity.LCIMConversationActivity;
import cn.leancloud.chatkit.event.LCIMConversationItemLongClickEvent;
import cn.leancloud.chatkit.utils.LCIMConstants;
import cn.leancloud.chatkit.utils.LCIMConversationUtils;

import com.avos.avoscloud.im.v2.AVIMConversation;
import com.avos.avoscloud.im.v2.AVIMMessage;

import de.greenrobot.event.EventBus;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Stand-in for LeanCloud ChatKit: a conversation row (peer, unread count, last message, time). A
 * click opens the conversation; a long click posts LCIMConversationItemLongClickEvent.
 */
public class LCIMConversationItemHolder extends LCIMCommonViewHolder {

  private TextView nameView;
  private TextView messageView;
  private AVIMConversation conversation;

  public LCIMConversationItemHolder(Context context, ViewGroup root) {
    super(context, new LinearLayout(context));
    LinearLayout layout = (LinearLayout) itemView;
    layout.setOrientation(LinearLayout.VERTICAL);
    layout.setPadding(30, 20, 30, 20);
    layout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.WRAP_CONTENT));
    nameView = new TextView(context);
    nameView.setTextSize(16);
    nameView.setTextColor(Color.BLACK);
    layout.addView(nameView);
    messageView = new TextView(context);
    messageView.setTextColor(Color.GRAY);
    messageView.setSingleLine(true);
    layout.addView(messageView);
    layout.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        if (conversation != null) {
          Intent intent = new Intent(getContext(), LCIMConversationActivity.class);
          intent.putExtra(LCIMConstants.CONVERSATION_ID, conversation.getConversationId());
          if (!(getContext() instanceof android.app.Activity)) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
          }
          getContext().startActivity(intent);
        }
      }
    });
    layout.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View v) {
        EventBus.getDefault().post(new LCIMConversationItemLongClickEvent(conversation));
        return true;
      }
    });
  }

  @Override
  public void bindData(Object o) {
    conversation = (AVIMConversation) o;
    int unread = conversation.getUnreadMessagesCount();
    nameView.setText(LCIMConversationUtils.getConversationPeerId(conversation) + (unread > 0 ? " (" + unread + ")" : ""));
    AVIMMessage last = conversation.getLastMessage();
    if (last == null) {
      messageView.setText("");
    } else {
      String time = new SimpleDateFormat("MM-dd HH:mm", Locale.CHINA).format(new Date(last.getTimestamp()));
      messageView.setText(time + "  " + last.getContent());
    }
  }
}
