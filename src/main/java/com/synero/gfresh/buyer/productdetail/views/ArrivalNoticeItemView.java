/*
 * Shows one arrival-notice row. setData copies a response bean's product name, its spec with the
 * category in parentheses, its packing name and its image into the bound views, then setCanBuyer
 * sets the status label from the bean's buy flag. The views are bound by the
 * ArrivalNoticeItemView_ subclass when its layout is inflated, so setData must run after that.
 */
package com.synero.gfresh.buyer.productdetail.views;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.synero.gfresh.R;
import com.synero.gfresh.buyer.productdetail.response.ArrivalNoticeResponse;
import com.synero.gfresh.util.GImageLoader;
import com.synero.gfresh.views.BaseLinearLayout;

import org.androidannotations.annotations.EViewGroup;
import org.androidannotations.annotations.ViewById;

@EViewGroup(R.layout.layout_arrivalnotice_item)
public class ArrivalNoticeItemView extends BaseLinearLayout {


    @ViewById
    TextView tv_name,tv_spec,tv_pack,tv_weight,tv_status;
    @ViewById
    ImageView img;


    private Context context;
    public ArrivalNoticeItemView(Context context) {
        super(context);
        this.context=context;
    }

    public void setData(ArrivalNoticeResponse.DataBean bean) {
        // A null bean changes nothing, so the row keeps whatever it showed before.
        if (bean!=null) {
            tv_name.setText(bean.getCnproductName());
            // The spec and category are joined as spec(category), so spec A with category B reads
            // A(B).
            tv_spec.setText(bean.getSpecificationName()+"("+bean.getCategoryTypeName()+")");
            tv_pack.setText(bean.getCnpackingName());
            // The image address is the path and the file name joined directly, with no separator
            // added here.
            GImageLoader.displayImage(bean.getPhonePath() + bean.getPhoneImg(), img);

            setCanBuyer(bean.getCanBuyFlag());
        }
    }

    /**
     * True gives the 已上架 text in the normal item colour and false gives 未上架 in the c_c3c3c3
     * colour.
     */
    private void setCanBuyer(boolean buyer)
    {
        if(buyer)
        {
            tv_status.setText("已上架");
            tv_status.setTextColor(context.getResources().getColor(R.color.bg_home_item_type_normal));
        }else {

            tv_status.setText("未上架");
            tv_status.setTextColor(context.getResources().getColor(R.color.c_c3c3c3));
        }
    }
}
