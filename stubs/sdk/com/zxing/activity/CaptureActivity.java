// Stand-in for the QR scanner screen (no camera here): the code's text is typed in and handed on as a scan would be.
package com.zxing.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

/**
 * PatrolActivity starts this screen without asking for a result; the scanned text goes on to
 * ZXingBackMsgActivity in the extra "result", and this screen closes.
 */
public class CaptureActivity extends Activity {

    private EditText codeInput;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        TextView hint = new TextView(this);
        hint.setText("输入二维码内容");
        root.addView(hint);
        codeInput = new EditText(this);
        codeInput.setSingleLine(true);
        root.addView(codeInput, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        Button scan = new Button(this);
        scan.setText("确定");
        scan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                handleResult(codeInput.getText().toString().trim());
            }
        });
        root.addView(scan);
        setContentView(root);
    }

    private void handleResult(String result) {
        if (TextUtils.isEmpty(result)) {
            Toast.makeText(this, "请输入二维码内容", Toast.LENGTH_SHORT).show();
            return;
        }
        Intent intent = new Intent(this, ZXingBackMsgActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("result", result);
        intent.putExtras(bundle);
        startActivity(intent);
        finish();
    }
}
