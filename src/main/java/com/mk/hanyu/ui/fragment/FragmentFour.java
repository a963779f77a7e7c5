/*
 * Shows the user's profile page: name and address are read from the "setting" preferences on each
 * resume, and the head image is fetched from the server once the page first becomes visible. Every
 * bound click arrives in onClick, which switches on the view id to open order, cart, service, help
 * and password screens, or to start an update check or logout. Choosing a new head image runs as a
 * chain: onClick starts the picker, onActivityResult gets the photo, startCrop crops it,
 * handleCropResult shows it, and uploadHead sends it. The upload reply returns to onResult(Object,
 * String). Update checks and logout also go out as requests whose replies land in the other
 * onResult overloads. Every request handle is added to the inherited requestHandles.
 */
package com.mk.hanyu.ui.fragment;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.baidu.android.pushservice.PushManager;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.dt.hy.main.R;
import com.loopj.android.http.RequestParams;
import com.mk.hanyu.base.BaseFragment;
import com.mk.hanyu.util.AppUtils;
import com.mk.hanyu.entity.UpdateBean;
import com.mk.hanyu.entity.UserPhoto;
import com.mk.hanyu.main.MKApplication;
import com.mk.hanyu.net.AsyncDataCommentAndParams;
import com.mk.hanyu.net.ChannelRegistrar;
import com.mk.hanyu.net.GsonRequest;
import com.mk.hanyu.ui.enums.NetType;
import com.mk.hanyu.ui.fragment4.help.KeFuHelpActivity;
import com.mk.hanyu.ui.fragment4.order.shopOrder.OrderStatueMsgActivity;
import com.mk.hanyu.ui.fragment4.order.wyOrder.DingDanActivity;
import com.mk.hanyu.ui.fragment4.repairPaper.WuYeServiceActivity;
import com.mk.hanyu.ui.fragment4.shopcar.ShopCarActivity;
import com.mk.hanyu.ui.fragment4.user.ChangePwdActivity;
import com.mk.hanyu.ui.fragment4.user.UserMessageActivity;
import com.mk.hanyu.ui.fuctionModel.login.LoginActivity;
import com.mk.hanyu.ui.fuctionModel.login.ServerConfig;
import com.mk.hanyu.update.ApkDownloader;
import com.mk.hanyu.utils.AccountUtils;
import com.mk.hanyu.utils.BitmapParamsFiller;
import com.mk.hanyu.utils.ImageUtils;
import com.mk.hanyu.utils.LoadingDialogBuilder;
import com.mk.hanyu.utils.NetWithParams;
import com.mk.hanyu.view.RoundImageView;

import java.io.File;
import java.util.ArrayList;

import me.iwf.photopicker.PhotoPicker;

/**
 * The fragment is the callback for three request helpers, and each uses a different onResult
 * overload: NetWithParams calls onResult(Object, String), GsonRequest calls onResult(Object), and
 * ChannelRegistrar calls onResult(String).
 */
public class FragmentFour extends BaseFragment implements View.OnClickListener, AsyncDataCommentAndParams.Callback, GsonRequest.GsonCallback, ChannelRegistrar.ChannelCallback {
    /**
     * Request code for the crop screen. It keeps crop results apart from PhotoPicker.REQUEST_CODE
     * in onActivityResult.
     */
    private static final int REQUEST_CROP = 2;
    @BindView(R.id.iv_head)
    RoundImageView mIvHead;
    @BindView(R.id.tv_f4_name)
    LinearLayout mTvF4Name;
    @BindView(R.id.tv_fg4_username)
    TextView mTvFg4Username;
    @BindView(R.id.tv_address)
    TextView mTvAddress;
    @BindView(R.id.shop_order_unpay)
    TextView mShopOrderUnpay;
    @BindView(R.id.shop_order_unSend)
    TextView mShopOrderUnSend;
    @BindView(R.id.shop_order_unGet)
    TextView mShopOrderUnGet;
    @BindView(R.id.shop_order_unCharge)
    TextView mShopOrderUnCharge;
    @BindView(R.id.wx_order_unpay)
    TextView   mWxOrderUnpay;
    @BindView(R.id.wx_order_payed)
    TextView   mWxOrderPayed;
    @BindView(R.id.tv_fg4_wuye)
    RelativeLayout mTvFg4Wuye;
    @BindView(R.id.tv_fg4_kefu)
    RelativeLayout mTvFg4Kefu;
    @BindView(R.id.tv_fg4_pwd)
    RelativeLayout mTvFg4Pwd;
    @BindView(R.id.tv_fg4_gengxin)
    RelativeLayout mTvFg4Gengxin;
    @BindView(R.id.tv_fg4_tuic)
    Button mTvFg4Tuic;
    @BindView(R.id.ll_shop_order_all)
    LinearLayout mLlShopOrderAll;
    @BindView(R.id.btn_shopping)
    RelativeLayout mBtnShopping;
    @BindView(R.id.ll_wy_order_all)
    LinearLayout mLlWyOrderAll;
    @BindView(R.id.tv_fg4_dingdan)
    RelativeLayout mTvFg4Dingdan;
    @BindView(R.id.btn_shopcar)
    RelativeLayout mBtnShopcar;

    /**
     * Stays null until loadUserHead actually sends a request.
     */
    NetWithParams headRequest;
    /**
     * The logged-in user's id from preferences. An empty value is treated as a guest, who may not
     * set a head image.
     */
    String uid;
    /**
     * Set in initData and read again in checkForUpdate.
     */
    String baseUrl;
    /**
     * Created in uploadHead, then dismissed by the upload callback or in onDestroy.
     */
    Dialog loadingDialog;
    @Override
    protected int getLayoutId() {
        return R.layout.fragmentfour;
    }

    @Override
    protected void initData() {
        // Both values are read only here, and loadUserHead and uploadHead depend on them.
        baseUrl = new ServerConfig(getActivity()).getServerUrl();
        uid = getActivity().getSharedPreferences("setting", Context.MODE_PRIVATE).getString("uid", null);
    }

    @Override
    public void initViews() {

    }

    /**
     * 加载用户头像
     */
    private void loadUserHead() {
        if (!TextUtils.isEmpty(baseUrl) && !TextUtils.isEmpty(uid)) {//如果以下两项中有任何一项为空时，不发起任何网络请求
            // The head endpoint is built from the configured server address, and the user id is
            // sent as the only parameter.
            String photoUrl = baseUrl + "/APPWY/AppGetUserHead";
            Log.e("photoUrl:", photoUrl);
            RequestParams params = new RequestParams();
            params.put("userid", uid);
            // The reply is parsed into UserPhoto. This callback is anonymous, so head loading
            // never reaches the fragment's own onResult(Object, String).
            headRequest=new NetWithParams(getActivity(), photoUrl, params, UserPhoto.class, new AsyncDataCommentAndParams.Callback() {
                @Override
                public void onResult(Object result, String errorMessage) {
                    // An empty error message means the request succeeded.
                    if ("".equals(errorMessage)) {
                        if (result != null) {
                            // The URL is the first list entry's path, cut at its first comma. For
                            // example, "a.jpg,b.jpg" gives "a.jpg".
                            String url = ((UserPhoto) result).getList().get(0).getPath().split(",")[0];
                            // Glide shows icon_head while loading, and also when the URL is null,
                            // then delivers the bitmap to the target below.
                            Glide.with(getActivity())
                                    .load(url)
                                    .asBitmap()
                                    .fallback(R.drawable.icon_head)
                                    .placeholder(R.drawable.icon_head)
                                    .into(new SimpleTarget<Bitmap>() {
                                        @Override
                                        public void onResourceReady(Bitmap bitmap, GlideAnimation<? super Bitmap> animation) {
                                            ImageUtils.toCircle(bitmap);
                                            mIvHead.setImageBitmap(bitmap);
                                        }
                                    });
                        }
                    }
                }
            });
        }
        // A handle is recorded only when a request object and its handle exist.
        if(headRequest!=null&&headRequest.getRequestHandle()!=null){
            requestHandles.add(headRequest.getRequestHandle());
        }
    }





    ChannelRegistrar logoutRequest;//退出登录Request
    /**
     * Makes sure the head is loaded through setUserVisibleHint at most once per fragment instance.
     */
    private boolean dataLoaded=false;



    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // This runs only the first time the page becomes visible. On NET_ERROR it shows a toast
        // and leaves dataLoaded false, so the next time the page becomes visible it tries again.
        if (isVisibleToUser && !dataLoaded) {

            Log.e("FragmentFour:", "setUserVisibleHint");
            // 如果网络可用则加载数据
            if (netType != NetType.NET_ERROR) {
                loadUserHead();
                dataLoaded = true;
            } else {
                showToast(getString(R.string.global_net_error));
            }
        }
        super.setUserVisibleHint(isVisibleToUser);
    }



    @Override
    public void onResume() {

        // The name and address are refreshed on every resume, so edits made on other screens show
        // up when the user comes back.
        SharedPreferences sp = getActivity().getSharedPreferences("setting", Context.MODE_PRIVATE);
        String name = sp.getString("name", "");//用户姓名
        mTvFg4Username.setText(name);

        String item = sp.getString("item", "");//小区
        String build = sp.getString("build", "");//栋
        String danyuan = sp.getString("danyuan", "");//单元
        String floor = sp.getString("floor", "");//楼层
        String left = sp.getString("", "");//户

        // Missing keys default to empty strings, so every hyphen is still printed even when a part
        // is blank.
        mTvAddress.setText(item + "-" + build + "-" + danyuan + "-" + floor + "-" + left);

        super.onResume();
    }

     /**
      * These sixteen ids match the listeners set by the generated binder. The annotation and the
      * View.OnClickListener interface both resolve to this same method.
      */
     @OnClick({R.id.iv_head,R.id.btn_shopcar,R.id.tv_f4_name,R.id.ll_shop_order_all,R.id.shop_order_unpay,R.id.shop_order_unSend,R.id.shop_order_unGet,R.id.shop_order_unCharge,
             R.id.ll_wy_order_all,R.id.wx_order_unpay,R.id.wx_order_payed,
             R.id.tv_fg4_wuye,R.id.tv_fg4_kefu,R.id.tv_fg4_pwd,R.id.tv_fg4_gengxin,R.id.tv_fg4_tuic})
    @Override
    public void onClick(View v) {
        Intent intent;
        switch (v.getId()){
            case R.id.iv_head://设置头像
                // Guests, whose uid is empty, get a toast instead of the picker.
                if (!TextUtils.isEmpty(uid)) {
                    // The picker allows one photo and offers the camera. Its result comes back
                    // under PhotoPicker.REQUEST_CODE.
                    PhotoPicker.builder().setPhotoCount(1).setShowCamera(true).setShowGif(true).setPreviewEnabled(false).start(getActivity(), PhotoPicker.REQUEST_CODE);
                } else {
                    Toast.makeText(getActivity(),"游客不需要头像",Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.tv_f4_name:
                intent=new Intent(getActivity(),UserMessageActivity.class);//跳转到个人信息界面
                startActivity(intent);
                break;

            //商品订单模块
            case R.id.ll_shop_order_all://点击网络订单跳转到网络订单界面
                intent=new Intent(getActivity(),OrderStatueMsgActivity.class);
                // "which" picks the shop-order tab: -1 means all, then 0 is unpaid, 1 unsent, 2
                // unreceived and 3 awaiting review.
                intent.putExtra("which",-1);
                startActivity(intent);
                break;
            case R.id.shop_order_unpay://网络订单—待付款
                intent=new Intent(getActivity(),OrderStatueMsgActivity.class);
                intent.putExtra("which",0);
                startActivity(intent);
                break;
            case R.id.shop_order_unSend://网络订单—待发货
                intent=new Intent(getActivity(),OrderStatueMsgActivity.class);
                intent.putExtra("which",1);
                startActivity(intent);
                break;
            case R.id.shop_order_unGet://网络订单—待收货
                intent=new Intent(getActivity(),OrderStatueMsgActivity.class);
                intent.putExtra("which",2);
                startActivity(intent);
                break;
            case R.id.shop_order_unCharge://网络订单—待评价
                intent=new Intent(getActivity(),OrderStatueMsgActivity.class);
                intent.putExtra("which",3);
                startActivity(intent);
                break;

            //物业订单模块
            case R.id.ll_wy_order_all://点击物业订单跳转到物业订单界面
                intent=new Intent(getActivity(),DingDanActivity.class);
                // Property orders use a different scale: 1 means all, 2 unpaid and 3 paid.
                intent.putExtra("which",1);
                startActivity(intent);
                break;
            case R.id.wx_order_unpay://物业订单—待支付
                intent=new Intent(getActivity(),DingDanActivity.class);
                intent.putExtra("which",2);
                startActivity(intent);
                break;
            case R.id.wx_order_payed://物业订单—已支付
                intent=new Intent(getActivity(),DingDanActivity.class);
                intent.putExtra("which",3);
                startActivity(intent);
                break;
            case R.id.btn_shopcar://购物车
                // The cart opens only when credentials are saved; otherwise the tap does nothing.
                // Request code 1001 falls to the default branch in onActivityResult.
                if(AccountUtils.hasSavedCredentials(getActivity())){
                    startActivityForResult(new Intent(getActivity(), ShopCarActivity.class),1001);
                }

                break;

            case R.id.tv_fg4_wuye://物业服务
                intent=new Intent(getActivity(),WuYeServiceActivity.class);
                startActivity(intent);
                break;
            case R.id.tv_fg4_kefu://在线客服
                intent=new Intent(getActivity(),KeFuHelpActivity.class);
                startActivity(intent);
                break;
            case R.id.tv_fg4_pwd://修改密码
                intent=new Intent(getActivity(),ChangePwdActivity.class);
                startActivity(intent);
                break;
            case R.id.tv_fg4_gengxin://版本更新
                checkForUpdate();
                break;
            case R.id.tv_fg4_tuic://退出登录
                showLogoutConfirm();
                break;
            default:
                break;
        }
    }



    /*************************版本更新***************************/
    @Override
    public void onResult(Object result) {
        if(result!=null){
            UpdateBean bean = (UpdateBean) result;
            if(bean.getStatus().equals("")){
                showUpdateDialog(bean);
            }else{
                Toast.makeText(getActivity(),"已经是最新版本",Toast.LENGTH_SHORT).show();
            }
        }
    }

    private void checkForUpdate(){
        // The server address is re-read so the check uses the current configuration.
        baseUrl= new ServerConfig(getActivity()).getServerUrl();
        String url = baseUrl+"/APPWY/AppRefresh";
        RequestParams params=new RequestParams();
        // The installed version is sent as a string so the server can compare it.
        params.add("version",AppUtils.getVersion(MKApplication.app)+"");

        // The reply is parsed into UpdateBean and delivered to onResult(Object).
        GsonRequest httpRequest = new GsonRequest(getActivity(),url, this, UpdateBean.class, params);
        if(httpRequest!=null&&httpRequest.getClient()!=null){
            requestHandles.add(httpRequest.getClient());
        }
    }




    private void showUpdateDialog(final UpdateBean updateBean) {
        // The dialog can't be dismissed by back or an outside touch. Each button first makes it
        // cancelable, then dismisses it.
        new MaterialDialog.Builder(getActivity())
                .content(R.string.update_should)
                .cancelable(false)
                .canceledOnTouchOutside(false)
                .negativeText(R.string.no)
                .positiveText(R.string.yes)
                .onNegative(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog materialDialog, @NonNull DialogAction dialogAction) {
                        materialDialog.setCancelable(true);
                        materialDialog.dismiss();
                    }
                })
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog materialDialog, @NonNull DialogAction dialogAction) {
                        materialDialog.setCancelable(true);
                        materialDialog.dismiss();
                        // The download uses the server's path and apk name, with the app's label
                        // as the third argument.
                        ApkDownloader.download(updateBean.getPath(), updateBean.getApkName(),
                                MKApplication.app.getApplicationInfo().loadLabel(MKApplication.app.getPackageManager()) + "");
                    }
                })
                .show();
    }



/***********************************退出登录******************************/


    private void showLogoutConfirm(){
        // Only the positive button leads to logout; the negative button just closes the dialog.
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setMessage("您要退出登录吗？");
        builder.setPositiveButton("", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                logout();
            }
        });
        builder.setNegativeButton("", null);
        builder.show();
    }


    public void logout(){
        // A stored channelId means a push registration exists. Its server record is deleted first,
        // and local logout waits for the reply. Without one, logout happens locally at once.
        String channelId = getActivity().getSharedPreferences("setting",Context.MODE_PRIVATE).getString("channelId", null);
        if(channelId!=null){
            String baseUrl = new ServerConfig(getActivity()).getServerUrl();
            if(baseUrl==null){
                Toast.makeText(getActivity(),"",Toast.LENGTH_SHORT).show();
            }else{
                String deleteUrl=baseUrl+"/APPWY/appDeletePushTable";
                // ChannelRegistrar sends the channelId to the delete URL and reports back through
                // onResult(String).
                ChannelRegistrar httpRequest = new ChannelRegistrar(getActivity(),channelId,deleteUrl,this);//退出登录逻辑
                logoutRequest=httpRequest;
                requestHandles.add(logoutRequest.getClient());
            }
        }else{
            logoutLocally();
        }
    }

    @Override
    public void onResult(String result) {//退出登录回调
        if("success".equals(result)){
            logoutLocally();
        }else{
            Toast.makeText(getActivity(),"",Toast.LENGTH_SHORT).show();
        }
    }

    private void logoutLocally() {
        // Push work is stopped first, then the stored account and address keys are removed.
        PushManager.stopWork(getActivity().getApplicationContext());
        SharedPreferences.Editor editor = getActivity().getSharedPreferences("setting", Context.MODE_PRIVATE).edit();
        editor.remove("item");
        editor.remove("build");
        editor.remove("danyuan");
        editor.remove("floor");
        editor.remove("roomid");
        editor.remove("");
        editor.remove("name");
        editor.remove("uname");
        editor.remove("password");
        editor.remove("telephone");
        editor.remove("areaid");
        editor.remove("uid");
        editor.remove("ifclient");
        editor.remove("channelId");
        // commit writes synchronously, so the cleared keys are saved before LoginActivity starts
        // and reads them.
        editor.commit();
        startActivity(new Intent(getActivity(), LoginActivity.class));
        // Finishing the host activity keeps the user from going back into the logged-in screens.
        getActivity().finish();
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK is handled, so a cancelled picker or crop changes nothing.
        if(resultCode == Activity.RESULT_OK){
            switch (requestCode) {
                case REQUEST_CROP://上传头像，然后bind imageview
                    // 裁剪
                    if (data != null) {
                        handleCropResult(data);
                    }
                    break;
                case PhotoPicker.REQUEST_CODE:
                    if (data != null) {
                        // The picker allows one photo, so only the first path is used.
                        ArrayList<String> selectedPhotos = data.getStringArrayListExtra("SELECTED_PHOTOS");
                        if (selectedPhotos != null && !selectedPhotos.isEmpty()) {
                            startCrop(Uri.fromFile(new File(selectedPhotos.get(0))));
                        }
                    }
                    break;
                default:
                    break;
            }

        }
    }



    /**
     * Asks the system crop action for a 1:1 crop scaled to 150 by 150. return-data puts the bitmap
     * itself into the result extras under "data".
     */
    protected void startCrop(Uri fromFile) {
        if (fromFile == null) {
            new Throwable("uri==null");
        }

        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(fromFile, "image/*");
        intent.putExtra("crop", "true");
        // aspectX,aspectY是裁剪框宽高的比例
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        // outputX,outputY 是裁剪图片宽高
        intent.putExtra("outputX", 150);
        intent.putExtra("outputY", 150);
        intent.putExtra("return-data", true);
        // Started from the host activity with REQUEST_CROP, which onActivityResult matches in
        // order to call handleCropResult.
        getActivity().startActivityForResult(intent, REQUEST_CROP);
    }



    protected void handleCropResult(Intent data) {
        // 处理结果
        Bundle bundle = data.getExtras();
        if (bundle != null) {
            // Reads the cropped bitmap that the crop screen put in the "data" extra.
            Bitmap photo = (Bitmap) bundle.getParcelable("data");
            // The circular bitmap is shown right away, before the upload finishes.
            photo = ImageUtils.toCircle(photo);
            mIvHead.setImageBitmap(photo);
            uploadHead(photo);

        }
    }


    private void uploadHead(Bitmap bitmap) {
        // The upload happens only when a server address is set. uid is not checked here, because
        // onClick opens the picker only when uid is non-empty.
        if (!TextUtils.isEmpty(baseUrl)) {
            // The loading dialog stays up until the upload reply reaches onResult(Object, String).
            loadingDialog = new LoadingDialogBuilder(getActivity()).create();
            loadingDialog.show();
            String photoUrl = baseUrl + "/APPWY/AppSaveHead";
            RequestParams params = new RequestParams();
            params.put("userid", uid);
            // BitmapParamsFiller converts the bitmap into the value sent as the "file" field.
            params.put("file", new BitmapParamsFiller().convert(bitmap));
            // The null result class means the reply is not parsed into an entity, and this
            // fragment receives the callback.
            requestHandles.add(new NetWithParams(getActivity(), photoUrl, params, null, this).getRequestHandle());
        }
    }

    @Override
    public void onResult(Object result, String errorMessage) {
        loadingDialog.dismiss();
        // An empty error message means success; each branch shows its own toast.
        if ("".equals(errorMessage)){
            Toast.makeText(getActivity(), "", Toast.LENGTH_SHORT).show();
        }else{
            Toast.makeText(getActivity(), "", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onDestroy() {
        // The dialog is dismissed so it does not outlive the fragment, and then dropped.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }

        super.onDestroy();
    }
    @Override
    public void onNetTypeChanged(NetType type) {
        super.onNetTypeChanged(type);
        // 如果切换为有可用网络，则加载
        if (type != NetType.NET_ERROR) {
            loadUserHead();
        } else {
            showToast(getString(R.string.global_net_error));
        }
    }
}
