/*
 * Drives a drop-down list of plain strings and tracks one selected position, which starts at 0 so
 * the first entry is highlighted. setSelectedPosition stores the choice and asks the list to
 * redraw. bindView then gives the selected row the action bar color and a check icon on its right,
 * while other rows get the unselected color and no icon.
 */
package com.mk.hanyu.ui.adpter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dt.hy.main.R;

import java.util.List;

public class GirdDropDownAdapter extends BaseAdapter {
    private List<String> items;
    private Context context;
    private int selectedPosition = 0;

    public GirdDropDownAdapter(Context context, List<String> items) {
        this.context = context;
        this.items = items;
    }

    public void setSelectedPosition(int position) {
        selectedPosition = position;
        notifyDataSetChanged();
    }


    /**
     * Needs a selection inside the list: at -1 or past the end, List.get throws
     * IndexOutOfBoundsException.
     */
    public String getSelectedItem() {

        return items.get(selectedPosition);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns null for every position; the selected string is available from getSelectedItem.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView != null) {
            holder = (ViewHolder) convertView.getTag();
        } else {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_list_drop_down, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }
        bindView(position, holder);

        return convertView;
    }

    private void bindView(int position, ViewHolder holder) {
        holder.rentDropdownmenuItemText.setText(items.get(position));

        // At -1 neither branch runs, so a recycled row keeps whatever color and icon it last had.
        // Example: with selectedPosition 2, row 2 gets the check icon and row 0 has its icon
        // removed.
        if (selectedPosition != -1) { // -1 表示无选中项，不改变样式
            if (selectedPosition == position) {
                holder.rentDropdownmenuItemText.setTextColor(context.getResources().getColor(R.color.actionbar_bg));
                holder.rentDropdownmenuItemText.setCompoundDrawablesWithIntrinsicBounds(null, null, context.getResources().getDrawable(R.drawable.drop_down_checked), null);
            } else {
                holder.rentDropdownmenuItemText.setTextColor(context.getResources().getColor(R.color.drop_down_unselected));
                holder.rentDropdownmenuItemText.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            }
        }
    }

    static class ViewHolder {
        @BindView(R.id.rent_dropdownmenu_item_text)
        TextView rentDropdownmenuItemText;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
