/*
 * Shows WeiXiuMan entries as rows with a name plus getIndex and getMaximum values, using the
 * spinner_weixiuman layout. The list passed to the constructor is kept by reference. getView
 * inflates and fills a ViewHolder only when no row is recycled, and otherwise reads the holder
 * from the tag. It then sets all three texts on every call.
 */
package com.mk.hanyu.ui.adpter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dt.hy.main.R;
import com.mk.hanyu.entity.WeiXiuMan;

import java.util.ArrayList;
import java.util.List;

public class WeiXiuManAdapter extends BaseAdapter {
    private List<WeiXiuMan> weiXiuMen = new ArrayList<>();
    private Context context;

    public WeiXiuManAdapter(Context context, List<WeiXiuMan> weiXiuMen) {
        this.context = context;
        this.weiXiuMen = weiXiuMen;
    }

    @Override
    public int getCount() {
        return weiXiuMen.size();
    }

    @Override
    public Object getItem(int position) {
        return weiXiuMen.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            // With a null root, layout params on the root element of spinner_weixiuman are not
            // applied to the row.
            convertView = LayoutInflater.from(context).inflate(R.layout.spinner_weixiuman, null);
            holder = new ViewHolder();
            holder.nameView = (TextView) convertView.findViewById(R.id.tv_weixiuman_name);
            holder.hasView = (TextView) convertView.findViewById(R.id.tv_weixiuman_has);
            holder.maxView = (TextView) convertView.findViewById(R.id.tv_weixiuman_max);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // All three texts are written on every call, so a recycled row carries nothing from its
        // earlier item.
        holder.nameView.setText(weiXiuMen.get(position).getName());
        holder.hasView.setText(weiXiuMen.get(position).getIndex());
        holder.maxView.setText(weiXiuMen.get(position).getMaximum());

        return convertView;
    }

    public class ViewHolder {
        TextView nameView;
        TextView hasView;
        TextView maxView;
    }
}
