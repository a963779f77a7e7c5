/*
 * Shows every fee item in payed_all_item rows, with the name, amount, dates and a status label
 * taken from getFmark. It keeps the caller's list, reads it by position, and has no click
 * handling. Binding follows the same steps as the other fee lists (reuse or inflate a row, then
 * fill it) and adds the status column.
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

public class PayedAllAdapter extends BaseAdapter {
    private List<PayMessage>items = new ArrayList<>();
    private Context context;

    @Override
    public Object getItem(int position) {
        return getPayMessage(position);
    }

    public PayedAllAdapter(Context context,List<PayMessage> items) {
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
        // A fresh row gets its holder stored in the tag, and recycled rows reuse that holder.
        if(convertView == null){
            convertView =inflater.inflate(R.layout.payed_all_item,null);
            PayedAllViewHolder viewHolder = new PayedAllViewHolder(convertView);
            convertView.setTag(viewHolder);
        }
        PayedAllViewHolder viewHolder = (PayedAllViewHolder)convertView.getTag();
        PayMessage payMessage = getPayMessage(position);
        Log.i("message","payMessage.getInname()"+payMessage.getInname());
        // Each text view is filled only when the layout provides it.
        if(viewHolder.nameView != null){
            viewHolder.nameView.setText(payMessage.getInname());
        }
        if(viewHolder.priceView!= null){
            // For example, receivables "80" is shown as "￥80".
            viewHolder.priceView.setText("￥"+payMessage.getReceivables());
        }
        if(viewHolder.startTimeView != null){
            viewHolder.startTimeView.setText(payMessage.getFdate());
        }
        if(viewHolder.endTimeView != null){
            viewHolder.endTimeView.setText(payMessage.getEdate());
        }
        // The mark maps to a label: "a" gives "未缴", "b" gives "已缴", and any other value gives
        // "未知状态"; equals is called on getFmark, so it must not be null here.
        if(viewHolder.statusView!=null){
            if(payMessage.getFmark().equals("a")){
                viewHolder.statusView.setText("未缴");
            }else if (payMessage.getFmark().equals("b")){
                viewHolder.statusView.setText("已缴");
            }else{
                viewHolder.statusView.setText("未知状态");
            }
        }
        return convertView;
    }
    /**
     * Holds the five text views found once per inflated row, including the status view.
     */
    public class PayedAllViewHolder{
        TextView nameView;
        TextView priceView;
        TextView startTimeView;
        TextView endTimeView;
        TextView statusView;

        public PayedAllViewHolder(View view){
            nameView = (TextView)view.findViewById(R.id.tv_payed_all_name);
            priceView = (TextView)view.findViewById(R.id.tv_payed_all_goods_price);
            startTimeView = (TextView)view.findViewById(R.id.tv_payed_all_starttime);
            endTimeView = (TextView)view.findViewById(R.id.tv_payed_all_end_time);
            statusView = (TextView)view.findViewById(R.id.tv_item_all_status);
        }
    }
}
