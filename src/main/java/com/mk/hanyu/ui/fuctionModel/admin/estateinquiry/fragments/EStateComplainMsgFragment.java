/*
 * Lists complaint records for one room in a paged list and shows a record's full detail in a
 * dialog when it is tapped. The first page is requested the first time the fragment becomes
 * visible, and again whenever the network type changes to a usable one. Further pages come from
 * the list view's load-more callback. Both paths share pageIndex and the complains list, and
 * onResult is the single place where server results, "error" and "fail" are applied to them. Every
 * request handle is added to requestHandles from BaseFragment.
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
import com.mk.hanyu.entity.EStateComplains;
import com.mk.hanyu.net.TimedGsonLoader;
import com.mk.hanyu.ui.adpter.EStateComplainAdapter;
import com.mk.hanyu.ui.enums.NetType;
import com.mk.hanyu.utils.DensityUtils;
import com.mk.hanyu.utils.NetRequest;
import com.mk.hanyu.view.DropDownListView;

import java.util.ArrayList;
import java.util.List;

/**
 * 物业信息查询模块-投诉信息
 */

public class EStateComplainMsgFragment extends BaseFragment implements AdapterView.OnItemClickListener, TimedGsonLoader.TimedGsonCallback, DropDownListView.OnHandleListener {

    /**
     * Filled by the fragment binder; both must be bound before initData runs initListView.
     */
    @BindView(R.id.dropDownListView_es_complains)
    DropDownListView dropDownListViewEsComplains;
    @BindView(R.id.progressBar_es_complains)
    ProgressBar progressBarEsComplains;

    /**
     * Created on the first successful result and then reused; it wraps the complains list itself,
     * so later additions only need a notify.
     */
    EStateComplainAdapter adapter;
    /**
     * Number of the page most recently requested; 1-based to match the tnumber query value.
     */
    int pageIndex = 1;
    /**
     * All rows loaded so far, across pages, in the order the server returned them.
     */
    private List<EStateComplains.ListBean> complains = new ArrayList<>();
    /**
     * Set when the first request is sent, not when it succeeds, so becoming visible again never
     * repeats the first request.
     */
    private boolean hasLoaded = false;
    /**
     * Stays null when the no-argument constructor is used without arguments, and the URL then
     * carries that null as text.
     */
    private String roomId;

    public EStateComplainMsgFragment() {
    }

    @SuppressLint("ValidFragment")
    public EStateComplainMsgFragment(String s) {
        roomId = s;
        Bundle arguments = new Bundle();
        arguments.putString("roomId", s);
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

    /**
     * Pull-down refresh is disabled, so onRefresh is never needed; loading more happens
     * automatically near the end of the list, with the footer kept visible after the last page.
     */
    private void initListView() {
        dropDownListViewEsComplains.setAutoLoadMore(true);
        dropDownListViewEsComplains.setDropDownEnable(false);
        dropDownListViewEsComplains.setLoadMoreEnable(true);
        dropDownListViewEsComplains.setShowFooterWhenNoMore(true);
        dropDownListViewEsComplains.setOnItemClickListener(this);
        dropDownListViewEsComplains.setOnHandleListener(this);
    }

    /**
     * Loads lazily on first visibility rather than on creation, so fragments that are never shown
     * send no request.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        if (isVisibleToUser) {
            // netType is the inherited current network state; with no network only a toast is
            // shown and hasLoaded stays false, so a later visibility retries.
            if (netType != NetType.NET_ERROR) {
                if (!hasLoaded) {
                    requestComplains();
                    hasLoaded = true;
                }
            } else {
                showToast(getString(R.string.global_net_error));
            }
        }
        // The super call comes after the load so that the base class sees the hint only once the
        // request is on its way.
        super.setUserVisibleHint(isVisibleToUser);
    }

    /**
     * Each change to a working network restarts from page 1 even when data is already shown;
     * onResult then clears the old rows before adding the new page.
     */
    @Override
    public void onNetTypeChanged(NetType netType) {
        super.onNetTypeChanged(netType);
        if (netType != NetType.NET_ERROR) {
            requestComplains();
        } else {
            showToast(getString(R.string.global_net_error));
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.es_complain_fragment_layout;
    }

    @Override
    protected void initData() {
        initListView();
    }

    /**
     * Always asks for page 1 and resets pageIndex so that onResult replaces the list instead of
     * appending to it.
     */
    private void requestComplains() {
        String url = "/APPWY/AppGetComplaintsList?roomid=" + roomId + "&tnumber=1";
        pageIndex = 1;
        NetRequest request = new NetRequest(getActivity(), url, EStateComplains.class, this);

        // The handle from cancel() is kept in the base class's requestHandles.
        if (request != null && request.cancel() != null) {
            requestHandles.add(request.cancel());
        }
    }

    /**
     * flag is one of "ok", "error" or "fail"; any other value is ignored without ending the list's
     * loading state.
     */
    @Override
    public void onResult(Object result, String flag) {
        if ("ok".equals(flag)) {
            if (result != null) {
                // Replacing happens only for page 1; a later page keeps earlier rows and appends
                // after them.
                if (complains != null && complains.size() != 0) {
                    if (pageIndex == 1) {
                        complains.clear();
                    }
                }
                // A full page is 10 rows, so exactly 10 means more may follow. For 23 rows the
                // pages are 10, 10, 3, and the third sets hasMore false. For 20 rows a third
                // request returns "error" before the end is known.
                if (((EStateComplains) result).getList().size() == 10) {
                    dropDownListViewEsComplains.setHasMore(true);
                } else {
                    dropDownListViewEsComplains.setHasMore(false);
                }

                // Ends the footer's loading state before the new rows are added and shown.
                dropDownListViewEsComplains.onLoadComplete();
                // Appending at complains.size() is the same as a plain addAll; the adapter sees
                // the new rows because it holds this list.
                complains.addAll(complains.size(), ((EStateComplains) result).getList());
                // The adapter is attached once; attaching it again would reset the list view's
                // position.
                if (adapter == null) {
                    adapter = new EStateComplainAdapter(getActivity(), complains);
                    dropDownListViewEsComplains.setAdapter(adapter);
                }
                adapter.notifyDataSetChanged();
            }
        } else if ("error".equals(flag)) {
            // "error" on a later page is the end of the data, not a missing record.
            if (pageIndex > 1) {
                pageIndex--;
                dropDownListViewEsComplains.setHasMore(false);
                dropDownListViewEsComplains.onLoadComplete();
                return;
            }
            Toast.makeText(getActivity(), "该房产没有此数据", Toast.LENGTH_SHORT).show();
        } else if ("fail".equals(flag)) {
            Toast.makeText(getActivity(), "网络连接中断", Toast.LENGTH_SHORT).show();
            // Undoing the increment from onLoadMore makes the next load-more ask for the same
            // page. For example, a failure on page 3 leaves pageIndex at 2, and the next scroll
            // requests 3 again.
            if (pageIndex > 1) {
                pageIndex--;
            }
            // Without this the footer would stay in its loading state after a failed request.
            dropDownListViewEsComplains.onLoadComplete();

        }
    }

    @Override
    public void onRefresh() {

    }

    /**
     * Advances the page before building the URL, so pageIndex always holds the page now in flight;
     * onResult decrements it again on "fail" or on "error" past page 1.
     */
    @Override
    public void onLoadMore() {
        pageIndex++;
        String url = "/APPWY/AppGetComplaintsList?roomid=" + roomId + "&tnumber=" + pageIndex;
        NetRequest request = new NetRequest(getActivity(), url, EStateComplains.class, this);

        if (request != null && request.cancel() != null) {
            requestHandles.add(request.cancel());
        }
    }

    /**
     * Taps are ignored by nothing here; a tap before any data loads would reach an adapter that is
     * still null.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The list view's positions are one ahead of the adapter's rows, so position 1 opens the
        // first complaint.
        EStateComplains.ListBean complainBean = adapter.getComplainBean(position - 1);
        showComplainDetail(complainBean);
    }

    /**
     * A fresh view and holder are inflated for each tap, so a dialog never shows values left from
     * an earlier record.
     */
    private void showComplainDetail(EStateComplains.ListBean complainBean) {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.es_complains_item_click__layout, null);
        ViewHolder holder = new ViewHolder(view);
        fillComplainDetail(complainBean, holder);
        // The view gets 10 dp of padding on the left and right and none at the top or bottom; the
        // confirm button only closes the dialog.
        AlertDialog dialog = new AlertDialog.Builder(getActivity())
                .setView(view, DensityUtils.dp2px(getActivity(), 10.0F), 0,
                        DensityUtils.dp2px(getActivity(), 10.0F), 0)
                .setTitle("投诉单详情").setCancelable(true)
                .setPositiveButton(R.string.confirm, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }).create();

        dialog.show();
    }

    /**
     * Copies the 21 bean values into the holder one to one; any of them may be null, and setText
     * then shows an empty field.
     */
    private void fillComplainDetail(EStateComplains.ListBean complainBean, ViewHolder holder) {
        holder.tvEsComplainSftj.setText(complainBean.getSftj());
        holder.tvEsComplainDjbh.setText(complainBean.getDjbh());
        holder.tvEsComplainTslb.setText(complainBean.getTslb());
        holder.tvEsComplainTsfs.setText(complainBean.getTsfs());
        holder.tvEsComplainTsnr.setText(complainBean.getTsnr());
        holder.tvEsComplainRssj.setText(complainBean.getTssj());
        holder.tvEsComplainTsry.setText(complainBean.getTsry());
        holder.tvEsComplainTsrdh.setText(complainBean.getTsrdh());
        holder.tvEsComplainTsrdz.setText(complainBean.getTsrdz());
        holder.tvEsComplainJlry.setText(complainBean.getJlry());
        holder.tvEsComplainJlsj.setText(complainBean.getJlsj());
        holder.tvEsComplainJdry.setText(complainBean.getJdry());
        holder.tvEsComplainJclyg.setText(complainBean.getJclyg());
        holder.tvEsComplainClbm.setText(complainBean.getClbm());
        holder.tvEsComplainClsj.setText(complainBean.getClsj());
        holder.tvEsComplainMycd.setText(complainBean.getMycd());
        holder.tvEsComplainClyj.setText(complainBean.getClyj());
        holder.tvEsComplainHfyg.setText(complainBean.getHfyg());
        holder.tvEsComplainHffs.setText(complainBean.getHffs());
        holder.tvEsComplainHfsj.setText(complainBean.getHfsj());
        holder.tvEsComplainHfyj.setText(complainBean.getHfyj());
    }

    /**
     * Holds the detail dialog's text fields, filled by the ViewHolder binder when the constructor
     * runs.
     */
    static class ViewHolder {
        @BindView(R.id.tv_es_complain_sftj)
        TextView tvEsComplainSftj;
        @BindView(R.id.tv_es_complain_djbh)
        TextView tvEsComplainDjbh;
        @BindView(R.id.tv_es_complain_tslb)
        TextView tvEsComplainTslb;
        @BindView(R.id.tv_es_complain_tsfs)
        TextView tvEsComplainTsfs;
        @BindView(R.id.tv_es_complain_tsnr)
        TextView tvEsComplainTsnr;
        @BindView(R.id.tv_es_complain_rssj)
        TextView tvEsComplainRssj;
        @BindView(R.id.tv_es_complain_tsry)
        TextView tvEsComplainTsry;
        @BindView(R.id.tv_es_complain_tsrdh)
        TextView tvEsComplainTsrdh;
        @BindView(R.id.tv_es_complain_tsrdz)
        TextView tvEsComplainTsrdz;
        @BindView(R.id.tv_es_complain_jlry)
        TextView tvEsComplainJlry;
        @BindView(R.id.tv_es_complain_jlsj)
        TextView tvEsComplainJlsj;
        @BindView(R.id.tv_es_complain_jdry)
        TextView tvEsComplainJdry;
        @BindView(R.id.tv_es_complain_jclyg)
        TextView tvEsComplainJclyg;
        @BindView(R.id.tv_es_complain_clbm)
        TextView tvEsComplainClbm;
        @BindView(R.id.tv_es_complain_clsj)
        TextView tvEsComplainClsj;
        @BindView(R.id.tv_es_complain_mycd)
        TextView tvEsComplainMycd;
        @BindView(R.id.tv_es_complain_clyj)
        TextView tvEsComplainClyj;
        @BindView(R.id.tv_es_complain_hfyg)
        TextView tvEsComplainHfyg;
        @BindView(R.id.tv_es_complain_hffs)
        TextView tvEsComplainHffs;
        @BindView(R.id.tv_es_complain_hfsj)
        TextView tvEsComplainHfsj;
        @BindView(R.id.tv_es_complain_hfyj)
        TextView tvEsComplainHfyj;

        /**
         * Binding happens in the constructor, so each field is set before fillComplainDetail
         * writes to it.
         */
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
