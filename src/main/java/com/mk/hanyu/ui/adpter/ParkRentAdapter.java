/*
 * Supplies rows to an AdapterView for a list of parking spaces, each row showing the first image
 * of a park plus its name, number, size and type. getView inflates a row only when no recycled
 * view is passed in, and keeps its ViewHolder in the view's tag. It then rebinds every field, so a
 * recycled row shows only the current park. Item ids are simply positions.
 */
package com.mk.hanyu.ui.adpter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.dt.hy.main.R;
import com.mk.hanyu.entity.Park;
import com.mk.hanyu.view.RoundImageView;

import java.util.ArrayList;
import java.util.List;

public class ParkRentAdapter extends BaseAdapter {
    /**
     * Replaced by the constructor list, which getCount reads without a null check, so the list
     * must be non-null.
     */
    private List<Park> parks = new ArrayList<>();
    private Context context;
    private LayoutInflater inflater;

    public ParkRentAdapter(Context context, List<Park> parks) {
        this.context = context;
        this.parks = parks;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return parks.size();
    }

    public Park getPark(int position) {
        return parks.get(position);
    }

    @Override
    public Object getItem(int position) {
        return  getPark(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        ViewHolder holder;
        if (view == null) {
            // With a null parent, the root layout_ attributes of park_rent_item are not applied
            // from any parent.
            view = inflater.inflate(R.layout.park_rent_item, null);
            holder = new ViewHolder(view);
            view.setTag(holder);//View隐藏一个tag，供ViewHolder对象的存取
        } else { //有缓存的话，则直接获取ViewHolder实例即可
            holder = (ViewHolder) view.getTag();
        }
        // An empty url list or an empty first url clears any pending Glide load on the reused view
        // and shows photo2. Otherwise the first url loads, with photo2 as placeholder and error
        // image. getUrls itself must not be null.
        if(getPark(position).getUrls().size()<=0){
            Glide.clear(holder.ivParkRentItem);
            holder.ivParkRentItem.setImageResource(R.drawable.photo2);
        }else if(TextUtils.isEmpty(getPark(position).getUrls().get(0))){
            Glide.clear(holder.ivParkRentItem);
            holder.ivParkRentItem.setImageResource(R.drawable.photo2);
        }else {
            Glide.with(context).load(getPark(position).getUrls().get(0)).error(R.drawable.photo2).placeholder(R.drawable.photo2).into(holder.ivParkRentItem);
        }

        // All four texts are set on every call so recycled rows do not keep an earlier park's
        // values.
        holder.tvParkRentItemName.setText(getPark(position).getName());
        holder.tvParkRentItemNumber.setText(getPark(position).getNumber());
        holder.tvParkRentItemSize.setText(getPark(position).getSize());
        holder.tvParkRentItemType.setText(getPark(position).getType());
        return view;
    }

    /**
     * A plain holder object stored in the row's tag rather than a RecyclerView holder; its fields
     * are filled by ButterKnife.bind in the constructor.
     */
    static class ViewHolder {
        @BindView(R.id.iv_park_rent_item)
        RoundImageView ivParkRentItem;
        @BindView(R.id.tv_park_rent_item_name)
        TextView tvParkRentItemName;
        @BindView(R.id.tv_park_rent_item_type)
        TextView tvParkRentItemType;
        @BindView(R.id.tv_park_rent_item_number)
        TextView tvParkRentItemNumber;
        @BindView(R.id.tv_park_rent_item_size)
        TextView tvParkRentItemSize;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
