/*
 * Feeds a RecyclerView grid of hot shops plus one trailing "all categories" cell. Rows are
 * inflated with a square image sized from the width given to the constructor. Each bind either
 * fills the row from the list entry at that position or, for the one position past the list end,
 * shows the fixed label and the more icon.
 */
package com.mk.hanyu.ui.adpter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.dt.hy.main.R;
import com.mk.hanyu.entity.HotShop;
import com.mk.hanyu.utils.DensityUtils;
import com.mk.hanyu.view.RoundImageView;

import java.util.ArrayList;
import java.util.List;

public class HotShopAdapter extends RecyclerView.Adapter<HotShopAdapter.ViewHolder> {
    private List<HotShop.ListBean> hotShops;
    Context context;
    private int availableWidth;

    public HotShopAdapter(List<HotShop.ListBean> hotShops, Context context,int availableWidth) {
        this.hotShops = new ArrayList<>();
        this.hotShops = hotShops;
        this.context = context;
        // The stored width is the given width less 13dp, converted to pixels by DensityUtils.
        this.availableWidth = availableWidth-DensityUtils.dip2px(context,13.0F);
    }

    //灵活设置ViewHolder
    public HotShopAdapter.ViewHolder inflateViewHolder(ViewGroup parent, int viewType){
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.hotshop_gridview_item, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        // Each image is square, with a side of a quarter of the stored width minus 10 px; with a
        // stored width of 1040 the side is 1040/4 - 10 = 250 px.
        viewHolder.mIgHotShop.setLayoutParams(new LinearLayout.LayoutParams(availableWidth/4-10,availableWidth/4-10));
        return viewHolder;
    }
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return inflateViewHolder(viewGroup,i);
    }

    //    有创建方法就有绑定方法，由Adapter完成对View的属性的设置
    public void bindShop(ViewHolder holder, int position){
        //加载最后一个position的更多
        if(position==hotShops.size()){
            holder.mTvHotShop.setText("全部分类");
            holder.mIgHotShop.setImageResource(R.drawable.hot_shop_more);
        }else {
            holder.mTvHotShop.setText(hotShops.get(position).getSp_remark());
            String url=hotShops.get(position).getSpace1();
            if(!TextUtils.isEmpty(url)){
                // Only the first entry of a comma-separated URL list is loaded.
                String[] str=url.split(",");
                Glide.with(context).load(str[0]).placeholder(R.drawable.photo2).error(R.drawable.photo2).into(holder.mIgHotShop);
            }else{
                // Clearing first stops a load still pending from the row's earlier use from
                // replacing the placeholder.
                Glide.clear(holder.mIgHotShop);
                holder.mIgHotShop.setImageResource(R.drawable.photo2);
            }
        }
    }
    @Override
    public void onBindViewHolder(ViewHolder viewHolder, final int i) {
        bindShop(viewHolder,i);
    }

    @Override
    public int getItemCount() {
        // One more than the list size, for the trailing cell that is bound when position == size.
        return hotShops.size() +1;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ig_hot_shop)
        RoundImageView mIgHotShop;
        @BindView(R.id.tv_hot_shop)
        TextView mTvHotShop;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

    }
}
