/*
 * Holds six string fields and one double, can be built empty or with all seven, and gives each a
 * plain getter and setter.
 */
package com.mk.hanyu.entity;

public class PayAllMsg {
	String jfdate;
	String manner;
	String remark;
	String fno;
	String invoice;
	/**
	 * totalmoney is text while amount is numeric, and nothing here keeps the two in step; a caller
	 * must parse totalmoney before comparing it with amount.
	 */
	String totalmoney;
	/**
	 * A binary double, so decimal values such as 0.1 are stored approximately; an instance built
	 * with the empty constructor reads 0.0.
	 */
	double amount;

	public PayAllMsg() {
	}

	public PayAllMsg(String jfdate, String manner, String remark, String fno,
			String invoice, String totalmoney, double amount) {
		super();
		this.jfdate = jfdate;
		this.manner = manner;
		this.remark = remark;
		this.fno = fno;
		this.invoice = invoice;
		this.totalmoney = totalmoney;
		this.amount = amount;
	}

	public String getJfdate() {
		return jfdate;
	}

	public void setJfdate(String jfdate) {
		this.jfdate = jfdate;
	}

	public String getManner() {
		return manner;
	}

	public void setManner(String manner) {
		this.manner = manner;
	}

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public String getFno() {
		return fno;
	}

	public void setFno(String fno) {
		this.fno = fno;
	}

	public String getInvoice() {
		return invoice;
	}

	public void setInvoice(String invoice) {
		this.invoice = invoice;
	}

	public String getTotalmoney() {
		return totalmoney;
	}

	public void setTotalmoney(String totalmoney) {
		this.totalmoney = totalmoney;
	}

	public double getAmount() {
		return amount;
	}

	public void setAmount(double amount) {
		this.amount = amount;
	}

}
