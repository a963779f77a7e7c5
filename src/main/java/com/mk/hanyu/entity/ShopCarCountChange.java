package com.mk.hanyu.entity;

/**
 * A changed count of one shopping cart row: the row id and its new count.
 */
public class ShopCarCountChange {
    private String id;
    private String count;

    public ShopCarCountChange(String id, String count) {
        this.id = id;
        this.count = count;
    }

    public String getId() {
        return id;
    }

    public String getCount() {
        return count;
    }
}
