/*
 * Shows the payment records of contracts in an AdapterView, one row per ContractsPayMsg. The
 * constructor stores the list and context and makes one LayoutInflater, which getView reuses for
 * every new row instead of creating one per call. getView binds a ViewHolder once per row view,
 * then on each call fills type, status, pay, customer, begin and end dates, due date and paid date
 * from the record at that position. The status text also picks the status colour, and a paid date
 * of "null" is shown blank.
 */
package com.mk.hanyu.ui.adpter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dt.hy.main.R;
import com.mk.hanyu.entity.ContractsPayMsg;

import java.util.ArrayList;
import java.util.List;

public class ContractsPayMsgAdapter extends BaseAdapter {


    /**
     * Overwritten by the constructor's argument, so the list passed in must not be null for
     * getCount to work.
     */
    private List<ContractsPayMsg> payMsgs = new ArrayList<>();

    public ContractsPayMsgAdapter(List<ContractsPayMsg> payMsgs,Context context) {
        this.payMsgs = payMsgs;
        this.context=context;
        inflater=LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return payMsgs.size();
    }

    /**
     * Plain List.get, so a position outside 0 to getCount()-1 throws IndexOutOfBoundsException;
     * getItem returns the same record.
     */
    public ContractsPayMsg getPayMsg(int position) {
        return payMsgs.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * A recycled convertView already has its ViewHolder in the tag, so only new rows are inflated
     * and bound. Every field below is set on each call, including the status colour and an empty
     * paid date, so no value from the row's previous record stays visible.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.contract_item_layout, null);
            convertView.setTag(new ViewHolder(convertView));
        }
        ViewHolder holder = (ViewHolder) convertView.getTag();
        holder.tvContractItemType.setText(payMsgs.get(position).getSfxu());
        String status=payMsgs.get(position).getStatus();
        // Comparing from the constant side means a null status takes the else branch. Matching
        // status is red and anything else is blue. Both branches set a colour because a reused
        // row keeps its last one.
        if("欠费".equals(status)){
            holder.tvContractItemStatus.setTextColor(Color.RED);
        }else{
            holder.tvContractItemStatus.setTextColor(Color.BLUE);
        }
        holder.tvContractItemStatus.setText(status);
        holder.tvContractItemNum.setText(payMsgs.get(position).getPay());
        holder.tvContractItemName.setText(payMsgs.get(position).getCustomer());
        holder.tvContractItemBtime.setText(payMsgs.get(position).getBdate());
        holder.tvContractItemEtime.setText(payMsgs.get(position).getEdate());
        //取应收日期并赋值
        holder.tvContractItemShouldPaytime.setText(payMsgs.get(position).getYskrq());
        // A paid date equal to the four-letter string "null" is shown as an empty field. Setting
        // "" rather than skipping the call keeps a recycled row from showing the paid date of the
        // record it showed before.
        if(payMsgs.get(position).getJdate().equals("null")){
            holder.tvContractItemPaytime.setText("");
        }else {
            //有些已经收取了租金
            holder.tvContractItemPaytime.setText(payMsgs.get(position).getJdate());
        }

        return convertView;
    }

    private LayoutInflater inflater;

    @Override
    public Object getItem(int position) {
        return getPayMsg(position);
    }

    /**
     * The eight text views of a payment row, filled by ButterKnife.bind through
     * ContractsPayMsgAdapter$ViewHolder$$ViewBinder, which also nulls them on unbind.
     */
    static class ViewHolder {
        @BindView(R.id.tv_contract_item_type)
        TextView tvContractItemType;
        @BindView(R.id.tv_contract_item_status)
        TextView tvContractItemStatus;
        @BindView(R.id.tv_contract_item_num)
        TextView tvContractItemNum;
        @BindView(R.id.tv_contract_item_name)
        TextView tvContractItemName;
        @BindView(R.id.tv_contract_item_btime)
        TextView tvContractItemBtime;
        @BindView(R.id.tv_contract_item_etime)
        TextView tvContractItemEtime;
        @BindView(R.id.tv_contract_item_should_paytime)
        TextView tvContractItemShouldPaytime;
        @BindView(R.id.tv_contract_item_paytime)
        TextView tvContractItemPaytime;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    private Context context;
}
