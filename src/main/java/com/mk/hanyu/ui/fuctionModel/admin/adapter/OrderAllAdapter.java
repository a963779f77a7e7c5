/*
 * Turns a list of OrderMsg entries into rows from R.layout.item_allorder for an all-orders list.
 * It works like OrderAdapter but adds a fifth field for the order's state. getView inflates a row
 * only when no recycled view is passed in, and keeps the five TextViews in an OrderAllViewHolder
 * stored as the view's tag. It then overwrites every field from the order at that position. The
 * list is stored as given, so the count and rows follow the caller's list.
 */
package com.mk.hanyu.ui.fuctionModel.admin.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dt.hy.main.R;
import com.mk.hanyu.entity.OrderMsg;

import java.util.List;

public class OrderAllAdapter extends BaseAdapter {

    private Context context;
    private List<OrderMsg> orders;
    private LayoutInflater inflater;

    public OrderAllAdapter(Context context, List<OrderMsg> orders) {
        this.context = context;
        this.orders = orders;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return orders.size();
    }

    @Override
    public Object getItem(int position) {
        return orders.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so an id names a slot rather than a particular order.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        OrderAllViewHolder orderViewHolder = null;
        // A new row gets its holder tagged here. A recycled row has its holder read back from the
        // tag, which must be an OrderAllViewHolder.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_allorder, null);
            orderViewHolder = new OrderAllViewHolder(convertView);
            convertView.setTag(orderViewHolder);
        } else {
            orderViewHolder = (OrderAllViewHolder) convertView.getTag();
        }
        OrderMsg orderMsg = orders.get(position);
        orderViewHolder.name.setText(orderMsg.getOrderName());
        // The amount is shown as the yen/yuan sign followed by the value of getYs.
        orderViewHolder.money.setText("￥" + orderMsg.getYs());
        orderViewHolder.time.setText(orderMsg.getOrderTime());
        orderViewHolder.orderNo.setText("订单号:" + orderMsg.getOrderNo());
        // The state text comes straight from getOrderStruts with no formatting.
        orderViewHolder.state.setText(orderMsg.getOrderStruts());
        return convertView;
    }

    /**
     * Caches the five TextViews of one row. All five ids must exist in R.layout.item_allorder.
     */
    class OrderAllViewHolder {

        TextView name, money, time, orderNo,state;

        public OrderAllViewHolder(View itemView) {
            name = (TextView) itemView.findViewById(R.id.tv_order_all_name);
            money = (TextView) itemView.findViewById(R.id.tv_order_all_money);
            time = (TextView) itemView.findViewById(R.id.tv_order_all_time);
            orderNo = (TextView) itemView.findViewById(R.id.tv_order_all_num);
            state = (TextView) itemView.findViewById(R.id.tv_order_all_state);
        }
    }
}
