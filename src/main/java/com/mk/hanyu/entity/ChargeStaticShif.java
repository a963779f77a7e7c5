package com.mk.hanyu.entity;

import java.util.List;

/**
 * Fee items to choose from in the charge statistics (Gson reply).
 */
public class ChargeStaticShif {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    /**
     * A fee item. flag is not sent by the server: it marks the item as ticked in the drop-down.
     */
    public static class ListBean {

        private String id;
        private String name;
        private boolean flag;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public boolean getFlag() {
            return flag;
        }

        public void setFlag(boolean flag) {
            this.flag = flag;
        }
    }
}
