/*
 * Shows search categories, each row holding a title and a nested three-column grid of that
 * category's sub-items. bindItem() sets the title and gives the inner RecyclerView a new
 * SearchByType2Adapter over the category's list1. It also replaces the inner touch listener, which
 * shows a toast with the tapped sub-item's name. The holder keeps that listener so the next bind
 * of a recycled row can remove it before adding its own.
 */
package com.mk.hanyu.ui.adpter;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dt.hy.main.R;
import com.mk.hanyu.entity.SearchByType1;
import com.mk.hanyu.view.RecyclerItemClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * It takes the caller's list as is, and a null list is shown as empty.
 */
public class SearchByType1Adapter extends RecyclerView.Adapter {
    private Context context;
    private List<SearchByType1.ListBean> items = new ArrayList<>();

    public SearchByType1Adapter(List<SearchByType1.ListBean> items, Context context) {
        this.items = items;
        this.context = context;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewHolder vh = createItemViewHolder(parent, viewType);
        return vh;
    }
    /**
     * The layout is inflated with a null parent, so the root's layout_* attributes from XML are
     * not applied. The RecyclerView gives it default layout params instead.
     */
    public ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater
                .from(parent.getContext())
                .inflate(R.layout.search_type1_item_layout, null);
        ViewHolder vh = new ViewHolder(v);
        return vh;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItem((ViewHolder)holder, position);
    }

    public void bindItem(final ViewHolder holder, final int position){
        holder.tvSearchType1ItemName.setText(items.get(position).getName());
        // A new three-column GridLayoutManager is set on every bind. For example, seven sub-items
        // take three rows: 3, 3 and 1.
        holder.listSearchType1Item.setLayoutManager(new GridLayoutManager(context,3));
        // A new inner adapter is built per bind over the current item's list1. A recycled row
        // therefore never shows the previous category's sub-items.
        SearchByType2Adapter searchByType2Adapter = new SearchByType2Adapter(items.get(position).getList1(), context);
        //添加适配器
        holder.listSearchType1Item.setAdapter(searchByType2Adapter);
        // The holder may be recycled from another position. Its old listener must be removed
        // first, or taps would fire every listener added so far and show toasts for earlier
        // categories.
        if (holder.itemTouchListener != null) {
            holder.listSearchType1Item.removeOnItemTouchListener(holder.itemTouchListener);
        }
        // The callback captures this row's position and takes position2 as the tapped index inside
        // the inner grid. For example, outer position 2 and position2 1 show the name of the
        // second sub-item of the third category.
        holder.itemTouchListener = new RecyclerItemClickListener(context, new RecyclerItemClickListener.ItemClickCallback() {
            @Override
            public void onItemClick(View view, int position2) {
                Toast.makeText(context, items.get(position).getList1().get(position2).getName(), Toast.LENGTH_SHORT).show();
            }
        });
        holder.listSearchType1Item.addOnItemTouchListener(holder.itemTouchListener);
        // The inner adapter is new and already attached, so this only asks the inner list to
        // redraw from it.
        searchByType2Adapter.notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        if(items != null) return items.size();
        return 0;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_search_type1_item_name)
        TextView tvSearchType1ItemName;
        @BindView(R.id.list_search_type1_item)
        RecyclerView listSearchType1Item;
        /**
         * It holds the touch listener last added to listSearchType1Item, so bindItem can remove it
         * on the next bind of this holder. It starts as null.
         */
        RecyclerView.OnItemTouchListener itemTouchListener;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
