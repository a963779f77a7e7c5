/*
 * Feeds an AdapterView with suggestion records, one row each, showing four getter values of
 * EStateSuggest.ListBean. getView reuses a convert view when one is offered and reads its
 * ViewHolder back from the view tag. Only when none is passed in does it inflate a row and create
 * a new holder.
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
import com.mk.hanyu.entity.EStateSuggest;

import java.util.ArrayList;
import java.util.List;

public class EStateSuggestAdapter extends BaseAdapter {
    private List<EStateSuggest.ListBean> items = new ArrayList();

    private Context context;

    /**
     * The list is kept by reference, not copied; items must be non-null because getCount calls
     * size() on it directly.
     */
    public EStateSuggestAdapter(Context context, List<EStateSuggest.ListBean> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    public EStateSuggest.ListBean getItemBean(int position) {
        return items.get(position);
    }

    @Override
    public Object getItem(int position) {
        return getItemBean(position);
    }

    @Override
    public long getItemId(int position) {
        // Row ids are just positions, so they change when the list is reordered.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.es_suggest_item__layout, null);
            holder = new ViewHolder(convertView);
            // Storing the holder in the tag lets later reuse calls skip the four view lookups.
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Every field is set on each call so a reused row never shows a previous record's text.
        holder.tvEsSuggestName.setText(getItemBean(position).getJyry());
        holder.tvEsSuggestData.setText(getItemBean(position).getJyrq());
        holder.tvEsSuggestContent.setText(getItemBean(position).getJynr());
        holder.tvEsSuggestAddress.setText(getItemBean(position).getJydz());
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.tv_es_suggest_name)
        TextView tvEsSuggestName;
        @BindView(R.id.tv_es_suggest_data)
        TextView tvEsSuggestData;
        @BindView(R.id.tv_es_suggest_content)
        TextView tvEsSuggestContent;
        @BindView(R.id.tv_es_suggest_address)
        TextView tvEsSuggestAddress;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
