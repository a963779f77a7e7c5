/*
 * Shows one row per building: a title from BuildNameUtils.formatBuild and a nested seven-column
 * grid of that building's rooms, driven by a fresh RoomGridAdapter. Room taps travel from each
 * inner grid adapter to this adapter, which registers itself as the grid's listener. From here
 * they go on to the single ItemClickListener set from outside, still carrying the tapped view and
 * the room string.
 */
package com.mk.hanyu.ui.adpter;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dt.hy.main.R;
import com.mk.hanyu.entity.ESUnitRoom;
import com.mk.hanyu.utils.BuildNameUtils;

import java.util.ArrayList;
import java.util.List;

public class EStateRoomAdapter2 extends RecyclerView.Adapter<EStateRoomAdapter2.ViewHolder> implements RoomGridAdapter.RoomItemClickListener {
    private List<ESUnitRoom.ESUR.ESU> items = new ArrayList();
    private Context context;
    /**
     * Stays null until setOnItemClickListener is called; while it is null, onItemClick drops room
     * taps.
     */
    private ItemClickListener listener = null;

    public EStateRoomAdapter2(List<ESUnitRoom.ESUR.ESU> items, Context context) {
        this.items = items;
        this.context = context;
    }

    @Override
    public void onItemClick(View view, String room) {
        if (listener != null) {
            listener.onItemClick(view, room);
        }
    }

    /**
     * Replaces any earlier listener; passing null silences room taps again.
     */
    public void setOnItemClickListener(ItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        bindItemHolder(holder, position);
    }

    public ViewHolder createItemHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.esi_room_layout_item2, parent, false);
        return new ViewHolder(v);
    }

    /**
     * A new GridLayoutManager and RoomGridAdapter are built on every bind, so a recycled holder
     * never keeps the previous building's rooms; over-scroll glow is turned off on the inner list.
     */
    public void bindItemHolder(ViewHolder holder, int pos) {
        holder.tvEsiRoom2.setText(BuildNameUtils.formatBuild(items.get(pos).getBuild()));
        holder.recyclerViewEsiRoom2.setOverScrollMode(RecyclerView.OVER_SCROLL_NEVER);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 7);
        holder.recyclerViewEsiRoom2.setLayoutManager(gridLayoutManager);
        RoomGridAdapter adapter = new RoomGridAdapter(items.get(pos).getList1(), context);
        holder.recyclerViewEsiRoom2.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows rather than throwing.
        return items == null ? 0 : items.size();
    }

    public interface ItemClickListener {
        void onItemClick(View view, String room);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_esi_room2)
        TextView tvEsiRoom2;
        @BindView(R.id.recyclerView_esi_room2)
        RecyclerView recyclerViewEsiRoom2;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
