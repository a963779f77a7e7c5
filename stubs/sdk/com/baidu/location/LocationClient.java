// Stand-in for the Baidu location SDK's client (no positioning device here): start() delivers one fix made from system properties.
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Each start() posts one {@link BDLocation} to the registered listeners on the main looper, if the
 * client is still started when the post runs. Its values come from these system properties:
 * <ul>
 * <li>{@code location.type}: the getLocType() code, default 161 (network fix; 61 GPS, 66 offline,
 * 167 server error, 63 network exception, 62 no criteria)</li>
 * <li>{@code location.latitude}, {@code location.longitude}: default 39.915, 116.404</li>
 * <li>{@code location.country}, {@code location.countryCode}: default 中国, 0</li>
 * <li>{@code location.city}, {@code location.cityCode}: default 北京市, 131</li>
 * <li>{@code location.district}, {@code location.street}: default 东城区, 东长安街</li>
 * <li>{@code location.address}: default country + city + district + street</li>
 * <li>{@code location.describe}: default 在{street}附近</li>
 * <li>{@code location.pois}: comma-separated POI names, default none</li>
 * <li>{@code location.altitude}: metres; a fix has an altitude only when it is set</li>
 * </ul>
 * Address fields, the description, the POI list and the altitude are filled only when the option
 * asks for them, as a real fix would be.
 */
public class LocationClient {

    private final List<BDLocationListener> listeners = new ArrayList<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private LocationClientOption option = new LocationClientOption();
    private boolean started;

    public LocationClient(Context context) {
    }

    public void setLocOption(LocationClientOption option) {
        if (option != null) {
            this.option = option;
        }
    }

    public void registerLocationListener(BDLocationListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void unRegisterLocationListener(BDLocationListener listener) {
        listeners.remove(listener);
    }

    public boolean isStarted() {
        return started;
    }

    public void start() {
        if (started) {
            return;
        }
        started = true;
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (!started) {
                    return;
                }
                BDLocation location = makeLocation();
                // A listener may unregister itself or stop the client from its callback.
                for (BDLocationListener listener : new ArrayList<>(listeners)) {
                    listener.onReceiveLocation(location);
                }
            }
        });
    }

    public void stop() {
        started = false;
    }

    private BDLocation makeLocation() {
        BDLocation location = new BDLocation();
        location.locType = Integer.parseInt(System.getProperty("location.type", "161"));
        location.time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date());
        location.latitude = Double.parseDouble(System.getProperty("location.latitude", "39.915"));
        location.longitude = Double.parseDouble(System.getProperty("location.longitude", "116.404"));
        location.radius = 30f;
        if (option.isNeedAddress()) {
            location.country = System.getProperty("location.country", "中国");
            location.countryCode = System.getProperty("location.countryCode", "0");
            location.city = System.getProperty("location.city", "北京市");
            location.cityCode = System.getProperty("location.cityCode", "131");
            location.district = System.getProperty("location.district", "东城区");
            location.street = System.getProperty("location.street", "东长安街");
            location.addrStr = System.getProperty("location.address",
                    location.country + location.city + location.district + location.street);
        }
        if (option.isNeedLocationDescribe()) {
            location.locationDescribe = System.getProperty("location.describe",
                    "在" + System.getProperty("location.street", "东长安街") + "附近");
        }
        if (option.isNeedPoiList()) {
            location.poiList = new ArrayList<>();
            for (String name : System.getProperty("location.pois", "").split(",")) {
                if (!name.trim().isEmpty()) {
                    location.poiList.add(new Poi(name.trim()));
                }
            }
        }
        String altitude = System.getProperty("location.altitude");
        if (option.isNeedAltitude() && altitude != null) {
            location.hasAltitude = true;
            location.altitude = Double.parseDouble(altitude);
        }
        return location;
    }
}
