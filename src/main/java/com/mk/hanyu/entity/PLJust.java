/*
 * Holds four string values, each with a plain getter and setter, and can be built empty or with
 * all four at once; it is Serializable with no declared serialVersionUID, so changing its fields
 * changes the derived id.
 */
package com.mk.hanyu.entity;

import java.io.Serializable;

public class PLJust implements Serializable {
	String comment;
	/**
	 * Held as text, so any numeric use needs parsing first.
	 */
	String fraction;
	String satisfied;
	String paddress;

	public PLJust() {
	}

	public PLJust(String comment, String fraction, String satisfied,
			String paddress) {
		super();
		this.comment = comment;
		this.fraction = fraction;
		this.satisfied = satisfied;
		this.paddress = paddress;
	}

	public String getComment() {
		return comment;
	}

	public void setComment(String comment) {
		this.comment = comment;
	}

	public String getFraction() {
		return fraction;
	}

	public void setFraction(String fraction) {
		this.fraction = fraction;
	}

	public String getSatisfied() {
		return satisfied;
	}

	public void setSatisfied(String satisfied) {
		this.satisfied = satisfied;
	}

	public String getPaddress() {
		return paddress;
	}

	public void setPaddress(String paddress) {
		this.paddress = paddress;
	}

}
