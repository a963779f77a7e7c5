/*
 * Provides a free-text comment box capped at MAX_LENGTH weighted characters, with a label showing
 * how many remain. A TextWatcher trims any edit that pushes the weighted length over the cap, then
 * refreshes the label. measureLength supplies the weighting used for both the cap and the label.
 * The back label closes the screen.
 */
package com.mk.hanyu.ui.activity.commen;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.dt.hy.main.R;
import com.mk.hanyu.base.BaseActivity;
import com.mk.hanyu.ui.enums.NetType;

public class YueYuPLActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Limit in measureLength units, where two ASCII characters count as one.
     */
    private static final int MAX_LENGTH = 100;

    @BindView(R.id.tv_yuyue_pl_back)
    TextView tv_yuyue_pl_back;
    @BindView(R.id.yuyue_suggest)
    EditText yuyue_suggest;
    @BindView(R.id.yuyue_count)
    TextView yuyue_count;
    @BindView(R.id.bt_yuyue_pl_up)
    Button mBtYuyuePlUp;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_yue_yu_pl;
    }

    @Override
    protected void initData() {
        setupEditText();
    }

    private void setupEditText() {
        yuyue_suggest.setSingleLine(false);
        yuyue_suggest.addTextChangedListener(textWatcher);
        // Puts the cursor after any existing text.
        yuyue_suggest.setSelection(yuyue_suggest.length());
        tv_yuyue_pl_back.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_yuyue_pl_back:
                finish();
                break;
        }
    }

    /**
     * 计算输入内容的字数，一个汉字=两个英文字母，一个中文标点=两个英文标点 注意：该函数的不适用于对单个字符进行计算，因为单个字符四舍五入后都是1
     */
    private long measureLength(CharSequence c) {
        double len = 0;
        for (int i = 0; i < c.length(); i++) {
            int tmp = (int) c.charAt(i);
            // Codes 1 to 126 add half a unit; everything else, including 0 and 127, adds one. For
            // example, "ab中" gives 0.5 + 0.5 + 1 = 2.
            if (tmp > 0 && tmp < 127) {
                len += 0.5;
            } else {
                len++;
            }
        }
        // Rounds halves up, so "abc" (1.5) counts as 2.
        return Math.round(len);
    }

    private long getInputLength() {
        return measureLength(yuyue_suggest.getText().toString());
    }

    private void updateCountHint() {
        // For example, 30 ASCII letters measure 15, so the label shows 85 remaining.
        yuyue_count.setText("还可以输入" + String.valueOf(MAX_LENGTH
                - getInputLength()) + "个字符！");
    }

    private TextWatcher textWatcher = new TextWatcher() {
        private int selectionStart;
        private int selectionEnd;

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count,
                                      int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            selectionStart = yuyue_suggest.getSelectionStart();
            selectionEnd = yuyue_suggest.getSelectionEnd();
            // 先去掉监听器，否则会出现栈溢出
            yuyue_suggest.removeTextChangedListener(textWatcher);
            // Each pass deletes the character just before the cursor, so the most recently typed
            // text goes first, until the measure fits the cap.
            while (measureLength(s.toString()) > MAX_LENGTH) { // 当输入字符个数超过限制的大小时，进行截断操作
                s.delete(selectionStart - 1, selectionEnd);
                selectionStart--;
                selectionEnd--;
            }
            // Leaves the cursor where trimming stopped.
            yuyue_suggest.setSelection(selectionStart);
            // 恢复监听器
            yuyue_suggest.addTextChangedListener(textWatcher);
            updateCountHint(); // 更新剩余可输入字符
        }
    };

    @Override
    public void onNetTypeChanged(NetType netType) {
        super.onNetTypeChanged(netType);
        if (netType == NetType.NET_ERROR) {
            showToast(getString(R.string.global_net_error));
        }
    }

}
