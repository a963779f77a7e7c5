/*
 * Shows a list of RepairBean.PayBean entries in a RecyclerView, one row each with the name and the
 * price text. Rows are inflated from the parent's context, so the adapter needs no Context of its
 * own. Both labels are set on every bind, so a reused holder shows only its current entry.
 */
package com.mk.hanyu.ui.adpter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dt.hy.main.R;
import com.mk.hanyu.entity.RepairBean;

import java.util.ArrayList;
import java.util.List;

public class WXSubmitDialogAdapter extends RecyclerView.Adapter<WXSubmitDialogAdapter.ViewHolder> {
    List<RepairBean.PayBean> items = new ArrayList<>();

    public WXSubmitDialogAdapter(List<RepairBean.PayBean> items) {
        this.items = items;
    }

    @Override
    public WXSubmitDialogAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateViewHolder(parent, viewType);
    }

    public ViewHolder inflateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with attachToRoot false gives the row the parent's layout params without
        // adding it; the RecyclerView attaches it.
        View rootView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_wx_submit_dialog, parent, false);
        ViewHolder viewHolder = new ViewHolder(rootView);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(WXSubmitDialogAdapter.ViewHolder holder, int position) {
        fillViewHolder(holder, position);
    }

    public void fillViewHolder(final ViewHolder holder, final int position) {
        holder.mTvWxSubmitDialogName.setText(items.get(position).getIname());
        holder.mTvWxSubmitDialogMoney.setText(items.get(position).getPrice());
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the RecyclerView asks for no rows and fillViewHolder is
        // never called on it.
        return items == null ? 0 : items.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_wx_submit_dialog_name)
        TextView mTvWxSubmitDialogName;
        @BindView(R.id.tv_wx_submit_dialog_money)
        TextView mTvWxSubmitDialogMoney;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
