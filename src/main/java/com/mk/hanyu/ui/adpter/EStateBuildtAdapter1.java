/*
 * Shows one card row per EStateBuild.ESBuild, with its fname, its farea passed through
 * NumberFormatUtils.formatOneDecimal, and its roomsize. getCount, getBuild and getItem read the
 * list given to the constructor. getView inflates and binds a row only when no recycled view is
 * offered, keeps the ViewHolder in the row's tag, and on each call picks the card colour from the
 * position's parity before filling the three text views.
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
import com.mk.hanyu.entity.EStateBuild;
import com.mk.hanyu.utils.NumberFormatUtils;

import java.util.ArrayList;
import java.util.List;

public class EStateBuildtAdapter1 extends BaseAdapter {
    /**
     * Replaced by the constructor's argument, so getCount needs a non-null list from the caller.
     */
    private List<EStateBuild.ESBuild> builds = new ArrayList<>();

    public EStateBuildtAdapter1(List<EStateBuild.ESBuild> builds, Context context) {
        this.builds = builds;
        this.context=context;
    }

    @Override
    public int getCount() {
        return builds.size();
    }

    public EStateBuild.ESBuild getBuild(int position) {
        return builds.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * A recycled convertView already carries its ViewHolder, so only new rows are inflated; the
     * colour and all three texts are set on every call, so nothing from the row's previous
     * position stays.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView= LayoutInflater.from(context).inflate(R.layout.estate_build_item_layout,null);
            convertView.setTag(new ViewHolder(convertView));
        }
        ViewHolder holder= (ViewHolder) convertView.getTag();
        // Even positions get blanchedalmond and odd ones lemonchiffon, so rows 0, 2 and 4 share
        // one colour and rows 1 and 3 the other. Both branches set a colour because a recycled
        // card keeps the one it had at its earlier position.
        if(position%2==0){
            holder.cardEstateBuild.setCardBackgroundColor(context.getResources().getColor(R.color.blanchedalmond));
        }else{
            holder.cardEstateBuild.setCardBackgroundColor(context.getResources().getColor(R.color.lemonchiffon));
        }
        holder.tvEstateBuildItemsName.setText(builds.get(position).getFname());

        holder.tvEstateBuildItemsSize.setText(NumberFormatUtils.formatOneDecimal(builds.get(position).getFarea()));

        holder.tvEstateBuildItemsNums.setText(builds.get(position).getRoomsize());

        return convertView;
    }

    @Override
    public Object getItem(int position) {
        return getBuild(position);
    }

    private Context context;

    static class ViewHolder {
        @BindView(R.id.tv_estate_build_items_name)
        TextView tvEstateBuildItemsName;
        @BindView(R.id.tv_estate_build_items_size)
        TextView tvEstateBuildItemsSize;
        @BindView(R.id.tv_estate_build_items_nums)
        TextView tvEstateBuildItemsNums;
        @BindView(R.id.card_estate_build)
        CardView cardEstateBuild;
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
