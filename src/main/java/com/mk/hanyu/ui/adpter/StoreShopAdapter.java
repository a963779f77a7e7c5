/*
 * Feeds a list-style view with store products, one row per StoreShop.ListBean showing a photo, the
 * remark as the name, a price and a sales figure. getView reuses a passed-in row when it has one,
 * taking the holder stored in its tag. Only when no row is passed in does it inflate and bind a
 * new one.
 */
package com.mk.hanyu.ui.adpter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.dt.hy.main.R;
import com.mk.hanyu.entity.StoreShop;

import java.util.ArrayList;
import java.util.List;

public class StoreShopAdapter extends BaseAdapter {
    Context context;
    List<StoreShop.ListBean> items = new ArrayList<>();

    @Override
    public Object getItem(int position) {
        return getBean(position);
    }

    public StoreShopAdapter(List<StoreShop.ListBean> items, Context context) {
        super();
        this.items = items;
        this.context = context;
    }

    @Override
    public int getCount() {
        // The list given to the constructor is kept, not copied, so this count follows the
        // caller's edits to it.
        return items.size();
    }

    public StoreShop.ListBean getBean(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position itself serves as the id, so ids shift when rows are added or removed above.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.store_shop_item_layout, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // A null or empty photo URL only clears the row's pending Glide load. The fixed image is set
        // instead, so a reused row does not keep the previous row's picture.
        if (!TextUtils.isEmpty(items.get(position).getPhtourl())) {
            Glide.with(context).load(items.get(position).getPhtourl())
                    .placeholder(R.drawable.photo2)
                    .error(R.drawable.photo2).into(holder.hotShopIv);
        } else {
            Glide.clear(holder.hotShopIv);
            holder.hotShopIv.setImageResource(R.drawable.photo2);
        }
        holder.tvNameHotShop.setText(items.get(position).getRemark());
        // The count view shows the price. Appending "" turns the value into text; if the getter
        // returned an int, passing it alone would pick the setText overload that reads it as a
        // string resource id.
        holder.tvCountHotShop.setText(items.get(position).getPrice() + "");
        holder.tvSaleHotShop.setText(items.get(position).getSales() + "");
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.hot_shop_iv)
        ImageView hotShopIv;
        @BindView(R.id.tv_name_hot_shop)
        TextView tvNameHotShop;
        @BindView(R.id.tv_sale_hot_shop)
        TextView tvSaleHotShop;
        @BindView(R.id.tv_count_hot_shop)
        TextView tvCountHotShop;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
