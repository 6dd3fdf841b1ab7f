/*
 * Subclass that inflates the seven-slot layout into this view, binds every field of
 * LHistorySelectLogisticsView to its child view by id, wires the slot click handlers and then runs
 * afterView. The constructor registers this instance as a listener on its own
 * OnViewChangedNotifier. Inflation in onFinishInflate fires that notifier, which calls
 * onViewChanged. The order matters: afterView reads the bound TextViews, so it may run only after
 * onViewChanged has assigned them.
 */
package com.synero.gfresh.product.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.synero.gfresh.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class LHistorySelectLogisticsView_ extends LHistorySelectLogisticsView
    implements HasViews, OnViewChangedListener
{

    /**
     * Guards against inflating the layout twice when onFinishInflate is called both by build and
     * by the framework.
     */
    private boolean alreadyInflated_ = false;
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public LHistorySelectLogisticsView_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    /**
     * Creates the view in code. The constructor only registers the listener and inflates nothing,
     * so onFinishInflate is called here to inflate, bind and fill the slots before the instance is
     * returned.
     */
    public static LHistorySelectLogisticsView build(Context context, AttributeSet attrs) {
        LHistorySelectLogisticsView_ instance = new LHistorySelectLogisticsView_(context, attrs);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            // Inflating with this as the root attaches the layout's children directly under this
            // view, so findViewById can reach them afterwards.
            inflate(getContext(), R.layout.layout_lhistoryselect_logisticsview, this);
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void init_() {
        // replaceNotifier swaps the static current notifier, so registerOnViewChangedListener
        // lands on this instance's own notifier. The previous notifier is then restored so that
        // other views being built are not affected.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public<T extends View> T internalFindViewById(int id) {
        // Casts to whatever type the caller expects; an id that is not found gives null, and a
        // view of the wrong type fails at the explicit cast in onViewChanged.
        return ((T) findViewById(id));
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        main_linear_bar = ((LinearLayout) hasViews.internalFindViewById(R.id.main_linear_bar));
        TvData1 = ((TextView) hasViews.internalFindViewById(R.id.TvData1));
        TvData2 = ((TextView) hasViews.internalFindViewById(R.id.TvData2));
        TvData3 = ((TextView) hasViews.internalFindViewById(R.id.TvData3));
        TvData4 = ((TextView) hasViews.internalFindViewById(R.id.TvData4));
        TvData5 = ((TextView) hasViews.internalFindViewById(R.id.TvData5));
        TvData6 = ((TextView) hasViews.internalFindViewById(R.id.TvData6));
        TvData7 = ((TextView) hasViews.internalFindViewById(R.id.TvData7));
        TvDataBt1 = ((TextView) hasViews.internalFindViewById(R.id.TvDataBt1));
        TvDataBt2 = ((TextView) hasViews.internalFindViewById(R.id.TvDataBt2));
        TvDataBt3 = ((TextView) hasViews.internalFindViewById(R.id.TvDataBt3));
        TvDataBt4 = ((TextView) hasViews.internalFindViewById(R.id.TvDataBt4));
        TvDataBt5 = ((TextView) hasViews.internalFindViewById(R.id.TvDataBt5));
        TvDataBt6 = ((TextView) hasViews.internalFindViewById(R.id.TvDataBt6));
        TvDataBt7 = ((TextView) hasViews.internalFindViewById(R.id.TvDataBt7));
        LinSelect1 = ((LinearLayout) hasViews.internalFindViewById(R.id.LinSelect1));
        LinSelect2 = ((LinearLayout) hasViews.internalFindViewById(R.id.LinSelect2));
        LinSelect3 = ((LinearLayout) hasViews.internalFindViewById(R.id.LinSelect3));
        LinSelect4 = ((LinearLayout) hasViews.internalFindViewById(R.id.LinSelect4));
        LinSelect5 = ((LinearLayout) hasViews.internalFindViewById(R.id.LinSelect5));
        LinSelect6 = ((LinearLayout) hasViews.internalFindViewById(R.id.LinSelect6));
        LinSelect7 = ((LinearLayout) hasViews.internalFindViewById(R.id.LinSelect7));
        {
            // Each listener is attached only if its view was found, so a layout lacking a slot id
            // leaves that slot without a handler rather than throwing.
            if (LinSelect1!= null) {
                LinSelect1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        LHistorySelectLogisticsView_.this.linSelect1();
                    }
                });
            }
        }
        {
            if (LinSelect2!= null) {
                LinSelect2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        LHistorySelectLogisticsView_.this.linSelect2();
                    }
                });
            }
        }
        {
            if (LinSelect3!= null) {
                LinSelect3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        LHistorySelectLogisticsView_.this.linSelect3();
                    }
                });
            }
        }
        {
            if (LinSelect4!= null) {
                LinSelect4.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        LHistorySelectLogisticsView_.this.linSelect4();
                    }
                });
            }
        }
        {
            if (LinSelect5!= null) {
                LinSelect5.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        LHistorySelectLogisticsView_.this.linSelect5();
                    }
                });
            }
        }
        {
            if (LinSelect6!= null) {
                LinSelect6.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        LHistorySelectLogisticsView_.this.linSelect6();
                    }
                });
            }
        }
        {
            if (LinSelect7!= null) {
                LinSelect7.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        LHistorySelectLogisticsView_.this.linSelect7();
                    }
                });
            }
        }
        // Called last so every slot TextView is assigned before afterView writes dates into it.
        afterView();
    }

}
