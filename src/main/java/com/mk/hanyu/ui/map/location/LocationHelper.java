/*
 * Wraps the Baidu location client. Each instance creates one client with a default option built on
 * first use, adds or removes listeners on it, and switches it on and off with start and stop.
 * setOption stops a running client before applying a new option and does not restart it, so
 * callers must call start again. start and stop check whether the client is running while holding
 * the instance lock, so repeated calls have no extra effect.
 */
package com.mk.hanyu.ui.map.location;

import android.content.Context;

import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;

/**
 * 描述:百度定位封装<br>
 */
public class LocationHelper {

    // 百度定位
    private LocationClient client = null;
    /**
     * option holds only what setOption applied. getOption returns null until then, even though the
     * default option is in use.
     */
    private LocationClientOption option, defaultOption;
    private Object lock = new Object();

    public LocationHelper(Context context) {
        synchronized (lock) {
            if (client == null) {
                client = new LocationClient(context);
                client.setLocOption(getDefaultOption());
            }
        }
    }

    /**
     * 设置百度定位监听
     */
    public boolean registerListener(BDLocationListener listener) {
        boolean flag = false;
        if (listener != null) {
            client.registerLocationListener(listener);
            flag = true;
        }
        return flag;
    }

    /**
     * 取消监听
     */
    public void unregisterListener(BDLocationListener listener) {
        if (listener != null) {
            client.unRegisterLocationListener(listener);
        }
    }

    /**
     * A null option is ignored and false is returned, and the client is left as it was.
     */
    public boolean setOption(LocationClientOption option) {
        boolean isSuccess = false;
        if (option != null) {
            if (client.isStarted())
                client.stop();
            this.option = option;
            client.setLocOption(option);
            isSuccess = true;
        }
        return isSuccess;
    }

    public LocationClientOption getOption() {
        return option;
    }

    public LocationClientOption getDefaultOption() {
        // Built once and then reused. It asks for high-accuracy fixes in bd09ll coordinates every
        // 3000 ms, with address, location description and nearby POI results.
        if (defaultOption == null) {
            defaultOption = new LocationClientOption();
            //定位模式：高精度
           defaultOption.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
            //返回百度经纬度坐标
            defaultOption.setCoorType("bd09ll");
            //发起定位请求的间隔，单位ms
            defaultOption.setScanSpan(3000);
            //需要地址信息
           defaultOption.setIsNeedAddress(true);
            //需要位置语义化结果
            defaultOption.setIsNeedLocationDescribe(true);
            defaultOption.setNeedDeviceDirect(false);
            defaultOption.setLocationNotify(false);
            defaultOption.setIgnoreKillProcess(true);
            defaultOption.setIsNeedLocationDescribe(true);
            //需要POI结果
            defaultOption.setIsNeedLocationPoiList(true);
            defaultOption.SetIgnoreCacheException(false);
            defaultOption.setIsNeedAltitude(false);
        }
        return defaultOption;
    }

    // 开始定位
    public void start() {
        synchronized (lock) {
            if (client != null && !client.isStarted()) {
                client.start();
            }
        }
    }

    // 停止定位
    public void stop() {
        synchronized (lock) {
            if (client != null && client.isStarted()) {
                client.stop();
            }
        }
    }

}
