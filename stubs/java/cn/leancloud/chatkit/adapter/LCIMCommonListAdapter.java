// Stand-in for the LeanCloud ChatKit chat UI library, which no registry serves; see README.
package cn.leancloud.chatkit.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import cn.leancloud.chatkit.viewholder.LCIMCommonViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for LeanCloud ChatKit: a RecyclerView adapter whose rows are made from the given
 * holder class (constructor (Context, ViewGroup)).
 */
public class LCIMCommonListAdapter<T> extends RecyclerView.Adapter<LCIMCommonViewHolder> {

  private final Class<? extends LCIMCommonViewHolder> vhClass;
  private List<T> dataList = new ArrayList<>();

  public LCIMCommonListAdapter(Class<? extends LCIMCommonViewHolder> vhClass) {
    this.vhClass = vhClass;
  }

  public void setDataList(List<T> datas) {
    dataList.clear();
    if (datas != null) {
      dataList.addAll(datas);
    }
  }

  @Override
  public LCIMCommonViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    try {
      return vhClass.getConstructor(Context.class, ViewGroup.class).newInstance(parent.getContext(), parent);
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  @Override
  public void onBindViewHolder(LCIMCommonViewHolder holder, int position) {
    holder.bindData(dataList.get(position));
  }

  @Override
  public int getItemCount() {
    return dataList.size();
  }
}
