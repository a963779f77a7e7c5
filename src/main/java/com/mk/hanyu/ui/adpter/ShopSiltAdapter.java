/*
 * Shows one row per filter group, each with a name and a set of tags split from a pipe-separated
 * string, and lets the user choose a tag in each row. The adapter keeps the chosen tag index of
 * every row in a map keyed by row position. After each change it hands that same map to the
 * SiltSelectListener. When a row is bound again, the stored index is reapplied by clicking the
 * matching tag view, so the map and the screen agree.
 */
package com.mk.hanyu.ui.adpter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dt.hy.main.R;
import com.mk.hanyu.entity.ShopSilf;
import com.mk.hanyu.view.FlowTagLayout.FlowTagLayout;
import com.mk.hanyu.view.FlowTagLayout.OnTagSelectListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ShopSiltAdapter extends RecyclerView.Adapter<ShopSiltAdapter.ViewHolder> {
    private List<ShopSilf.ListBean> items = new ArrayList<>();
    /**
     * Only rows with a current choice have an entry; for example {0=2, 3=0} means the third tag of
     * row 0 and the first tag of row 3.
     */
    private Map<Integer, Integer> selectedTags = new HashMap<>();//key=position value=tagnum
    private Context context;
    private SiltSelectListener listener;

    public ShopSiltAdapter(List<ShopSilf.ListBean> items, Context context, SiltSelectListener listener) {
        this.items = items;
        this.context = context;
        this.listener = listener;
    }

    @Override
    public ShopSiltAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateViewHolder(parent, viewType);
    }

    public ViewHolder inflateViewHolder(ViewGroup parent, int viewType) {
        View rootView = LayoutInflater.from(parent.getContext()).inflate(R.layout.shop_silt_item_layout, parent, false);
        ViewHolder viewHolder = new ViewHolder(rootView);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final ShopSiltAdapter.ViewHolder holder, final int position) {
        fillViewHolder(holder, position);
    }

    public void fillViewHolder(final ViewHolder holder, final int position) {
        final ShopSilf.ListBean bean = items.get(position);
        if (bean != null) {
            holder.mTvShopSiltName.setText(bean.getItemName());
            // A fresh tag adapter is made on every bind, so a reused holder never keeps the
            // previous row's tags.
            final TagAdapter highSpecAdapter = new TagAdapter<String>(context);
            // 1 = single choice mode
            holder.mFlowLayoutShopSilt.setTagCheckedMode(1);
            holder.mFlowLayoutShopSilt.setAdapter((highSpecAdapter));
            holder.mFlowLayoutShopSilt.setOnTagSelectListener(new OnTagSelectListener() {
                @Override
                public void onItemSelect(FlowTagLayout parent, List<Integer> selectedList) {
                    // Only the first index in the list is kept as the row's choice, and put
                    // replaces any earlier entry; an empty list removes the row's entry instead.
                    if (selectedList.size() > 0) {
                        int selected = selectedList.get(0);
                        if (selectedTags.get(position) != null) {
                            selectedTags.remove(position);
                        }
                        selectedTags.put(position, selected);
                    } else {
                        if (selectedTags.get(position) != null) {
                            selectedTags.remove(position);
                        }
                    }
                    if (listener != null) {
                        // The listener gets the adapter's own map, not a copy, so it sees later
                        // changes too, and any edit it makes changes what later binds reapply.
                        listener.onSelectionChanged(selectedTags);
                    }
                }
            });
            if (!TextUtils.isEmpty(bean.getItem())) {
                // For example "S|M|L" becomes three tags with indexes 0, 1 and 2; an empty or null
                // item string leaves the row without tags.
                highSpecAdapter.addItems(Arrays.asList(bean.getItem().split("\\|")));
            }
            // A row bound again checks the tag that is kept for it, so the screen shows the choice
            // that the filter applies.
            if (selectedTags.get(position) != null) {
                holder.mFlowLayoutShopSilt.getChildAt(selectedTags.get(position)).performClick();
            }
        }
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_shop_silt_name)
        TextView mTvShopSiltName;
        @BindView(R.id.flow_layout_shop_silt)
        FlowTagLayout mFlowLayoutShopSilt;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            mFlowLayoutShopSilt.setTagCheckedMode(1);
        }
    }

    public interface SiltSelectListener {
        void onSelectionChanged(Map<Integer, Integer> selectedList);
    }
}
