/*
 * Supplies rows of complaints to an AdapterView; each row shows six texts from the
 * EStateComplains.ListBean at the same position. The status text also sets its own color. getView
 * recycles the row it is given when possible, otherwise it inflates a new one and tags it with a
 * ViewHolder so the view lookups happen once per row.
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
import com.mk.hanyu.entity.EStateComplains;

import java.util.ArrayList;
import java.util.List;

public class EStateComplainAdapter extends BaseAdapter {

    private List<EStateComplains.ListBean> complainList = new ArrayList<>();
    private Context context;

    public EStateComplainAdapter(Context context, List<EStateComplains.ListBean> complainList) {
        this.context = context;
        // Stores the caller's list itself rather than a copy, replacing the empty initial list. It
        // must be non-null, because getCount calls size on it.
        this.complainList = complainList;
    }

    @Override
    public int getCount() {
        return complainList.size();
    }

    @Override
    public Object getItem(int i) {
        return getComplainBean(i);
    }

    public EStateComplains.ListBean getComplainBean(int i) {
        return complainList.get(i);
    }

    @Override
    public long getItemId(int i) {
        // Positions serve as ids, so ids are stable only while the list order stays unchanged.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {

        View contentView = view;

        if (contentView == null) {
            // A null root means the inflater does not apply the layout's own outer layout
            // parameters.
            contentView = LayoutInflater.from(context).inflate(R.layout.es_complains_item__layout, null);
            contentView.setTag(new ViewHolder(contentView));
        }

        ViewHolder viewHolder = (ViewHolder) contentView.getTag();

        // The status must be non-null, because equals is called on it directly.
        String sftj = getComplainBean(i).getSftj();

        // Every branch sets a color because a recycled row keeps the color of its previous item.
        // The literal "未归档" gives red and "已归档" gives green. Any other value, an empty string
        // included, gets the orange color resource.
        if (sftj.equals("未归档")) {
            viewHolder.tvEsComplainState.setTextColor(Color.RED);
        } else if (sftj.equals("已归档")){
            viewHolder.tvEsComplainState.setTextColor(Color.GREEN);
        } else {
            viewHolder.tvEsComplainState.setTextColor(context.getResources().getColor(R.color.orange));
        }

        viewHolder.tvEsComplainState.setText(sftj);
        viewHolder.tvEsComlainType.setText(getComplainBean(i).getTslb());
        viewHolder.tvEsComlainNo.setText(getComplainBean(i).getDjbh());
        viewHolder.tvEsComlainContent.setText(getComplainBean(i).getTsnr());
        viewHolder.tvEsComlainTime.setText(getComplainBean(i).getTssj());
        viewHolder.tvEsComlainAddress.setText(getComplainBean(i).getTsrdz());

        return contentView;
    }

    /**
     * Keeps one complaint row's TextViews, bound once in the constructor against the inflated row.
     */
    static class ViewHolder {

        @BindView(R.id.tv_es_complain_state)
        TextView tvEsComplainState;
        @BindView(R.id.tv_es_comlain_type)
        TextView tvEsComlainType;
        @BindView(R.id.tv_es_comlain_no)
        TextView tvEsComlainNo;
        @BindView(R.id.tv_es_comlain_content)
        TextView tvEsComlainContent;
        @BindView(R.id.tv_es_comlain_time)
        TextView tvEsComlainTime;
        @BindView(R.id.tv_es_comlain_address)
        TextView tvEsComlainAddress;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
