/*
 * Drives a RecyclerView of checkable choices and records which ones the user picks. Each row shows
 * a ChooseItem's name and a checkbox; tapping either the checkbox or anywhere on the row flips the
 * item's checked flag, updates the box and adds the item to or removes it from checkedItems.
 * getCheckedItems returns that live list, ordered by when each item was checked. The constructor
 * keeps the caller's list and writes the flags on its elements, so the caller sees the same
 * checked state the adapter does.
 */
package com.mk.hanyu.ui.adpter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dt.hy.main.R;
import com.mk.hanyu.entity.ChooseItem;

import java.util.ArrayList;
import java.util.List;

public class DialogChooseMoreAdapter extends RecyclerView.Adapter<DialogChooseMoreAdapter.ViewHolder> {
    private List<ChooseItem> items = new ArrayList<>();

    public DialogChooseMoreAdapter(List<ChooseItem> items) {
        this.items = items;
        // A new dialog starts with nothing chosen, in step with the empty checkedItems.
        for (ChooseItem item : items) item.setChecked(false);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);

    }

    public ViewHolder createHolder(ViewGroup parent, final int viewType) {
        // Passing the parent with attachToRoot false gives the row the RecyclerView's layout
        // params without attaching it; the RecyclerView adds the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.dialog_choose_more_item_layout, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        bindItem(holder, position);
    }

    /**
     * Both listeners read the flag from the item rather than from the checkbox, so the item is the
     * record of truth. Example: an unchecked item tapped once becomes checked and is appended to
     * checkedItems; tapped again, it is unchecked and removed.
     */
    public void bindItem(final ViewHolder holder, final int position) {
        holder.mTvChooseMoreItem.setText(items.get(position).getName());
        // Set on every bind because a recycled holder would otherwise still show the check state
        // of the item it held before.
        holder.mCbChooseMoreItem.setChecked(items.get(position).isChecked());
        holder.mCbChooseMoreItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean res = items.get(position).isChecked();
                items.get(position).setChecked(!res);
                holder.mCbChooseMoreItem.setChecked(!res);
                if (!res) {
                    checkedItems.add(items.get(position));
                } else {
                    checkedItems.remove(items.get(position));
                }
            }
        });
        holder.mChooseMoreItemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean res = items.get(position).isChecked();
                items.get(position).setChecked(!res);
                holder.mCbChooseMoreItem.setChecked(!res);

                if (!res) {
                    checkedItems.add(items.get(position));
                } else {
                    checkedItems.remove(items.get(position));
                }
            }
        });

    }

    /**
     * Kept in step with the flags: an item is added only when its flag goes from false to true and
     * removed when it goes back, so each checked item appears once as long as flags change only
     * through these listeners.
     */
    List<ChooseItem> checkedItems = new ArrayList<>();

    public List<ChooseItem> getCheckedItems() {
        return checkedItems == null ? null : checkedItems;
    }

    @Override
    public int getItemCount() {
        // A null list gives a count of zero, so the RecyclerView shows no rows instead of failing.
        return items == null ? 0 : items.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.cb_choose_more_item)
        CheckBox mCbChooseMoreItem;
        @BindView(R.id.tv_choose_more_item)
        TextView mTvChooseMoreItem;
        @BindView(R.id.choose_more_item_layout)
        LinearLayout mChooseMoreItemLayout;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
