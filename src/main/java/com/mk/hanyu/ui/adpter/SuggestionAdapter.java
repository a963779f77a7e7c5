/*
 * Shows JianYi suggestion entries in the sousuo_list_item layout that the search list also uses,
 * with the content on one line and the date plus getAbackup3 on the other. Rows are recycled
 * through a holder kept in the tag.
 */
package com.mk.hanyu.ui.adpter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dt.hy.main.R;
import com.mk.hanyu.entity.JianYi;

import java.util.ArrayList;
import java.util.List;

/**
 * 建议本之类
 */
public class SuggestionAdapter extends BaseAdapter {
    List<JianYi> items = new ArrayList<>();
    Context context;

    public SuggestionAdapter(Context context, List<JianYi> items) {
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
        if (view == null){
            // This shares the search row layout, so the holder looks up the same view ids.
            view = inflater.inflate(R.layout.sousuo_list_item,null);
            SuggestionViewHolder viewHolder = new SuggestionViewHolder(view);
            view.setTag(viewHolder);
        }

        SuggestionViewHolder viewHolder = (SuggestionViewHolder) view.getTag();

        JianYi jianyi = (JianYi)getItem(i);
        viewHolder.contentView.setText(jianyi.getAcont());
        // The date and the getAbackup3 value are joined with one space, for example "d" and "v"
        // give "d v"; a null value appears as the text "null".
        viewHolder.timeView.setText(jianyi.getAdate()+" "+jianyi.getAbackup3());

        return view;
    }

    /**
     * Uses the tv_sousuo ids because the row layout is the search one.
     */
    public class SuggestionViewHolder{
        TextView contentView;
        TextView timeView;

        public SuggestionViewHolder(View view) {
            contentView=(TextView)view.findViewById(R.id.tv_sousuo_content);
            timeView=(TextView)view.findViewById(R.id.tv_sousuo_time);
        }
    }
}
