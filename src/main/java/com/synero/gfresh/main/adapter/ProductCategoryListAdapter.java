/*
 * Lists product categories, one row per CategoryBean, each showing the category name, a colored
 * strip and an embedded MyGridView of its home areas. getView reuses rows through a ViewHolder
 * kept in the view tag, and setData rebuilds the grid adapter and both listeners on every bind.
 * Grid-cell taps and the more link are forwarded to an optional OnItemClickLitener, read at tap
 * time so it may be set after rows are shown.
 */
package com.synero.gfresh.main.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.synero.gfresh.R;
import com.synero.gfresh.main.views.MyGridView;
import com.synero.gfresh.product.beans.CategoryBean;

import java.util.List;

// 全部分类
public class ProductCategoryListAdapter extends BaseAdapter {

	/**
	 * A tapped grid entry hands over its HomeAreaListBean; the more link hands over the whole
	 * category.
	 */
	public interface OnItemClickLitener {
        void OnGridItemClick(CategoryBean.HomeAreaListBean bean);
        void OnMoreClick(CategoryBean bean);
    }

	private List<CategoryBean> mList;
	private Context mContext;
	private OnItemClickLitener onItemClickLitener;
	/**
	 * Holds only the grid adapter made by the most recent bind, since each setData overwrites it.
	 */
	private CategoryGridAdapter adapter;

	public OnItemClickLitener getOnItemClickLitener() {
		return onItemClickLitener;
	}

	public void setOnItemClickLitener(OnItemClickLitener onItemClickLitener) {
		this.onItemClickLitener = onItemClickLitener;
	}

	public ProductCategoryListAdapter(Context context, List<CategoryBean> mlist) {
		this.mContext = context;
		this.mList = mlist;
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
	public View getView(final int position, View convertView, ViewGroup parent) {
		ViewHolder viewHolder = null;
		if (convertView == null) {
			convertView = LayoutInflater.from(mContext).inflate(R.layout.item_product_category2_list, null);
			viewHolder = new ViewHolder(convertView);
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) convertView.getTag();
		}

		viewHolder.setData(mList.get(position));
		return convertView;
	}


	class ViewHolder {
		MyGridView gv_product;
		TextView tv_name;
		TextView tv_phone_color;
		LinearLayout ll_more;

		public ViewHolder(View view) {
			tv_name= (TextView) view.findViewById(R.id.tv_name);
			tv_phone_color= (TextView) view.findViewById(R.id.tv_phone_color);
			gv_product= (MyGridView) view.findViewById(R.id.gv_product);
			ll_more= (LinearLayout) view.findViewById(R.id.ll_more);
		}

		public void setData(final CategoryBean data) {
			tv_name.setText(data.getCategoryName());
			// The code prepends the hash, so the stored value is expected without one: FF8800 is
			// parsed as #FF8800. Color.parseColor throws IllegalArgumentException on text it can't
			// read, and that exception is not caught here.
			tv_phone_color.setBackgroundColor(Color.parseColor("#"+data.getPhoneColor()));
			adapter = new CategoryGridAdapter(mContext,data.getHomeAreaList());
			gv_product.setAdapter(adapter);
			gv_product.setOnItemClickListener(new AdapterView.OnItemClickListener() {
				@Override
				public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
					if (onItemClickLitener != null) {
						// The grid position indexes the same home-area list the grid adapter was
						// built from, so cell n maps to entry n.
						onItemClickLitener.OnGridItemClick(data.getHomeAreaList().get(position));
					}
				}
			});

			ll_more.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					if (onItemClickLitener != null) {
						onItemClickLitener.OnMoreClick(data);
					}
				}
			});

		}
	}

}
