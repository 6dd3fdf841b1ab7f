/*
 * Countdown button for requesting a verification code. A click only forwards to the listener's
 * confirmClick. The caller then calls canClick(true), which notifies onCodeButtonClick, starts a
 * daemon Timer and disables clicks. Each tick raises second on the timer thread and calls
 * setTimerText, which @UiThread routes to the main thread. There it shows the remaining seconds
 * and reports onTimeChanged, and at zero it cancels the timer, resets the count and label, and
 * re-enables clicks. @UiThread only works on the generated CodeButton_ class.
 */
package com.synero.gfresh.login.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;

import java.util.Timer;
import java.util.TimerTask;

import org.androidannotations.annotations.EView;
import org.androidannotations.annotations.UiThread;

@EView
public class CodeButton extends Button implements View.OnClickListener{

    private int second = 0;
    private Timer timer;
    /**
     * The first tick fires right away and shows 59. The 60th tick, 59 seconds later, brings the
     * remaining count to 0 and resets the button.
     */
    private static final int MAXSECOND = 60;
    private String defaultStr ="获取验证码";
    private OnCodeTimerListener onCodeTimerListener;

    public CodeButton(Context context) {
        super(context);
        init();
    }

    public CodeButton(Context context,AttributeSet attr){
        super(context,attr);
        init();
    }

    public OnCodeTimerListener getOnCodeTimerListener(){
        return onCodeTimerListener;
    }

    public void setOnCodeTimerListener(OnCodeTimerListener onCodeTimerListener){
        this.onCodeTimerListener = onCodeTimerListener;
    }

    private void init(){
        setOnClickListener(this);
        setText(defaultStr);
    }

    private void startTimer(){
        if (timer != null){
            timer = null;
        }
        // A daemon timer thread does not keep the process alive.
        timer = new Timer(true);
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                second++;
                setTimerText(MAXSECOND - second);
            }
        },0,1000);
    }

    private void stopTimer(){
        if (timer != null){
            timer.cancel();
        }
    }

    /**
     * This only notifies the listener and does not start the countdown; canClick does that.
     */
    void Click(){
        if (onCodeTimerListener!=null){
            onCodeTimerListener.confirmClick();
        }
    }

    @UiThread
    void setTimerText(int s){
        if (s > 0){
            setText("重新获取(" + s + "秒)");
            if (null != onCodeTimerListener){
                onCodeTimerListener.onTimeChanged(s);
            }
        }else {
            stopTimer();
            second = 0;
            setClickable(true);
            setText(defaultStr);
        }
    }

    /**
     * canClick(false) does nothing at all. setClickable(false) blocks further clicks until
     * setTimerText re-enables the button.
     */
    public void canClick(boolean isClick){
        if (isClick){
            if(null != onCodeTimerListener) {
                onCodeTimerListener.onCodeButtonClick();
            }

            startTimer();
            setClickable(false);
        }
    }

    @Override
    public void onClick(View v) {
        Click();
    }

    public interface OnCodeTimerListener{
        void confirmClick();
        void onCodeButtonClick();
        void onTimeChanged(int i);
    }
}
