/*
 * Builds a message hub with three summary rows (logistics, Udesk chat, balance changes) filled
 * from queryMessageMain, plus a RecyclerView of chat conversations taken from the LeanCloud
 * ChatKit cache. onResume resets the chat-history offset, runs initDatabase in the background to
 * count locally stored Udesk messages and request the summary, and rebuilds the conversation list.
 * The summary comes back to onResponse, where showData uses historyCount and offset to read a
 * window of stored chat messages for the chat preview. EventBus events, registered in afterView
 * and unregistered in onDestroy, trigger further conversation rebuilds. Tapping a row opens the
 * logistics list, the Udesk chat or the asset-change list.
 */
package com.synero.gfresh.message;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.leancloud.chatkit.LCChatKit;
import cn.leancloud.chatkit.adapter.LCIMCommonListAdapter;
import cn.leancloud.chatkit.cache.LCIMConversationItemCache;
import cn.leancloud.chatkit.event.LCIMConversationItemLongClickEvent;
import cn.leancloud.chatkit.event.LCIMIMTypeMessageEvent;
import cn.leancloud.chatkit.event.LCIMOfflineMessageCountChangeEvent;
import cn.leancloud.chatkit.utils.LCIMConversationUtils;
import cn.leancloud.chatkit.utils.LCIMLogUtils;
import cn.leancloud.chatkit.view.LCIMDividerItemDecoration;
import cn.leancloud.chatkit.viewholder.LCIMConversationItemHolder;
import cn.udesk.UdeskSDKManager;
import cn.udesk.db.UdeskDBManager;

import com.avos.avoscloud.im.v2.AVIMConversation;
import com.avos.avoscloud.im.v2.AVIMException;
import com.avos.avoscloud.im.v2.callback.AVIMConversationCallback;
import com.synero.gfresh.R;
import com.synero.gfresh.base.MobclickAgentActivity;
import com.synero.gfresh.httppost.manager.BaseHttpPostHelper;
import com.synero.gfresh.httppost.manager.GfreshHttpPostHelper;
import com.synero.gfresh.message.bean.PushMessageInfo;
import com.synero.gfresh.response.MessageResponse;
import com.synero.gfresh.response.Response;
import com.synero.gfresh.rest.RestBuyer;
import com.synero.gfresh.util.ACache;
import com.synero.gfresh.util.DateUtils;
import com.synero.gfresh.util.ManagerLog;
import com.synero.gfresh.util.OnClickUtil;
import com.synero.gfresh.views.RecyclerViewHeader;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Background;
import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;
import org.androidannotations.rest.spring.annotations.RestService;
import de.greenrobot.event.EventBus;

import udesk.core.model.MessageInfo;

@EActivity(R.layout.layout_push_message)
public class PushMessageActivity extends MobclickAgentActivity implements BaseHttpPostHelper.OnPostResponseListener {

	@RestService
	RestBuyer restBuyer;
	@Bean
	GfreshHttpPostHelper gfreshHttpPostHelper;

	private RelativeLayout layoutTopbar;
	private ImageView imgBack;
	private TextView tvTitleTop;
	private TextView tvClear;
	private ImageView ImgIcom;
	private ImageView ImgIcom2;
	private ImageView ImgIcom3;
	private TextView tvTitle;
	private TextView tvData;
	private TextView tvMessage;
	private TextView tvTitle2;
	private TextView tvData2;
	private TextView tvMessage2;
	private TextView tvTitle3;
	private TextView tvData3;
	private TextView tvMessage3;

	@ViewById
	RecyclerViewHeader header;
	@ViewById(R.id.fragment_conversation_srl_view)
	RecyclerView recyclerView;
	protected LCIMCommonListAdapter<AVIMConversation> itemAdapter;
	protected LinearLayoutManager layoutManager;

	private LinearLayout linLogistics, linNewMesage, linAssetChanges;

	/**
	 * Start index into the locally stored chat messages: -1 means not yet computed since the last
	 * resume, and 0 means the oldest window was reached, so showData skips the read.
	 */
	private int offset = -1;
	/**
	 * Count of messages in the local Udesk database, set by initDatabase before the summary
	 * request is sent.
	 */
	private int historyCount = 0;
	private List<PushMessageInfo> messageList=new ArrayList<PushMessageInfo>();

	private void assignViews() {
		layoutTopbar = (RelativeLayout) findViewById(R.id.layout_topbar);
		imgBack = (ImageView) findViewById(R.id.img_back);
		tvTitleTop = (TextView) findViewById(R.id.tv_title_top);
		tvClear = (TextView) findViewById(R.id.tv_clear);
		ImgIcom = (ImageView) findViewById(R.id.ImgIcom);
		tvTitle = (TextView) findViewById(R.id.tv_title);
		tvData = (TextView) findViewById(R.id.tv_data);
		tvMessage = (TextView) findViewById(R.id.tv_message);
		ImgIcom2 = (ImageView) findViewById(R.id.ImgIcom2);
		tvTitle2 = (TextView) findViewById(R.id.tv_title2);
		tvData2 = (TextView) findViewById(R.id.tv_data2);
		tvMessage2 = (TextView) findViewById(R.id.tv_message2);
		ImgIcom3 = (ImageView) findViewById(R.id.ImgIcom3);
		tvTitle3 = (TextView) findViewById(R.id.tv_title3);
		tvData3 = (TextView) findViewById(R.id.tv_data3);
		tvMessage3 = (TextView) findViewById(R.id.tv_message3);
		linLogistics = (LinearLayout) findViewById(R.id.linLogistics);
		linAssetChanges = (LinearLayout) findViewById(R.id.linAssetChanges);
	}

	@AfterViews
	void afterView() {
		assignViews();
		layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
		recyclerView.setLayoutManager(layoutManager);

		recyclerView.addItemDecoration(new LCIMDividerItemDecoration(this));
		itemAdapter = new LCIMCommonListAdapter<>(LCIMConversationItemHolder.class);
		recyclerView.setAdapter(itemAdapter);
		header.attachTo(recyclerView);
		// Lets the onEvent methods receive ChatKit events; paired with the unregister call in
		// onDestroy.
		EventBus.getDefault().register(this);
	}

	/**
	 * 更新 conversation 的排序及内容并刷新视图
	 */
	@Override
	protected void onResume() {
		// Reset so each resume reads the newest window of chat history again instead of continuing
		// from an older one.
		offset = -1;
		initDatabase();
		updateConversationList();
		super.onResume();
	}

	public void onEvent(LCIMIMTypeMessageEvent event) {
		updateConversationList();
	}

	/**
	 * A long press removes that conversation from the ChatKit cache, and the rebuild then leaves
	 * it out of the list.
	 */
	public void onEvent(LCIMConversationItemLongClickEvent event) {
		if (null != event.conversation) {
			final String conversationId = event.conversation.getConversationId();
			LCIMConversationItemCache.getInstance().deleteConversation(conversationId);
			updateConversationList();
		}
	}

	/**
	 * Counters for the current rebuild: convIdListSize ids expected and sizecount ids processed,
	 * whether inline or in a fetch callback; the adapter is updated once the two match.
	 */
	int convIdListSize = 0;
	int sizecount = 0;
	/**
	 * Replaced by a new list on each rebuild, so fetch callbacks can compare against it to tell
	 * whether they belong to an older rebuild.
	 */
	List<AVIMConversation> conversationList;

	private void updateConversationList() {
		convIdListSize = 0;
		sizecount = 0;
		List<String> convIdList = LCIMConversationItemCache.getInstance().getSortedConversationList();
		conversationList = new ArrayList<>();
		convIdListSize = convIdList.size();
		for (final String convId : convIdList) {

			AVIMConversation conversation = LCChatKit.getInstance().getClient().getConversation(convId);
			if(null!=conversation){
				// A null creation time sends the conversation through fetchInfoInBackground, and
				// it is counted, and possibly added, only in that callback.
				if (null == conversation.getCreatedAt()) {
					final List<AVIMConversation> requestList = conversationList;
					conversation.fetchInfoInBackground(new AVIMConversationCallback() {
						@Override
						public void done(AVIMException e) {
							// A newer updateConversationList has replaced the list and reset the
							// counters, so this stale result is dropped without being counted.
							if (requestList != conversationList) {
								return;
							}
							// A failed fetch still counts toward the total, so the list can be
							// published without this conversation.
							if (null != e) {
								LCIMLogUtils.logException(e);
								sizecount++;
								if (convIdListSize == sizecount) {
									itemAdapter.setDataList(conversationList);
									itemAdapter.notifyDataSetChanged();
								}
							} else {
								sizecount++;
								// Only conversations whose peer id is non-empty are listed.
								if(!TextUtils.isEmpty(LCIMConversationUtils.getConversationPeerId(conversation))){
									conversationList.add(LCChatKit.getInstance().getClient().getConversation(convId));
								}
								if (convIdListSize == sizecount) {
									itemAdapter.setDataList(conversationList);
									itemAdapter.notifyDataSetChanged();
								}
							}
						}
					});
				} else {
					sizecount++;
					if(!TextUtils.isEmpty(LCIMConversationUtils.getConversationPeerId(conversation))) {
						conversationList.add(LCChatKit.getInstance().getClient().getConversation(convId));
					}
				}
			} else {
				sizecount++;
			}
		}

		// Publishes immediately when no fetch is pending, including when the cache holds no ids (0
		// equals 0). With three ids of which one needs a fetch, the loop leaves sizecount at 2, so
		// the list is published later by that fetch's callback when sizecount reaches 3.
		if (convIdListSize == sizecount) {
			itemAdapter.setDataList(conversationList);
			itemAdapter.notifyDataSetChanged();
		}
	}

	/**
	 * 更新未读通知
	 *
	 * @param event
	 */
	public void onEvent(LCIMOfflineMessageCountChangeEvent event) {
		updateConversationList();
	}

	/**
	 * Runs off the main thread through AndroidAnnotations; historyCount is read before
	 * queryMessageMain is called, so it is set before the request goes out.
	 */
	@Background
	public void initDatabase() {
		historyCount = UdeskDBManager.getInstance().getMessageCount();
		ManagerLog.i("--------historyCount = " + historyCount);

		gfreshHttpPostHelper.queryMessageMain(this);
	}

	@Click(R.id.img_back)
	void clickBack() {
		finish();
	}

	@Click(R.id.linLogistics)
	void linLogistics() {
		if (OnClickUtil.getInstance().canClick()) {
			startActivity(new Intent(PushMessageActivity.this, LogisticsMessageActivity_.class));
		}
	}

	@Click(R.id.linNewMesage)
	void linNewMesage() {
		if (OnClickUtil.getInstance().canClick()) {
			UdeskSDKManager.getInstance().toLanuchChatAcitvity(PushMessageActivity.this);
			// Hides the new-message badge once the chat is opened; showData shows it again
			// whenever a cached msgNotice is present.
			ImgIcom2.setVisibility(View.GONE);
		}
	}

	@Click(R.id.linAssetChanges)
	void linAssetChanges() {
		if (OnClickUtil.getInstance().canClick()) {
			startActivity(new Intent(PushMessageActivity.this, AssetChangesMessageActivity_.class));
		}
	}

	@Override
	protected void onDestroy() {
		EventBus.getDefault().unregister(this);
		super.onDestroy();
	}

	public static void launch(Context context) {
		Intent intent = new Intent(context, PushMessageActivity_.class);
		context.startActivity(intent);
	}

	@Override
	public void onStartPost() {
	}

	@Override
	public void onResponse(boolean success, Response response, String tag) {
		// A failed response leaves the summary rows as they were.
		if (success) {
			showData((MessageResponse) response);
		}
	}

	private void showData(MessageResponse response) {
		SimpleDateFormat formatter = new SimpleDateFormat("hh:mm");
		if (response.getData().getLogistic() != null && response.getData().getLogistic().getContents() != null) {
			tvMessage.setText(response.getData().getLogistic().getContents());
			tvData.setText(DateUtils.getStringByFormat(response.getData().getLogistic().getCreateTime(), "HH:mm"));
		}
		// The logistics badge shows for any count other than the string "0".
		if(response.getData().getLogisticCount().equals("0")){
			ImgIcom.setVisibility(View.GONE);
		}else{
			ImgIcom.setVisibility(View.VISIBLE);
		}
		if (response.getData().getBalance() != null) {
			ImgIcom3.setVisibility(View.VISIBLE);
			tvMessage3.setText(response.getData().getBalance().getContents());
			tvData3.setText(DateUtils.getStringByFormat(response.getData().getBalance().getCreateTime(), "HH:mm"));
		}
		// This count check decides the balance badge last, overriding the visibility set in the
		// block above.
		if(response.getData().getBalanceCount().equals("0")){
			ImgIcom3.setVisibility(View.GONE);
		}else{
			ImgIcom3.setVisibility(View.VISIBLE);
		}

		try {
			// The first call after a resume starts 20 messages before the end, and each later call
			// steps back another 20, floored at 0. With historyCount 45 the offset is 25 and
			// messages 25 to 44 are read; the next call uses 5, the one after that 0. With
			// historyCount 12 the first call clamps -8 to 0. Once offset is 0, no read happens
			// until onResume resets it.
			if (offset != 0) {
				if (offset == -1) {
					offset = historyCount - 20;
				} else {
					offset = offset - 20;
				}
				offset = offset < 0 ? 0 : offset;

				List<MessageInfo> sideList = UdeskDBManager.getInstance().getMessages(offset, 20);
				// Shows the last message of the window read; an empty window throws here, and the
				// catch puts the fixed fallback text in its place.
				tvMessage2.setText(Html.fromHtml(sideList.get(sideList.size()-1).getMsgContent()));
			}
		} catch (Exception e) {
			tvMessage2.setText("您还没有新消息");
			e.printStackTrace();
		}finally {
			// A cached msgNotice string, when present, overrides the chat preview and shows the
			// badge, whichever branch ran above.
			if (!TextUtils.isEmpty(ACache.get(this).getAsString("msgNotice"))) {
				tvMessage2.setText(Html.fromHtml(ACache.get(this).getAsString("msgNotice")));
				ImgIcom2.setVisibility(View.VISIBLE);
			}
		}
	}

}
