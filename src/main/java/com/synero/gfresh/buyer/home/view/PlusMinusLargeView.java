/*
 * Quantity stepper for the home-page flash-sale area. The plus and minus areas change a count
 * between 0 and a maximum, show it as the text of btnPlus, and report each new count through
 * ActtonUpListener. Both clicks first require a logged-in account; otherwise they open the login
 * screen without changing the count. Callers must set the listener and the maximum before users
 * tap, because clicks call the listener with no null check and the maximum starts at 0. A Handler
 * also accepts messages 1 and 2 to step the count down or up within the same bounds.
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
 * 首页秒杀加减号
 * 
 */
@EViewGroup(R.layout.view_plus_large_minus)
public class PlusMinusLargeView extends LinearLayout{
	
    @ViewById
    TextView btnMinus,btnPlus;
    @ViewById
    LinearLayout linMinus,linPlus;
    
    /**
     * Current count, shown as the text of btnPlus rather than in a separate field.
     */
    private int num = 0;//默认值
    /**
     * Upper bound for plus taps. It stays 0 until setMaxNumber is called, so before then every
     * plus tap only shows the stock toast.
     */
    private int maximum = 0;//最大值
    private Context mContext;
    private MiusThread miusThread;
    private PlusThread plusThread;
    private boolean isOnLongClick = false;
    /**
     * When true, a count of 0 collapses the control to a bare add icon (see setNumberValue).
     */
    Boolean flag =false;
    public PlusMinusLargeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }
   
    public PlusMinusLargeView(Context context, AttributeSet attrs,
                              int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    private void init(Context context) {
        this.mContext = context;
    }
    
    /**
     * Runs once the views are bound, which initView and initListener need because they touch
     * btnPlus, linPlus and linMinus.
     */
    @AfterViews
    void afterView(){
    	initData();
        initView();
    	initListener();
    }
    
    private void  initView() {
        btnPlus.setInputType(InputType.TYPE_CLASS_NUMBER);
        btnPlus.setText(String.valueOf(num));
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
	}

	private void initMinus() {
		if (!AccountUtils.getInstance().isLogin()) {
			LoginActivity.launch(mContext);
			return;
		}
		isOnLongClick = false;
		// At 0 the count stays 0 but the listener still receives 0, so callers get a callback on
		// every logged-in minus tap.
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
		ManagerLog.v("maximum="+maximum);
        // At or above the maximum no change is made and a "已达库存" toast shows. For example, with
        // maximum 3 and count 3, the next tap only shows the toast and notifies nobody.
        if(num >= maximum){
            Toast.makeText(mContext, "已达库存", Toast.LENGTH_SHORT).show();
        }else{
            num ++;
            setNumberValue(num);
            acttonUpListener.onUpClick(num);
        }
	}
	
	public void setMaxNumber(int max,double cast){
		this.maximum = max;
	}
	
	/**
	 * Sets the count and redraws. With flag true and value 0, the text is cleared, btnPlus gets
	 * the plain add background and btnMinus is hidden. In every other case the number, the number
	 * background and both buttons are shown. It never notifies the listener.
	 */
	public void setNumberValue(int value){
		this.num = value;
		btnPlus.setText("" +value);
		if(value<=0&&flag){
            btnPlus.setText("");
            btnPlus.setBackgroundResource(R.drawable.g_cart_add_large);
			btnMinus.setVisibility(View.GONE);
		}else {
            btnPlus.setBackgroundResource(R.drawable.g_cart_add_large_tv);
            btnPlus.setVisibility(View.VISIBLE);
            btnMinus.setVisibility(View.VISIBLE);
		}
	}

	public void setMinusIsVisible(Boolean flag) {
		this.flag = flag;
	}

    
    private  ActtonUpListener acttonUpListener;
    public void setActtonUpClickListener(ActtonUpListener listener){
    	this.acttonUpListener = listener;
    }
    public interface ActtonUpListener{
    	public void onUpClick(int num);
    }

    /**
     * 长按处理
     */
    class MiusThread extends Thread{
        public void run() {
            try {
                myHandler.sendEmptyMessage(1);
            } catch (Exception e) {
                e.printStackTrace();
            }
            super.run();
        }
    };
    
    class PlusThread extends Thread{
        public void run() {
            try {
                myHandler.sendEmptyMessage(2);
            } catch (Exception e) {
                e.printStackTrace();
            }
            super.run();
        }
    };


    /**
     * Handler tied to the looper of the thread that builds the view. Message 1 decrements while
     * the count is above 0, and message 2 increments while it is below maximum. Each writes
     * btnPlus text directly and notifies the listener without going through setNumberValue, so the
     * flag-based collapse is not applied here.
     */
    Handler myHandler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
            case 1:
                if (num > 0 ) {
                    num--;
                    btnPlus.setText(String.valueOf(num));
                    acttonUpListener.onUpClick(num);
                }
                break;
            case 2:
                if (num < maximum ) {
                    num++;
                    btnPlus.setText(String.valueOf(num));
                    btnPlus.setVisibility(View.VISIBLE);
                    btnMinus.setVisibility(View.VISIBLE);
                    acttonUpListener.onUpClick(num);
                }
                break;
            }
        
        };
    };


}
