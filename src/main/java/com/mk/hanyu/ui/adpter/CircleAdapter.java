/*
 * Shows a list of posts in a RecyclerView, one circle_item_layout row per CircleEntity.ListBean,
 * filled with avatar, name, expandable content, time, like count and two nested lists. Each row's
 * photos go in a three-column staggered grid backed by AddPhotoAdapter, and its comments go in a
 * vertical list backed by CircleChargeAdapter. Both nested adapters are cached per position as
 * weak references and reused while still reachable. Listeners come from setListeners. The
 * item-click and comment handlers skip a null listener, while the praise, delete and drag handlers
 * call theirs directly, so setListeners must come before rows are touched.
 */
package com.mk.hanyu.ui.adpter;

import android.content.Context;
import android.content.DialogInterface;
import android.support.v4.view.MotionEventCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.dt.hy.main.R;
import com.mk.hanyu.entity.CircleEntity;
import com.mk.hanyu.utils.DateUtils;
import com.mk.hanyu.view.RoundImageView;
import com.mk.hanyu.view.swipe.ItemDragListener;
import com.mk.hanyu.view.swipe.ItemWidthProvider;
import com.ms.square.android.expandabletextview.ExpandableTextView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CircleAdapter extends RecyclerView.Adapter {
    /**
     * Replaced by the constructor argument and set to null by clear. getItemCount treats null as
     * zero rows.
     */
    private List<CircleEntity.ListBean> items = new ArrayList<CircleEntity.ListBean>();
    private DeleteClickListener deleteListener;
    private ItemDragListener dragListener;
    private PraiseClickListener praiseListener;
    private ChargeClickListener chargeListener;
    private ItemClickListener itemClickListener;
    /**
     * Keyed by adapter position, not by post. A weak entry can be emptied by garbage collection
     * once nothing else holds the adapter, and the next bind of that position then builds a new
     * one.
     */
    private Map<Integer, WeakReference<AddPhotoAdapter>> photoAdapters = new HashMap<>();
    private Map<Integer, WeakReference<CircleChargeAdapter>> chargeAdapters = new HashMap<>();
    private Context context;
    /**
     * When non-null, it is parsed with Integer.parseInt on every bind, so it must be a decimal
     * integer string or binding throws NumberFormatException. When null, the delete button is
     * hidden on every row.
     */
    private String currentUserId;

    public CircleAdapter(List<CircleEntity.ListBean> items, Context context, String currentUserId) {
        // Keeps the caller's list reference, so later changes the caller makes to that list are
        // what getItemCount and bindHolder read.
        this.items = items;
        this.context = context;
        this.currentUserId = currentUserId;
    }

    /**
     * Drops the post list and both adapter caches. After this, getItemCount reports 0.
     */
    public void clear(){
        items = null;
        photoAdapters = null;
        chargeAdapters = null;
    }

    /**
     * The parameter order differs from the assignment order below. The item-click listener comes
     * first and the comment listener last.
     */
    public  void setListeners(ItemClickListener itemClickListener,DeleteClickListener deleteListener,
                              ItemDragListener dragListener, PraiseClickListener praiseListener,ChargeClickListener chargeListener){
        this.dragListener = dragListener;
        this.itemClickListener = itemClickListener;
        this.deleteListener = deleteListener;
        this.praiseListener = praiseListener;
        this.chargeListener = chargeListener;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because createHolder returns an ActionViewHolder for every view type.
        bindHolder((ActionViewHolder) holder,position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent ,viewType);
    }

    public ActionViewHolder createHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches rows itself. Passing parent still
        // lets the row's layout params resolve.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.circle_item_layout, parent, false);
        return new ActionViewHolder(v);
    }

    /**
     * Content and per-row handlers are set by holder.bind. The share button's click is wired here,
     * outside the holder.
     */
    public void bindHolder(ActionViewHolder holder, final int position) {
        holder.bind(items.get(position),position);
        holder.shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null){
                    // The post is read from items when the click happens, using the position
                    // captured at bind time.
                    itemClickListener.onItemClick(items.get(position));
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Every row uses the default view type 0, and createHolder ignores viewType.
        return super.getItemViewType(position);
    }

    /**
     * Adds the share button and reports the action container's width through ItemWidthProvider.
     * View.getWidth is 0 until the row has been laid out.
     */
    class ShareViewHolder extends ViewHolder implements ItemWidthProvider {
        View shareButton;

        public ShareViewHolder(View itemView) {
            super(itemView);
            // A plain findViewById lookup, because this field carries no BindView annotation. It
            // yields null if the layout has no view with this id.
            shareButton = itemView.findViewById(R.id.view_list_repo_action_share);
        }

        @Override
        public float getWidth() {
            return mViewListRepoActionContainer.getWidth();
        }
    }

    /**
     * The concrete holder type that createHolder creates for every row. Its getWidth returns the
     * same container width as ShareViewHolder's.
     */
    public class ActionViewHolder extends ShareViewHolder implements ItemWidthProvider {

        public ActionViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public float getWidth() {
            return mViewListRepoActionContainer.getWidth();
        }
    }



    /**
     * A non-static inner class, so bind can use the adapter's context, listeners, caches and
     * currentUserId. The annotated fields are filled by ButterKnife in the constructor.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.view_list_repo_action_container)
        public LinearLayout mViewListRepoActionContainer;
        @BindView(R.id.iv_circlr_user_head)
        RoundImageView mIvCirclrUserHead;
        @BindView(R.id.tv_circlr_user_name)
        TextView mTvCirclrUserName;
        @BindView(R.id.tv_circle_user_content)
        ExpandableTextView mTvCircleUserContent;
        @BindView(R.id.recycler_circle_photos)
        RecyclerView mRecyclerCirclePhotos;
        @BindView(R.id.tv_circlr_user_msg_time)
        TextView mTvCirclrUserMsgTime;
        @BindView(R.id.tv_circlr_user_msg_detele)
        TextView mTvCirclrUserMsgDelete;
        @BindView(R.id.tv_circlr_user_msg_prise)
        TextView mTvCirclrUserMsgPrise;
        @BindView(R.id.view_list_main_content)
        public LinearLayout mViewListMainContent;
        @BindView(R.id.recycler_circle_charges)
        RecyclerView mRecyclerCircleCharges;
        @BindView(R.id.tv_circlr_user_msg_charge)
        TextView mTvCirclrUserMsgCharge;

        ViewHolder(View view) {
            super(view);
            // Assigns every BindView field from the row view, and throws if any required id is
            // missing from circle_item_layout.
            ButterKnife.bind(this, view);

        }


        /**
         * Rebinds every part of a possibly recycled row. Each view's text, listener and visibility
         * is set again, so nothing from the previous post survives except the avatar when
         * getUserHead is null.
         */
        public void bind(final CircleEntity.ListBean bean, final int position) {

            //显示圆型头像
            String myportrait = bean.getUserHead();
            if (myportrait != null){
                // Only the first comma-separated entry is loaded. For example, "a.jpg,b.jpg" loads
                // "a.jpg". icon_head shows while loading and if loading fails.
                Glide.with(context)
                        .load(myportrait.split(",")[0])
                        .placeholder(R.drawable.icon_head)
                        .error(R.drawable.icon_head)
                        .into(mIvCirclrUserHead);
            }

            mTvCirclrUserName.setText(bean.getUname());
            mTvCircleUserContent.setText(bean.getContent());
            mTvCirclrUserMsgTime.setText(DateUtils.formatTime(bean.getReleaseDate()));
            // Appending "" turns the int into a String, so setText shows the number rather than
            // treating it as a resource id.
            mTvCirclrUserMsgPrise.setText(bean.getLikeCount()+"");
            mTvCirclrUserMsgPrise.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Passes the position captured at bind time, not the post itself.
                    praiseListener.onPraiseClick(position);
                }
            });

            //解析photos
            mRecyclerCirclePhotos.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL));
            // Both nested lists get fresh layout managers on every bind: photos in three vertical
            // staggered columns, comments in a vertical linear list.
            mRecyclerCircleCharges.setLayoutManager(new LinearLayoutManager(context,LinearLayoutManager.VERTICAL,false));
            // A cache miss is either no entry or a cleared weak reference. The new adapter gets
            // the photo URLs split on commas with empty pieces dropped. For example,
            // "a.jpg,,b.jpg" gives [a.jpg, b.jpg], and "" gives an empty list.
            if (photoAdapters.get(position) == null || photoAdapters.get(position).get() == null){
                WeakReference<AddPhotoAdapter> reference = new WeakReference<AddPhotoAdapter>(new AddPhotoAdapter(context, nonEmptyStrings(bean.getPhotoUrl().split(",")), AddPhotoAdapter.AddPhotoType.NORMAL));
                photoAdapters.put(position,reference);
                mRecyclerCirclePhotos.setAdapter(photoAdapters.get(position).get());
                photoAdapters.get(position).get().notifyDataSetChanged();
                // Logs whether the cached adapter was reused, with the position appended ("false3"
                // means a miss at position 3).
                Log.e("SoftReference:","false"+position);
            }else {
                // On a cache hit, the existing adapter is attached again and refreshed. It keeps
                // the data it was built with for this position.
                mRecyclerCirclePhotos.setAdapter(photoAdapters.get(position).get());
                photoAdapters.get(position).get().notifyDataSetChanged();
                Log.e("SoftReference:","true"+position);
            }

            // Same caching scheme as the photos, but the adapter is built from the post's comment
            // list.
            if (chargeAdapters.get(position) == null || chargeAdapters.get(position).get() == null){
                WeakReference<CircleChargeAdapter> reference = new WeakReference<CircleChargeAdapter>(new CircleChargeAdapter(bean.getComment(),context));
                chargeAdapters.put(position,reference);
                mRecyclerCircleCharges.setAdapter(chargeAdapters.get(position).get());
                chargeAdapters.get(position).get().notifyDataSetChanged();
            }else{
                mRecyclerCircleCharges.setAdapter(chargeAdapters.get(position).get());
                chargeAdapters.get(position).get().notifyDataSetChanged();
            }

            if (currentUserId != null) {
                // Shows delete only when the post's uid equals the parsed current user id.
                if (bean.getUid() == Integer.parseInt(currentUserId)) {
                    mTvCirclrUserMsgDelete.setVisibility(View.VISIBLE);
                    mTvCirclrUserMsgDelete.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Asks for confirmation first. Only the positive button calls the
                            // listener, and it passes the post's form id. The negative button just
                            // closes the dialog.
                            new AlertDialog.Builder(context).setMessage("确定要删除吗？")
                                    .setPositiveButton("确定",new DialogInterface.OnClickListener(){
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            deleteListener.onDeleteClick(bean.getFormid());

                                        }
                                    }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            }).show();
                        }
                    });
                }else{
                    // Both non-owner branches hide the button and remove its listener, so a
                    // recycled row from the user's own post keeps no live delete action.
                    mTvCirclrUserMsgDelete.setVisibility(View.GONE);
                    mTvCirclrUserMsgDelete.setOnClickListener(null);
                }
            }else {
                mTvCirclrUserMsgDelete.setVisibility(View.GONE);
                mTvCirclrUserMsgDelete.setOnClickListener(null);
            }

            mTvCirclrUserMsgCharge.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (chargeListener != null){
                        // Gets both the post and its bind-time position. The click is ignored when
                        // no listener is set.
                        chargeListener.onChargeClick(bean,position);
                    }
                }
            });

            // Any ACTION_DOWN that reaches the row itself starts a drag of this holder. Returning
            // true consumes those events, so clickable children still get their own touches first.
            itemView.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    if (MotionEventCompat.getActionMasked(event) == MotionEvent.ACTION_DOWN) {
                        dragListener.onStartDrag(ViewHolder.this);
                    }
                    return true;

                }
            });


        }

    }

    /**
     * Keeps the pieces in their original order and drops null or zero-length ones. Whitespace-only
     * pieces such as " " are kept.
     */
    private ArrayList<String> nonEmptyStrings(String[] split) {
        ArrayList<String> list = new ArrayList<String>();
        for (int i = 0; i < split.length; i++) {
            if (!TextUtils.isEmpty(split[i])){
                list.add(split[i]);
            }
        }
        return list;
    }

    /**
     * Called with the post's form id from the delete dialog, even though the parameter is named
     * position.
     */
    public interface DeleteClickListener{
        void onDeleteClick(int position);
    }

    public interface ItemClickListener{
        void onItemClick(CircleEntity.ListBean bean);
    }

    /**
     * Called with the row position captured when the row was bound.
     */
    public interface PraiseClickListener{
        void onPraiseClick(int position);
    }
    public interface ChargeClickListener{
        void onChargeClick(CircleEntity.ListBean bean, int position);
    }

    int selectedPosition = -1;
}
