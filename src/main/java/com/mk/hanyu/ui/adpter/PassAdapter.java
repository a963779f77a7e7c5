/*
 * Shows a list of provisional pass requests in a RecyclerView and reports row clicks and
 * accept/refuse actions to the caller's listeners. Each row is inflated from one layout, and its
 * views are filled in bindItem() from the ListBean at that position. The row's status decides what
 * is shown: a decided request ("拒绝" or "允许") shows a coloured status label. An undecided one shows
 * the refuse/pass buttons only when mode is 1. Row clicks go through this adapter's onClick, and
 * button clicks go to PassActionListener with "No" or "Yes".
 */
package com.mk.hanyu.ui.adpter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dt.hy.main.R;
import com.mk.hanyu.entity.ProvisionalPass;

import java.util.ArrayList;
import java.util.List;

/**
 * The adapter is also the click listener for every inflated row. A single instance handles clicks
 * for all rows.
 */
public class PassAdapter extends RecyclerView.Adapter implements View.OnClickListener {
    private Context context;
    /**
     * The constructor replaces this list with the caller's list, which is not copied. Later
     * changes to that list appear after a notify call. getItemCount treats a null list as empty.
     */
    private List<ProvisionalPass.ListBean> items = new ArrayList<>();

    private ItemClickListener itemClickListener = null;
    private PassActionListener passActionListener = null;

    /**
     * A value of 1 enables the refuse/pass buttons on undecided rows. Any other value hides them.
     */
    private int mode;

    public PassAdapter(Context context, List<ProvisionalPass.ListBean> items, ItemClickListener itemClickListener, PassActionListener passActionListener,int mode) {
        this.context = context;
        this.items = items;
        this.itemClickListener = itemClickListener;
        this.passActionListener = passActionListener;
        this.mode = mode;
    }

    public void setPassActionListener(PassActionListener passActionListener) {
        this.passActionListener = passActionListener;
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewHolder vh = createItemViewHolder(parent, viewType);
        return vh;
    }

    public ProvisionalPass.ListBean getItem(int position){
        return items.get(position);
    }

    public ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater
                .from(parent.getContext())
                .inflate(R.layout.provisional_pass_item_layout, parent, false);
        // Each row's root view is wired to onClick below. The adapter, not the holder, receives
        // the click.
        v.setOnClickListener(this);
        ViewHolder vh = new ViewHolder(v);
        return vh;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItem((ViewHolder)holder, position);
    }


    /**
     * Forwards the clicked view and its tag, cast to String, to itemClickListener if one is set.
     * bindItem stores the row position as a string tag on mLlPassItem.
     */
    @Override
    public void onClick(View v) {
        if(itemClickListener!=null){
            itemClickListener.onItemClick(v, (String)v.getTag());
        }
    }

    public void bindItem(final ViewHolder holder, final int position){
        // The status text is compared by exact string equality. Any value other than the two
        // literals, including null, counts as undecided.
        String status = items.get(position).getAstatus();

        // For a decided request the action buttons are hidden with GONE, and the label shows the
        // decision in red for "拒绝" or green for "允许".
        if("拒绝".equals(status) || "允许".equals(status)){
            holder.mLlPassItemStatus.setVisibility(View.GONE);
            holder.mTvPassStatus.setVisibility(View.VISIBLE);
            if("拒绝".equals(status)){
                holder.mTvPassStatus.setText("拒绝");
                holder.mTvPassStatus.setTextColor(context.getResources().getColor(R.color.red));
            }else{
                holder.mTvPassStatus.setText("允许");
                holder.mTvPassStatus.setTextColor(context.getResources().getColor(R.color.green));
            }
        }else{
            // On an undecided row the label is INVISIBLE rather than GONE, so it still takes its
            // layout space.
            holder.mTvPassStatus.setVisibility(View.INVISIBLE);

            // The buttons are shown and wired only in mode 1. In any other mode they are hidden,
            // so undecided rows there offer no action.
            if(mode == 1) {
                holder.mLlPassItemStatus.setVisibility(View.VISIBLE);
                // A new listener is set on every bind, replacing the one left by the previous row
                // that used this recycled holder. It captures the position this row was bound at
                // and sends "No" with that item's id and the item itself.
                holder.mTvPassToRefuse.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        passActionListener.onAction("No", items.get(position).getId(), items.get(position));
                    }
                });

                holder.mTvPassToPass.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Same as the refuse handler but sends "Yes". The listener decides what
                        // each action string means.
                        passActionListener.onAction("Yes", items.get(position).getId(), items.get(position));
                    }
                });
            }else{
                holder.mLlPassItemStatus.setVisibility(View.GONE);
            }
        }

        // The address is built by joining four fields with hyphens. For example, area "A", ban
        // "3", unit "2" and roomid "101" give "A-3-2-101".
        String address = items.get(position).getArea()+"-"+
                items.get(position).getBan()+"-"+
                items.get(position).getUnit()+"-"+
                items.get(position).getRoomid();
        holder.mTvPassUserAddress.setText( address);
        holder.mTvPassUsername.setText(items.get(position).getUname());
        holder.mTvPassUserphone.setText(items.get(position).getUtel());
        holder.mTvPassCustomName.setText(items.get(position).getAname());
        holder.mTvPassCustomPhone.setText(items.get(position).getAtel());
        // Concatenating with an empty string passes a String. setText therefore never treats a
        // numeric count as a string resource id.
        holder.mTvPassCustomNum.setText(items.get(position).getAcount()+"");
        holder.mTvPassStartContent.setText(items.get(position).getAreason());
        holder.mTvPassStartTime.setText(items.get(position).getAbegintime());
        holder.mTvPassEndTime.setText(items.get(position).getAendtime());

        // It stores the position as a string, for example "3" for the fourth row. This is the
        // value that onClick hands on as the position.
        holder.mLlPassItem.setTag(""+position);
    }


    @Override
    public int getItemCount() {
        // A null list yields zero rows, so the RecyclerView shows nothing instead of failing.
        if(items != null) return items.size();
        return 0;
    }


    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_pass_user_address)
        TextView mTvPassUserAddress;
        @BindView(R.id.tv_pass_username)
        TextView mTvPassUsername;
        @BindView(R.id.tv_pass_userphone)
        TextView mTvPassUserphone;
        @BindView(R.id.tv_pass_custom_name)
        TextView mTvPassCustomName;
        @BindView(R.id.tv_pass_custom_phone)
        TextView mTvPassCustomPhone;
        @BindView(R.id.tv_pass_custom_num)
        TextView mTvPassCustomNum;
        @BindView(R.id.tv_pass_status)
        TextView mTvPassStatus;
        @BindView(R.id.tv_pass_start_content)
        TextView mTvPassStartContent;
        @BindView(R.id.tv_pass_start_time)
        TextView mTvPassStartTime;
        @BindView(R.id.tv_pass_end_time)
        TextView mTvPassEndTime;
        @BindView(R.id.tv_pass_to_refuse)
        TextView mTvPassToRefuse;
        @BindView(R.id.tv_pass_to_pass)
        TextView mTvPassToPass;
        @BindView(R.id.ll_pass_item_status)
        LinearLayout mLlPassItemStatus;
        @BindView(R.id.ll_pass_item)
        LinearLayout mLlPassItem;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface ItemClickListener{
        /**
         * The position arrives as the string tag set in bindItem, not as an int.
         */
        void onItemClick(View v, String position);
    }

    public interface PassActionListener{
        /**
         * Here action is "Yes" or "No", id is the item's id, and result is the whole bound item.
         */
        void onAction(String action, int id, ProvisionalPass.ListBean result);
    }
}
