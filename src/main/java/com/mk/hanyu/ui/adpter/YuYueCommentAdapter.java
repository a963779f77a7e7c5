/*
 * Shows YuYuePL comments as rows with the commenter's uname, the content and the time. Only a
 * LayoutInflater built from the context is kept, not the context itself, and the comment list is
 * held by reference. getView inflates pinglun_item and fills a ViewHolder by hand only for new
 * rows. Recycled rows reuse the holder from the tag, and all three texts are rewritten on every
 * call.
 */
package com.mk.hanyu.ui.adpter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dt.hy.main.R;
import com.mk.hanyu.entity.YuYuePL;

import java.util.ArrayList;
import java.util.List;

public class YuYueCommentAdapter extends BaseAdapter {

    private List<YuYuePL> comments = new ArrayList<>();
    private LayoutInflater inflater;

    public YuYueCommentAdapter(Context context, List<YuYuePL> comments) {
        this.comments = comments;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return comments.size();
    }

    @Override
    public Object getItem(int position) {
        return comments.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        if (convertView == null) {
            // With a null root, layout params on the root element of pinglun_item are not applied
            // to the row.
            convertView = inflater.inflate(R.layout.pinglun_item, null);

            viewHolder = new ViewHolder();
            viewHolder.nameView = (TextView) convertView.findViewById(R.id.tv_bianm_pingl_name);
            viewHolder.contentView = (TextView) convertView.findViewById(R.id.tv_bianm_pingl_content);
            viewHolder.timeView = (TextView) convertView.findViewById(R.id.tv_bianm_pingl_time);

            convertView.setTag(viewHolder);
        } else
            viewHolder = (ViewHolder) convertView.getTag();

        // Every field is set on each bind, so reused rows never show an earlier comment's text.
        viewHolder.nameView.setText(comments.get(position).getUname());
        viewHolder.contentView.setText(comments.get(position).getContent());
        viewHolder.timeView.setText(comments.get(position).getTime());

        return convertView;
    }

    public class ViewHolder {
        TextView nameView;
        TextView contentView;
        TextView timeView;
    }
}
