/*
 * Adapts a list of EStateProject.ESProject entries to a ListView-style widget. Each row shows a
 * project name, an area string reformatted to one decimal and a room count, on a card whose color
 * alternates by position. Row views are recycled through the tag-stored ViewHolder, and every
 * field is set again on each getView call.
 */
package com.mk.hanyu.ui.adpter;

import android.content.Context;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dt.hy.main.R;
import com.mk.hanyu.entity.EStateProject;
import com.mk.hanyu.utils.NumberFormatUtils;

import java.util.ArrayList;
import java.util.List;

public class EStateProjectAdapter1 extends BaseAdapter{
    private Context context;

    public EStateProjectAdapter1(List<EStateProject.ESProject> items, Context context) {
        this.items = items;
        this.context = context;
    }

    /**
     * The field initializer runs before the constructor body, so the caller's list always replaces
     * this empty one when the constructor is used.
     */
    private List<EStateProject.ESProject> items=new ArrayList<>();

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return getProject(position);
    }
    public EStateProject.ESProject getProject(int position){
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Position is returned as id, so ids shift when items are inserted or removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Only when no recycled row is offered is a new row inflated and its holder created and
        // stored in the tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.estate_project_item_layout, null);
            convertView.setTag(new ViewHolder(convertView));
        }
        ViewHolder holder = (ViewHolder) convertView.getTag();
        // Even positions (0, 2, 4…) get blanchedalmond and odd ones lemonchiffon. Both branches
        // set the color, so a recycled card always matches its new position.
        if (position % 2 == 0) {
            holder.cardEstateProject.setCardBackgroundColor(context.getResources().getColor(R.color.blanchedalmond));
        } else {
            holder.cardEstateProject.setCardBackgroundColor(context.getResources().getColor(R.color.lemonchiffon));
        }
        holder.tvEstateProjectItemsName.setText(items.get(position).getIname());
        //保留一位小数
        String dou=items.get(position).getAarea();
        // The raw area string goes through NumberFormatUtils rather than being parsed here. Any
        // format handling is left to that helper.
        String sizeString = NumberFormatUtils.formatOneDecimal(dou);
        holder.tvEstateProjectItemsSize.setText(sizeString);
        holder.tvEstateProjectItemsNums.setText(items.get(position).getRoomsize());
        return convertView;
    }

    /**
     * The four fields are bound from the row view by ButterKnife. estate_project_item_layout must
     * contain all four ids.
     */
    static class ViewHolder {
        @BindView(R.id.tv_estate_project_items_name)
        TextView tvEstateProjectItemsName;
        @BindView(R.id.tv_estate_project_items_size)
        TextView tvEstateProjectItemsSize;
        @BindView(R.id.tv_estate_project_items_nums)
        TextView tvEstateProjectItemsNums;
        @BindView(R.id.card_estate_project)
        CardView cardEstateProject;
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
