/*
 * Second step of a shop registration. It reads a user name and a password entered twice, checks
 * them, and merges them with the first-step data held by the hosting RegistSJActivity. It then
 * posts everything, including a JPEG image, as form parameters to the configured server. initData
 * wires a throttled click on the submit button to submitRegister, which shows a non-cancelable
 * loading dialog before starting a GsonObjectLoader. The loader reports back through onResult,
 * which dismisses that dialog; on a success status it returns the user name to the activity as
 * RESULT_OK and finishes it.
 */
package com.mk.hanyu.ui.fuctionModel.regist.registSJ;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.dt.hy.main.R;
import com.loopj.android.http.RequestParams;
import com.mk.hanyu.base.BaseFragment;
import com.mk.hanyu.entity.RegistReturnMsg;
import com.mk.hanyu.entity.RegistSJ;
import com.mk.hanyu.net.GsonObjectLoader;
import com.mk.hanyu.ui.enums.NetType;
import com.mk.hanyu.ui.fuctionModel.login.ServerConfig;
import com.mk.hanyu.ui.fuctionModel.regist.RegistSJActivity;
import com.mk.hanyu.utils.Base64Coder;
import com.mk.hanyu.utils.ThrottledClickListener;

import java.io.ByteArrayOutputStream;

public class SJRegistTwo extends BaseFragment implements GsonObjectLoader.GsonObjectCallback {

    @BindView(R.id.et_regist_sj_uname)
    EditText mEtRegistSjUname;
    @BindView(R.id.et_regist_sj_password)
    EditText mEtRegistSjPassword;
    @BindView(R.id.et_regist_sj_pwd)
    EditText mEtRegistSjPwd;
    @BindView(R.id.et_regist_sj_submit)
    Button mEtRegistSjSubmit;
    private String serverUrl;
    private Dialog loadingDialog;
    /**
     * Holds second-step values. The one instance is overwritten on every submit attempt and is
     * attached to registSJInfo only when a request is about to be built.
     */
    RegistSJ.RegistSJ2 registSJ2Info = new RegistSJ.RegistSJ2();
    /**
     * Shared registration object fetched from the activity on each submit; onResult reads the user
     * name back from it.
     */
    RegistSJ registSJInfo;
    @Override
    public void initViews() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.regist_sj_two_layout;
    }

    @Override
    protected void initData() {
        // serverUrl is read once here; a null value later blocks submission with a toast instead
        // of building a URL.
        ServerConfig serverConfig = new ServerConfig(getActivity());
        serverUrl = serverConfig.getServerUrl();
        mEtRegistSjSubmit.setOnClickListener(new ThrottledClickListener() {
            @Override
            protected void onThrottledClick(View v) {
                // netType comes from BaseFragment. Only NET_ERROR blocks submission; any other
                // state lets submitRegister run.
                if (netType != NetType.NET_ERROR){
                    submitRegister();
                } else {
                    showToast(getString(R.string.global_net_error));
                }
            }
        });
    }
    public void submitRegister(){
        String uname = mEtRegistSjUname.getText().toString();
        String pwd = mEtRegistSjPassword.getText().toString();
        String pwd2 = mEtRegistSjPwd.getText().toString();
        // Only the name and first password are tested for emptiness; an empty confirmation then
        // fails the equality check instead.
        if(!TextUtils.isEmpty(uname)&&!TextUtils.isEmpty(pwd)){
            if(!pwd.equals(pwd2)){
                Toast.makeText(getActivity(),"两次密码不一致",Toast.LENGTH_SHORT).show();
            }else {
                CharSequence text = pwd.toString();
                boolean cansubmit = false;
                // A password passes only if every character is an ASCII digit or letter: "abc123"
                // passes, while "abc 12" stops at the space with cansubmit false. The first
                // password is non-empty here, so the loop runs at least once.
                for (int i = 0; i < text.length(); i++) {
                    char c = text.charAt(i);
                    if (c >= '0' && c <= '9') {
                        cansubmit = true;
                    } else if (c >= 'A' && c <= 'Z') {
                        cansubmit = true;
                    } else if (c >= 'a' && c <= 'z') {
                        cansubmit = true;
                    } else {
                        cansubmit = false;
                        break;
                    }
                }
                registSJ2Info.setUname(uname);
                registSJ2Info.setPassword(pwd);
                // Values are stored before the letter/digit result is checked, so a rejected
                // password still overwrites registSJ2Info. The cast requires the host to be
                // RegistSJActivity.
                registSJInfo = ((RegistSJActivity)getActivity()).getRegistSJ();
                if (cansubmit){
                    // If the first step has stored no data, submission ends here with no toast.
                    if(registSJInfo.getRegistSJ1()!=null){
                        registSJInfo.setRegistSJ2(registSJ2Info);

                        if (serverUrl == null) {
                            Toast.makeText(getActivity(), "请先配置网络参数", Toast.LENGTH_SHORT).show();
                        } else {

                            String path = "/APPWY/AppSaveConvenienceTabe";
                            RequestParams params = new RequestParams();
                            params.put("hzRange",registSJInfo.getRegistSJ1().getType());
                            params.put("shName",registSJInfo.getRegistSJ1().getName());
                            params.put("tel",registSJInfo.getRegistSJ1().getPhone());
                            params.put("legalPerson",registSJInfo.getRegistSJ1().getMan());
                            params.put("jyRange",registSJInfo.getRegistSJ1().getRange());
                            // Longitude and latitude are held as strings and parsed here;
                            // Double.valueOf throws NumberFormatException on text that is not a
                            // number.
                            params.put("accuracy",Double.valueOf(registSJInfo.getRegistSJ1().getLongitude()));
                            params.put("dimension",Double.valueOf(registSJInfo.getRegistSJ1().getLatitude()));
                            params.put("yyzz",registSJInfo.getRegistSJ1().getNo());
                            params.put("remark",registSJInfo.getRegistSJ1().getRemark());
                            params.put("address",registSJInfo.getRegistSJ1().getAddress());
                            // The first-step image is sent as Base64 text of a JPEG under file0,
                            // alongside count set to 1.
                            params.put("file0",encodeBitmap(registSJInfo.getRegistSJ1().getBitmap()));
                            params.put("count",1);
                            params.put("userName",registSJInfo.getRegistSJ2().getUname());
                            params.put("password",registSJInfo.getRegistSJ2().getPassword());

                            // The dialog is created and shown before the request starts; onResult
                            // is where it gets dismissed.
                            loadingDialog = createLoadingDialog();
                            String url = serverUrl + path;
                            GsonObjectLoader loader = new GsonObjectLoader(getActivity(),url,this,RegistReturnMsg.class,params);
                            // Keeps the loader's client in requestHandles, a list held by
                            // BaseFragment.
                            if (loader != null && loader.getClient() != null) {
                                requestHandles.add(loader.getClient());
                            }
                        }
                    }
                } else {
                    Toast.makeText(getActivity(),"密码请用字母和数字！",Toast.LENGTH_SHORT).show();
                }

            }
        }else {
            Toast.makeText(getActivity(),"账号密码不能为空",Toast.LENGTH_SHORT).show();
        }
    }
    public String encodeBitmap(Bitmap bitmap){
        String temp = null;
        ByteArrayOutputStream bStream = new ByteArrayOutputStream();
        // Quality 100 keeps JPEG loss lowest, so the encoded text grows with the image's size and
        // detail.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bStream);
        byte[] bytes = bStream.toByteArray();
        temp = Base64Coder.encodeLines(bytes);
        return temp;
    }
    @Override
    public void onResult(Object obj) {
        // Dismissed first so that every outcome, including a null result, closes the dialog.
        loadingDialog.dismiss();
        // A null result means no parsed response and produces the network-busy toast.
        if(obj != null){
            RegistReturnMsg msg = (RegistReturnMsg) obj;
            // Only the exact status string "success" counts; any other status shows the server's
            // reason text.
            if ("success".equals(msg.getStatus())){
                Toast.makeText(getActivity(),"注册成功",Toast.LENGTH_SHORT).show();
                Intent intent = new Intent();
                // The registered user name goes back to the caller under the extra key "name".
                intent.putExtra("name",registSJInfo.getRegistSJ2().getUname());
                ((RegistSJActivity) getActivity()).setResult(Activity.RESULT_OK,intent);
                ((RegistSJActivity) getActivity()).finish();
            }else {
                Toast.makeText(getActivity(), msg.getReason(), Toast.LENGTH_SHORT).show();
            }
        }else {
            Toast.makeText(getActivity(), "网络繁忙", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onNetTypeChanged(NetType mNetType) {
        super.onNetTypeChanged(mNetType);
        // The base class handles the change first; this only adds a toast when connectivity is
        // lost.
        if(mNetType==NetType.NET_ERROR){
            showToast(getString(R.string.global_net_error));
        }
    }
    //dialog
    public Dialog createLoadingDialog() {
        // Reuses this layout for loading and hides its dialog_text view, so only the layout's
        // other content shows.
        View v = LayoutInflater.from(getActivity()).inflate(R.layout.shop_car_delete_layout, null);// 得到加载view
        TextView textView = (TextView) v.findViewById(R.id.dialog_text);
        textView.setVisibility(View.GONE);
        AlertDialog dialog = new AlertDialog.Builder(getActivity()).setView(v).create();
        // Not cancelable, so the back key cannot close it.
        dialog.setCancelable(false);
        // Shown before sizing; the width and height below are applied to the window of the
        // displayed dialog.
        dialog.show();
        Window window = dialog.getWindow();
        Display d = getActivity().getWindowManager().getDefaultDisplay(); // 获取屏幕宽、高用
        WindowManager.LayoutParams params = window.getAttributes();
        // Width is 40% of the screen width, so a 1080-pixel-wide display gives a 432-pixel dialog;
        // height wraps its content.
        params.width = (int) (d.getWidth() * 0.4);
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialog.onWindowAttributesChanged(params);
        window.setAttributes(params);
        return dialog;
    }
}
