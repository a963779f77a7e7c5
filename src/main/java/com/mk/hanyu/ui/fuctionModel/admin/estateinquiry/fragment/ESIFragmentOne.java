/*
 * Lists the projects returned for the uid saved in the "setting" preferences and lets the user
 * pick one. initData reads the server URL and uid, then requests the list unless the network is in
 * error. The reply lands in onResult, which fills the ListView and only then enables item clicks.
 * Picking a project adds ESIFragmentTwo over this fragment in the activity's container and records
 * that on the back stack.
 */
package com.mk.hanyu.ui.fuctionModel.admin.estateinquiry.fragment;

import android.content.Context;
import android.content.SharedPreferences;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.dt.hy.main.R;
import com.mk.hanyu.base.BaseFragment;
import com.mk.hanyu.entity.EStateProject;
import com.mk.hanyu.net.TimedGsonLoader;
import com.mk.hanyu.ui.adpter.EStateProjectAdapter1;
import com.mk.hanyu.ui.enums.NetType;
import com.mk.hanyu.ui.fuctionModel.login.ServerConfig;

/**
 * 文件名：ESIFragmentOne
 * 描 述：物业管理，可管控的项目查询
 */
public class ESIFragmentOne extends BaseFragment implements AdapterView.OnItemClickListener, TimedGsonLoader.TimedGsonCallback {

    /**
     * Copied from preferences in initData and placed into each request URL.
     */
    String uid;
    String baseUrl;
    /**
     * Replaced with a new adapter on every successful load; onItemClick reads the tapped project
     * from it.
     */
    EStateProjectAdapter1 projectAdapter;

    @BindView(R.id.tv_estate_inquiry_back)
    TextView tvEstateInquiryBack;
    @BindView(R.id.ll_estate_inquiry)
    LinearLayout llEstateInquiry;
    @BindView(R.id.progressBar_estate_inquiry)
    ProgressBar progressBarEstateInquiry;
    @BindView(R.id.listview_estate_inquiry)
    ListView listviewEstateInquiry;
    @Override
    protected int getLayoutId() {
        return R.layout.esi_one_project_layout;
    }

    @Override
    protected void initData() {
        baseUrl = new ServerConfig(getActivity()).getServerUrl();
        SharedPreferences preferences = getActivity().getSharedPreferences("setting", Context.MODE_PRIVATE);
        uid  = preferences.getString("uid", null);

        if(netType == NetType.NET_ERROR){
            showToast(getString(R.string.global_net_error));
        }else {
            loadProjects();
        }
    }

    @Override
    public void initViews() {
    }

    private void loadProjects() {
        // A null URL means no server is configured, so the user is told to set network parameters
        // and neither a request nor the spinner starts.
        if(baseUrl == null){
            Toast.makeText(getActivity(), "请先配置网络参数", Toast.LENGTH_SHORT).show();
            return;
        }
        String url = baseUrl+"/APPWY/AppGetAreaList?formid=1&uid="+uid;
        progressBarEstateInquiry.setVisibility(View.VISIBLE);
        // Nothing further is called on the loader; its reply, parsed into EStateProject, arrives
        // in onResult.
        TimedGsonLoader loader = new TimedGsonLoader(getActivity(), url, this, EStateProject.class);
        if (loader != null && loader.getClient() != null) {
            // The client handle is kept in the base class's requestHandles list.
            requestHandles.add(loader.getClient());
        }
    }

    @Override
    public void onResult(Object obj, String msgType) {
        // The spinner is hidden for every reply, whatever its type. An "ok" with a null object, or
        // any other message type, changes nothing else.
        progressBarEstateInquiry.setVisibility(View.INVISIBLE);
        if (obj != null && "ok".equals(msgType)) {
            EStateProject result = (EStateProject) obj;
            projectAdapter = new EStateProjectAdapter1(result.getList(), getActivity());
            listviewEstateInquiry.setAdapter(projectAdapter);
            listviewEstateInquiry.setOnItemClickListener(this);
        } else if ("error".equals(msgType)) {
            Toast.makeText(getActivity(), "没有查找到项目", Toast.LENGTH_SHORT).show();
        }else if ("fail".equals(msgType)) {
            Toast.makeText(getActivity(), "网络连接中断", Toast.LENGTH_SHORT).show();
        }
    }


    @OnClick(R.id.tv_estate_inquiry_back)
    public void onClick() {
        // Finishes the whole host activity, so this back view leaves the inquiry rather than just
        // this fragment.
        getActivity().finish();
    }


    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        String projectId = projectAdapter.getProject(i).getId();
        ESIFragmentTwo twoFragment = new ESIFragmentTwo(projectId, this);

        FragmentManager fm = getFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        // Adding and hiding in one transaction keeps this fragment alive underneath.
        // addToBackStack lets Back undo both steps and show this fragment again.
        transaction.add(R.id.activity_estate_inquiry, twoFragment).show(twoFragment).hide(this);
        transaction.addToBackStack(null);
        transaction.commit();
    }

    @Override
    public void onNetTypeChanged(NetType netType) {
        super.onNetTypeChanged(netType);
        // Any change to a non-error network type requests the list again, so a reconnect refreshes
        // it.
        if(netType == NetType.NET_ERROR){
            showToast(getString(R.string.global_net_error));
        }else {
            loadProjects();
        }
    }
}
