// Stand-in for the LeanCloud ChatKit chat UI library, which no registry serves; see README.
package cn.leancloud.chatkit.activity;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.leancloud.chatkit.LCChatKit;
import cn.leancloud.chatkit.adapter.LCIMChatAdapter;
import cn.leancloud.chatkit.cache.LCIMConversationItemCache;
import cn.leancloud.chatkit.event.LCIMIMTypeMessageEvent;
import cn.leancloud.chatkit.event.LCIMInputBottomBarTextEvent;
import cn.leancloud.chatkit.event.LCIMOfflineMessageCountChangeEvent;
import cn.leancloud.chatkit.utils.LCIMConstants;
import cn.leancloud.chatkit.utils.LCIMConversationUtils;
import cn.leancloud.chatkit.view.LCIMProductView;

import com.avos.avoscloud.im.v2.AVIMClient;
import com.avos.avoscloud.im.v2.AVIMConversation;
import com.avos.avoscloud.im.v2.AVIMException;
import com.avos.avoscloud.im.v2.AVIMMessage;
import com.avos.avoscloud.im.v2.callback.AVIMConversationCallback;
import com.avos.avoscloud.im.v2.messages.AVIMTextMessage;

import de.greenrobot.event.EventBus;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for LeanCloud ChatKit's conversation screen: opened with PEER_ID (the one conversation
 * with that peer) or CONVERSATION_ID; shows the messages, sends typed text, and, when started with
 * a "ProductMessageInfo" extra, shows that product with a button that sends it. Needs an open
 * LCChatKit client.
 */
public class LCIMConversationActivity extends Activity {

  private AVIMConversation conversation;
  private ProductMessageInfo productMessageInfo;
  private LCIMChatAdapter adapter;
  private RecyclerView recyclerView;
  private EditText inputView;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    AVIMClient client = LCChatKit.getInstance().getClient();
    if (client == null) {
      Toast.makeText(this, "请先登录", Toast.LENGTH_SHORT).show();
      finish();
      return;
    }
    String conversationId = getIntent().getStringExtra(LCIMConstants.CONVERSATION_ID);
    String peerId = getIntent().getStringExtra(LCIMConstants.PEER_ID);
    if (!TextUtils.isEmpty(conversationId)) {
      conversation = client.getConversation(conversationId);
    } else if (!TextUtils.isEmpty(peerId)) {
      // The peer's conversation is looked up on the client in this stub; ChatKit instead creates a
      // unique conversation with that peer through the LeanCloud server.
      conversation = client.getConversationWith(peerId);
    }
    if (conversation == null) {
      Toast.makeText(this, "会话不存在", Toast.LENGTH_SHORT).show();
      finish();
      return;
    }
    productMessageInfo = (ProductMessageInfo) getIntent().getSerializableExtra("ProductMessageInfo");

    // The screen is built from plain views in code here, without the layout resources and
    // conversation fragment that ChatKit's activity uses.
    LinearLayout root = new LinearLayout(this);
    root.setOrientation(LinearLayout.VERTICAL);
    root.setBackgroundColor(Color.WHITE);

    TextView titleView = new TextView(this);
    titleView.setText(LCIMConversationUtils.getConversationPeerId(conversation));
    titleView.setTextSize(18);
    titleView.setGravity(Gravity.CENTER);
    titleView.setPadding(0, 24, 0, 24);
    root.addView(titleView);

    recyclerView = new RecyclerView(this);
    recyclerView.setLayoutManager(new LinearLayoutManager(this));
    adapter = new LCIMChatAdapter();
    recyclerView.setAdapter(adapter);
    root.addView(recyclerView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));

    LCIMProductView productView = new LCIMProductView(this, null);
    productView.setTag(conversation.getConversationId());
    productView.initProductView(productMessageInfo);
    root.addView(productView);

    LinearLayout bottomBar = new LinearLayout(this);
    bottomBar.setOrientation(LinearLayout.HORIZONTAL);
    inputView = new EditText(this);
    inputView.setHint("请输入消息");
    bottomBar.addView(inputView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
    Button sendButton = new Button(this);
    sendButton.setText("发送");
    sendButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        String content = inputView.getText().toString();
        if (!TextUtils.isEmpty(content.trim())) {
          inputView.setText("");
          EventBus.getDefault().post(new LCIMInputBottomBarTextEvent(
              LCIMInputBottomBarTextEvent.INPUTBOTTOMBAR_SEND_TEXT_ACTION, content, conversation.getConversationId()));
        }
      }
    });
    bottomBar.addView(sendButton);
    root.addView(bottomBar);

    setContentView(root);
    EventBus.getDefault().register(this);
    refreshMessages();
  }

  @Override
  protected void onResume() {
    super.onResume();
    if (conversation != null && conversation.getUnreadMessagesCount() > 0) {
      conversation.read();
      EventBus.getDefault().post(new LCIMOfflineMessageCountChangeEvent(conversation));
    }
  }

  @Override
  protected void onDestroy() {
    if (EventBus.getDefault().isRegistered(this)) {
      EventBus.getDefault().unregister(this);
    }
    super.onDestroy();
  }

  public void onEvent(LCIMInputBottomBarTextEvent event) {
    if (conversation == null || !conversation.getConversationId().equals(event.tag)) {
      return;
    }
    AVIMTextMessage message = new AVIMTextMessage();
    message.setText(event.sendContent);
    if (event.eventAction == LCIMInputBottomBarTextEvent.INPUTBOTTOMBAR_SEND_PRODUCT_ACTION) {
      if (productMessageInfo == null) {
        return;
      }
      message.setAttrs(getProductAttrs(productMessageInfo));
    }
    sendMessage(message);
  }

  private void sendMessage(final AVIMMessage message) {
    conversation.sendMessage(message, new AVIMConversationCallback() {
      @Override
      public void done(AVIMException e) {
        if (e != null) {
          Toast.makeText(LCIMConversationActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
          return;
        }
        LCIMConversationItemCache.getInstance().insertConversation(conversation.getConversationId());
        refreshMessages();
        LCIMIMTypeMessageEvent event = new LCIMIMTypeMessageEvent();
        event.message = message;
        event.conversation = conversation;
        EventBus.getDefault().post(event);
      }
    });
  }

  private void refreshMessages() {
    adapter.setMessageList(conversation.getMessages());
    adapter.notifyDataSetChanged();
    if (adapter.getItemCount() > 0) {
      recyclerView.scrollToPosition(adapter.getItemCount() - 1);
    }
  }

  /**
   * The keys LCIMChatItemProductHolder reads back; "package" holds the pack spec.
   */
  private Map<String, Object> getProductAttrs(ProductMessageInfo info) {
    Map<String, Object> attrs = new HashMap<>();
    attrs.put("type", info.getType());
    attrs.put("title", info.getTitle());
    attrs.put("productid", info.getProductid());
    attrs.put("portid", info.getPortid());
    attrs.put("producturl", info.getProducturl());
    attrs.put("productpcurl", info.getProductpcurl());
    attrs.put("price", info.getPrice());
    attrs.put("unitname", info.getUnitname());
    attrs.put("package", info.getPackagespec());
    attrs.put("shopid", info.getShopid());
    return attrs;
  }
}
