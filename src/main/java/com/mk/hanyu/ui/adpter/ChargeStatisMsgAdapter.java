/*
 * Lists per-item charge statistics in a ListView, one row per ListBean. Each row shows the bean's
 * name, sr, zc and hj text, plus a two-slice pie chart of that row's hj against the overall total
 * hj. The list and the total both come from one ChargeItem at construction. getView reads the
 * total for every row, so it must stay set while rows are shown. Rows reuse a ViewHolder stored in
 * the convertView tag.
 */
package com.mk.hanyu.ui.adpter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dt.hy.main.R;
import com.mk.hanyu.entity.ChargeItem;
import com.mk.hanyu.entity.ChargeItem.List2Bean;
import com.mk.hanyu.entity.ChargeItem.ListBean;
import com.mk.hanyu.utils.NumberFormatUtils;

import java.util.ArrayList;
import java.util.List;

import org.achartengine.GraphicalView;
import org.achartengine.chart.PieChart;
import org.achartengine.model.CategorySeries;
import org.achartengine.renderer.DefaultRenderer;
import org.achartengine.renderer.SimpleSeriesRenderer;

public class ChargeStatisMsgAdapter extends BaseAdapter {

    private List<ListBean> items = new ArrayList<>(); //小区缴费统计
    private List2Bean totalItem;  //小区合计

    private LayoutInflater inflater;
    private Context context;

    public ChargeStatisMsgAdapter(Context context, ChargeItem item) {
        this.context = context;
        // The total bean supplies the denominator for every row's share.
        totalItem = item.getList2();
        items = item.getList();
        inflater = LayoutInflater.from(context);
    }

    /**
     * Empties the list in place, so anyone else holding it sees it emptied, and drops the total;
     * getCount then returns 0.
     */
    public void clearItems() {
        items.clear();
        totalItem = null;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    public ListBean getBean(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public Object getItem(int position) {
        return getBean(position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Only a fresh row is inflated and given a holder; a recycled convertView already carries
        // its holder in its tag.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.cahrge_statis_item_layout, null);
            convertView.setTag(new ViewHolder(convertView));
        }
        ViewHolder holder = (ViewHolder) convertView.getTag();
        final ListBean chargeItem = getBean(position);
        holder.mChargeItemBuild.setText(chargeItem.getXm());
        holder.mChargeItemSr.setText(chargeItem.getSr());
        holder.mChargeItemZc.setText(chargeItem.getZc());
        holder.mChargeItemHj.setText(chargeItem.getHj());
        // 自定义饼图
        DefaultRenderer renderer = new DefaultRenderer();
        renderer.setShowLegend(false); // 不显示图例
        renderer.setShowLabels(false); // 不显示标签
        renderer.setZoomEnabled(false);// 设置是否可放大缩小
        renderer.setPanEnabled(false); // 设置是否可移动
        renderer.setDisplayValues(false);
        renderer.setClickEnabled(false);
        // Series renderers match slices in the order they were added: the first color goes to this
        // row's slice and the second to the remainder.
        SimpleSeriesRenderer r = new SimpleSeriesRenderer();
        r.setColor(context.getResources().getColor(R.color.underline_color));
        renderer.addSeriesRenderer(r);
        r = new SimpleSeriesRenderer();
        r.setColor(context.getResources().getColor(R.color.deek_red));
        renderer.addSeriesRenderer(r);
        // Both hj strings must parse as numbers, or parseFloat throws NumberFormatException. The
        // quotient is taken in float precision and then widened to double. For example, hj 25 out
        // of a total of 100 gives 0.25, so the slices below are 25 and 75.
        final double total = Float.parseFloat(chargeItem.getHj()) / Float.parseFloat(totalItem.getHj());
        final CategorySeries seriesData = new CategorySeries("");
        seriesData.add(chargeItem.getXm(), total * 100);
        seriesData.add("其他", (1 - total) * 100);
        PieChart chart = new PieChart(seriesData, renderer);
        GraphicalView view = new GraphicalView(context, chart);
        // The chart is rebuilt on every bind, so a recycled row's previous chart is removed first;
        // otherwise charts would pile up in the container.
        holder.mChargePie.removeAllViews();
        holder.mChargePie.addView(view);
        // total + "" hands the double's decimal text, such as "0.25", to the formatter.
        holder.mTvChargeRate.setText("百分比" + NumberFormatUtils.formatPercent(total + ""));
        return convertView;
    }

    /**
     * ButterKnife.bind fills these fields through the matching ViewBinder, which assigns them
     * directly, so they cannot be private.
     */
    static class ViewHolder {
        @BindView(R.id.charge_item_build)
        TextView mChargeItemBuild;
        @BindView(R.id.charge_item_sr)
        TextView mChargeItemSr;
        @BindView(R.id.charge_item_zc)
        TextView mChargeItemZc;
        @BindView(R.id.charge_item_hj)
        TextView mChargeItemHj;
        @BindView(R.id.charge_pie)
        LinearLayout mChargePie;
        @BindView(R.id.tv_charge_rate)
        TextView mTvChargeRate;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
