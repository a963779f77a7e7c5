/*
 * Supplies a RecyclerView with one row per ESUnitRoom.ESUR. Each row shows the unit label and a
 * nested vertical RecyclerView whose EStateRoomAdapter2 lists that unit's list2. The adapter
 * registers itself as the click listener of every nested adapter it creates and passes each click
 * (view and bunit string) on to the listener set through setOnItemClickListener. The RecyclerView
 * overrides delegate to createRoomHolder and bindRoom.
 */
package com.mk.hanyu.ui.adpter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dt.hy.main.R;
import com.mk.hanyu.entity.ESUnitRoom;

import java.util.ArrayList;
import java.util.List;

public class EStateRoomAdapter1 extends RecyclerView.Adapter implements EStateRoomAdapter2.ItemClickListener {
    private Context context;

    public EStateRoomAdapter1(List<ESUnitRoom.ESUR> units,Context context) {
        this.units = units;
        this.context=context;
    }

    /**
     * The initializer runs before the constructor body, so the caller's list replaces it.
     * getItemCount still tolerates a null list.
     */
    private List<ESUnitRoom.ESUR> units=new ArrayList<>();
    /**
     * Stays null until setOnItemClickListener is called, and clicks arriving before that are
     * dropped.
     */
    private OnItemClickListener listener = null;


    // Forwards clicks from the nested room adapter to this adapter's listener
    @Override
    public void onItemClick(View view, String bunit) {
        // Without the null check, a click before a listener is registered would fail.
        if(listener!=null){
            listener.onItemClick(view, bunit);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because createRoomHolder produces every holder for this adapter.
        bindRoom((ViewHolder) holder,position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createRoomHolder(parent,viewType);
    }

    public interface OnItemClickListener {
        void onItemClick(View view, String bunit);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_esi_room1)
        TextView tvEsiRoom1;
        @BindView(R.id.recyclerView_esi_room1)
        RecyclerView recyclerViewEsiRoom1;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public void setOnItemClickListener(final OnItemClickListener listener) {
        this.listener = listener;
    }


    /**
     * Inflates with the parent for layout parameters but attachToRoot false, since RecyclerView
     * attaches row views itself.
     */
    public  ViewHolder createRoomHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.esi_room_layout_item1, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    /**
     * Each bind builds a fresh layout manager and nested adapter, replacing whatever a recycled
     * holder carried from its previous unit.
     */
    public void bindRoom(ViewHolder holder, int position) {
        holder.tvEsiRoom1.setText(units.get(position).getUnit());
        // OVER_SCROLL_NEVER turns off the overscroll effect on the inner list.
        holder.recyclerViewEsiRoom1.setOverScrollMode(RecyclerView.OVER_SCROLL_NEVER);
        LinearLayoutManager layoutManager2 = new LinearLayoutManager(context,LinearLayoutManager.VERTICAL,false);
        holder.recyclerViewEsiRoom1.setLayoutManager(layoutManager2);
        EStateRoomAdapter2 adapter2 = new EStateRoomAdapter2(units.get(position).getList2(),context);
        holder.recyclerViewEsiRoom1.setAdapter(adapter2);
        // Registering this adapter routes nested clicks through onItemClick above to the outer
        // listener.
        adapter2.setOnItemClickListener(this);
    }

    @Override
    public int getItemCount() {
        // A null unit list counts as zero rows rather than failing.
        return null == units ? 0 : units.size();
    }
}
