/*
 * Inspects the running process list and the top task to decide whether the app counts as
 * backgrounded. isAppBackground scans the processes unless the static flag is already set, then
 * falls back to isOtherAppOnTop, which reads only the single top task. Once the flag is set, later
 * calls skip the process scan entirely.
 */
package com.mk.hanyu.receiver;

import android.app.ActivityManager;
import android.app.KeyguardManager;
import android.content.Context;

import java.util.List;

/**
 * 检查应用的前后台状态
 */
public class AppBackgroundChecker {
    /**
     * Static, so it is shared by every instance. Once isAppBackground sets it to true, nothing
     * shown here resets it.
     */
    public static boolean backgrounded = false;

    private Context context;

    KeyguardManager keyguardManager;
    ActivityManager activityManager;
    public AppBackgroundChecker(Context context){
        this.context = context;
        activityManager=(ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        keyguardManager =(KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE);
    }

    public boolean isAppBackground() {
        if (!backgrounded) {
            String packageName = context.getPackageName();
            List<ActivityManager.RunningAppProcessInfo> procInfo = activityManager.getRunningAppProcesses();
            if (procInfo == null)
                return false;
            // This local shadows the static field. It starts true and flips to false when any
            // listed process reports foreground importance.
            boolean backgrounded = true;
            for (ActivityManager.RunningAppProcessInfo runningAppProcess : procInfo) {
                if (runningAppProcess.processName.equals(packageName)) {
                    if (runningAppProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_VISIBLE
                            || runningAppProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
                            || keyguardManager.inKeyguardRestrictedInputMode()) {
                        // Returns true as soon as this package's own process is visible or
                        // foreground, or the keyguard restricts input.
                        return true;
                    }
                }
                // Runs for every process, including other apps, so a foreground process from any
                // package clears the local flag.
                if (backgrounded && runningAppProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND)
                    backgrounded = false;
            }
            if (backgrounded) {
                // Writes the static field, not the local, so later calls take the else branch.
                this.backgrounded = true;
                if (isOtherAppOnTop()) {
                    //判断我们是不是在其他应用的上层
                    return false;
                }
            } else {
                return false;
            }
        } else {
            if (isOtherAppOnTop()) {//判断我们是不是在其他应用的上层
                return false;
            }
        }
        return true;

    }

    /** 判断我们是不是在其他应用的上层 **/
    public boolean isOtherAppOnTop() {
        @SuppressWarnings("deprecation")
        List<ActivityManager.RunningTaskInfo> tasksInfo = activityManager.getRunningTasks(1);
        // Only one task is requested. True means the top activity belongs to a different package,
        // and an empty list yields false.
        if (!tasksInfo.isEmpty() && tasksInfo.get(0).topActivity.getPackageName().equals(context.getPackageName()) == false) {
            return true;
        }
        return false;
    }
}
