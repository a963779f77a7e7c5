/*
 * Receives Baidu push callbacks and turns them into app actions. On bind, it sends the channel id
 * and the stored uid to the configured server through PushRegistrar. PushRegistrar reports back
 * via onResult, where a success summary stores the channel id in the "setting" preferences. A
 * notification click always opens HomeActivity, then reads the custom JSON and may start a second
 * screen chosen by its "WY" type and the stored "ifclient" role. Several other callbacks have
 * empty bodies.
 */
package com.mk.hanyu.receiver;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.baidu.android.pushservice.PushMessageReceiver;
import com.mk.hanyu.main.HomeActivity;
import com.mk.hanyu.net.PushRegistrar;
import com.mk.hanyu.ui.activity.commen.PassMsgActivity;
import com.mk.hanyu.ui.fuctionModel.login.ServerConfig;
import com.mk.hanyu.ui.fuctionModel.operator.repair.WeiXiuActivity;
import com.mk.hanyu.ui.fuctionModel.user.gonggao.GongGaoActivity;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 自定义百度推送消息接收
 */
public class MyBDPushTestReciver extends PushMessageReceiver implements PushRegistrar.PushCallback {

    @Override
    public void onBind(Context context, int i, String s, String s1, String s2, String s3) {
        // The parameters follow the log labels: error code, app id, user id, channel id and
        // request id. Only the channel id is forwarded.
        String responseString = "onBind errorCode=" + i + " appid="
                + s + " userId=" + s1 + " channelId=" + s2
                + " requestId=" + s3;
        Log.d(TAG, responseString);

        ServerConfig config = new ServerConfig(context);
        String server = config.getServerUrl();
        // Without a configured server nothing is registered, and the toast asks the user to
        // configure network settings first.
        if (server == null) {
            Toast.makeText(context, "请先配置网络参数", Toast.LENGTH_SHORT).show();
        } else {
            String openURL = server;

            SharedPreferences habit = context.getSharedPreferences("setting", Context.MODE_PRIVATE);
            String uid = habit.getString("uid", null);

            // Registration waits for a stored uid, so a bind that happens before any uid is saved
            // sends nothing.
            if (uid != null) {
                // The push-table path is appended here rather than taken from ApiPaths, giving for
                // example server + "/APPWY/appSavePushTable".
                openURL += "/APPWY/appSavePushTable";
                // This instance is passed as the callback, so PushRegistrar's outcome arrives in
                // onResult.
                PushRegistrar pushRegistrar = new PushRegistrar(s2, uid, openURL, context,this);
            }
        }

    }

    @Override
    public void onMessage(Context context, String s, String s1) {

    }

    @Override
    public void onNotificationClicked(Context context, String s, String s1, String s2) {
        Log.i(TAG, "onNotificationClicked: customContentString" + s2);
        Intent i = new Intent();
        // The home screen starts before the JSON is inspected, so even unparsable custom content
        // still lands the user on HomeActivity.
        i.setClass(context.getApplicationContext(), HomeActivity.class);
        // The application context is not an activity, so NEW_TASK is required to start an activity
        // from it.
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.getApplicationContext().startActivity(i);
        if (!TextUtils.isEmpty(s2)) {
            try {
                JSONObject jo = new JSONObject(s2);
                Log.e("onNotificationClicked: ", jo.toString());
                String type = null;
                // A missing or null "WY" key gives a null type, which matches none of the branches
                // below.
                type = jo.isNull("WY") ? null : jo.getString("WY");
                if ("notice".equals(type)) {
                    Intent j = new Intent();
                    j.setClass(context.getApplicationContext(), GongGaoActivity.class);
                    j.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.getApplicationContext().startActivity(j);
                } else if ("pinformation".equals(type)) {
                    String state = null;
                    state = context.getApplicationContext().getSharedPreferences("setting", Context.MODE_PRIVATE).getString("ifclient", "");
                    // The repair screen opens only when the stored "ifclient" equals "维修员"; any
                    // other value just logs.
                    if (!TextUtils.isEmpty(state) && state.equals("维修员")) {
                        Intent j = new Intent();
                        j.setClass(context.getApplicationContext(), WeiXiuActivity.class);
                        j.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.getApplicationContext().startActivity(j);
                    } else {
                        Log.e(TAG, "onNotificationClicked: state_error" );
                    }
                } else if ("application".equals(type)) {
                    // getInt throws JSONException when "id" is absent or not numeric. That
                    // exception is caught below, and no screen beyond HomeActivity opens.
                    int id = jo.getInt("id");
                    String state = null;
                    state = context.getApplicationContext().getSharedPreferences("setting", Context.MODE_PRIVATE).getString("ifclient", "");
                    if (!TextUtils.isEmpty(state) && state.equals("保安")) {
                        Intent j = new Intent();
                        j.setClass(context.getApplicationContext(), PassMsgActivity.class);
                        j.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        // The id travels as the int extra "appid".
                        j.putExtra("appid", id);
                        context.getApplicationContext().startActivity(j);
                    } else {
                        Log.e(TAG, "onNotificationClicked: state_error");
                    }
                }
            } catch (JSONException e) {

                e.printStackTrace();
            }
        }
        // The result only feeds a log line; it does not change which screens were started.
        boolean b = isInBackground(context);
        if (b) {
            Log.i(TAG, "onNotificationClicked: b--------");

        }

    }


    /**
     * 判断app在前台还是后台的方法
     *
     * @return 返回：如果是处于后台的话，返回true，如果是处于前台的话，返回false
     */
    public boolean isInBackground(Context context) {
        // Defaults to false, so a package absent from the process list is reported as foreground.
        boolean isInBackground = false;
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> runningProcesses = am.getRunningAppProcesses();
        for (ActivityManager.RunningAppProcessInfo processInfo : runningProcesses) {
            if (processInfo.processName.equals(context.getPackageName())) {

                Log.i("状态", processInfo.importance + "");

                // Only the exact BACKGROUND importance counts as background; every other
                // importance level falls into the foreground branch.
                if (processInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_BACKGROUND) {
                    Log.i("后台", processInfo.processName);
                    isInBackground = true;
                } else {
                    //at this time ,the app is running
                    isInBackground = false;
                    Log.i("前台", processInfo.processName);
                }
                // Stops at the first process whose name equals the package name.
                break;
            }
        }
        return isInBackground;
    }

    @Override
    public void onNotificationArrived(Context context, String s, String s1, String s2) {
        Log.d(TAG, "onNotificationArrived: title" + s + "description" + s1 + "custom" + s2);
        // Both background checks run here, but their results are only logged.
        AppBackgroundChecker appBackgroundChecker = new AppBackgroundChecker(context);
        boolean b;
        b = appBackgroundChecker.isAppBackground();
        isInBackground(context);
        Log.d(TAG, "onNotificationArrived: b" + b);
    }

    @Override
    public void onSetTags(Context context, int i, List<String> list, List<String> list1, String s) {

    }

    @Override
    public void onDelTags(Context context, int i, List<String> list, List<String> list1, String s) {

    }

    @Override
    public void onListTags(Context context, int i, List<String> list, String s) {

    }

    @Override
    public void onUnbind(Context context, int i, String s) {

    }

    @Override
    public void onResult(String summary, String channel, Context context) {
        Log.i("Reciver", "注册百度推送中channeId上传服务器" + summary);
        Log.i("Reciver", "channeId" + channel);
        // Only a "success" summary persists the channel id, and commit writes it synchronously.
        // Any other summary is logged and discarded.
        if ("success".equals(summary)) {
            SharedPreferences habit = context.getSharedPreferences("setting", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = habit.edit();
            editor.putString("channelId", channel);
            editor.commit();

        }

    }
}
