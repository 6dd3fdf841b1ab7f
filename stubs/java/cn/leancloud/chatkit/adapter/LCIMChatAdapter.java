// Stand-in for the LeanCloud ChatKit chat UI library, which no registry serves; see README.
package cn.leancloud.chatkit.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import cn.leancloud.chatkit.LCChatKit;
import cn.leancloud.chatkit.viewholder.LCIMChatItemHolder;
import cn.leancloud.chatkit.viewholder.LCIMChatItemProductHolder;
import cn.leancloud.chatkit.viewholder.LCIMChatItemTextHolder;

import com.avos.avoscloud.im.v2.AVIMMessage;
import com.avos.avoscloud.im.v2.messages.AVIMTextMessage;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for LeanCloud ChatKit: the message list of a conversation. Text messages whose attrs
 * name a product show as product rows; others' messages on the left, one's own on the right.
 */
public class LCIMChatAdapter extends RecyclerView.Adapter<LCIMChatItemHolder> {

  private static final int TYPE_LEFT_TEXT = 0;
  private static final int TYPE_RIGHT_TEXT = 1;
  private static final int TYPE_LEFT_PRODUCT = 2;
  private static final int TYPE_RIGHT_PRODUCT = 3;

  private final List<AVIMMessage> messageList = new ArrayList<>();

  public void setMessageList(List<AVIMMessage> messages) {
    messageList.clear();
    messageList.addAll(messages);
  }

  @Override
  public int getItemViewType(int position) {
    AVIMMessage message = messageList.get(position);
    boolean isMe = message.getFrom() != null && message.getFrom().equals(LCChatKit.getInstance().getCurrentUserId());
    boolean isProduct = message instanceof AVIMTextMessage && ((AVIMTextMessage) message).getAttrs() != null
        && ((AVIMTextMessage) message).getAttrs().containsKey("productid");
    if (isProduct) {
      return isMe ? TYPE_RIGHT_PRODUCT : TYPE_LEFT_PRODUCT;
    }
    return isMe ? TYPE_RIGHT_TEXT : TYPE_LEFT_TEXT;
  }

  @Override
  public LCIMChatItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    boolean isLeft = viewType == TYPE_LEFT_TEXT || viewType == TYPE_LEFT_PRODUCT;
    if (viewType == TYPE_LEFT_PRODUCT || viewType == TYPE_RIGHT_PRODUCT) {
      return new LCIMChatItemProductHolder(parent.getContext(), parent, isLeft);
    }
    return new LCIMChatItemTextHolder(parent.getContext(), parent, isLeft);
  }

  @Override
  public void onBindViewHolder(LCIMChatItemHolder holder, int position) {
    holder.bindData(messageList.get(position));
  }

  @Override
  public int getItemCount() {
    return messageList.size();
  }
}
