// Stand-in for the LeanCloud ChatKit chat UI library, which no registry serves; see README.
package cn.leancloud.chatkit.viewholder;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Stand-in for LeanCloud ChatKit: base of the list rows; bindData shows one item.
 */
public abstract class LCIMCommonViewHolder extends RecyclerView.ViewHolder {

  private final Context context;

  public LCIMCommonViewHolder(Context context, View itemView) {
    super(itemView);
    this.context = context;
  }

  public Context getContext() {
    return context;
  }

  public abstract void bindData(Object o);
}
