/*
 * Shows a list of EStateRepair.ListBean entries as ListView-style rows: repair content, a status
 * colored by its value, number, address, a combined date-and-time string and the repairer. Rows
 * are recycled through the ViewHolder kept in each view's tag. All text and the status color are
 * reassigned on every getView call, so no value from a previous item remains.
 */
package com.mk.hanyu.ui.adpter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dt.hy.main.R;
import com.mk.hanyu.entity.EStateRepair;

import java.util.ArrayList;
import java.util.List;

public class EStateRapairAdapter extends BaseAdapter {
    private Context context;

    /**
     * Overwritten by the constructor with the caller's list as passed. The empty list only matters
     * if that assignment is removed.
     */
    private List<EStateRepair.ListBean> items = new ArrayList<>();

    public EStateRapairAdapter(Context context, List<EStateRepair.ListBean> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return getRepair(position);
    }

    public EStateRepair.ListBean getRepair(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A row is inflated, and its holder created, only when there is no recycled view to reuse.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.es_repair_item__layout, null);
            convertView.setTag(new ViewHolder(convertView));
        }
        EStateRapairAdapter.ViewHolder holder = (EStateRapairAdapter.ViewHolder) convertView.getTag();

        holder.tvEsRepairContent.setText(getRepair(position).getBxnr());
        // The state text chooses the color: "已申请" red, "已派工" blue, "已完工" green, any other value
        // orange. The color is set in each branch so recycled rows do not keep the prior color.
        String state = getRepair(position).getStatus();
        if (state.equals("已申请")) {
            holder.tvEsRepairState.setTextColor(Color.RED);
            holder.tvEsRepairState.setText(state);
        } else if (state.equals("已派工")) {
            holder.tvEsRepairState.setTextColor(Color.BLUE);
            holder.tvEsRepairState.setText(state);
        } else if (state.equals("已完工")) {
            holder.tvEsRepairState.setTextColor(Color.GREEN);
            holder.tvEsRepairState.setText(state);
        } else {
            holder.tvEsRepairState.setTextColor(context.getResources().getColor(R.color.orange));
            holder.tvEsRepairState.setText(state);
        }
        holder.tvEsRepairNum.setText(getRepair(position).getPnum());
        holder.tvEsRepairAddress.setText(getRepair(position).getKhdz());
        // The date and time parts are joined with a single space into one display string.
        holder.tvEsRepairTime.setText(getRepair(position).getPdate()+" "+getRepair(position).getPtime());
        holder.tvEsRepairMain.setText(getRepair(position).getWxy());
        return convertView;
    }

    /**
     * ButterKnife fills the six fields in the constructor. es_repair_item__layout must contain
     * every id.
     */
    static class ViewHolder {
        @BindView(R.id.tv_es_repair_content)
        TextView tvEsRepairContent;
        @BindView(R.id.tv_es_repair_state)
        TextView tvEsRepairState;
        @BindView(R.id.tv_es_repair_num)
        TextView tvEsRepairNum;
        @BindView(R.id.tv_es_repair_address)
        TextView tvEsRepairAddress;
        @BindView(R.id.tv_es_repair_time)
        TextView tvEsRepairTime;
        @BindView(R.id.tv_es_repair_main)
        TextView tvEsRepairMain;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
