/*
 * Holds five private string fields, reachable only through their getters and setters; an instance
 * is built empty or with all five.
 */
package com.mk.hanyu.entity;

public class PatorMsg {
	private String id;
	private String ename;
	/**
	 * Free text; nothing here limits struts to a fixed set of values.
	 */
	private String struts;
	private String mhdate;
	private String medate;

	public PatorMsg() {
	}

	public PatorMsg(String id, String ename, String struts, String mhdate,
			String medate) {
		super();
		this.id = id;
		this.ename = ename;
		this.struts = struts;
		this.mhdate = mhdate;
		this.medate = medate;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getEname() {
		return ename;
	}

	public void setEname(String ename) {
		this.ename = ename;
	}

	public String getStruts() {
		return struts;
	}

	public void setStruts(String struts) {
		this.struts = struts;
	}

	public String getMhdate() {
		return mhdate;
	}

	public void setMhdate(String mhdate) {
		this.mhdate = mhdate;
	}

	public String getMedate() {
		return medate;
	}

	public void setMedate(String medate) {
		this.medate = medate;
	}

}
