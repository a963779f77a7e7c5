/*
 * Holds seven string fields and can be built empty or with all seven, each with a plain getter and
 * setter; it is not Serializable.
 */
package com.mk.hanyu.entity;

public class PatorFinishedDeviceMsg {
	/**
	 * id is a String, so identifiers compare with equals and sort as text, e.g. "10" before "9".
	 */
	String id;
	String ename;
	String mhdate;
	String medate;
	String rname;
	String mcontent;
	String pictureUrl;

	public PatorFinishedDeviceMsg() {
	}

	/**
	 * mhdate and medate are adjacent parameters of the same type, so swapping them compiles and
	 * goes unnoticed.
	 */
	public PatorFinishedDeviceMsg(String id, String ename, String mhdate,
			String medate, String rname, String mcontent, String pictureUrl) {
		super();
		this.id = id;
		this.ename = ename;
		this.mhdate = mhdate;
		this.medate = medate;
		this.rname = rname;
		this.mcontent = mcontent;
		this.pictureUrl = pictureUrl;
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

	public String getRname() {
		return rname;
	}

	public void setRname(String rname) {
		this.rname = rname;
	}

	public String getMcontent() {
		return mcontent;
	}

	public void setMcontent(String mcontent) {
		this.mcontent = mcontent;
	}

	public String getPictureUrl() {
		return pictureUrl;
	}

	public void setPictureUrl(String pictureUrl) {
		this.pictureUrl = pictureUrl;
	}

}
