/*
 * Holds customer registration rows: EStateCustom wraps a list of ListBean, and each ListBean holds
 * one customer record as string fields only, with one get/set pair per field. No method derives or
 * checks values, so dates, phone numbers and card numbers remain raw text, and any format rules
 * live outside this class. A new object has a null list, and every ListBean field stays null until
 * its setter runs. The accessors appear in a different order from the field declarations, which
 * has no effect on behavior.
 */
package com.mk.hanyu.entity;

import java.util.List;

/**
 *@names: 客户登记表
 */

public class EStateCustom {

    /**
     * Kept by reference, so getList hands back the same list object that setList received.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Static nested type, so rows can be created without an EStateCustom instance.
     */
    public static class ListBean {

        private String bz;//备注
        /**
         * Identity, bank and card numbers are strings, which keeps leading zeros and any letters
         * intact; converting them to numeric types would lose the leading zeros.
         */
        private String ccard;//客户证件号码
        private String client;//客户名称
        private String cqz;//承租权证
        /**
         * The birth date text is stored unparsed, and no format is assumed or checked here.
         */
        private String csdate;//出生日期
        private String csex;//客户性别
        private String ctype;//客户类别
        /**
         * The dw- and da-prefixed fields all carry notes about non-residential owners, but the
         * class does not tie them to ctype, so any of these fields may be set for any customer.
         */
        private String danr;//非住宅户主单位内容
        private String dasl;//非住宅户主档案数量
        private String dwdh;//非住宅户主单位电话
        private String dwdz;//非住宅户主单位地址
        private String dwmc;//非住宅户主单位名称
        private String fklx;//付款方式
        /**
         * gz and yhzh are separate strings, and the class never copies one into the other.
         */
        private String gz;//住宅户主工资卡号/用于收费的银行卡号
        private String hf;//住宅户主收费用于划扣结算的银行名称
        private String jfsj;
        private String jjlxdh;//住宅户主紧急联系人联系电话
        private String jjlxr;//住宅户主紧急联系人
        private String jlsj;
        private String jmnd;//证件名称
        /**
         * lxdh1 and lxdh2 are independent, so an empty lxdh1 is not filled from lxdh2.
         */
        private String lxdh1;//联系电话1
        private String lxdh2;//联系电话2
        private String lxdz;//联系地址/楼栋-楼号
        private String lxr;
        private String nqycts;//代表证扣减次数
        private String rzsj;
        private String sfns;
        private String swdjh;
        private String yb;
        private String yhzh;
        private String yslf;//证件暨缴费期限
        private String yyzzh;
        /**
         * Held as a string, so the area must be parsed before any arithmetic, and a blank value
         * stays blank.
         */
        private String zm;//已使用面积
        private String zzjgdm;


        /**
         * Each accessor below reads or writes its field directly, with no null handling, trimming
         * or copying.
         */
        public String getClient() {
            return client;
        }

        public void setClient(String client) {
            this.client = client;
        }

        public String getCtype() {
            return ctype;
        }

        public void setCtype(String ctype) {
            this.ctype = ctype;
        }

        public String getCsex() {
            return csex;
        }

        public void setCsex(String csex) {
            this.csex = csex;
        }

        public String getYyzzh() {
            return yyzzh;
        }

        public void setYyzzh(String yyzzh) {
            this.yyzzh = yyzzh;
        }

        public String getCcard() {
            return ccard;
        }

        public void setCcard(String ccard) {
            this.ccard = ccard;
        }

        public String getSwdjh() {
            return swdjh;
        }

        public void setSwdjh(String swdjh) {
            this.swdjh = swdjh;
        }

        public String getHf() {
            return hf;
        }

        public void setHf(String hf) {
            this.hf = hf;
        }

        public String getZzjgdm() {
            return zzjgdm;
        }

        public void setZzjgdm(String zzjgdm) {
            this.zzjgdm = zzjgdm;
        }

        public String getCsdate() {
            return csdate;
        }

        public void setCsdate(String csdate) {
            this.csdate = csdate;
        }

        public String getSfns() {
            return sfns;
        }

        public void setSfns(String sfns) {
            this.sfns = sfns;
        }

        public String getYhzh() {
            return yhzh;
        }

        public void setYhzh(String yhzh) {
            this.yhzh = yhzh;
        }

        public String getDwmc() {
            return dwmc;
        }

        public void setDwmc(String dwmc) {
            this.dwmc = dwmc;
        }

        public String getLxr() {
            return lxr;
        }

        public void setLxr(String lxr) {
            this.lxr = lxr;
        }

        public String getDwdz() {
            return dwdz;
        }

        public void setDwdz(String dwdz) {
            this.dwdz = dwdz;
        }

        public String getLxdz() {
            return lxdz;
        }

        public void setLxdz(String lxdz) {
            this.lxdz = lxdz;
        }

        public String getDwdh() {
            return dwdh;
        }

        public void setDwdh(String dwdh) {
            this.dwdh = dwdh;
        }

        public String getLxdh1() {
            return lxdh1;
        }

        public void setLxdh1(String lxdh1) {
            this.lxdh1 = lxdh1;
        }

        public String getYb() {
            return yb;
        }

        public void setYb(String yb) {
            this.yb = yb;
        }

        public String getLxdh2() {
            return lxdh2;
        }

        public void setLxdh2(String lxdh2) {
            this.lxdh2 = lxdh2;
        }

        public String getJlsj() {
            return jlsj;
        }

        public void setJlsj(String jlsj) {
            this.jlsj = jlsj;
        }

        public String getJjlxr() {
            return jjlxr;
        }

        public void setJjlxr(String jjlxr) {
            this.jjlxr = jjlxr;
        }

        public String getRzsj() {
            return rzsj;
        }

        public void setRzsj(String rzsj) {
            this.rzsj = rzsj;
        }

        public String getJjlxdh() {
            return jjlxdh;
        }

        public void setJjlxdh(String jjlxdh) {
            this.jjlxdh = jjlxdh;
        }

        public String getJfsj() {
            return jfsj;
        }

        public void setJfsj(String jfsj) {
            this.jfsj = jfsj;
        }

        public String getFklx() {
            return fklx;
        }

        public void setFklx(String fklx) {
            this.fklx = fklx;
        }

        public String getZm() {
            return zm;
        }

        public void setZm(String zm) {
            this.zm = zm;
        }

        public String getYslf() {
            return yslf;
        }

        public void setYslf(String yslf) {
            this.yslf = yslf;
        }

        public String getCqz() {
            return cqz;
        }

        public void setCqz(String cqz) {
            this.cqz = cqz;
        }

        public String getDasl() {
            return dasl;
        }

        public void setDasl(String dasl) {
            this.dasl = dasl;
        }

        public String getDanr() {
            return danr;
        }

        public void setDanr(String danr) {
            this.danr = danr;
        }

        public String getNqycts() {
            return nqycts;
        }

        public void setNqycts(String nqycts) {
            this.nqycts = nqycts;
        }

        public String getJmnd() {
            return jmnd;
        }

        public void setJmnd(String jmnd) {
            this.jmnd = jmnd;
        }

        public String getGz() {
            return gz;
        }

        public void setGz(String gz) {
            this.gz = gz;
        }

        public String getBz() {
            return bz;
        }

        public void setBz(String bz) {
            this.bz = bz;
        }
    }
}
