/*
 * One date cell in a filter row. It shows a day of month and a weekday, or an "all" label with the
 * weekday hidden when its value is empty. A click posts a FilterSelectEvent with the cell's index
 * and type on the default EventBus. Every registered cell of the same type, this one included,
 * then enlarges itself and shows its underline if the index is its own, and shrinks otherwise.
 */
package com.synero.gfresh.buyer.product.view;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.synero.gfresh.R;
import com.synero.gfresh.buyer.home.event.FilterSelectEvent;
import com.synero.gfresh.util.DateUtils;
import com.synero.gfresh.util.ManagerLog;
import com.synero.gfresh.util.OnClickUtil;
import com.synero.gfresh.util.StringUtils;
import com.synero.gfresh.views.BaseLinearLayout;

import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EViewGroup;
import org.androidannotations.annotations.ViewById;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

@EViewGroup(R.layout.item_product_date)
public class FilterSelectDetailView extends BaseLinearLayout {
	private Context context;
	private int index;
	private String type;
	@ViewById
	TextView tv_date;
	@ViewById
	TextView tv_week;
	@ViewById
	View view_line;

	public FilterSelectDetailView(Context context) {
		super(context);
		// Registration happens at construction, so init must set type before any event arrives,
		// since onEvent compares against it.
		EventBus.getDefault().register(this);
		this.context = context;
	}

	@Override
	protected boolean onBusWhileAttached() {
		return true;
	}

	public void init(int position, String value, int currentPosition,
			String typeString) {
		index = position;
		type = typeString;
		// A cell built at the currently selected position starts highlighted; the others keep the
		// sizes from the layout until an event restyles them.
		if (currentPosition == index) {
			setFilterSelectData(index);
		}
		if (StringUtils.isEmpty(value)) {
			tv_date.setText("全部");
			tv_week.setVisibility(View.GONE);
		} else {
			tv_week.setVisibility(View.VISIBLE);
			tv_date.setText(DateUtils.getStringByFormat2(value, "dd"));
			tv_week.setText(DateUtils.getWeek(value).replace("星期", "周"));
		}
	}

	public void setFilterSelectData(int position) {
		ManagerLog.i("position = " + position + " index = " + index);
		if (position == index) {
			tv_date.setTextSize(16f);
			tv_week.setTextSize(16f);
			view_line.setVisibility(View.VISIBLE);
		} else {
			tv_date.setTextSize(14f);
			tv_week.setTextSize(14f);
			// INVISIBLE rather than GONE keeps the underline's space, so the cell's size does not
			// change when selection moves.
			view_line.setVisibility(View.INVISIBLE);
		}

	}

	@Click
	void ll_root_view() {
		if (OnClickUtil.getInstance().canClick()) {
			EventBus.getDefault().post(new FilterSelectEvent(index,type));
		}
	}

	@Subscribe
	public void onEvent(FilterSelectEvent event) {
		// With rows of type "A" and "B", a click at index 2 in row "A" restyles only the "A"
		// cells, leaving the selection in row "B" as it was.
		if(type.equals(event.type))
		setFilterSelectData(event.position);
	}

	public interface OnSelectFilterPosition {
		public void onSelectFilterPosition(int position);
	}
}
