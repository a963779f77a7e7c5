/*
 * Lists unpaid fee items from PayMessage entries in pay_item rows, each with a checkbox tied to
 * the entry's ischecked flag. The selection changes in two ways: tapping the checkbox, handled by
 * CheckChangeListener, or tapping the whole row, which flips the flag and redraws. Either way the
 * whole list goes to the SelectionListener, so the caller can recompute from every checked entry.
 * The adapter holds the caller's list reference, so flags set here are visible to the caller.
 */
package com.mk.hanyu.ui.adpter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dt.hy.main.R;
import com.mk.hanyu.entity.PayMessage;

import java.util.ArrayList;
import java.util.List;

/**
 * 待缴费费用项目的设配器
 */
public class PayListAdapter extends BaseAdapter {
    private List<PayMessage> items = new ArrayList<>();
    private Context context;
    private SelectionListener listener;

    @Override
    public Object getItem(int position) {
        return getPayMessage(position);
    }

    public PayListAdapter(Context context,List<PayMessage> items,SelectionListener listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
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
    public View getView(final int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(context);
        if(convertView == null){
            convertView = inflater.inflate(R.layout.pay_item,null);
            PayViewHolder viewHolder = new PayViewHolder(convertView);
            convertView.setTag(viewHolder);
        }
        PayViewHolder viewHolder = (PayViewHolder) convertView.getTag();

        // The position goes into the checkbox tag so the shared CheckChangeListener can find the
        // entry; a recycled checkbox gets its new position here.
        viewHolder.checkBox.setTag(position);
        // This runs before the listener below is replaced, so a recycled checkbox still has its
        // previous listener; that listener reads the tag just set and writes the same flag back to
        // the same entry.
        viewHolder.checkBox.setChecked(getPayMessage(position).isIschecked());
        PayMessage payMessage = getPayMessage(position);

        // Each text view is filled only if pay_item provides it.
        if(viewHolder.nameView!=null){
            viewHolder.nameView.setText(payMessage.getInname());
        }
        if(viewHolder.priceView!=null){
            // The receivables string is shown with a yuan sign in front; for example "120.00" is
            // shown as "￥120.00".
            viewHolder.priceView.setText("￥"+payMessage.getReceivables());
        }
        if(viewHolder.startTimeView !=null){
            viewHolder.startTimeView.setText(payMessage.getFdate());
        }
        if(viewHolder.endTimeView !=null){
            viewHolder.endTimeView.setText(payMessage.getEdate());
        }
        viewHolder.checkBox.setOnCheckedChangeListener(new CheckChangeListener());
        viewHolder.itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PayMessage payMessage = getPayMessage(position);
                // A row tap flips the flag, and notifyDataSetChanged then rebinds the row, where
                // setChecked brings the checkbox in line with the flag.
                payMessage.setIschecked(!payMessage.isIschecked());
                notifyDataSetChanged();
                // The listener receives the whole list, not just the item that changed.
                listener.onSelectionChanged(items);
            }
        });
        return convertView;
    }
    public class PayViewHolder{
        CheckBox checkBox;
        TextView nameView;
        TextView priceView;
        TextView startTimeView;
        TextView endTimeView;
        LinearLayout itemLayout;

        public PayViewHolder(View view){
            checkBox = (CheckBox) view.findViewById(R.id.cb_pay);
            nameView = (TextView)view.findViewById(R.id.tv_pay_name);
            priceView = (TextView)view.findViewById(R.id.tv_pay_goods_price);
            startTimeView = (TextView)view.findViewById(R.id.tv_pay_start_time);
            endTimeView = (TextView)view.findViewById(R.id.tv_pay_end_time);
            itemLayout = (LinearLayout)view.findViewById(R.id.ll_unpay_item);
        }
    }
    /**
     * 更新状态
     */
    public class CheckChangeListener implements CompoundButton.OnCheckedChangeListener{

        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // The position is read from the tag set in getView rather than captured, so a single
            // listener class serves any row.
            int position = (Integer) buttonView.getTag();
            PayMessage payMessage = getPayMessage(position);
            payMessage.setIschecked(isChecked);
            listener.onSelectionChanged(items);
        }
    }
    /**
     * The caller implements this; it is called after each checkbox or row change with the
     * adapter's full list.
     */
    public interface SelectionListener{
        public void onSelectionChanged(List<PayMessage> items);
    }
}
