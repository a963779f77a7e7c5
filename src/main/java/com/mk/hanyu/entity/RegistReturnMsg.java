package com.mk.hanyu.entity;

/**
 * Reply to a merchant registration: status "success", or a reason.
 */
public class RegistReturnMsg {

    private String status;
    private String reason;

    public String getStatus() {
        return status;
    }

    public String getReason() {
        return reason;
    }
}
