/*
 * Complaint form that fills in the user's name, address and phone from the "setting" preferences,
 * loads the departments for the user's area into a spinner, and submits a TouShu with the chosen
 * department. initData reads the server url. loadSavedInfo then fills the views, fixes the
 * timestamps and complaint number, and starts the department load when the network is up.
 * onResult(String, List) fills the spinner, whose listener keeps selectedDepartment current. The
 * submit listener checks content, phone and department before posting through ComplaintRequest,
 * and its reply in onResult(String) hides the progress bar and, on success, closes the activity.
 */
package com.mk.hanyu.ui.fuctionModel.user.complain.fragment;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.dt.hy.main.R;
import com.mk.hanyu.base.BaseFragment;
import com.mk.hanyu.entity.Department;
import com.mk.hanyu.entity.TouShu;
import com.mk.hanyu.net.ComplaintRequest;
import com.mk.hanyu.net.DepartmentLoader;
import com.mk.hanyu.ui.enums.NetType;
import com.mk.hanyu.ui.fuctionModel.login.ServerConfig;
import com.mk.hanyu.utils.ThrottledClickListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class ComplainFragment extends BaseFragment implements  AdapterView.OnItemSelectedListener,
        ComplaintRequest.ComplaintCallback,DepartmentLoader.DepartmentCallback {

    @BindView(R.id.sp_toushu_departments)
    Spinner sp_toushu_departments;
    @BindView(R.id.et_toushu_content)
    EditText et_toushu_content;
    @BindView(R.id.et_toushu_telephone)
    TextView et_toushu_telephone;
    @BindView(R.id.tv_toushu_name)
    TextView tv_toushu_name;//名字
    @BindView(R.id.tv_toushu_address2)
    TextView tv_toushu_address2;
    @BindView(R.id.tv_toushu_address)
    TextView tv_toushu_address;//地址
    @BindView(R.id.bt_toushu_tijiao) Button bt_toushu_tijiao;
    @BindView(R.id.tousuxiaoquId)
    TextView tousuxiaoquId;
    @BindView(R.id.pb_tousu_message)
    ProgressBar pb_tousu_message;

    private Bitmap bitmap;
    /**
     * Starts empty and is replaced by the server's list; spinner positions index into it, so the
     * adapter must be built from this same list in the same order.
     */
    private List<Department> departments = new ArrayList<>();
    /**
     * Null until the spinner reports a selection; submission is refused while it is null.
     */
    private Department selectedDepartment;

    /**
     * Read once in initData; each request url is this base plus a path.
     */
    String baseUrl;
    String userId;
    /**
     * Read with a null default, unlike areaId, so loadDepartments can detect a missing value; both
     * come from the same areaid key.
     */
    String departmentAreaId;

    String userName;
    String phone;
    /**
     * date and dateTime are fixed when the form loads, not when it is submitted.
     */
    String date;
    String dateTime;
    String address;
    String content;
    String title;
    String complaintNo;
    String areaId;
    String roomId;


    @Override
    public void initViews() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_complain;
    }

    @Override
    protected void initData() {
        baseUrl =new ServerConfig(getActivity()).getServerUrl();
        if(baseUrl ==null){
            Toast.makeText(getActivity(),"请先配置网络参数",Toast.LENGTH_SHORT).show();
        }
        loadSavedInfo();
    }


    private void loadSavedInfo() {
        bt_toushu_tijiao.setOnClickListener(submitListener);

        SharedPreferences sp = getActivity().getSharedPreferences("setting", Context.MODE_PRIVATE);
        String item = sp.getString("item", "");
        String build = sp.getString("build", "");
        String danyuan = sp.getString("danyuan", "");
        String floor=sp.getString("floor","");
        String rno = sp.getString("rno", "");//房号
        String name = sp.getString("name", "");//姓名
        userName = sp.getString("uname", "");//用户名
        String telephone = sp.getString("telephone", "");//电话
        // Empty values leave empty segments between dashes: item A, build 3, no unit, floor 2 and
        // room 201 give A-3--2-201.
        tv_toushu_address.setText(item + "-" + build + "-" + danyuan + "-"+floor+"-" + rno);
        tv_toushu_name.setText("姓名："+name);
        et_toushu_telephone.setText(telephone);
        tv_toushu_address2.setText("地址："+item + "-" + build + "-" + danyuan + "-"+floor+"-" + rno);
        dateTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(System.currentTimeMillis()));//获取当前完整时间
        date = new SimpleDateFormat("yyyy-MM-dd").format(new Date(System.currentTimeMillis()));//获取当前日期（年-月-日）
        // The floor is left out when empty: build 3, unit 1 and room 201 give "3 1 201". The item
        // is never part of address.
        if(!floor.equals(""))
        {
            address = build+" "+danyuan+" "+floor+" "+rno;
        }
        else
        {
            address = build+" "+danyuan+" "+rno;//房产地址
        }
        // "app" followed by fourteen digits of load time in yyyyMMddHHmmss form, so forms opened
        // within the same second get the same number.
        complaintNo = "app"+new SimpleDateFormat("yyyyMMddHHmmss").format(new Date(System.currentTimeMillis()));
        areaId= sp.getString("areaid","");
        roomId = sp.getString("roomid","");
        // uid and areaid default to null so loadDepartments can tell they are missing and ask the
        // user to log in again.
        userId = sp.getString("uid",null);
        departmentAreaId= sp.getString("areaid",null);
        // When the network is down here, onNetTypeChanged retries the load once it comes back.
        if(netType!=NetType.NET_ERROR){
            loadDepartments(userId,departmentAreaId);//加载部门数据
        }else{
            showToast(getString(R.string.global_net_error));
        }

    }

    private void loadDepartments(String userId,String areaId) {
        // Both ids are required; without them no request is sent and a login error toast is shown.
        if(userId!=null&&areaId!=null){
            String url = baseUrl +"/APPWY/appSelectDepartmentByAreaid";
            DepartmentLoader loader = new DepartmentLoader(getActivity(), this,userId,areaId,url);
            if(loader!=null&&loader.getClient()!=null){
                requestHandles.add(loader.getClient());
            }
        }else{
            Toast.makeText(getActivity(),"登录信息异常，请重新登录！",Toast.LENGTH_SHORT).show();
        }
    }

    /***获取投诉部门 回调方法*/
    @Override
    public void onResult(String result,List<Department> deps) {
        // Only an "ok" result with a non-null list replaces departments; otherwise the old list
        // and spinner stay and a failure toast is shown.
        if("ok".equals(result)&&deps!=null){
            departments =deps;

            // Names are added in list order, so spinner position i matches departments.get(i).
            List<String> depSkillData=new ArrayList<>();
            for (int i=0;i<departments.size();i++)
            {
                depSkillData.add(departments.get(i).getDname());
            }
            sp_toushu_departments.setClickable(true);
            ArrayAdapter<String> adapter = new ArrayAdapter<>(getActivity(), R.layout.spinner_items_layout, depSkillData);
            adapter.setDropDownViewResource(R.layout.drop_down_item);
            sp_toushu_departments.setAdapter(adapter);
            sp_toushu_departments.setOnItemSelectedListener(this);
        }else{
            Toast.makeText(getActivity(),"维修部门获取失败",Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * 部门spinner的选择事件
     * */
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // position indexes departments, which holds because the adapter was built from that list
        // in the same order.
        selectedDepartment= departments.get(position);
    }
    @Override
    public void onNothingSelected(AdapterView<?> parent) {
        // Falls back to the first department, or to null for an empty list.
        selectedDepartment = departments.isEmpty() ? null : departments.get(0);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onDestroy() {
        // The bitmap is recycled and dropped before the base class tears the fragment down.
        recycleBitmap();
        super.onDestroy();
    }

    private void recycleBitmap() {
        if (bitmap != null) {
            bitmap.recycle();
            bitmap = null;
        }
    }

    View.OnClickListener submitListener= new ThrottledClickListener() {
        @Override
        protected void onThrottledClick(View v) {
            // Content is not trimmed, so spaces alone pass the empty check below.
            content = et_toushu_content.getText().toString();
            title="投诉";
            phone = et_toushu_telephone.getText().toString();
            // Built before validation, so it holds the latest inputs even when submission is
            // refused. The three date arguments all get the load-time date.
            touShu =new TouShu(userName,phone,dateTime,date,date,date,address,content
                    ,title,complaintNo,areaId,roomId);
            Log.i("message","name--"+userName+"cphone--"+phone+"cdate--"+dateTime+
                    "chdate--"+date+"caddress--"+address+"cbackup5--"+content+"ctitle--"+title+"cno--"+complaintNo
                    +"aid--"+areaId+"rid--"+roomId);

            // Checks run in order (content, phone, department), and only the first failing one is
            // reported.
            if (content == null || "".equals(content)) {
                Toast.makeText(getActivity(), "投诉内容不能为空", Toast.LENGTH_SHORT).show();
            }
            else if (phone == null || "".equals(phone)) {
                Toast.makeText(getActivity(), "投诉电话不能为空", Toast.LENGTH_SHORT).show();
            }
            else if (selectedDepartment == null) {
                Toast.makeText(getActivity(), "请选择投诉部门", Toast.LENGTH_SHORT).show();
            }
            else
            {
                if(netType!=NetType.NET_ERROR){
                    // Stays visible until onResult(String) hides it, on success or on failure.
                    pb_tousu_message.setVisibility(View.VISIBLE);
                    ComplaintRequest request = new ComplaintRequest();
                    String url = baseUrl +"/APPWY/appSaveComplaints";
                    Log.i("message",url);
                    request.submitComplaint(getActivity(),  ComplainFragment.this,
                            touShu,url,selectedDepartment.getId(),selectedDepartment.getDname(),null,null);
                    if(request!=null&&request.getClient()!=null){
                        requestHandles.add(request.getClient());
                    }
                }else{
                    showToast(getString(R.string.global_net_error));
                }
            }
        }
    };
    TouShu touShu;

    @Override
    public void onResult(String result) {
        // Any result other than "success" counts as failure; both branches hide the progress bar.
        if(result.equals("success"))
        {
            pb_tousu_message.setVisibility(View.INVISIBLE);
            Toast.makeText(getActivity(), "投诉成功！", Toast.LENGTH_SHORT).show();
            // Success closes the hosting activity, leaving the complaint screen entirely.
            getActivity().finish();
        }
        else
        {
            pb_tousu_message.setVisibility(View.INVISIBLE);
            Toast.makeText(getActivity(), "提交失败", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onNetTypeChanged(NetType currNetType) {
        // Each return of the network reloads departments, which rebuilds the spinner adapter and
        // its listener.
        super.onNetTypeChanged(currNetType);
        //当网络状态改变时，进行相关处理
        if(currNetType!=NetType.NET_ERROR){
            loadDepartments(userId,departmentAreaId);//加载部门数据
        }else{
            showToast(getString(R.string.global_net_error));
        }
    }

}
