/*
 * Gathers the two registration steps into one holder: step one's shop details go into a RegistSJ1
 * and step two's account into a RegistSJ2, each stored through its own setter. Both start null, so
 * code reading them must wait until each step has been stored. The holder itself is not
 * Serializable; only RegistSJ1 is.
 */
package com.mk.hanyu.entity;

import android.graphics.Bitmap;
import java.io.Serializable;

/**
 * What a merchant enters in the two registration steps.
 */
public class RegistSJ {

    /**
     * Null until setRegistSJ1 is called; the getter returns that same object, so edits made to it
     * show here.
     */
    private RegistSJ1 registSJ1;
    private RegistSJ2 registSJ2;

    public RegistSJ1 getRegistSJ1() {
        return registSJ1;
    }

    public void setRegistSJ1(RegistSJ1 registSJ1) {
        this.registSJ1 = registSJ1;
    }

    public RegistSJ2 getRegistSJ2() {
        return registSJ2;
    }

    public void setRegistSJ2(RegistSJ2 registSJ2) {
        this.registSJ2 = registSJ2;
    }

    /**
     * Step one: the shop, its place and its licence photo. Serializable: it is passed on in a
     * Bundle.
     */
    public static class RegistSJ1 implements Serializable {

        /**
         * Every text field starts null, and the setters store values as given, with no trimming or
         * checks.
         */
        private String type;
        private String name;
        private String phone;
        private String man;
        private String range;
        private String no;
        private String remark;
        private String address;
        /**
         * Latitude and longitude are doubles that stay 0.0 until set, so a stored 0.0, 0.0 cannot
         * be told apart from a place that was never chosen.
         */
        private double latitude;
        private double longitude;
        private Bitmap bitmap;

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getMan() {
            return man;
        }

        public void setMan(String man) {
            this.man = man;
        }

        public String getRange() {
            return range;
        }

        public void setRange(String range) {
            this.range = range;
        }

        public String getNo() {
            return no;
        }

        public void setNo(String no) {
            this.no = no;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public double getLatitude() {
            return latitude;
        }

        public void setLatitude(double latitude) {
            this.latitude = latitude;
        }

        public double getLongitude() {
            return longitude;
        }

        public void setLongitude(double longitude) {
            this.longitude = longitude;
        }

        public Bitmap getBitmap() {
            return bitmap;
        }

        /**
         * Keeps the reference it is given, not a copy, so recycling that Bitmap elsewhere affects
         * this one too.
         */
        public void setBitmap(Bitmap bitmap) {
            this.bitmap = bitmap;
        }
    }

    /**
     * Step two: the account.
     */
    public static class RegistSJ2 {

        /**
         * The account name and password are plain Strings, set separately and null until set.
         */
        private String uname;
        private String password;

        public String getUname() {
            return uname;
        }

        public void setUname(String uname) {
            this.uname = uname;
        }

        public String getPassword() {
            return password;
        }

        public void setPassword(String password) {
            this.password = password;
        }
    }
}
