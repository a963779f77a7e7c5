/*
 * A dialog built in code with a title line, a dropdown spinner and two equal-width buttons. The
 * constructor builds and sets the content. Callers fetch the spinner and buttons by id from
 * getContentView to fill the spinner and handle clicks, since this class adds no adapter or
 * listeners. setTitle is overridden to write into the content's own title text, because the
 * window's title bar is removed.
 */
package com.mk.hanyu.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.dt.hy.main.R;

/**
 * Dialog for choosing one entry from a spinner: a title, the spinner (spinner_dialog) and the
 * confirm (bt_dialog_ok) and quit (bt_dialog_quit) buttons, looked up by the caller in
 * {@link #getContentView()}.
 */
public class SelectDialog extends Dialog {

    private final View contentView;
    private final TextView titleView;

    public SelectDialog(Context context, int themeResId) {
        super(context, themeResId);
        // Has to come before setContentView; requesting a window feature after content is set
        // throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        float density = context.getResources().getDisplayMetrics().density;
        int pad = (int) (16 * density);
        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setPadding(pad, pad, pad, pad);
        box.setBackgroundColor(Color.WHITE);
        titleView = new TextView(context);
        titleView.setTextColor(Color.BLACK);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        box.addView(titleView);
        // MODE_DROPDOWN shows the choices in a list under the spinner rather than in a separate
        // dialog.
        Spinner spinner = new Spinner(context, Spinner.MODE_DROPDOWN);
        spinner.setId(R.id.spinner_dialog);
        box.addView(spinner, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        LinearLayout buttons = new LinearLayout(context);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        Button ok = new Button(context);
        ok.setId(R.id.bt_dialog_ok);
        ok.setText("确定");
        // Width 0 with weight 1 gives each of the two buttons half of the row.
        buttons.addView(ok, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        Button quit = new Button(context);
        quit.setId(R.id.bt_dialog_quit);
        quit.setText("取消");
        buttons.addView(quit, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        box.addView(buttons);
        contentView = box;
        setContentView(box);
    }

    public View getContentView() {
        return contentView;
    }

    @Override
    public void setTitle(CharSequence title) {
        // Dialog's setTitle(int) resolves the string and calls this method, so both forms land in
        // the layout's title view.
        titleView.setText(title);
    }
}
