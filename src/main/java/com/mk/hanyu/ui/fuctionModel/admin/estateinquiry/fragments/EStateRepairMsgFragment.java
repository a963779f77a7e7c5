/*
 * Shows a paged list of repair records for one room and, on an item tap, a dialog with every
 * detail field of that record. Page 1 loads the first time the fragment becomes visible with a
 * working network, and again on each change to a non-error network type. Reaching the end of the
 * list calls onLoadMore for the next page. All requests share onResult, which uses pageIndex to
 * choose between replacing and appending rows and to step back after a failed page. The adapter is
 * created on the first successful result and reused after that.
 */
package com.mk.hanyu.ui.fuctionModel.admin.estateinquiry.fragments;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dt.hy.main.R;
import com.mk.hanyu.base.BaseFragment;
import com.mk.hanyu.entity.EStateRepair;
import com.mk.hanyu.net.TimedGsonLoader;
import com.mk.hanyu.ui.adpter.EStateRapairAdapter;
import com.mk.hanyu.ui.enums.NetType;
import com.mk.hanyu.utils.DensityUtils;
import com.mk.hanyu.utils.NetRequest;
import com.mk.hanyu.view.DropDownListView;

import java.util.ArrayList;
import java.util.List;

public class EStateRepairMsgFragment extends BaseFragment implements AdapterView.OnItemClickListener, TimedGsonLoader.TimedGsonCallback, DropDownListView.OnHandleListener {

    @BindView(R.id.dropDownListView_es_repair)
    DropDownListView dropDownListViewEsRepair;
    @BindView(R.id.progressBar_es_repair)
    ProgressBar progressBarEsRepair;
    /**
     * roomId goes into every request URL as the roomid query parameter, concatenated as is.
     */
    private String roomId;
    EStateRapairAdapter repairAdapter;
    /**
     * This is the page last requested, starting at 1. onLoadMore raises it before sending and
     * onResult lowers it when that page fails, so after a failure it names the last page that did
     * load.
     */
    int pageIndex = 1;
    /**
     * The adapter shows this same list object; it is cleared only when page 1 arrives and is
     * otherwise appended to.
     */
    private List<EStateRepair.ListBean> repairList = new ArrayList<EStateRepair.ListBean>();
    /**
     * This makes the visibility-triggered load run once per fragment instance; later loads come
     * from network changes or paging.
     */
    private boolean hasRequested = false;

    public EStateRepairMsgFragment() {
    }

    /**
     * roomId is set here and kept in the arguments, from which onCreate sets it again on a
     * fragment the system recreates.
     */
    @SuppressLint("ValidFragment")
    public EStateRepairMsgFragment(String roomId) {
        this.roomId = roomId;
        Bundle arguments = new Bundle();
        arguments.putString("roomId", roomId);
        setArguments(arguments);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A fragment that the system recreates through the no-argument constructor gets its room
        // back from the arguments.
        if (getArguments() != null) {
            roomId = getArguments().getString("roomId");
        }
    }
    /**
     * initData is the only caller, so the list is set up once per view setup.
     */
    private void setupListView() {

        // Pull-down is off and paging happens by scrolling to the end. The footer stays shown once
        // no pages remain. The listener set below is what calls onLoadMore and onRefresh.
        dropDownListViewEsRepair.setAutoLoadMore(true);
        dropDownListViewEsRepair.setDropDownEnable(false);
        dropDownListViewEsRepair.setLoadMoreEnable(true);
        dropDownListViewEsRepair.setShowFooterWhenNoMore(true);
        dropDownListViewEsRepair.setOnItemClickListener(this);
        dropDownListViewEsRepair.setOnHandleListener(this);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        if (isVisibleToUser) {
            // netType is inherited, not declared here. While it is NET_ERROR the flag stays false,
            // so a later visible call with a network still loads.
            if (netType != NetType.NET_ERROR) {
                if (!hasRequested) {
                    loadFirstPage();
                    hasRequested = true;
                }
            } else {
                showToast(getString(R.string.global_net_error));
            }
        }
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public void onNetTypeChanged(NetType newNetType) {
        super.onNetTypeChanged(newNetType);
        // Each change to a working network reloads page 1 regardless of hasRequested, which sets
        // pageIndex to 1 so onResult replaces the list.
        if (newNetType != NetType.NET_ERROR) {
            loadFirstPage();
        } else {
            showToast(getString(R.string.global_net_error));
        }
    }

    @Override
    public void initViews() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.es_repair_msg_fragment_layout;
    }

    @Override
    protected void initData() {
        setupListView();
    }

    private void loadFirstPage() {
        String url = "/APPWY/AppGetPinformationList?roomid="+roomId+"&tnumber=1";
        // pageIndex is reset before the response can arrive, so onResult sees 1 and clears the old
        // rows.
        pageIndex = 1;
        NetRequest request = new NetRequest(getActivity(), url, EStateRepair.class, this);
        // cancel() is called twice; only a non-null handle is added to the inherited
        // requestHandles list.
        if (request != null && request.cancel() != null) {
            requestHandles.add(request.cancel());
        }
    }

    @Override
    public void onResult(Object result, String error) {
        // The error string is a status. "ok" carries a result, while "error" and "fail" are the
        // two failure kinds; any other value changes nothing.
        if ("ok".equals(error)) {

            if (result!= null){
                // Only a page-1 result clears the list, so a reload replaces rows while later
                // pages append; an already empty list is not cleared.
                if (repairList!= null&&repairList.size() != 0){
                    if (pageIndex == 1) {
                        repairList.clear();
                    }
                }
                // a full page of 10 means more pages may follow
                if (((EStateRepair)result).getList().size() == 10) {
                    dropDownListViewEsRepair.setHasMore(true);
                } else {
                    dropDownListViewEsRepair.setHasMore(false);
                }
                dropDownListViewEsRepair.onLoadMoreComplete();

                // For example, page 1 returns 10 rows, giving a list of 10 with hasMore true.
                // Scrolling calls onLoadMore for page 2, which returns 4 rows. These are appended
                // at index 10, giving 14 rows with hasMore false.
                repairList.addAll(repairList.size(),(((EStateRepair)result).getList()));
                // The adapter wraps repairList itself, so later clear and addAll calls show up
                // through notifyDataSetChanged without a new adapter.
                if (repairAdapter == null) {
                    repairAdapter = new EStateRapairAdapter(getActivity(),repairList);
                    dropDownListViewEsRepair.setAdapter(repairAdapter);
                }
                repairAdapter.notifyDataSetChanged();

            }
        } else if ("error".equals(error)) {
            // A failed later page steps pageIndex back, so the next onLoadMore asks for the same
            // page again; on "error", paging also stops. On page 1 a toast is shown instead.
            if (pageIndex > 1) {
                pageIndex--;
                dropDownListViewEsRepair.setHasMore(false);
                dropDownListViewEsRepair.onLoadMoreComplete();
            } else {
                Toast.makeText(getActivity(),"该房产没有此数据",Toast.LENGTH_SHORT).show();
            }
        } else if ("fail".equals(error)) {
            // A "fail" rolls back a later page without turning paging off, and shows its toast on
            // any page.
            if (pageIndex > 1) {
                pageIndex--;
                dropDownListViewEsRepair.onLoadMoreComplete();
            }
            Toast.makeText(getActivity(),"网络连接中断",Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onRefresh() {
        // This asks for page 1 without changing pageIndex; the pull-down that would trigger it is
        // disabled in setupListView.
        String url = "/APPWY/AppGetPinformationList?roomid="+roomId+"&tnumber=1";
        NetRequest request = new NetRequest(getActivity(), url, EStateRepair.class, this);
        if (request != null && request.cancel() != null) {
            requestHandles.add(request.cancel());
        }
    }

    @Override
    public void onLoadMore() {
        // The pre-increment advances pageIndex before sending, so onResult already sees the new
        // page number when it arrives.
        String url = "/APPWY/AppGetPinformationList?roomid="+roomId+"&tnumber="+(++pageIndex);
        NetRequest request = new NetRequest(getActivity(), url, EStateRepair.class, this);
        if (request != null && request.cancel() != null) {
            requestHandles.add(request.cancel());
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The list position is shifted down by one before the adapter lookup: a tap at position 3
        // reads adapter row 2.
        EStateRepair.ListBean repair = repairAdapter.getRepair(position - 1);

        showRepairDetail(repair);
    }

    /**
     * Inflates a fresh detail layout on each tap and binds it through a new ViewHolder. Each
     * record value is copied into its TextView as returned, with no formatting except the date and
     * time below.
     */
    private void showRepairDetail(EStateRepair.ListBean repair) {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout
                .es_repair_item_click__layout, null);
        ViewHolder holder = new ViewHolder(view);
        holder.tvEsRepairClickState.setText(repair.getStatus());
        // Date and time are joined with a single space into one field.
        holder.tvEsRepairClickTime.setText(repair.getPdate()+" "+repair.getPtime());
        holder.tvEsRepairClickNum.setText(repair.getPnum());
        holder.tvEsRepairClickWman.setText(repair.getPjlry());
        holder.tvEsRepairClickAddress.setText(repair.getKhdz());
        holder.tvEsRepairClickName.setText(repair.getKhmc());
        holder.tvEsRepairClickConfines.setText(repair.getWxfw());
        holder.tvEsRepairClickContent.setText(repair.getBxnr());
        holder.tvEsRepairClickMoneyType.setText(repair.getBxlb());
        holder.tvEsRepairClickSpendTime.setText(repair.getSjgs());
        holder.tvEsRepairClickTimeMine.setText(repair.getGsfy());
        holder.tvEsRepairClickGetman.setText(repair.getJdr());
        holder.tvEsRepairClickWxy.setText(repair.getWxy());
        holder.tvEsRepairClickRemark.setText(repair.getPgbz());
        holder.tvEsRepairClickCustomerSay.setText(repair.getKhyq());
        holder.tvEsRepairClickPgTime.setText(repair.getPgsj());
        holder.tvEsRepairClickWgTime.setText(repair.getWgsj());
        holder.tvEsRepairClickHfTime.setText(repair.getHfsj());
        holder.tvEsRepairClickMyd.setText(repair.getKhmyi());

        // The view is inset 10 dp left and right, converted to pixels for the screen density. The
        // dialog's only button just dismisses it, and back or an outside tap also closes it.
        new AlertDialog.Builder(getActivity())
                .setView(view, DensityUtils.dip2px(getActivity(), 10.0F), 0, DensityUtils.dip2px
                        (getActivity(), 10.0F), 0)
                .setTitle("报修单详情")
                .setCancelable(true)
                .setPositiveButton(R.string.confirm, new DialogInterface
                        .OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }).create().show();
    }

    /**
     * Binds the detail layout's nineteen TextViews in its constructor through ButterKnife. One
     * holder is built per dialog, and its unbinder is never kept.
     */
    class ViewHolder {
        @BindView(R.id.tv_es_repair_click_state)
        TextView tvEsRepairClickState;
        @BindView(R.id.tv_es_repair_click_time)
        TextView tvEsRepairClickTime;
        @BindView(R.id.tv_es_repair_click_num)
        TextView tvEsRepairClickNum;
        @BindView(R.id.tv_es_repair_click_wman)
        TextView tvEsRepairClickWman;
        @BindView(R.id.tv_es_repair_click_address)
        TextView tvEsRepairClickAddress;
        @BindView(R.id.tv_es_repair_click_name)
        TextView tvEsRepairClickName;
        @BindView(R.id.tv_es_repair_click_confines)
        TextView tvEsRepairClickConfines;
        @BindView(R.id.tv_es_repair_click_content)
        TextView tvEsRepairClickContent;
        @BindView(R.id.tv_es_repair_click_money_type)
        TextView tvEsRepairClickMoneyType;
        @BindView(R.id.tv_es_repair_click_spendTime)
        TextView tvEsRepairClickSpendTime;
        @BindView(R.id.tv_es_repair_click_time_mine)
        TextView tvEsRepairClickTimeMine;
        @BindView(R.id.tv_es_repair_click_getman)
        TextView tvEsRepairClickGetman;
        @BindView(R.id.tv_es_repair_click_wxy)
        TextView tvEsRepairClickWxy;
        @BindView(R.id.tv_es_repair_click_remark)
        TextView tvEsRepairClickRemark;
        @BindView(R.id.tv_es_repair_click_customer_say)
        TextView tvEsRepairClickCustomerSay;
        @BindView(R.id.tv_es_repair_click_pg_time)
        TextView tvEsRepairClickPgTime;
        @BindView(R.id.tv_es_repair_click_wg_time)
        TextView tvEsRepairClickWgTime;
        @BindView(R.id.tv_es_repair_click_hf_time)
        TextView tvEsRepairClickHfTime;
        @BindView(R.id.tv_es_repair_click_myd)
        TextView tvEsRepairClickMyd;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
