/*
 * Runs the search entry screen. Hot terms arrive as one comma-separated string in the
 * hotSearchList extra and fill a grid, and the saved history from HistoryDataUtil fills a list
 * that is rebuilt in onResume. Tapping a term, or submitting typed text from the keyboard, opens
 * SearchResultsActivity; typed text is saved to history first. The screen registers with EventBus
 * in afterView and unregisters in onDestroy, and a GotoCartEvent closes it.
 */
package com.synero.gfresh.buyer.search;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.synero.gfresh.R;
import com.synero.gfresh.base.MobclickAgentActivity;
import com.synero.gfresh.buyer.search.adapter.SeachHistoryListAdapter;
import com.synero.gfresh.buyer.search.adapter.SeachHotListAdapter;
import com.synero.gfresh.buyer.search.utils.HistoryDataUtil;
import com.synero.gfresh.httppost.manager.BaseHttpPostHelper;
import com.synero.gfresh.httppost.manager.GfreshHttpPostHelper;
import com.synero.gfresh.main.bean.ClientHomeInfo;
import com.synero.gfresh.main.views.MyGridView;
import com.synero.gfresh.receiver.GotoCartEvent;
import com.synero.gfresh.response.Response;
import com.synero.gfresh.rest.RestBuyer;
import com.synero.gfresh.util.KeyBoardUtils;
import com.synero.gfresh.util.StringUtils;
import com.synero.gfresh.views.CustomListView;
import com.synero.gfresh.views.LoadingView;

import java.util.ArrayList;
import java.util.List;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;
import org.androidannotations.rest.spring.annotations.RestService;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;

@EActivity(R.layout.activity_search)
public class SearchActivity extends MobclickAgentActivity implements
		View.OnClickListener, BaseHttpPostHelper.OnPostResponseListener{

	@Bean
	GfreshHttpPostHelper gfreshHttpPostHelper;



	@RestService
	RestBuyer restBuyer;

	private View mView = null;



	@ViewById
	Button btn_clear_history;
	@ViewById
	EditText tv_title;
	@ViewById
	ImageView img_clear;

	@ViewById
	MyGridView myGridView;

	/**
	 * Hot search terms; their order matches grid positions, which the grid click handler uses as
	 * indices.
	 */
	List<String> list = new ArrayList<>();
	SeachHotListAdapter mSeachHotListAdapter;
	SeachHistoryListAdapter mSeachHistoryListAdapter;
	@ViewById
	CustomListView mListView;

	@ViewById
	LinearLayout layout_hotsearch;
	@ViewById
	LinearLayout lin_history_data;

	private ClientHomeInfo info;
	private Context mContext;

	@AfterViews
	void afterView() {
		EventBus.getDefault().register(this);
		initView();
		setOnListener();

	}

	@Override
	protected LoadingView getLoadingView() {
		return loadingView;
	}

	@ViewById
	LoadingView loadingView;

	@SuppressWarnings({ "deprecation"})
	private void initView() {
		mContext =this;
		// The extra may be missing; TextUtils.isEmpty treats null like an empty string, so no
		// split happens then.
		String str =getIntent().getStringExtra("hotSearchList");
		if (!TextUtils.isEmpty(str)){
			// Splits on commas, for example "apple,pear" gives two terms, while "a,,b" keeps an
			// empty middle term and trailing empty pieces are dropped.
			String strarr [] = str.split(",");
			if (strarr.length > 0){
				for (int i = 0 ; i < strarr.length ; i ++){
					list.add(strarr[i]);
				}
			}
		}
		// Hides the whole hot-search section when there are no terms, leaving the adapter unset.
		if(list.size() == 0){
				layout_hotsearch.setVisibility(View.GONE);
		}else {
			mSeachHotListAdapter = new SeachHotListAdapter(this,list);
			myGridView.setAdapter(mSeachHotListAdapter);
			layout_hotsearch.setVisibility(View.VISIBLE);
		}


		myGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1, int position,long arg3) {
				// Catches any exception from the lookup or launch and only logs it, so a bad
				// position does not crash the screen.
				try {
					SearchResultsActivity.launch(SearchActivity.this,list.get(position));
				}catch (Exception e){
					e.printStackTrace();
				}
			}
		});

		mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                try {
                    // Reads the history afresh on each tap, and the tapped position indexes
                    // straight into it; if the stored history has changed so the position no
                    // longer matches, JSONException is logged.
                    SearchResultsActivity.launch(SearchActivity.this,HistoryDataUtil.getInstance(SearchActivity.this).getData().getString(position));
                }catch (JSONException e){
                    e.printStackTrace();
                }
			}
		});

		tv_title.setOnEditorActionListener(new TextView.OnEditorActionListener() {
			@RequiresApi(api = Build.VERSION_CODES.KITKAT)
			@Override
			public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
				switch (actionId) {
					case EditorInfo.IME_ACTION_SEARCH:
						// Non-empty text is saved to history before launching, so it appears in
						// the list when this screen resumes.
						if(!StringUtils.isEmpty(tv_title.getText().toString())) {
							HistoryDataUtil.getInstance(SearchActivity.this).setData(tv_title.getText().toString());
							SearchResultsActivity.launch(SearchActivity.this,tv_title.getText().toString());
						}else{
							showToast("请输入搜索商品");
						}
						// Returns true so the keyboard's search action is consumed even when the
						// input was empty.
						return true;
					case EditorInfo.IME_ACTION_NONE:
					case EditorInfo.IME_ACTION_GO:
					case EditorInfo.IME_ACTION_SEND:
					case EditorInfo.IME_ACTION_NEXT:
						// These actions are consumed and do nothing; any other action is left to
						// default handling.
						return true;
					default:
						return false;
				}
			}
		});

		/**
		 * 监听文本图标
		 */
		tv_title.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
									  int count) {

			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
										  int after) {

			}

			@Override
			public void afterTextChanged(Editable s) {
				// Shows the clear icon only while the box holds text.
				if (StringUtils.isEmpty(tv_title.getText().toString())) {
					img_clear.setVisibility(View.GONE);
				} else {
					img_clear.setVisibility(View.VISIBLE);
				}
			}
		});

	}



	/**
	 * 设置监听
	 */
	private void setOnListener() {

	}

	@Override
	public void onResponse(boolean success, Response response, String methodName) {

	}

	public static void launch(Context context,String hotsearchlist) {
		Intent intent = new Intent(context, SearchActivity_.class);
        intent.putExtra("hotSearchList",hotsearchlist);
		context.startActivity(intent);
	}

	@Override
	public void onStartPost() {

	}

	@Override
	public void onClick(View v) {
	}

	@Click
	public void img_clear(){
		// Clearing the text fires the watcher above, which hides the clear icon.
		tv_title.setText("");
	}

	@Click(R.id.img_back)
	public void img_back(){
		// Closes the soft keyboard before finishing.
		KeyBoardUtils.closeKeybord(tv_title, this);
		finish();
	}

	@Click
	public void btn_clear_history(){
		// Clears the stored history and hides its section; the list's adapter is not rebuilt until
		// the next onResume.
		HistoryDataUtil.getInstance(this).removeAll();
		lin_history_data.setVisibility(View.GONE);
	}



	@Override
	protected void onResume() {
		super.onResume();
		// A new adapter is built on every resume, so terms saved here or on the results screen
		// show up after returning.
		mSeachHistoryListAdapter = new SeachHistoryListAdapter(this,HistoryDataUtil.getInstance(this).getData());
		mListView.setAdapter(mSeachHistoryListAdapter);
		mSeachHistoryListAdapter.notifyDataSetChanged();
		// Shows the history section only when at least one term is stored.
		if(HistoryDataUtil.getInstance(this).getData().length() != 0) {
			lin_history_data.setVisibility(View.VISIBLE);
		}else{
			lin_history_data.setVisibility(View.GONE);
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Pairs with the register call in afterView.
		EventBus.getDefault().unregister(this);
	}

	//============================== 监听 Eventbus ==============================
	@Subscribe
	public void onEvent(GotoCartEvent event) {
		// Any cart-navigation event closes this screen.
		if (event != null) {
			finish();
		}
	}
	//============================== 监听 Eventbus ==============================
}
