/*
 * Runs a once-a-second tick through a Handler on the creating thread's looper while
 * canRunCountDown is set. Each tick adds one to secondCount and calls the optional listener. Each
 * message posts a one-second delayed runnable that sends the message again, which keeps the loop
 * going. stopCountDown clears the flag so the pending runnable does nothing.
 */
package com.synero.gfresh.buyer.product.utils;

import android.os.Handler;
import android.os.Message;

import org.androidannotations.annotations.EBean;

@EBean
public class ProductCountDownUtils {
	private CountDownListener countDownListener;
	private boolean canRunCountDown;
	private int secondCount;

	public void startCountDown() {
		if (canRunCountDown) {
			return;
		}
		canRunCountDown = true;
		// Drops any message or runnable still queued from an earlier run, so stopping and
		// restarting within a second never leaves two loops running.
		handler.removeCallbacksAndMessages(null);
		handler.sendEmptyMessage(0);
	}

	public void stopCountDown() {
		canRunCountDown = false;
	}

	// 接受结果，这儿用了计时调度器，可以理解我在这里做了一个定时器
	private Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			// 每秒计数一次，直到停止倒计时
			handler.postDelayed(new Runnable() {
				@Override
				public void run() {
					// Checked when the delayed runnable fires, so a stop during the one-second
					// wait ends the loop without another count.
					if (canRunCountDown) {
						secondCount++;
						if (countDownListener != null) {
							countDownListener.onCountDown();
						}
						handler.sendEmptyMessage(0);
					}
				}
			}, 1000);
		}
	};

	public interface CountDownListener {
		public void onCountDown();
	}

	public CountDownListener getCountDownListener() {
		return countDownListener;
	}

	public void setCountDownListener(CountDownListener countDownListener) {
		this.countDownListener = countDownListener;
	}

	public int getSecondCount() {
		return secondCount;
	}

	public void setSecondCount(int secondCount) {
		this.secondCount = secondCount;
	}

}
