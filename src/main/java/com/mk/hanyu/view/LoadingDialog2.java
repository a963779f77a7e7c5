/*
 * Builds the download dialog's content in code and passes it to LoadingDialog, which sets it as
 * the content view instead of its spinner. The view is kept so that callers can find its progress
 * bar, percentage text and cancel button by id through getDialogView and update them. Nothing in
 * this class changes their values after the initial "0%" or wires the cancel button.
 */
package com.mk.hanyu.view;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.dt.hy.main.R;

/**
 * The loading dialog showing a download: a horizontal progress bar (pb_loading_word), the
 * percentage (tv_loading_num) and a cancel button (bt_exit_word), looked up by the caller in
 * {@link #getDialogView()}.
 */
public class LoadingDialog2 extends LoadingDialog {

    private final View dialogView;

    public LoadingDialog2(Context context, int themeResId) {
        // The view is built before the superclass constructor runs because it must be passed into
        // it; the private constructor then keeps the same view.
        this(context, themeResId, downloadView(context));
    }

    private LoadingDialog2(Context context, int themeResId, View content) {
        super(context, themeResId, content);
        dialogView = content;
    }

    public View getDialogView() {
        return dialogView;
    }

    private static View downloadView(Context context) {
        float density = context.getResources().getDisplayMetrics().density;
        int pad = (int) (16 * density);
        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setGravity(Gravity.CENTER_HORIZONTAL);
        box.setPadding(pad, pad, pad, pad);
        box.setBackgroundColor(Color.WHITE);
        TextView title = new TextView(context);
        title.setText("正在下载");
        title.setTextColor(Color.BLACK);
        box.addView(title);
        // The horizontal style gives a determinate bar that callers fill by setting its progress.
        ProgressBar progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        progressBar.setId(R.id.pb_loading_word);
        // Fixed width of 240dp; multiplying by density turns dp into pixels, e.g. 480px at density
        // 2.
        box.addView(progressBar, new LinearLayout.LayoutParams((int) (240 * density),
                LinearLayout.LayoutParams.WRAP_CONTENT));
        TextView percent = new TextView(context);
        percent.setId(R.id.tv_loading_num);
        percent.setText("0%");
        percent.setTextColor(Color.DKGRAY);
        box.addView(percent);
        Button cancel = new Button(context);
        cancel.setId(R.id.bt_exit_word);
        cancel.setText("取消");
        box.addView(cancel);
        return box;
    }
}
