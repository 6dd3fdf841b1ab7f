/*
 * Binds a list of HomeResultBean to a RecyclerView, each row inflating layout_port_recycle, which
 * holds both a FullItemView and a FullHalfView. onBindViewHolder picks one of the two by the
 * bean's type and hides the other, then wires click and long-click to an optional
 * OnItemClickLitener. The listener can be set or cleared at any time, because the row callbacks
 * read the field when the touch happens.
 */
package com.synero.gfresh.main.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.synero.gfresh.R;
import com.synero.gfresh.main.bean.HomeResultBean;
import com.synero.gfresh.main.bean.HomeResultInfo;
import com.synero.gfresh.main.views.FullHalfView;
import com.synero.gfresh.main.views.FullItemView;

import java.util.List;

public class PortClassRecyclerViewAdapter extends RecyclerView.Adapter<PortClassRecyclerViewAdapter.MyViewHolder> {


    private Context context;
    private List<HomeResultBean> mDatas;
    private LayoutInflater mInflater;
    private OnItemClickLitener mOnItemClickLitener;

    public void setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }


    public PortClassRecyclerViewAdapter(Context context, List<HomeResultBean> mlist) {
        this.context = context;
        this.mInflater = LayoutInflater.from(context);
        this.mDatas = mlist;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(mInflater.inflate(R.layout.layout_port_recycle, parent, false));
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {


        HomeResultBean bean = mDatas.get(position);

        HomeResultInfo down = bean.getDownResult();
        String down_name="";
        if (down != null) {
            down_name=down.getProductName();
        }
        HomeResultInfo up = bean.getUpResult();
        String up_name="";
        if (up != null) {
            up_name=up.getProductName();
        }

        // A non-zero type shows the full item built from the bean's own name, id, port id, color,
        // image and path; type 0 shows the half view fed with the up and down results, either of
        // which may be null. Both branches set both visibilities because a recycled holder may
        // still show the view chosen for its previous row.
        if (bean.getType() != 0){

            holder.fullItemView.setVisibility(View.VISIBLE);
            holder.fullItemView.initFullItem(bean.getName(),bean.getID(),bean.getPortID(),bean.getColor(),bean.getImg(),bean.getPath());
            holder.fullHalfView.setVisibility(View.GONE);

        }else {
            holder.fullHalfView.initFullItem(up,down,bean.getItemtype(),bean.getPortID(),bean.getColor(),bean.getImg(),bean.getPath());
            holder.fullItemView.setVisibility(View.GONE);
            holder.fullHalfView.setVisibility(View.VISIBLE);
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickLitener != null) {
                    // getLayoutPosition is read at click time instead of capturing position, so
                    // the reported index stays right after rows are inserted or removed without a
                    // rebind.
                    mOnItemClickLitener.onItemClick(holder.itemView, holder.getLayoutPosition());
                }
            }
        });
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Returning true only when a listener exists consumes the long press; with no
                // listener, false lets the view's default handling run.
                if (mOnItemClickLitener != null) {
                    mOnItemClickLitener.onItemLongClick(holder.itemView, holder.getLayoutPosition());
                    return true;
                }
                return false;
            }
        });

    }
    @Override
    public int getItemCount() {
        return mDatas.size();
    }
    class MyViewHolder extends RecyclerView.ViewHolder {

        FullHalfView fullHalfView;
        FullItemView fullItemView;
        public MyViewHolder(View view) {
            super(view);
            fullHalfView= (FullHalfView) view.findViewById(R.id.layout_fullhalf);
            fullItemView= (FullItemView) view.findViewById(R.id.layout_fullitem);
        }
    }

    public interface OnItemClickLitener {
        void onItemClick(View view, int position);

        void onItemLongClick(View view, int position);
    }

}
