/*
 * Feeds a RecyclerView of nearby stores, one row per NearByStoreData.ListBean. Rows are inflated
 * from nearby_store_item_layout and bound by position: the logo is loaded with Glide, falling back
 * to the photo2 image, and the name, grade, distance and address texts are set. The list can be
 * replaced wholesale with setStores or emptied in place with clearStores.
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
import com.mk.hanyu.entity.NearByStoreData;
import com.mk.hanyu.view.RoundImageView;

import java.util.ArrayList;
import java.util.List;

public class NearByStoreAdapter extends RecyclerView.Adapter<NearByStoreAdapter.ViewHolder> {

    private List<NearByStoreData.ListBean> stores;
    LayoutInflater inflater;
    Context context;

    public NearByStoreAdapter(List<NearByStoreData.ListBean> stores, Context context) {
        this.stores = new ArrayList<>();
        this.stores = stores;
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    /**
     * Empties the very list object last passed in, which the caller may also hold, and sends no
     * change notification itself.
     */
    public void clearStores() {
        this.stores.clear();
    }

    /**
     * Keeps the caller's list by reference and redraws every row.
     */
    public void setStores(List<NearByStoreData.ListBean> stores) {
        this.stores = stores;
        notifyDataSetChanged();
    }

    //灵活设置ViewHolder
    public ViewHolder inflateViewHolder(ViewGroup parent, int viewType) {
        // Inflated against the parent but not attached, so the item layout's own layout params
        // take effect and RecyclerView adds the view itself.
        View view = inflater.inflate(R.layout.nearby_store_item_layout, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return inflateViewHolder(viewGroup, i);
    }

    //    有创建方法就有绑定方法，由Adapter完成对View的属性的设置
    public void bindStore(ViewHolder holder, int position) {
        NearByStoreData.ListBean store = stores.get(position);
        // An empty or null logo shows photo2 at once, replacing any load still pending on the row.
        if (TextUtils.isEmpty(store.getLogo())) {
            Glide.with(context).load(R.drawable.photo2).into(holder.mIvNearbyStoreItem);
            holder.mIvNearbyStoreItem.setImageResource(R.drawable.photo2);
        } else {
            Glide.with(context).load(store.getLogo()).error(R.drawable.photo2).placeholder
                (R.drawable.photo2).into(holder.mIvNearbyStoreItem);
        }
        // Every text is set on each bind, so a recycled row keeps nothing from its earlier store.
        holder.mTvNearbyStoreTag1.setText(store.getBroadGeading());
        holder.mTvNearbyStoreName.setText(store.getTradeName());
        // A non-empty value gets the unit appended, so "1.2" shows as "1.2Km". An empty or null
        // value clears the text so that a recycled row does not show the earlier store's distance.
        if (!TextUtils.isEmpty(store.getCstatus())) {
            holder.mTvNearbyStoreDistance.setText(store.getCstatus() + "Km");
        } else {
            holder.mTvNearbyStoreDistance.setText("");
        }
        holder.mTvNearbyStoreMsg.setText(store.getTraderAddress());
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {
        bindStore(viewHolder, position);
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows.
        return stores == null ? 0 : stores.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_nearby_store_item) RoundImageView mIvNearbyStoreItem;
        @BindView(R.id.tv_nearby_store_name) TextView mTvNearbyStoreName;
        @BindView(R.id.tv_nearby_store_distance) TextView mTvNearbyStoreDistance;
        @BindView(R.id.tv_nearby_store_tag1) TextView mTvNearbyStoreTag1;
        @BindView(R.id.tv_nearby_store_msg) TextView mTvNearbyStoreMsg;
        @BindView(R.id.shop_item_layout) LinearLayout mShopItemLayout;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
