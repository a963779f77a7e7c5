/*
 * Shows the sub-items of one search category as cells with a photo and a name.
 * SearchByType1Adapter creates one per category row and places it in a grid. For each cell Glide
 * loads the photo URL into the image view, with photo2 as placeholder and error image. A cell
 * without a URL gets photo2 directly.
 */
package com.mk.hanyu.ui.adpter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.dt.hy.main.R;
import com.mk.hanyu.entity.SearchByType1;

import java.util.ArrayList;
import java.util.List;

/**
 * The item list is the category's list1 as passed in. getItemCount returns zero when it is null.
 */
public class SearchByType2Adapter extends RecyclerView.Adapter {
    private Context context;
    private List<SearchByType1.ListBean.List1Bean> items = new ArrayList<>();

    public SearchByType2Adapter(List<SearchByType1.ListBean.List1Bean> items, Context context) {
        this.items = items;
        this.context = context;

    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewHolder vh = createItemViewHolder(parent, viewType);
        return vh;
    }
    public ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater
                .from(parent.getContext())
                .inflate(R.layout.search_type2_item, parent, false);
        ViewHolder vh = new ViewHolder(v);
        return vh;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItem((ViewHolder)holder, position);
    }

    public void bindItem(final ViewHolder holder, final int position){
        String photourl = items.get(position).getPhotourl();
        // Only a non-empty URL is loaded by Glide; a null or empty URL only clears the cell's pending request.
        if(!TextUtils.isEmpty(photourl)){
            Glide
                    .with(context)
                    .load(photourl)
                    .placeholder(R.drawable.photo2)
                    .error(R.drawable.photo2)
                    .into(holder.ivType2Search);
        }else{
            // Clearing first cancels any load started for this ImageView when it showed another
            // item. A late result therefore cannot overwrite the placeholder set next.
            Glide.clear(holder.ivType2Search);
            holder.ivType2Search.setImageResource(R.drawable.photo2);
        }

        holder.text11.setText(items.get(position).getName());
    }

    @Override
    public int getItemCount() {
        // A null list yields zero cells, so a category without list1 shows an empty grid.
        if(items != null) return items.size();
        return 0;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_type2_search)
        ImageView ivType2Search;
        @BindView(R.id.text11)
        TextView text11;
        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
