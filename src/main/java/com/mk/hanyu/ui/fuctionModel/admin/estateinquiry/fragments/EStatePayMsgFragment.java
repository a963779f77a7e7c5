/*
 * Lists the fee bills of one room page by page and opens a detail dialog for a tapped bill.
 * Loading is lazy: the first time the fragment becomes visible on a usable network, requestData
 * asks for page 1, and each load-more from the list asks for the next page through onLoadMore.
 * Both requests name this fragment as callback, so every answer comes to onResult, which clears
 * the list on page 1, appends rows, judges by page size whether more exist and refreshes the
 * single adapter. pageIndex is the shared state tying these together: it rises before each further
 * request and falls back when one fails.
 */
package com.mk.hanyu.ui.fuctionModel.admin.estateinquiry.fragments;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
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
import com.mk.hanyu.entity.EStatePay;
import com.mk.hanyu.net.TimedGsonLoader;
import com.mk.hanyu.ui.adpter.EStatePayAdapter;
import com.mk.hanyu.ui.enums.NetType;
import com.mk.hanyu.utils.DensityUtils;
import com.mk.hanyu.utils.NetRequest;
import com.mk.hanyu.view.DropDownListView;

import java.util.ArrayList;
import java.util.List;

public class EStatePayMsgFragment extends BaseFragment implements
        AdapterView.OnItemClickListener, TimedGsonLoader.TimedGsonCallback,
        DropDownListView.OnHandleListener {
    @BindView(R.id.dropDownListView_es_pay)
    DropDownListView dropDownListViewEsPay;
    @BindView(R.id.progressBar_es_pay)
    ProgressBar progressBarEsPay;
    /**
     * Made on the first successful result and kept; later results only notify it.
     */
    EStatePayAdapter adapter;
    /**
     * Page number of the latest request. Example: after page 1, onLoadMore asks for 2; if page 2
     * answers "fail", onResult turns it back to 1, so the next load-more asks for 2 again.
     */
    int pageIndex = 1;
    /**
     * The same list instance is given to the adapter, so clearing or appending here and then
     * calling notifyDataSetChanged is how the rows change.
     */
    private List<EStatePay.ListBean> items = new ArrayList<>();
    /**
     * Set once the first visible fetch is started, whatever its result, so turning back to the
     * fragment does not fetch again.
     */
    private boolean dataLoaded = false;
    private String roomId;

    public EStatePayMsgFragment() {
    }

    /**
     * The lint suppression permits this argument constructor. roomId is set here and kept in the
     * arguments, from which onCreate sets it again on a fragment the system recreates.
     */
    @SuppressLint("ValidFragment")
    public EStatePayMsgFragment(String id) {
        this.roomId = id;
        Bundle arguments = new Bundle();
        arguments.putString("roomId", id);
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
    protected int getLayoutId() {
        return R.layout.es_pay_msg_fragment_layout;
    }

    @Override
    public void initViews() {

    }

    @Override
    protected void initData() {
        initListView();
    }

    /**
     * Pull-down is switched off and automatic load-more on, so pages after the first arrive only
     * through onLoadMore, and the footer stays shown once nothing more is left.
     */
    private void initListView() {
        dropDownListViewEsPay.setAutoLoadMore(true);
        dropDownListViewEsPay.setDropDownEnable(false);
        dropDownListViewEsPay.setLoadMoreEnable(true);
        dropDownListViewEsPay.setShowFooterWhenNoMore(true);
        dropDownListViewEsPay.setOnItemClickListener (this);
        dropDownListViewEsPay.setOnHandleListener(this) ;
    }

    /**
     * While netType is NET_ERROR, a visible call only shows the network toast and leaves
     * dataLoaded false, so the next visible call with a working network tries page 1 again.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {

        if (isVisibleToUser) {
            if (netType != NetType.NET_ERROR) {
                if (!dataLoaded) {
                    requestData();
                    dataLoaded = true;
                }
            } else {
                showToast(getString(R.string.global_net_error));
            }
        }
        super.setUserVisibleHint(isVisibleToUser);
    }

    /**
     * Each change to a non-error network reloads page 1 even if data was already loaded; onResult
     * then replaces the list instead of adding to it.
     */
    @Override
    public void onNetTypeChanged(NetType netType) {
        super.onNetTypeChanged(netType);
        if (netType != NetType.NET_ERROR) {
            requestData();
        } else {
            showToast(getString(R.string.global_net_error));
        }
    }

    /**
     * Always asks for page 1 of roomId and resets pageIndex, so the answer clears the old rows in
     * onResult.
     */
    private void requestData() {
        String url = "/APPWY/AppGetFeesinfoList?roomid="+roomId+"&tnumber=1"  ;
        pageIndex = 1;
        NetRequest netRequest = new NetRequest(getActivity(), url,
                EStatePay.class, this);
        if (netRequest != null && netRequest.cancel() != null) {
            requestHandles.add(netRequest.cancel());
        }
    }

    @Override
    public void onResult(Object result, String error ) {
        // The error string carries the outcome: "ok" with a result, "error" treated as no data for
        // the requested page, and "fail" as a broken connection; any other string is ignored.
        if ("ok".equals(error)) {
            if (result != null) {
				/*
				 * 添加到集合，刷新适配器
				 */
                if (items != null && items.size() != 0 && pageIndex==1 ) {
                    // Only a page-1 answer replaces the rows; later pages are added after them.
                    items.clear();
                }
                // A page holds 10 entries. A full page of 10 keeps load-more on, and anything
                // shorter (e.g. 7) marks the end. A last page of exactly 10 costs one more
                // request, which comes back as "error".
                if (((EStatePay) result).getList().size() == 10) {
                    dropDownListViewEsPay.setHasMore(true);
                } else {
                    dropDownListViewEsPay.setHasMore(false);
                }

                dropDownListViewEsPay.onLoadMoreComplete();
                // Appends at the end; e.g. with 10 rows shown, a page-2 answer of 7 fills
                // positions 10 to 16.
                items.addAll(items.size(), ((EStatePay) result).getList());
                if (adapter == null) {
                    adapter = new EStatePayAdapter(getActivity(), items);
                    dropDownListViewEsPay.setAdapter(adapter);
                }

                adapter.notifyDataSetChanged();

            }
        } else if ("error".equals(error)) {
            // For a later page this means the last page was already shown: pageIndex steps back
            // and load-more is turned off. For page 1 the room has no bills, and a toast says so.
            if (pageIndex > 1) {
                pageIndex--;
                dropDownListViewEsPay.setHasMore(false);
                dropDownListViewEsPay.onLoadMoreComplete();
            } else {
                Toast.makeText(getActivity(), "该房产没有此数据", Toast.LENGTH_SHORT).show();
            }
        } else if ("fail".equals(error)) {
            // For a later page, steps pageIndex back and ends the load-more state but leaves
            // hasMore as it was, so the same page is asked for again; the network toast shows for
            // any page.
            if (pageIndex > 1) {
                pageIndex--;
                dropDownListViewEsPay.onLoadMoreComplete();
            }
            Toast.makeText(getActivity(), "网络连接中断", Toast.LENGTH_SHORT).show();

        }
    }

    @Override
    public void onRefresh() {

    }

    @Override
    public void onLoadMore() {
        // pageIndex rises before the URL is built; e.g. with page 1 shown it becomes 2 and
        // tnumber=2 is requested.
        String url = "/APPWY/AppGetFeesinfoList?roomid="+roomId+"&tnumber="+ ( ++pageIndex ) ;
        NetRequest netRequest = new NetRequest(getActivity(), url,
                EStatePay.class, this);
        if (netRequest != null && netRequest.cancel() != null) {
            requestHandles.add(netRequest.cancel());
        }
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {

        // The adapter index is the clicked position minus one, so position 1 opens the first bill,
        // index 0.
        showDetailDialog(adapter.getBean(position - 1));
    }

    private void showDetailDialog(EStatePay.ListBean bean ) {
        // A fresh layout and holder are made on every tap, so no dialog state carries over between
        // bills.
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.es_pay_item_click__layout, null);
        fillDetail(bean, new ViewHolder(view));
        // The view gets 10 dp of left and right padding converted to pixels; the only button just
        // dismisses the dialog.
        AlertDialog dialog = new AlertDialog.Builder(getActivity())
                .setView(view, DensityUtils.dpToPx(getActivity(), 10.0F), 0, DensityUtils.dpToPx(getActivity(), 10.0F), 0)
                .setTitle("缴费单详情")
                .setCancelable(true)
                .setPositiveButton(R.string.confirm, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();
                    }
                })
                .create();
        dialog.show();
    }

    /**
     * 填充数据
     *
     * @param bean bean
     * @param holder holder
     */
    private void fillDetail(EStatePay.ListBean bean, ViewHolder holder) {
        holder.tvEsPayClickSfxu.setText(bean.getSfxu());
        // The address joins building, unit, floor and room with "-", leaving out an empty unit,
        // floor or room; e.g. building 3, no unit, floor 5, room 502 gives "3-5-502".
        String address = bean.getBan() + "-";
        if (!TextUtils.isEmpty(bean.getUnit())) {
            address += bean.getUnit();
            address += "-";
        }
        if (!TextUtils.isEmpty(bean.getFloor())) {
            address += bean.getFloor();
            address += "-";
        }
        if (!TextUtils.isEmpty(bean.getRoom())) {
            address += bean.getRoom();
        }
        holder.tvEsPayClickAddress.setText(address);
        holder.tvEsPayClickSize.setText(bean.getSize());

        holder.tvEsPayClickCustomerName.setText(bean.getCustomer());
        holder.tvEsPayClickStatus.setText(bean.getStatus());
        holder.tvEsPayClickBdata.setText(bean.getBdate());
        holder.tvEsPayClickEdata.setText(bean.getEdate());
        holder.tvEsPayClickJdata.setText(bean.getJdate());

        holder.tvEsPayClickTax.setText(bean.getTax());
        holder.tvEsPayClickPay.setText(bean.getPay());
        holder.tvEsPayClickApay.setText(bean.getApay());
        holder.tvEsPayClickUnpay.setText(bean.getUnpay());
        // Arrears whose text is the literal string "null" shows as empty; any other value is shown
        // as given.
        if ("null".equals(bean.getArrears())) {
            holder.tvEsRepairClickArrears.setText("");
        } else {
            holder.tvEsRepairClickArrears.setText(bean.getArrears());

        }
        holder.tvEsRepairClickBack.setText(bean.getBack());
        holder.tvEsRepairClickDerate.setText(bean.getDerate());
        holder.tvEsRepairClickLatefee.setText(bean.getLatefee());

        holder.tvEsRepairClickZc.setText(bean.getZc());
        holder.tvEsRepairClickPrice.setText(bean.getPrice());
        holder.tvEsRepairClickCompany.setText(bean.getCompany());

        holder.tvEsRepairClickSybd.setText(bean.getSybd());
        holder.tvEsRepairClickSyl.setText(bean.getSyl());
        holder.tvEsRepairClickBybd.setText(bean.getBybd());

        holder.tvEsRepairClickYskrq.setText(bean.getYskrq());
        holder.tvEsRepairClickNote.setText(bean.getNote());

    }


    /**
     * Holds the dialog's text views; ButterKnife fills each field from the inflated dialog view,
     * and fillDetail writes one bean into them.
     */
    class ViewHolder {
        @BindView(R.id.tv_es_pay_click_sfxu)
        TextView tvEsPayClickSfxu;
        @BindView(R.id.tv_es_pay_click_address)
        TextView tvEsPayClickAddress;
        @BindView(R.id.tv_es_pay_click_size)
        TextView tvEsPayClickSize;

        @BindView(R.id.tv_es_pay_click_customer_name)
        TextView tvEsPayClickCustomerName;
        @BindView(R.id.tv_es_pay_click_status)
        TextView tvEsPayClickStatus;
        @BindView(R.id.tv_es_pay_click_bdata)
        TextView tvEsPayClickBdata;
        @BindView(R.id.tv_es_pay_click_edata)
        TextView tvEsPayClickEdata;
        @BindView(R.id.tv_es_pay_click_jdata)
        TextView tvEsPayClickJdata;
        @BindView(R.id.tv_es_pay_click_tax)
        TextView tvEsPayClickTax;
        @BindView(R.id.tv_es_pay_click_pay)
        TextView tvEsPayClickPay;
        @BindView(R.id.tv_es_pay_click_apay)
        TextView tvEsPayClickApay;
        @BindView(R.id.tv_es_pay_click_unpay)
        TextView tvEsPayClickUnpay;
        @BindView(R.id.tv_es_repair_click_arrears)
        TextView tvEsRepairClickArrears;
        @BindView(R.id.tv_es_repair_click_back)
        TextView tvEsRepairClickBack;
        @BindView(R.id.tv_es_repair_click_derate)
        TextView tvEsRepairClickDerate;
        @BindView(R.id.tv_es_repair_click_latefee)
        TextView tvEsRepairClickLatefee;
        @BindView(R.id.tv_es_repair_click_zc)
        TextView tvEsRepairClickZc;
        @BindView(R.id.tv_es_repair_click_price)
        TextView tvEsRepairClickPrice;
        @BindView(R.id.tv_es_repair_click_company)
        TextView tvEsRepairClickCompany;
        @BindView(R.id.tv_es_repair_click_sybd)
        TextView tvEsRepairClickSybd;
        @BindView(R.id.tv_es_repair_click_syl)
        TextView tvEsRepairClickSyl;
        @BindView(R.id.tv_es_repair_click_bybd)
        TextView tvEsRepairClickBybd;
        @BindView(R.id.tv_es_repair_click_yskrq)
        TextView tvEsRepairClickYskrq;
        @BindView(R.id.tv_es_repair_click_note)
        TextView tvEsRepairClickNote;

        ViewHolder(View view) {
            // Fills every field above from view; an id missing from the layout makes this throw.
            ButterKnife.bind(this, view);

        }
    }
}
