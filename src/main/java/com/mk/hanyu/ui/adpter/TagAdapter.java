/*
 * Holds a growing list of tags and shows each one as a tag_item view, writing text only when the
 * item is a String. The list starts empty; addItems appends to it, replaceItems clears it and then
 * appends, and both cause a redraw.
 */
package com.mk.hanyu.ui.adpter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dt.hy.main.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 标签设配器，其中有当前添加的标签
 */
public class TagAdapter<T> extends BaseAdapter {
    /**
     * This is the adapter's own list, created empty and never replaced; callers' items are copied
     * into it, not kept by reference.
     */
    private final List<T> items;
    private final Context context;

    public TagAdapter(Context context) {
        this.context = context;
        this.items = new ArrayList<>();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView,ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // A new view is inflated on every call, and convertView is ignored.
        View view = inflater.inflate(R.layout.tag_item, null);
        TextView tagView = (TextView) view.findViewById(R.id.tv_tag);
        T item = items.get(position);
        // A non-String item leaves the layout's default text in place.
        if(item instanceof String){
            tagView.setText((String)item);
        }
        return view;
    }

    public void addItems(List<T> items){
        this.items.addAll(items);
        notifyDataSetChanged();
    }
    public void replaceItems(List<T> items){
        // Clearing first and then reusing addItems means each replace triggers only one
        // notifyDataSetChanged.
        this.items.clear();
        addItems(items);
    }
}
