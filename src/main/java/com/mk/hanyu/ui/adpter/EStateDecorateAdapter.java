/*
 * Supplies rows of decoration records to an AdapterView. Each row shows eight texts from the
 * EStateDecorate.ListBean at the same position, and the status text is colored green or red.
 * getView reuses a recycled row when given one; otherwise it inflates the row layout and tags it
 * with a ViewHolder, so the lookups happen once per inflated row.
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
import com.mk.hanyu.entity.EStateDecorate;

import java.util.ArrayList;
import java.util.List;

public class EStateDecorateAdapter extends BaseAdapter {

    private List<EStateDecorate.ListBean> decorateList = new ArrayList<>();
    private Context context;

    public EStateDecorateAdapter(Context context, List<EStateDecorate.ListBean> decorateList) {
        this.context = context;
        // Keeps the caller's list by reference, replacing the empty initial list. It must be
        // non-null, since getCount calls size on it.
        this.decorateList = decorateList;
    }

    @Override
    public int getCount() {
        return decorateList.size();
    }

    @Override
    public Object getItem(int i) {
        return getDecorateBean(i);
    }

    public EStateDecorate.ListBean getDecorateBean(int i) {
        return decorateList.get(i);
    }

    @Override
    public long getItemId(int i) {
        // Ids equal positions, so they shift whenever earlier items are inserted or removed.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {

        View contentView = view;

        if (contentView == null) {
            // Passing a null root means the layout's outer layout parameters are not applied by
            // the inflater.
            contentView = LayoutInflater.from(context).inflate(R.layout.es_decorate_item__layout, null);
            contentView.setTag(new ViewHolder(contentView));
        }

        ViewHolder viewHolder = (ViewHolder) contentView.getTag();

        // The status must be non-null, because equals is called on it.
        String zxzt = getDecorateBean(i).getZxzt();

        // Both branches set a color because a recycled row keeps its last color. Only the exact
        // literal "已完工" gives green; any other value, including an empty string, gives red.
        if (zxzt.equals("已完工")) {
            viewHolder.tvEsDecorateState.setTextColor(Color.GREEN);
        } else {
            viewHolder.tvEsDecorateState.setTextColor(Color.RED);
        }

        viewHolder.tvEsDecorateState.setText(zxzt);
        viewHolder.tvEsDecorateMoney.setText(getDecorateBean(i).getZxyj());
        viewHolder.tvEsDecorateRoomNum.setText(getDecorateBean(i).getFjbh());
        viewHolder.tvEsDecorateName.setText(getDecorateBean(i).getKhmc());
        viewHolder.tvEsDecorateSize.setText(getDecorateBean(i).getZxmj());
        viewHolder.tvEsDecorateJbr.setText(getDecorateBean(i).getJbr());
        viewHolder.tvEsDecorateStartTime.setText(getDecorateBean(i).getZxqs());
        viewHolder.tvEsDecorateEndTime.setText(getDecorateBean(i).getZxjz());

        return contentView;
    }

    /**
     * Holds a decoration row's eight TextViews, bound once in the constructor against the newly
     * inflated row.
     */
    static class ViewHolder {

        @BindView(R.id.tv_es_decorate_state)
        TextView tvEsDecorateState;
        @BindView(R.id.tv_es_decorate_money)
        TextView tvEsDecorateMoney;
        @BindView(R.id.tv_es_decorate_room_num)
        TextView tvEsDecorateRoomNum;
        @BindView(R.id.tv_es_decorate_name)
        TextView tvEsDecorateName;
        @BindView(R.id.tv_es_decorate_size)
        TextView tvEsDecorateSize;
        @BindView(R.id.tv_es_decorate_jbr)
        TextView tvEsDecorateJbr;
        @BindView(R.id.tv_es_decorate_startTime)
        TextView tvEsDecorateStartTime;
        @BindView(R.id.tv_es_decorate_endTime)
        TextView tvEsDecorateEndTime;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
