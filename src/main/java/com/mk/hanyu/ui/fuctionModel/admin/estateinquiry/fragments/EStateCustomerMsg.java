/*
 * Shows the first client record of one room in 34 text fields, fetched from the server the first
 * time the fragment becomes visible while the network is up. roomId comes from the id constructor
 * or, after recreation, from the arguments in onCreate. loadCustomers puts it into the request URL
 * and hands this fragment to NetRequest as the callback. Results come back through onResult, which
 * acts on the tips ok, error and fail; ok with a non-null result fills the views in showCustomer.
 * The loaded flag limits visibility-driven loading to one request, while each network change back
 * to a working state requests again.
 */
package com.mk.hanyu.ui.fuctionModel.admin.estateinquiry.fragments;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.dt.hy.main.R;
import com.mk.hanyu.base.BaseFragment;
import com.mk.hanyu.entity.EStateCustom;
import com.mk.hanyu.net.TimedGsonLoader;
import com.mk.hanyu.ui.enums.NetType;
import com.mk.hanyu.utils.NetRequest;

public class EStateCustomerMsg extends BaseFragment implements TimedGsonLoader.TimedGsonCallback {
    /**
     * Concatenated into the URL as is; if it is null the query ends in the text null.
     */
    private String roomId;
    /**
     * Set once the first visible load has been started; onNetTypeChanged neither reads nor sets
     * it.
     */
    private boolean loaded = false;

    /**
     * Leaves roomId unset; onCreate fills it from the arguments if there are any.
     */
    public EStateCustomerMsg() {
    }

    /**
     * The room whose clients loadCustomers requests. It is kept in the arguments too, so a
     * fragment the system recreates gets it back in onCreate.
     */
    @SuppressLint("ValidFragment")
    public EStateCustomerMsg(String id) {
        roomId = id;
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

    /**
     * Every id the view binder looks up must be present in this layout, otherwise binding fails at
     * the first missing one.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.es_customer_fragment_layout;
    }

    /**
     * Nothing is prepared in advance; the data arrives only through loadCustomers.
     */
    @Override
    protected void initData() {

    }

    /**
     * The bound TextViews keep the layout's initial text until showCustomer fills them.
     */
    @Override
    public void initViews() {

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Example: the first time it is shown while online, the request is sent and loaded becomes
        // true, and later showings send nothing. Shown while offline, only the toast appears and
        // loaded stays false, so the next visible call with a network does load.
        if (isVisibleToUser) {
            if (netType != NetType.NET_ERROR) {
                if (!loaded) {
                    loadCustomers();
                    // Set right after the request is started rather than on success, so an error
                    // or fail reply is not retried just by becoming visible again.
                    loaded = true;
                }
            } else {
                showToast(getString(R.string.global_net_error));
            }
        }
        // The superclass is told about the visibility only after the load decision above.
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public void onNetTypeChanged(NetType type) {
        super.onNetTypeChanged(type);
        // Unlike setUserVisibleHint, this reloads on every change to a working network, whether
        // visible or not and without looking at loaded.
        if (type != NetType.NET_ERROR) {
            loadCustomers();
        } else {
            showToast(getString(R.string.global_net_error));
        }
    }

    //获取客户信息
    private void loadCustomers() {
        String url = "/APPWY/AppGetClientList?roomid=" + roomId;
        NetRequest request = new NetRequest(getActivity(), url, EStateCustom.class, this);
        // The value cancel() returns is kept in requestHandles only when it is not null.
        if (null != request && request.cancel() != null) {
            requestHandles.add(request.cancel());
        }
    }

    @Override
    public void onResult(Object result, String tip) {
        // Any other tip is ignored, as is ok with a null result.
        if ("ok".equals(tip)) {
            if (null != result) {
                showCustomer((EStateCustom) result);
            }
        } else if ("error".equals(tip)) {
            // error shows a toast saying this property has no such data, and fail one saying the
            // network connection was interrupted. Both leave the views as they were.
            Toast.makeText(getActivity(), "该房产没有此数据", Toast.LENGTH_SHORT).show();
        } else if ("fail".equals(tip)) {
            Toast.makeText(getActivity(), "网络连接中断", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 展示客户信息
     *
     * @param customer 客户信息实体类
     */
    private void showCustomer(EStateCustom customer) {
        // Only the first entry of getList() is shown, so the list must hold at least one entry;
        // later entries are ignored. Each getter's value goes straight to setText.
        esCustomerName.setText(customer.getList().get(0).getClient());
        esCustomerType.setText(customer.getList().get(0).getCtype());
        esCustomerSex.setText(customer.getList().get(0).getCsex());
        esCustomerYyzz.setText(customer.getList().get(0).getYyzzh());
        esCustomerID.setText(customer.getList().get(0).getCcard());
        esCustomerSwNum.setText(customer.getList().get(0).getSwdjh());
        esCustomerMarray.setText(customer.getList().get(0).getHf());
        esCustomerZzjgdm.setText(customer.getList().get(0).getZzjgdm());
        esCustomerBrithday.setText(customer.getList().get(0).getCsdate());
        esCustomerNs.setText(customer.getList().get(0).getSfns());
        esCustomerBankNum.setText(customer.getList().get(0).getYhzh());
        esCustomerCompanyName.setText(customer.getList().get(0).getDwmc());
        esCustomerContracts.setText(customer.getList().get(0).getLxr());
        esCustomerAddressCompany.setText(customer.getList().get(0).getDwdz());
        esCustomerAddress.setText(customer.getList().get(0).getLxdz());
        esCustomerPhoneCompany.setText(customer.getList().get(0).getDwdh());
        esCustomerPhone1.setText(customer.getList().get(0).getLxdh1());
        esCustomerYb.setText(customer.getList().get(0).getYb());
        esCustomerPhone2.setText(customer.getList().get(0).getLxdh2());
        esCustomerJlTime.setText(customer.getList().get(0).getJlsj());
        esCustomerManError.setText(customer.getList().get(0).getJjlxr());
        esCustomerRzTime.setText(customer.getList().get(0).getRzsj());
        esCustomerPhoneError.setText(customer.getList().get(0).getJjlxdh());
        esCustomerPayTime.setText(customer.getList().get(0).getJfsj());
        esCustomerPayType.setText(customer.getList().get(0).getFklx());
        esCustomerZm.setText(customer.getList().get(0).getZm());
        esCustomerYs.setText(customer.getList().get(0).getYslf());
        esCustomerCqz.setText(customer.getList().get(0).getCqz());
        esCustomerDaNum.setText(customer.getList().get(0).getDasl());
        esCustomerDaContent.setText(customer.getList().get(0).getDanr());
        esCustomerNqyzDay.setText(customer.getList().get(0).getNqycts());
        esCustomerDeleteYear.setText(customer.getList().get(0).getJmnd());
        esCustomerGz.setText(customer.getList().get(0).getGz());
        esCustomerBz.setText(customer.getList().get(0).getBz());
    }

    /**
     * Each field below is assigned by the view binder's bind and set to null by its unbind, so
     * showCustomer may only run while the views are bound.
     */
    @BindView(R.id.es_customer_name)
    TextView esCustomerName;
    @BindView(R.id.es_customer_type)
    TextView esCustomerType;
    @BindView(R.id.es_customer_sex)
    TextView esCustomerSex;
    @BindView(R.id.es_customer_yyzz)
    TextView esCustomerYyzz;
    @BindView(R.id.es_customer_ID)
    TextView esCustomerID;

    @BindView(R.id.es_customer_sw_num)
    TextView esCustomerSwNum;
    @BindView(R.id.es_customer_brithday)
    TextView esCustomerBrithday;
    @BindView(R.id.es_customer_ns)
    TextView esCustomerNs;
    @BindView(R.id.es_customer_bank_num)
    TextView esCustomerBankNum;

    @BindView(R.id.es_customer_company_name)
    TextView esCustomerCompanyName;  //单位名称
    @BindView(R.id.es_customer_contracts)
    TextView esCustomerContracts;   //联系人
    @BindView(R.id.es_customer_address_company)
    TextView esCustomerAddressCompany; //联系单位地址
    @BindView(R.id.es_customer_address)
    TextView esCustomerAddress;   //联系地址
    @BindView(R.id.es_customer_phone_company)
    TextView esCustomerPhoneCompany;  //电话
    @BindView(R.id.es_customer_phone1)
    TextView esCustomerPhone1;  //联系电话1
    @BindView(R.id.es_customer_yb)
    TextView esCustomerYb;  //邮编
    @BindView(R.id.es_customer_phone2)
    TextView esCustomerPhone2;  //联系电话2
    @BindView(R.id.es_customer_jl_time)
    TextView esCustomerJlTime;
    @BindView(R.id.es_customer_man_error)
    TextView esCustomerManError;
    @BindView(R.id.es_customer_rz_time)
    TextView esCustomerRzTime;
    @BindView(R.id.es_customer_phone_error)
    TextView esCustomerPhoneError;
    @BindView(R.id.es_customer_pay_time)
    TextView esCustomerPayTime;  //付款时间
    @BindView(R.id.es_customer_pay_type)
    TextView esCustomerPayType;  //付款方式

    @BindView(R.id.es_customer_zm)
    TextView esCustomerZm;
    @BindView(R.id.es_customer_ys)
    TextView esCustomerYs;
    @BindView(R.id.es_customer_cqz)
    TextView esCustomerCqz;
    @BindView(R.id.es_customer_da_num)
    TextView esCustomerDaNum;
    @BindView(R.id.es_customer_da_content)
    TextView esCustomerDaContent;
    @BindView(R.id.es_customer_nqyz_day)
    TextView esCustomerNqyzDay;
    @BindView(R.id.es_customer_delete_year)
    TextView esCustomerDeleteYear;

    @BindView(R.id.es_customer_gz)
    TextView esCustomerGz;
    @BindView(R.id.es_customer_bz)
    TextView esCustomerBz;
    @BindView(R.id.es_customer_marray)
    TextView esCustomerMarray;
    @BindView(R.id.es_customer_zzjgdm)
    TextView esCustomerZzjgdm;
}
