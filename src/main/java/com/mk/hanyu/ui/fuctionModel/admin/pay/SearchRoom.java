/*
 * Lets an administrator narrow down to one room through six chained spinners, from company through
 * project, building, unit and floor to room, and hands the filled UserMessage to a
 * RoomSelectListener when the next button is pressed. Companies load in initData. Choosing an
 * entry at one level records it in userMessage, requests the next level's list and registers the
 * next spinner's listener, so the listeners are nested and each is reinstalled on every selection
 * above it. Each loaded callback builds an ArrayAdapter in the same order as its stored list, so a
 * spinner position indexes straight into that list.
 */
package com.mk.hanyu.ui.fuctionModel.admin.pay;

import android.content.SharedPreferences;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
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

public class SearchRoom extends BaseFragment implements
        View.OnClickListener,
        AdapterView.OnItemSelectedListener,
        BuildingRequest.BuildingCallback,
        UnitRequest.UnitCallback,
        FloorRequest.FloorCallback,
        RoomRequest.RoomCallback,
        CompanyListLoader.CompanyListCallback,
        ProjectListLoader.ProjectListCallback{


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

    @Override
    protected int getLayoutId() {
        return  R.layout.fragment_admin_pay;
    }

    private String baseUrl;
    private String roomId;
    private String uid;
    private List<String> names = new ArrayList<>();
    List<Company> companies = new ArrayList<>();
    /**
     * projects and buildings start null and are set only by their loaded callbacks; the nested
     * listeners index them by spinner position.
     */
    private List<Project> projects = null;
    private List<Building> buildings = null;
    private List<String > unitNames = new ArrayList<>();
    private List<String> floorNames = new ArrayList<>();
    private List<Room> rooms = new ArrayList<>();
    /**
     * areaId, buildingId and unit are chosen at one level and read by the listeners below it when
     * they build URLs; buildingId and unit both go into the floor and room requests.
     */
    private String areaId = null;
    private String buildingId = null;
    private String unit = null;
    /**
     * Receives the finished selection; it must be set through setRoomListener before the next
     * button is pressed, because onClick calls it without a check.
     */
    public   RoomSelectListener roomListener;
    /**
     * A single flag shared by all six requests: each load sets it and each loaded callback clears
     * it, whatever the result.
     */
    private boolean loading = false;

    String companyId;
    /**
     * Starts with every constructor argument null and is filled level by level through the setters
     * in the selection listeners; onClick hands this same object on.
     */
    UserMessage userMessage = new UserMessage(null,null,null,
            null,null,
            null,null,null,null,
            null,null,null,null,
            null);

    @Override
    public void initViews() {

    }
    @Override
    protected void initData() {
        btn_admin_pay_next.setOnClickListener(this);

        ServerConfig serverConfig = new ServerConfig(getActivity());
        baseUrl = serverConfig.getServerUrl();

        // Only a toast here; loadCompanies then returns early, so nothing is requested until a
        // server URL is configured.
        if (baseUrl == null) {
            Toast.makeText(getActivity(), "请先配置网络参数", Toast.LENGTH_SHORT).show();
        }
        SharedPreferences sharedPreferences = getActivity()
                .getSharedPreferences("setting", getActivity().MODE_PRIVATE);
        // uid is sent as the uid parameter of the project-list request, and is null if it was
        // never stored under "setting".
        uid = sharedPreferences.getString("uid", null);

        if (netType != NetType.NET_ERROR) {
            loadCompanies();
        } else {
            showToast(getString(R.string.global_net_error));
        }
    }

    public void setRoomListener(RoomSelectListener roomListener) {
        this.roomListener = roomListener;
    }

    private void loadCompanies() {
        if (baseUrl == null) {
            return;
        }
        String url = baseUrl + "/APPWY/appPublicList";

        loading = true;

        CompanyListLoader companyLoader = new CompanyListLoader(this,
                getActivity(),url);
        // Spinner 1 is the only view that uses this fragment itself as its selection listener, so
        // the outer onItemSelected always indexes companies.
        spinner_admin_pay_1.setOnItemSelectedListener(this);


        if(companyLoader != null && companyLoader.getClient()!=null){
            requestHandles.add(companyLoader.getClient());
        }
    }

    @Override
    public void onClick(View v)  {

        if(userMessage == null){
            Toast.makeText(getActivity(), "请选择房产", Toast.LENGTH_SHORT).show();
        }else if(roomId != null){
            if (loading == false){
                roomListener.onRoomSelected(userMessage);
            }else{
                Toast.makeText(getActivity(), "数据加载中，请稍等！", Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(getActivity(), "请选择房间", Toast.LENGTH_SHORT).show();
        }
    }


    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        //有onItem 就有onNothingSelected

        String msg = parent.getItemAtPosition(position).toString();

        userMessage.setCompany(msg);
        roomId = null;

        Company company = companies.get(position);
        //get招商商ID

        companyId = company.getId();

        // For example, choosing the third company builds appAreaList?formid=<id of
        // companies.get(2)>&uid=<uid>.
        String url = baseUrl + "/APPWY/appAreaList?formid=" + companyId+"&uid="+uid;

        loading = true;

        ProjectListLoader projectLoader = new ProjectListLoader(this,getActivity(),url);

        if(projectLoader != null && projectLoader.getClient()!=null){
            requestHandles.add(projectLoader.getClient());
        }



        //项目
        spinner_admin_pay_2.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                String msg = parent.getItemAtPosition(position).toString();
                userMessage.setItem(msg);
                roomId = null;

                // projects is set by onProjectsLoaded, and spinner 2's entries are built from it
                // in the same order.
                Project project = projects.get(position);
                areaId = project.getId();
                // areaId is kept both in the fragment and in userMessage, the only id besides
                // roomId that the selection stores.
                userMessage.setAreaid(areaId);
                String url2 = baseUrl + "/APPWY/appFloorinfoList?areaid=" + areaId;
                loadBuildings(url2);



                spinner_admin_pay_3.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                        String msg = parent.getItemAtPosition(position).toString();
                        userMessage.setBuild(msg);
                        roomId = null;
                        Building building = buildings.get(position);
                        // Units are requested by building id alone; buildingId is also kept for
                        // the floor and room URLs further down.
                        buildingId = building.getId();

                        String url3 = baseUrl + "/APPWY/appRoomUnitList?fid=" + buildingId;

                        loadUnits(url3);


                        spinner_admin_pay_4.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                            @Override
                            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                String msg = parent.getItemAtPosition(position).toString();
                                userMessage.setDanyuan(msg);
                                roomId = null;

                                unit = unitNames.get(position);
                                // The unit list may hold the entry "无", which is sent as an empty
                                // unit parameter, so the URL ends in "&unit=" with nothing after
                                // it.
                                if(unit.equals("无")){
                                    unit = "";

                                }

                                String url4 = baseUrl +"/APPWY/appRoomRfloorList?fid="+buildingId+"&unit="+unit;
                                Log.i("url5",url4);

                                loadFloors(url4);

                                spinner_admin_pay_5.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                    @Override
                                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                                        String msg = parent.getItemAtPosition(position).toString();
                                        userMessage.setFloor(msg);
                                        roomId = null;

                                        // Same rule as for units: a "无" floor becomes an empty
                                        // rfloor, so unit "无" and floor "无" give
                                        // appRoomList?fid=<buildingId>&unit=&rfloor=.
                                        String floor = floorNames.get(position);
                                        if(floor.equals("无")){
                                            floor ="";
                                        }
                                        String url5 = baseUrl + "/APPWY/appRoomList?fid="+buildingId+"&unit="+unit+"&rfloor="+floor;
                                        Log.i("url6",url5);
                                        loadRooms(url5);

                                        spinner_admin_pay_6.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                            @Override
                                            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                                String msg = parent.getItemAtPosition(position).toString();

                                                Room room = rooms.get(position);
                                                // Only this innermost listener gives roomId a value,
                                                // which is what lets the next button go through.
                                                roomId = room.getRoomid();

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

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    /**
     * Each load helper marks loading, builds its request with this fragment as callback, and
     * records the request's client in requestHandles when one exists.
     */
    private void loadRooms(String url ){
        loading = true;

        RoomRequest roomRequest = new RoomRequest(this,getActivity(),url);

        if(roomRequest != null && roomRequest.getClient()!=null){
            requestHandles.add(roomRequest.getClient());
        }
    }

    private void loadFloors(String url ){
        loading = true;

        FloorRequest floorRequest = new FloorRequest(this,getActivity(),url);

        if(floorRequest != null && floorRequest.getClient()!=null){
            requestHandles.add(floorRequest.getClient());
        }
    }

    private void loadUnits(String url){
        loading = true;

        UnitRequest unitRequest = new UnitRequest(this,getActivity(),url);

        if(unitRequest != null && unitRequest.getClient()!=null){
            requestHandles.add(unitRequest.getClient());
        }
    }

    private void loadBuildings(String url){
        loading = true;

        BuildingRequest buildingRequest = new BuildingRequest(this,getActivity(),url);

        if(buildingRequest != null && buildingRequest.getClient()!=null){
            requestHandles.add(buildingRequest.getClient());
        }

    }

    @Override
    public void onCompaniesLoaded(List<Company> companies) {
        loading = false;
        if(companies != null){
            this.companies = companies;
            // Names are added in the order of this.companies, which is what lets onItemSelected
            // use the spinner position as an index.
            List<String> names = new ArrayList<>();
            for(Company company:this.companies){
                String name = company.getFullName();
                names.add(name);
            }

            ArrayAdapter<String> adapter = new ArrayAdapter<>(getActivity(),android.R.layout.simple_spinner_item,names);

            adapter.setDropDownViewResource(R.layout.drop_down_item);
            spinner_admin_pay_1.setAdapter(adapter);
            spinner_admin_pay_1.setClickable(true);
        }else{

            // On a null result the project list is emptied and spinners 1 and 2 become
            // unclickable, while spinners 3 to 6 keep their state.
            if(projects!=null){
                projects.clear();
            }
            spinner_admin_pay_1.setClickable(false);
            spinner_admin_pay_2.setClickable(false);
        }
    }

    @Override
    public void onProjectsLoaded(List<Project> projects) {
        loading = false;
        if(projects != null){
            this.projects = projects;
            List<String > itemNames = new ArrayList<>();
            // Same ordering rule as for companies: item names follow this.projects so that a
            // spinner 2 position picks the matching project.
            for(Project project:this.projects){
                String name = project.getIname();
                itemNames.add(name);
            }
            ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(getActivity(),android.R.layout.simple_spinner_item,itemNames);
            arrayAdapter.setDropDownViewResource(R.layout.drop_down_item);
            spinner_admin_pay_2.setAdapter(arrayAdapter);
            spinner_admin_pay_2.setClickable(true);
        }else{
            if(this.projects != null){
                this.projects.clear();
            }
            spinner_admin_pay_2.setClickable(false);
        }
    }

    @Override
    public void onBuildingsLoaded(List<Building> buildings) {
        loading = false;
        if(buildings != null){
            this.buildings = buildings;
            List<String > buildingNames = new ArrayList<>();
            for(Building building : this.buildings){
                String name = building.getIname();
                buildingNames.add(name);
            }

            ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(getActivity(),android.R.layout.simple_spinner_item,buildingNames);
            arrayAdapter.setDropDownViewResource(R.layout.drop_down_item);
            spinner_admin_pay_3.setAdapter(arrayAdapter);
            spinner_admin_pay_3.setClickable(true);
        }else{
            if(this.buildings != null){
                this.buildings.clear();
            }
            spinner_admin_pay_3.setClickable(false);
        }
    }

    @Override
    public void onUnitsLoaded(List<String> units) {
        loading = false;
        if(units != null) {
            // The previous unit list is emptied before the field points at the new one; the new
            // adapter wraps this.unitNames itself, so the spinner 4 listener reads the same
            // strings the user sees.
            if (this.unitNames != null) {
                this.unitNames.clear();
            }
            this.unitNames = units;
            ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_item, this.unitNames);
            arrayAdapter.setDropDownViewResource(R.layout.drop_down_item);
            spinner_admin_pay_4.setAdapter(arrayAdapter);
            spinner_admin_pay_4.setClickable(true);
        }else{
            if(this.unitNames != null){
                this.unitNames.clear();
                // The emptied list is the one the current adapter was built on, so the
                // notification redraws spinner 4 with no entries.
                if(spinner_admin_pay_4.getAdapter() instanceof ArrayAdapter){
                    ((ArrayAdapter<?>) spinner_admin_pay_4.getAdapter()).notifyDataSetChanged();
                }
            }
            spinner_admin_pay_4.setClickable(false);
        }
    }

    @Override
    public void onFloorsLoaded(List<String> floorsButton) {
        loading = false;
        if(floorsButton != null){
            // Like unitNames, floorNames is the adapter's own list, so spinner 5 positions index
            // it directly; unlike units, the old list is not cleared first.
            this.floorNames = floorsButton;
            ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(getActivity(),android.R.layout.simple_spinner_item,this.floorNames);
            arrayAdapter.setDropDownViewResource(R.layout.drop_down_item);
            spinner_admin_pay_5.setAdapter(arrayAdapter);
            spinner_admin_pay_5.setClickable(true);
        }else{

            if(this.floorNames != null){
                this.floorNames.clear();
                if(spinner_admin_pay_5.getAdapter() instanceof ArrayAdapter){
                    ((ArrayAdapter<?>) spinner_admin_pay_5.getAdapter()).notifyDataSetChanged();
                }
            }
            spinner_admin_pay_5.setClickable(false);
        }
    }

    @Override
    public void onRoomsLoaded(List<Room> rooms) {
        loading = false;
        if(rooms != null){
            this.rooms = rooms;
            List<String> roomNos = new ArrayList<>();
            // Room numbers from getRno are shown, while the spinner 6 listener reads getRoomid
            // from the same position.
            for(Room room : this.rooms){
                roomNos.add(room.getRno());
            }
            ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(getActivity(),android.R.layout.simple_spinner_item,roomNos);
            arrayAdapter.setDropDownViewResource(R.layout.drop_down_item);
            spinner_admin_pay_6.setAdapter(arrayAdapter);
            spinner_admin_pay_6.setClickable(true);
        }else{

            if(this.rooms != null){
                this.rooms.clear();
            }
            spinner_admin_pay_6.setClickable(false);
        }
    }

    @Override
    public void onNetTypeChanged(NetType netType) {
        super.onNetTypeChanged(netType);

        // On every return to a working network the company list is requested again and spinner 1's
        // adapter is replaced.
        if(netType != NetType.NET_ERROR){

            loadCompanies();
        }else{
            showToast(getString(R.string.global_net_error));
        }
    }

    /**
     * Callback that receives the completed selection once the next button is accepted.
     */
    public interface RoomSelectListener{
        void onRoomSelected(UserMessage userMessage);
    }
}
