/*
 * Lets the user pick one room through six chained spinners: company, area, building, unit, floor,
 * room. Choosing an item in one spinner reads the IDs picked so far and appends them to baseUrl to
 * build a request URL. It then starts the matching request, with this activity passed as the
 * callback, and installs a new listener on the next spinner. The on...Loaded callbacks turn each
 * returned list into that spinner's adapter, in list order, so a spinner position indexes straight
 * into the matching field list. The fields loading and selectedRoomId are shared by every level.
 * The next button returns the filled userMessage only when a room ID is set and loading is false.
 */
package com.mk.hanyu.ui.fuctionModel.admin.repair;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dt.hy.main.R;
import com.mk.hanyu.base.BaseActivity;
import com.mk.hanyu.entity.Building;
import com.mk.hanyu.entity.Company;
import com.mk.hanyu.entity.Project;
import com.mk.hanyu.entity.Room;
import com.mk.hanyu.entity.UserMessage;
import com.mk.hanyu.net.BuildingRequest;
import com.mk.hanyu.net.CompanyListLoader;
import com.mk.hanyu.net.FloorRequest;
import com.mk.hanyu.net.ProjectListLoader;
import com.mk.hanyu.net.RoomRequest;
import com.mk.hanyu.net.UnitRequest;
import com.mk.hanyu.ui.enums.NetType;
import com.mk.hanyu.ui.fuctionModel.login.ServerConfig;

import java.util.ArrayList;
import java.util.List;

public class AdminSearchRoom extends BaseActivity implements View.OnClickListener,
AdapterView.OnItemSelectedListener, BuildingRequest.BuildingCallback,
UnitRequest.UnitCallback, FloorRequest.FloorCallback, RoomRequest.RoomCallback,
CompanyListLoader.CompanyListCallback, ProjectListLoader.ProjectListCallback {
    @BindView(R.id.spinner_admin_pay_1)
	Spinner spinner_admin_pay_1;
    @BindView(R.id.spinner_admin_pay_2)
	Spinner spinner_admin_pay_2;
    @BindView(R.id.spinner_admin_pay_3)
	Spinner spinner_admin_pay_3;
    @BindView(R.id.spinner_admin_pay_4)
	Spinner spinner_admin_pay_4;
    @BindView(R.id.spinner_admin_pay_5)
	Spinner spinner_admin_pay_5;
    @BindView(R.id.spinner_admin_pay_6)
	Spinner spinner_admin_pay_6;
    @BindView(R.id.btn_admin_pay_next)
    Button btn_admin_pay_next;
    @BindView(R.id.bx_type_title_backBtnId1)
    Button mBxTypeTitleBackBtnId1;
    private List<String> cachedNames = new ArrayList<>();
    private String userId;
    private String baseUrl;

    String companyId;
    List<Company> companies = new ArrayList<>();
    /**
     * projects stays null until the first successful area load, which is why the reset branches
     * test it before clearing.
     */
    private List<Project> projects = null;
    private List<Building> buildings = null;
    private List<String> units = new ArrayList<>();
    private List<String> floors = new ArrayList<>();
    private List<Room> rooms = new ArrayList<>();
    private String areaId = null;
    private String buildingId = null;
    private String unitName = null;
    private String selectedRoomId;
    /**
     * Every load helper sets this to true and every on...Loaded callback sets it to false. It is
     * one flag for all six levels, and onClick checks it.
     */
    private boolean loading = false;

    /**
     * 封装客户信息，作为结果返回
     */
    UserMessage userMessage = new UserMessage(null, null, null, null, null, null,
            null, null, null, null, null, null, null, null);

	@Override
	protected int getLayoutId() {
		return R.layout.activity_admin_search_romm;
	}

	@Override
	protected void initData() {
        // The next button goes through the activity's own onClick. The back button only closes the
        // screen.
        btn_admin_pay_next.setOnClickListener(this);
        mBxTypeTitleBackBtnId1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ServerConfig config = new ServerConfig(this);
        baseUrl = config.getServerUrl();
        // A missing server URL only shows a toast. The method carries on, and later URLs are built
        // from baseUrl as it is.
        if(baseUrl == null){
            Toast.makeText(this, "请先配置网络参数", Toast.LENGTH_SHORT).show();
        }
        SharedPreferences sp = getSharedPreferences("setting", Context.MODE_PRIVATE);
        // uid is read from the private "setting" preferences. It may be null, and it is added to
        // the area request URL.
        userId = sp.getString("uid", null);
        // netType comes from BaseActivity. With no network the company list is not requested, and
        // onNetTypeChanged retries when the network returns.
        if(netType != NetType.NET_ERROR){
            loadCompanies();
        }else{
            showToast(getString(R.string.global_net_error));
        }
	}

    /**
     * 加载所有公司
     */
    private void loadCompanies() {
        String url = baseUrl+"/APPWY/appPublicList";
        loading = true;
        CompanyListLoader companyLoader = new CompanyListLoader(this, this, url);
        // The company spinner's listener is the activity itself, so picking a company runs the
        // outer onItemSelected below.
        spinner_admin_pay_1.setOnItemSelectedListener(this);
        // The request's client is added to requestHandles, a list held by the base class.
        if(null != companyLoader && null != companyLoader.getClient())
            requestHandles.add(companyLoader.getClient());
    }

	@Override
	public void onClick(View v) {
		// A room is accepted only if the room spinner set selectedRoomId and no request is
		// pending. Any new load clears selectedRoomId, so a room chosen under an old building must
		// be picked again.
		if(userMessage == null){
			Toast.makeText(this, "请选择房产", Toast.LENGTH_SHORT).show();
		}else{
			if(selectedRoomId != null) {
                 if(!loading) {
                     Intent intent = new Intent();
                     intent.putExtra("userMessage", userMessage);
                     // The caller gets userMessage under the key "userMessage" with result code
                     // 10002. The caller must check for that code.
                     setResult(10002, intent);
                     finish();
                 }else{
                     Toast.makeText(AdminSearchRoom.this, "数据加载中，请稍等！", Toast.LENGTH_SHORT).show();
                 }
             }else{
				Toast.makeText(this, "请选择房间", Toast.LENGTH_SHORT).show();
			}
        }
	}

    @Override
    public void onItemSelected(final AdapterView<?> parent, View view, final int position, long id) {
        /*
         * 读取选中公司的名称
         */
        String companyName = parent.getItemAtPosition(position).toString();
        userMessage.setCompany(companyName);
        /*
         * 读取公司ID
         */
        companyId = companies.get(position).getId();
        /*
         *划分所有片区的网络请求地址
         */
        String url = baseUrl+"/APPWY/appAreaList?formid=" +
                companyId + "&uid=" +userId;
        /*
        * 加载片区信息
        */
        loading = true;
        selectedRoomId = null;
        ProjectListLoader projectLoader = new ProjectListLoader(AdminSearchRoom.this, this, url);
        if(null != projectLoader && null != projectLoader.getClient())
            requestHandles.add(projectLoader.getClient());
        /**
         * 读取网络中所有片区
         */
        spinner_admin_pay_2.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent1, View view1, int position1, long id1) {
                String areaName = parent1.getItemAtPosition(position1).toString();
                userMessage.setItem(areaName);

                // projects must already hold the list from onProjectsLoaded, because the area
                // spinner's items come from it.
                Project project = projects.get(position1);
                areaId = project.getId();
                userMessage.setAreaid(areaId);
                /*
                *划分所有楼栋的网络请求地址
                */
                String floorUrl = baseUrl+"/APPWY/appFloorinfoList?areaid="
                         + areaId;
                loadBuildings(floorUrl);
                /**
                 * 读取网络中所有楼栋
                 */
                spinner_admin_pay_3.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent2, View view2, int position2, long id2) {
                        String buildingName =parent2.getItemAtPosition(position2).toString();
                        userMessage.setBuild(buildingName);

                        // buildingId is kept in a field because both the floor URL and the room
                        // URL reuse it.
                        Building building = buildings.get(position2);
                        buildingId = building.getId();

                        /**
                        *划分所有单元的网络请求地址
                        */
                        String unitUrl = baseUrl+"/APPWY/appRoomUnitList?fid="
                            + buildingId;
                        loadUnits(unitUrl);
                        /**
                         * 读取网络中所有单元
                         */
                        spinner_admin_pay_4.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                            @Override
                            public void onItemSelected(AdapterView<?> parent3, View view3, int position3, long id3) {

                                String danyuanString = parent3.getItemAtPosition(position3).toString();
                                userMessage.setDanyuan(danyuanString);
                                // The unit adapter wraps units directly, so the chosen position
                                // maps to the same string the spinner shows.
                                unitName = units.get(position3);
                                /**
                                 * 如果“无”默认为""
                                 */
                                if(unitName.equals("无")){
                                    unitName = "";
                                }
                                /**
                                 * 划分所有楼层的网络请求地址
                                 */
                                String floorsUrl = baseUrl+"/APPWY/appRoomRfloorList?fid=" +
                                        buildingId + "&unit=" + unitName;
                                Log.i("url5", floorsUrl);
                                loadFloors(floorsUrl);
                                /**
                                 * 读取网络中所有楼层
                                 */
                                spinner_admin_pay_5.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                    @Override
                                    public void onItemSelected(AdapterView<?> parent4, View view4, int position4, long id4) {
                                        String floorName = parent4.getItemAtPosition(position4).toString();
                                        userMessage.setFloor(floorName);

                                        // The floor adapter also wraps floors directly, so the
                                        // chosen position reads the same string the spinner shows.
                                        String rfloor = floors.get(position4);
                                        /*
                                         * 如果楼层名称为"无"默认为""
                                         */
                                        if(rfloor.equals("无")){
                                            rfloor = "";
                                        }
                                        /**
                                         * 划分所有房间的网络请求地址
                                         */
                                        String roomsUrl = baseUrl+"/APPWY/appRoomList?fid=" +
                                                buildingId + "&unit=" + unitName + "&rfloor=" + rfloor;
                                        Log.i("url6", roomsUrl);
                                        loadRooms(roomsUrl);
                                        spinner_admin_pay_6.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                            @Override
                                            public void onItemSelected(AdapterView<?> parent5, View view5, int position5, long id5) {
                                                String loomName = parent5.getItemAtPosition(position5).toString();
                                                userMessage.setRoom(loomName);
                                                /**
                                                 * 读取所选择房间的ID
                                                 */
                                                selectedRoomId = rooms.get(position5).getRoomid();
                                                userMessage.setRoomid(selectedRoomId);
                                            }

                                            @Override
                                            public void onNothingSelected(AdapterView<?> parent5) {

                                            }
                                        });
                                    }

                                    @Override
                                    public void onNothingSelected(AdapterView<?> parent4) {

                                    }
                                });
                            }
                            @Override
                            public void onNothingSelected(AdapterView<?> parent3) {

                            }
                        });
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent2) {

                    }
                });
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent1) {
            }
        });
    }


    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }

    /**
     * 加载所有房间
     */
    private void loadRooms(String url) {
        loading = true;
        selectedRoomId = null;
        RoomRequest roomRequest = new RoomRequest(this, this, url);
        if(null != roomRequest && null != roomRequest.getClient())
            requestHandles.add(roomRequest.getClient());
    }

    /**
     * 加载楼层
     */
    private  void loadFloors(String url ){
        loading = true;
        selectedRoomId = null;
        FloorRequest floorRequest = new FloorRequest(this, this, url);
        if(null != floorRequest && null != floorRequest.getClient())
            requestHandles.add(floorRequest.getClient());
    }

    /**
     * 加载单元
     */
    private void loadUnits(String url) {
        loading = true;
        selectedRoomId = null;
        UnitRequest unitRequest = new UnitRequest(this, this, url);
        if(null != unitRequest && null != unitRequest.getClient())
            requestHandles.add(unitRequest.getClient());
    }

    /**
     * 加载所有楼栋
     */
    private void loadBuildings(String url) {
        loading = true;
        selectedRoomId = null;
        BuildingRequest buildingRequest = new BuildingRequest(this, this, url);
        if(null != buildingRequest && null != buildingRequest.getClient())
            requestHandles.add(buildingRequest.getClient());
    }

    @Override
    public void onCompaniesLoaded(List<Company> cs) {
        loading = false;
        if(cs != null){

            this.companies = cs;
            List<String> partnames = new ArrayList<>();
            for(Company c : cs){
                partnames.add(c.getFullName());
            }

            ArrayAdapter<String> adapter = new ArrayAdapter<>(
                    this, android.R.layout.simple_spinner_item, partnames);
            adapter.setDropDownViewResource(R.layout.drop_down_item);
            // Android's Spinner reports its first item as selected after it is laid out. So a
            // non-empty adapter set here goes on to start the area load.
            spinner_admin_pay_1.setAdapter(adapter);
            spinner_admin_pay_1.setClickable(true);
        }else{
            // On failure the area list is emptied, not the company list, so stale areas can't be
            // picked.
            if(projects != null){
                projects.clear();
                spinner_admin_pay_2.setAdapter(null);
            }
            spinner_admin_pay_1.setClickable(false);
        }
    }

    @Override
    public void onProjectsLoaded(List<Project> projects) {
        loading = false;
        if(projects != null){
            this.projects = projects;
            List<String> names = new ArrayList<>();
            for(Project project : projects){
                names.add(project.getIname());
            }
            ArrayAdapter<String> adapter1 = new ArrayAdapter<>(
                    this, android.R.layout.simple_spinner_item, names);
            adapter1.setDropDownViewResource(R.layout.drop_down_item);
            spinner_admin_pay_2.setAdapter(adapter1);
            spinner_admin_pay_2.setClickable(true);
        }else{
            if(this.projects != null){
                this.projects.clear();
                spinner_admin_pay_2.setAdapter(null);
            }
            spinner_admin_pay_2.setClickable(false);
        }

    }

    @Override
    public void onBuildingsLoaded(List<Building> buildings) {
        loading = false;
        if(buildings != null){
            this.buildings = buildings;
            List<String> buildNames = new ArrayList<>();
            for(Building building:buildings){
                buildNames.add(building.getIname());
            }
            ArrayAdapter<String> adapter2 = new ArrayAdapter<>(
                    this, android.R.layout.simple_spinner_item, buildNames);
            adapter2.setDropDownViewResource(R.layout.drop_down_item);
            spinner_admin_pay_3.setAdapter(adapter2);
            spinner_admin_pay_3.setClickable(true);
        }else{
            if(this.buildings != null){
                this.buildings.clear();
                spinner_admin_pay_3.setAdapter(null);
            }
            spinner_admin_pay_3.setClickable(false);
        }
    }

    @Override
    public void onUnitsLoaded(List<String> units) {
        loading = false;
        if(units != null){
            // The old list is emptied before the reference is replaced. The previous adapter wraps
            // that old list, so it sees zero items.
            if(this.units != null){
                this.units.clear();
            }
            this.units = units;
            ArrayAdapter<String> adapter3 = new ArrayAdapter<>(
                    this, android.R.layout.simple_spinner_item, units);
            adapter3.setDropDownViewResource(R.layout.drop_down_item);
            spinner_admin_pay_4.setAdapter(adapter3);
            spinner_admin_pay_4.setClickable(true);
        }else{
            if(this.units != null){
                this.units.clear();
                // ArrayAdapter keeps the list it was given as its data. Clearing units in place
                // and calling notifyDataSetChanged therefore empties the spinner without making a
                // new adapter.
                if(spinner_admin_pay_4.getAdapter() instanceof ArrayAdapter)
                    ((ArrayAdapter<?>) spinner_admin_pay_4.getAdapter()).notifyDataSetChanged();
            }
            spinner_admin_pay_4.setClickable(false);
        }
    }

    @Override
    public void onFloorsLoaded(List<String> floors) {
        loading = false;
        if(floors != null){
            this.floors = floors;
            ArrayAdapter<String> adapter4 = new ArrayAdapter<>(
                    this, android.R.layout.simple_spinner_item, floors);
            adapter4.setDropDownViewResource(R.layout.drop_down_item);
            spinner_admin_pay_5.setAdapter(adapter4);
            spinner_admin_pay_5.setClickable(true);
        }else{
            if(this.floors != null){
                this.floors.clear();
                // This is the same in-place clearing as for units. The floor adapter wraps floors
                // directly.
                if(spinner_admin_pay_5.getAdapter() instanceof ArrayAdapter)
                    ((ArrayAdapter<?>) spinner_admin_pay_5.getAdapter()).notifyDataSetChanged();
            }
            spinner_admin_pay_5.setClickable(false);
        }
    }

    @Override
    public void onRoomsLoaded(List<Room> rooms) {
        loading = false;
        if(rooms != null){
            this.rooms = rooms;
            List<String> roomnos = new ArrayList<>();
            for(Room room : rooms){
                roomnos.add(room.getRno());
            }
            ArrayAdapter<String> adapter5 = new ArrayAdapter<>(
                    this, android.R.layout.simple_spinner_item, roomnos);
            adapter5.setDropDownViewResource(R.layout.drop_down_item);
            spinner_admin_pay_6.setAdapter(adapter5);
            spinner_admin_pay_6.setClickable(true);
        }else{
            // Rooms are shown by number, so on failure the adapter is dropped rather than just
            // notified.
            if(this.rooms != null){
                this.rooms.clear();
                spinner_admin_pay_6.setAdapter(null);
            }
            spinner_admin_pay_6.setClickable(false);
        }
    }

    @Override
    public void onNetTypeChanged(NetType type) {
        // The base class handles the change first. Each return of the network starts a fresh
        // company load, which runs the chain again from the first spinner.
        super.onNetTypeChanged(type);
        if(type != NetType.NET_ERROR){
            loadCompanies();
        }else{
            showToast(getString(R.string.global_net_error));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind fills the @BindView fields for this activity, using the generated
        // AdminSearchRoom$$ViewBinder.
        ButterKnife.bind(this);
    }
}
