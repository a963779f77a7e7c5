/*
 * Turns a list of OrderMsg entries into rows for a list widget, one row per order, each built from
 * R.layout.item. getView inflates a new row only when no recycled view is passed in. It keeps the
 * row's four TextViews in an OrderViewHolder stored as the view's tag, then refills them from the
 * order at that position. The list is stored as given, not copied, so the count and contents
 * follow the caller's list.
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

public class OrderAdapter extends BaseAdapter {

    private Context context;
    private List<OrderMsg> orders;
    private LayoutInflater inflater;

    public OrderAdapter(Context context, List<OrderMsg> orders) {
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
        // The row id is just the position, so ids are not stable once the list changes order.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        OrderViewHolder orderViewHolder = null;
        // A recycled row already carries its holder as a tag, so findViewById runs only once per
        // inflated row.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item, null);
            orderViewHolder = new OrderViewHolder(convertView);
            convertView.setTag(orderViewHolder);
        } else {
            orderViewHolder = (OrderViewHolder) convertView.getTag();
        }
        // All four fields are rewritten on every call, so a recycled row never keeps text from the
        // order it showed before.
        OrderMsg orderMsg = orders.get(position);
        orderViewHolder.name.setText(orderMsg.getOrderName());
        orderViewHolder.money.setText("￥" + orderMsg.getYs());
        orderViewHolder.time.setText(orderMsg.getOrderTime());
        orderViewHolder.orderNo.setText("订单号:" + orderMsg.getOrderNo());
        return convertView;
    }

    /**
     * Holds the row's views so they can be reused. Each one must exist in R.layout.item under the
     * ids used here.
     */
    class OrderViewHolder {

        TextView name, money, time, orderNo;

        public OrderViewHolder(View itemView) {
            name = (TextView) itemView.findViewById(R.id.tv_order_name);
            money = (TextView) itemView.findViewById(R.id.tv_order_money);
            time = (TextView) itemView.findViewById(R.id.tv_order_time);
            orderNo = (TextView) itemView.findViewById(R.id.tv_order_num);
        }
    }
}
