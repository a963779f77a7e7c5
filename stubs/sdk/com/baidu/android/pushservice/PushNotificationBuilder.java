// Stand-in for the Baidu push SDK's notification builder base class (the app extends it).
package com.baidu.android.pushservice;

import android.app.Notification;
import android.content.Context;

public abstract class PushNotificationBuilder {

    public abstract Notification construct(Context context);
}
