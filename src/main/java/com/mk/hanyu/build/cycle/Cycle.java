/*
 * Hands out values from fixed arrays in round-robin order through static methods, each array with
 * its own static cursor; the singleton instance holds no state of its own.
 */
package com.mk.hanyu.build.cycle;

import android.graphics.Color;

import com.dt.hy.main.R;

public class Cycle {

    private static int idIndex = 0;
    private static int textIndex = 0;
    private static int colorIndex = 0;
    private static int colorIndex2 = 0;

    private static Cycle instance = new Cycle();

    public static Cycle getInstance() {
        return instance;
    }

    private Cycle(){}

    static int nextId(){
        if(idIndex>=ids.length){
            idIndex = 0;
        }
        return ids[idIndex++];
    }

    static int nextText(){
        if(textIndex>=submitTexts.length){
            textIndex = 0;
        }
        return submitTexts[textIndex++];
    }

    /**
     * Wraps at the array length. With three colors, calls return entries 0, 1 and 2; the fourth
     * call finds colorIndex at 3, resets it and returns entry 0 again.
     */
    public static int nextColor() {
        if (colorIndex >= colors.length) {
            colorIndex = 0;
        }
        return colors[colorIndex++];
    }

    /**
     * Cycles through the same colors with a separate cursor, so it advances independently of
     * nextColor.
     */
    public static int nextAltColor() {
        if (colorIndex2 >= colors.length) {
            colorIndex2 = 0;
        }
        return colors[colorIndex2++];
    }

    //占位
    private static int[] ids = {};

    //文字
    private static int[] submitTexts = {
            R.string.quanzi_submit_text,
            R.string.quanzi_submit_image,
            R.string.quanzi_submit_video,
    };

    //颜色
    private static int[] colors = {
            Color.parseColor("#D87FEB"),
            Color.parseColor("#FF668A"),
            Color.parseColor("#FFAD42"),
    };
}
