/*
 * Shows paid fee items as read-only payed_item rows, with the name, the receivables amount after a
 * yuan sign, and the start and end dates from each PayMessage. It holds the caller's list and
 * reads it by position on each bind, with no listeners or selection state.
 */
package com.mk.hanyu.ui.adpter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dt.hy.main.R;
import com.mk.hanyu.entity.PayMessage;

import java.util.ArrayList;
import java.util.List;

public class PayedAdapter extends BaseAdapter {
    private List<PayMessage>items = new ArrayList<>();
    private Context context;

    @Override
    public Object getItem(int position) {
        return getPayMessage(position);
    }

    public PayedAdapter(Context context,List<PayMessage> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    public PayMessage getPayMessage(int position){
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // A view and holder are created only when no recycled view is offered; the holder is then
        // read back from the tag, so both paths share the binding below.
        if(convertView == null){
            convertView =inflater.inflate(R.layout.payed_item,null);
            PayedViewHolder viewHolder = new PayedViewHolder(convertView);
            convertView.setTag(viewHolder);
        }
        PayedViewHolder viewHolder = (PayedViewHolder)convertView.getTag();
        PayMessage payMessage = getPayMessage(position);
        // Each bound item's name is logged under the "message" tag on every bind.
        Log.i("message","payMessage.getInname()"+payMessage.getInname());
        // Each text view is filled only when payed_item provides it; a missing one is skipped.
        if(viewHolder.nameView != null){
            viewHolder.nameView.setText(payMessage.getInname());
        }
        if(viewHolder.priceView!= null){
            // For example, receivables "35" is shown as "￥35".
            viewHolder.priceView.setText("￥"+payMessage.getReceivables());
        }
        if(viewHolder.startTimeView != null){
            viewHolder.startTimeView.setText(payMessage.getFdate());
        }
        if(viewHolder.endTimeView != null){
            viewHolder.endTimeView.setText(payMessage.getEdate());
        }
        return convertView;
    }
    /**
     * Caches the four text views, which are looked up once per inflated row.
     */
    public class PayedViewHolder{
        TextView nameView;
        TextView priceView;
        TextView startTimeView;
        TextView endTimeView;

        public PayedViewHolder(View view){
            nameView = (TextView)view.findViewById(R.id.tv_payed_name);
            priceView = (TextView)view.findViewById(R.id.tv_payed_goods_price);
            startTimeView = (TextView)view.findViewById(R.id.tv_payed_starttime);
            endTimeView = (TextView)view.findViewById(R.id.tv_payed_end_time);
        }
    }
}
