/*
 * Lets a user add a property by choosing, in six spinners, a company, a project area, a building,
 * a unit, a floor and a room, then submitting that choice to the server. Each selection stores its
 * value in userMessage, builds a query URL from baseUrl and the parent's id, and starts a request.
 * That request's callback fills the next spinner's adapter. The next spinner's listener is
 * installed inside its parent's listener, so the chain only moves top-down. Every load clears the
 * chosen room, and the shared loading flag refuses submission while a request is running.
 */
package com.mk.hanyu.ui.fragment4.user;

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
import com.mk.hanyu.net.RegisterRequest;
import com.mk.hanyu.net.RoomRequest;
import com.mk.hanyu.net.UnitRequest;
import com.mk.hanyu.ui.enums.NetType;
import com.mk.hanyu.ui.fuctionModel.login.ServerConfig;

import java.util.ArrayList;
import java.util.List;

public class AddFangActivity extends BaseActivity implements View.OnClickListener, AdapterView.OnItemSelectedListener, BuildingRequest.BuildingCallback, UnitRequest.UnitCallback, FloorRequest.FloorCallback, RoomRequest.RoomCallback, RegisterRequest.RegisterCallback, CompanyListLoader.CompanyListCallback, ProjectListLoader.ProjectListCallback {


    @BindView(R.id.tv_fangchan_back)
    TextView tv_fangchan_back;

    @BindView(R.id.Spinner10)
    Spinner spinner10;
    @BindView(R.id.Spinner11)
    Spinner spinner11;
    @BindView(R.id.Spinner12)
    Spinner spinner12;
    @BindView(R.id.Spinner13)
    Spinner spinner13;
    @BindView(R.id.Spinner14)
    Spinner spinner14;
    @BindView(R.id.Spinner15)
    Spinner spinner15;
    @BindView(R.id.btn_fg4_addfang_tijiao)
    Button btn_fg4_addfang_tijiao;


    /**
     * Index i matches spinner10 position i, because onCompaniesLoaded builds the adapter from this
     * list in the same order.
     */
    List<Company> companies = new ArrayList<>();
    List<String> companyNames = new ArrayList<>();
    /**
     * Null until the first project reply arrives. spinner11's listener reads it by position.
     */
    List<Project> projects = null;
    List<Building> buildings = null;
    /**
     * These lists back spinners 13, 14 and 15 by position. Each is replaced by its load callback.
     */
    List<String> units = new ArrayList<>();
    List<String> rfloors = new ArrayList<>();
    List<Room> rooms = new ArrayList<>();

    String baseUrl;
    String companyId;
    /**
     * The current area id, building id and unit, read by the nested listeners when they build
     * deeper URLs. unit holds an empty string when the placeholder "无" was chosen.
     */
    String areaId = null;
    String buildingId = null;
    String unit = null;
    /**
     * Raised by every list request and lowered by every list callback. It is one flag shared by
     * all of them, and onClick refuses to submit while it is true.
     */
    private boolean loading = false;

    /**
     * Collects the selection level by level: company, item, areaid, build, danyuan, floor and
     * roomid. A non-null roomid is the only condition checked before saving.
     */
    UserMessage userMessage = new UserMessage(null,null,null,null,null,null,null,null,null,null,null,null,null,null);

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_fang;
    }

    @Override
    protected void initData() {
        // Without a server URL the method returns before any click listener is attached, so back
        // and submit do nothing and no list loads.
        ServerConfig config = new ServerConfig(this);
        baseUrl = config.getServerUrl();
        if(baseUrl == null){
            Toast.makeText(this, "请先配置网络参数", Toast.LENGTH_SHORT).show();
            return;
        }
        tv_fangchan_back.setOnClickListener(this);
        btn_fg4_addfang_tijiao.setOnClickListener(this);
        // netType comes from BaseActivity. When offline only a toast appears, and onNetTypeChanged
        // loads the companies once a usable network is reported.
        if (netType != NetType.NET_ERROR) {

            loadCompanies();

        } else {
            showToast(getString(R.string.global_net_error));
        }
    }

    //获取公司列表
    private void loadCompanies() {
        String url = baseUrl+"/APPWY/appPublicList";

        // Raised before the request so submit stays blocked until onCompaniesLoaded lowers it.
        loading = true;
        CompanyListLoader loader = new CompanyListLoader(this,this,url);

        // The activity itself listens to spinner10, and its onItemSelected starts the rest of the
        // cascade.
        spinner10.setClickable(true);
        spinner10.setOnItemSelectedListener(this);

        // The client is added to requestHandles, a BaseActivity collection that every request
        // started here joins.
        if(loader != null && loader.getClient() != null) {
            requestHandles.add(loader.getClient());
        }
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()){
            case R.id.tv_fangchan_back:
                finish();
                break;
            case R.id.btn_fg4_addfang_tijiao:
                // Submit needs an idle loader and a chosen room. roomid is set only by the room
                // spinner's listener and is cleared by every load, so a room picked under an
                // earlier selection is never sent.
                if(!loading){
                    if(userMessage.getRoomid() != null){

                        saveRoom();

                    }else {
                        Toast.makeText(this, "请选择房间", Toast.LENGTH_SHORT).show();
                    }
                }else {
                    Toast.makeText(this, "数据加载中，请稍等！", Toast.LENGTH_SHORT).show();
                }
                break;

        }
    }

    //发送添加信息请求
    private void saveRoom(){
        // Credentials come from the private "setting" preferences. Missing keys are sent as empty
        // strings.
        SharedPreferences preferences = getSharedPreferences("setting",MODE_PRIVATE);
        String uname = preferences.getString("uname","");
        String telephone = preferences.getString("telephone","");
        String password = preferences.getString("password","");

        String url = baseUrl+"/APPWY/appSaveRoom";
        RegisterRequest request = new RegisterRequest();
        // userMessage is sent as it stands, with the names and ids gathered by the spinner
        // listeners, and the reply is handled in onResult.
        request.register(this, this, url, userMessage, uname, password, telephone);
        if(request != null && request.getClient() != null) {
            requestHandles.add(request.getClient());
        }
    }

    //添加返回
    @Override
    public void onResult(String result) {

        // Only the exact replies "success" and "exist" are recognised. Any other reply is shown as
        // a failure and keeps the form open. On success UserMessageActivity opens and this screen
        // finishes, so back does not return to the form.
        if (result.equals("success")){
            Toast.makeText(this, "添加成功", Toast.LENGTH_SHORT).show();
            Intent intent = new Intent(AddFangActivity.this,UserMessageActivity.class);
            startActivity(intent);
            finish();
        }else if(result.equals("exist")){
            Toast.makeText(this, "房产已被添加", Toast.LENGTH_SHORT).show();
        }else {
            Toast.makeText(this, "添加失败", Toast.LENGTH_SHORT).show();
        }

    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

        String companyName = parent.getItemAtPosition(position).toString();
        userMessage.setCompany(companyName);

        // Reading companies by the spinner position works because both share one order.
        Company companie = companies.get(position);
        companyId = companie.getId();
        // Choosing another company throws away the room chosen under the previous one.
        userMessage.setRoomid(null);

        // For example, companyId "12" makes the query end in appAreaList?formid=12.
        String url = baseUrl+"/APPWY/appAreaList?formid="+companyId;
        
        loading = true;
        ProjectListLoader loader = new ProjectListLoader(this,this,url);

        if(loader != null && loader.getClient() != null) {
            requestHandles.add(loader.getClient());
        }

        // Each company selection installs a new project listener. That listener and the ones
        // nested inside it read areaId, buildingId and unit from fields, so they use the latest
        // values. A Spinner reports its first item as selected once a new adapter is laid out, so
        // each loaded list moves the cascade on to its first entry without a tap.
        spinner11.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                String projectName = parent.getItemAtPosition(position).toString();
                userMessage.setItem(projectName);
                // projects is indexed by spinner11's position, in the order onProjectsLoaded used
                // to build the names.
                Project project = projects.get(position);
                areaId =  project.getId();
                userMessage.setAreaid(areaId);

                String url = baseUrl+"/APPWY/appFloorinfoList?areaid="+areaId;

                loadBuildings(url);

                spinner12.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                        String buildName = parent.getItemAtPosition(position).toString();
                        userMessage.setBuild(buildName);
                        // buildings shares spinner12's order, so the position picks the building
                        // whose id scopes the unit query.
                        Building building = buildings.get(position);
                        buildingId = building.getId();
                        Log.i("message","fid"+buildingId);
                        String unitsUrl = baseUrl+"/APPWY/appRoomUnitList?fid="+buildingId;

                        loadUnits(unitsUrl);

                        spinner13.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                            @Override
                            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                                String danyuan = parent.getItemAtPosition(position).toString();
                                userMessage.setDanyuan(danyuan);
                                // unit is taken from units rather than from the displayed text.
                                // The placeholder "无" becomes an empty string, so the floor and
                                // room queries send an empty unit parameter.
                                unit = units.get(position);

                                if(unit.equals("无")){
                                    unit = "";
                                }

                                // With buildingId "5" and the placeholder unit, the URL ends in
                                // appRoomRfloorList?fid=5&unit=.
                                String rfloorsUrl = baseUrl+"/APPWY/appRoomRfloorList?fid="+buildingId+"&unit="+unit;

                                loadRfloors(rfloorsUrl);

                                spinner14.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                    @Override
                                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                        String floor = parent.getItemAtPosition(position).toString();
                                        userMessage.setFloor(floor);
                                        // The floor uses the same placeholder rule, but rfloor is
                                        // local, so only the room query below sees the
                                        // replacement.
                                        String rfloor = rfloors.get(position);

                                        if (rfloor.equals("无")){
                                            rfloor = "";
                                        }

                                        // With fid 5, unit A and floor 3, the URL ends in
                                        // appRoomList?fid=5&unit=A&rfloor=3.
                                        String roomNosUrl = baseUrl + "/APPWY/appRoomList?fid="+buildingId+"&unit="+unit+"&rfloor="+rfloor;
                                        loadRooms(roomNosUrl);

                                        spinner15.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                            @Override
                                            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                                String roomNo = parent.getItemAtPosition(position).toString();
                                                // Submit checks and sends the room id, not the
                                                // displayed number. rooms shares spinner15's order
                                                // from onRoomsLoaded.
                                                String roomid = rooms.get(position).getRoomid();
                                                userMessage.setRoomid(roomid);

                                                Log.i("message","Company"+userMessage.getCompany()+"Item"+userMessage.getItem()+"Build"+userMessage.getBuild()+"danyuan"+userMessage.getDanyuan()+"floor"+userMessage.getFloor()+"room"+userMessage.getRoomid());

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
     * When no company is selected nothing changes, and userMessage keeps its earlier values.
     */
    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    //加载房间列表
    private void loadRooms(String roomNosUrl) {
        // Like the other loaders, this raises loading and clears roomid before the request. Submit
        // stays refused until the new list arrives and a room is picked again.
        loading = true;
        userMessage.setRoomid(null);
        RoomRequest roomNosRequest = new RoomRequest(this,this,roomNosUrl);
        if (roomNosRequest != null && roomNosRequest.getClient() != null){
            requestHandles.add(roomNosRequest.getClient());
        }
    }

    //加载楼层列表
    private void loadRfloors(String rfloorsUrl) {
        loading = true;
        userMessage.setRoomid(null);
        FloorRequest floorRequest = new FloorRequest(this,this,rfloorsUrl);
        if (floorRequest != null && floorRequest.getClient() != null){
            requestHandles.add(floorRequest.getClient());
        }

    }

    //加载单元列表
    private void loadUnits(String unitUrl) {
        loading = true;
        userMessage.setRoomid(null);
        UnitRequest unitRequest = new UnitRequest(this,this,unitUrl);
        if (unitRequest != null && unitRequest.getClient() != null){
            requestHandles.add(unitRequest.getClient());
        }
    }

    //加载楼栋列表
    private void loadBuildings(String url) {
        loading = true;
        userMessage.setRoomid(null);
        // The reply goes to onBuildingsLoaded, which fills spinner12.
        BuildingRequest buildingRequest = new BuildingRequest(this,this,url);
        if (buildingRequest != null && buildingRequest.getClient() != null){
            requestHandles.add(buildingRequest.getClient());
        }
    }

    //公司列表加载
    @Override
    public void onCompaniesLoaded(List<Company> result) {
        // loading is lowered whether or not a list arrived, so a failed load does not keep submit
        // blocked.
        loading = false;
        if (result != null) {
            companies = result;
            // Full names are collected in the order of companies so that adapter positions match
            // list indexes. This local list is separate from the companyNames field.
            List<String> companyNames = new ArrayList<>();
            for (Company company : companies) {
                String companyName = company.getFullName();
                companyNames.add(companyName);
            }
            ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, companyNames);
            adapter.setDropDownViewResource(R.layout.drop_down_item);
            spinner10.setAdapter(adapter);
        }else {

            // A null reply empties any earlier project list and makes the company and project
            // spinners non-clickable.
            if (projects != null) {
                projects.clear();
            }
            spinner11.setClickable(false);
            spinner10.setClickable(false);
        }

    }

    //项目、区域列表加载
    @Override
    public void onProjectsLoaded(List<Project> result) {
        loading = false;
        if (result != null) {
            projects = result;
            List<String> projectNames = new ArrayList<>();
            for (Project project : projects) {
                // Project names come from getIname in list order, so spinner11's position matches
                // the index into projects.
                String projectName = project.getIname();
                projectNames.add(projectName);
            }
            ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, projectNames);
            adapter.setDropDownViewResource(R.layout.drop_down_item);
            spinner11.setAdapter(adapter);
            spinner11.setClickable(true);
        }else {

            if (projects != null) {
                projects.clear();
            }
            // On a null reply spinner11 is made non-clickable and its adapter is left as it was.
            spinner11.setClickable(false);
        }
    }

    //楼栋列表添加
    @Override
    public void onBuildingsLoaded(List<Building> buildings) {
        loading = false;
        if (buildings != null) {
            this.buildings = buildings;
            List<String> buildingNames = new ArrayList<>();
            for (Building building : buildings) {
                // Building names from getIname keep the order of buildings for the lookup in
                // spinner12's listener.
                String buildingName = building.getIname();
                buildingNames.add(buildingName);
            }
            ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, buildingNames);
            adapter.setDropDownViewResource(R.layout.drop_down_item);
            spinner12.setAdapter(adapter);
            spinner12.setClickable(true);
        }else {

            if (this.buildings != null) {
                this.buildings.clear();
            }
            spinner12.setClickable(false);
        }
    }

    //单元列表添加
    @Override
    public void onUnitsLoaded(List<String> units) {
        loading = false;
        if (units != null) {
            // The old list is emptied before the field switches to the new reply list, which the
            // new adapter displays.
            if (this.units != null) {
                this.units.clear();
            }
            this.units = units;
            ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, units);
            adapter.setDropDownViewResource(R.layout.drop_down_item);
            spinner13.setAdapter(adapter);
            spinner13.setClickable(true);
        }else {

            // On a null reply the list behind the current adapter is emptied and the adapter
            // notified, so spinner13 shows no units. This works because an ArrayAdapter built from
            // a List displays that same list.
            if (this.units != null) {
                this.units.clear();
                if (spinner13.getAdapter() instanceof ArrayAdapter) {
                    ((ArrayAdapter<?>) spinner13.getAdapter()).notifyDataSetChanged();
                }
            }
            spinner13.setClickable(false);
        }
    }

    //楼层列表添加
    @Override
    public void onFloorsLoaded(List<String> rfloors) {
        loading = false;
        if (rfloors != null) {
            this.rfloors = rfloors;
            ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, rfloors);
            adapter.setDropDownViewResource(R.layout.drop_down_item);
            spinner14.setAdapter(adapter);
            spinner14.setClickable(true);
        }else {

            // Same as for units: emptying the shared list and notifying the adapter blanks
            // spinner14.
            if (this.rfloors != null) {
                this.rfloors.clear();
                if (spinner14.getAdapter() instanceof ArrayAdapter) {
                    ((ArrayAdapter<?>) spinner14.getAdapter()).notifyDataSetChanged();
                }
            }
            spinner14.setClickable(false);
        }

    }

    //房间列表添加
    @Override
    public void onRoomsLoaded(List<Room> rooms) {
        loading = false;
        if (rooms != null) {
            this.rooms = rooms;
            List<String> roomNoS = new ArrayList<>();
            for (Room room : rooms) {
                // Room numbers from getRno are shown, while the Room objects stay in rooms for the
                // id lookup in spinner15's listener.
                String roomNo = room.getRno();
                roomNoS.add(roomNo);
            }
            ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, roomNoS);
            adapter.setDropDownViewResource(R.layout.drop_down_item);
            spinner15.setAdapter(adapter);
            spinner15.setClickable(true);
        }else {

            if (this.rooms != null) {
                this.rooms.clear();
            }
            // roomid was already cleared by loadRooms, so with no rooms loaded submission stays
            // refused.
            spinner15.setClickable(false);
        }
    }

    @Override
    public void onNetTypeChanged(NetType netType) {
        // The base handler runs first. As in initData, nothing is requested without a server URL.
        // Each usable network report loads the company list again.
        super.onNetTypeChanged(netType);
        if (baseUrl == null) {
            return;
        }
        if (netType != NetType.NET_ERROR) {
            loadCompanies();
        } else {
            showToast(getString(R.string.global_net_error));
        }
    }
}
