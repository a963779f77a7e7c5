/*
 * Shows a list of shops in a RecyclerView, one inflated shop_item_layout row per Shop.ShopBean,
 * with logo, name, distance, two category tags and address. onCreateViewHolder inflates each row
 * and registers the adapter as its click listener. onBindViewHolder fills the row from the bean at
 * that position and stores the position as a tag. onClick reads an Integer tag back from the
 * clicked view and forwards it to the ItemClickListener. The list given to the constructor is kept
 * by reference.
 */
package com.mk.hanyu.ui.adpter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.dt.hy.main.R;
import com.mk.hanyu.entity.Shop;
import com.mk.hanyu.view.RoundImageView;

import java.util.ArrayList;
import java.util.List;

public class ShopAdapter extends RecyclerView.Adapter<ShopAdapter.ViewHolder> implements View.OnClickListener {

    private List<Shop.ShopBean> shopList = new ArrayList<>();
    Context context;
    LayoutInflater inflater;
    private ItemClickListener itemClickListener = null;

    /**
     * Replaces the ArrayList initializer with the caller's list. A null list is allowed, and
     * getItemCount then reports zero rows.
     */
    public ShopAdapter(List<Shop.ShopBean> shopList, Context context) {
        this.shopList = shopList;
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.shop_item_layout, parent, false);
        view.setOnClickListener(this);
        return new ViewHolder(view);
    }

    /**
     * Clicks are dropped while no listener has been set.
     */
    @Override
    public void onClick(View v) {
        if (itemClickListener != null)
            itemClickListener.onItemClick(v, (Integer) v.getTag());
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Shop.ShopBean shopBean = shopList.get(position);
        // A null or empty logo shows photo2 at once, clearing any load still pending on the row.
        if (TextUtils.isEmpty(shopBean.getLogo())) {
            Glide.clear(holder.mIvShopItem);
            holder.mIvShopItem.setImageResource(R.drawable.photo2);
        } else {
            // Glide shows photo2 while the logo loads and also when the load fails.
            Glide.with(context).load(shopBean.getLogo()).error(R.drawable.photo2).placeholder(R.drawable.photo2).into(holder.mIvShopItem);
        }

        holder.mTvShopTag1.setText(shopBean.getBroadGeading());
        // Tag2 is hidden rather than emptied when the subdivision is blank. Visibility is set in
        // both branches because a recycled row keeps whatever state it had last.
        if (!TextUtils.isEmpty(shopBean.getSubdivision())) {
            holder.mTvShopTag2.setVisibility(View.VISIBLE);
            holder.mTvShopTag2.setText(shopBean.getSubdivision());
        } else {
            holder.mTvShopTag2.setVisibility(View.GONE);
        }
        holder.mTvShopName.setText(shopBean.getTradeName());
        // The cstatus value is shown as the distance with Km appended; for example, 2.5 is shown
        // as 2.5Km.
        holder.mTvShopDistance.setText(shopBean.getCstatus() + "Km");
        holder.mTvShopMsg.setText(shopBean.getTraderAddress());
        // This position is what a click on this view reports to onItemClick.
        holder.mShopItemLayout.setTag(position);
    }

    @Override
    public int getItemCount() {
        return shopList == null ? 0 : shopList.size();
    }

    public interface ItemClickListener {
        public void onItemClick(View view, int position);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_shop_item)
        RoundImageView mIvShopItem;
        @BindView(R.id.tv_shop_name)
        TextView       mTvShopName;
        @BindView(R.id.tv_shop_distance)
        TextView       mTvShopDistance;
        @BindView(R.id.tv_shop_tag1)
        TextView       mTvShopTag1;
        @BindView(R.id.tv_shop_tag2)
        TextView       mTvShopTag2;
        @BindView(R.id.tv_shop_msg)
        TextView       mTvShopMsg;
        @BindView(R.id.shop_item_layout)
        LinearLayout   mShopItemLayout;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
