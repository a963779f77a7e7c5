/*
 * Keeps one shared stack of open activities so code can find the top one or finish activities from
 * the top down. The stack is static and is created on the first pushActivity call, so that call
 * comes before currentActivity, finishActivity or finishUntil.
 */
package com.mk.hanyu.main;

import android.app.Activity;

import java.util.Stack;

public class ActivityStack {

    private static ActivityStack instance = null;

    private static Stack<Activity> stack;

    private ActivityStack() {
    }

    public static ActivityStack getInstance() {
        if(instance == null){
            instance = new ActivityStack();
        }
        return instance;
    }

    /**
     * 获取当前Activity（堆栈中最后一个压入的）
     */
    public Activity currentActivity(){
        return !stack.empty()?stack.lastElement():null;
    }

    /**
     * 结束指定的Activity并将其移出堆栈
     */
    public void finishActivity(Activity activity){
        if (activity != null) {
            activity.finish();
            stack.remove(activity);
        }
    }

    /**
     *将Activity推入栈中
     */
    public void pushActivity(Activity activity){
        if (stack == null) {
            stack = new Stack<Activity>();
        }
        stack.add(activity);
    }

    /**
     * 从栈顶依次结束Activity，直到栈空或栈顶为指定类型
     */
    public void finishUntil(Class activity){
        while (true){
            Activity toRemove = currentActivity();
            // Stops at an empty stack or at the first activity whose class equals the given class
            // exactly; a subclass does not match.
            if (toRemove == null || toRemove.getClass().equals(activity))
                break;
            else
                finishActivity(toRemove);
        }
    }
}
