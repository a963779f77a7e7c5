/*
 * Holds four String values with getters and setters and is Serializable; the four-argument
 * constructor fills all of them, while the empty one leaves them null.
 */
package com.mk.hanyu.entity;

import java.io.Serializable;

public class SouSuo implements Serializable {
    String cbackup5;
    String ccdate;
    String compstate;

    public String getCompstate() {
        return compstate;
    }

    public void setCompstate(String compstate) {
        this.compstate = compstate;
    }

    public SouSuo() {
    }

    public SouSuo(String cbackup5, String ccdate, String compstate, String cresult) {
        this.cbackup5 = cbackup5;
        this.ccdate = ccdate;
        this.compstate = compstate;
        this.cresult = cresult;
    }

    public String getCresult() {
        return cresult;
    }

    public void setCresult(String cresult) {
        this.cresult = cresult;
    }

    /**
     * Declared below the constructor that assigns it; in Java the order of field declarations
     * inside a class does not affect access from methods, so this placement changes nothing.
     */
    String cresult;

    public String getCbackup5() {
        return cbackup5;
    }

    public void setCbackup5(String cbackup5) {
        this.cbackup5 = cbackup5;
    }

    public String getCcdate() {
        return ccdate;
    }

    public void setCcdate(String ccdate) {
        this.ccdate = ccdate;
    }
}
