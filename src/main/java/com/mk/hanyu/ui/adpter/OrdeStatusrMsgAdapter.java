/*
 * Shows shop orders as cards, one per order, each with a nested vertical list of that order's
 * goods rendered by OrderStatusItemsAdapter. Binding a card fills in the summed goods count and
 * the total amount through formatted string resources. It then either shows a two-button bottom
 * bar, for orders whose status equals the literal tested in onBindViewHolder, or hides the bar.
 * The first button confirms in a dialog and passes the row and order id to the
 * OrderCancelListener. The second converts the order with buildGenerateOrders and starts
 * OrderSubmitAndPayctivity with it.
 */
package com.mk.hanyu.ui.adpter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.dt.hy.main.R;
import com.mk.hanyu.entity.GenerateOrders;
import com.mk.hanyu.entity.Order;
import com.mk.hanyu.ui.fragment4.shopOrder.OrderSubmitAndPayctivity;

import java.util.ArrayList;
import java.util.List;

public class OrdeStatusrMsgAdapter extends RecyclerView.Adapter<OrdeStatusrMsgAdapter.ViewHolder> {
    /**
     * The empty list is replaced by the constructor argument, which is kept as the same reference,
     * so getOrderList returns the caller's own list; a null argument makes getItemCount report 0.
     */
    private List<Order.OrderBean> orderList = new ArrayList<>();
    Context context;

    /**
     * Must be set through setCancelListener before any cancel is confirmed, because the dialog
     * callback calls it without a null check.
     */
    OrderCancelListener cancelListener;

    /**
     * pos is the adapter position read when the user confirms, and orderId is getDingdanid of the
     * order at that position.
     */
    public  interface OrderCancelListener{
        void cancelOrder(int pos,int orderId);
    }
    public OrdeStatusrMsgAdapter(List<Order.OrderBean> orderList, Context context) {
        this.orderList = orderList;
        this.context = context;
    }

    public void setCancelListener(OrderCancelListener cancelListener) {
        this.cancelListener = cancelListener;
    }

    public List<Order.OrderBean> getOrderList() {
        return orderList;
    }

    @NonNull
    @Override
    public OrdeStatusrMsgAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v= LayoutInflater.from(parent.getContext()).inflate(R.layout.order_status_item_layout,parent,false);
        return new ViewHolder(v);
    }

    /**
     * Adds up the count strings of all goods, e.g. counts "2" and "3" give 5; an empty list gives
     * 0, and each count must parse as a decimal int.
     */
    public int getGoodsCount(List<Order.OrderBean.GoodsBean> goods){
            int num = 0;
            for (int i =0;i<goods.size();i++){
                        num+=Integer.parseInt(goods.get(i).getCount());
            }
            return num;
    }
    @Override
    public void onBindViewHolder(final @NonNull OrdeStatusrMsgAdapter.ViewHolder holder, final int position) {
        String status = orderList.get(position).getOrderstatus();
        holder.mTvOrderStatusnum.setText(String.format(context.getString(R.string.order_total_shop),getGoodsCount(orderList.get(position).getGoods())));
        holder.mTvOrderStatusAllMoney.setText(String.format(context.getString(R.string.order_status_orderMoney),""+orderList.get(position).getAllMoney()));
        // A fresh layout manager and inner adapter are made on every bind, so a recycled card
        // never keeps the goods of the order it showed before.
        LinearLayoutManager layoutManager = new LinearLayoutManager(context,LinearLayoutManager.VERTICAL,false);
        holder.mRecyclerOrderStatusItems.setLayoutManager(layoutManager);
        // The inner adapter also receives the order number and time, which it repeats on each
        // goods row.
        OrderStatusItemsAdapter statusItemsAdapter = new OrderStatusItemsAdapter(orderList.get(position).getGoods(),context,orderList.get(position).getOrderno(),orderList.get(position).getOrdertime()); //传list
        holder.mRecyclerOrderStatusItems.setAdapter(statusItemsAdapter);
        // Only orders with this exact status get the bottom bar and its two click handlers; every
        // other status hides the bar.
        if ("未支付".equals(status)){
            // recycled holders may have had the bottom bar hidden
            holder.mLlOrderStatusBottom.setVisibility(View.VISIBLE);
            holder.mTvOrderStatusOne.setText("取消订单");
            // The handlers take the row from holder.getAdapterPosition when they fire rather than
            // from the position argument, which can be out of date after items are inserted or
            // removed.
            holder.mTvOrderStatusOne.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MaterialDialog deleteDialog = new MaterialDialog.Builder(context)
                            .content("确认要删除该订单吗?")
                            .cancelable(true)
                            .positiveText("确定")
                            .negativeText("取消")
                            .positiveColorRes(R.color.shop_car_delete_color)
                            .negativeColorRes(R.color.black_80)
                            .onPositive(new MaterialDialog.SingleButtonCallback() {
                                @Override
                                public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                    // The position is read when the user confirms, not when the
                                    // dialog opened, so a removal in between is accounted for;
                                    // NO_POSITION means the row is no longer in the adapter and
                                    // the confirm is ignored.
                                    int pos = holder.getAdapterPosition();
                                    if (pos == RecyclerView.NO_POSITION) return;
                                    cancelListener.cancelOrder(pos,orderList.get(pos).getDingdanid());
                                }
                            })
                            .onNegative(new MaterialDialog.SingleButtonCallback() {
                                @Override
                                public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                    dialog.dismiss();
                                }
                            })
                            .build();
                    deleteDialog.getWindow().setWindowAnimations(-1);
                    deleteDialog.show();
                }
            });
            holder.mTvOrderStatusTwo.setText("付款");
            holder.mTvOrderStatusTwo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int pos = holder.getAdapterPosition();
                    if (pos == RecyclerView.NO_POSITION) return;
                    Intent intent = new Intent(context, OrderSubmitAndPayctivity.class);
                    Bundle bundle = new Bundle();
                    // Both extras travel in one Bundle under the keys "which" and "generateOrder";
                    // the int 2 is autoboxed to an Integer, which is Serializable.
                    bundle.putSerializable("which",2);
                    bundle.putSerializable("generateOrder",buildGenerateOrders(orderList.get(pos)));
                    intent.putExtras(bundle);
                    context.startActivity(intent);
                }
            });
        }else {
            holder.mLlOrderStatusBottom.setVisibility(View.GONE);
        }
    }

    /**
     * 转换成订单实体订单
     * @param orderBean 订单实体
     * @return 返回生成订单实体类
     */
    public GenerateOrders buildGenerateOrders(Order.OrderBean orderBean){
        // Copies payment fields into a new GenerateOrders. APP_ID, MCH_ID, API_KEY and the zfbno
        // value go into the single ListBean. prepay_id and nonce_str go into a one-element list2.
        // Every wx value comes from the first wxno entry, so getWxno must hold at least one entry
        // or get(0) throws IndexOutOfBoundsException.
        GenerateOrders generateOrders = new GenerateOrders();
        GenerateOrders.ListBean listBean = new GenerateOrders.ListBean();
        List<GenerateOrders.List2Bean> list2 = new ArrayList<>();
        GenerateOrders.List2Bean wx = new GenerateOrders.List2Bean();
        listBean.setAPP_ID(orderBean.getWxno().get(0).getAPP_ID());
        listBean.setMCH_ID(orderBean.getWxno().get(0).getMCH_ID());
        listBean.setAPI_KEY(orderBean.getWxno().get(0).getAPI_KEY());
        listBean.setPayInfo(orderBean.getZfbno());
        wx.setPrepay_id(orderBean.getWxno().get(0).getPrepay_id());
        wx.setNonce_str(orderBean.getWxno().get(0).getNonce_str());

        generateOrders.setList(listBean);
        list2.add(wx);
        generateOrders.setList2(list2);
        return generateOrders;
    }
    @Override
    public int getItemCount() {
        // Guards against the null list the constructor may have stored.
        return orderList!=null ? orderList.size():0;
    }

    static
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_order_status_num)
        TextView mTvOrderStatusnum;
        @BindView(R.id.tv_order_status_allMoney)
        TextView mTvOrderStatusAllMoney;
        @BindView(R.id.recycler_order_status_items)
        RecyclerView mRecyclerOrderStatusItems;
        @BindView(R.id.tv_order_status_one)
        TextView mTvOrderStatusOne;
        @BindView(R.id.tv_order_status_two)
        TextView mTvOrderStatusTwo;
        @BindView(R.id.ll_order_status_bottom)
        LinearLayout mLlOrderStatusBottom;
        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this,view);
        }
    }
}
