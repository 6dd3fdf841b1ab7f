/*
 * Backs a list view of OfferBookEntity rows with a parallel list of booleans, one per row, that
 * getView hands to each PreQuetesItemView as its checked state. init and setNotSelect rebuild the
 * flags all true or all false at the current row count. The flags are matched to rows by index, so
 * mSelect must stay as long as the row list.
 */
package com.synero.gfresh.buyer.quotes.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.synero.gfresh.buyer.quotes.model.OfferBookEntity;
import com.synero.gfresh.buyer.quotes.view.PreQuetesItemView;
import com.synero.gfresh.buyer.quotes.view.PreQuetesItemView_;

import java.util.ArrayList;
import java.util.List;

public class PreQuotesListAdapter extends BaseAdapter {
	public List<Boolean> mSelect = new ArrayList<>();
	private Context mContext;
	private List<OfferBookEntity> mList;
	private ActtonUpListener acttonUpListener;
	CheckedChangedListener mCheckedChangedListener;

	public PreQuotesListAdapter(Context context, List<OfferBookEntity> list) {
		this.mContext = context;
		this.mList = list;
		init();
	}

	public void init() {
		mSelect.clear();
		for (int i = 0; i < mList.size(); i++) {
			mSelect.add(true);
		}
		notifyDataSetChanged();
	}

	public void setNotSelect() {
		mSelect.clear();
		for (int i = 0; i < mList.size(); i++) {
			mSelect.add(false);
		}
		notifyDataSetChanged();
	}

	/**
	 * 选择
	 *
	 * @param positin
	 */
	public void selectPosition(int positin) {
		// Flips the flag without redrawing the list, then calls the listener unconditionally, so
		// setCheckedChangedListener must be called first.
		if (mSelect.get(positin)) {
			mSelect.set(positin, false);
		} else {
			mSelect.set(positin, true);
		}
		mCheckedChangedListener.CheckedChanged();
	}

	/**
	 * 选择
	 *
	 * @param positin
	 */
	public void selectPosition(int positin, boolean select) {
		// Unlike the one-argument overload, this sets the entity's own isSelect flag and leaves
		// mSelect untouched.
		if (select) {
			mList.get(positin).setSelect(true);
		} else {
			mList.get(positin).setSelect(false);
		}
		notifyDataSetChanged();
	}

	public void deleteSelect(int position) {
		// Removes only the flag; the caller must remove the matching row from the shared list so
		// indexes stay aligned.
		mSelect.remove(position);
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return mList.size();
	}

	@Override
	public Object getItem(int position) {
		return mList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View view;
		PreQuetesItemView preQuetesItemView;
		// Reuses the recycled row when one is given, otherwise builds one through the
		// PreQuetesItemView_ factory.
		if (convertView == null) {
			preQuetesItemView = PreQuetesItemView_.build(mContext, null);
			view = preQuetesItemView;
		} else {
			preQuetesItemView = (PreQuetesItemView) convertView;
			view = convertView;
		}
		preQuetesItemView.setData(mList.get(position), position, mSelect.get(position));
		return view;
	}

	public void setActtonUpClickListener(ActtonUpListener acttonUpListener) {
		this.acttonUpListener = acttonUpListener;
	}

	public void setCheckedChangedListener(CheckedChangedListener listener) {
		this.mCheckedChangedListener = listener;
	}

	public interface CheckedChangedListener {
		void CheckedChanged();
	}

	public interface ActtonUpListener {
		void onUpClick(int type, int position);
	}
}
