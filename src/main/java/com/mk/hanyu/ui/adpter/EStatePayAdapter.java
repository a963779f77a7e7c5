/*
 * Feeds a ListView-style widget with one row per EStatePay.ListBean, showing a fee item's name,
 * colored status, amount, customer, composed address and several dates. getView reuses a recycled
 * row when given one and keeps its ViewHolder in the view tag, so inflation and view lookup happen
 * only once per row view. Every field of the holder is rewritten on each call, because a recycled
 * row still carries the previous item's text and color.
 */
package com.mk.hanyu.ui.adpter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dt.hy.main.R;
import com.mk.hanyu.entity.EStatePay;

import java.util.ArrayList;
import java.util.List;

public class EStatePayAdapter extends BaseAdapter {
    private Context context;

    /**
     * The constructor replaces this empty list with the caller's list as given. Size and contents
     * are therefore whatever the caller's list holds when the widget asks.
     */
    private List<EStatePay.ListBean> items = new ArrayList<>();

    public EStatePayAdapter(Context context, List<EStatePay.ListBean> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return getBean(position);
    }

    public EStatePay.ListBean getBean(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row position doubles as the id, so ids are not stable across changes to the list.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A null convertView means there is no row to recycle. A new one is inflated, and its
        // holder is made once and stored in the tag for later reuse.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.es_pay_item__layout, null);
            convertView.setTag(new ViewHolder(convertView));
        }
        EStatePayAdapter.ViewHolder holder = (EStatePayAdapter.ViewHolder) convertView.getTag();

        holder.tvEsPayName.setText(getBean(position).getSfxu());
        // The status picks the text color. The literal "欠费" gives red, "已缴" gives green, and any
        // other value gives the orange color resource. The color is set in every branch, so a
        // recycled row never keeps an old color.
        String state = getBean(position).getStatus();
        if (state.equals("欠费")) {
            holder.tvEsPayState.setTextColor(Color.RED);
            holder.tvEsPayState.setText(state);
        } else if (state.equals("已缴")) {
            holder.tvEsPayState.setTextColor(Color.GREEN);
            holder.tvEsPayState.setText(state);
        } else {
            holder.tvEsPayState.setTextColor(context.getResources().getColor(R.color.orange));
            holder.tvEsPayState.setText(state);
        }
        holder.tvEsPayMoney.setText(getBean(position).getApay());
        // Address is built as ban-unit-floor-room, skipping empty parts
        String address = getBean(position).getBan() + "-";
        if (!TextUtils.isEmpty(getBean(position).getUnit())) {
            address = address + getBean(position).getUnit() + "-";
        }
        if (!TextUtils.isEmpty(getBean(position).getFloor())) {
            address = address + getBean(position).getFloor() + "-";
        }
        if (!TextUtils.isEmpty(getBean(position).getRoom())) {
            address = address + getBean(position).getRoom();
        }
        holder.tvEsPayAddress.setText(address);
        holder.tvEsPayCustomerName.setText(getBean(position).getCustomer());
        holder.tvEsPayStartTime.setText(getBean(position).getBdate());
        holder.tvEsPayEndTime.setText(getBean(position).getEdate());
        holder.tvEsPayShouldPayTime.setText(getBean(position).getYskrq());
        // A payment date equal to the four-letter text "null" is shown as an empty field. Any
        // other value, empty included, is shown as is.
        if ("null".equals(getBean(position).getJdate())) {
            holder.tvEsPayPayedTime.setText("");
        } else {
            holder.tvEsPayPayedTime.setText(getBean(position).getJdate());
        }
        return convertView;
    }

    /**
     * Fields are filled from the row view by ButterKnife in the constructor. The ids must exist in
     * es_pay_item__layout.
     */
    static class ViewHolder {
        @BindView(R.id.tv_es_pay_name)
        TextView tvEsPayName;
        @BindView(R.id.tv_es_pay_state)
        TextView tvEsPayState;
        @BindView(R.id.tv_es_pay_money)
        TextView tvEsPayMoney;
        @BindView(R.id.tv_es_pay_customer_name)
        TextView tvEsPayCustomerName;
        @BindView(R.id.tv_es_pay_address)
        TextView tvEsPayAddress;
        @BindView(R.id.tv_es_pay_start_time)
        TextView tvEsPayStartTime;
        @BindView(R.id.tv_es_pay_end_time)
        TextView tvEsPayEndTime;
        @BindView(R.id.tv_es_pay_should_pay_time)
        TextView tvEsPayShouldPayTime;
        @BindView(R.id.tv_es_pay_payed_time)
        TextView tvEsPayPayedTime;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
