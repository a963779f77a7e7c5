/*
 * Lists WXTypeStatis.ListBean rows as status and count pairs. A single LayoutInflater is created
 * in the constructor and reused for each row. getView inflates a row only when none is recycled.
 * The ViewHolder constructor binds the four TextViews through ButterKnife and writes the two fixed
 * labels once, so each bind only sets status and count.
 */
package com.mk.hanyu.ui.adpter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dt.hy.main.R;
import com.mk.hanyu.entity.WXTypeStatis;

import java.util.ArrayList;
import java.util.List;

public class WXTypeStatisAdapter extends BaseAdapter {

    Context context;
    LayoutInflater inflater;
    /**
     * The constructor replaces this list with the caller's list by reference; getCount assumes the
     * list is non-null.
     */
    private List<WXTypeStatis.ListBean> beans = new ArrayList<>();

    @Override
    public Object getItem(int position) {
        return getBean(position);
    }

    public WXTypeStatisAdapter(Context context, List<WXTypeStatis.ListBean> beans) {
        this.context = context;
        this.beans = beans;
        inflater = LayoutInflater.from(context);

    }

    @Override
    public int getCount() {
        return beans.size();
    }

    public WXTypeStatis.ListBean getBean(int position) {
        return beans.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        if (convertView == null) {
            // The new row's holder is stored as its tag straight away, so the lookup below serves
            // both new and recycled rows.
            convertView = inflater.inflate(R.layout.wx_statis_item_layout, null);
            convertView.setTag(new ViewHolder(convertView));
        }
        ViewHolder holder = (ViewHolder) convertView.getTag();

        WXTypeStatis.ListBean bean = beans.get(position);

        // Only the two varying fields are set per bind; the labels come from the holder
        // constructor.
        holder.mTvWxStatisItemUnit.setText(bean.getStatus());
        holder.mTvWxStatisItemCount.setText(bean.getCount());

        return convertView;
    }


    /**
     * The fields are package-private so the ViewBinder in the same package can assign and clear
     * them.
     */
    static class ViewHolder {


        @BindView(R.id.tv_wx_statis_item_one)
        TextView mTvWxStatisItemOne;
        @BindView(R.id.tv_wx_statis_item_unit)
        TextView mTvWxStatisItemUnit;
        @BindView(R.id.tv_wx_statis_item_two)
        TextView mTvWxStatisItemTwo;
        @BindView(R.id.tv_wx_statis_item_count)
        TextView mTvWxStatisItemCount;


        ViewHolder(View convertView) {
            ButterKnife.bind(this, convertView);
            // The fixed labels are written once per inflated row because they never change with
            // position.
            mTvWxStatisItemOne.setText("状态");
            mTvWxStatisItemTwo.setText("共计");

        }
    }
}
