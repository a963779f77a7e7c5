package com.mk.hanyu.entity;

import java.io.Serializable;

/**
 * A shopping cart row (Gson): ssize is the count, sremark the chosen attributes, space1 the
 * picture.
 * checked and editing are the row's state on screen. Serializable: the chosen rows go to the order
 * screen in a Bundle.
 */
public class ShopCarEntity implements Serializable {

    private String id;
    private String price;
    private String ssize;
    private String remark;
    private String sremark;
    private String space1;
    private boolean checked;
    private boolean editing;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getSsize() {
        return ssize;
    }

    public void setSsize(String ssize) {
        this.ssize = ssize;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getSremark() {
        return sremark;
    }

    public void setSremark(String sremark) {
        this.sremark = sremark;
    }

    public String getSpace1() {
        return space1;
    }

    public void setSpace1(String space1) {
        this.space1 = space1;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public boolean isEditing() {
        return editing;
    }

    public void setEditing(boolean editing) {
        this.editing = editing;
    }
}
