/*
 * Singleton holding the auction phase flags, the current phase length in seconds and the last bid
 * time, plus helpers that store per-bid strings in ACache. getCountDown picks countDownSecond from
 * its inputs, and callers then read it through getCountDownSecond. The cache helpers append a
 * fixed suffix to the bid code, so the hash and advance-money values for one bid live under
 * separate keys.
 */
package com.synero.gfresh.auction.utils;

import android.content.Context;
import android.text.TextUtils;

import com.synero.gfresh.util.ACache;

public class AuctionStatusUtils {
	public static final int FINALTEMSECOND  = 10; //最终竞价阶段时长
	public static final int DEFAULTSECOND = 300;//每个(5分钟)阶段默认时长 = 完整的一轮竞价阶段

	private static AuctionStatusUtils instance;
	private boolean isAdvance; //是否预付款竞价
	private boolean isStartAuction;//是否开始竞价
	private boolean isEnd; //竞价结束
	private int countDownSecond; // 阶段时长
	private long lastAddAuctionTime;//最后提交竞价的时间

	/**
	 * 获取当前竞价类型(单例)
	 * 
	 * @return
	 */
	public static AuctionStatusUtils getInstance() {
		// Created on the first call and shared afterwards.
		if (instance == null)
			instance = new AuctionStatusUtils();
		return instance;
	}

	public boolean isAdvance() {
		return isAdvance;
	}

	/**
	 * Any positive value sets advance mode; zero or negative clears it.
	 */
	public void setAdvance(int advance) {
		if (advance > 0) {
			isAdvance = true;
			return;
		}
		isAdvance = false;
	}

	/**
	 * 获取当前竞价秒数
	 * 
	 * @param bool
	 *            是否到最终竞价阶段(true 是)
     * @param serverTime 服务器当前时间
	 *
	 * @param defaultSecond
	 *            每阶段总秒数,最终价格阶段是设死的,上次提交竞价阶段为从服务器获取(没获取到即为第一次提交竞价,该阶段是默认的)
	 */
	public void getCountDown(boolean bool, String serverTime, int defaultSecond, int second) {
		// Outside the final phase, an empty serverTime gives DEFAULTSECOND; otherwise the result
		// is the parsed value plus 70, e.g. "30" gives 100. A non-numeric string throws
		// NumberFormatException.
		if (!bool) {
			if(TextUtils.isEmpty(serverTime)){
				countDownSecond = DEFAULTSECOND;
			}else{
				countDownSecond = Integer.parseInt(serverTime) + 70;
			}
			return;
		}
        // In the final phase a positive defaultSecond wins; otherwise second is used, with 0
        // replaced by FINALTEMSECOND.
        if (defaultSecond > 0) {
            countDownSecond = defaultSecond;
            return;
        }



		if (second == 0) {
			countDownSecond = FINALTEMSECOND;
			return;
		}
		countDownSecond = second;
	}

	/**
	 * 是否开始实时竞拍
	 * 
	 * @param bool
	 * @param serverStatus
	 *            服务器当前状态
	 */
	public void initStartRealAuctionStatus(boolean bool, int serverStatus) {// true实时竞拍阶段，false预付款竞价阶段
		isStartAuction = bool;
	}

	/**
	 * 验证码存储
	 * 
	 * @param context
	 * @param hash
	 *            商品对应的验证码字符串
	 */
	public void setNumberHash(Context context, String bidcode, String hash) {
		// Keys become bidcode plus the suffix, e.g. bid "A1" is stored under "A1numberhash".
		bidcode = bidcode + "numberhash";
		ACache.get(context).put(bidcode, hash);
	}

	public String getNumberHash(Context context, String bidcode) {
		bidcode = bidcode + "numberhash";
		return ACache.get(context).getAsString(bidcode);
	}

	/**
	 * 提交了解价的
	 * 
	 * @param context
	 * @param bidcode
	 * @param bool
	 */
	public void setAdvanceMoneyHash(Context context, String bidcode, String bool) {
		// Stored under bidcode plus "AdvanceMoney", separate from the number hash of the same bid.
		bidcode = bidcode + "AdvanceMoney";
		ACache.get(context).put(bidcode, bool);
	}

	public String getAdvanceMoneyHash(Context context, String bidcode) {
		bidcode = bidcode + "AdvanceMoney";
		return ACache.get(context).getAsString(bidcode);
	}

	public int getCountDownSecond() {
		return countDownSecond;
	}

	public void setCountDownSecond(int countDownSecond) {
		this.countDownSecond = countDownSecond;
	}

	public boolean isStartAuction() {
		return isStartAuction;
	}

	public void setStartAuction(boolean startAuction) {
		isStartAuction = startAuction;
	}

	public long getLastAddAuctionTime(){
		return lastAddAuctionTime;
	}

	public void setLastAddAuctionTime(long lastAddAuctionTime){
		this.lastAddAuctionTime = lastAddAuctionTime;
	}

	public boolean isEnd() {
		return isEnd;
	}

	public void setEnd(boolean end) {
		isEnd = end;
	}
}
