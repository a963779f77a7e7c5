/*
 * Lets the user pick an area, then a building, a unit and a room, loading each level from the
 * server, and passes the choice in roomMsg to ChargeStaticMsgActivity. initData loads the area
 * list, and onResult fills areaNames and preselects the first area. Tapping a level's text view
 * fetches that level if its name array is null; if the array is already filled, it opens a
 * selection dialog. Picking an entry at one level clears the cached arrays and texts of every
 * lower level and resets those roomMsg fields to -1 or "". All fetches share progressDialog, and
 * each callback dismisses it.
 */
package com.mk.hanyu.ui.fuctionModel.admin.chargrStatistics;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.dt.hy.main.R;
import com.loopj.android.http.RequestParams;
import com.mk.hanyu.base.BaseActivity;
import com.mk.hanyu.entity.Building;
import com.mk.hanyu.entity.ChargeRoomMsg;
import com.mk.hanyu.entity.ChargeStaRoom;
import com.mk.hanyu.entity.ChargeStatistic;
import com.mk.hanyu.net.AsyncDataCommentAndParams;
import com.mk.hanyu.net.BuildingRequest;
import com.mk.hanyu.net.UnitRequest;
import com.mk.hanyu.ui.enums.NetType;
import com.mk.hanyu.ui.fuctionModel.login.ServerConfig;
import com.mk.hanyu.utils.NetWithParams;

import java.util.ArrayList;
import java.util.List;

public class ChargrStatisticsActivity extends BaseActivity implements AsyncDataCommentAndParams.Callback, BuildingRequest.BuildingCallback, UnitRequest.UnitCallback {

    @BindView(R.id.bt_charge_statistics_back)
    Button mBtChargeStatisticsBack;
    @BindView(R.id.btn_charge_next)
    Button mBtnChargeNext;
    @BindView(R.id.tv_charge_1)
    TextView mTvCharge1;
    @BindView(R.id.tv_charge_2)
    TextView mTvCharge2;
    @BindView(R.id.tv_charge_3)
    TextView mTvCharge3;
    @BindView(R.id.tv_charge_4)
    TextView mTvCharge4;
    /**
     * getAreaList, getBuildingList, roomList and unitList are parallel to areaNames,
     * buildingNames, roomNames and unitNames, so a dialog's item index picks the entity at the
     * same position.
     */
    List<ChargeStatistic.ListBean> getAreaList = null;
    List<Building> getBuildingList = null;
    List<ChargeStaRoom.ListBean> roomList = null;
    List<String> unitList = new ArrayList<>();
    /**
     * An empty buildingId means no building is chosen, and a null unitId means no unit is chosen;
     * the building, unit and room taps check these markers.
     */
    String buildingId = "";
    String unitId = "";
    /**
     * A null name array means that level has not been loaded for the current parent, so the next
     * tap on it fetches it from the server instead of showing a dialog.
     */
    String[] areaNames = null;
    String[] buildingNames = null;
    String[] unitNames = null;
    String[] roomNames = null;
    ChargeRoomMsg roomMsg;
    private String uid;
    private String baseUrl;
    /**
     * -1 means no area has been chosen yet; the building tap refuses to proceed while it holds
     * this value.
     */
    int areaId=-1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_chargr_statistics;
    }

    @Override
    protected void initData() {
        // A null server URL is not rejected here; loadAreaList checks it and shows a toast instead
        // of sending a request.
        ServerConfig config = new ServerConfig(this);
        baseUrl = config.getServerUrl();
        roomMsg=new ChargeRoomMsg();
        // createLoadingDialog already shows the dialog, so it covers the first area load and is
        // dismissed in onResult or in the network-error branch below.
        progressDialog=createLoadingDialog();
        // netType comes from BaseActivity; with no network the area list is not requested and only
        // an error toast is shown.
        if(netType!= NetType.NET_ERROR) {
            loadAreaList();
        }else{
            progressDialog.dismiss();
            showToast(getString(R.string.global_net_error));
        }
    }
    private void loadAreaList() {
        if (baseUrl == null) {
            progressDialog.dismiss();
            Toast.makeText(this, "请先配置网络参数", Toast.LENGTH_SHORT).show();
        } else {
            String url = baseUrl + "/APPWY/AppPublicItem_AreaList";
            RequestParams params = new RequestParams();
            // The uid saved in the "setting" preferences is sent with the area request and later
            // put into the building URL.
            uid = getSharedPreferences("setting", MODE_PRIVATE).getString("uid", null);
            params.put("uid", uid);
            Log.e("onCreate: ", url + uid);
            NetWithParams netWithParams = new NetWithParams(this, url, params, ChargeStatistic.class, this);

            // Each live request handle is added to the inherited requestHandles list.
            if (netWithParams != null && netWithParams.getRequestHandle() != null) {
                requestHandles.add(netWithParams.getRequestHandle());
            }
        }
    }

    @OnClick({R.id.bt_charge_statistics_back, R.id.tv_charge_1, R.id.tv_charge_2, R.id.tv_charge_3, R.id.tv_charge_4, R.id.btn_charge_next})
    public void onClick(View view) {
        // The clicks reach here through the view binder, which attaches one listener per id listed
        // in the annotation above.
        switch (view.getId()) {
            case R.id.bt_charge_statistics_back:
                this.finish();
                break;
            case R.id.tv_charge_1:
//                选择小区
                showAreaDialog();
                break;
            case R.id.tv_charge_2:
                //楼幢栋
                if(areaId==-1){
                    Toast.makeText(ChargrStatisticsActivity.this, "请选择上一级数据", Toast.LENGTH_SHORT).show();
                    return;
                }
                // The first tap fetches the buildings, and onBuildingsLoaded opens the dialog;
                // later taps reuse buildingNames until a different area is picked.
                if (buildingNames == null) {
                    // For areaId 5 and uid "u1" this gives baseUrl +
                    // "/APPWY/appFloorinfoList?areaid=5&uid=u1".
                    String url = baseUrl + "/APPWY/appFloorinfoList?areaid=" + areaId + "&uid=" + uid;
                    progressDialog.show();
                    BuildingRequest buildingRequest = new BuildingRequest(this, this, url);
                    if (buildingRequest != null && buildingRequest.getClient() != null) {
                        requestHandles.add(buildingRequest.getClient());
                    }
                } else {
                    showBuildingDialog();
                }
                break;
            case R.id.tv_charge_3:
                //单元
                if(TextUtils.isEmpty(buildingId)){
                    Toast.makeText(ChargrStatisticsActivity.this, "请选择上一级数据", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (unitNames == null) {
                    // The unit list is requested by building id alone, with no uid.
                    String url = baseUrl + "/APPWY/appRoomUnitList?fid=" + buildingId;
                    progressDialog.show();
                    UnitRequest unitRequest = new UnitRequest(this, this, url);
                    if (unitRequest != null && unitRequest.getClient() != null) {
                        requestHandles.add(unitRequest.getClient());
                    }
                } else {
                    showUnitDialog();
                }
                break;
            case R.id.tv_charge_4:
                //房间
                if(TextUtils.isEmpty(buildingId)||unitId==null){
                    Toast.makeText(ChargrStatisticsActivity.this, "请选择上一级数据", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (roomNames == null) {
                    String url = baseUrl + "/APPWY/AppPublicItem_RoomListByUnit";
                    progressDialog.show();
                    RequestParams params = new RequestParams();
                    params.put("fid", buildingId);
                    params.put("unit", unitId);
                    // An inline callback is used because the activity's own onResult is reserved
                    // for the area list response.
                    NetWithParams netWithParams = new NetWithParams(this, url, params, ChargeStaRoom.class, new AsyncDataCommentAndParams.Callback() {
                        @Override
                        public void onResult(Object response, String resultCode) {
                            progressDialog.dismiss();
                            if ("ok".equals(resultCode)) {
                                // An empty or missing list leaves roomNames null, so the next tap
                                // sends the request again; the progress dialog has already been
                                // dismissed either way.
                                if (((ChargeStaRoom) response).getList() != null && !((ChargeStaRoom) response).getList().isEmpty()) {
                                    roomList = ((ChargeStaRoom) response).getList();
                                    roomNames = new String[roomList.size()];
                                    for (int i = 0; i < roomList.size(); i++) {
                                        roomNames[i] = roomList.get(i).getRno();
                                    }
                                    // The first room is preselected and stored before the dialog
                                    // opens, so dismissing the dialog without a pick keeps room 0.
                                    mTvCharge4.setText(roomNames[0]);
                                    roomMsg.setRoomid(roomList.get(0).getId());
                                    showRoomDialog();
                                }
                            } else if ("error".equals(resultCode)) {
                            } else if ("fail".equals(resultCode)) {

                            }
                        }
                    });

                    if (netWithParams != null && netWithParams.getRequestHandle() != null) {
                        requestHandles.add(netWithParams.getRequestHandle());
                    }

                } else {
                    showRoomDialog();
                }
                break;
            case R.id.btn_charge_next:
//               统一设置进去 查询
                if(roomMsg.getAreaid()!=-1) {
                    Intent intent = new Intent(this, ChargeStaticMsgActivity.class);
                    // This putExtra overload requires ChargeRoomMsg to be Serializable or
                    // Parcelable.
                    intent.putExtra("chargeMsg", roomMsg);
                    Log.e("onClick: ", roomMsg.toString());
                    startActivity(intent);
                }

                break;
        }
    }

    private void showAreaDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(R.string.xiaoqu);
        builder.setItems(areaNames, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                ChargeStatistic.ListBean areaBean = getAreaList.get(which);
                // Picking the area that is already selected closes the dialog and keeps the
                // current building, unit and room choices.
                if(areaId==areaBean.getId()){
                    dialog.dismiss();
                    return;
                }
                areaId = areaBean.getId();
                roomMsg.setAreaid(areaId);
                mTvCharge1.setText(areaNames[which]);
                dialog.dismiss();
                // Clearing the lower caches makes the next building, unit and room taps fetch data
                // for the new area.
                buildingNames = null;
                unitNames = null;
                roomNames = null;
                mTvCharge2.setText("");
                mTvCharge3.setText("");
                mTvCharge4.setText("");
                roomMsg.setBanid(-1);
                roomMsg.setUnitid("");
                roomMsg.setRoomid(-1);
                unitId = null;
                buildingId = "";
            }
        });
        builder.show();
    }
    private void showRoomDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(R.string.xiaoqu);
        builder.setItems(roomNames, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                mTvCharge4.setText(roomNames[which]);
                // which indexes roomList in parallel with roomNames, so the id stored matches the
                // room number shown.
                roomMsg.setRoomid(roomList.get(which).getId());
                dialog.dismiss();
            }
        });
        builder.show();
    }
    private void showUnitDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(R.string.xiaoqu);
        builder.setItems(unitNames, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                // Unit names and unit ids are the same strings, so the chosen name is used
                // directly as the id.
                unitId = unitList.get(which);
                mTvCharge3.setText(unitId);
                // The text view shows "无", but the value sent on is two single quote characters,
                // for example unitId "无" becomes "''" in roomMsg.
                if(unitId.equals("无")){
                    unitId="''";
                }
                roomMsg.setUnitid(unitId);
                dialog.dismiss();
                // A unit change invalidates only the room list; the building choice and the cached
                // unit names stay.
                roomNames = null;
                mTvCharge4.setText("");
                roomMsg.setRoomid(-1);
            }
        });
        builder.show();
    }

    private void showBuildingDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(R.string.xiaoqu);
        builder.setItems(buildingNames, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                Building building = getBuildingList.get(which);
                buildingId = building.getId();
                // Integer.parseInt throws NumberFormatException if the building id is not a
                // decimal integer.
                roomMsg.setBanid(Integer.parseInt(buildingId));
                mTvCharge2.setText(buildingNames[which]);
                dialog.dismiss();
                // A building change clears the unit and room levels, so both are fetched again for
                // the new building.
                unitNames = null;
                roomNames = null;
                mTvCharge3.setText("");
                mTvCharge4.setText("");
                roomMsg.setUnitid("");
                roomMsg.setRoomid(-1);
                unitId = null;
            }
        });
        builder.show();
    }

    /**
     * Shared by every request; each response callback dismisses it before it checks the result.
     */
    Dialog progressDialog;

    @Override
    public void onUnitsLoaded(List<String> units) {
        progressDialog.dismiss();
        // A null or empty list leaves unitNames null, so the next tap on the unit view requests
        // the list again.
        if (units != null && !units.isEmpty()) {
            unitList = units;
            unitNames = new String[unitList.size()];
            for (int i = 0; i < unitList.size(); i++) {
                unitNames[i] = unitList.get(i);
            }
            // The first unit is preselected, with the same "无" substitution as a dialog pick,
            // before the dialog opens.
            unitId = unitList.get(0);
            mTvCharge3.setText(unitId);
            if(unitId.equals("无")){
                unitId="''";
            }
            roomMsg.setUnitid(unitId);
            showUnitDialog();
        }
    }


    @Override
    public void onBuildingsLoaded(List<Building> buildings) {
        progressDialog.dismiss();
        // Building names come from getIname, and ids from getId, in list order; the first building
        // is preselected.
        if (buildings != null && !buildings.isEmpty()) {
            getBuildingList = buildings;
            buildingNames = new String[getBuildingList.size()];
            for (int i = 0; i < getBuildingList.size(); i++) {
                buildingNames[i] = getBuildingList.get(i).getIname();
            }
            mTvCharge2.setText(buildingNames[0]);
            buildingId = getBuildingList.get(0).getId();
            // The same NumberFormatException rule as in the building dialog applies to the first
            // building's id.
            roomMsg.setBanid(Integer.parseInt(buildingId));
            showBuildingDialog();
        }
    }


    @Override
    public void onResult(Object response, String resultCode) {
        progressDialog.dismiss();
        // Only an "ok" result with a non-empty list changes the state; "error", "fail" and any
        // other code leave every selection as it was.
        if ("ok".equals(resultCode)) {
            if (((ChargeStatistic) response).getList() != null && !((ChargeStatistic) response).getList().isEmpty()) {
                getAreaList = ((ChargeStatistic) response).getList();
                areaNames = new String[getAreaList.size()];
                for (int i = 0; i < getAreaList.size(); i++) {
                    areaNames[i] = getAreaList.get(i).getIname();
                }
                // Loading areas always restarts the whole selection: the first area is chosen and
                // every lower level is cleared and reset in roomMsg.
                mTvCharge1.setText(areaNames[0]);
                areaId = getAreaList.get(0).getId();
                roomMsg.setAreaid(areaId);
                buildingId = "";
                unitId = null;
                buildingNames = null;
                unitNames = null;
                roomNames = null;
                mTvCharge2.setText("");
                mTvCharge3.setText("");
                mTvCharge4.setText("");
                roomMsg.setBanid(-1);
                roomMsg.setUnitid("");
                roomMsg.setRoomid(-1);
            }
        } else if ("error".equals(resultCode)) {
        } else if ("fail".equals(resultCode)) {

        }

    }
    /**
     * 得到自定义的progressDialog
     */
    public Dialog createLoadingDialog() {
        //加载布局
        LayoutInflater inflater = LayoutInflater.from(this);
        // The dialog's text view is hidden, so only the rest of the inflated layout is shown.
        View v = inflater.inflate(R.layout.shop_car_delete_layout, null);
        ((TextView) v.findViewById(R.id.dialog_text)).setVisibility(View.GONE);

        AlertDialog dialog = new AlertDialog.Builder(this).setView(v).create();

        // Because it cannot be cancelled with the back key, the dialog stays up until a callback
        // or an error branch dismisses it.
        dialog.setCancelable(false);// 不可以用“返回键”取消
        dialog.show();
        Window win = dialog.getWindow();
        WindowManager wManager = getWindowManager();
        Display displayWidth = wManager.getDefaultDisplay();
        WindowManager.LayoutParams params = win.getAttributes();
        // The width is 40% of the display width, truncated to an int, for example 1080 px gives
        // 432 px.
        params.width = (int) (displayWidth.getWidth() * 0.4);
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialog.onWindowAttributesChanged(params);
        // The changed attributes are written back to the window so the new width takes effect on
        // the dialog that is already showing.
        win.setAttributes(params);

        return dialog;
    }


    @Override
    public void onNetTypeChanged(NetType newNetType) {
        // The base class runs first so it sees the new network type before the area reload starts.
        super.onNetTypeChanged(newNetType);

        if (newNetType != NetType.NET_ERROR) {
            // When the network comes back the area list is requested again, and a successful
            // response resets all lower selections through onResult.
            loadAreaList();
        } else {
            showToast(getString(R.string.global_net_error));
        }
    }
}
