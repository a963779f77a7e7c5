/*
 * Lets a resident submit a suggestion to the server. initData reads the server address, then fills
 * both the form labels and the request fields from the setting preferences. The submit listener
 * checks the typed content and the server address, builds a JianYi from the prepared fields and
 * posts it through RegisterRequester. The server reply comes back in onRegistered, which either
 * finishes the host activity or reports failure.
 */
package com.mk.hanyu.ui.fuctionModel.user.suggest;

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
import com.mk.hanyu.net.RegisterRequester;
import com.mk.hanyu.ui.enums.NetType;
import com.mk.hanyu.ui.fuctionModel.login.ServerConfig;
import com.mk.hanyu.utils.ThrottledClickListener;

import java.text.SimpleDateFormat;
import java.util.Date;

public class SuggestFragment extends BaseFragment implements RegisterRequester.RegisterCallback {
    @BindView(R.id.et_jianyi_content)
    EditText et_jianyi_content;
    @BindView(R.id.btn_jianyi_ensure)
    Button btn_jianyi_ensure;
    @BindView(R.id.tv_jianyi_address)
    TextView tv_jianyi_address;
    @BindView(R.id.tv_jianyi_name)
    TextView tv_jianyi_name;

    String phone;//电话
    String address;//地址
    String time;//时间
    String date;//日期
    String roomNo;//房间
    String areaId;//区域
    String userName;//用户名
    String suggestType;//类型
    String requestId;//请求编号
    String content;//内容
    /**
     * Stays null when no server is configured; both initData and the submit listener test for that
     * and show the same prompt instead of sending.
     */
    String baseUrl;//服务器请求地址

    @Override
    public void initViews() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_suggest;
    }

    @Override
    protected void initData() {
        baseUrl = new ServerConfig(getActivity()).getServerUrl();
        if (null == baseUrl) {
            Toast.makeText(getActivity(), "请先配置网络参数", Toast.LENGTH_SHORT).show();
        }
        // Runs even without a server address, so the form is still filled and the submit listener
        // attached; the server check then repeats at submit time.
        fillFormData();
    }

    /**
     * 填充表单数据
     */
    private void fillFormData() {
        SharedPreferences preferences = getActivity().getSharedPreferences("setting", getActivity().MODE_PRIVATE);
        String build = preferences.getString("build", "");
        String danyuan = preferences.getString("danyuan", "");
        String floor = preferences.getString("floor", "");
        roomNo = preferences.getString("rno", "");
        String name = preferences.getString("name", "");
        phone = preferences.getString("telephone", "");

        // Example: build 3, danyuan 2, floor 5 and rno 501 give the sent address 3 2 5 501; with
        // floor empty it is 3 2 501, which avoids a doubled space.
        if (!floor.equals("")) {
            address = build + " " + danyuan + " " + floor + " " + roomNo;
        } else {
            address = build + " " + danyuan + " " + roomNo;
        }
        // Time, date and requestId are computed once, when the form is filled. Every submit from
        // this fragment instance therefore sends the moment the page opened, and a resubmission
        // after failure reuses the same requestId.
        time = new SimpleDateFormat("HH:mm:ss").format(new Date(System
                .currentTimeMillis()));
        date = new SimpleDateFormat("yyyy-MM-dd").format(new Date(System
                .currentTimeMillis()));
        areaId = preferences.getString("areaid", "");
        // The sent userName comes from the uname key, while the visible name label uses the name
        // key.
        userName = preferences.getString("uname", "");
        suggestType = "建议";
        SimpleDateFormat dateFmt = new SimpleDateFormat("yyyyMMddHHmmss");
        // requestId is the prefix app followed by fourteen digits, year through seconds in the
        // yyyyMMddHHmmss pattern.
        requestId = "app" + dateFmt.format(new Date(System.currentTimeMillis()));

        tv_jianyi_name.setText(name);
        // The displayed address uses dashes and always includes floor, so an empty floor shows as
        // two adjacent dashes, unlike the space-separated address that is sent.
        tv_jianyi_address.setText(build + "-" + danyuan + "-" + floor + "-" + roomNo);
        btn_jianyi_ensure.setOnClickListener(submitListener);
    }

    View.OnClickListener submitListener = new ThrottledClickListener() {
        @Override
        protected void onThrottledClick(View v) {
            // Content is trimmed first, so input made only of whitespace counts as empty and is
            // rejected before any request is built.
            content = et_jianyi_content.getText().toString().trim();
            if (content.equals("") || content == null) {
                Toast.makeText(getActivity(), "内容不能为空！", Toast.LENGTH_SHORT).show();
            } else if (null == baseUrl) {
                Toast.makeText(getActivity(), "请先配置网络参数", Toast.LENGTH_SHORT).show();
            } else {
                // netType is inherited from the base fragment and updated through
                // onNetTypeChanged; when it reports NET_ERROR nothing is sent and only the error
                // toast appears.
                if (netType != NetType.NET_ERROR) {
                    // The last two constructor arguments are null, leaving those JianYi fields
                    // unset for a new submission.
                    JianYi jianyi = new JianYi(phone, address, time, date, roomNo, areaId, userName, suggestType, requestId, content, null, null);
                    RegisterRequester registerRequester = new RegisterRequester();
                    String regesterUrl = baseUrl + "/APPWY/appSaveAdvice";
                    registerRequester.register(getActivity(), SuggestFragment.this, jianyi, regesterUrl);
                    if (registerRequester != null && registerRequester.getClient() != null) {
                        // The request client is added to the inherited requestHandles collection,
                        // so the base fragment can reach it after this listener returns.
                        requestHandles.add(registerRequester.getClient());
                    }
                } else {
                    showToast(getString(R.string.global_net_error));
                }
            }
        }
    };

    @Override
    public void onNetTypeChanged(NetType netType) {
        // super is called first so the inherited netType that gates submission stays current; this
        // override only adds the toast when the network is lost.
        super.onNetTypeChanged(netType);
        if (netType == NetType.NET_ERROR) {
            showToast(getString(R.string.global_net_error));
        }
    }

    @Override
    public void onRegistered(String result) {
        // Only the exact string success counts as accepted, and it finishes the host activity,
        // closing both tabs. Any other reply keeps the form open with its content for another try.
        if (result.equals("success")) {
            Toast.makeText(getActivity(), "提交成功", Toast.LENGTH_SHORT).show();
            getActivity().finish();
        } else {
            Toast.makeText(getActivity(), "提交失败", Toast.LENGTH_SHORT).show();
        }
    }
}
