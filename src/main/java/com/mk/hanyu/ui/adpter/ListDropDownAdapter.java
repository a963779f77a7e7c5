/*
 * Supplies rows of plain strings to a drop-down list and highlights at most one selected row.
 * getView reuses a recycled row through the holder stored in its tag. It adds a right-side icon
 * when the adapter was built with Type.ADDRIGHTICON, then sets the text and colors. setItems and
 * setSelectedPosition swap state and redraw the whole list.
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

import java.util.List;

@SuppressWarnings("WeakerAccess") public class ListDropDownAdapter extends BaseAdapter {
    private Context context;
    private List<String> items;
    /**
     * Starts with the first row selected; -1 shows every row as unselected.
     */
    private int selectedPosition = 0;
    /**
     * Only the Context-and-Type constructor changes this; the other two leave NORMAL, so no icon
     * is added.
     */
    private Type dropType = Type.NORMAL;

    public ListDropDownAdapter(Context context, Type dropType) {
        this.context = context;
        this.dropType = dropType;
    }

    public ListDropDownAdapter(Context context, List<String> items) {
        this.context = context;
        this.items = items;
    }

    public ListDropDownAdapter(Context context) {
        this.context = context;
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }

    public void setItems(List<String> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override public int getCount() {
        // With no items set yet the list shows no rows, so getView is not reached before setItems.
        return items == null ? 0 : items.size();
    }

    @Override public Object getItem(int i) {
        return null;
    }

    @Override public long getItemId(int i) {
        return i;
    }

    @Override public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        if (view != null) {
            holder = (ViewHolder) view.getTag();
        }
        else {
            // Inflated without a parent, so the root layout params from the item layout are not
            // applied.
            view = LayoutInflater.from(context).inflate(R.layout.item_default_drop_down, null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        }
        // The icon step only adds a drawable; in NORMAL mode a row keeps whatever compound
        // drawables its layout gives it.
        setRightIcon(holder);
        updateItemView(i, holder);
        return view;
    }

    private void setRightIcon(ViewHolder holder) {
        if (dropType == Type.ADDRIGHTICON) {
            Drawable iconDra = context.getResources().getDrawable(R.drawable.set_go);
            iconDra.setBounds(0, 0, iconDra.getMinimumWidth(), iconDra.getMinimumHeight()); //必须设置图片大小，否则不显示
            holder.rentDefaultDropText.setCompoundDrawables(null, null, iconDra, null);
        }
    }

    private void updateItemView(int position, ViewHolder holder) {
        holder.rentDefaultDropText.setText(items.get(position));
        // Example: with selectedPosition 2, row 2 gets white text on actionbar_bg and every other
        // row gets drop_down_unselected text on white. With -1, and likewise with any index beyond
        // the list, every row gets the unselected look.
        if (selectedPosition != -1) {
            if (selectedPosition == position) {
                holder.rentDefaultDropText.setTextColor(
                    context.getResources().getColor(R.color.white));
                holder.rentDefaultDropText.setBackgroundResource(R.color.actionbar_bg);
            }
            else {
                holder.rentDefaultDropText.setTextColor(
                    context.getResources().getColor(R.color.drop_down_unselected));
                holder.rentDefaultDropText.setBackgroundResource(R.color.white);
            }
        }
        else {
            holder.rentDefaultDropText.setTextColor(
                context.getResources().getColor(R.color.drop_down_unselected));
            holder.rentDefaultDropText.setBackgroundResource(R.color.white);
        }
    }

    static class ViewHolder {
        @BindView(R.id.rent_default_drop_text) TextView rentDefaultDropText;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    public enum Type {ADDRIGHTICON, NORMAL}
}
