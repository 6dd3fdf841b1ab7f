/*
 * Serializable container for home-screen content: four typed lists plus a string array.
 * HomeDataResponse carries it as its data. Each getter hands back the stored reference rather than
 * a copy, so changes a caller makes to a returned list or array show up in this object too.
 */
package com.synero.gfresh.response;

import com.synero.gfresh.main.bean.HomeAreaListInfo;
import com.synero.gfresh.main.bean.HomeBananerInfo;
import com.synero.gfresh.main.bean.HomeBrankingListInfo;
import com.synero.gfresh.main.bean.HomePortListInfo;

import java.io.Serializable;
import java.util.List;

public class HomeCategoryInfo implements Serializable {

	private static final long serialVersionUID = 4856415339584053566L;

	private List<HomePortListInfo> portList;
	
	private List<HomeBananerInfo> bananerList;
	
	private List<HomeAreaListInfo> homeAreaList;
	
	private List<HomeBrankingListInfo> rankingList;
	
	/**
	 * The array is kept and returned as given; a null or empty array is stored unchanged.
	 */
	private String[] timeList;

	public String[] getTimeList() {
		return timeList;
	}

	public void setTimeList(String[] timeList) {
		this.timeList = timeList;
	}

	public List<HomeBrankingListInfo> getRankingList() {
		return rankingList;
	}

	public void setRankingList(List<HomeBrankingListInfo> rankingList) {
		this.rankingList = rankingList;
	}

	public List<HomeAreaListInfo> getHomeAreaList() {
		return homeAreaList;
	}

	public void setHomeAreaList(List<HomeAreaListInfo> homeAreaList) {
		this.homeAreaList = homeAreaList;
	}

	public List<HomeBananerInfo> getBananerList() {
		return bananerList;
	}

	public void setBananerList(List<HomeBananerInfo> bananerList) {
		this.bananerList = bananerList;
	}

	public List<HomePortListInfo> getPortList() {
		return portList;
	}

	public void setPortList(List<HomePortListInfo> portList) {
		this.portList = portList;
	}

	/**
	 * Exposes the private serialization constant through a static accessor; it does not depend on
	 * any instance.
	 */
	public static long getSerialVersionUID() {
		return serialVersionUID;
	}
	
}
