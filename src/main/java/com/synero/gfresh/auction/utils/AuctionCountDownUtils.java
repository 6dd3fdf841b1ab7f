/*
 * Drives a once-per-second countdown on an Android Handler and reports each tick to listeners.
 * startCountDown sets the target secondCount and sends the first message. Each message posts a
 * one-second Runnable that advances countDownSecond, fires the ten-second listener every tenth
 * tick when the target exceeds 10, reports progress and sends the next message, so the loop keeps
 * going until stopCountDown clears canRunCountDown. When countDownSecond reaches secondCount it
 * resets to 0, reports isOver true, and the loop runs another round. setSecondCount changes the
 * target and resets both counters while the loop runs.
 */
package com.synero.gfresh.auction.utils;

import android.os.Handler;
import android.os.Message;

import com.synero.gfresh.util.ManagerLog;

import org.androidannotations.annotations.EBean;

@EBean
public class AuctionCountDownUtils {
    /**
     * Seconds elapsed in the current round; reset to 0 when a round ends and by setSecondCount.
     */
    private int countDownSecond;
    private int secondCount;//传进来的秒数
    /**
     * Set only when startCountDown gets 300; passed with each tick and cleared once the isOver
     * callback has been delivered.
     */
    private boolean isUpgradeIndexData;
    /**
     * Ticks since the last ten-second callback.
     */
    private int tenCountDown = 0;

    public AuctionCountDownUtils() {
    }

    /**
     * Guards against a second loop: startCountDown does nothing while this is true.
     */
    private boolean canRunCountDown;

    /**
     * 到数之后onCountDownStatusListener 内回调的秒数需与参数同步
     *
     * @param second
     */
    public void startCountDown(int second) {
        if (!canRunCountDown) {
            if (second == 300) {
                isUpgradeIndexData = true;
            }
            secondCount = second;
            canRunCountDown = true;
            handler.sendEmptyMessage(0);
        }
    }

    public void stopCountDown() {
        // Clears the flag and drops the pending one-second post, so it sends no callback
        // and schedules nothing further.
        canRunCountDown = false;
        handler.removeCallbacksAndMessages(null);
    }

    private OnCountDownStatusListener onCountDownStatusListener;

    public OnCountDownStatusListener getOnCountDownStatusListener() {
        return onCountDownStatusListener;
    }

    public void setOnCountDownStatusListener(final OnCountDownStatusListener onCountDownStatusListener) {
        this.onCountDownStatusListener = onCountDownStatusListener;
    }

    /**
     * Remaining seconds, e.g. a target of 300 after 120 ticks gives 180.
     */
    public int getSurplusSecond() {
        return (secondCount - countDownSecond);
    }

    private int surplusSecond;

    public void setSurplusSecond(int second) {
        surplusSecond = second;
    }

    private OnTenCountDownStatusListener onTenCountDownStatusListener;

    public OnTenCountDownStatusListener getOnTenCountDownStatusListener() {
        return onTenCountDownStatusListener;
    }

    public void setOnTenCountDownStatusListener(final OnTenCountDownStatusListener onTenCountDownStatusListener) {
        this.onTenCountDownStatusListener = onTenCountDownStatusListener;
    }

    public int getCountDownSecond() {
        return countDownSecond;
    }

    public void setCountDownSecond(int countDownSecond) {
        this.countDownSecond = countDownSecond;
    }

    public void setSecondCount(int second) {
        // Zero is replaced by 10, so a round never has zero length.
        if (second == 0) second = 10;
        secondCount = second;
        countDownSecond = 0;
        tenCountDown = 0;
    }

    public int getSecondCount() {
        return secondCount;
    }


    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (canRunCountDown) {
                        if (countDownSecond < secondCount) {
                            countDownSecond++;
                            tenCountDown++;
                            // Fires on ticks 10, 20, 30 and so on, but only when the target is
                            // above 10; for example, a target of 10 gets no ten-second callback.
                            if (tenCountDown == 10 && secondCount > 10) {
                                ManagerLog.i("-------tenCountDown");
                                if (onTenCountDownStatusListener != null) {
                                    onTenCountDownStatusListener.onTenCountDownStatusListener();
                                }
                                tenCountDown = 0;
                            }

                            if (onCountDownStatusListener != null) {
                                onCountDownStatusListener.onCountDownStatusListener(false, countDownSecond, isUpgradeIndexData);
                            }

                        } else {
                            // Round finished: the counter restarts at 0 and the same target
                            // repeats on the following ticks.
                            countDownSecond = 0;
                            if (onCountDownStatusListener != null) {
                                onCountDownStatusListener.onCountDownStatusListener(true, countDownSecond, isUpgradeIndexData);
                                isUpgradeIndexData = false;
                            }
                        }
                        ManagerLog.i("----countDownSecond = " + getSurplusSecond());
                        // Queues the next cycle, which posts another one-second Runnable.
                        handler.sendEmptyMessage(0);
                    }
                }
            }, 1000);
        }
    };

    public interface OnCountDownStatusListener {
        void onCountDownStatusListener(boolean isOver, int second, boolean ret);
    }

    public interface OnTenCountDownStatusListener {
        void onTenCountDownStatusListener();
    }
}
