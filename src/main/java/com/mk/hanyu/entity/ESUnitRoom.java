/*
 * Holds a three-level tree parsed by Gson: the top list by unit, each unit's list2 of ESU entries,
 * and each ESU's list1 of ESR rooms. Reaching a room therefore takes three nested loops.
 */
package com.mk.hanyu.entity;

import java.util.List;

/**
 * Rooms of a building by unit (ESUR), then by floor (ESU) (Gson reply of the estate inquiry).
 */
public class ESUnitRoom {

    private List<ESUR> list;

    public List<ESUR> getList() {
        return list;
    }

    public static class ESUR {

        private String unit;
        /**
         * The key differs at each level (list, list2, list1) and each must match its JSON key
         * exactly. Any level left out of the reply stays null.
         */
        private List<ESU> list2;

        public String getUnit() {
            return unit;
        }

        public List<ESU> getList2() {
            return list2;
        }

        public static class ESU {

            private String build;
            private List<ESR> list1;

            public String getBuild() {
                return build;
            }

            public List<ESR> getList1() {
                return list1;
            }

            public static class ESR {

                private String id;
                private String rno;
                private String status;

                public String getId() {
                    return id;
                }

                public String getRno() {
                    return rno;
                }

                public String getStatus() {
                    return status;
                }
            }
        }
    }
}
