/*
 * Drives a RecyclerView of WXTypeMsg.ListBean rows. onCreateViewHolder inflates the item layout,
 * registers this adapter as click listener on the row and wraps the row in a ViewHolder whose
 * fields ButterKnife fills. onBindViewHolder writes pstate with a colour chosen by its value,
 * along with the address, pno, pname and pcontent, and stores the position as a tag on the item
 * layout. onClick reads an Integer tag from the clicked view and passes it with the view to the
 * OnItemClickListener, which may be null and can be replaced through setListener.
 */
package com.mk.hanyu.ui.adpter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dt.hy.main.R;
import com.mk.hanyu.entity.WXTypeMsg;

import java.util.ArrayList;
import java.util.List;

public class WXTyepMsgAdapter extends RecyclerView.Adapter implements View.OnClickListener {


    /**
     * The constructor replaces this list with the caller's list by reference. getItemCount reports
     * 0 when that list is null.
     */
    private List<WXTypeMsg.ListBean> beans = new ArrayList<>();
    //OnItemClickListener listener 点击监听器
    private OnItemClickListener listener = null;

    private Context context;


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        // The cast holds because createHolder is the only holder factory and returns this
        // ViewHolder type.
        bindHolder(viewHolder, position);
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }


    /**
     * 点击事件的回调接口
     */
    public interface OnItemClickListener {
        public abstract void onItemClick(View v, int position);
    }

    /**
     * 构造函数
     */
    public WXTyepMsgAdapter(Context context, List<WXTypeMsg.ListBean> beans, OnItemClickListener listener) {
        this.context = context;
        this.beans = beans;
        this.listener = listener;//监听器使用时，建立回调接口的对象引用即可
    }

    /**
     * 点击事件对应的接口
     */
    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public WXTypeMsg.ListBean getBean(int position) {
        return beans.get(position);
    }

    /**
     * 创建Holder
     */
    public ViewHolder createHolder(ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false applies RecyclerView layout params without
        // attaching the row, which RecyclerView does itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.wx_type_msg_item_layout, parent, false);
        // One adapter instance listens on every row, so the row's position has to come from a view
        // tag rather than from a per-row listener.
        view.setOnClickListener(this);
        return new ViewHolder(view);
    }


    /**
     * 点击事件的入口
     */
    @Override
    public void onClick(View view) {
        if (listener != null) {
            // The tag must be an Integer: any other type fails the cast, and a null tag throws
            // when unboxed.
            listener.onItemClick(view, (Integer) view.getTag());
        }
    }

    /**
     * 绑定Holder
     */
    public void bindHolder(ViewHolder holder, int position) {
        WXTypeMsg.ListBean bean = beans.get(position);
        String state = bean.getPstate();
        // pstate must be non-null. The three listed states get red, blue and green and anything
        // else gets the orange resource. Each branch sets both colour and text, so recycled
        // holders never keep a stale colour.
        if (state.equals("已申请")) {
            holder.mTvWxTypeStatus.setTextColor(Color.RED);
            holder.mTvWxTypeStatus.setText(state);

        } else if (state.equals("已派工")) {
            holder.mTvWxTypeStatus.setTextColor(Color.BLUE);
            holder.mTvWxTypeStatus.setText(state);

        } else if (state.equals("已完工")) {
            holder.mTvWxTypeStatus.setTextColor(Color.GREEN);
            holder.mTvWxTypeStatus.setText(state);

        } else {
            holder.mTvWxTypeStatus.setTextColor(context.getResources().getColor(R.color.orange));
            holder.mTvWxTypeStatus.setText(state);
        }

        holder.mTvWxTypeAddress.setText(bean.getPaddress());
        holder.mTvWxTypeNo.setText(bean.getPno());
        holder.mTvWxTypeName.setText(bean.getPname());
        holder.mTvWxTypeContent.setText(bean.getPcontent());

        //给每items设置tag用于点击事件回调标识
        holder.mTvWxTypeItemLayout.setTag(position);
    }


    /**
     * 返回集合大小
     */
    @Override
    public int getItemCount() {
        return beans == null ? 0 : beans.size();
    }

    /**
     * The fields are package-private rather than private so the ViewBinder in the same package can
     * assign and clear them.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.tv_wx_type_status)
        TextView mTvWxTypeStatus;
        @BindView(R.id.tv_wx_type_no)
        TextView mTvWxTypeNo;
        @BindView(R.id.tv_wx_type_name)
        TextView mTvWxTypeName;
        @BindView(R.id.tv_wx_type_address)
        TextView mTvWxTypeAddress;
        @BindView(R.id.tv_wx_type_content)
        TextView mTvWxTypeContent;
        @BindView(R.id.tv_wx_type_item_layout)
        LinearLayout mTvWxTypeItemLayout;


        ViewHolder(View itemView) {
            super(itemView);
            // Fills every @BindView field from itemView, so the holder's fields are usable as soon
            // as the constructor returns.
            ButterKnife.bind(this, itemView);
        }

    }
}
