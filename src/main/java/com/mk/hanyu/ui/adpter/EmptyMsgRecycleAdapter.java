/*
 * Lists the rows of one EmptyMsg object; each row shows the room, the status, an all-day value and
 * begin and end dates read from emptyMsg.getList(). Status and all-day text are colored red when
 * the status equals the literal '未租' and blue otherwise. Both colors are set on every bind, so a
 * recycled row doesn't keep the other color.
 */
package com.mk.hanyu.ui.adpter;

import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dt.hy.main.R;
import com.mk.hanyu.entity.EmptyMsg;

public class EmptyMsgRecycleAdapter extends RecyclerView.Adapter<EmptyMsgRecycleAdapter.MyViewHodler> {
    private EmptyMsg emptyMsg;

    public EmptyMsgRecycleAdapter(EmptyMsg emptyMsg) {
        this.emptyMsg = emptyMsg;
    }


    /**
     * Only swaps the reference that later binds and getItemCount read; the list redraws once
     * RecyclerView rebinds or the caller notifies the adapter.
     */
    public void setEmptyMsg(EmptyMsg emptyMsg) {
        this.emptyMsg = emptyMsg;
    }


    @Override
    public MyViewHodler onCreateViewHolder(ViewGroup parent, int viewType) {


        return createItemHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(MyViewHodler holder, int position) {


        bindItemHolder(holder, position);
    }

    public MyViewHodler createItemHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.empty_item_layout, parent, false);

        return new MyViewHodler(v);
    }

    public void bindItemHolder(MyViewHodler hodler, int position) {

        // Rows index emptyMsg.getList() by position; getItemCount keeps positions within that same
        // list.
        hodler.emptyItemRoom.setText(emptyMsg.getList().get(position).getRoom());

        // The literal goes first in equals so a null status falls to the blue branch instead of
        // throwing.
        if ("未租".equals(emptyMsg.getList().get(position).getStatus())) {

            hodler.emptyItemStatus.setTextColor(Color.RED);
            hodler.emptyItemAllday.setTextColor(Color.RED);
        } else {
            hodler.emptyItemStatus.setTextColor(Color.BLUE);
            hodler.emptyItemAllday.setTextColor(Color.BLUE);
        }
        hodler.emptyItemStatus.setText(emptyMsg.getList().get(position).getStatus());
        hodler.emptyItemAllday.setText(emptyMsg.getList().get(position).getAllday());
        hodler.emptyItemBtime.setText(emptyMsg.getList().get(position).getBdate());
        hodler.emptyItemEtime.setText(emptyMsg.getList().get(position).getEdate());
    }

    @Override
    public int getItemCount() {
        // emptyMsg itself must be non-null; only a null list inside it yields zero rows.
        return emptyMsg.getList() == null ? 0 : emptyMsg.getList().size();
    }

    static class MyViewHodler extends RecyclerView.ViewHolder {
        @BindView(R.id.empty_item_room)
        TextView emptyItemRoom;
        @BindView(R.id.empty_item_status)
        TextView emptyItemStatus;
        @BindView(R.id.empty_item_allday)
        TextView emptyItemAllday;
        @BindView(R.id.empty_item_btime)
        TextView emptyItemBtime;
        @BindView(R.id.empty_item_etime)
        TextView emptyItemEtime;


        public MyViewHodler(View inflate) {
            super(inflate);
            ButterKnife.bind(this, inflate);
        }
    }
}
