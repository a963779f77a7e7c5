/*
 * Fills in and submits a praise entry. initData reads the server URL, then loadUserInfo reads the
 * resident's details from the "setting" preferences. That step builds the address, the time and
 * date stamps and an entry id, and attaches the submit listener. A click packs these with the
 * typed text into a JianYi and posts it to the server's save path. onResult closes the host
 * activity on "success" and shows a toast on anything else.
 */
package com.mk.hanyu.ui.fuctionModel.user.praise.fragment;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.dt.hy.main.R;
import com.mk.hanyu.base.BaseFragment;
import com.mk.hanyu.entity.JianYi;
import com.mk.hanyu.net.JianYiSubmitter;
import com.mk.hanyu.ui.enums.NetType;
import com.mk.hanyu.ui.fuctionModel.login.ServerConfig;
import com.mk.hanyu.utils.ThrottledClickListener;

import java.text.SimpleDateFormat;
import java.util.Date;

public class PraiseFragment extends BaseFragment implements JianYiSubmitter.JianYiCallback {
	@BindView(R.id.tv_biaoyang_address)
	TextView tv_biaoyang_address;  //单位、地址
	@BindView(R.id.tv_biaoyang_name)
	TextView tv_biaoyang_name;     //姓名
	@BindView(R.id.et_biaoyang_content)
	EditText et_biaoyang_content;
	@BindView(R.id.btn_biaoyang_ensure)
	Button btn_biaoyang_ensure;

	String baseUrl;
	String phone;   //电话
    String address; //地址
    String time; //获取当前  时间
    String date; //获取当前 日期
    String roomNo; //房屋编号
    String areaId; //管理区编号
    String userName; //业主名字
    String type;    //投诉类型"表扬"
    String adviceId; //投诉编号
    String content;

    /**
     * ThrottledClickListener routes clicks to onThrottledClick, so rapid repeat taps can be
     * filtered before a submission is built.
     */
    View.OnClickListener submitListener = new ThrottledClickListener() {
        @Override
        protected void onThrottledClick(View v) {
            // netType is read from the base class. Only NET_ERROR blocks the submit; every other
            // state goes on to check the URL and the content.
            if (netType != NetType.NET_ERROR) {
                content = et_biaoyang_content.getText().toString();
                // baseUrl stays null when no server is configured, because initData only warns and
                // does not stop.
                if (null == baseUrl) {
                    Toast.makeText(getActivity(), "请先配置网络参数", Toast.LENGTH_SHORT).show();
                } else if (!content.equals("") && content != null ) {
                    // time, date and adviceId were captured in loadUserInfo, so a later submit
                    // reuses the stamps taken when the fragment loaded.
                    JianYi jianYi = new JianYi(phone, address, time, date, roomNo, areaId, userName, type, adviceId, content,null,null);
                    JianYiSubmitter oderSubmitter = new JianYiSubmitter();
                    String url=baseUrl+"/APPWY/appSaveAdvice";
                    oderSubmitter.submit(getActivity(), PraiseFragment.this, jianYi, url);
                    // The client is registered in the base class's requestHandles list, which this
                    // fragment holds for its own requests.
                    if (oderSubmitter != null && oderSubmitter.getClient() != null) {
                        requestHandles.add(oderSubmitter.getClient());
                    }
                } else {
                    Toast.makeText(getActivity(), "内容不能为空！", Toast.LENGTH_SHORT).show();
                }
            } else {
                showToast(getString(R.string.global_net_error));
            }
        }
    };

	@Override
	public void initViews() {
		
	}

	@Override
	protected int getLayoutId() {
		return R.layout.fragmnet_praise;
	}

	@Override
	protected void initData() {
		ServerConfig serverConfig = new ServerConfig(getActivity());
        baseUrl= serverConfig.getServerUrl();
        if(baseUrl==null){
            Toast.makeText(getActivity(), "请先配置网络参数", Toast.LENGTH_SHORT).show();
        }
        loadUserInfo();
	}

	/**
	 * The submit listener is attached here, so the button does nothing until initData has run.
	 */
	private void loadUserInfo() {
		btn_biaoyang_ensure.setOnClickListener(submitListener);
		SharedPreferences setting = this.getActivity().getSharedPreferences("setting", this.getActivity().MODE_PRIVATE);
		String build = setting.getString("build", "");//楼栋
		String danyuan = setting.getString("danyuan", "");
		String floor = setting.getString("floor", "");
		roomNo = setting.getString("rno", "");
		String uname = setting.getString("name","");
		phone = setting.getString("telephone", "");
		// The floor is included only when it is set. With build "3", danyuan "2", floor "5" and
		// rno "501", the address is "3 2 5 501". With an empty floor it is "3 2 501".
		if(!floor.equals("")){
			address=build+" "+danyuan+" "+floor+" "+roomNo;
		}else{
			address=build+" "+danyuan+" "+roomNo;
		}
		//获取当前  时间
		SimpleDateFormat simpleDateFormat =   new SimpleDateFormat("HH:mm:ss");
		time = simpleDateFormat.format( new Date(System.currentTimeMillis()));
		//获取当前 日期
		SimpleDateFormat simpleDateFormat2 =   new SimpleDateFormat("yyyy-MM-dd");
		date = simpleDateFormat2.format( new Date(System.currentTimeMillis()));

		// The label shows the "name" key, while the submitted userName comes from "uname". These
		// are two separate preference entries.
		areaId = setting.getString("areaid", "");
		userName = setting.getString("uname", "");
		type="表扬";
        // The id is "app" followed by 14 digits, year to second, so two entries loaded within the
        // same second get the same id.
        SimpleDateFormat simpleDateFormat3 =   new SimpleDateFormat("yyyyMMddHHmmss");
        adviceId = "app"+simpleDateFormat3.format( new Date(System.currentTimeMillis()));


		tv_biaoyang_name.setText(uname);
		// The label uses hyphens and always includes the floor, so an empty floor gives
		// "3-2--501".
		tv_biaoyang_address.setText(build+"-"+danyuan+"-"+floor+"-"+roomNo);
	}

	@Override
    public void onResult(String state) {
        // Only the exact string "success" counts as success. On success the whole host activity
        // closes, not just this tab.
        if(state.equals("success")){
            Toast.makeText(getActivity(), "提交成功", Toast.LENGTH_SHORT).show();
            getActivity().finish();
        }else{
            Toast.makeText(getActivity(), "提交失败", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onNetTypeChanged(NetType type) {
        super.onNetTypeChanged(type);
        if(type == NetType.NET_ERROR){
            showToast(getString(R.string.global_net_error));
        }
    }
}
