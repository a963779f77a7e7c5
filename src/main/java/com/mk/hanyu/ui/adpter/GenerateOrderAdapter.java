/*
 * Shows the entries of an order being generated, one row per ShopCarEntity, each with an image
 * loaded through Glide and four text values. Price and count text go through format strings from
 * resources, and the description gets a fixed prefix before getSremark(). The list is held by
 * reference, so changes to it appear only after the adapter is notified.
 */
package com.mk.hanyu.ui.adpter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.dt.hy.main.R;
import com.mk.hanyu.entity.ShopCarEntity;

import java.util.ArrayList;
import java.util.List;

public class GenerateOrderAdapter extends RecyclerView.Adapter<GenerateOrderAdapter.ViewHolder> {
    private List<ShopCarEntity> items = new ArrayList<>();
    private Context context;

    /**
     * A null list is allowed: getItemCount then reports zero rows, so bindItemHolder is never
     * reached.
     */
    public GenerateOrderAdapter(List<ShopCarEntity> items, Context context) {
        this.items = items;
        this.context = context;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {


        return createItemHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {


        bindItemHolder(holder, position);
    }

    public ViewHolder createItemHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.generate_order_shop_layout, parent, false);

        return new ViewHolder(v);
    }

    /**
     * Reads the entity once and sets every view each time, so recycled rows never keep another
     * product's text.
     */
    public void bindItemHolder(ViewHolder holder, int pos) {
        ShopCarEntity shopCarEntity = items.get(pos);
        // A null or empty image URL loads no image; the row shows the placeholder instead.
        if (!TextUtils.isEmpty(shopCarEntity.getSpace1())) {
            Glide.with(context).load(shopCarEntity.getSpace1()).placeholder(R.drawable.photo2).
                    error(R.drawable.photo2).into(holder.mIvGenerateOrderItem);
        } else {
            // Still issuing a Glide request with a null model replaces any image a recycled holder
            // showed for an earlier row, rather than leaving it in place.
            Glide.with(context).load((String) null).placeholder(R.drawable.photo2).
                    error(R.drawable.photo2).into(holder.mIvGenerateOrderItem);
        }
        holder.mTvGenerateOrderItemName.setText(shopCarEntity.getRemark());
        holder.mTvGenerateOrderItemDesc.setText("已选择：" + shopCarEntity.getSremark());
        // String.format fills the resource string's placeholder with getPrice(); the placeholder
        // must accept that value's type or formatting throws.
        holder.mTvGenerateOrderItemPrice.setText(String.format(context.getString(R.string.price), shopCarEntity.getPrice()));
        // Same pattern for the quantity, using the good_count string and getSsize().
        holder.mTvGenerateOrderItemCount.setText(String.format(context.getString(R.string.good_count), shopCarEntity.getSsize()));

    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_generate_order_item)
        ImageView mIvGenerateOrderItem;
        @BindView(R.id.tv_generate_order_item_name)
        TextView mTvGenerateOrderItemName;
        @BindView(R.id.tv_generate_order_item_desc)
        TextView mTvGenerateOrderItemDesc;
        @BindView(R.id.tv_generate_order_item_price)
        TextView mTvGenerateOrderItemPrice;
        @BindView(R.id.tv_generate_order_item_count)
        TextView mTvGenerateOrderItemCount;
        @BindView(R.id.ll_generate_order_item_normal)
        LinearLayout mLlGenerateOrderItemNormal;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
