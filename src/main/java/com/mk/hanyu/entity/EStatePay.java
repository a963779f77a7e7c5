package com.mk.hanyu.entity;

import java.util.List;

/**
 * Fee records of a room (Gson reply of the estate inquiry).
 */
public class EStatePay {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    /** One fee record: the same fields as a lease payment instalment. */
    public static class ListBean extends ContractsPayMsg {
        public ListBean() {
            super(null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                    null, null, null, null, null, null, null, null, null, null, null, null, null);
        }
    }
}
