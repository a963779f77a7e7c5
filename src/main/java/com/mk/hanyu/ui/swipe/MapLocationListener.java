/*
 * Location callback type that re-declares BDLocationListener's method receiving each BDLocation.
 */
package com.mk.hanyu.ui.swipe;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;

public interface MapLocationListener extends BDLocationListener {
    @Override
    void onReceiveLocation(BDLocation bdLocation);
}
