/*
 * Feeds one page of a paged grid of function shortcuts. Each page shows up to pageSize entries of
 * the FuctionModle list, starting at page * pageSize. In SHOW_ADD mode an extra "add function"
 * cell follows the last entry. getView turns the page-local position into a list index, and each
 * list value, a 1-based function number, selects the name and icon to show.
 */
package com.mk.hanyu.ui.adpter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.dt.hy.main.R;
import com.mk.hanyu.entity.FuctionModle;

public class MainFuctionGridAdapter extends BaseAdapter {

    private LayoutInflater inflater;
    private FuctionModle function;
    private int page;
    private int pageSize;
    private USER_TYPE userType;

    public enum USER_TYPE {SHOW_ADD, SHOW_NORMAL}

    public MainFuctionGridAdapter(Context context, FuctionModle function2, int page, int pageSize, USER_TYPE type) {
        inflater = LayoutInflater.from(context);
        this.function = function2;
        this.page = page;
        this.pageSize = pageSize;
        this.userType = type;
    }

    @Override
    public int getCount() {
        int count = function.getList().size();
        if (userType == USER_TYPE.SHOW_ADD) {
            // Example with 10 entries and pageSize 8 in SHOW_ADD mode: page 0 has 11 > 8, giving 8
            // cells. Page 1 has 11 <= 16, giving 11 - 8 = 3 cells: entries 8 and 9 plus the add
            // cell. In SHOW_NORMAL mode page 1 gives 10 - 8 = 2.
            if (count + 1 > (page + 1) * pageSize) {
                return pageSize;
            } else {
                return count + 1 - page * pageSize;
            }
        } else {
            if (count > (page + 1) * pageSize) {
                return pageSize;
            } else {
                return count - page * pageSize;
            }
        }
    }

    @Override
    public Object getItem(int position) {
        return function.getList().get(page * pageSize + position);
    }

    @Override
    public long getItemId(int position) {
        return page * pageSize + position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ItemViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.main_fuction_gridview_item, parent, false);
            holder = new ItemViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ItemViewHolder) convertView.getTag();
        }
        // From here on, position is an index into the whole list, not into this page.
        position = position + page * pageSize;
        switch (userType) {
            case SHOW_ADD:
                // The index one past the last entry is the add cell counted in getCount.
                if (position == function.getList().size()) {
                    holder.nameText.setText("添加功能");
                    holder.iconView.setImageResource(R.drawable.icon_add1);
                } else {
                    // List values start at 1, so a value of 1 reads names[0] and images[0].
                    holder.nameText.setText(function.getNames()[function.getList().get(position) - 1]);
                    holder.iconView.setImageResource(function.getImages()[function.getList().get(position) - 1]);
                }
                break;
            case SHOW_NORMAL:
                holder.nameText.setText(function.getNames()[function.getList().get(position) - 1]);
                holder.iconView.setImageResource(function.getImages()[function.getList().get(position) - 1]);
                break;
            default:
                break;
        }
        return convertView;
    }

    class ItemViewHolder {
        TextView nameText;
        ImageView iconView;

        public ItemViewHolder(View view) {
            nameText = (TextView) view.findViewById(R.id.tv_main_fuction);
            iconView = (ImageView) view.findViewById(R.id.ig_main_fuction);
        }
    }
}
