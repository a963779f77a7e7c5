/*
 * Forms a three-level tree. The top object holds String summary fields plus a list of Builds, each
 * Builds holds a build String and a list1 of BuildMsg, and each BuildMsg carries id, roomId and
 * status. A reader walks list, then each entry's list1, and must check every list for null because
 * none is created here. All the summary values are kept as text, so any arithmetic on them needs
 * parsing first.
 */
package com.mk.hanyu.entity;

import java.util.List;

public class FloorPlans1 {
    /**
     * Stored by reference, so the list returned by getList is the same object that was passed to
     * setList.
     */
    private List<Builds> list;

    private String mjchuzulv;
    private String chaoqi;
    private String czchuzulv;
    private String yuliu;
    private String zaizhu;
    private String qianfei;
    private String yuding;
    private String kezu;
    private String yujing;

    public String getMjchuzulv() {
        return mjchuzulv;
    }

    public void setMjchuzulv(String mjchuzulv) {
        this.mjchuzulv = mjchuzulv;
    }

    public String getCzchuzulv() {
        return czchuzulv;
    }

    public void setCzchuzulv(String czchuzulv) {
        this.czchuzulv = czchuzulv;
    }

    public String getZaizhu() {
        return zaizhu;
    }

    public void setZaizhu(String zaizhu) {
        this.zaizhu = zaizhu;
    }

    public String getYuding() {
        return yuding;
    }

    public void setYuding(String yuding) {
        this.yuding = yuding;
    }

    public String getKezu() {
        return kezu;
    }

    public void setKezu(String kezu) {
        this.kezu = kezu;
    }

    public String getZongshu() {
        return zongshu;
    }

    public void setZongshu(String zongshu) {
        this.zongshu = zongshu;
    }

    /**
     * Java allows field declarations anywhere in the class body, so declaring zongshu after its
     * accessors changes nothing. It still starts null like the other summary fields.
     */
    private String zongshu;

    public List<Builds> getList() {
        return list;
    }

    public void setList(List<Builds> list) {
        this.list = list;
    }

    public String getChaoqi() {
        return chaoqi;
    }

    public void setChaoqi(String chaoqi) {
        this.chaoqi = chaoqi;
    }

    public String getYuliu() {
        return yuliu;
    }

    public void setYuliu(String yuliu) {
        this.yuliu = yuliu;
    }

    public String getQianfei() {
        return qianfei;
    }

    public void setQianfei(String qianfei) {
        this.qianfei = qianfei;
    }

    public String getYujing() {
        return yujing;
    }

    public void setYujing(String yujing) {
        this.yujing = yujing;
    }

    /**
     * Declared static, so a Builds can be created without a FloorPlans1 instance. Its list1 stays
     * null until setList1 is called.
     */
    public static class Builds {
        private String build;
        private List<BuildMsg> list1;

        public String getBuild() {
            return build;
        }

        public void setBuild(String build) {
            this.build = build;
        }

        public List<BuildMsg> getList1() {
            return list1;
        }

        public void setList1(List<BuildMsg> list1) {
            this.list1 = list1;
        }

        /**
         * Static two levels down, so it is built as new FloorPlans1.Builds.BuildMsg() with no
         * outer instances. id, roomId and status are free Strings with no fixed set of allowed
         * values.
         */
        public static class BuildMsg {
            private String id;
            private String roomId;
            private String status;


            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getRoomId() {
                return roomId;
            }

            public void setRoomId(String roomId) {
                this.roomId = roomId;
            }

            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
            }
        }
    }
}
