/*
 * Shows the call records of one room as a paged list, with ten records to a full page, and a
 * detail dialog for a tapped record. The first page is requested the first time the fragment
 * becomes visible with a working network, and further pages come from the list's load-more
 * callback. Every response arrives in onResult, which appends to items and uses the page size to
 * decide whether more can be loaded. pageIndex is shared by these paths: the request methods set
 * or raise it, and onResult reads it to clear the list or roll back. Tapping a row fills a
 * ButterKnife-bound ViewHolder and shows it in an AlertDialog.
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
import com.mk.hanyu.entity.EStateCall;
import com.mk.hanyu.net.TimedGsonLoader;
import com.mk.hanyu.ui.adpter.EStateCallAdapter;
import com.mk.hanyu.ui.enums.NetType;
import com.mk.hanyu.utils.DensityUtils;
import com.mk.hanyu.utils.NetRequest;
import com.mk.hanyu.view.DropDownListView;

import java.util.ArrayList;
import java.util.List;

public class EStateCallMsgFragment extends BaseFragment implements AdapterView.OnItemClickListener, TimedGsonLoader.TimedGsonCallback, DropDownListView.OnHandleListener {

    @BindView(R.id.dropDownListView_es_call)
    DropDownListView dropDownListViewEsCall;
    @BindView(R.id.progressBar_es_call)
    ProgressBar progressBarEsCall;
    /**
     * Page last requested, starting at 1. It is raised in onLoadMore and lowered again when that
     * page fails.
     */
    int pageIndex = 1;
    /**
     * All records loaded so far, in page order; the adapter is built on this list.
     */
    private List<EStateCall.ListBean> items = new ArrayList<>();
    /**
     * Set once setUserVisibleHint has requested the first page, so becoming visible again does not
     * reload.
     */
    private boolean hasLoaded = false;
    EStateCallAdapter adapter;
    /**
     * Room whose calls are listed; it is sent as the roomid parameter.
     */
    private String roomId;

    public EStateCallMsgFragment() {
    }

    @SuppressLint("ValidFragment")
    public EStateCallMsgFragment(String roomId) {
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

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Only the visible case acts. hasLoaded is set after the request starts and is not set
        // when the network is down, so the next time the fragment becomes visible it tries again.
        if (isVisibleToUser) {
            if (netType != NetType.NET_ERROR) {
                if (!hasLoaded) {
                    requestFirstPage();
                    hasLoaded = true;
                }
            } else {
                showToast(getString(R.string.global_net_error));
            }
        }
        // The hint reaches the superclass in every case, after any load has started.
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public void initViews() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.es_call_fragment_layout;
    }

    @Override
    protected void initData() {
        // initData only configures the list; loading waits for setUserVisibleHint.
        setupListView();
    }

    /**
     * Drop-down refresh is turned off, which is why onRefresh is empty.
     */
    private void setupListView() {
        //是否自动加载更多
        dropDownListViewEsCall.setAutoLoadMore(true);
        //是否可以下拉刷新
        dropDownListViewEsCall.setDropDownEnable(false);
        //是否可以加载更多
        dropDownListViewEsCall.setLoadMoreEnable(true);
        //当没有更多内容时，是否显示footer
        dropDownListViewEsCall.setShowFooterWhenNoMore(true);
        //设置listview条目点击事件
        dropDownListViewEsCall.setOnItemClickListener(this);
        //设置DropDownListView事件回调
        dropDownListViewEsCall.setOnHandleListener(this);
    }

    private void requestFirstPage() {
        // The first page is always tnumber=1. Resetting pageIndex to 1 tells onResult to clear the
        // old rows before adding the new ones. The path is relative and is handed to NetRequest as
        // is.
        String url = "/APPWY/AppGetPhoneList?roomid=" + roomId + "&tnumber=" + 1;
        pageIndex = 1;
        NetRequest request = new NetRequest(getActivity(), url, EStateCall.class, this);
        // The handle returned by cancel() is stored in the inherited requestHandles list.
        if (request != null && request.cancel() != null)
            requestHandles.add(request.cancel());
    }

    @Override
    public void onResult(Object object, String flag) {
        if ("ok".equals(flag)) {
            if (object != null) {
                // A first-page result replaces the list, so a repeated first-page request after a
                // network change does not duplicate rows.
                if (items != null && items.size() != 0 && pageIndex == 1) {
                    items.clear();
                }
                // A full page of ten records means another page may exist, and a shorter page ends
                // paging. For example, pages of 10 and then 4 records give 14 rows and stop load
                // more. When the total is an exact multiple of ten, the "error" returned for the
                // next page ends paging instead.
                if (((EStateCall) object).getList().size() == 10) {
                    dropDownListViewEsCall.setHasMore(true);
                } else {
                    dropDownListViewEsCall.setHasMore(false);
                }

                // The footer's loading state ends before the rows are added, on every "ok" result
                // that carries an object, the first page included.
                dropDownListViewEsCall.onLoadMoreComplete();
                items.addAll(items.size(), ((EStateCall) object).getList());
                // The adapter is created once, on the first result, with the items list. Later
                // pages only call notifyDataSetChanged.
                if (adapter == null) {
                    adapter = new EStateCallAdapter(getActivity(), items);
                    dropDownListViewEsCall.setAdapter(adapter);
                }
                adapter.notifyDataSetChanged();
            }
        } else if ("error".equals(flag)) {
            // On "error" or "fail", items are left as they are, pageIndex returns to the last
            // loaded page and onLoadMoreComplete is called. "error" on a later page is the end of
            // the data, not a missing record.
            dropDownListViewEsCall.onLoadMoreComplete();
            if (pageIndex > 1) {
                pageIndex--;
                dropDownListViewEsCall.setHasMore(false);
                return;
            }
            Toast.makeText(getActivity(), "该房产没有此数据", Toast.LENGTH_SHORT).show();
        } else if ("fail".equals(flag)) {
            // Rolling back means the next load more asks for the same page again.
            if (pageIndex > 1) pageIndex--;
            dropDownListViewEsCall.onLoadMoreComplete();
            Toast.makeText(getActivity(), "网络连接中断", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Left empty because drop-down refresh is disabled in setupListView.
     */
    @Override
    public void onRefresh() {

    }

    @Override
    public void onLoadMore() {
        // pageIndex is raised before the request so that onResult knows which page came back.
        // After page 1, for example, this requests tnumber=2.
        pageIndex++;
        String url = "/APPWY/AppGetPhoneList?roomid=" + roomId + "&tnumber=" + pageIndex;
        NetRequest netRequest = new NetRequest(getActivity(), url, EStateCall.class, this);
        if (netRequest != null && netRequest.cancel() != null)
            requestHandles.add(netRequest.cancel());
    }

    @Override
    public void onNetTypeChanged(NetType netType) {
        super.onNetTypeChanged(netType);
        // Any change to a working network reloads from the first page, which clears the current
        // rows when it succeeds.
        if (netType != NetType.NET_ERROR) {
            requestFirstPage();
        } else {
            showToast(getString(R.string.global_net_error));
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The list position is shifted down by one to get the adapter index, so a tap at position
        // 1 opens record 0.
        EStateCall.ListBean bean = adapter.getCallBean(position - 1);
        showDetailDialog(bean);
    }

    private void showDetailDialog(EStateCall.ListBean bean) {
        // The detail layout is inflated without a parent, since the dialog supplies its own
        // container.
        View v = LayoutInflater.from(getActivity()).inflate(R.layout.es_call_item_click__layout, null);
        ViewHolder holder = new ViewHolder(v);
        bindDetail(bean, holder);
        // The view gets 10 dp of spacing on the left and right. The dialog can be closed with back
        // or with the confirm button.
        new AlertDialog.Builder(getActivity()).setView(v, DensityUtils.dp2px(getActivity(), 10.0F), 0, DensityUtils.dp2px(getActivity(), 10.0F), 0).setTitle("电话接听详情").setCancelable(true).
                setPositiveButton(R.string.confirm, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }).create().show();
    }

    private void bindDetail(EStateCall.ListBean bean, ViewHolder holder) {
        holder.tvEsCallClickBh.setText(bean.getBh());
        // Date and time are joined with one space into a single line.
        holder.tvEsCallClickTime.setText(bean.getRq() + " " + bean.getSj());
        holder.tvEsCallClickRoom.setText(bean.getFjh());
        holder.tvEsCallClickLdr.setText(bean.getLdr());
        holder.tvEsCallClickLxfs.setText(bean.getLxdh());
        holder.tvEsCallClickNr.setText(bean.getZdnr());
        holder.tvEsCallClickWcqk.setText(bean.getPcomp());
        holder.tvEsCallClickJtr.setText(bean.getJtr());
    }

    /**
     * Holds the eight text views of the detail layout. The constructor binds them at once, so a
     * holder is ready to fill as soon as it is made.
     */
    static class ViewHolder {
        @BindView(R.id.tv_es_call_click_bh)
        TextView tvEsCallClickBh;
        @BindView(R.id.tv_es_call_click_time)
        TextView tvEsCallClickTime;
        @BindView(R.id.tv_es_call_click_room)
        TextView tvEsCallClickRoom;
        @BindView(R.id.tv_es_call_click_ldr)
        TextView tvEsCallClickLdr;
        @BindView(R.id.tv_es_call_click_lxfs)
        TextView tvEsCallClickLxfs;
        @BindView(R.id.tv_es_call_click_nr)
        TextView tvEsCallClickNr;
        @BindView(R.id.tv_es_call_click_wcqk)
        TextView tvEsCallClickWcqk;
        @BindView(R.id.tv_es_call_click_jtr)
        TextView tvEsCallClickJtr;

        ViewHolder(View view) {
            // ButterKnife.bind runs the generated holder binder, which throws if any of the eight
            // ids is missing from view.
            ButterKnife.bind(this, view);
        }
    }
}
