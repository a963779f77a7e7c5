/*
 * Shows a paged list of decoration records for one room and opens a detail dialog when a row is
 * tapped. The first time the fragment becomes visible with a working network, it requests page 1.
 * When the list reaches its end, it asks for the next page. Every reply comes back to onResult,
 * which uses the shared pageIndex to decide whether to replace the rows or append them. A change
 * of network type reloads page 1. A tap fills a new dialog view through ViewHolder from the tapped
 * record.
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
import com.mk.hanyu.entity.EStateDecorate;
import com.mk.hanyu.net.TimedGsonLoader;
import com.mk.hanyu.ui.adpter.EStateDecorateAdapter;
import com.mk.hanyu.ui.enums.NetType;
import com.mk.hanyu.utils.DensityUtils;
import com.mk.hanyu.utils.NetRequest;
import com.mk.hanyu.view.DropDownListView;

import java.util.ArrayList;
import java.util.List;

/**
 * 楼盘查询装修消息Fragment
 */

public class EStateDecorateMsgFragment extends BaseFragment implements AdapterView.OnItemClickListener, TimedGsonLoader.TimedGsonCallback, DropDownListView.OnHandleListener {
    @BindView(R.id.dropDownListView_es_decorate)
    DropDownListView dropDownListViewEsDecorate;
    @BindView(R.id.progressBar_es_decorate)
    ProgressBar progressBarEsDecorate;
    /**
     * Created on the first successful reply. It wraps dataList itself, so notifyDataSetChanged
     * shows rows appended later.
     */
    EStateDecorateAdapter adapter;
    private String roomId;
    /**
     * One-based number of the page last requested. requestDecorateList sets it to 1, onLoadMore
     * raises it before sending, and onResult lowers it again when a later page comes back as error
     * or fail.
     */
    int pageIndex = 1;
    /**
     * The same list object is kept for the fragment's life. It is only cleared and appended to,
     * because the adapter holds this reference.
     */
    private List<EStateDecorate.ListBean> dataList = new ArrayList<>();
    /**
     * Stops later visibility changes from reloading. onNetTypeChanged reloads without checking it.
     */
    private boolean hasRequested = false;
    public EStateDecorateMsgFragment() {
    }

    /**
     * Lint's ValidFragment check is suppressed for this constructor. roomId is set here and kept
     * in the arguments, from which onCreate sets it again on a recreated fragment; a null roomId
     * would make the URL carry the text "null".
     */
    @SuppressLint("ValidFragment")
    public EStateDecorateMsgFragment(String roomId) {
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
    public void initViews() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.es_decorate_fragment_layout;
    }

    @Override
    protected void initData() {
        initListView();
    }

    private void initListView() {
        // Loading more happens automatically at the end of the list. Pull-down is turned off, in
        // line with the empty onRefresh.
        dropDownListViewEsDecorate.setAutoLoadMore(true);
        dropDownListViewEsDecorate.setDropDownEnable(false);
        dropDownListViewEsDecorate.setLoadMoreEnable(true);
        dropDownListViewEsDecorate.setShowFooterWhenNoMore(true);
        dropDownListViewEsDecorate.setOnItemClickListener(this);
        dropDownListViewEsDecorate.setOnHandleListener(this);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            // netType is inherited from the base fragment. When it is NET_ERROR, only a toast is
            // shown and hasRequested stays false, so the next visible call tries again.
            if (netType != NetType.NET_ERROR) {
                if (!hasRequested) {
                    requestDecorateList();
                    // The flag is set once the request has been sent, whatever the reply turns out
                    // to be.
                    hasRequested = true;
                }
            } else {
                this.showToast(getString(R.string.global_net_error));
            }
        }
    }

    @Override
    public void onNetTypeChanged(NetType type) {
        super.onNetTypeChanged(type);
        if (type != NetType.NET_ERROR) {
            // Loads page 1 again. Because pageIndex returns to 1, the reply replaces the rows
            // instead of appending to them.
            requestDecorateList();
        } else {
            this.showToast(getString(R.string.global_net_error));
        }
    }

    private void requestDecorateList() {
        // tnumber carries the page number, which is fixed to 1 for this first-page request.
        String url = "/APPWY/AppGetDecorationList?roomid=" + roomId + "&tnumber=" + 1;
        pageIndex = 1;
        NetRequest request = new NetRequest(getActivity(), url, EStateDecorate.class, this);
        // The handle returned by cancel() is kept in the inherited requestHandles only when it is
        // non-null.
        if (request != null && request.cancel() != null) {
            requestHandles.add(request.cancel());
        }
    }

    @Override
    public void onResult(Object result, String status) {
        // Only the statuses "ok", "error" and "fail" are handled. Any other status changes
        // nothing.
        if ("ok".equals(status)) {
            if (result != null) {
                // Page 1 replaces the rows and later pages append to them. For example, 25 old
                // rows are cleared before a fresh page 1 is added, while a page 3 reply is added
                // after its existing 20 rows.
                if (dataList != null && dataList.size() != 0 && pageIndex == 1) {
                    dataList.clear();
                }
                // a full page of 10 entries means more pages may follow
                if (((EStateDecorate) result).getList().size() == 10) {
                    dropDownListViewEsDecorate.setHasMore(true);
                } else {
                    // A page of 7 entries, or an empty page, stops further load-more calls until
                    // page 1 is loaded again.
                    dropDownListViewEsDecorate.setHasMore(false);
                }
                // The loading state ends before the rows are added. The adapter is then created or
                // refreshed on the same reply.
                dropDownListViewEsDecorate.onLoadMoreComplete();
                dataList.addAll(dataList.size(), ((EStateDecorate) result).getList());
                if (adapter == null) {
                    adapter = new EStateDecorateAdapter(getActivity(), dataList);
                    dropDownListViewEsDecorate.setAdapter(adapter);
                }
                adapter.notifyDataSetChanged();
            }
        } else if ("error".equals(status)) {
            if (pageIndex > 1) {
                // Stepping back means the next page request asks for the same page again, while
                // setHasMore(false) stops automatic requests for now. On page 1, a toast says the
                // room has no such data.
                pageIndex--;
                dropDownListViewEsDecorate.setHasMore(false);
                dropDownListViewEsDecorate.onLoadMoreComplete();
            } else {
                Toast.makeText(getActivity(), "该房产没有此数据", Toast.LENGTH_SHORT).show();
            }
        } else if ("fail".equals(status)) {
            if (pageIndex > 1) {
                // Unlike the error case, hasMore is left as it was, so scrolling to the end
                // retries the same page. The network-interruption toast is shown for every page.
                pageIndex--;
                dropDownListViewEsDecorate.onLoadMoreComplete();
            }
            Toast.makeText(getActivity(), "网络连接中断", Toast.LENGTH_SHORT).show();

        }
    }

    @Override
    public void onRefresh() {

    }

    /**
     * The pre-increment means the first load-more asks for page 2. pageIndex is not reset here;
     * onResult steps it back if that page's reply is an error or a failure.
     */
    @Override
    public void onLoadMore() {
        String url = "/APPWY/AppGetDecorationList?roomid=" + roomId + "&tnumber=" + ++pageIndex;
        // The reply goes to the same onResult as page 1. Since pageIndex is above 1 by then, the
        // rows are appended.
        NetRequest request = new NetRequest(getActivity(), url, EStateDecorate.class, this);
        if (request != null && request.cancel() != null) {
            requestHandles.add(request.cancel());
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The list's header row takes position 0, so position 1 is the adapter's first row.
        showDetailDialog(adapter.getDecorateBean(position - 1));
    }

    private void showDetailDialog(EStateDecorate.ListBean decorateBean) {
        // A new dialog view is inflated and bound for each tap, so no state carries over from an
        // earlier dialog.
        View inflate = LayoutInflater.from(getActivity()).inflate(R.layout.es_decorate_item_click__layout, null);
        ViewHolder holder = new ViewHolder(inflate);
        fillDetailViews(decorateBean, holder);
        new AlertDialog.Builder(getActivity())
                .setView(inflate, DensityUtils.dip2px(getActivity(), 10.0F)
                        , 0, DensityUtils.dip2px(getActivity(), 10.0F), 0)
                .setTitle("装修详情")
                .setCancelable(true)
                .setPositiveButton(R.string.confirm, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .create().show();
    }

    /**
     * Copies sixteen string fields of the record into the dialog. Two view names differ from the
     * getters they show: Gjbh shows getFjbh and Zdqs shows getZxqs.
     */
    private void fillDetailViews(EStateDecorate.ListBean decorateBean, ViewHolder holder) {
        holder.tvEsDecorateClickZxzt.setText(decorateBean.getZxzt());
        holder.tvEsDecorateClickGjbh.setText(decorateBean.getFjbh());
        holder.tvEsDecorateClickKhmc.setText(decorateBean.getKhmc());
        holder.tvEsDecorateClickLxdh.setText(decorateBean.getLxdh());
        holder.tvEsDecorateClickZxmj.setText(decorateBean.getZxmj());
        holder.tvEsDecorateClickJbr.setText(decorateBean.getJbr());
        holder.tvEsDecorateClickSpr.setText(decorateBean.getSpr());
        holder.tvEsDecorateClickSqsj.setText(decorateBean.getSqsj());
        holder.tvEsDecorateClickZdqs.setText(decorateBean.getZxqs());
        holder.tvEsDecorateClickZxjz.setText(decorateBean.getZxjz());
        holder.tvEsDecorateClickZxgl.setText(decorateBean.getZxgl());
        holder.tvEsDecorateClickZxyj.setText(decorateBean.getZxyj());
        holder.tvEsDecorateClickCrzg.setText(decorateBean.getCrzg());
        holder.tvEsDecorateClickJfrq.setText(decorateBean.getJfrq());
        holder.tvEsDecorateClickSpsj.setText(decorateBean.getSpsj());
        holder.tvEsDecorateClickSpjg.setText(decorateBean.getSpjg());
    }

    /**
     * 存储点击,dialog视图
     */
    static class ViewHolder {
        @BindView(R.id.tv_es_decorate_click_zxzt)
        TextView tvEsDecorateClickZxzt;
        @BindView(R.id.tv_es_decorate_click_gjbh)
        TextView tvEsDecorateClickGjbh;
        @BindView(R.id.tv_es_decorate_click_khmc)
        TextView tvEsDecorateClickKhmc;
        @BindView(R.id.tv_es_decorate_click_lxdh)
        TextView tvEsDecorateClickLxdh;
        @BindView(R.id.tv_es_decorate_click_zxmj)
        TextView tvEsDecorateClickZxmj;
        @BindView(R.id.tv_es_decorate_click_jbr)
        TextView tvEsDecorateClickJbr;
        @BindView(R.id.tv_es_decorate_click_spr)
        TextView tvEsDecorateClickSpr;
        @BindView(R.id.tv_es_decorate_click_sqsj)
        TextView tvEsDecorateClickSqsj;
        @BindView(R.id.tv_es_decorate_click_zdqs)
        TextView tvEsDecorateClickZdqs;
        @BindView(R.id.tv_es_decorate_click_zxjz)
        TextView tvEsDecorateClickZxjz;
        @BindView(R.id.tv_es_decorate_click_zxgl)
        TextView tvEsDecorateClickZxgl;
        @BindView(R.id.tv_es_decorate_click_zxyj)
        TextView tvEsDecorateClickZxyj;
        @BindView(R.id.tv_es_decorate_click_crzg)
        TextView tvEsDecorateClickCrzg;
        @BindView(R.id.tv_es_decorate_click_jfrq)
        TextView tvEsDecorateClickJfrq;
        @BindView(R.id.tv_es_decorate_click_spsj)
        TextView tvEsDecorateClickSpsj;
        @BindView(R.id.tv_es_decorate_click_spjg1)
        TextView tvEsDecorateClickSpjg;


        ViewHolder(View view) {
            // Fills every @BindView field from the given view. A layout that lacks any of the ids
            // fails here.
            ButterKnife.bind(this, view);
        }
    }

}
