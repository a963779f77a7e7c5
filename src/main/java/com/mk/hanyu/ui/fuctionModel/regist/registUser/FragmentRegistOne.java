/*
 * Runs the first registration step, where the user picks company, project area, building, unit,
 * floor and room from six chained spinners. Each selection builds a server URL from baseUrl and
 * the ids chosen so far, then starts a request for the next level. The matching load callback
 * fills the next spinner, and the handler for that spinner is installed inside the handler of the
 * level above it. The choices collect in userMessage, which the next button passes on in a Bundle
 * under "key". Every request method sets the shared loading flag to true and every load callback
 * sets it back to false; the button checks this flag.
 */
package com.mk.hanyu.ui.fuctionModel.regist.registUser;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemSelectedListener;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.Toast;

import butterknife.BindView;

import com.dt.hy.main.R;
import com.mk.hanyu.base.BaseFragment;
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

public class FragmentRegistOne extends BaseFragment implements
        OnClickListener, OnItemSelectedListener,
        BuildingRequest.BuildingCallback,UnitRequest.UnitCallback,FloorRequest.FloorCallback,RoomRequest.RoomCallback,
        CompanyListLoader.CompanyListCallback,ProjectListLoader.ProjectListCallback
{
    @BindView(R.id.Spinner00)
    Spinner spinner00;
    @BindView(R.id.Spinner01)
    Spinner spinner01;
    @BindView(R.id.Spinner02)
    Spinner spinner02;
    @BindView(R.id.Spinner03)
    Spinner spinner03;
    @BindView(R.id.Spinner04)
    Spinner spinner04;
    @BindView(R.id.Spinner05)
    Spinner spinner05;
    @BindView(R.id.btn_next)
    Button btn_next;
    /**
     * Server root read from ServerConfig in loadCompanies, the only place it is assigned; every
     * later URL in this class is this value plus an "/APPWY/..." path.
     */
    String baseUrl;
    /**
     * Kept in the same order as the names shown in spinner00, so a spinner position is also an
     * index into this list.
     */
    List<Company> companies = new ArrayList<Company>();
    List<String> companyNames = new ArrayList<String>();
    /**
     * Stays null until the first onProjectsLoaded; the spinner01 handler indexes it by position,
     * so it must be filled before an area is selected.
     */
    List<Project> projects = null;
    List<Building> buildings = null;
    /**
     * Holds the unit list from onUnitsLoaded, and that same list is the data of spinner03's
     * adapter. The spinner03 handler reads the raw unit value from it.
     */
    List<String> unitNames = new ArrayList<String>();
    List<String> floorNames = new ArrayList<String>();
    /**
     * Rooms in the same order as spinner05's room numbers; only this list supplies the room id.
     */
    List<Room> rooms = new ArrayList<Room>();
    String companyId;
    String areaId = null;
    /**
     * Set by the building handler and read later by the unit and floor handlers when they build
     * their query strings.
     */
    String buildingId = null;
    /**
     * Set by the unit handler, with "无" turned into ""; the floor handler reuses it when it builds
     * the room URL.
     */
    String unitName = null;
    /**
     * A single flag. Each request sets it to true and each load callback sets it to false,
     * whichever callback comes back.
     */
    private boolean loading = false;
    /**
     * Starts with every field null and is filled one field at a time by the spinner handlers;
     * onClick treats a null room id as meaning no room has been picked yet.
     */
    UserMessage userMessage = new UserMessage(null,null,null,null,null,null, null,null, null, null, null,null,null,null);


    @Override protected int getLayoutId() {
        return R.layout.fg_infor_home;
    }

    @Override public void initViews() {

    }

    /**
     * The entire data load for this step starts with the company list.
     */
    @Override
    protected void initData()
    {
        loadCompanies();
    }

    /**
     * Wires the next button and spinner00 in every case, but starts a request only when the
     * network is not NET_ERROR and a server URL is configured. It is also called again from
     * onNetTypeChanged.
     */
    private void loadCompanies()
    {
        btn_next.setOnClickListener(this);
        if (netType != NetType.NET_ERROR) {
            //请求paramters
            final ServerConfig serverConfig = new ServerConfig(getActivity());
            baseUrl = serverConfig.getServerUrl();
            if (baseUrl == null) {
                Toast.makeText(getActivity(), "请先配置网络参数", Toast.LENGTH_SHORT).show();
            } else {
                String CompanyUrl = baseUrl + "/APPWY/appPublicList";
                // Set only when a request really starts. With no server URL, loading stays as it
                // was, so the button is not blocked.
                loading = true;
                CompanyListLoader companyListLoader = new CompanyListLoader(this, getActivity(), CompanyUrl);
                // The loader gets this fragment as its callback. Its client, when one exists, is
                // stored in requestHandles together with those of the other requests.
                if (companyListLoader != null && companyListLoader.getClient() != null) {
                    requestHandles.add(companyListLoader.getClient());
                }
            }
        } else {
            showToast(getString(R.string.global_net_error));
        }
        // These lines run even when no request was made, so spinner00 stays clickable with its
        // listener attached after a network error.
        spinner00.setClickable(true);
        spinner00.setOnItemSelectedListener(this);
    }

    /**
     * The room check runs first, so a missing room shows "请选择房产" even while loading. A chosen room
     * with a request still pending shows the wait message, and only a room with no pending request
     * moves on.
     */
    @Override
    public void onClick(View view) {
        if(userMessage.getRoomid() == null ) {
            Toast.makeText(getActivity(), "请选择房产", Toast.LENGTH_SHORT).show();
        }
        else if(!loading){
            Bundle data = new Bundle();
            data.putSerializable("key", userMessage);
            // setListener must have been called before a click reaches this line. The next step
            // reads the UserMessage from the Bundle under "key".
            listener.onNext(data);
        }
        else{
            Toast.makeText(getActivity(), "数据加载中，请稍等！", Toast.LENGTH_SHORT).show();
        }
    }

    public interface NextStepListener {
        void onNext(Bundle data);
    }

    public NextStepListener listener = null;
    public void setListener(NextStepListener listener) {
        this.listener = listener;
    }

    public boolean isLoading() {
        return loading;
    }

    /**
     * Handles a choice in spinner00. Because spinner00's names were built from companies in the
     * same order, the position also indexes companies. For example, position 2 picks
     * companies.get(2), and its id is sent as "/APPWY/appAreaList?formid=" plus that id.
     */
    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        String tag = adapterView.getItemAtPosition(position).toString();
        userMessage.setCompany(tag);
        Company countCompany = companies.get(position);
        companyId = countCompany.getId();
        String CallbackUrl = baseUrl + "/APPWY/appAreaList" + "?formid="+companyId;
        loading = true;
        ProjectListLoader projectListLoader =new ProjectListLoader(this,getActivity(), CallbackUrl);
        // Each new company choice replaces spinner01's listener, and each deeper handler does the
        // same for the level below it, so changing an upper level rebuilds the whole chain under
        // it.
        spinner01.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> AreaAdapterView, View view, int position, long id) {
                String area_tag = AreaAdapterView.getItemAtPosition(position).toString();
                userMessage.setItem(area_tag);
                // projects is indexed with the spinner01 position, which matches because
                // onProjectsLoaded builds the adapter from projects in order.
                Project proCompany = projects.get(position);
                areaId = proCompany.getId();
                userMessage.setAreaid(areaId);
                // The area id becomes the areaid parameter of the building list request, and it is
                // also stored in userMessage.
                String FloorUrl = baseUrl + "/APPWY/appFloorinfoList" + "?areaid="+areaId;
                requestBuildings(FloorUrl);
                spinner02.setOnItemSelectedListener(new OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> floorAdapterView, View view, int position, long id) {
                        String floor_tag = floorAdapterView.getItemAtPosition(position).toString();
                        userMessage.setBuild(floor_tag);
                        // Same position mapping as above, into the list filled by
                        // onBuildingsLoaded; buildingId is saved in a field because the two lower
                        // levels need it too.
                        Building buildCompany= buildings.get(position);
                        buildingId = buildCompany.getId();
                        Log.i("message","fid"+buildingId);
                        String BuildingUrl = baseUrl + "/APPWY/appRoomUnitList" +"?fid=" + buildingId;
                        requestUnits(BuildingUrl);
                        spinner03.setOnItemSelectedListener(new OnItemSelectedListener() {
                            @Override
                            public void onItemSelected(AdapterView<?> unitAdapterView, View view, int position, long id) {
                                String unit_tag = unitAdapterView.getItemAtPosition(position).toString();
                                userMessage.setDanyuan(unit_tag);
                                // The raw list value is used, not the displayed label. "无" is the
                                // entry for no unit, and it is sent as an empty parameter, for
                                // example "?fid=B7&unit=".
                                unitName = unitNames.get(position);
                                if(unitName.equals("无"))
                                    unitName = "";
                                final String RfloorUrl = baseUrl + "/APPWY/appRoomRfloorList" +"?fid="+buildingId+"&unit="+unitName;
                                Log.i("message","url5"+RfloorUrl);
                                requestFloorNames(RfloorUrl);
                                spinner04.setOnItemSelectedListener(new OnItemSelectedListener() {
                                    @Override
                                    public void onItemSelected(AdapterView<?> floorAdapterView, View view, int position, long id) {
                                        String floor_name = floorAdapterView.getItemAtPosition(position).toString();
                                        userMessage.setFloor(floor_name);
                                        // Same "无" to empty-string mapping for the floor. With no
                                        // unit and no floor, the room URL ends in
                                        // "&unit=&rfloor=".
                                        String roomfloor = floorNames.get(position);
                                        if(roomfloor.equals("无"))
                                            roomfloor = "";
                                        // Uses the unitName field set by the unit handler above,
                                        // so the room query carries the same unit value that was
                                        // used for the floor query.
                                        final String RoomUrl = baseUrl + "/APPWY/appRoomList" +"?fid="+buildingId+"&unit="+unitName+"&rfloor="+roomfloor;
                                        requestRooms(RoomUrl);
                                        spinner05.setOnItemSelectedListener(new OnItemSelectedListener() {
                                            @Override
                                            public void onItemSelected(AdapterView<?> floorAdapterView, View view, int position, long id) {
                                                String room_name = floorAdapterView.getItemAtPosition(position).toString();
                                                // spinner05 shows room numbers from rooms in order,
                                                // so this position gives both the room id and its
                                                // number. Setting roomid here is what later allows
                                                // onClick to move on.
                                                String roomId = rooms.get(position).getRoomid();
                                                String roomName = rooms.get(position).getRno();
                                                userMessage.setRoomid(roomId);
                                                userMessage.setRno(roomName);
                                                Log.i("message","Company"+userMessage.getCompany()+"Item"+userMessage.getItem()+"Build"+userMessage.getBuild()+"danyuan"+userMessage.getDanyuan()+"floor"+userMessage.getFloor()+"room"+userMessage.getRoomid());
                                            }
                                            @Override
                                            public void onNothingSelected(AdapterView<?> adapterView) {}
                                        });

                                    }
                                    @Override
                                    public void onNothingSelected(AdapterView<?> adapterView) {}
                                });
                            }
                            @Override
                            public void onNothingSelected(AdapterView<?> adapterView) {}
                        });
                    }
                    @Override
                    public void onNothingSelected(AdapterView<?> adapterView) {}

                });
            }
            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {}
        });
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }

    /**
     * Each request helper follows the same steps: it raises loading, builds the request with this
     * fragment as its callback, and stores the client in requestHandles when there is one.
     */
    private void requestRooms(String url)
    {
        loading = true;
        RoomRequest roomRequest = new RoomRequest(this, getActivity(), url);
        if (roomRequest != null && roomRequest.getClient() != null) {
            requestHandles.add(roomRequest.getClient());
        }
    }

    private void requestFloorNames(String url) {
        loading = true;
        FloorRequest floorRequest = new FloorRequest(this, getActivity(), url);
        if (floorRequest != null && floorRequest.getClient() != null) {
            requestHandles.add(floorRequest.getClient());
        }
    }
    private void requestUnits(String url){
        loading =true;
        UnitRequest unitRequest = new UnitRequest(this,getActivity(),url);
        if(unitRequest != null && unitRequest.getClient() != null){
            requestHandles.add(unitRequest.getClient());
        }
    }
    private void requestBuildings(String url){
        loading =true;
        BuildingRequest buildingRequest = new BuildingRequest(this,getActivity(),url);
        if(buildingRequest!=null && buildingRequest.getClient()!=null){
            requestHandles.add(buildingRequest.getClient());
        }
    }

    /**
     * Clears loading first, even when the result is null. The names are built in the same order as
     * com, so spinner positions line up with companies. Android spinners report the initial
     * selection of a new non-empty adapter to their listener, so this can start the project
     * request for the first company on its own.
     */
    @Override
    public void onCompaniesLoaded(List<Company> com) {
        loading = false;
        if (com != null) {
            companies = com;
            List<String> NameList = new ArrayList<String>();
            for (Company company : com) {
                NameList.add(company.getFullName());
            }
            ArrayAdapter<String>  NameAdapter = new ArrayAdapter<String>(getActivity(),
                    android.R.layout.simple_spinner_item,NameList);
            NameAdapter.setDropDownViewResource(R.layout.drop_down_item);
            spinner00.setAdapter(NameAdapter);
        } else {
            // On a null result the old list is emptied and spinner00 is disabled, so no position
            // can index into a stale list.
            if (companies != null)
                companies.clear();
            spinner00.setAdapter(null);
            spinner00.setClickable(false);
        }
    }

    /**
     * Same pattern as onCompaniesLoaded, using getIname for display. It also makes spinner01
     * clickable, which loadCompanies does only for spinner00.
     */
    @Override
    public void onProjectsLoaded(List<Project> proj) {
        loading = false;
        if (proj != null) {
            projects = proj;
            List<String> AreaList = new ArrayList<String>();
            for (Project project : proj) {
                AreaList.add(project.getIname());
            }
            ArrayAdapter<String>  AreaAdapter = new ArrayAdapter<String>(getActivity(),
                    android.R.layout.simple_spinner_item,AreaList);
            AreaAdapter.setDropDownViewResource(R.layout.drop_down_item);
            spinner01.setAdapter(AreaAdapter);
            spinner01.setClickable(true);
        } else {
            if (projects != null)
                projects.clear();
            spinner01.setAdapter(null);
            spinner01.setClickable(false);
        }
    }

    /**
     * Fills spinner02 from getIname in the same order as buildings; a null result empties and
     * disables it.
     */
    @Override
    public void onBuildingsLoaded(List<Building> buil) {
        loading = false;
        if (buil != null) {
            buildings = buil;
            List<String> BuildList = new ArrayList<String>();
            for (Building building : buil) {
                BuildList.add(building.getIname());
            }
            ArrayAdapter<String>  BuildAdapter = new ArrayAdapter<String>(getActivity(),
                    android.R.layout.simple_spinner_item,BuildList);
            BuildAdapter.setDropDownViewResource(R.layout.drop_down_item);
            spinner02.setAdapter(BuildAdapter);
            spinner02.setClickable(true);
        } else {
            if (buildings != null)
                buildings.clear();
            spinner02.setAdapter(null);
            spinner02.setClickable(false);
        }
    }

    /**
     * The old list object is emptied before being replaced, and the new list itself is the
     * adapter's data. This is why the spinner03 handler can read unitNames by position.
     */
    @Override
    public void onUnitsLoaded(List<String> unit) {
        loading = false;
        if (unit != null) {
            if(unitNames != null)
                unitNames.clear();
            unitNames = unit;
            //设置适配器
            ArrayAdapter<String>  unitAdapter = new ArrayAdapter<String>(getActivity(),
                    android.R.layout.simple_spinner_item,unit);
            unitAdapter.setDropDownViewResource(R.layout.drop_down_item);
            spinner03.setAdapter(unitAdapter);
            spinner03.setClickable(true);
        } else {
            if (unitNames != null)
                unitNames.clear();
            spinner03.setAdapter(null);
            spinner03.setClickable(false);
        }
    }

    /**
     * The floor strings are shown as they are and kept in floorNames, so the spinner04 handler
     * reads the same value it displays, with "无" later turned into "".
     */
    @Override
    public void onFloorsLoaded(List<String> room) {
        loading = false;
        if (room != null) {
            floorNames = room;
            //设置适配器
            ArrayAdapter<String>  FloorAdapter = new ArrayAdapter<String>(getActivity(),
                    android.R.layout.simple_spinner_item,room);
            FloorAdapter.setDropDownViewResource(R.layout.drop_down_item);
            spinner04.setAdapter(FloorAdapter);
            spinner04.setClickable(true);
        } else {
            if (floorNames != null)
                floorNames.clear();
            spinner04.setAdapter(null);
            spinner04.setClickable(false);
        }
    }

    /**
     * The spinner shows getRno, while the full Room objects are kept in rooms so the selection
     * handler can read the room id.
     */
    @Override
    public void onRoomsLoaded(List<Room> rms) {
        loading = false;
        if (rms != null) {
            rooms = rms;
            List<String> RoomList = new ArrayList<String>();
            for (Room room : rms) {
                RoomList.add(room.getRno());
            }
            ArrayAdapter<String>  RoomAdapter = new ArrayAdapter<String>(getActivity(),
                    android.R.layout.simple_spinner_item,RoomList);
            RoomAdapter.setDropDownViewResource(R.layout.drop_down_item);
            spinner05.setAdapter(RoomAdapter);
            spinner05.setClickable(true);
        } else {
            if (rooms != null)
                rooms.clear();
            spinner05.setAdapter(null);
            spinner05.setClickable(false);
        }
    }

    /**
     * When the network comes back, loadCompanies rewires the button and spinner00 and starts over
     * from the company list; the lower levels are then reloaded through the selection chain.
     */
    @Override
    public void onNetTypeChanged(NetType netType) {
        super.onNetTypeChanged(netType);
        if (netType != NetType.NET_ERROR) {
            loadCompanies();
        } else {
            showToast(getString(R.string.global_net_error));
        }
    }
}
