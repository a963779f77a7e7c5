/*
 * Holds one parking space as nine values fixed at construction and read through getters. Because
 * it is Serializable, it travels whole in an Intent.
 */
package com.mk.hanyu.entity;

import java.io.Serializable;
import java.util.List;

/**
 * A parking space to rent. Serializable: it is handed to the detail screen in an Intent.
 */
public class Park implements Serializable {

    private String project;
    private String name;
    private String type;
    private String number;
    private String size;
    private String phone;
    private String remark;
    private List<String> urls;
    private String date;

    /**
     * Stores the urls list as given, without copying, so later changes through the caller's
     * reference or through getUrls show in this Park. The list must be a serializable type such as
     * ArrayList, or writing the Park out fails.
     */
    public Park(String project, String name, String type, String number, String size, String phone,
            String remark, List<String> urls, String date) {
        this.project = project;
        this.name = name;
        this.type = type;
        this.number = number;
        this.size = size;
        this.phone = phone;
        this.remark = remark;
        this.urls = urls;
        this.date = date;
    }

    public String getProject() {
        return project;
    }

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }

    public String getNumber() {
        return number;
    }

    public String getSize() {
        return size;
    }

    public String getPhone() {
        return phone;
    }

    public String getRemark() {
        return remark;
    }

    public List<String> getUrls() {
        return urls;
    }

    public String getDate() {
        return date;
    }
}
