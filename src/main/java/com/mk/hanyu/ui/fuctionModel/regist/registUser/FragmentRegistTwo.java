/*
 * Registration step in which the user enters a phone number that is checked against the phone
 * stored for the room chosen earlier. A tap on next checks the input and the network state. It
 * then reads the room id from the hosting RegistActivity's args under "key" and sends a
 * PhoneRequest to the configured server, keeping the request's client in requestHandles. The reply
 * arrives in onPhoneLoaded, which compares the two numbers and reports the outcome to the
 * PhoneMatchListener. The listener is called without a null check, so the host sets it before the
 * user can tap next.
 */
package com.mk.hanyu.ui.fuctionModel.regist.registUser;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.BindView;

import com.dt.hy.main.R;
import com.mk.hanyu.base.BaseFragment;
import com.mk.hanyu.entity.UserMessage;
import com.mk.hanyu.net.PhoneRequest;
import com.mk.hanyu.ui.enums.NetType;
import com.mk.hanyu.ui.fuctionModel.login.ServerConfig;
import com.mk.hanyu.ui.fuctionModel.regist.RegistActivity;

public class FragmentRegistTwo extends BaseFragment implements View.OnClickListener,PhoneRequest.PhoneCallback {

    @BindView(R.id.et_telephone) EditText et_telephone;
    @BindView(R.id.btn_next) Button btn_next;

    /**
     * Holds the trimmed input from the last tap on next; onPhoneLoaded compares the server's
     * number against it.
     */
    String phone;
    /**
     * Keeps its previous value, or null, when the activity args carry no UserMessage.
     */
    String roomId;

    /**
     * Implemented by the host to learn whether the entered phone equals the one stored for the
     * room.
     */
    public interface PhoneMatchListener{
        void onMatchResult(boolean isMacth);
    }

    PhoneMatchListener matchListener=null;
    public void setMatchListener(PhoneMatchListener matchListener){
        this.matchListener=matchListener;
    }

    @Override
    public void initViews() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fg_infor_person;
    }

    @Override
    protected void initData() {
        bindClickListener();
    }

    private void bindClickListener() {
        btn_next.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_next:
                // Trimmed before the empty check, so input made only of spaces counts as empty.
                phone = et_telephone.getText().toString().trim();
                if (TextUtils.isEmpty(phone.trim())) {
                    Toast.makeText(getActivity(), "请输入物业预留电话", Toast.LENGTH_SHORT).show();
                }
                else{//判断网络
                    if(netType==NetType.NET_ERROR){
                        showToast(getString(R.string.global_net_error));
                    }else{
                        requestPhoneCheck();
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * 访问获取所选房产预留电话cphone的服务
     */
    private void requestPhoneCheck() {
        // The host activity must be a RegistActivity, or this cast fails.
        UserMessage user= (UserMessage) ((RegistActivity) getActivity()).getArgs().get("key");
        if(user!=null){
            roomId= user.getRoomid();
            Log.i("message",roomId+"roomid222");
        }
        String url = new ServerConfig(getActivity()).getServerUrl();
        if(url==null){
            Toast.makeText(getActivity(),"请先配置网络参数",Toast.LENGTH_SHORT).show();
        }else{
            // roomId is appended as the roomid query parameter of the phone lookup.
            url += "/APPWY/appClientCphone?roomid="+roomId;
            PhoneRequest request = new PhoneRequest(this,getActivity(), url);
            if(request!=null&&request.getClient()!=null){
                requestHandles.add(request.getClient());
            }
        }
    }

    /**result为预留的cphone*/
    @Override
    public void onPhoneLoaded(String result) {
        // A null result means the room has no stored phone; only a non-null result reaches the
        // listener.
        if(result==null)
            Toast.makeText(getActivity(),"请确认你选择的房产预留了电话",Toast.LENGTH_SHORT).show();
        else{
            Log.i("message","cphone"+result+"phoneNum"+phone);
            // Exact, case-sensitive string comparison; neither side is normalised, so differing
            // spaces or prefixes give a mismatch.
            if(result.equals(phone)){
                matchListener.onMatchResult(true);
            }else{
                matchListener.onMatchResult(false);
            }
        }
    }

    @Override
    public void onNetTypeChanged(NetType currNetType) {
        // super runs first so the base class handles the change before this warning.
        super.onNetTypeChanged(currNetType);
        //当网络状态改变时，进行相关处理
        if(currNetType==NetType.NET_ERROR){
            showToast(getString(R.string.global_net_error));
        }
    }

}
