/*
 * Carries one order record as twenty-two string fields, each with a plain getter and setter and no
 * validation. It is built either empty, with every field null, or through one constructor taking
 * all values in a fixed order. Every value, including ones named as prices and times, is held as
 * text, so callers parse them before doing arithmetic or comparisons. Being Serializable, a whole
 * order can be written to an object stream.
 */
package com.mk.hanyu.entity;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the runtime computes one from the class structure; changing
 * any field changes it and breaks reading older serialized orders.
 */
public class OrderMsg implements Serializable {
	String feesinfoId;
	String orderPeople;
	String orderNo;
	/**
	 * Amounts such as newPrice and receivables are text; compare or add them only after parsing,
	 * since string order puts "9" after "10".
	 */
	String newPrice;
	String payInfo;
	String orderStruts;
	String orderName;
	String roomId;
	String orderTime;
	String orderRemark;
	String payTime;
	/**
	 * These upper-case names differ from the lowerCamel style of the other fields; bean
	 * introspection keeps a name as written when its first two letters are upper case, so the
	 * property is APP_ID, and likewise WX_notifiy_url.
	 */
	String APP_ID;
	String MCH_ID;
	String API_KEY;
	String WX_notifiy_url;
	String prepay_id;
	String ifclient;
	String address;
	String code_url;
	String receivables;
	String isUse;
	String ys;

	public OrderMsg() {
	}

	/**
	 * Twenty-two String parameters in a fixed order, so a swapped pair compiles silently; appId,
	 * mchId, apiKey and wxNotifiyUrl go into the four upper-case fields.
	 */
	public OrderMsg(String feesinfoId, String orderPeople, String orderNo,
			String newPrice, String payInfo, String orderStruts,
			String orderName, String roomId, String orderTime,
			String orderRemark, String payTime, String appId, String mchId,
			String apiKey, String wxNotifiyUrl, String prepay_id,
			String ifclient, String address, String code_url,String receivables,String isUse,String ys) {
		super();
		this.feesinfoId = feesinfoId;
		this.orderPeople = orderPeople;
		this.orderNo = orderNo;
		this.newPrice = newPrice;
		this.payInfo = payInfo;
		this.orderStruts = orderStruts;
		this.orderName = orderName;
		this.roomId = roomId;
		this.orderTime = orderTime;
		this.orderRemark = orderRemark;
		this.payTime = payTime;
		// No this. is needed here because the parameter is named appId, so APP_ID can only mean
		// the field.
		APP_ID = appId;
		MCH_ID = mchId;
		API_KEY = apiKey;
		WX_notifiy_url = wxNotifiyUrl;
		this.prepay_id = prepay_id;
		this.ifclient = ifclient;
		this.address = address;
		this.code_url = code_url;
		this.receivables=receivables;
		this.isUse = isUse;
		this.ys = ys;
	}

	public String getReceivables() {
		return receivables;
	}

	public void setReceivables(String receivables) {
		this.receivables = receivables;
	}

	public String getIsUse() {
		return isUse;
	}

	public void setIsUse(String isUse) {
		this.isUse = isUse;
	}

	public String getYs() {
		return ys;
	}

	public void setYs(String ys) {
		this.ys = ys;
	}

	public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public String getCode_url() {
		return code_url;
	}

	public void setCode_url(String code_url) {
		this.code_url = code_url;
	}

	public String getIfclient() {
		return ifclient;
	}

	public void setIfclient(String ifclient) {
		this.ifclient = ifclient;
	}

	public String getFeesinfoId() {
		return feesinfoId;
	}

	public void setFeesinfoId(String feesinfoId) {
		this.feesinfoId = feesinfoId;
	}

	public String getOrderPeople() {
		return orderPeople;
	}

	public void setOrderPeople(String orderPeople) {
		this.orderPeople = orderPeople;
	}

	public String getOrderNo() {
		return orderNo;
	}

	public void setOrderNo(String orderNo) {
		this.orderNo = orderNo;
	}

	public String getNewPrice() {
		return newPrice;
	}

	public void setNewPrice(String newPrice) {
		this.newPrice = newPrice;
	}

	public String getPayInfo() {
		return payInfo;
	}

	public void setPayInfo(String payInfo) {
		this.payInfo = payInfo;
	}

	public String getOrderStruts() {
		return orderStruts;
	}

	public void setOrderStruts(String orderStruts) {
		this.orderStruts = orderStruts;
	}

	public String getOrderName() {
		return orderName;
	}

	public void setOrderName(String orderName) {
		this.orderName = orderName;
	}

	public String getRoomId() {
		return roomId;
	}

	public void setRoomId(String roomId) {
		this.roomId = roomId;
	}

	public String getOrderTime() {
		return orderTime;
	}

	public void setOrderTime(String orderTime) {
		this.orderTime = orderTime;
	}

	public String getOrderRemark() {
		return orderRemark;
	}

	public void setOrderRemark(String orderRemark) {
		this.orderRemark = orderRemark;
	}

	public String getPayTime() {
		return payTime;
	}

	public void setPayTime(String payTime) {
		this.payTime = payTime;
	}

	public String getAPP_ID() {
		return APP_ID;
	}

	/**
	 * Java names are case-sensitive, so the parameter aPP_ID is distinct from the field APP_ID and
	 * the assignment reaches the field.
	 */
	public void setAPP_ID(String aPP_ID) {
		APP_ID = aPP_ID;
	}

	public String getMCH_ID() {
		return MCH_ID;
	}

	public void setMCH_ID(String mCH_ID) {
		MCH_ID = mCH_ID;
	}

	public String getAPI_KEY() {
		return API_KEY;
	}

	public void setAPI_KEY(String aPI_KEY) {
		API_KEY = aPI_KEY;
	}

	public String getWX_notifiy_url() {
		return WX_notifiy_url;
	}

	public void setWX_notifiy_url(String wX_notifiy_url) {
		WX_notifiy_url = wX_notifiy_url;
	}

	public String getPrepay_id() {
		return prepay_id;
	}

	public void setPrepay_id(String prepay_id) {
		this.prepay_id = prepay_id;
	}

}
