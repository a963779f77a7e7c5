package com.mk.hanyu.entity;

import java.util.List;

/**
 * The attributes to choose for a product (Gson reply).
 */
public class ShopSilf {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    /**
     * An attribute (itemName) and its comma-separated values (item).
     */
    public static class ListBean {

        private String itemName;
        private String item;

        public String getItemName() {
            return itemName;
        }

        public String getItem() {
            return item;
        }
    }
}
