/*
 * Binds meter-reading records to list rows. getCount and getItem read the list given to the
 * constructor, and getView inflates energy_items only when no recycled row is offered. It caches
 * that row's TextViews in an EnergyViewHolder stored as the view's tag, then fills them from the
 * record at that position. The list is held by reference, so a caller that changes it must call
 * notifyDataSetChanged for rows to update.
 */
package com.mk.hanyu.ui.adpter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dt.hy.main.R;
import com.mk.hanyu.entity.Energy;

import java.util.ArrayList;
import java.util.List;

/**
 * 抄表记录适配器
 * 
 *
 */
public class EnergyAdapter extends BaseAdapter{
	Context context;
	/**
	 * The empty initial list is replaced in the constructor by the caller's list, so every read
	 * below goes to that shared list.
	 */
	private List<Energy> energies=new ArrayList<Energy>();
	LayoutInflater inflater;
	
	public EnergyAdapter(Context context,List<Energy> energies) {
		this.inflater=LayoutInflater.from(context);
		this.energies=energies;
	}

	@Override
	public int getCount() {
		return energies.size();
	}

	@Override
	public Object getItem(int position) {
		return getEnergy(position);
	}

	/**
	 * 根据position返回Item
	 * @param position
	 * @return Item
	 * */
	public Energy getEnergy(int position){
		return energies.get(position);
	}
	@Override
	public long getItemId(int position) {
		// The position doubles as the id, so an id names a slot, not a record, and changes when
		// the list is reordered.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		EnergyViewHolder viewHolder=null;
		// A recycled row already carries its holder in the tag, so findViewById runs only for
		// freshly inflated rows.
		if(convertView==null){
			convertView=inflater.inflate(R.layout.energy_items, null);
			viewHolder=new EnergyViewHolder(convertView);
			convertView.setTag(viewHolder);
		}else{
			viewHolder=(EnergyViewHolder)convertView.getTag();
		}
		Energy energy=energies.get(position);
		viewHolder.addressText.setText(energy.getAddress());
		
		// Only the exact mark "b" shows 已缴 on blue; any other mark, null included, shows 欠费 on
		// red. Both branches set text and colour, so a recycled row never keeps the previous
		// record's state.
		if("b".equals(energy.getMark())){
			viewHolder.stateText.setText("已缴");
			viewHolder.stateText.setBackgroundColor(Color.BLUE);
		}else{
			viewHolder.stateText.setText("欠费");
			viewHolder.stateText.setBackgroundColor(Color.RED);
		}

		// Ftable, Scount and Fdate fill the three last* views; Btable, Bcount and Edate fill the
		// three now* views.
		viewHolder.lastOldMeterText.setText(energy.getFtable());
		viewHolder.lastCostText.setText(energy.getScount());
		viewHolder.lastTimeText.setText(energy.getFdate());
		viewHolder.nowOldMeterText.setText(energy.getBtable());
		viewHolder.nowCostText.setText(energy.getBcount());
		viewHolder.nowTimeText.setText(energy.getEdate());
		
		return convertView;
	}
	
	/**
	 *抄表记录
	 *
	 */
	public class EnergyViewHolder{
		
		TextView addressText;//地址
		TextView stateText;//状态
		
		TextView lastOldMeterText;//上次旧表
		TextView lastCostText;//本次费用
		TextView lastTimeText;//抄表时间
		
		TextView nowOldMeterText;//本次旧表
		TextView nowCostText;//本次费用
		TextView nowTimeText;//抄表时间
		
		/**
		 * The view must come from energy_items, since these ids are looked up in it and a missing
		 * id would leave a null field.
		 */
		public EnergyViewHolder(View view){
			addressText=(TextView) view.findViewById(R.id.tv_energy_address);
			stateText=(TextView) view.findViewById(R.id.tv_energy_state);
			lastOldMeterText=(TextView) view.findViewById(R.id.tv_energy_last_old_meter);
			lastCostText=(TextView) view.findViewById(R.id.tv_energy_last_cost);
			lastTimeText=(TextView) view.findViewById(R.id.tv_energy_last_time);
			nowOldMeterText=(TextView) view.findViewById(R.id.tv_energy_now_old_meter);
			nowCostText=(TextView) view.findViewById(R.id.tv_energy_now_cost);
			nowTimeText=(TextView) view.findViewById(R.id.tv_energy_now_time);
		}
	}
}
