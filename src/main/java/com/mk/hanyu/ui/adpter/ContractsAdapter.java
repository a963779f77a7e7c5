/*
 * Feeds a list of contracts to an AdapterView, one row per Contracts.ListContracts element.
 * getCount, getContract and getItem all read the list given to the constructor, which is stored as
 * is, so later changes to that list show up once the view redraws. getView inflates a row only
 * when no recycled one is offered, keeps a ButterKnife-bound ViewHolder in the row's tag, and on
 * each call copies seven string fields of the contract at that position into the holder's text
 * views.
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
import com.mk.hanyu.entity.Contracts;

import java.util.ArrayList;
import java.util.List;

public class ContractsAdapter extends BaseAdapter {


    /**
     * The empty ArrayList is replaced by the constructor's argument, so getCount relies on the
     * caller passing a non-null list.
     */
    private List<Contracts.ListContracts> contracts = new ArrayList<>();

    public ContractsAdapter(Context context, List<Contracts.ListContracts> contracts) {
        this.context = context;
        this.contracts = contracts;
    }

    @Override
    public int getCount() {
        return contracts.size();
    }

    public Contracts.ListContracts getContract(int position) {
        return contracts.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the position itself, so it names a slot in the list rather than a particular
        // contract.
        return position;
    }

    /**
     * A non-null convertView is a recycled row that already carries its ViewHolder in the tag, so
     * inflating and binding run only for new rows. Each of the seven text views set below is set
     * on every call, so none keeps text from the row's previous position.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.contracts_item_layout, null);
            convertView.setTag(new ViewHolder(convertView));
        }
        ViewHolder holder = (ViewHolder) convertView.getTag();
        holder.tvContractsItemNum.setText(getContract(position).getCnum());
        holder.tvContractsItemName.setText(getContract(position).getCname());
        holder.tvContractsItemTotalMoney.setText(getContract(position).getCmoney());
        holder.tvContractsItemMoneyMonth.setText(getContract(position).getCsmprice());
        holder.tvContractsItemMoneyDay.setText(getContract(position).getCsdprice());
        holder.tvContractsItemStartime.setText(getContract(position).getCbdate());
        holder.tvContractsItemEndtime.setText(getContract(position).getCedate());

        return convertView;
    }

    @Override
    public Object getItem(int position) {
        return getContract(position);
    }

    static class ViewHolder {
        @BindView(R.id.tv_contracts_item_num)
        TextView tvContractsItemNum;
        @BindView(R.id.tv_contracts_item_name)
        TextView tvContractsItemName;
        @BindView(R.id.tv_contracts_item_size)
        TextView tvContractsItemSize;
        @BindView(R.id.tv_contracts_item_total_money)
        TextView tvContractsItemTotalMoney;
        @BindView(R.id.tv_contracts_item_money_month)
        TextView tvContractsItemMoneyMonth;
        @BindView(R.id.tv_contracts_item_money_day)
        TextView tvContractsItemMoneyDay;
        @BindView(R.id.tv_contracts_item_startime)
        TextView tvContractsItemStartime;
        @BindView(R.id.tv_contracts_item_endtime)
        TextView tvContractsItemEndtime;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    private Context context;
}
