/*
 * Lists the goods of one order as rows inside an order card, each row showing the first image of
 * the goods, its remark, price and count. Every row also shows the order number and order time.
 * The constructor stores the goods list and both order strings, and onBindViewHolder formats them
 * through string resources for each position. A null goods list yields no rows.
 */
package com.mk.hanyu.ui.adpter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.dt.hy.main.R;
import com.mk.hanyu.entity.Order;

import java.util.ArrayList;
import java.util.List;

public class OrderStatusItemsAdapter extends RecyclerView.Adapter<OrderStatusItemsAdapter.ViewHolder> {
    /**
     * Replaced by the constructor argument, which may be null; getItemCount turns that into 0
     * rows.
     */
    private List<Order.OrderBean.GoodsBean> goods = new ArrayList<>();
    private Context context;
    /**
     * orderNo and orderTime are the same for every row and are fixed when the adapter is created,
     * which the outer card does on each of its binds.
     */
    private String orderNo;
    private String orderTime;

    public OrderStatusItemsAdapter(List<Order.OrderBean.GoodsBean> goods, Context context,String orderNo,String orderTime) {
        this.goods = goods;
        this.context = context;
        this.orderNo = orderNo;
        this.orderTime = orderTime;
    }

    @NonNull
    @Override
    public OrderStatusItemsAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View v= LayoutInflater.from(parent.getContext()).inflate(R.layout.order_status_items2_layout,parent,false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull OrderStatusItemsAdapter.ViewHolder holder, int position) {
        // space1 holds comma-separated image urls and only the first is loaded, e.g. "a.jpg,b.jpg"
        // loads "a.jpg". When space1 is null or empty, any pending load is cleared and photo2 shown.
        if (!TextUtils.isEmpty(goods.get(position).getSpace1())) {
            String[] url = goods.get(position).getSpace1().split(",");

            // photo2 is shown while the image loads and again if the load fails, so a reused row
            // never keeps the previous row's picture.
            Glide.with(context).load(url[0]).placeholder(R.drawable.photo2).error(R.drawable.photo2).into(holder.mIvOrderStatusPic);
        } else {
            Glide.clear(holder.mIvOrderStatusPic);
            holder.mIvOrderStatusPic.setImageResource(R.drawable.photo2);
        }

        // Text fields are all rewritten on every bind, so recycled rows show only the current
        // goods.
        holder.mTvOrderStatusName.setText(goods.get(position).getRemark());
        holder.mTvOrderStatusDesc.setText(String.format(context.getString(R.string.good_order_no),orderNo));
        holder.mTvOrderStatusPrice.setText(String.format(context.getString(R.string.price),goods.get(position).getPrice()));
        holder.mTvOrderStatusCount.setText(String.format(context.getString(R.string.good_count),goods.get(position).getCount()));
        holder.mTvOrderStatusTime.setText(String.format(context.getString(R.string.good_order_time),orderTime));
    }

    @Override
    public int getItemCount() {
        // Null-safe count, since the constructor may have stored a null list.
        return goods!=null ? goods.size():0;
    }

    static
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_order_status_pic)
        ImageView mIvOrderStatusPic;
        @BindView(R.id.tv_order_status_name)
        TextView mTvOrderStatusName;
        @BindView(R.id.tv_order_status_desc)
        TextView mTvOrderStatusDesc;
        @BindView(R.id.tv_order_status_price)
        TextView mTvOrderStatusPrice;
        @BindView(R.id.tv_order_status_count)
        TextView mTvOrderStatusCount;
        @BindView(R.id.tv_order_status_time)
        TextView mTvOrderStatusTime;
        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this,view);
        }
    }
}
