/*
 * Shows one card per payment record in a RecyclerView and reports taps to an ItemClickListener.
 * newUnitHolder inflates each row and registers the adapter itself as that row's click handler.
 * bindUnit fills the row's text fields from a ListBean and stores the row position as a tag.
 * onClick later reads that tag back to tell the listener which position was tapped. The record
 * list is supplied once at construction and may be null.
 */
package com.mk.hanyu.ui.adpter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dt.hy.main.R;
import com.mk.hanyu.entity.ChargeItemMsg.ListBean;

import java.util.ArrayList;
import java.util.List;

public class ChargeStatisUnitAdapter
        extends RecyclerView.Adapter
        implements View.OnClickListener {

    private List<ListBean> items = new ArrayList<>();
    private ItemClickListener listener;    //item点击事件
    private Context context;

    public ChargeStatisUnitAdapter(ItemClickListener listener, List<ListBean> items, Context context) {
        this.listener = listener;
        // Stores the caller's list, not a copy, replacing the empty default; null is accepted and
        // counted as empty.
        this.items = items;
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return newUnitHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindUnit((ViewHolder) holder, position);
    }

    public ViewHolder newUnitHolder(ViewGroup parent, int viewType) {
        ViewHolder unitHolder = new ChargeStatisUnitAdapter.ViewHolder(
                LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.charge_item_unit_msg_layout, parent, false));
        // One shared listener serves every row, so the tapped position has to come from the view's
        // tag, not from the holder.
        unitHolder.itemView.setOnClickListener(this);
        return unitHolder;
    }

    @Override
    public void onClick(View v) {
        // Taps are ignored while no listener is set.
        if (listener != null) {
            // The tag is cast to Integer and unboxed, so the clicked view must carry the Integer
            // position written during binding.
            listener.onItemClick(v, (Integer) v.getTag());
        }
    }

    public void bindUnit(ViewHolder holder, int position) {
        ListBean unitItem = items.get(position);
        holder.mTvChargeUnitItemFno.setText(unitItem.getFno());
        holder.mTvChargeUnitItemMoney.setText(unitItem.getCollections());
        holder.mTvChargeUnitItemManner.setText(unitItem.getManner());
        holder.mTvChargeUnitItemIncoice.setText(unitItem.getIncoice());

        holder.mTvChargeUnitItemFdate.setText(unitItem.getFdate());
        holder.mTvChargeUnitItemEdate.setText(unitItem.getEdate());
        holder.mTvChargeUnitItemJdate.setText(unitItem.getJfdate());

        holder.mTvChargeUnitItemSname.setText(unitItem.getSname());
        holder.mTvChargeUnitItemDef2.setText(unitItem.getDef2());
        // Joins ban, unit and rno with hyphens, so 3, 2 and 501 become "3-2-501"; a null part
        // appears as the text null.
        String address = unitItem.getBan() + "-" + unitItem.getUnit()
                + "-" + unitItem.getRno();
        holder.mTvChargeUnitItemAddress.setText(address);

        // Rewritten on every bind, so a recycled row carries its current position rather than the
        // one it first showed.
        holder.mChargeItemUnitMsgLayout.setTag(position);

    }

    @Override
    public int getItemCount() {
        // Null-safe; bindUnit is only reached for positions below this count.
        return items == null ? 0 : items.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_charge_unit_item_fno)
        TextView mTvChargeUnitItemFno;
        @BindView(R.id.tv_charge_unit_item_money)
        TextView mTvChargeUnitItemMoney;
        @BindView(R.id.tv_charge_unit_item_manner)
        TextView mTvChargeUnitItemManner;
        @BindView(R.id.tv_charge_unit_item_incoice)
        TextView mTvChargeUnitItemIncoice;

        @BindView(R.id.tv_charge_unit_item_fdate)
        TextView mTvChargeUnitItemFdate;
        @BindView(R.id.tv_charge_unit_item_edate)
        TextView mTvChargeUnitItemEdate;
        @BindView(R.id.tv_charge_unit_item_jdate)
        TextView mTvChargeUnitItemJdate;
        @BindView(R.id.tv_charge_unit_item_sname)
        TextView mTvChargeUnitItemSname;

        @BindView(R.id.tv_charge_unit_item_def2)
        TextView mTvChargeUnitItemDef2;

        @BindView(R.id.tv_charge_unit_item_address)
        TextView mTvChargeUnitItemAddress;
        @BindView(R.id.charge_item_unit_msg_layout)
        LinearLayout mChargeItemUnitMsgLayout;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    // 接口定义，当Item被点击的时候就会调用里面的方法
    public interface ItemClickListener {
        /**
         * Receives the tapped view and the position read from its tag.
         */
        public void onItemClick(View view, int position);
    }

}
