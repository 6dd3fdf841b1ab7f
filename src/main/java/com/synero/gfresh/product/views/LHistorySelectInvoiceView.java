/*
 * Holds two selectable options in a bar and highlights the last one chosen. A tap on either option
 * calls select, which reports the position to the listener and then swaps the two backgrounds.
 * Fields are bound and clicks wired by the LHistorySelectInvoiceView_ subclass, so instances come
 * from its build method or from XML naming that subclass.
 */
package com.synero.gfresh.product.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.synero.gfresh.R;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EViewGroup;
import org.androidannotations.annotations.ViewById;

@EViewGroup(R.layout.layout_lhistoryselect_invoiceview)
public class LHistorySelectInvoiceView extends LinearLayout {
    private Context context;
    @ViewById
    LinearLayout main_linear_bar;
    @ViewById
    LinearLayout LinSelect1;
    @ViewById
    LinearLayout LinSelect2;
    public LHistorySelectInvoiceView(Context context, AttributeSet attrs) {
        super(context,attrs);
        this.context=context;
    }
    @AfterViews
    void afterView(){

    }

    @Click(R.id.LinSelect1)
    void linSelect1(){
        select(1);
    }

    @Click(R.id.LinSelect2)
   void linSelect2(){
        select(2);
    }
    /**
     * Only 1 and 2 change backgrounds; any other value is still reported to the listener but
     * leaves both backgrounds as they were. The listener runs before the highlight moves.
     */
    public void select(int position){
        listener.SeleectPosition(position);
        switch (position){
            case 1:
                LinSelect1.setBackgroundResource(R.drawable.share_blue);
                LinSelect2.setBackgroundResource(R.color.black);
                break;
            case 2:
                LinSelect1.setBackgroundResource(R.color.black);
                LinSelect2.setBackgroundResource(R.drawable.share_blue);
                break;
        }
    }
    public interface  SelectOnclickListener{
        void  SeleectPosition(int position);
    }
   SelectOnclickListener listener;
    /**
     * This overload takes a SelectOnclickListener, so it does not replace
     * View.setOnClickListener(OnClickListener) for the view itself.
     */
    public void  setOnClickListener(SelectOnclickListener listener){
        this.listener=listener;
    }

}
