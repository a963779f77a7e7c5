/*
 * Supplies rows of call records to an AdapterView; each row shows six texts taken from the
 * EStateCall.ListBean at the same position. getView reuses the recycled row it is handed when
 * there is one. Otherwise it inflates the row layout and stores a ViewHolder in the row's tag, so
 * the view lookups run once per inflated row rather than on every redisplay.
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
import com.mk.hanyu.entity.EStateCall;

import java.util.ArrayList;
import java.util.List;

public class EStateCallAdapter extends BaseAdapter {

    private List<EStateCall.ListBean> callList = new ArrayList<>();
    private Context context;

    public EStateCallAdapter(Context context, List<EStateCall.ListBean> callList) {
        this.context = context;
        // The caller's list is kept by reference, not copied, so the empty ArrayList from the
        // field initializer is replaced. The list must be non-null, since getCount calls size on
        // it.
        this.callList = callList;
    }

    @Override
    public int getCount() {
        return callList.size();
    }

    @Override
    public Object getItem(int i) {
        return getCallBean(i);
    }

    public EStateCall.ListBean getCallBean(int i) {
        return callList.get(i);
    }

    @Override
    public long getItemId(int i) {
        // Row ids are simply positions, so an item's id changes whenever items before it are added
        // or removed.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        View contentView = view;

        if (contentView == null) {
            // With a null root, the inflater ignores the layout parameters on the layout's outer
            // element.
            contentView = LayoutInflater.from(context).inflate(R.layout.es_call_item__layout, null);
            contentView.setTag(new ViewHolder(contentView));
        }

        ViewHolder viewHolder = (ViewHolder) contentView.getTag();

        viewHolder.tvEsCallLdr.setText(getCallBean(i).getLdr());
        viewHolder.tvEsCallJtr.setText(getCallBean(i).getJtr());
        viewHolder.tvEsCallRoom.setText(getCallBean(i).getFjh());
        viewHolder.tvEsCallContent.setText(getCallBean(i).getZdnr());
        viewHolder.tvEsCallEndContent.setText(getCallBean(i).getPcomp());
        // The two parts are joined with one space; a null part prints as the text "null" through
        // string concatenation.
        viewHolder.tvEsCallTime.setText(getCallBean(i).getRq() + " " + getCallBean(i).getSj());

        return contentView;
    }

    /**
     * Holds one row's six TextViews. The constructor fills them by binding against the freshly
     * inflated row, once per new row.
     */
    static class ViewHolder{

        @BindView(R.id.tv_es_call_ldr)
        TextView tvEsCallLdr;
        @BindView(R.id.tv_es_call_jtr)
        TextView tvEsCallJtr;
        @BindView(R.id.tv_es_call_room)
        TextView tvEsCallRoom;
        @BindView(R.id.tv_es_call_content)
        TextView tvEsCallContent;
        @BindView(R.id.tv_es_call_end_content)
        TextView tvEsCallEndContent;
        @BindView(R.id.tv_es_call_time)
        TextView tvEsCallTime;

        ViewHolder(View view){
            ButterKnife.bind(this,view);
        }
    }
}
