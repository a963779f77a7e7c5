/*
 * Lists FangCan entries as numbered rows and joins iname, fname, unit, rfloor and rno with hyphens
 * into one address line. On each getView the adapter reads "roomid" from the "setting"
 * SharedPreferences. It paints the row's image red when the entry's roomid matches and transparent
 * otherwise, so the highlight follows the stored value on the next redraw. getItem and getView
 * both reach the list through getFangCan.
 */
package com.mk.hanyu.ui.adpter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.dt.hy.main.R;
import com.mk.hanyu.entity.FangCan;

import java.util.ArrayList;
import java.util.List;

public class FangCanAdapter extends BaseAdapter {
    Context context;
    List<FangCan> fangCans = new ArrayList<>();

    @Override
    public Object getItem(int position) {
        return getFangCan(position);
    }

    public FangCanAdapter(Context context, List<FangCan> fangCans) {
        this.context = context;
        this.fangCans = fangCans;
    }

    @Override
    public int getCount() {
        return fangCans.size();
    }

    public FangCan getFangCan(int position) {
        return fangCans.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(context);
        ViewHolder holder = null;
        if (convertView == null) {
            // With a null root, any layout params declared on the root element of changefang_items
            // are not applied to the row.
            convertView = inflater.inflate(R.layout.changefang_items, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }
        holder = (ViewHolder) convertView.getTag();
        FangCan fangCan = getFangCan(position);
        // The label is the fixed prefix followed by position + 1, so position 0 shows the prefix
        // and 1.
        holder.idView.setText("房产" + (position + 1));

        // The preference is read on every bind, not cached, so a changed roomid takes effect when
        // rows are next bound.
        String roomid = context.getSharedPreferences("setting", Context.MODE_PRIVATE).getString("roomid", "");

        // getRoomid must be non-null. Both branches set a background, which clears the highlight
        // from a recycled row that was last used for the matching entry.
        if (fangCan.getRoomid().equals(roomid)) {
            holder.imageView.setBackgroundColor(Color.RED);
        } else {
            holder.imageView.setBackgroundColor(Color.TRANSPARENT);
        }
        holder.addressView.setText(fangCan.getIname() + "-" + fangCan.getFname() + "-" + fangCan.getUnit() + "-" + fangCan.getRfloor() + "-" + fangCan.getRno());

        return convertView;
    }

    public class ViewHolder {
        TextView idView;
        TextView addressView;
        ImageView imageView;

        public ViewHolder(View view) {
            idView = (TextView) view.findViewById(R.id.tv_changefang_id);
            addressView = (TextView) view.findViewById(R.id.tv_changefang_address);
            imageView = (ImageView) view.findViewById(R.id.imageView_changefang);
        }
    }
}
