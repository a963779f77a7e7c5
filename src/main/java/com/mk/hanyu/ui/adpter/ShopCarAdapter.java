/*
 * Drives a shopping cart list in a RecyclerView. Each ShopCarEntity row shows a checkbox, image,
 * name, selected-option text, price and count, and switches to an editing layout with reduce, add
 * and delete controls. The checked and editing flags live on the entities themselves. A tap
 * changes the entity, calls notifyDataSetChanged and then recalculateTotal, which sums count times
 * price over the checked items and reports the result through TotalChangeListener. Count edits are
 * also recorded in countChanges, one entry per id. Deletion is reported to ItemDeleteListener or,
 * for all checked rows, to BatchDeleteListener, and removeChecked drops every checked entity from
 * the list.
 */
package com.mk.hanyu.ui.adpter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.bumptech.glide.Glide;
import com.dt.hy.main.R;
import com.mk.hanyu.entity.ShopCarCountChange;
import com.mk.hanyu.entity.ShopCarEntity;
import com.mk.hanyu.utils.NumberFormatUtils;

import java.util.ArrayList;
import java.util.List;

public class ShopCarAdapter extends RecyclerView.Adapter<ShopCarAdapter.ViewHolder> {

    /**
     * Holds one entry per cart item id with its latest count string. updateCountChange replaces
     * any older entry for the same id.
     */
    List<ShopCarCountChange> countChanges = new ArrayList<>();

    /**
     * Returns the live list rather than a copy, so the caller also sees count changes made later.
     */
    public List<ShopCarCountChange> getCountChanges() {
        return countChanges;
    }

    public void setBatchDeleteListener(BatchDeleteListener batchDeleteListener) {
        this.batchDeleteListener = batchDeleteListener;
    }

    /**
     * Called by collectSelected without a null check, so it must be set before collectSelected
     * runs.
     */
    BatchDeleteListener batchDeleteListener;

    public void setDeleteListener(ItemDeleteListener deleteListener) {
        this.deleteListener = deleteListener;
    }

    /**
     * Called without a null check when a delete is confirmed, so it must be set before any dialog
     * is confirmed.
     */
    ItemDeleteListener deleteListener;

    public void setEditListener(EditStateListener editListener) {
        this.editListener = editListener;
    }

    EditStateListener editListener;

    public void setAllCheckedListener(AllCheckedListener allCheckedListener) {
        this.allCheckedListener = allCheckedListener;
    }

    /**
     * Called on every checkbox tap without a null check.
     */
    AllCheckedListener allCheckedListener;

    public void setEmptyListener(EmptyStateListener emptyListener) {
        this.emptyListener = emptyListener;
    }

    /**
     * Called by removeChecked without a null check.
     */
    EmptyStateListener emptyListener;

    public void setTotalListener(TotalChangeListener totalListener) {
        this.totalListener = totalListener;
    }

    /**
     * Called at the end of every recalculateTotal without a null check, so it must be set before
     * any tap, setAllChecked or removeChecked.
     */
    TotalChangeListener totalListener;

    public List<ShopCarEntity> getCartItems() {
        return cartItems;
    }

    /**
     * The constructor replaces this with the caller's list, held by reference, so removeChecked
     * shrinks the caller's list too.
     */
    private List<ShopCarEntity> cartItems = new ArrayList<>();
    Context context;
    Activity activity;
    /**
     * checkedCount, totalPrice and checkedItems are rebuilt from scratch by each recalculateTotal
     * call and hold the result of the last one.
     */
    int             checkedCount = 0;
    double totalPrice = 0;
    private List<ShopCarEntity> checkedItems = new ArrayList<>();
    /**
     * Filled by collectSelected in descending position order and index-aligned with
     * checkedPositions.
     */
    List<String> checkedIds       = new ArrayList<>();
    List<Integer> checkedPositions = new ArrayList<>();

    public ShopCarAdapter(List<ShopCarEntity> cartItems, Context context, Activity activity) {
        this.cartItems = cartItems;
        this.context = context;
        this.activity = activity;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.shopcar_item_layout, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // The click listeners below capture cartItem and position, so each one acts on the entity
        // bound at this moment. Later rebinds replace these listeners.
        final ShopCarEntity cartItem = cartItems.get(position);

        // 选择
        holder.mCbShopcarItem.setChecked(cartItem.isChecked());

        // 商品名称
        holder.mTvShopcarItemName.setText(cartItem.getRemark());

        // 商品描述
        if (!TextUtils.isEmpty(cartItem.getSremark())) {
            // Both the normal and the editing description views get the same option text, so they
            // always agree.
            holder.mTvShopcarItemDesc.setText("已选择：" + cartItem.getSremark());
            holder.mTvShopcarItemDesNow.setText("已选择：" + cartItem.getSremark());
        } else {
            holder.mTvShopcarItemDesc.setText("");
            holder.mTvShopcarItemDesNow.setText("");
        }

        // 商品价格
        holder.mTvShopcarItemPrice.setText(String.format(context.getString(R.string.price), cartItem.getPrice()));

        // 商品数量
        holder.mTvShopcarItemCount.setText(String.format(context.getString(R.string.good_count), cartItem.getSsize()));

        // 选择
        holder.mCbShopcarItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flips the entity's flag instead of reading the CheckBox, rebinds all rows, tells
                // the listener whether every item is now checked, and recomputes the total.
                boolean currentChecked = cartItem.isChecked();
                cartItem.setChecked(!currentChecked);
                notifyDataSetChanged();
                allCheckedListener.onAllCheckedChanged(isAllChecked());
                recalculateTotal();
            }
        });

        // An empty image URL is still passed to Glide, as a null model. The recycled ImageView
        // therefore gets a new request showing photo2 instead of keeping the previous row's image.
        if (!TextUtils.isEmpty(cartItem.getSpace1())) {
            Glide.with(context).load(cartItem.getSpace1()).placeholder(R.drawable.photo2).error(R.drawable.photo2).into(holder.mIvShopcarItem);
        } else {
            Glide.with(context).load((String) null).placeholder(R.drawable.photo2).error(R.drawable.photo2).into(holder.mIvShopcarItem);
        }

        // 得到当前的状态
        if (cartItem.isEditing()) {
            holder.mLlShopcarItemNormal.setVisibility(View.GONE);
            holder.mLlShopcarItemEdtoring.setVisibility(View.VISIBLE);
            // In editing mode the row's click listener is removed.
            holder.mShopcarItemLayout.setOnClickListener(null);

            holder.mTvShopcarItemDesNow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });
        } else {
            holder.mLlShopcarItemNormal.setVisibility(View.VISIBLE);
            holder.mLlShopcarItemEdtoring.setVisibility(View.GONE);
            holder.mTvShopcarItemDesNow.setOnClickListener(null);
            holder.mShopcarItemLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });
        }

        // 编辑状态的加减事件
        holder.mIvShopcarItemReduce.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                decreaseCount(cartItem, position);
            }
        });

        // The count is stored as a String, so setText shows it as text rather than treating it as
        // a resource id.
        holder.mTvShopcarItemCountNow.setText(cartItem.getSsize());
        holder.mIvShopcarItemAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                increaseCount(cartItem, position);
            }
        });

        holder.mTvShopcarItemDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog only asks for confirmation. The entity stays in cartItems, and
                // removal is left to ItemDeleteListener, which receives the position and the item
                // id.
                MaterialDialog mLeaveDialog = new MaterialDialog.Builder(context).content("确认要删除该商品吗?").cancelable(true).positiveText("确定").negativeText("取消").positiveColorRes(R.color.shop_car_delete_color).negativeColorRes(R.color.black_80).onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        // The id is read through cartItems.get(position) when the user confirms,
                        // so the bound position must still be in range at that moment.
                        deleteListener.onItemDelete(position, cartItems.get(position).getId());
                    }
                }).onNegative(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        dialog.dismiss();
                    }
                }).build();

                mLeaveDialog.getWindow().setWindowAnimations(-1);
                mLeaveDialog.show();
            }
        });
    }

    /**
     * Builds the intent from mContext and adds mBundle's extras only when it is non-null, but
     * starts it through the adapter's own context.
     */
    public void openActivity(Context mContext, Class mClass, Bundle mBundle) {
        Intent mIntent = new Intent(mContext, mClass);
        if (mBundle != null) {
            mIntent.putExtras(mBundle);
        }
        context.startActivity(mIntent);
    }

    // 增加数量
    private void increaseCount(ShopCarEntity entity, int position) {
        // The count is kept as a decimal string, so it is parsed, incremented and written back;
        // for example, "3" becomes "4". A non-numeric count throws NumberFormatException.
        entity.setSsize(String.valueOf(Integer.parseInt(entity.getSsize()) + 1));
        notifyDataSetChanged();
        recalculateTotal();

        // Recorded after the entity is updated, so countChanges stores the new count string.
        updateCountChange(entity.getId(), entity.getSsize());
    }

    // 减少数量
    private void decreaseCount(ShopCarEntity entity, int position) {
        int currentCount = Integer.parseInt(entity.getSsize());
        // One is the floor. At 1 a toast is shown and neither the entity, the total nor
        // countChanges changes, so this button never takes a count below 1.
        if (currentCount == 1) {
            Toast.makeText(context, "-____-\" 亲，不能再少了 ", Toast.LENGTH_SHORT).show();
            return;
        }
        entity.setSsize(String.valueOf(currentCount - 1));
        notifyDataSetChanged();
        recalculateTotal();

        updateCountChange(entity.getId(), entity.getSsize());
    }

    // 计次变化集合
    private void updateCountChange(String id, String changeSize) {
        // Any earlier entry for this id is removed and a new one appended, so the latest count
        // wins and the entry moves to the end. For example, counts 2 and then 3 for id A leave the
        // single entry (A, "3").
        if (countChanges.size() > 0) {
            for (int i = 0; i < countChanges.size(); i++) {
                if (id.equals(countChanges.get(i).getId())) {
                    countChanges.remove(i);
                }
            }
            countChanges.add(new ShopCarCountChange(id, changeSize));
        } else if (countChanges.size() == 0) {
            countChanges.add(new ShopCarCountChange(id, changeSize));
        }
    }

    // 重新计算总价格
    public void recalculateTotal() {
        // Every call starts from zero and walks all items, so the result does not depend on
        // earlier calls.
        checkedCount = 0;
        totalPrice = 0;
        checkedItems.clear();
        for (int i = 0; i < cartItems.size(); i++) {
            ShopCarEntity cartItem = cartItems.get(i);
            // Count and price are parsed for every item, checked or not, so a non-numeric value on
            // any row throws here.
            int sSize = Integer.parseInt(cartItem.getSsize());
            double salePrice = Double.parseDouble(cartItem.getPrice());
            if (cartItem.isChecked()) {
                checkedCount++;
                // For example, two checked items, 2 at 9.99 and 1 at 5.5, give checkedCount 2 and
                // totalPrice 25.48.
                totalPrice += sSize * salePrice;
                checkedItems.add(cartItem);
            }
        }
        // The total passes through NumberFormatUtils.roundToTwoDecimals. checkedItems is the
        // adapter's own list, and it is cleared by the next call.
        totalListener.onTotalChange(checkedItems, checkedCount, NumberFormatUtils.roundToTwoDecimals(totalPrice));
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return cartItems == null ? 0 : cartItems.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.cb_shopcar_item)
        CheckBox     mCbShopcarItem;
        @BindView(R.id.iv_shopcar_item)
        ImageView    mIvShopcarItem;
        @BindView(R.id.tv_shopcar_item_name)
        TextView     mTvShopcarItemName;
        @BindView(R.id.tv_shopcar_item_desc)
        TextView     mTvShopcarItemDesc;
        @BindView(R.id.tv_shopcar_item_price)
        TextView     mTvShopcarItemPrice;
        @BindView(R.id.tv_shopcar_item_count)
        TextView     mTvShopcarItemCount;
        @BindView(R.id.ll_shopcar_item_normal)
        LinearLayout mLlShopcarItemNormal;
        @BindView(R.id.iv_shopcar_item_reduce)
        ImageView    mIvShopcarItemReduce;
        @BindView(R.id.tv_shopcar_item_count_now)
        TextView     mTvShopcarItemCountNow;
        @BindView(R.id.iv_shopcar_item_add)
        ImageView    mIvShopcarItemAdd;
        @BindView(R.id.tv_shopcar_item_des_now)
        TextView     mTvShopcarItemDesNow;
        @BindView(R.id.tv_shopcar_item_delete)
        TextView     mTvShopcarItemDelete;
        @BindView(R.id.ll_shopcar_item_edtoring)
        LinearLayout mLlShopcarItemEdtoring;
        @BindView(R.id.shopcar_item_layout)
        LinearLayout mShopcarItemLayout;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Also returns true for an empty cart, because the loop never finds an unchecked item.
     */
    public boolean isAllChecked() {
        boolean allChecked = true;
        for (int i = 0; i < cartItems.size(); i++) {
            if (!cartItems.get(i).isChecked()) {
                allChecked = false;
                break;
            }
        }
        return allChecked;
    }

    // 删除选中
    public void collectSelected() {
        // 删除前清空
        checkedIds.clear();
        checkedPositions.clear();
        // Walks from the end, so positions come out in descending order. For example, checked rows
        // 1 and 4 give positions [4, 1] and ids in the same order, and removing by those positions
        // front to back leaves the remaining indexes valid.
        for (int i = cartItems.size() - 1; i >= 0; i--) {
            if (cartItems.get(i).isChecked()) {
                checkedPositions.add(i);
                checkedIds.add(cartItems.get(i).getId());
            }
        }
        // Only reports; nothing is removed here. The lists passed are the adapter's own fields and
        // are rebuilt on the next call.
        batchDeleteListener.onBatchDelete(checkedPositions, checkedIds);
    }

    // 移除选中项并刷新
    public void removeChecked() {
        // Loops backward so that removing index i does not shift any item still to be visited.
        for (int i = cartItems.size() - 1; i >= 0; i--) {
            if (cartItems.get(i).isChecked()) {
                cartItems.remove(i);
            }
        }
        // emptyListener receives true while items remain and false once the cart is empty.
        if (cartItems != null && cartItems.size() > 0) {
            emptyListener.onEmptyStateChanged(true);
        } else {
            emptyListener.onEmptyStateChanged(false);
        }
        notifyDataSetChanged();
        // Every checked item has just been removed, so the listener now receives zero checked
        // items and a total of 0.
        recalculateTotal();
    }

    /**
     * Sets the editing flag on every entity. onBindViewHolder turns that flag into the normal or
     * editing layout on the refresh that follows.
     */
    public void setEditing2(boolean isEditing) {
        for (int i = 0; i < cartItems.size(); i++) {
            cartItems.get(i).setEditing(isEditing);
        }
        notifyDataSetChanged();
    }

    /**
     * Receives from collectSelected the positions and ids of the checked items, with positions in
     * descending order.
     */
    public interface BatchDeleteListener {
        void onBatchDelete(List<Integer> itemIds, List<String> itemNames);
    }

    /**
     * Receives the bound position and the item id after the user confirms the delete dialog.
     */
    public interface ItemDeleteListener {
        void onItemDelete(int itemIds, String itemNames);
    }

    public interface UpdateListener {
        void onUpdate();
    }

    public interface EditStateListener {
        void onEditStateChanged(boolean isEditing);
    }

    public interface AllCheckedListener {
        void onAllCheckedChanged(boolean isAllChecked);
    }

    /**
     * The argument is true while the cart still has entries after removeChecked.
     */
    public interface EmptyStateListener {
        void onEmptyStateChanged(boolean hasItems);
    }

    /**
     * Called by every recalculateTotal with the checked entities, their count and the total.
     */
    public interface TotalChangeListener {
        void onTotalChange(List<ShopCarEntity> checkedItems, int checkedCount, double totalPrice);
    }

    /**
     * Checks or unchecks every item at once, then refreshes all rows and recomputes the total.
     */
    public void setAllChecked(boolean checked) {
        for (int i = 0; i < cartItems.size(); i++) {
            cartItems.get(i).setChecked(checked);
        }
        notifyDataSetChanged();
        recalculateTotal();
    }
}
