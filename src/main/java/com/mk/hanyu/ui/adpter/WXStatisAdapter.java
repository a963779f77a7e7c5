/*
 * Feeds a list-style view with statistics rows, each showing an area name and a count from a
 * WXStatistics.ListBean. One LayoutInflater is taken from the context in the constructor and
 * reused for every new row. getView reuses a passed-in row with the holder kept in its tag.
 */
package com.mk.hanyu.ui.adpter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dt.hy.main.R;
import com.mk.hanyu.entity.WXStatistics;

import java.util.ArrayList;
import java.util.List;

public class WXStatisAdapter extends BaseAdapter {
    private List<WXStatistics.ListBean> items = new ArrayList<>();
    Context context;
    LayoutInflater inflater;


    @Override
    public Object getItem(int position) {
        return getBean(position);
    }

    public WXStatisAdapter(Context context, List<WXStatistics.ListBean> items) {
        super();
        this.context = context;
        this.items = items;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // The list given to the constructor is kept, not copied, so the count follows the caller's
        // edits to it.
        return items.size();
    }

    public WXStatistics.ListBean getBean(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            // Inflating with a null root returns the row unattached; storing the holder in its tag
            // lets a reused row skip the id lookups.
            convertView = inflater.inflate(R.layout.wx_statis_item_layout, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        WXStatistics.ListBean item = items.get(position);
        holder.mTvWxStatisItemUnit.setText(item.getAreaName());
        holder.mTvWxStatisItemCount.setText(item.getCount());
        return convertView;
    }


    static class ViewHolder {
        @BindView(R.id.tv_wx_statis_item_unit)
        TextView mTvWxStatisItemUnit;
        @BindView(R.id.tv_wx_statis_item_count)
        TextView mTvWxStatisItemCount;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
