/*
 * Runs the first page of a merchant registration form: it gathers values into a RegistSJ1 object
 * and passes it on through NextStepListener once the form is complete. initData creates the form
 * object and the photo grid, and the click and result handlers below use both. The type comes from
 * a list fetched from the server. The address comes either from a device location fix or from a
 * POI search screen. One picked photo is compressed and decoded into a Bitmap asynchronously. Next
 * copies the text fields, checks everything and hands a Bundle to the listener.
 */
package com.mk.hanyu.ui.fuctionModel.regist.registSJ;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.text.TextUtils;
import android.util.Log;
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
import butterknife.OnClick;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.Poi;
import com.baidu.mapapi.search.core.PoiInfo;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.dt.hy.main.R;
import com.mk.hanyu.base.BaseFragment;
import com.mk.hanyu.entity.RegistSJ;
import com.mk.hanyu.entity.RegistSJGoodType;
import com.mk.hanyu.main.MKApplication;
import com.mk.hanyu.net.AsyncDataCommentAndParams;
import com.mk.hanyu.ui.adpter.PhotoAdapter;
import com.mk.hanyu.ui.enums.NetType;
import com.mk.hanyu.ui.fuctionModel.login.ServerConfig;
import com.mk.hanyu.ui.map.location.LocationHelper;
import com.mk.hanyu.ui.map.location.search.PoiSearchActivity;
import com.mk.hanyu.utils.NetWithParams;
import com.mk.hanyu.view.RecyclerItemClickListener;

import java.io.File;
import java.util.ArrayList;

import me.iwf.photopicker.PhotoPicker;
import me.iwf.photopicker.PhotoPreview;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * 商家注册填写第一页
 */

public class SJRegistOne extends BaseFragment implements AsyncDataCommentAndParams.Callback {
    @BindView(R.id.tv_regist_sj_type)
    TextView mTvRegistSjType;
    @BindView(R.id.et_regist_sj_name)
    EditText mEtRegistSjName;
    @BindView(R.id.et_regist_sj_phone)
    EditText mEtRegistSjPhone;
    @BindView(R.id.et_regist_sj_range)
    EditText mEtRegistSjRange;
    @BindView(R.id.et_regist_sj_man)
    EditText mEtRegistSjMan;
    @BindView(R.id.bt_regist_sj_phone)
    Button mBtRegistSjPhone;
    @BindView(R.id.btn_regist_sj_next)
    Button mBtnRegistSjNext;

    @BindView(R.id.et_regist_sj_address)
    TextView mEtRegistSjAddress;
    @BindView(R.id.et_regist_sj_num)
    EditText mEtRegistSjNum;
    @BindView(R.id.et_regist_sj_remark)
    EditText mEtRegistSjRemark;
    @BindView(R.id.recycler_regist_sj_yyzz)
    RecyclerView mRecyclerRegistSjYyzz;
    /**
     * Shared by the type request and the location request. It is created on first use, and
     * createLoadingDialog already shows it at that point.
     */
    Dialog loadingDialog;
    /**
     * Set through setListener. Next calls it directly, so it has to be set before the user can
     * press Next.
     */
    NextStepListener listener;
    /**
     * Type, address, coordinates and bitmap are written by callbacks as their results arrive. The
     * text fields are copied in only when Next is pressed.
     */
    RegistSJ.RegistSJ1 registInfo;

    /**
     * The Bundle passed here holds registInfo as a Serializable under "key".
     */
    public interface NextStepListener {
        void onNextStep(Bundle bundle);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.regist_sj_one_layout;
    }

    @Override
    protected void initData() {
        // Created here, so every handler below relies on initData having already run.
        registInfo = new RegistSJ.RegistSJ1();
        // The adapter is given the photoPaths list itself. Clearing or filling that list and then
        // calling notifyDataSetChanged updates the grid.
        photoAdapter = new PhotoAdapter(getActivity(), photoPaths);
        // Three columns, scrolling vertically.
        mRecyclerRegistSjYyzz.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL));
        mRecyclerRegistSjYyzz.setAdapter(photoAdapter);
        mRecyclerRegistSjYyzz.addOnItemTouchListener(new RecyclerItemClickListener(getActivity(), new RecyclerItemClickListener.ItemClickCallback() {
            @Override
            public void onItemClick(View view, int position) {
                // Tapping a thumbnail opens the preview at that index. The preview's result
                // returns to onActivityResult with PhotoPreview's request code and carries the
                // photos the user kept.
                PhotoPreview.builder()
                        .setPhotos(photoPaths)
                        .setCurrentItem(position)
                        .start(getActivity());
            }
        }));
    }

    @Override
    public void initViews() {

    }

    public void setListener(NextStepListener listener) {
        this.listener = listener;
    }

    /**
     * Filled only from picker or preview results. The picker allows one photo, and only the first
     * path is ever compressed.
     */
    ArrayList<String> photoPaths = new ArrayList<>();//商家照片路径集合
    PhotoAdapter photoAdapter;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 233、666 为图片选择或者查看返回的requestCode
        if (resultCode == Activity.RESULT_OK && (requestCode == PhotoPicker.REQUEST_CODE || requestCode == PhotoPreview.REQUEST_CODE)) {
            // photos stays null when no Intent comes back, which leaves the list empty below.
            ArrayList<String> photos = null;
            if (data != null) {
                //返回已选择的图片数据
                photos = data.getStringArrayListExtra("SELECTED_PHOTOS");
            }
            // The list and bitmap are reset before refilling. So a result with no photos, for
            // example after removing the only photo in the preview, leaves no image, and Next then
            // reports it missing.
            photoPaths.clear();
            registInfo.setBitmap(null);
            if (requestCode == PhotoPicker.REQUEST_CODE) {
                if (photos != null && !photos.isEmpty()) {
                    photoPaths.addAll(photos);
                    // Only the first path is turned into the bitmap. Any further paths would show
                    // in the grid but not be submitted.
                    compressAndShowPhoto(new File(photoPaths.get(0)));
                }
            } else if (requestCode == PhotoPreview.REQUEST_CODE) {
                if (photos != null && !photos.isEmpty()) {
                    photoPaths.addAll(photos);
                    compressAndShowPhoto(new File(photoPaths.get(0)));
                }
            }

            // Runs even when nothing was added, so an emptied list also clears the grid.
            photoAdapter.notifyDataSetChanged();
        } else if (resultCode == Activity.RESULT_OK && (requestCode == 2000)) {
            PoiInfo poiInfo = (PoiInfo) data.getExtras().get("poi");
            registInfo.setLatitude(poiInfo.location.latitude);
            registInfo.setLongitude(poiInfo.location.longitude);
            // The POI name and address are joined with a newline, both in the stored address and
            // in the shown text.
            registInfo.setAddress(poiInfo.name + "\n" + poiInfo.address);
            mEtRegistSjAddress.setText(poiInfo.name + "\n" + poiInfo.address);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // locationHelper is set only once startLocation has run. So this re-registers the listener
        // removed in onStop only after a location has been requested at least once.
        if (locationHelper != null) {
            locationHelper.registerListener(locationListener);
        }
    }

    /**
     * 压缩图片并保存为Bitmap
     */
    private void compressAndShowPhoto(File file) {
        // Cleared first so that, until the new compression and decode finish, Next treats the form
        // as having no image instead of submitting an older one.
        registInfo.setBitmap(null);
        // Luban compresses the file asynchronously at the level given to putGear and reports
        // through this listener; launch starts the work.
        Luban.get(getActivity()).load(file).putGear(3).setCompressListener(new OnCompressListener() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(File result) {
                // Glide decodes the compressed file into a Bitmap, and registInfo receives it only
                // in onResourceReady. The bitmap can therefore still be null shortly after a photo
                // is picked.
                Glide.with(getActivity()).load(result).asBitmap().into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap bitmap, GlideAnimation<? super Bitmap> glideAnimation) {
                        registInfo.setBitmap(bitmap);
                    }
                });
            }

            @Override
            public void onError(Throwable throwable) {
                Log.e("onError: ", throwable.toString());
                Toast.makeText(getActivity(), "图片压缩出错", Toast.LENGTH_SHORT).show();
            }
        }).launch();

    }

    @OnClick({R.id.tv_regist_sj_type, R.id.et_regist_sj_address, R.id.bt_regist_sj_phone, R.id.btn_regist_sj_next})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_regist_sj_type:
                // createLoadingDialog shows the dialog itself, so only an existing dialog needs an
                // explicit show.
                if (loadingDialog != null) {
                    loadingDialog.show();
                } else {
                    loadingDialog = createLoadingDialog();
                }
                baseUrl = new ServerConfig(getActivity()).getServerUrl();
                // Without a configured server URL no request is sent, and the dialog that was just
                // shown is closed again.
                if (baseUrl == null) {
                    loadingDialog.dismiss();
                    Toast.makeText(getActivity(), "请先配置网络参数", Toast.LENGTH_SHORT).show();
                } else {
                    String url = baseUrl + "/APPWY/AppGetConvenienceTabeItemList";
                    // The request answers through this fragment's onResult, with the body parsed
                    // as RegistSJGoodType. Its handle is added to requestHandles.
                    NetWithParams netWithParams = new NetWithParams(getActivity(), url, null, RegistSJGoodType.class, this);

                    if (netWithParams != null && netWithParams.getRequestHandle() != null) {
                        requestHandles.add(netWithParams.getRequestHandle());
                    }
                }

                break;
            case R.id.et_regist_sj_address:
                /**
                 * 两个功能：1.百度地图定位 2.在线百度搜索
                 */
                new AlertDialog.Builder(getActivity()).setItems(new CharSequence[]{"即时定位", "在线搜索"}, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Item 0 starts immediate location. Item 1 opens the online POI search,
                        // whose result arrives in onActivityResult with request code 2000.
                        if (which == 0) {
                            if (loadingDialog == null) {
                                loadingDialog = SJRegistOne.this.createLoadingDialog();
                            } else {
                                loadingDialog.show();
                            }

                            //开启百度地图定位
                            startLocation();
                        } else {
                            Intent intent = new Intent(getActivity(), PoiSearchActivity.class);
                            startActivityForResult(intent, 2000);
                        }
                    }
                }).setTitle("请选择方式").show();

                break;
            case R.id.bt_regist_sj_phone:
                // The picker allows one photo and offers the camera, with preview turned off
                // inside the picker. It returns to onActivityResult with PhotoPicker.REQUEST_CODE.
                PhotoPicker.builder()
                        .setPhotoCount(1)
                        .setShowCamera(true)
                        .setShowGif(true)
                        .setPreviewEnabled(false)
                        .start(getActivity(), PhotoPicker.REQUEST_CODE);
                break;
            case R.id.btn_regist_sj_next:
                // The text fields are copied only here. Type, address, coordinates and bitmap were
                // stored earlier by their own callbacks.
                registInfo.setMan(mEtRegistSjMan.getText().toString());
                registInfo.setName(mEtRegistSjName.getText().toString());
                registInfo.setPhone(mEtRegistSjPhone.getText().toString());
                registInfo.setRange(mEtRegistSjRange.getText().toString());
                registInfo.setNo(mEtRegistSjNum.getText().toString());
                registInfo.setRemark(mEtRegistSjRemark.getText().toString());
                // Remark is the only text left unchecked. Every other value must be non-empty, and
                // a latitude or longitude of exactly 0.0 counts as not filled in. So a form with
                // every text filled but no location or POI result applied is rejected if its
                // coordinates are 0.0.
                if (TextUtils.isEmpty(registInfo.getMan())
                        || TextUtils.isEmpty(registInfo.getName())
                        || TextUtils.isEmpty(registInfo.getPhone())
                        || TextUtils.isEmpty(registInfo.getRange())
                        || TextUtils.isEmpty(registInfo.getType())
                        || TextUtils.isEmpty(registInfo.getAddress())
                        || TextUtils.isEmpty(registInfo.getNo())
                        || registInfo.getLatitude() == 0.0
                        || registInfo.getLongitude() == 0.0) {
                    Toast.makeText(getActivity(), "请将信息填写完整！", Toast.LENGTH_SHORT).show();
                } else if (registInfo.getBitmap() == null) {
                    Toast.makeText(getActivity(), "没有图片", Toast.LENGTH_SHORT).show();
                } else {
                    Bundle data = new Bundle();
                    data.putSerializable("key", registInfo);
                    listener.onNextStep(data);
                }
                break;
        }
    }

    private String baseUrl;//基础路径
    String[] goodTypeNames = null;

    @Override
    public void onResult(Object result, String tag) {
        // Dismissed for every tag, because onClick showed the dialog before sending the request.
        loadingDialog.dismiss();
        if ("ok".equals(tag)) {
            // A null list ends here with no message and no dialog. An empty list opens a dialog
            // with no items.
            if (((RegistSJGoodType) result).getList() != null) {
                // Each entry's getRname1 becomes one dialog label, in list order, so the index
                // chosen in the dialog maps straight back into goodTypeNames.
                goodTypeNames = new String[((RegistSJGoodType) result).getList().size()];
                for (int i = 0; i < ((RegistSJGoodType) result).getList().size(); i++) {
                    goodTypeNames[i] = ((RegistSJGoodType) result).getList().get(i).getRname1();
                }
                showGoodTypeDialog();
            }

        } else if ("error".equals(tag)) {
            Toast.makeText(getActivity(), "获取类型失败", Toast.LENGTH_SHORT).show();
        } else if ("fail".equals(tag)) {
            Toast.makeText(getActivity(), "获取类型失败", Toast.LENGTH_SHORT).show();
        }
    }

    private void showGoodTypeDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

        builder.setTitle("请选择类型");
        builder.setItems(goodTypeNames, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The label text itself is stored as the type, so the form carries the name shown
                // in the dialog.
                registInfo.setType(goodTypeNames[which]);
                mTvRegistSjType.setText(goodTypeNames[which]);
            }
        });
        builder.show();
    }

    private LocationHelper locationHelper;
       /*
           定位监听器
        */
    private BDLocationListener locationListener = new BDLocationListener() {
        @Override
        public void onReceiveLocation(BDLocation location) {
            // Dismissed before the null check, so the dialog shown for a location request closes
            // whatever arrives.
            loadingDialog.dismiss();
            if (null != location) {
                StringBuffer sb = new StringBuffer(256);
                sb.append("time : ");
                sb.append(location.getTime());
                sb.append("\nlocType : ");// 定位类型
                sb.append(location.getLocType());
                sb.append("\nlocType description : ");// *****对应的定位类型说明*****
                sb.append(location.getLocTypeDescription());
                sb.append("\nlatitude : ");// 纬度
                sb.append(location.getLatitude());
                sb.append("\nlontitude : ");// 经度
                sb.append(location.getLongitude());
                sb.append("\nradius : ");// 半径
                sb.append(location.getRadius());
                sb.append("\nCountryCode : ");// 国家码
                sb.append(location.getCountryCode());
                sb.append("\nCountry : ");// 国家名称
                sb.append(location.getCountry());
                sb.append("\ncitycode : ");// 城市编码
                sb.append(location.getCityCode());
                sb.append("\ncity : ");// 城市
                sb.append(location.getCity());
                sb.append("\nDistrict : ");// 区
                sb.append(location.getDistrict());
                sb.append("\nStreet : ");// 街道
                sb.append(location.getStreet());
                sb.append("\naddr : ");// 地址信息
                sb.append(location.getAddrStr());
                sb.append("\nUserIndoorState: ");// *****返回用户室内外判断结果*****
                sb.append(location.getUserIndoorState());
                sb.append("\nDirection(not all devices have value): ");
                sb.append(location.getDirection());// 方向
                sb.append("\nlocationdescribe: ");
                sb.append(location.getLocationDescribe());// 位置语义化信息
                sb.append("\nPoi: ");// POI信息
                // POI names are appended with a semicolon after each; for example, two POIs named
                // A and B give "A;B;".
                if (location.getPoiList() != null && !location.getPoiList().isEmpty()) {
                    for (int i = 0; i < location.getPoiList().size(); i++) {
                        Poi poi = location.getPoiList().get(i);
                        sb.append(poi.getName() + ";");
                    }
                }
                // GPS fixes add speed, satellite count, altitude and accuracy status to the log
                // before being applied.
                if (location.getLocType() == BDLocation.TypeGpsLocation) {// GPS定位结果
                    sb.append("\nspeed : ");
                    sb.append(location.getSpeed());// 速度
                    sb.append("\nsatellite : ");
                    sb.append(location.getSatelliteNumber());// 卫星数目
                    sb.append("\nheight : ");
                    sb.append(location.getAltitude());// 海拔高度
                    sb.append("\ngps status : ");
                    sb.append(location.getGpsAccuracyStatus());// *****gps质量判断*****
                    sb.append("\ndescribe : ");
                    sb.append("gps定位成功");

                    System.out.println(sb.toString());
                    applyLocation(location);

                } else if (location.getLocType() == BDLocation.TypeNetWorkLocation) {// 网络定位结果


                    if (location.hasAltitude()) {// *****如果有海拔高度*****
                        sb.append("\nheight : ");
                        sb.append(location.getAltitude());
                    }
                    sb.append("\noperationers : ");// 运营商信息
                    sb.append(location.getOperators());
                    sb.append("\ndescribe : ");
                    sb.append("网络定位成功");

                    System.out.println(sb.toString());


                    // The same steps as applyLocation, written out inline: store the coordinates,
                    // join the address and location description with a space for the form and a
                    // newline for display, then stop the helper.
                    registInfo.setLatitude(location.getLatitude());
                    registInfo.setLongitude(location.getLongitude());
                    registInfo.setAddress(location.getAddrStr() + " " + location.getLocationDescribe());
                    mEtRegistSjAddress.setText(location.getAddrStr()
                            + "\n" + location.getLocationDescribe());// 位置语义化信息
                    locationHelper.stop();

                } else if (location.getLocType() == BDLocation.TypeOffLineLocation) {// 离线定位结果


                    sb.append("\ndescribe : ");
                    sb.append("离线定位成功，离线定位结果也是有效的");

                    System.out.println(sb.toString());
                    applyLocation(location);


                } else if (location.getLocType() == BDLocation.TypeServerError) {

                    // For the failure types registInfo is left unchanged, and the text built here
                    // is not printed.
                    sb.append("\ndescribe : ");
                    sb.append("服务端网络定位失败，可以反馈IMEI号和大体定位时间到loc-bugs@baidu.com，会有人追查原因");
                    Toast.makeText(getActivity(), "网络定位失败", Toast.LENGTH_SHORT).show();


                } else if (location.getLocType() == BDLocation.TypeNetWorkException) {

                    sb.append("\ndescribe : ");
                    sb.append("网络不同导致定位失败，请检查网络是否通畅");

                    Toast.makeText(getActivity(), "网络定位失败,请检查网络是否通畅", Toast.LENGTH_SHORT).show();


                } else if (location.getLocType() == BDLocation.TypeCriteriaException) {

                    sb.append("\ndescribe : ");
                    sb.append("无法获取有效定位依据导致定位失败，一般是由于手机的原因，处于飞行模式下一般会造成这种结果，可以试着重启手机");
                    Toast.makeText(getActivity(), "无法获取有效定位依据", Toast.LENGTH_SHORT).show();

                }
            }
        }

    };

    /**
     * The listener is registered, and the option chosen, only on the first call, while
     * locationHelper is still null; onStart registers it again after onStop. The hosting
     * activity's "from" extra decides the option: 0, or a missing extra, uses the default
     * option, 1 uses the offline option, and any other value keeps the helper's current one.
     */
    private void startLocation() {
        if (locationHelper == null) {
            // The helper is taken from the application object, so it is shared; this fragment
            // attaches its own listener to it.
            MKApplication app = (MKApplication) getActivity().getApplication();
            locationHelper = app.locationHelper;
            locationHelper.registerListener(locationListener);
            Intent intent = getActivity().getIntent();
            int from = intent.getIntExtra("from", 0);
            if (from == 0) {
                locationHelper.setOption(locationHelper.getDefaultOption());
            } else if (from == 1) {
                locationHelper.setOption(locationHelper.getOption());
            }

        }
        // start runs on every call, so choosing immediate location again requests a fresh fix even
        // after an earlier one was applied.
        locationHelper.start();
    }

    /**
     * Applies GPS and offline fixes. The address is stored with a space between the street address
     * and the description but shown with a newline between them. The helper is stopped so later
     * fixes do not overwrite the form until location is requested again.
     */
    private void applyLocation(BDLocation location) {
        registInfo.setLatitude(location.getLatitude());
        registInfo.setLongitude(location.getLongitude());
        registInfo.setAddress(location.getAddrStr() + " " + location.getLocationDescribe());
        mEtRegistSjAddress.setText(location.getAddrStr() + "\n" + location.getLocationDescribe());
        locationHelper.stop();
    }

    @Override
    public void onNetTypeChanged(NetType newNetType) {
        super.onNetTypeChanged(newNetType);
        // Only the error state is reported here; other network types are left to the base class.
        if (newNetType == NetType.NET_ERROR) {
            showToast(getString(R.string.global_net_error));
        }
    }

    /**
     * 得到自定义的progressDialog
     */
    public Dialog createLoadingDialog() {

        LayoutInflater inflater = LayoutInflater.from(getActivity());
        View v = inflater.inflate(R.layout.shop_car_delete_layout, null);
        TextView tvLoading = (TextView) v.findViewById(R.id.dialog_text);
        // The layout's text view is hidden, so the dialog shows the layout without its text.
        tvLoading.setVisibility(View.GONE);


        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity())
                .setView(v);

        AlertDialog dialog = builder.create();
        // Not cancelable, so it stays open until a type result, a missing server URL or a location
        // callback dismisses it.
        dialog.setCancelable(false);
        dialog.show();

        Window dialogWindow = dialog.getWindow();
        // The sizes are set after show(). The width is 0.4 of the display width, truncated to an
        // int (1080 px gives 432 px), and the height wraps the content.
        Display d = getActivity().getWindowManager().getDefaultDisplay(); // 获取屏幕宽、高度
        WindowManager.LayoutParams p = dialogWindow.getAttributes(); // 获取对话框当前的参数值
        p.width = (int) (d.getWidth() * 0.4); // 宽度设置为屏幕的0.4
        p.height = WindowManager.LayoutParams.WRAP_CONTENT; // 高度自适应
        dialog.onWindowAttributesChanged(p);
        dialogWindow.setAttributes(p);
        return dialog;
    }

    @Override
    public void onStop() {
        // Only a helper obtained by startLocation needs detaching. Removing the listener here
        // pairs with the registration in onStart, and stopping the helper ends location updates
        // while the fragment is stopped.
        if (locationHelper != null) {
            locationHelper.unregisterListener(locationListener); //注销掉监听
            locationHelper.stop(); //停止定位服务
        }
        super.onStop();
    }
}
