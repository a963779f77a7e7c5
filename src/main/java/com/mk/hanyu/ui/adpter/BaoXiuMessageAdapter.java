/*
 * Feeds a ListView with one row per BaoXiuMessage from the list given to the constructor. The
 * adapter keeps that list by reference, so clear() also empties the caller's list. getView
 * inflates a row only when none is recycled and caches its child views in a ViewHolder stored as
 * the row's tag. It then fills in the content, the time joined to getSpace1, a colour-coded state
 * and the pno label, and hides the icon when eid is absent.
 */
package com.mk.hanyu.ui.adpter;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.dt.hy.main.R;
import com.mk.hanyu.entity.BaoXiuMessage;

import java.util.ArrayList;
import java.util.List;

public class BaoXiuMessageAdapter extends BaseAdapter {

    Context context;

    /**
     * The constructor always replaces this empty list, so getCount and getItem work on the
     * caller's list.
     */
    List<BaoXiuMessage> items = new ArrayList<>();

    public BaoXiuMessageAdapter(Context context, List<BaoXiuMessage> items) {
        this.context = context;
        this.items = items;
    }

    /**
     * This does not call notifyDataSetChanged, so the caller must call it afterwards or the
     * ListView keeps drawing the old rows.
     */
    public void clear() {
        items.clear();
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
        // The id is the position, so ids are not stable when items are inserted or removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(context);
        ViewHolder holder = null;
        // A new row gets a holder here; a recycled row already carries one, and the next line
        // reads it back in both cases.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.listview_items, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }
        holder = (ViewHolder) convertView.getTag();
        BaoXiuMessage message = (BaoXiuMessage) getItem(position);

        Log.i("message", "message.getEid()" + position + "------" + message.getEid());

        // eid counts as absent when it is null, empty or the literal text "null". INVISIBLE rather
        // than GONE keeps the icon's space, so the text columns stay aligned.
        if (message.getEid() == null || "".equals(message.getEid()) || "null".equals(message.getEid())) {

            holder.iconView.setVisibility(View.INVISIBLE);
        } else
            holder.iconView.setVisibility(View.VISIBLE);
        holder.contentView.setText(message.getContent());
        holder.timeView.setText(message.getTime() + " " + message.getSpace1());

        // equals is called on state, so state must be non-null. Each branch sets both the colour
        // and the text, so a recycled row never keeps the previous item's colour. Any state
        // outside the three listed ones gets the orange resource.
        String state = message.getState();
        if (state.equals("已申请")) {
            holder.stateView.setTextColor(Color.RED);
            holder.stateView.setText(state);

        } else if (state.equals("已派工")) {
            holder.stateView.setTextColor(Color.BLUE);
            holder.stateView.setText(state);

        } else if (state.equals("已完工")) {
            holder.stateView.setTextColor(Color.GREEN);
            holder.stateView.setText(state);

        } else {
            holder.stateView.setTextColor(context.getResources().getColor(R.color.orange));
            holder.stateView.setText(state);
        }
        holder.pnoView.setText("单号:" + message.getPno());

        return convertView;
    }

    /**
     * Caches the five child views found once per inflated row, so binding a recycled row needs no
     * findViewById.
     */
    class ViewHolder {
        TextView contentView;
        TextView timeView;
        TextView stateView;
        TextView pnoView;
        ImageView iconView;

        public ViewHolder(View view) {
            contentView = (TextView) view.findViewById(R.id.tv_content);
            timeView = (TextView) view.findViewById(R.id.tv_time);
            stateView = (TextView) view.findViewById(R.id.tv_state);
            pnoView = (TextView) view.findViewById(R.id.tv_pno);
            iconView = (ImageView) view.findViewById(R.id.iv_listview_items);
        }
    }
}
