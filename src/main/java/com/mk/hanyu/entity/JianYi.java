/*
 * Holds one record of twelve string fields, each with a plain getter and setter that does no
 * checking or conversion. An instance is built either empty, with every field null until set, or
 * through the all-arguments constructor. Being Serializable, a whole record can be written to an
 * object stream.
 */
package com.mk.hanyu.entity;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the runtime derives one from the class shape; adding,
 * removing or retyping a field makes copies serialized earlier unreadable.
 */
public class JianYi implements Serializable {
	/**
	 * Fields are package-private, so classes in com.mk.hanyu.entity can read and write them
	 * directly without the accessors.
	 */
	String pphone;
	String paddress;
	String abackup3;
	String adate;
	String rno;
	String aid;
	String uname;
	String atitle;
	String ano;
	String acont;
	String adstate;
	String results;

	public JianYi() {
	}

	/**
	 * All twelve parameters are positional Strings, so two swapped arguments still compile; every
	 * caller must pass them in exactly this order.
	 */
	public JianYi(String pphone, String paddress, String abackup3,
			String adate, String rno, String aid, String uname, String atitle,
			String ano, String acont, String adstate, String results) {
		super();
		this.pphone = pphone;
		this.paddress = paddress;
		this.abackup3 = abackup3;
		this.adate = adate;
		this.rno = rno;
		this.aid = aid;
		this.uname = uname;
		this.atitle = atitle;
		this.ano = ano;
		this.acont = acont;
		this.adstate = adstate;
		this.results = results;
	}

	public String getResults() {
		return results;
	}

	public void setResults(String results) {
		this.results = results;
	}

	public String getAdstate() {
		return adstate;
	}

	public void setAdstate(String adstate) {
		this.adstate = adstate;
	}

	public String getPphone() {
		return pphone;
	}

	public void setPphone(String pphone) {
		this.pphone = pphone;
	}

	public String getPaddress() {
		return paddress;
	}

	public void setPaddress(String paddress) {
		this.paddress = paddress;
	}

	public String getAbackup3() {
		return abackup3;
	}

	public void setAbackup3(String abackup3) {
		this.abackup3 = abackup3;
	}

	public String getAdate() {
		return adate;
	}

	public void setAdate(String adate) {
		this.adate = adate;
	}

	public String getRno() {
		return rno;
	}

	public void setRno(String rno) {
		this.rno = rno;
	}

	public String getAid() {
		return aid;
	}

	public void setAid(String aid) {
		this.aid = aid;
	}

	public String getUname() {
		return uname;
	}

	public void setUname(String uname) {
		this.uname = uname;
	}

	public String getAtitle() {
		return atitle;
	}

	public void setAtitle(String atitle) {
		this.atitle = atitle;
	}

	public String getAno() {
		return ano;
	}

	public void setAno(String ano) {
		this.ano = ano;
	}

	public String getAcont() {
		return acont;
	}

	public void setAcont(String acont) {
		this.acont = acont;
	}

}
