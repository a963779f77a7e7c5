/*
 * Shows meter-parameter entries in a list. Each row is inflated from energy_meter_item once and
 * then recycled through a MeterTypeViewHolder kept in the view's tag. On every bind, getView
 * copies the entry's type, found time, trouble flag, charge item, unit price and rate into the
 * cached views. Entries come from the list passed to the constructor, held by reference.
 */
package com.mk.hanyu.ui.adpter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dt.hy.main.R;
import com.mk.hanyu.entity.EnergyMeterType;

import java.util.ArrayList;
import java.util.List;

/***
 * 抄表仪表参数的adapter
 * 
 *
 */
public class EnergyMeterTypeAdapter extends BaseAdapter{
	private List<EnergyMeterType> meterTypes=new ArrayList<EnergyMeterType>();
	private LayoutInflater inflater;
	private Context context;
	
	public EnergyMeterTypeAdapter(Context context,List<EnergyMeterType> meterTypes){
		this.context=context;
		// The caller's list is kept, not copied, so later edits to it show after
		// notifyDataSetChanged.
		this.meterTypes=meterTypes;
		inflater=LayoutInflater.from(context);
	}
	@Override
	public int getCount() {
		return meterTypes.size();
	}

	@Override
	public Object getItem(int position) {
		return getMeterType(position);
	}

	/**
	 * 根据position返回Item
	 * @param position
	 * @return Item
	 * */
	public EnergyMeterType getMeterType(int position){
		return meterTypes.get(position);
	}
	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		MeterTypeViewHolder viewHolder=null;
		// Inflate and tag only when the list view has no row to recycle; otherwise reuse the
		// holder stored earlier.
		if(convertView==null){
			convertView=inflater.inflate(R.layout.energy_meter_item, null);
			viewHolder=new MeterTypeViewHolder(convertView);
			convertView.setTag(viewHolder);
		}else{
			viewHolder=(MeterTypeViewHolder)convertView.getTag();
		}
		
		EnergyMeterType meterType=getMeterType(position);
		viewHolder.typeText.setText(meterType.getType());
		viewHolder.timeFoundText.setText(meterType.getTimeFound());
		// Only the exact string "N" displays 否. Any other value, including null or lower-case "n",
		// displays 是.
		if("N".equals(meterType.getIsTrouble())){
			viewHolder.troubleText.setText("否");
		}else{
			viewHolder.troubleText.setText("是");
		}
		viewHolder.chargeItemText.setText(meterType.getChargeItem());
		viewHolder.unitPriceText.setText(meterType.getUnitPrice());
		viewHolder.rateText.setText(meterType.getRate());
		return convertView;
	}
	
	/**
	 * Holds the six TextViews of one row so binding does no view lookups.
	 */
	class MeterTypeViewHolder{
		TextView typeText;
		TextView timeFoundText;
		TextView troubleText;
		TextView chargeItemText;
		TextView unitPriceText;
		TextView rateText;
		
		/**
		 * The view must be inflated from energy_meter_item for these ids to resolve.
		 */
		public MeterTypeViewHolder(View view){
			typeText=(TextView) view.findViewById(R.id.tv_meter_type);
			timeFoundText=(TextView) view.findViewById(R.id.tv_meter_time_found);
			troubleText=(TextView) view.findViewById(R.id.tv_is_trouble);
			chargeItemText=(TextView) view.findViewById(R.id.tv_chargeItem);
			unitPriceText=(TextView) view.findViewById(R.id.tv_unit_price);
			rateText=(TextView) view.findViewById(R.id.tv_rate);
			
		}
	}

}
