/*
 * Lets the user rate a repair order with a star score, one of five satisfaction choices and a
 * suggestion of at most 50 weighted units, then posts them to the server. initData reads the order
 * and an optional earlier rating from the launching intent, attaches the listeners and, when an
 * earlier rating exists, fills the form from it. The listeners keep rating, satisfactionCode and
 * the text current. The submit button sends them with the order id through RateRequest, whose
 * reply arrives in onResult. The text watcher trims input past the limit and refreshes the
 * remaining-count label.
 */
package com.mk.hanyu.ui.fragment4.repairPaper.wuyeservice;

import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.dt.hy.main.R;
import com.mk.hanyu.base.BaseActivity;
import com.mk.hanyu.entity.BaoXiuMessage;
import com.mk.hanyu.entity.PLJust;
import com.mk.hanyu.net.RateRequest;
import com.mk.hanyu.ui.enums.NetType;
import com.mk.hanyu.ui.fuctionModel.login.ServerConfig;

public class PingLunActivity extends BaseActivity implements View.OnClickListener, RadioGroup.OnCheckedChangeListener, RatingBar.OnRatingBarChangeListener, RateRequest.RateCallback {
    @BindView(R.id.bt_pinglun_back)
    Button bt_pinglun_back;
    @BindView(R.id.tv_num_pinglun)
    TextView tv_num_pinglun;
    @BindView(R.id.ratingbar_pinglun)
    RatingBar ratingbar_pinglun;
    @BindView(R.id.et_suggest)
    EditText et_suggest;
    @BindView(R.id.count)
    TextView mTextView;
    @BindView(R.id.rb_1)
    RadioButton rb_1;
    @BindView(R.id.rb_2)
    RadioButton rb_2;
    @BindView(R.id.rb_3)
    RadioButton rb_3;
    @BindView(R.id.rb_4)
    RadioButton rb_4;
    @BindView(R.id.rb_5)
    RadioButton rb_5;
    @BindView(R.id.rg)
    RadioGroup rg;
    @BindView(R.id.bt_tijiao)
    Button bt_tijiao;
    /**
     * Code sent with the rating, set from the earlier rating or from the radio group; when no
     * saved label matches, it takes the rb_5 code.
     */
    String satisfactionCode;

    /**
     * Star value sent on submit; it starts at 5 and follows each change of the rating bar.
     */
    float rating = 5.0f;
    /**
     * Counted in the weighted units of countWeightedLength, so 50 means 100 ASCII characters or 50
     * other characters.
     */
    private static final int MAX_LENGTH = 50;
    PLJust justification = null;
    BaoXiuMessage repairMessage = null;
    String suggestion = null;
    String repairId = null;

    private TextWatcher suggestionWatcher = new TextWatcher() {
        private int editSuggestionStart;
        private int editSuggestionEnd;

        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        }

        @Override
        public void afterTextChanged(Editable editable) {
            // Read before any delete, so the trimming below works back from where the user typed.
            editSuggestionStart = et_suggest.getSelectionStart();
            editSuggestionEnd = et_suggest.getSelectionEnd();
            // 先去掉监听器，否则会出现栈溢出
            et_suggest.removeTextChangedListener(suggestionWatcher);
            // Each pass deletes from one character before the cursor to the selection end and
            // steps both positions back, so with a plain cursor the newest characters go first.
            // Example: 50 Chinese characters plus one more typed at the end weigh 51, and one pass
            // removes the last one.
            while (countWeightedLength(editable.toString()) > MAX_LENGTH) { // 当输入字符个数超过限制的大小时，进行截断操作
                editable.delete(editSuggestionStart - 1, editSuggestionEnd);
                editSuggestionStart--;
                editSuggestionEnd--;
            }
            et_suggest.setSelection(editSuggestionStart);
            // 恢复监听器
            et_suggest.addTextChangedListener(suggestionWatcher);
            updateRemainingCount();
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ping_lun;
    }

    @Override
    protected void initData() {
        try {
            // Any exception here is only logged and leaves justification null, which the form
            // below treats as a new rating.
            justification = (PLJust) getIntent().getExtras().get("just");
        } catch (Exception e) {
            e.printStackTrace();
        }

        repairMessage = (BaoXiuMessage) getIntent().getExtras().get("baoXiuMessage");

        rg.setOnCheckedChangeListener(this);

        et_suggest.setSingleLine(false);
        et_suggest.addTextChangedListener(suggestionWatcher);
        et_suggest.setSelection(et_suggest.length());

        bt_tijiao.setOnClickListener(this);
        bt_pinglun_back.setOnClickListener(this);
        ratingbar_pinglun.setOnRatingBarChangeListener(this);
        if(justification!=null){
            // A comment equal to the text null is left out; any other comment passes through the
            // watcher, which is already attached, so it is cut to 50 units too.
            if(!justification.getComment().equals("null")){
                et_suggest.setText(justification.getComment());
            }
            tv_num_pinglun.setText(justification.getFraction()+"分");
            // The fraction must parse as a float; the bar listener is already attached, so a
            // change here also reaches onRatingChanged.
            ratingbar_pinglun.setRating(Float.parseFloat(justification.getFraction()));
            Log.i("message",Float.parseFloat(justification.getFraction())+"message.getFraction()");
            // Each known label checks its button, which also reaches onCheckedChanged and sets the
            // same code; an unknown label checks no button.
            if ("非常满意".equals(justification.getSatisfied())) {
                rb_5 = (RadioButton) findViewById(R.id.rb_5);
                rb_5.setChecked(true);
                satisfactionCode = "FCMY";
            } else if ("满意".equals(justification.getSatisfied())) {
                rb_4 = (RadioButton) findViewById(R.id.rb_4);
                rb_4.setChecked(true);
                satisfactionCode = "MY";
            } else if ("一般".equals(justification.getSatisfied())) {
                rb_3 = (RadioButton) findViewById(R.id.rb_3);
                rb_3.setChecked(true);
                satisfactionCode = "YB";
            } else if ("不满意".equals(justification.getSatisfied())) {
                rb_2 = (RadioButton) findViewById(R.id.rb_2);
                rb_2.setChecked(true);
                satisfactionCode = "BMY";
            } else if ("非常不满意".equals(justification.getSatisfied())) {
                rb_1 = (RadioButton) findViewById(R.id.rb_1);
                rb_1.setChecked(true);
                satisfactionCode = "FCBMY";
            } else {
                satisfactionCode = "FCMY";
            }
        }else{
           satisfactionCode = "FCMY";
        }

        // During setup the bar is not pressed, so rating becomes the bar's value when an earlier
        // rating exists, for example 3.5 from a fraction of 3.5, and 5 otherwise.
        if (!ratingbar_pinglun.isPressed()) {
            rating = justification != null ? ratingbar_pinglun.getRating() : 5.0f;
        }
    }

    @Override
    public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        tv_num_pinglun.setText(rating + "");
        this.rating = rating;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bt_pinglun_back:
                finish();
                break;
            case R.id.bt_tijiao:
                // netType is the network state inherited from BaseActivity; with no network
                // nothing is sent.
                if (netType != NetType.NET_ERROR){
                    suggestion = et_suggest.getText().toString();
                    repairId = repairMessage.getId();
                    //接口连接ip
                    ServerConfig config = new ServerConfig(this);
                    String configService = config.getServerUrl();
                    // When no server address is stored, the user only sees a toast and no request
                    // is made.
                    if (configService == null) {
                        Toast.makeText(this, "请先配置网络参数", Toast.LENGTH_SHORT).show();
                    } else {
                        String service =configService+"/APPWY/appUpdatePinformation";
                        new RateRequest().rate(this, this, repairId, suggestion, rating, satisfactionCode, service);
                    }
                }else {
                    showToast(getString(R.string.global_net_error));
                }

                break;
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        //获取组内当前选择的项的Id
        checkedId = group.getCheckedRadioButtonId();
        //根据组内选择项的Id定位到相应的单选按钮上
        RadioButton checkedRadio = (RadioButton) findViewById(checkedId);
        switch (checkedId) {
            case R.id.rb_5:
                satisfactionCode = "FCMY";
                break;
            case R.id.rb_4:
                satisfactionCode = "MY";
                break;
            case R.id.rb_3:
                satisfactionCode = "YB";
                break;
            case R.id.rb_2:
                satisfactionCode = "BMY";
                break;
            case R.id.rb_1:
                satisfactionCode = "FCBMY";
                break;
        }
    }

    // 此方法用于在原来TextView上添加内容
    private void updateRemainingCount() {
        // For example, after typing "ab中ab中" the weighted length is 4 and the label shows 46.
        mTextView.setText("还可以输入" + String.valueOf(MAX_LENGTH - getTypedLength()) + "个字符！");
    }

    /**
     * Counts chars 1 to 126 as half a unit and every other char, 0 included, as one, then rounds
     * half up: "ab中" gives 2 and "a" gives 1.
     */
    private long countWeightedLength(CharSequence s) {
        double len = 0;
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            if (c > 0 && c < 127) { // 英文及数字等
                len += 0.5;
            } else { // 中文及全角字符等
                len += 1;
            }
        }
        return Math.round(len);
    }

    private long getTypedLength() {
        return countWeightedLength(et_suggest.getText().toString());
    }

    @Override
    public void onResult(String data) {
        // Only the exact reply success closes the screen; any other reply keeps it open so the
        // user can retry.
        if (data.equals("success")) {
            Toast.makeText(this, "评论成功", Toast.LENGTH_SHORT).show();
            finish();
        } else {
            Toast.makeText(this, "评论失败", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onNetTypeChanged(NetType netType) {
        super.onNetTypeChanged(netType);
        if (netType == NetType.NET_ERROR)
            showToast(getString(R.string.global_net_error));
    }
}
