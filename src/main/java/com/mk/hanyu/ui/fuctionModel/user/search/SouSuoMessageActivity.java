/*
 * Shows the details of one record passed in by the launching intent, either a SouSuo or a JianYi
 * item, together with the resident's name, phone and address read from the setting preferences.
 * initData picks which item to read from the num extra and then calls showMessageDetails. That
 * method fills the text views from whichever item is non-null. For manager accounts the resident
 * block is hidden instead of filled. The back button is the only view given a click listener here,
 * and clicking it closes the screen.
 */
package com.mk.hanyu.ui.fuctionModel.user.search;

import android.app.Activity;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.dt.hy.main.R;
import com.mk.hanyu.base.BaseActivity;
import com.mk.hanyu.entity.JianYi;
import com.mk.hanyu.entity.SouSuo;
import com.mk.hanyu.ui.enums.NetType;

public class SouSuoMessageActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.bt_suosou_messgae_back)
    Button bt_suosou_messgae_back;
    @BindView(R.id.tv_suosou_messgae_state)
    TextView tv_suosou_messgae_state;
    @BindView(R.id.tv_suosou_messgae_time)
    TextView tv_suosou_messgae_time;
    @BindView(R.id.tv_suosou_messgae_content)
    TextView tv_suosou_messgae_content;
    @BindView(R.id.tv_suosou_end_message)
    TextView tv_suosou_end_message;
    @BindView(R.id.tv_suosou_messgae_name)
    TextView tv_suosou_messgae_name;
    @BindView(R.id.et_suosou_messgae_telephone)
    TextView et_suosou_messgae_telephone;
    @BindView(R.id.tv_suosou_messgae_address2)
    TextView tv_suosou_messgae_address2;
    @BindView(R.id.ll_toushu_gone)
    LinearLayout mLlToushuGone;


     SouSuo souSuoItem;
     JianYi jianYiItem;
    int messageType;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sou_suo_message;
    }

    @Override
    protected void initData() {
        // The intent must carry extras. A num of 1 selects the souSuo extra and 2 the jianYi
        // extra; any other value leaves both items null, so only the resident block and the back
        // button are set up.
        int num = getIntent().getExtras().getInt("num");
        if (num ==1) {
            souSuoItem = (SouSuo) getIntent().getExtras().get("souSuo");
        }else if(num ==2){
            jianYiItem = (JianYi) getIntent().getExtras().get("jianYi");
        }

        showMessageDetails();

    }

    private void showMessageDetails() {
        SharedPreferences preferences = getSharedPreferences("setting", Activity.MODE_PRIVATE);
        // The address is built from five preference keys, starting with item and then build.
        // Missing keys read as empty strings, which still keep their dash separators.
        String build = preferences.getString("item", "");
        String build2 = preferences.getString("build", "");
        String danyuan = preferences.getString("danyuan", "");// 单元
        String floor = preferences.getString("floor", "");// 楼层
        String rno = preferences.getString("rno", "");// 房间号
        String uname = preferences.getString("name", "");
        String telepho = preferences.getString("telephone", "");

        //判断是管理者登录和居民登录
        if ("管理者".equals(preferences.getString("ifclient", ""))) {
            // When the stored ifclient value equals the manager marker 管理者, the whole resident
            // block is hidden and the name, phone and address views are left unfilled.
            mLlToushuGone.setVisibility(View.GONE);
        } else {
            tv_suosou_messgae_name.setText("姓名："+uname);
            et_suosou_messgae_telephone.setText("联系电话："+telepho);
            // Example: item A, build 3, danyuan 2, floor 5 and rno 501 give 地址：A-3-2-5-501; with
            // floor empty it becomes A-3-2--501.
            tv_suosou_messgae_address2.setText("地址："+build + "-"+build2+"-"+danyuan+"-"+floor+"-"+rno);
        }

        bt_suosou_messgae_back.setOnClickListener(this);
        
        // 搜搜
        if (souSuoItem != null) {
            // 内容
            tv_suosou_messgae_content.setText(souSuoItem.getCbackup5());
            // 时间
            tv_suosou_messgae_time.setText(souSuoItem.getCcdate());
           
            // Compstate must be non-null here. The exact text 已处理 (handled) picks the chartreuse
            // color and every other state the action bar color; the raw state text is shown either
            // way.
            if (souSuoItem.getCompstate().equals("已处理")) {
                tv_suosou_messgae_state.setTextColor(getResources().getColor(R.color.chartreuse));
            } else {
                tv_suosou_messgae_state.setTextColor(getResources().getColor(R.color.actionbar_bg));
            }
            // 状态
            tv_suosou_messgae_state.setText(souSuoItem.getCompstate());
            // 结果
            if (TextUtils.isEmpty(souSuoItem.getCresult())||souSuoItem.getCresult().equals("null")) {

            } else {
                // The result view is overwritten only when cresult holds real text; an empty value
                // or the literal string null leaves whatever the layout already shows.
                tv_suosou_end_message.setText(souSuoItem.getCresult());
            }
        }
        // This is checked independently of souSuoItem, but initData sets at most one of the two
        // items, so only one branch fills the views.
        if (jianYiItem != null) {
            // 内容
            tv_suosou_messgae_content.setText(jianYiItem.getAcont());
            // 时间
            tv_suosou_messgae_time.setText(jianYiItem.getAdate() + " " + jianYiItem.getAbackup3());
           
            // Same coloring rule as for SouSuo, keyed here on results; the adstate field, not
            // results, feeds the result view below.
            if (jianYiItem.getResults().equals("已处理")) {
                tv_suosou_messgae_state.setTextColor(getResources().getColor(R.color.chartreuse));
            } else {
                tv_suosou_messgae_state.setTextColor(getResources().getColor(R.color.actionbar_bg));
            }
            
            // 状态
            tv_suosou_messgae_state.setText(jianYiItem.getResults());
            // 结果
            if (TextUtils.isEmpty(jianYiItem.getAdstate())||jianYiItem.getAdstate().equals("null")) {

            } else {
                tv_suosou_end_message.setText(jianYiItem.getAdstate());
            }
        }

    }

    @Override
    public void onNetTypeChanged(NetType netType) {

    }

    @Override
    public void onClick(View v) {
        // Only the back button is registered with this listener, so any click here simply closes
        // the activity.
        finish();
    }

}
