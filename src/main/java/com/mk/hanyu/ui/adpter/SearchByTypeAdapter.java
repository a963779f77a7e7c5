/*
 * Shows search types in a ListView-style BaseAdapter list and marks one selected row with a
 * drawable on the left of its text. getView() reuses a row's convertView and its tagged
 * ViewHolder, then bindItem() sets the name and the selection drawable. setSelectedPosition()
 * changes the marked row and redraws the list.
 */
package com.mk.hanyu.ui.adpter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dt.hy.main.R;
import com.mk.hanyu.entity.SearchByType;

import java.util.ArrayList;
import java.util.List;

public class SearchByTypeAdapter extends BaseAdapter {
    private Context context;
    private List<SearchByType.ListBean> items = new ArrayList<>();
    /**
     * It starts at 0, so the first row is marked before any selection is made. With -1, bindItem
     * leaves every row's drawables unchanged.
     */
    private int selectedPosition = 0;

    @Override
    public Object getItem(int position) {
        return getItemAt(position);
    }
    public SearchByTypeAdapter(List<SearchByType.ListBean> items, Context context) {
        this.items = items;
        this.context = context;
    }


    /**
     * notifyDataSetChanged makes the list call getView again, moving the marker to the new
     * position.
     */
    public void setSelectedPosition(int pos){
        selectedPosition = pos;
        notifyDataSetChanged();
    }
    @Override
    public int getCount() {
        // The count comes straight from the list, so the list passed to the constructor must be
        // non-null.
        return items.size();
    }

    public SearchByType.ListBean getItemAt(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        // Only a new row is inflated and given a ViewHolder as its tag. A recycled convertView
        // already has one.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.textview_store_type, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        }
        // The holder is read from the tag on both paths, so a new row and a reused row are bound
        // the same way.
        viewHolder = (ViewHolder) convertView.getTag();
        bindItem(position, viewHolder);
        return convertView;
    }
    private void bindItem(int position, ViewHolder viewHolder){
        viewHolder.text1.setText(items.get(position).getName());
        // With -1 neither branch runs. A reused row then keeps whatever drawable it showed before.
        if(selectedPosition!=-1 ) {
            if ((selectedPosition == position) ) {
                Drawable drawableLeft = context.getResources().getDrawable(R.drawable.red_left);
                // setCompoundDrawables uses the drawable's own bounds, so they must be set here,
                // for example 0,0 to the minimum width and height. Without them the icon would
                // have zero size.
                drawableLeft.setBounds(0, 0, drawableLeft.getMinimumWidth(), drawableLeft.getMinimumHeight());
                viewHolder.text1.setCompoundDrawables(drawableLeft, null, null, null);

            } else {
                // Every row that is not selected has its drawables removed, so a reused row does
                // not keep the marker from its earlier position.
                viewHolder.text1.setCompoundDrawables(null, null, null,null);
            }
        }
    }

    /**
     * It caches the bound text view in the row's tag, so getView avoids a new lookup on reuse.
     */
    static class ViewHolder {
        @BindView(R.id.text1)
        TextView text1;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
