/*
 * Holds three strings named DQG, JXBook and Bid with plain getters and setters. Nothing here
 * checks or builds their values, so each may be null.
 */
package com.synero.gfresh.main.bean;

import java.io.Serializable;

public class HomeURLMapInfo implements Serializable {
	
	private static final long serialVersionUID = 5713943045830938202L;
	
	private String DQG;
	private String JXBook;
	private String Bid;
	public String getBid() {
		return Bid;
	}
	public void setBid(String bid) {
		Bid = bid;
	}
	public String getDQG() {
		return DQG;
	}
	public void setDQG(String dQG) {
		DQG = dQG;
	}
	public String getJXBook() {
		return JXBook;
	}
	public void setJXBook(String jXBook) {
		JXBook = jXBook;
	}

}
