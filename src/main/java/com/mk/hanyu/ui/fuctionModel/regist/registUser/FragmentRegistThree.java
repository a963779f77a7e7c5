/*
 * Runs the last registration step: checks the typed name, user name and passwords against the
 * UserMessage left by the earlier steps, then sends it to "/APPWY/appSaveUserinfo". The click
 * handler reads the message from RegistActivity's arguments under "key", and each failed check
 * shows a toast and stops. onResult maps the server's "success", "fail" or "error" to a toast. On
 * success it returns the user name to the calling activity with RESULT_OK and finishes it.
 */
package com.mk.hanyu.ui.fuctionModel.regist.registUser;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.BindView;

import com.dt.hy.main.R;
import com.mk.hanyu.base.BaseFragment;
import com.mk.hanyu.entity.UserMessage;
import com.mk.hanyu.net.UpdateUserRequest;
import com.mk.hanyu.net.UpdateUserRequest.UpdateCallback;
import com.mk.hanyu.ui.enums.NetType;
import com.mk.hanyu.ui.fuctionModel.login.ServerConfig;
import com.mk.hanyu.ui.fuctionModel.regist.RegistActivity;
import com.mk.hanyu.utils.ThrottledClickListener;

public class FragmentRegistThree extends BaseFragment implements UpdateCallback{

    @BindView(R.id.register_nameEtId)
    EditText register_nameEtId;
    @BindView(R.id.register_userNameEtId)
    EditText register_userNameEtId;
    @BindView(R.id.register_pwEtId)
    EditText register_pwEtId;
    @BindView(R.id.register_rePWEtId)
    EditText register_rePWEtId;
    @BindView(R.id.btn_regist)
    Button btn_regist;
    /**
     * Kept in a field because onResult runs later and puts it in the result intent.
     */
    String userName;

    @Override protected int getLayoutId() {
        return R.layout.fg_infor_person_msg;
    }

    @Override public void initViews() {
    }

    @Override
    protected void initData()
    {
        bindListeners();
    }

    private void bindListeners()
    {
        btn_regist.setOnClickListener(registerClickListener);
    }


    View.OnClickListener registerClickListener = new ThrottledClickListener() {
        @Override
        protected void onThrottledClick(final View view) {

            UserMessage message;
            try{
                // Any exception from the cast to RegistActivity or the argument lookup is handled
                // like a missing message.
                message = (UserMessage) ((RegistActivity) getActivity()).getArgs().get("key");
            }catch(Exception e){
                Toast.makeText(getActivity(), "请先完成两步的注册", Toast.LENGTH_SHORT).show();
                return;
            }
            if (message == null) {
                Toast.makeText(getActivity(), "请先完成两步的注册", Toast.LENGTH_SHORT).show();
                return;
            }
            // Read from the host activity before the checks but used only after the room check, so
            // the order of the toasts is: empty fields, room, phone, passwords.
            boolean inputMatched = ((RegistActivity) getActivity()).isInputMatched();
            String pw = register_pwEtId.getText().toString().trim();
            String rePW = register_rePWEtId.getText().toString().trim();
            String name = register_nameEtId.getText().toString().trim();
            userName = register_userNameEtId.getText().toString().trim();
            //条件判断
            if (name.equals(null) || userName.equals(null) || pw.equals(null) ||
                    name.equals("") || userName.equals("") || pw.equals("") ) {
                Toast.makeText(getActivity(), "内容不能为空", Toast.LENGTH_SHORT).show();
                return;
            }
            if(message.getRoomid() == null){
                Toast.makeText(getActivity(), "请您先确认房产", Toast.LENGTH_SHORT).show();
                return;
            }
            if(!inputMatched){
                Toast.makeText(getActivity(), "请您先验证手机", Toast.LENGTH_SHORT).show();
                return;
            }
            // Compared after trim on both sides, so "ab12 " and "ab12" count as equal.
            if(!pw.equals(rePW)){
                Toast.makeText(getActivity(), "密码输入不一致", Toast.LENGTH_SHORT).show();
                return;
            }
            //获取字符串
            char[] arg_char = pw.toString().toCharArray();
            boolean p = true;
            // p stays true only if every character is an ASCII digit or letter. "abc12" passes,
            // while "abc_12" turns p false at '_' and stays false. An empty password cannot get
            // here because it was rejected above.
            for(int i=0;i<arg_char.length;i++){
                p = p && (arg_char[i] >= '0' && arg_char[i] <= '9' || arg_char[i] >= 'A'&& arg_char[i] <= 'Z' || arg_char[i] >= 'a'&& arg_char[i] <= 'z');
            }
            if(p == false){
                Toast.makeText(getActivity(), "密码请用字母和数字！", Toast.LENGTH_SHORT).show();
            }else{
                //接受各个变量值放人对象中
                message.setUname(userName);
                message.setName(name);
                message.setPassword(pw);

                final ServerConfig serverConfig = new ServerConfig(getActivity());
                final String url = serverConfig.getServerUrl();

                // The server URL is checked before the network state, so with neither available
                // the user sees the configuration toast.
                if (url == null) {
                    Toast.makeText(getActivity(), "请先配置网络参数", Toast.LENGTH_SHORT).show();
                } else {
                    if (netType != NetType.NET_ERROR) {
                        String islogin = url + "/APPWY/appSaveUserinfo";
                        UpdateUserRequest addUserRequest = new UpdateUserRequest();
                        // This fragment is passed as the UpdateCallback, so the answer comes back
                        // through onResult.
                        addUserRequest.updateUser(getActivity(), FragmentRegistThree.this, message, islogin);
                        if (addUserRequest != null && addUserRequest.getClient() != null) {
                            requestHandles.add(addUserRequest.getClient());
                        }
                    } else {
                        showToast(getString(R.string.global_net_error));
                    }
                }
            }
        }
    };

    @Override
    public void onResult(String s) {
       // Only these three strings are handled; any other reply gets no toast and leaves the screen
       // as it is.
       if(s.equals("success")){
           Toast.makeText(getActivity(),"注册成功",Toast.LENGTH_SHORT).show();
           Intent intent = new Intent();
           // The caller gets the registered user name under "name".
           intent.putExtra("name",userName);
           getActivity().setResult(Activity.RESULT_OK, intent);
           getActivity().finish();
       }
       else if(s.equals("fail")){
           Toast.makeText(getActivity(),"网络故障",Toast.LENGTH_SHORT).show();
       }
       else if(s.equals("error")){
           Toast.makeText(getActivity(),"用户名已存在",Toast.LENGTH_SHORT).show();
       }
    }

    @Override
    public void onNetTypeChanged(NetType netType) {
        super.onNetTypeChanged(netType);
        if (netType != NetType.NET_ERROR) {
            // Sets the same listener object again, so calling this more than once changes nothing.
            bindListeners();
        } else {
            showToast(getString(R.string.global_net_error));
        }
    }
}
