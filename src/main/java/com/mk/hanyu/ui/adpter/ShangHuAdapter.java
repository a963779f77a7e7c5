/*
 * Shows ShangHu entries with a name, address, telephone, message and an icon image. getView
 * inflates kais_item_layout only when no row is recycled and fills a ViewHolder by hand, keeping
 * it in the view's tag for reuse. Only the first element of getIconUrl() is used. When that
 * element is empty, any Glide request on the ImageView is cleared and a bundled drawable is set;
 * otherwise Glide loads the URL with the same drawable as placeholder.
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

import com.bumptech.glide.Glide;
import com.dt.hy.main.R;
import com.mk.hanyu.entity.ShangHu;

import java.util.List;

public class ShangHuAdapter extends BaseAdapter {

    private Context context;
    private List<ShangHu> shangHus;

    public ShangHuAdapter(Context context, List<ShangHu> shangHus) {
        this.context = context;
        this.shangHus = shangHus;

    }

    @Override
    public int getCount() {
        return shangHus.size();
    }

    @Override
    public Object getItem(int position) {
        return shangHus.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        ViewHolder viewHolder = null;
        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.kais_item_layout, null);
            viewHolder = new ViewHolder();
            viewHolder.titleView = (TextView) convertView.findViewById(R.id.tv_title_kais);
            viewHolder.telephoneView = (TextView) convertView.findViewById(R.id.tv_telep_kais);
            viewHolder.addressView = (TextView) convertView.findViewById(R.id.tv_address_kais);
            viewHolder.contentView = (TextView) convertView.findViewById(R.id.tv_content_kais);
            viewHolder.iconView = (ImageView) convertView.findViewById(R.id.iv_pic_kais);

            convertView.setTag(viewHolder);
        } else
            viewHolder = (ViewHolder) convertView.getTag();


        // TextUtils.isEmpty treats null and "" alike. getIconUrl() must return an array with at
        // least one element, because index 0 is read directly. Glide.clear cancels a load started
        // for this recycled row's earlier item, so that load cannot finish later and replace the
        // default image.
        if (TextUtils.isEmpty(shangHus.get(position).getIconUrl()[0])) {
            Glide.clear(viewHolder.iconView);
            viewHolder.iconView.setImageResource(R.drawable.photo2);
        } else {
            // The placeholder replaces the previous item's picture at once while the new request
            // is pending.
            Glide.with(context)
                    .load(shangHus.get(position).getIconUrl()[0])
                    .placeholder(R.drawable.photo2)
                    .into(viewHolder.iconView);
        }


        // All four texts are written on every bind, so a recycled row shows nothing left over from
        // an earlier item.
        viewHolder.titleView.setText(shangHus.get(position).getName());
        viewHolder.addressView.setText(shangHus.get(position).getAddress());
        viewHolder.telephoneView.setText(shangHus.get(position).getTelephone());
        viewHolder.contentView.setText(shangHus.get(position).getMessage());


        return convertView;
    }

    public class ViewHolder {
        TextView titleView;
        TextView addressView;
        TextView telephoneView;
        TextView contentView;
        ImageView iconView;
    }
}
