/*
 * Lists the payment records of one contract for one room in a pull-to-refresh list with paging.
 * initData reads the room and contract ids, gets the server URL and starts page 1. onRefresh and
 * onLoadMore request page 1 or the next page, and every reply arrives in onResult. onResult
 * replaces or appends to contractList and tells the list whether more pages exist, using pageNo to
 * tell a fresh first page from a later one. Tapping a row opens ContractItemMsgActivity with that
 * record.
 */
package com.mk.hanyu.ui.fuctionModel.user.floorPlans.contracts;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.dt.hy.main.R;
import com.mk.hanyu.base.BaseActivity;
import com.mk.hanyu.entity.ContractsPayMsg;
import com.mk.hanyu.net.ContractsPayListRequest;
import com.mk.hanyu.ui.adpter.ContractsPayMsgAdapter;
import com.mk.hanyu.ui.enums.NetType;
import com.mk.hanyu.ui.fuctionModel.login.ServerConfig;
import com.mk.hanyu.view.DropDownListView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class ContractsPayMsgActivity extends BaseActivity implements AdapterView.OnItemClickListener,ContractsPayListRequest.ContractsPayListCallback,DropDownListView.OnHandleListener{

    /**
     * Null when no server is configured; each request method checks it and shows a toast instead
     * of building a URL.
     */
    String baseUrl;

    @BindView(R.id.tv_contracts_pay_back)
    TextView tvContractsPayBack;
    @BindView(R.id.dropDownListView_contracts_paymsg)
    DropDownListView dropDownListViewContractsPaymsg;
    @BindView(R.id.progressBar_contracts_paymsg)
    ProgressBar progressBarContractsPaymsg;
    ContractsPayMsgAdapter adapter;

    private String roomId ;
    private String contractId;

    /**
     * Backs the adapter; it is cleared only when a page-1 reply arrives and otherwise grows by one
     * page per reply.
     */
    private List<ContractsPayMsg> contractList = new ArrayList<ContractsPayMsg>();

    /**
     * A 1-based page number sent as tnumber. loadContracts and onRefresh reset it to 1, and
     * onLoadMore advances it before requesting.
     */
    int pageNo = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_contracts_pay_msg;
    }


    @Override
    protected void initData() {
        try {
            roomId = (String) getIntent().getExtras().get("id");
            contractId = (String) getIntent().getExtras().get("cid");
        } catch (Exception e) {
            e.printStackTrace();
        }
        baseUrl = new ServerConfig(this).getServerUrl();
        initListView();
        // netType comes from the base activity; when offline, no request starts until
        // onNetTypeChanged reports a connection.
        if (netType != NetType.NET_ERROR) {
            loadContracts();
        } else {
            showToast(getString(R.string.global_net_error));
        }
    }

    private void initListView(){
        // Enables both pull-down refresh and bottom load-more, which reach onRefresh and
        // onLoadMore through the handle listener set below.
        dropDownListViewContractsPaymsg.setAutoLoadMore(true);
        dropDownListViewContractsPaymsg.setDropDownEnable(true);
        dropDownListViewContractsPaymsg.setLoadMoreEnable(true);
        dropDownListViewContractsPaymsg.setShowFooterWhenNoMore(true);
        dropDownListViewContractsPaymsg.setOnItemClickListener(this);
        dropDownListViewContractsPaymsg.setOnHandleListener(this);
    }

    private void loadContracts(){
        if(baseUrl == null){
            Toast.makeText(this,"请先配置网络参数",Toast.LENGTH_SHORT).show();
        }else{
          pageNo=1;
            // Example: with rid 12 and cid 5, the request ends in
            // "/APPWY/AppRoomRentCon?rid=12&cid=5&tnumber=1".
            String url = this.baseUrl + "/APPWY/AppRoomRentCon?rid=" + this.roomId + "&cid=" + this.contractId+"&tnumber="+1;
            Log.i("url", url);
            progressBarContractsPaymsg.setVisibility(View.VISIBLE);
            ContractsPayListRequest request = new ContractsPayListRequest(this,url,this);
            // The request's client is added to the base activity's requestHandles only when one
            // exists.
            if (request != null && request.getClient() != null) {
                super.requestHandles.add(request.getClient());
            }
        }
    }

    @Override
    public void onResult(List<ContractsPayMsg> list, String status) {
        // Hidden for every status, including unknown ones that match no branch below.
        progressBarContractsPaymsg.setVisibility(View.INVISIBLE);
        if ("ok".equals(status)) {
            if (list != null) {
                // Rows are replaced only for a page-1 reply. After a refresh, pageNo is 1 and the
                // old rows go; a load-more reply with pageNo 2 or more is appended.
                if (this.contractList != null && this.contractList.size()!=0) {
                    if (this.pageNo == 1) {
                        this.contractList.clear();
                    }
                }
                // a full page of 10 means more pages may follow
                if (list.size() == 10) {
                    dropDownListViewContractsPaymsg.setHasMore(true);
                } else {
                    dropDownListViewContractsPaymsg.setHasMore(false);
                }
                dropDownListViewContractsPaymsg.onBottomComplete();
                contractList.addAll(contractList.size(),list);
                // Created on the first non-null ok reply and reused afterwards; later replies only
                // notify it.
                if(adapter==null){
                    adapter = new ContractsPayMsgAdapter(contractList,this);
                    dropDownListViewContractsPaymsg.setAdapter(adapter);
                }
                adapter.notifyDataSetChanged();
            } else {
                Toast.makeText(this, "合同缴费信息获取失败", Toast.LENGTH_SHORT).show();
            }

            // Every handled status ends the pull-down state with the current month, day and time.
            SimpleDateFormat dateFormat = new SimpleDateFormat("MM-dd HH:mm:ss", Locale.getDefault());
            dropDownListViewContractsPaymsg.onDropDownComplete("上次刷新时间:" + dateFormat.format(new Date()));
        } else if ("error".equals(status)) {
            // Both error and fail mark that no more pages exist.
            Toast.makeText(this, "该合同没有缴费信息", Toast.LENGTH_SHORT).show();
            dropDownListViewContractsPaymsg.setHasMore(false);
            SimpleDateFormat dateFormat = new SimpleDateFormat("MM-dd HH:mm:ss", Locale.getDefault());
            dropDownListViewContractsPaymsg.onDropDownComplete("上次刷新时间:" + dateFormat.format(new Date()));
        } else if ("fail".equals(status)) {
            Toast.makeText(this, "网络连接失败", Toast.LENGTH_SHORT).show();
            dropDownListViewContractsPaymsg.setHasMore(false);
            SimpleDateFormat dateFormat = new SimpleDateFormat("MM-dd HH:mm:ss", Locale.getDefault());
            dropDownListViewContractsPaymsg.onDropDownComplete("上次刷新时间:" + dateFormat.format(new Date()));
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // the list's drop-down header takes position 0
        ContractsPayMsg msg = adapter.getPayMsg(position-1);
        // The record travels under "data", the key ContractItemMsgActivity reads, so
        // ContractsPayMsg must be storable as an intent extra.
        Intent intent = new Intent(this,ContractItemMsgActivity.class);
        intent.putExtra("data",msg);
        startActivity(intent);

    }

    @Override
    public void onRefresh() {
        if(baseUrl == null){
            Toast.makeText(this,"请先配置网络参数",Toast.LENGTH_SHORT).show();
        }else{
            // Builds the same page-1 request as loadContracts but leaves the progress bar hidden.
            pageNo=1;
            String url = this.baseUrl + "/APPWY/AppRoomRentCon?rid=" + this.roomId + "&cid=" + this.contractId+"&tnumber="+1;
            ContractsPayListRequest request = new ContractsPayListRequest(this,url,this);
            if (request != null && request.getClient() != null) {
                super.requestHandles.add(request.getClient());
            }
        }

    }

    @Override
    public void onLoadMore() {
        if(baseUrl == null){
            Toast.makeText(this,"请先配置网络参数",Toast.LENGTH_SHORT).show();
        }else{
            // Advanced before the URL is built: after page 1, the first load-more asks for
            // tnumber=2 and the next for 3.
            pageNo++;
            String url = this.baseUrl + "/APPWY/AppRoomRentCon?rid=" + this.roomId + "&cid=" + this.contractId+"&tnumber="+pageNo;
            ContractsPayListRequest request = new ContractsPayListRequest(this,url,this);
            if (request != null && request.getClient() != null) {
                super.requestHandles.add(request.getClient());
            }
        }
    }

    @OnClick(R.id.tv_contracts_pay_back)
    public void onClick() {
        this.finish();
    }


    @Override
    public void onNetTypeChanged(NetType netType) {
        super.onNetTypeChanged(netType);
        // Each time the network comes back, the list reloads from page 1.
        if (netType != NetType.NET_ERROR) {
            loadContracts();
        } else {
            showToast(getString(R.string.global_net_error));
        }
    }
}
