// Stand-in for the Baidu push SDK's entry point (no push service here): records start/stop and answers with the bind/unbind broadcast.
package com.baidu.android.pushservice;

import android.content.Context;
import android.content.Intent;

import java.util.UUID;

/**
 * startWork marks push as started, keeps the api key, and sends the app's PushMessageReceiver its
 * onBind (error code 0) through the {@link PushMessageReceiver#ACTION_RECEIVE} broadcast, limited
 * to the app's own package. The channel id is the system property {@code push.channelId}, else
 * one made for this process; the user id likewise {@code push.userId}. stopWork marks push as
 * stopped and sends onUnbind. Tests read {@link #isStarted()} and {@link #getApiKey()}.
 */
public class PushManager {

    private static final String PROCESS_ID = UUID.randomUUID().toString().replace("-", "");
    private static boolean started;
    private static String apiKey;

    public static void startWork(Context context, int loginType, String apiKey) {
        PushManager.apiKey = apiKey;
        started = true;
        Intent intent = receiverIntent(context, PushMessageReceiver.METHOD_BIND);
        intent.putExtra("app_id", apiKey);
        intent.putExtra("user_id", System.getProperty("push.userId", "u" + PROCESS_ID.substring(0, 16)));
        intent.putExtra("channel_id", System.getProperty("push.channelId", "c" + PROCESS_ID.substring(16)));
        context.sendBroadcast(intent);
    }

    public static void stopWork(Context context) {
        started = false;
        context.sendBroadcast(receiverIntent(context, PushMessageReceiver.METHOD_UNBIND));
    }

    public static boolean isStarted() {
        return started;
    }

    public static String getApiKey() {
        return apiKey;
    }

    private static Intent receiverIntent(Context context, String method) {
        Intent intent = new Intent(PushMessageReceiver.ACTION_RECEIVE);
        intent.setPackage(context.getPackageName());
        intent.putExtra(PushMessageReceiver.EXTRA_METHOD, method);
        intent.putExtra("error_code", 0);
        intent.putExtra("request_id", UUID.randomUUID().toString());
        return intent;
    }
}
