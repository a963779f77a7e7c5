/*
 * Lists hot-shop products in a RecyclerView, one row per HotShop.ListBean with the first image,
 * the name, the price and the sales count. It inflates the same row layout as StoreShopAdapter but
 * reads its fields from HotShop beans. Each bind either loads the picture through Glide or falls
 * back to a fixed drawable.
 */
package com.mk.hanyu.ui.adpter;

import android.content.Context;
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
import com.mk.hanyu.entity.HotShop;

import java.util.ArrayList;
import java.util.List;

public class StoreShopsAdapter extends RecyclerView.Adapter<StoreShopsAdapter.ViewHolder> {
    Context context;
    List<HotShop.ListBean> items = new ArrayList<>();

    public StoreShopsAdapter(List<HotShop.ListBean> items, Context context) {
        this.items = items;
        this.context = context;
    }

    @Override
    public StoreShopsAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateViewHolder(parent, viewType);
    }

    public ViewHolder inflateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with the parent but without attaching gives the row the RecyclerView's layout
        // params; the RecyclerView adds the row itself.
        View rootView = LayoutInflater.from(context).inflate(R.layout.store_shop_item_layout, parent, false);
        ViewHolder viewHolder = new ViewHolder(rootView);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(StoreShopsAdapter.ViewHolder holder, int position) {
        fillViewHolder(holder, position);
    }

    public void fillViewHolder(final ViewHolder holder, int position) {
        // space1 holds comma-separated image URLs, and only the first is loaded; for "a.jpg,b.jpg"
        // that is a.jpg.
        if (!TextUtils.isEmpty(items.get(position).getSpace1())) {
            Glide.with(context).load(items.get(position).getSpace1().split(",")[0])
                    .placeholder(R.drawable.photo2)
                    .error(R.drawable.photo2).into(holder.hotShopIv);
        } else {
            // With no URL, clearing the view cancels any load still running for this holder's
            // previous item, and the fixed image replaces that item's picture.
            Glide.clear(holder.hotShopIv);
            holder.hotShopIv.setImageResource(R.drawable.photo2);
        }
        holder.tvNameHotShop.setText(items.get(position).getSp_name());
        // The count view shows the price; appending "" makes both numbers text, so setText never
        // reads them as resource ids.
        holder.tvCountHotShop.setText(items.get(position).getSp_price() + "");
        holder.tvSaleHotShop.setText(items.get(position).getSp_sales() + "");
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.hot_shop_iv)
        ImageView hotShopIv;
        @BindView(R.id.tv_name_hot_shop)
        TextView tvNameHotShop;
        @BindView(R.id.tv_sale_hot_shop)
        TextView tvSaleHotShop;
        @BindView(R.id.tv_count_hot_shop)
        TextView tvCountHotShop;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
