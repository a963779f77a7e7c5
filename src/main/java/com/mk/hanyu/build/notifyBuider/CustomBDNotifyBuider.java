/*
 * Baidu push notification builder whose construct override returns null for every context,
 * building no Notification.
 */
package com.mk.hanyu.build.notifyBuider;

import android.app.Notification;
import android.content.Context;

import com.baidu.android.pushservice.PushNotificationBuilder;

public class CustomBDNotifyBuider extends PushNotificationBuilder {
    @Override
    public Notification construct(Context context) {
        return null;
    }
}
