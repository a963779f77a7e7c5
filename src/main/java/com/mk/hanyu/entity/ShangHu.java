package com.mk.hanyu.entity;

import java.io.Serializable;

/**
 * A merchant: name, telephone, address, what it offers (message) and its picture urls.
 * Serializable: it is handed on in an Intent and in fragment arguments.
 */
public class ShangHu implements Serializable {

    private String name;
    private String telephone;
    private String address;
    private String message;
    private String[] iconUrl;

    public ShangHu(String name, String telephone, String address, String message,
            String[] iconUrl) {
        this.name = name;
        this.telephone = telephone;
        this.address = address;
        this.message = message;
        this.iconUrl = iconUrl;
    }

    public String getName() {
        return name;
    }

    public String getTelephone() {
        return telephone;
    }

    public String getAddress() {
        return address;
    }

    public String getMessage() {
        return message;
    }

    public String[] getIconUrl() {
        return iconUrl;
    }
}
