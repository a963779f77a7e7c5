/*
 * Shows every detail of one contract payment record. initData takes the ContractsPayMsg passed
 * under the intent key "data", and showContractInfo copies its fields into the bound TextViews.
 * The back view closes the screen, and no network request is made here.
 */
package com.mk.hanyu.ui.fuctionModel.user.floorPlans.contracts;

import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dt.hy.main.R;
import com.mk.hanyu.base.BaseActivity;
import com.mk.hanyu.entity.ContractsPayMsg;
import com.mk.hanyu.ui.enums.NetType;

/**
 * Its views are bound by ContractItemMsgActivity$$ViewBinder, which writes these package-private
 * fields and nulls them on unbind.
 */
public class ContractItemMsgActivity extends BaseActivity {
    @BindView(R.id.tv_contract_back)
    TextView tvContractBack;
    @BindView(R.id.tv_contract_charge_type)
    TextView tvContractChargeType;
    @BindView(R.id.tv_contract_build)
    TextView tvContractBuild;
    @BindView(R.id.tv_contract_unit)
    TextView tvContractUnit;
    @BindView(R.id.tv_contract_floor)
    TextView tvContractFloor;
    @BindView(R.id.tv_contract_room)
    TextView tvContractRoom;
    @BindView(R.id.tv_contract_size)
    TextView tvContractSize;
    @BindView(R.id.tv_contract_custome)
    TextView tvContractCustome;
    @BindView(R.id.tv_contract_status)
    TextView tvContractStatus;
    @BindView(R.id.tv_contract_btime)
    TextView tvContractBtime;
    @BindView(R.id.tv_contract_etime)
    TextView tvContractEtime;
    @BindView(R.id.tv_contract_pay_time)
    TextView tvContractPayTime;
    @BindView(R.id.tv_contract_tax)
    TextView tvContractTax;
    @BindView(R.id.tv_contract_shoule_pay)
    TextView tvContractShoulePay;
    @BindView(R.id.tv_contract_had_pay)
    TextView tvContractHadPay;
    @BindView(R.id.tv_contract_had_return_pay)
    TextView tvContractHadReturnPay;
    @BindView(R.id.tv_contract_has_unpay)
    TextView tvContractHasUnpay;
    @BindView(R.id.tv_contract_payed_later)
    TextView tvContractPayedLater;
    @BindView(R.id.tv_contract_delete_pay)
    TextView tvContractDeletePay;
    @BindView(R.id.tv_contract_late_fees)
    TextView tvContractLateFees;
    @BindView(R.id.tv_contract_pay_from_before)
    TextView tvContractPayFromBefore;
    @BindView(R.id.tv_contract_price)
    TextView tvContractPrice;
    @BindView(R.id.tv_contract_units)
    TextView tvContractUnits;
    @BindView(R.id.tv_contract_last_month_table)
    TextView tvContractLastMonthTable;
    @BindView(R.id.tv_contract_used)
    TextView tvContractUsed;
    @BindView(R.id.tv_contract_this_month_table)
    TextView tvContractThisMonthTable;
    @BindView(R.id.tv_contract_shoud_pay_data)
    TextView tvContractShoudPayData;
    @BindView(R.id.tv_contract_note)
    TextView tvContractNote;


    /**
     * Set once in initData and read only by showContractInfo.
     */
    ContractsPayMsg payMsg;


    @Override
    protected int getLayoutId() {
        // The layout for this screen; it must contain every id the binder requires, or binding
        // fails.
        return R.layout.activity_contract_item_msg;
    }


    @Override
    protected void initData() {
       // The extra is read with get and cast, so the caller must put a ContractsPayMsg under
       // "data", as ContractsPayMsgActivity does when a row is tapped. With no extras, or another
       // type stored under that key, this line throws before anything is shown.
       payMsg = (ContractsPayMsg) getIntent().getExtras().get("data");
        showContractInfo();
    }
    /**
     * Must run after payMsg is set. Getters go straight to setText, so only the pay time and
     * arrears get the "null" check.
     */
    private void showContractInfo(){
       tvContractChargeType.setText(payMsg.getSfxu());
        tvContractBuild.setText(payMsg.getBan());
        tvContractUnit.setText(payMsg.getUnit());
        tvContractFloor.setText(payMsg.getFloor());
        tvContractRoom.setText(payMsg.getRoom());
        tvContractSize.setText(payMsg.getSize());
        tvContractCustome.setText(payMsg.getCustomer());
        tvContractStatus.setText(payMsg.getStatus());
        tvContractBtime.setText(payMsg.getBdate());
        tvContractEtime.setText(payMsg.getEdate());
        // the server sends the text "null" for missing values
        if("null".equals(payMsg.getJdate())){
            tvContractPayTime.setText("");
        }else{
            tvContractPayTime.setText(payMsg.getJdate());
        }

        tvContractTax.setText(payMsg.getTax());
        tvContractShoulePay.setText(payMsg.getPay());
        tvContractHadPay.setText(payMsg.getApay());
        tvContractHadReturnPay.setText(payMsg.getUnpay());
        // Arrears get the same treatment as the pay time: a literal "null" becomes empty text, and
        // any other value is shown as given.
        if("null".equals(payMsg.getArrears())){
            tvContractHasUnpay.setText("");
        }else{
            tvContractHasUnpay.setText(payMsg.getArrears());
        }

        tvContractPayedLater.setText(payMsg.getBack());
        tvContractDeletePay.setText(payMsg.getDerate());
        tvContractLateFees.setText(payMsg.getLatefee());
        tvContractPayFromBefore.setText(payMsg.getZc());
        tvContractPrice.setText(payMsg.getPrice());
        tvContractUnits.setText(payMsg.getCompany());
        tvContractUsed.setText(payMsg.getSyl());
        tvContractLastMonthTable.setText(payMsg.getSybd());
        tvContractThisMonthTable.setText(payMsg.getBybd());
        tvContractShoudPayData.setText(payMsg.getYskrq());
        tvContractNote.setText(payMsg.getNote());

    }


    @OnClick(R.id.tv_contract_back)
    public void onClick() {
        // Wired to the back view by the binder; finishing returns to whichever screen started this
        // one.
        this.finish();
    }


    /**
     * Left empty with no call to super: the record comes from the intent, so a network change has
     * nothing to reload.
     */
    @Override
    public void onNetTypeChanged(NetType type) {

    }
}
