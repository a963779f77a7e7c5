/*
 * Lets the user narrow down to one room through six cascading spinners (company, project,
 * building, unit, floor, room) and then opens EnergyMeterActivity with the chosen room id.
 * initData reads the server URL and user id, and loadCompanies starts the chain. Each selection
 * builds a URL from the chosen id and starts the next loader, whose callback fills the next
 * spinner, whose own selection starts the load after it. Listeners for spinners two to six are
 * installed inside the parent spinner's selection handler. The loading flag is raised by each
 * request and lowered by each callback. roomId is reset whenever an upper level reloads, and the
 * next button proceeds only when roomId is set and nothing is loading.
 */
package com.mk.hanyu.ui.fuctionModel.admin.energy;

import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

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

/**
 * 搜索房间，下一步，进入抄表界面
 */

public class EnergySearchRoomActivity extends BaseActivity
        implements View.OnClickListener, AdapterView.OnItemSelectedListener, BuildingRequest.BuildingCallback,
        UnitRequest.UnitCallback, FloorRequest.FloorCallback, RoomRequest.RoomCallback,
        CompanyListLoader.CompanyListCallback, ProjectListLoader.ProjectListCallback {

    /**
     * Filled by the binder's bind and nulled by its unbind; each id must exist in
     * activity_energy_search_room or binding fails.
     */
    @BindView(R.id.tv_energy_meter_back)
    TextView mTvEnergyMeterBack;
    @BindView(R.id.tv_energy_title)
    TextView mTvEnergyTitle;
    @BindView(R.id.spinner_admin_energy_1)
    Spinner mSpinnerAdminEnergy1;
    @BindView(R.id.spinner_admin_energy_2)
    Spinner mSpinnerAdminEnergy2;
    @BindView(R.id.spinner_admin_energy_3)
    Spinner mSpinnerAdminEnergy3;
    @BindView(R.id.spinner_admin_energy_4)
    Spinner mSpinnerAdminEnergy4;
    @BindView(R.id.spinner_admin_energy_5)
    Spinner mSpinnerAdminEnergy5;
    @BindView(R.id.spinner_admin_energy_6)
    Spinner mSpinnerAdminEnergy6;
    @BindView(R.id.btn_admin_energy_next)
    Button mBtnAdminEnergyNext;

    private List<String> cachedNames = new ArrayList<>();
    /**
     * Parallel to spinner 1's items: spinner position i maps to companies.get(i), so list and
     * adapter must always be replaced together.
     */
    List<Company> companies = new ArrayList<>();
    /**
     * Null until the first successful onProjectsLoaded; spinner 2's handler indexes it by
     * position.
     */
    private List<Project> projects = null;
    private List<Building> buildings = null;
    /**
     * These strings are shown in spinner 4 and also sent as the unit query value.
     */
    private List<String> units = new ArrayList<>();
    private List<String> floors = new ArrayList<>();
    private List<Room> rooms = new ArrayList<>();

    /**
     * The only value handed to the next screen; null means no room is chosen for the current
     * selection.
     */
    private String roomId;

    private String baseUrl, userId;
    String companyId;
    /**
     * Kept as fields because handlers several levels down reuse them when building URLs; the room
     * URL, for instance, combines buildingId and unitId chosen at two different levels.
     */
    private String areaId = null, buildingId = null, unitId = null;
    /**
     * Set true by any request and false by any callback, so with overlapping requests the first
     * callback to arrive clears it.
     */
    private boolean loading = false;

    /**
     * Collects the label chosen at each level, plus the area and room ids, as selections are made.
     */
    UserMessage userMessage = new UserMessage(null,null,null,null,
                                        null,null,null,null,
                                        null,null,null,null,
                                        null,null);

    @Override
    protected int getLayoutId() {
        return R.layout.activity_energy_search_room;
    }

    @Override
    protected void initData() {
        // A null base URL only triggers a warning here; initData does not return early.
        ServerConfig config = new ServerConfig(EnergySearchRoomActivity.this);
        baseUrl = config.getServerUrl();

        if (baseUrl == null) {
            Toast.makeText(EnergySearchRoomActivity.this,"请先配置网络参数",
                    Toast.LENGTH_SHORT).show();
        }

        // The user id is read once from the private "setting" preferences and reused in every
        // project request.
        SharedPreferences pref = getSharedPreferences("setting",MODE_PRIVATE);
        userId = pref.getString("uid", null);

        // netType is inherited; if the network is down, onNetTypeChanged starts the company load
        // once it returns.
        if (netType != NetType.NET_ERROR) {
            loadCompanies();
        } else {
            showToast(getString(R.string.global_net_error));
        }
    }

    //获取单位
    private void loadCompanies() {
        // Results arrive in onCompaniesLoaded, because this activity is passed as the loader's
        // callback.
        String url = baseUrl + "/APPWY/appPublicList";
        loading = true;
        CompanyListLoader companyLoader = new CompanyListLoader(this,
                EnergySearchRoomActivity.this, url);

        // The listener is set before the adapter arrives, so the spinner's initial selection after
        // setAdapter also reaches onItemSelected and starts the project load.
        mSpinnerAdminEnergy1.setOnItemSelectedListener(this);
        // Only a loader that exposes a client is added to the inherited requestHandles.
        if (companyLoader != null && companyLoader.getClient() != null) {
            requestHandles.add(companyLoader.getClient());
        }
    }

    @OnClick({R.id.tv_energy_meter_back,R.id.btn_admin_energy_next})
    @Override
    public void onClick(View view) {
        // Back simply finishes. Next checks, in order, the network, that a room is chosen and that
        // nothing is loading.
        switch (view.getId()) {
            case R.id.tv_energy_meter_back:
                finish();
                break;
            case R.id.btn_admin_energy_next:
                if (netType != NetType.NET_ERROR) {
                    if (userMessage == null) {
                        Toast.makeText(EnergySearchRoomActivity.this,"请选择房产",
                                Toast.LENGTH_SHORT).show();
                    } else if (roomId == null) {
                        Toast.makeText(EnergySearchRoomActivity.this,"请选择房间",
                                Toast.LENGTH_SHORT).show();
                    } else if (!loading) {
                        Intent intent = new Intent(EnergySearchRoomActivity.this,
                                EnergyMeterActivity.class);
                        // Only the room id travels to EnergyMeterActivity, under the extra key
                        // "roomid".
                        intent.putExtra("roomid",roomId);
                        startActivity(intent);
                    } else {
                        Toast.makeText(EnergySearchRoomActivity.this,"数据加载中，请稍等！",
                                Toast.LENGTH_SHORT).show();
                    }
                } else {
                    showToast(getString(R.string.global_net_error));
                }

                break;
            default:
                break;
        }

    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // The label comes from the adapter and the id from companies at the same position. Both
        // were built in the same loop in onCompaniesLoaded, so they line up.
        String com = parent.getItemAtPosition(position).toString();
        userMessage.setCompany(com);
        companyId = companies.get(position).getId();
        // A new company invalidates any room picked under the previous one.
        roomId = null;

        // With companyId "C1" and userId "U1" this gives baseUrl +
        // "/APPWY/appAreaList?formid=C1&uid=U1".
        String url = baseUrl + "/APPWY/appAreaList?formid=" + companyId + "&uid=" + userId;
        loading = true;
        ProjectListLoader projectLoader = new ProjectListLoader(this,
                EnergySearchRoomActivity.this, url);

        if (projectLoader != null && projectLoader.getClient() != null) {
            requestHandles.add(projectLoader.getClient());
        }
        // A fresh listener replaces spinner 2's previous one on every company selection, so
        // spinner 2 reacts only after a company has been selected at least once.
        mSpinnerAdminEnergy2.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                String project = parent.getItemAtPosition(position).toString();
                userMessage.setItem(project);
                // projects must be non-null here and in the same order as spinner 2's items;
                // onProjectsLoaded builds both from one list.
                Project p = projects.get(position);
                areaId = p.getId();

                userMessage.setAreaid(areaId);
                String url2 = baseUrl + "/APPWY/appFloorinfoList?areaid=" + areaId;
                loadBuildings(url2);

                // Same pattern one level down: the building spinner gets its listener only once a
                // project is chosen.
                mSpinnerAdminEnergy3.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                        String floor = parent.getItemAtPosition(position).toString();
                        userMessage.setBuild(floor);
                        // buildings is indexed by the spinner position, so it must match spinner
                        // 3's items, as onBuildingsLoaded ensures.
                        Building building = buildings.get(position);
                        buildingId = building.getId();

                        String url3 = baseUrl + "/APPWY/appRoomUnitList?fid=" + buildingId;
                        loadUnits(url3);

                        mSpinnerAdminEnergy4.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                            @Override
                            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                                String danyuan = parent.getItemAtPosition(position).toString();
                                userMessage.setDanyuan(danyuan);
                                // The unit string is both the label and the query value.
                                unitId = units.get(position);
                                // The placeholder "无" is sent as an empty unit, e.g. baseUrl +
                                // "/APPWY/appRoomRfloorList?fid=B1&unit=" for building B1.
                                if (unitId.equals("无")) {
                                    unitId = "";
                                }
                                String url4 = baseUrl + "/APPWY/appRoomRfloorList?fid=" + buildingId +
                                        "&unit=" + unitId;
                                Log.i("url5", url4);
                                loadFloors(url4);
                                mSpinnerAdminEnergy5.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                    @Override
                                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                        String floor = parent.getItemAtPosition(position).toString();
                                        userMessage.setFloor(floor);
                                        // Floors use the same placeholder mapping as units.
                                        String rfloor = floors.get(position);
                                        if (rfloor.equals("无")) {
                                            rfloor = "";
                                        }
                                        // For building B1, unit 2 and floor 3 this yields
                                        // "/APPWY/appRoomList?fid=B1&unit=2&rfloor=3" after
                                        // baseUrl.
                                        String url5 = baseUrl + "/APPWY/appRoomList?fid=" + buildingId +
                                                "&unit=" + unitId + "&rfloor=" + rfloor;
                                        Log.i("url6", url5);
                                        loadRooms(url5);
                                        mSpinnerAdminEnergy6.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                            @Override
                                            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                                String room = parent.getItemAtPosition(position).toString();
                                                // The label is read but not stored; the room comes
                                                // from rooms at the same position, matching the
                                                // names built in onRoomsLoaded.
                                                Room r = rooms.get(position);
                                                // roomId is cleared whenever a level above reloads
                                                // and set again here. It is the only value the next
                                                // button sends on.
                                                roomId = r.getRoomid();
                                                userMessage.setRoomid(roomId);
                                            }

                                            @Override
                                            public void onNothingSelected(AdapterView<?> parent) {

                                            }
                                        });
                                    }

                                    @Override
                                    public void onNothingSelected(AdapterView<?> parent) {

                                    }
                                });
                            }

                            @Override
                            public void onNothingSelected(AdapterView<?> parent) {

                            }
                        });
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {

                    }
                });
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

    }

    /**
     * Leaves the earlier company, its lower selections and roomId as they were.
     */
    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }

    //获取房间号
    private void loadRooms(String url) {
        // roomId is not cleared here; onRoomsLoaded clears it when the new list arrives.
        this.loading = true;
        RoomRequest roomRequest = new RoomRequest(this, this, url);
        if (roomRequest != null && roomRequest.getClient() != null) {
            requestHandles.add(roomRequest.getClient());
        }
    }
    //获取楼层
    private void loadFloors(String url) {
        this.loading = true;
        // Clearing roomId as soon as a lower level reloads keeps a room from the old unit from
        // being sent.
        roomId = null;
        FloorRequest floorRequest = new FloorRequest(this, this, url);
        if (floorRequest != null && floorRequest.getClient() != null) {
            requestHandles.add(floorRequest.getClient());
        }
    }
    //获取单元
    private void loadUnits(String url) {
        this.loading = true;
        roomId = null;
        UnitRequest unitRequest = new UnitRequest(this, this, url);
        if (unitRequest != null && unitRequest.getClient() != null) {
            requestHandles.add(unitRequest.getClient());
        }
    }
    //获取栋号
    private void loadBuildings(String url) {
        this.loading = true;
        roomId = null;
        BuildingRequest buildingRequest = new BuildingRequest(this, this, url);
        if (buildingRequest != null && buildingRequest.getClient() != null) {
            requestHandles.add(buildingRequest.getClient());
        }
    }


    @Override
    public void onCompaniesLoaded(List<Company> companies) {
        // Each callback lowers loading first, whether or not data arrived.
        this.loading = false;
        // A null list is treated as a failed load: the spinner is disabled instead of filled.
        if (companies != null) {
            this.companies = companies;
            List<String> companyNames = new ArrayList<>();
            for (Company c : companies) {
                companyNames.add(c.getFullName());
            }
            ArrayAdapter<String> companyAdapter = new ArrayAdapter<>(EnergySearchRoomActivity.this,
                    android.R.layout.simple_spinner_item, companyNames);
            companyAdapter.setDropDownViewResource(R.layout.drop_down_item);
            mSpinnerAdminEnergy1.setAdapter(companyAdapter);
            mSpinnerAdminEnergy1.setClickable(true);
        } else {
            // If projects were loaded earlier, a failed company load also empties spinner 2 so no
            // project from an old company stays selectable.
            if (projects != null) {
                projects.clear();
                mSpinnerAdminEnergy2.setAdapter(null);
            }
            mSpinnerAdminEnergy1.setClickable(false); // 禁用点击
            mSpinnerAdminEnergy2.setClickable(false);
        }
    }

    @Override
    public void onProjectsLoaded(List<Project> cachedProjects) {
        this.loading = false;
        if (cachedProjects != null) {
            this.projects = cachedProjects;
            List<String> projectNames = new ArrayList<>();
            for (Project p : cachedProjects) {
                projectNames.add(p.getIname());
            }
            ArrayAdapter<String> projectAdapter = new ArrayAdapter<>(EnergySearchRoomActivity.this,
                    android.R.layout.simple_spinner_item, projectNames);
            projectAdapter.setDropDownViewResource(R.layout.drop_down_item);
            mSpinnerAdminEnergy2.setAdapter(projectAdapter);
            mSpinnerAdminEnergy2.setClickable(true);
        } else {
            // After a failed project load, the old list is emptied along with spinner 2's adapter,
            // so stale positions cannot be indexed.
            if (projects != null) {
                projects.clear();
                mSpinnerAdminEnergy2.setAdapter(null);
            }
            mSpinnerAdminEnergy2.setClickable(false); // 禁用点击
        }
    }

    @Override
    public void onBuildingsLoaded(List<Building> buildings) {
        this.loading = false;
        if (buildings != null) {
            this.buildings = buildings;
            List<String> buildingNames = new ArrayList<>();
            for (Building b : buildings) {
                buildingNames.add(b.getIname());
            }
            ArrayAdapter<String> cadapter = new ArrayAdapter<>(EnergySearchRoomActivity.this,
                    android.R.layout.simple_spinner_item, buildingNames);
            cadapter.setDropDownViewResource(R.layout.drop_down_item);
            mSpinnerAdminEnergy3.setAdapter(cadapter);
            mSpinnerAdminEnergy3.setClickable(true);
        } else {
            // this.buildings is cleared only if a previous load had set it; otherwise it stays
            // null.
            if (this.buildings != null) {
                this.buildings.clear();
                mSpinnerAdminEnergy3.setAdapter(null);
            }
            mSpinnerAdminEnergy3.setClickable(false); // 禁用点击
        }
    }

    @Override
    public void onUnitsLoaded(List<String> units) {
        this.loading = false;
        if (units != null) {
            if (this.units != null) {
                this.units.clear();
            }
            // Replaced by reference: the new list backs both the adapter and later lookups by
            // position.
            this.units = units;
            ArrayAdapter<String> cadapter = new ArrayAdapter<>(EnergySearchRoomActivity.this,
                    android.R.layout.simple_spinner_item, units);
            cadapter.setDropDownViewResource(R.layout.drop_down_item);
            mSpinnerAdminEnergy4.setAdapter(cadapter);
            mSpinnerAdminEnergy4.setClickable(true);
        } else {
            if (this.units != null) {
                this.units.clear();
            }
            // this.units is the same list given to spinner 4's ArrayAdapter, so clearing it and
            // notifying empties the spinner while keeping its adapter.
            if (mSpinnerAdminEnergy4.getAdapter() instanceof ArrayAdapter) {
                ((ArrayAdapter<?>) mSpinnerAdminEnergy4.getAdapter()).notifyDataSetChanged();
            }
            mSpinnerAdminEnergy4.setClickable(false); // 禁用点击
        }
    }

    @Override
    public void onFloorsLoaded(List<String> floors) {
        this.loading = false;
        if (floors != null) {
            // The floor strings are both what spinner 5 shows and the rfloor values sent.
            this.floors = floors;
            ArrayAdapter<String> cadapter = new ArrayAdapter<>(EnergySearchRoomActivity.this,
                    android.R.layout.simple_spinner_item, floors);
            cadapter.setDropDownViewResource(R.layout.drop_down_item);
            mSpinnerAdminEnergy5.setAdapter(cadapter);
            mSpinnerAdminEnergy5.setClickable(true);
        } else {
            if (this.floors != null) {
                this.floors.clear();
            }
            // As with units, clearing the shared list and notifying leaves spinner 5 empty but
            // still attached to its adapter.
            if (mSpinnerAdminEnergy5.getAdapter() instanceof ArrayAdapter) {
                ((ArrayAdapter<?>) mSpinnerAdminEnergy5.getAdapter()).notifyDataSetChanged();
            }
            mSpinnerAdminEnergy5.setClickable(false); // 禁用点击
        }
    }

    @Override
    public void onRoomsLoaded(List<Room> rooms) {
        this.loading = false;
        // Cleared on every result, so a room must be picked from the new list; spinner 6's
        // selection handler sets it again.
        roomId = null;
        if (rooms != null) {
            this.rooms = rooms;
            List<String> cachedName = new ArrayList<>();
            // Names come from getRno while ids come from getRoomid at the same index, so position
            // i in spinner 6 maps to rooms.get(i).
            for (Room r : rooms) {
                cachedName.add(r.getRno());
            }
            ArrayAdapter<String> cadapter = new ArrayAdapter<>(EnergySearchRoomActivity.this,
                    android.R.layout.simple_spinner_item, cachedName);
            cadapter.setDropDownViewResource(R.layout.drop_down_item);
            mSpinnerAdminEnergy6.setAdapter(cadapter);
            mSpinnerAdminEnergy6.setClickable(true);
        } else {
            if (this.rooms != null) {
                this.rooms.clear();
                // A failed room load leaves no room to pick, and roomId stays null, so the next
                // button refuses to proceed.
                mSpinnerAdminEnergy6.setAdapter(null);
            }
            mSpinnerAdminEnergy6.setClickable(false); // 禁用点击
        }
    }


    @Override
    public void onNetTypeChanged(NetType netType) {
        super.onNetTypeChanged(netType);
        // Whenever the network returns, the company list is reloaded from scratch, which resets
        // spinner 1 and the cascade below it.
        if(netType != NetType.NET_ERROR) {
            loadCompanies();
        } else {
            showToast(getString(R.string.global_net_error));
        }
    }
}
