/*
 * Plain holder for two Strings, broadGeading and logo, set through either constructor or the
 * setters; the no-argument constructor leaves both null.
 */
package com.mk.hanyu.entity;

public class BianMing {
    String broadGeading;
    String logo;

    public BianMing(){
    }
    public BianMing(String broadGeading,String logo){
        this.broadGeading = broadGeading;
        this.logo = logo;
    }

    public String getBroadGeading() {
        return broadGeading;
    }

    public void setBroadGeading(String broadGeading) {
        this.broadGeading = broadGeading;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }
}
