/*
 * Lets the user narrow a choice from company to project, building, unit and floor through five
 * chained spinners, then opens FloorPlansActivity with the chosen building id, unit and floor.
 * initData reads the user id and server URL and starts the company request. Each callback fills
 * one spinner. Each spinner's selection handler clears the lower choices, issues the next request
 * and installs the handler for the next spinner. So a deeper listener exists only after the level
 * above has been chosen. All requests share one loading dialog and one loading flag, and each
 * request's client is added to the inherited requestHandles.
 */
package com.mk.hanyu.ui.fuctionModel.user.floorPlans;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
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
import com.mk.hanyu.net.BuildingRequest;
import com.mk.hanyu.net.CompanyListLoader;
import com.mk.hanyu.net.FloorRequest;
import com.mk.hanyu.net.ProjectListLoader;
import com.mk.hanyu.net.UnitRequest;
import com.mk.hanyu.ui.enums.NetType;
import com.mk.hanyu.ui.fuctionModel.login.ServerConfig;
import com.mk.hanyu.utils.LoadingDialogBuilder;

import java.util.ArrayList;
import java.util.List;

public class FloorPlansSearch extends BaseActivity implements View.OnClickListener, AdapterView.OnItemSelectedListener, BuildingRequest.BuildingCallback, UnitRequest.UnitCallback, FloorRequest.FloorCallback, CompanyListLoader.CompanyListCallback, ProjectListLoader.ProjectListCallback {

    @BindView(R.id.Spinner0)
    Spinner Spinner0;
    @BindView(R.id.Spinner1)
    Spinner Spinner1;
    @BindView(R.id.Spinner2)
    Spinner Spinner2;
    @BindView(R.id.Spinner3)
    Spinner Spinner3;
    @BindView(R.id.btn_floor_search_next)
    Button btnFloorSearchNext;
    @BindView(R.id.Spinner4)
    Spinner mSpinner4;
    List<String> initialNames = new ArrayList<>();

    /**
     * companies starts empty, while projects and buildings stay null until their first successful
     * load; each list is replaced wholesale by its callback.
     */
    List<Company> companies = new ArrayList<>();
    List<Project> projects = null;
    List<Building> buildings = null;
    List<String> units = new ArrayList<>();
    List<String> floors = new ArrayList<>();
    /**
     * Null means not chosen yet; onClick needs buildingId, unitName and floorName to be non-null,
     * and an empty string is a valid unit or floor.
     */
    String companyId;
    String projectId = null;
    String buildingId = null;
    String unitName = null;
    String floorName = null;
    /**
     * One dialog serves every level; it is built in loadCompanies, and the selection handlers and
     * loaders call it without a null check.
     */
    Dialog loadingDialog;
    @BindView(R.id.tv_floor_plans_search_back)
    TextView tvFloorPlansSearchBack;
    /**
     * Set to true before each request and back to false in each callback; while it is true, the
     * Next button refuses to continue.
     */
    private boolean loading = false;
    String baseUrl;
    String uid;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_floor_plans_search;
    }

    @Override
    protected void initData() {
        SharedPreferences preferences = getSharedPreferences("setting", Context.MODE_PRIVATE);
        // uid may be null here; string concatenation then puts the text "null" into the project
        // URL.
        uid = preferences.getString("uid", null);

        btnFloorSearchNext.setOnClickListener(this);
        tvFloorPlansSearchBack.setOnClickListener(this);
        ServerConfig config = new ServerConfig(this);
        baseUrl = config.getServerUrl();
        if (netType != NetType.NET_ERROR) {
            loadCompanies();
        } else {
            showToast(getString(R.string.global_net_error));
        }
    }

    /**
     * Needs baseUrl; when it is null, only a toast is shown, yet the Spinner0 listener is still
     * attached below.
     */
    public void loadCompanies() {

        if (baseUrl == null) {
            Toast.makeText(this, "请先配置网络参数", Toast.LENGTH_SHORT).show();
        } else {
            String url = baseUrl + "/APPWY/appPublicList";
            loading = true;
            // An earlier dialog is dismissed before it is replaced, so a reload does not leave the
            // old one on screen with no reference to it.
            if (loadingDialog != null && loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
            loadingDialog = new LoadingDialogBuilder(FloorPlansSearch.this).build();
            CompanyListLoader companyLoader = new CompanyListLoader(this,this, url);
            // Only non-null clients are recorded in requestHandles.
            if (companyLoader != null && companyLoader.getClient() != null) {
                requestHandles.add(companyLoader.getClient());
            }
        }
        Spinner0.setClickable(true);
        Spinner0.setOnItemSelectedListener(this);
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Positions match the companies list because onCompaniesLoaded builds the adapter from the
        // same list in the same order.
        companyId = companies.get(position).getId();
        // Clearing the lower choices blocks Next until the user picks a new floor under this
        // company.
        buildingId = null; unitName = null; floorName = null;
        // For example, companyId "7" and uid "u1" give baseUrl +
        // "/APPWY/appAreaList?formid=7&uid=u1".
        String url = baseUrl + "/APPWY/appAreaList?formid=" + companyId + "&uid=" + uid;
        loading = true;
        loadingDialog.show();
        ProjectListLoader projectLoader = new ProjectListLoader(this,this, url);
        if (projectLoader != null && projectLoader.getClient() != null) {
            requestHandles.add(projectLoader.getClient());
        }

        // Each company selection replaces this listener with a new one, so stale handlers from an
        // earlier company do not stay attached.
        Spinner1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                Project project = projects.get(position);
                projectId = project.getId();
                buildingId = null; unitName = null; floorName = null;

                String url = baseUrl + "/APPWY/appFloorinfoList?areaid=" + projectId;
                // Despite its name, this sends a BuildingRequest; its result arrives in
                // onBuildingsLoaded, which fills Spinner2.
                loadUnitList(url);

                Spinner2.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                        Building building = buildings.get(position);
                        buildingId = building.getId();
                        unitName = null; floorName = null;

                        String url = baseUrl + "/APPWY/appRoomUnitList?fid=" + buildingId;
                        // This sends a UnitRequest; onUnitsLoaded then fills Spinner3 with the
                        // unit names.
                        loadBuildingList(url);
                        Spinner3.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                            @Override
                            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                                floorName = null;
                                unitName = units.get(position);
                                // The entry "无" is turned into an empty string, so the floor URL
                                // ends in "&unit=" and the selection still counts as made.
                                if (unitName.equals("无")) {
                                    unitName = "";
                                }
                                // For example, buildingId "12" with unit "无" gives baseUrl +
                                // "/APPWY/appRoomRfloorList?fid=12&unit=".
                                String url = baseUrl + "/APPWY/appRoomRfloorList?fid=" + buildingId + "&unit=" + unitName;
                                loadFloorList(url);

                                mSpinner4.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                    @Override
                                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                        // This is the only place floorName gets a value, and it
                                        // finishes the selection that onClick requires.
                                        floorName = floors.get(position);
                                        if (floorName.equals("无")) {
                                            floorName = "";
                                        }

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

    private void loadFloorList(String url) {
        loading = true;
        // The dialog may still be up from the request above, so it is shown only when hidden.
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
        FloorRequest floorRequest = new FloorRequest(FloorPlansSearch.this,this, url);
        if (floorRequest != null && floorRequest.getClient() != null) {
            requestHandles.add(floorRequest.getClient());
        }
    }

    private void loadBuildingList(String url) {
        loading = true;
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
        UnitRequest unitRequest = new UnitRequest(FloorPlansSearch.this,this, url);
        if (unitRequest != null && unitRequest.getClient() != null) {
            requestHandles.add(unitRequest.getClient());
        }
    }

    private void loadUnitList(String url) {
        loading = true;
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
        BuildingRequest buildingRequest = new BuildingRequest(FloorPlansSearch.this,this, url);
        if (buildingRequest != null && buildingRequest.getClient() != null) {
            requestHandles.add(buildingRequest.getClient());
        }
    }

    /**
     * With a non-empty adapter the spinner selects position 0 by itself, which starts the project
     * request; for this reason the dialog stays up here.
     */
    @Override
    public void onCompaniesLoaded(List<Company> companies) {
        loading = false;
        if (companies != null) {
            this.companies = companies;
            List<String> companyNames = new ArrayList<>();
            for (Company company : companies) {
                companyNames.add(company.getFullName());
            }
            ArrayAdapter<String> codeAdapter =
                    new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, companyNames);
            codeAdapter.setDropDownViewResource(R.layout.drop_down_item);
            Spinner0.setAdapter(codeAdapter);
        } else {
            // On a failed load, the project list is emptied and the company and project spinners
            // are disabled.
            loadingDialog.dismiss();
            if (projects != null) {
                projects.clear();
            }
            Spinner0.setClickable(false);
            Spinner1.setClickable(false);
        }
    }

    @Override
    public void onProjectsLoaded(List<Project> projects) {
        loading = false;
        if (projects != null) {
            // The project spinner listener reads positions from this field, so it must point at
            // the list behind the new adapter.
            this.projects = projects;
            List<String> projectCodes = new ArrayList<>();
            for (Project project : projects) {
                projectCodes.add(project.getIname());
            }
            ArrayAdapter<String> codeAdapter =
                    new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, projectCodes);
            codeAdapter.setDropDownViewResource(R.layout.drop_down_item);
            Spinner1.setAdapter(codeAdapter);
            Spinner1.setClickable(true);
            // An empty list produces no selection and so no further request, so this is the only
            // chance to dismiss the dialog.
            if (projects.isEmpty()) {
                loadingDialog.dismiss();
            }
        } else {
            loadingDialog.dismiss();
            if (this.projects != null) {
                this.projects.clear();
            }
            Spinner1.setClickable(false);
        }
    }

    @Override
    public void onBuildingsLoaded(List<Building> buildings) {
        loading = false;
        if (buildings != null) {
            this.buildings = buildings;
            List<String> buildingsiName = new ArrayList<>();
            for (Building building : buildings) {
                buildingsiName.add(building.getIname());
            }
            ArrayAdapter<String> codeAdapter =
                    new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, buildingsiName);
            codeAdapter.setDropDownViewResource(R.layout.drop_down_item);
            Spinner2.setAdapter(codeAdapter);
            Spinner2.setClickable(true);
            if (buildings.isEmpty()) {
                loadingDialog.dismiss();
            }
        } else {
            loadingDialog.dismiss();
            if (this.buildings != null) {
                this.buildings.clear();
            }
            Spinner2.setClickable(false);
        }
    }

    @Override
    public void onUnitsLoaded(List<String> units) {
        loading = false;
        if (units != null) {
            // The old list is emptied before it is replaced; the new adapter wraps the received
            // list itself, so units.get(position) reads what the spinner shows.
            if (this.units != null) {
                this.units.clear();
            }
            this.units = units;
            ArrayAdapter<String> codeAdapter =
                    new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, units);
            codeAdapter.setDropDownViewResource(R.layout.drop_down_item);
            Spinner3.setAdapter(codeAdapter);
            Spinner3.setClickable(true);
            if (units.isEmpty()) {
                loadingDialog.dismiss();
            }
        } else {
            loadingDialog.dismiss();
            if (this.units != null) {
                this.units.clear();
                // ArrayAdapter wraps the list it was given, so clearing this.units and notifying
                // the current adapter empties the visible spinner. The instanceof test also covers
                // an unset adapter.
                if (Spinner3.getAdapter() instanceof ArrayAdapter) {
                    ((ArrayAdapter<?>) Spinner3.getAdapter()).notifyDataSetChanged();
                }
            }
            Spinner3.setClickable(false);
        }
    }

    @Override
    public void onFloorsLoaded(List<String> floors) {
        loading = false;
        // This is the last level, so it always dismisses the dialog. The other callbacks dismiss it
        // only on a null or empty result, because only a non-empty list leads to the next request.
        loadingDialog.dismiss();
        if (floors != null) {
            if (this.floors != null) {
                this.floors.clear();
            }
            this.floors = floors;
            ArrayAdapter<String> codeAdapter =
                    new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, floors);
            codeAdapter.setDropDownViewResource(R.layout.drop_down_item);
            mSpinner4.setAdapter(codeAdapter);
            mSpinner4.setClickable(true);
        } else {
            if (this.floors != null) {
                this.floors.clear();
                // Same as for units: the cleared list is the one the adapter wraps, so notifying
                // it blanks the floor spinner.
                if (mSpinner4.getAdapter() instanceof ArrayAdapter) {
                    ((ArrayAdapter<?>) mSpinner4.getAdapter()).notifyDataSetChanged();
                }
            }
            mSpinner4.setClickable(false);
        }

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_floor_plans_search_back:
                finish();
                break;
            case R.id.btn_floor_search_next:
                // For example, unit "无" and floor "3" give unitName "" and floorName "3"; both are
                // non-null, so the check passes.
                if (buildingId==null||unitName==null||floorName==null){
                    Toast.makeText(FloorPlansSearch.this, "请选择房产", Toast.LENGTH_SHORT).show();
                }else{
                    // A request may still be running after the choices are made, for example when
                    // a lower level's result has not arrived yet. Blocking here avoids sending
                    // out-of-date values.
                    if (!loading) {
                        Intent intent = new Intent(FloorPlansSearch.this, FloorPlansActivity.class);
                        // FloorPlansActivity receives the building id as "fid", together with
                        // "unit" and "floor".
                        intent.putExtra("fid", buildingId);
                        intent.putExtra("unit", unitName);
                        intent.putExtra("floor", floorName);
                        startActivity(intent);
                    } else {
                        Toast.makeText(FloorPlansSearch.this, "数据加载中，请稍等！", Toast.LENGTH_SHORT).show();
                    }
                }

                break;

        }
    }

    /**
     * 网络状态改变更新UI，重新加载网络数据
     */
    @Override
    public void onNetTypeChanged(NetType netType) {
        // The base handler runs first, then the company list is reloaded from the top, which
        // builds a new dialog.
        super.onNetTypeChanged(netType);
        if (netType != NetType.NET_ERROR) {
            loadCompanies();
        } else {
            showToast(getString(R.string.global_net_error));
        }
    }
}
