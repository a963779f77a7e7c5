/*
 * Shows charge items as checkable rows in a drop-down and reports the chosen ids. Each item's own
 * flag holds its checked state, so the adapter reads and flips flags on the caller's ListBean
 * objects. A checkbox click flips one flag, redraws the list, and rebuilds a comma-joined id
 * string that is handed to the SelectionListener.
 */
package com.mk.hanyu.ui.adpter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dt.hy.main.R;
import com.mk.hanyu.entity.ChargeStaticShif;

import java.util.List;

@SuppressWarnings("WeakerAccess") public class MutilListDropDownAdapter extends BaseAdapter {

    private Context context;
    private List<ChargeStaticShif.ListBean> items;
    private String selectedIds;
    private SelectionListener listener;

    public interface SelectionListener {
        void onSelectionChanged(String ids);
    }

    public MutilListDropDownAdapter(Context context, List<ChargeStaticShif.ListBean> items,
            SelectionListener listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
    }

    @Override public int getCount() {
        // items must be non-null from construction; there is no setter to replace it.
        return items.size();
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
            view = LayoutInflater.from(context).inflate(R.layout.item_mutil_drop_down, null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        }
        bindItem(i, holder);
        return view;
    }

    private void bindItem(final int position, ViewHolder holder) {
        holder.mRentMutilDropText.setText(items.get(position).getName());
        holder.mRentMutilDropCheckbox.setChecked(items.get(position).getFlag());
        // Checked rows get actionbar_bg text on check_bg; unchecked rows get drop_down_unselected
        // text on white.
        if (items.get(position).getFlag() == true) {
            holder.mRentMutilDropText.setTextColor(
                context.getResources().getColor(R.color.actionbar_bg));
            holder.mRentMutilDropText.setBackgroundResource(R.color.check_bg);
        }
        else {
            holder.mRentMutilDropText.setTextColor(
                context.getResources().getColor(R.color.drop_down_unselected));
            holder.mRentMutilDropText.setBackgroundResource(R.color.white);
        }
        // The listener is set again on every bind, so a recycled checkbox toggles the item for the
        // row's current position rather than the one it first showed. Only the checkbox reacts;
        // the text view gets no click handler here.
        holder.mRentMutilDropCheckbox.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                items.get(position).setFlag(!items.get(position).getFlag());
                notifyDataSetChanged();
                updateSelectedIds();
            }
        });
    }

    private void updateSelectedIds() {
        // Rebuilt from all flags on each toggle: if the items with ids 3 and 7 are flagged, the
        // listener gets "3,7", and with none flagged it gets an empty string.
        selectedIds = "";
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).getFlag()) {
                if (TextUtils.isEmpty(selectedIds)) {
                    selectedIds = items.get(i).getId();
                }
                else {
                    selectedIds += "," + items.get(i).getId();
                }
            }
        }
        listener.onSelectionChanged(selectedIds);
    }

    static class ViewHolder {
        @BindView(R.id.rent_mutil_drop_text) TextView mRentMutilDropText;
        @BindView(R.id.rent_mutil_drop_checkbox) CheckBox mRentMutilDropCheckbox;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
