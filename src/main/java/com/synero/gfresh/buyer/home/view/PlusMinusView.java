/*
 * Quantity stepper used on the product detail screen. The plus and minus areas change a count
 * between 0 and a maximum, show it in tvNum, and report each new count through ActtonUpListener.
 * Taps from a logged-out user open the login screen and leave the count untouched. The count has
 * its own text view, so btnPlus keeps its look. Callers must supply the listener and the maximum
 * before use, because taps call the listener unchecked and the maximum starts at 0.
 */
package com.synero.gfresh.buyer.home.view;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.synero.gfresh.R;
import com.synero.gfresh.activity.LoginActivity;
import com.synero.gfresh.util.AccountUtils;
import com.synero.gfresh.util.ManagerLog;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EViewGroup;
import org.androidannotations.annotations.ViewById;

/**
 * 商品详情
 */
@EViewGroup(R.layout.view_plus_minus)
public class PlusMinusView extends LinearLayout {

    @ViewById
    TextView btnMinus, btnPlus;
    @ViewById
    LinearLayout linMinus, linPlus;
    @ViewById
    TextView tvNum;

    /**
     * Current count, mirrored in tvNum.
     */
    private int num = 0;//默认值
    /**
     * Plus limit. It stays 0 until setMaxNumber is called, so until then plus taps only show the
     * toast.
     */
    private int maximum = 0;//最大值
    private Context mContext;
    private MiusThread miusThread;
    private PlusThread plusThread;
    private boolean isOnLongClick = false;
    /**
     * When true, a count of 0 hides both tvNum and btnMinus, leaving just the plus button.
     */
    Boolean flag = false;

    public PlusMinusView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public PlusMinusView(Context context, AttributeSet attrs,
                         int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    private void init(Context context) {
        this.mContext = context;
    }

    /**
     * Runs after binding, since initView writes tvNum and initListener attaches to linPlus,
     * linMinus and tvNum.
     */
    @AfterViews
    void afterView() {
        initData();
        initView();
        initListener();
    }

    private void initView() {
        // tvNum starts out showing the default count of 0.
        tvNum.setInputType(InputType.TYPE_CLASS_NUMBER);
        tvNum.setText(String.valueOf(num));
    }

    private void initData() {
    }

    private void initListener() {

        linPlus.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                initPlus();
            }
        });
        linMinus.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                initMinus();
            }
        });
        tvNum.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
    }

    private void initMinus() {
        if (!AccountUtils.getInstance().isLogin()) {
            LoginActivity.launch(mContext);
            return;
        }
        isOnLongClick = false;
        // At 0 nothing changes, but the listener still receives 0.
        if (num > 0) {
            num--;
            setNumberValue(num);
            acttonUpListener.onUpClick(num);
        } else {
            acttonUpListener.onUpClick(0);
        }
    }

    private void initPlus() {
        if (!AccountUtils.getInstance().isLogin()) {
            LoginActivity.launch(mContext);
            return;
        }
        isOnLongClick = false;
        ManagerLog.v("maximum=" + maximum);
        // No step past the stock limit. For example, with maximum 5 and count 5, another tap shows
        // "已达库存" and notifies nobody.
        if (num >= maximum) {
            Toast.makeText(mContext, "已达库存", Toast.LENGTH_SHORT).show();
        } else {
            num++;
            setNumberValue(num);
            acttonUpListener.onUpClick(num);
        }
    }

    /**
     * Stores max as the bound checked by plus taps and by Handler message 2.
     */
    public void setMaxNumber(int max, double cast) {
        this.maximum = max;
    }

    /**
     * Updates the count and tvNum. With flag true and value 0, both tvNum and btnMinus are hidden;
     * with value 2, or with flag false, both are shown. The click paths call this, but the Handler
     * does not, and it never notifies the listener.
     */
    public void setNumberValue(int value) {
        this.num = value;
        tvNum.setText("" + value);
        if (value <= 0 && flag) {
            tvNum.setVisibility(GONE);
            btnMinus.setVisibility(View.GONE);
        } else {
            tvNum.setVisibility(VISIBLE);
            btnMinus.setVisibility(View.VISIBLE);
        }
    }

    public void setMinusIsVisible(Boolean flag) {
        this.flag = flag;
    }


    /**
     * Must be set before any logged-in tap, since both click paths and the Handler call it
     * directly.
     */
    private ActtonUpListener acttonUpListener;

    public void setActtonUpClickListener(ActtonUpListener listener) {
        this.acttonUpListener = listener;
    }

    public interface ActtonUpListener {
        public void onUpClick(int num);
    }

    /**
     * 长按处理
     */
    class MiusThread extends Thread {
        public void run() {
            try {
                myHandler.sendEmptyMessage(1);
            } catch (Exception e) {
                e.printStackTrace();
            }
            super.run();
        }
    }

    ;

    class PlusThread extends Thread {
        public void run() {
            try {
                myHandler.sendEmptyMessage(2);
            } catch (Exception e) {
                e.printStackTrace();
            }
            super.run();
        }
    }

    ;


    /**
     * Handler on the constructing thread's looper. Message 1 steps the count down while it is
     * above 0. Message 2 steps it up while it is below maximum and re-shows tvNum and btnMinus.
     * Both write tvNum directly and notify the listener.
     */
    Handler myHandler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    if (num > 0) {
                        num--;
                        tvNum.setText(String.valueOf(num));
                        acttonUpListener.onUpClick(num);
                    }
                    break;
                case 2:
                    if (num < maximum) {
                        num++;
                        tvNum.setText(String.valueOf(num));
                        tvNum.setVisibility(View.VISIBLE);
                        btnMinus.setVisibility(View.VISIBLE);
                        acttonUpListener.onUpClick(num);
                    }
                    break;
            }
        }

        ;
    };

}
