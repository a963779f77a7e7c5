/*
 * Shows SouSuo search results in sousuo_list_item rows, each with a content line and a date line.
 * Rows are recycled with a SearchViewHolder kept in the tag, and the data is read from the
 * caller's list through getItem.
 */
package com.mk.hanyu.ui.adpter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dt.hy.main.R;
import com.mk.hanyu.entity.SouSuo;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索适配器
 */
public class SearchAdapter extends BaseAdapter {
    List<SouSuo> items = new ArrayList<>();
    Context context;

    public SearchAdapter(Context context, List<SouSuo> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int i) {
        return items.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // The row is inflated only when no recycled view is offered.
        if (view == null) {
            view = inflater.inflate(R.layout.sousuo_list_item,null);
            SearchViewHolder viewHolder = new SearchViewHolder(view);
            view.setTag(viewHolder);
        }
        SearchViewHolder viewHolder = (SearchViewHolder)view.getTag();

        // getItem returns Object, so this cast relies on the list holding SouSuo entries.
        SouSuo souSuo = (SouSuo)getItem(i);

            // The content line shows getCbackup5, and the time line below shows getCcdate.
            viewHolder.contentView.setText(souSuo.getCbackup5());

        viewHolder.timeView.setText(souSuo.getCcdate());

        return view;
    }

    public class SearchViewHolder{
        TextView contentView;
        TextView timeView;

        public SearchViewHolder(View view){
            contentView = (TextView)view.findViewById(R.id.tv_sousuo_content);
            timeView = (TextView)view.findViewById(R.id.tv_sousuo_time);
        }
    }
}
