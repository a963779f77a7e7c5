/*
 * Lists the comments of one post, one circle_charge_item row per CommentBean. Each row shows the
 * commenter's name followed by "回复:", with the name part in blue, and then the comment text
 * trimmed. The row count comes from the comment list, and a null list gives zero rows.
 */
package com.mk.hanyu.ui.adpter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dt.hy.main.R;
import com.mk.hanyu.entity.CircleEntity;

import java.util.ArrayList;
import java.util.List;

public class CircleChargeAdapter extends RecyclerView.Adapter {
    /**
     * The empty default is replaced by the constructor argument, which may be null.
     */
    List<CircleEntity.ListBean.CommentBean> comments = new ArrayList<>();
    Context context;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindHolder((ViewHolder) holder,position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent ,viewType);
    }

    public CircleChargeAdapter(List<CircleEntity.ListBean.CommentBean> comments, Context context) {
        this.comments = comments;
        this.context = context;
    }

    public ViewHolder createHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.circle_charge_item, parent, false);
        return new ViewHolder(v);
    }

    public void bindHolder(ViewHolder holder, final int position) {
        // Hides both labels when the list is null or empty, rather than reading a comment that
        // does not exist.
        if (comments == null || comments.size() <= 0){
            holder.mCircleChargeNames.setVisibility(View.GONE);
            holder.mCircleChargeContent.setVisibility(View.GONE);
        }else {
            CircleEntity.ListBean.CommentBean bean = comments.get(position);
            SpannableString spannableString = null;
            // For a name "abc", strSpan is "abc 回复:" and end is 4, so blue covers "abc " including
            // the space. If the name itself contains "回复", end stops at that earlier match. A null
            // name formats as "null".
            String strSpan = String.format("%s 回复:",bean.getUName());
            int end = strSpan.indexOf("回复");
            spannableString = new SpannableString(strSpan);
            // SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge of the span from
            // becoming blue.
            spannableString.setSpan(new ForegroundColorSpan(Color.BLUE), 0, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            holder.mCircleChargeNames.setText(spannableString);
            // Drops leading and trailing whitespace from the comment before showing it.
            holder.mCircleChargeContent.setText(bean.getContent().trim());
        }
    }

    @Override
    public int getItemCount() {
        return comments == null ? 0 : comments.size();
    }

    /**
     * A static holder whose two text fields are filled by ButterKnife from circle_charge_item in
     * the constructor.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.circle_charge_names)
        TextView mCircleChargeNames;
        @BindView(R.id.circle_charge_content)
        TextView mCircleChargeContent;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

        }

    }

}
