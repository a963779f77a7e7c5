/*
 * Three network states; code here branches only on whether the state is NET_ERROR.
 */
package com.mk.hanyu.ui.enums;

public enum NetType {
    WIFI,
    MONET,
    NET_ERROR
}
