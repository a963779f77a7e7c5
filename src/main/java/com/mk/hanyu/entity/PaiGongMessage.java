/*
 * Holds six string fields, each with a getter and setter and no other behaviour.
 */
package com.mk.hanyu.entity;

public class PaiGongMessage {
	String dtime;
	String wname;
	String wcont;
	String jname;
	String pbei;
	String space1;

	/**
	 * The only constructor, so no empty instance exists: all six values, null allowed, must be
	 * supplied in this order at creation. Unlike JianYi, OrderMsg and PLJust, this class is not
	 * Serializable.
	 */
	public PaiGongMessage(String dtime, String wname, String wcont,
			String jname, String pbei, String space1) {
		super();
		this.dtime = dtime;
		this.wname = wname;
		this.wcont = wcont;
		this.jname = jname;
		this.pbei = pbei;
		this.space1 = space1;
	}

	public String getSpace1() {
		return space1;
	}

	public void setSpace1(String space1) {
		this.space1 = space1;
	}

	public String getDtime() {
		return dtime;
	}

	public void setDtime(String dtime) {
		this.dtime = dtime;
	}

	public String getWname() {
		return wname;
	}

	public void setWname(String wname) {
		this.wname = wname;
	}

	public String getWcont() {
		return wcont;
	}

	public void setWcont(String wcont) {
		this.wcont = wcont;
	}

	public String getJname() {
		return jname;
	}

	public void setJname(String jname) {
		this.jname = jname;
	}

	public String getPbei() {
		return pbei;
	}

	public void setPbei(String pbei) {
		this.pbei = pbei;
	}

}
