/*
 * Lists the suggestions recorded for one room in a paged list, and opens a dialog with the details
 * of a tapped entry. Page 1 is requested the first time the fragment becomes visible, and again on
 * each network change that is not an error. onLoadMore asks for the next page number. Every
 * response lands in onResult, which clears the rows when page 1 comes back, appends the new rows,
 * sets whether more pages exist and refreshes the adapter. pageIndex links these steps:
 * loadSuggestions resets it to 1, onLoadMore raises it before sending, and onResult lowers it
 * again when a later page fails.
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
import com.mk.hanyu.entity.EStateSuggest;
import com.mk.hanyu.net.TimedGsonLoader;
import com.mk.hanyu.ui.adpter.EStateSuggestAdapter;
import com.mk.hanyu.ui.enums.NetType;
import com.mk.hanyu.utils.DensityUtils;
import com.mk.hanyu.utils.NetRequest;
import com.mk.hanyu.view.DropDownListView;

import java.util.ArrayList;
import java.util.List;

/**
 * 房产建议列表，分页加载，点击查看详情
 */
public class EStateSuggestionFragment extends BaseFragment implements AdapterView.OnItemClickListener,
        TimedGsonLoader.TimedGsonCallback, DropDownListView.OnHandleListener{
    /**
     * roomId is set by the one-argument constructor, or from the arguments in onCreate, and goes
     * into every request URL.
     */
    private String roomId;
    /**
     * Created on the first successful response and then reused. It wraps the suggestions list
     * object itself, so changes to that list appear after notifyDataSetChanged.
     */
    EStateSuggestAdapter adapter;
    @BindView(R.id.dropDownListView_es_suggest)
    DropDownListView dropDownListViewEsSuggest;
    /**
     * Number of the page most recently requested; the first page is 1.
     */
    int pageIndex = 1;
    @BindView(R.id.progressBar_es_suggest)
    ProgressBar progressBarEsSuggest;
    /**
     * Rows of every page loaded so far, in request order. The adapter reads from this same list
     * object, so it is cleared and appended in place, never replaced.
     */
    private List<EStateSuggest.ListBean> suggestions = new ArrayList<>();
    /**
     * Set after the first load triggered by visibility, so that becoming visible again does not
     * request page 1 a second time.
     */
    private boolean loaded = false;


    /**
     * Used when the system recreates the fragment; roomId then comes from the arguments in
     * onCreate.
     */
    public EStateSuggestionFragment(){

    }
    /**
     * Stores roomId both in the field and in the arguments bundle under "roomId", the key that
     * onCreate reads.
     */
    @SuppressLint("ValidFragment")
    public EStateSuggestionFragment(String roomId) {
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
     * The list only grows at its end: pull-down refresh is off, more pages load automatically, and
     * the footer stays visible when nothing more remains. This fragment receives the item clicks
     * and load-more callbacks.
     */
    private void initListView() {
        dropDownListViewEsSuggest.setAutoLoadMore(true);
        dropDownListViewEsSuggest.setDropDownEnable(false);
        dropDownListViewEsSuggest.setLoadMoreEnable(true);
        dropDownListViewEsSuggest.setShowFooterWhenNoMore(true);
        dropDownListViewEsSuggest.setOnItemClickListener(this);
        dropDownListViewEsSuggest.setOnHandleListener(this);
    }

    /**
     * Loading waits until the hint reports the fragment as visible. loaded is set only when a
     * request is sent, so a visit while offline shows the error toast, and a later visible hint
     * tries again.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        if (isVisibleToUser) {
            if (netType != NetType.NET_ERROR) {
                if (!loaded) {
                    loadSuggestions();
                    loaded = true;
                }
            } else {
                showToast(getString(R.string.global_net_error));
            }
        }
        super.setUserVisibleHint(isVisibleToUser);
    }

    /**
     * Every network change that is not an error reloads from page 1, whether or not the list was
     * already loaded. The page-1 response then replaces the current rows.
     */
    @Override
    public void onNetTypeChanged(NetType netType) {
        super.onNetTypeChanged(netType);
        if (netType != NetType.NET_ERROR) {
            loadSuggestions();
        } else {
            showToast(getString(R.string.global_net_error));
        }
    }

    @Override
    public void initViews() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.es_suggestion_fragment_layout;
    }

    /**
     * Only sets up the list; data arrives later through setUserVisibleHint or onNetTypeChanged.
     */
    @Override
    protected void initData() {
        initListView();

    }

    /**
     * Always asks for tnumber=1 and resets pageIndex, so onResult treats the answer as a fresh
     * first page.
     */
    private void loadSuggestions() {
        String url = "/APPWY/AppGetAdviceList?roomid=" + roomId + "&tnumber=" + 1;
        pageIndex = 1;
        NetRequest netRequest = new NetRequest(getActivity(), url, EStateSuggest.class, this);
        if (netRequest != null) {
            if (netRequest.cancel() != null) {
                requestHandles.add(netRequest.cancel());
            }
        }
    }

    @Override
    public void onResult(Object o, String msg) {
        if ("ok".equals(msg)) {
            if (o != null) {
                // Rows are cleared only for a page-1 answer, so a reload does not duplicate them.
                // For example, with 15 rows shown, a reload that returns 10 leaves the list at 10.
                if (suggestions != null && suggestions.size() != 0 && pageIndex == 1) {
                    suggestions.clear();
                }
                // Pages hold 10 items, so a full page means more may follow. With 23 items the
                // pages come back as 10, 10 and 3, and the third stops loading more; with exactly
                // 20 a third request returns "error" before it stops.
                if (((EStateSuggest)o).getList().size() == 10) {
                    dropDownListViewEsSuggest.setHasMore(true);
                } else {
                    dropDownListViewEsSuggest.setHasMore(false);
                }
                // Called on every successful page, so the list leaves its loading state before the
                // new rows are added.
                dropDownListViewEsSuggest.onLoadComplete();
                // Inserting at index size() appends the new page after all existing rows.
                suggestions.addAll(suggestions.size(), ((EStateSuggest)o).getList());
                // The adapter is built once around the suggestions list, so later pages only need
                // notifyDataSetChanged.
                if (adapter == null) {
                    adapter = new EStateSuggestAdapter(getActivity(), suggestions);
                    dropDownListViewEsSuggest.setAdapter(adapter);
                }
                adapter.notifyDataSetChanged();

            }
        } else if ("error".equals(msg)) {
            // An "error" on page 2 or later undoes the increment made in onLoadMore and marks the
            // end of the list. With exactly 20 rows, pageIndex goes from 3 back to 2 and loading
            // stops. On page 1 only a toast is shown.
            if (pageIndex > 1) {
                pageIndex--;
                dropDownListViewEsSuggest.setHasMore(false);
                dropDownListViewEsSuggest.onLoadComplete();
            } else {
                Toast.makeText(getActivity(), "该房产没有此数据", Toast.LENGTH_SHORT).show();
            }
        } else if ("fail".equals(msg)) {
            // A "fail" on a later page also lowers pageIndex and ends the loading state, but it
            // leaves hasMore unchanged, so the same page can be requested again. The toast shows
            // for every page.
            if (pageIndex > 1) {
                pageIndex--;
                dropDownListViewEsSuggest.onLoadComplete();
            }
            Toast.makeText(getActivity(), "网络连接中断", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Left empty; pull-down refresh is turned off in initListView.
     */
    @Override
    public void onRefresh() {

    }

    @Override
    public void onLoadMore() {
        // pageIndex is raised before the URL is built, so after page 1 this asks for tnumber=2.
        // onResult lowers it again if that page returns "error" or "fail".
        String url = "/APPWY/AppGetAdviceList?roomid=" + roomId + "&tnumber=" + ++pageIndex;
        NetRequest netRequest = new NetRequest(getActivity(), url, EStateSuggest.class, this);
        if (netRequest != null) {
            if (netRequest.cancel() != null) {
                requestHandles.add(netRequest.cancel());
            }
        }
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
        // The adapter index is the list position minus one, so a tap at position 1 opens the first
        // suggestion.
        showDetailDialog(adapter.getItemBean(position - 1));
    }

    /**
     * Inflates a fresh detail layout for each tap and fills it through a new ViewHolder. It shows
     * the layout in a dialog with 10 dp of left and right padding converted to pixels; the confirm
     * button only dismisses the dialog.
     */
    private void showDetailDialog(EStateSuggest.ListBean listBean) {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.es_suggest_item_click__layout, null);
        fillDetail(listBean, new ViewHolder(view));
        new AlertDialog.Builder(getActivity())
                .setView(view, DensityUtils.dpToPx(getActivity(), 10.0F), 0, DensityUtils.dpToPx(getActivity(), 10.0F), 0)
                .setTitle("建议详情")
                .setCancelable(true)
                .setPositiveButton(R.string.confirm, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();
                    }
                })
                .create()
                .show();


    }

    /**
     * Copies the eight text fields of one suggestion onto the matching views, one getter per view.
     */
    private void fillDetail(EStateSuggest.ListBean listBean, ViewHolder viewHolder) {
        viewHolder.tvEsSuggestClickBh.setText(listBean.getBh());
        viewHolder.tvEsSuggestClickJyry.setText(listBean.getJyry());
        viewHolder.tvEsSuggestClickJyrq.setText(listBean.getJyrq());
        viewHolder.tvEsSuggestClickJylb.setText(listBean.getJylb());
        viewHolder.tvEsSuggestClickJydz.setText(listBean.getJydz());
        viewHolder.tvEsSuggestClickJydh.setText(listBean.getJydh());
        viewHolder.tvEsSuggestClickJyfj.setText(listBean.getJyfj());
        viewHolder.tvEsSuggestClickJynr.setText(listBean.getJynr());
    }
    /**
     * Holds the eight text views of one detail dialog; the constructor binds them from the given
     * view through ButterKnife.
     */
    static class ViewHolder {
        @BindView(R.id.tv_es_suggest_click_bh)
        TextView tvEsSuggestClickBh;
        @BindView(R.id.tv_es_suggest_click_jyry)
        TextView tvEsSuggestClickJyry;
        @BindView(R.id.tv_es_suggest_click_jyrq)
        TextView tvEsSuggestClickJyrq;
        @BindView(R.id.tv_es_suggest_click_jylb)
        TextView tvEsSuggestClickJylb;
        @BindView(R.id.tv_es_suggest_click_jydz)
        TextView tvEsSuggestClickJydz;
        @BindView(R.id.tv_es_suggest_click_jydh)
        TextView tvEsSuggestClickJydh;
        @BindView(R.id.tv_es_suggest_click_jyfj)
        TextView tvEsSuggestClickJyfj;
        @BindView(R.id.tv_es_suggest_click_jynr)
        TextView tvEsSuggestClickJynr;

        ViewHolder(View view){
            ButterKnife.bind(this, view);
        }
    }
}
