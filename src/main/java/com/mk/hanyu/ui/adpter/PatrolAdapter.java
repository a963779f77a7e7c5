/*
 * Lists patrol records with the patrol name, a coloured status and start and end times. getView
 * reuses rows through a PatrolViewHolder kept in the view tag, and getPatrol reads the record at a
 * position from the list passed to the constructor. That list is held by reference, so updates to
 * it appear after notifyDataSetChanged.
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
import com.mk.hanyu.entity.PatorMsg;

import java.util.ArrayList;
import java.util.List;

/**
 * 巡更记录adapter
 * 
 *
 */
public class PatrolAdapter extends BaseAdapter{
	/**
	 * Replaced by the constructor argument, so it is the caller's list.
	 */
	private List<PatorMsg> msgs=new ArrayList<PatorMsg>();//保存巡更记录
	private LayoutInflater inflater;
	
	public PatrolAdapter(Context context,List<PatorMsg> msgs){
		this.msgs=msgs;
		inflater=LayoutInflater.from(context);
	}

	@Override
	public int getCount() {
		return msgs.size();
	}

	@Override
	public Object getItem(int position) {
		return getPatrol(position);
	}

	/**
	 * 根据position返回Item
	 * @param position
	 * @return Item
	 * */
	public PatorMsg getPatrol(int position){
		return msgs.get(position);
	}
	
	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		
		PatrolViewHolder viewHolder=null;
		if(convertView==null){
			// Inflate only when no recycled row is given, and store the holder so later binds can
			// skip the lookups.
			convertView=inflater.inflate(R.layout.pator_item, null);
			viewHolder=new PatrolViewHolder(convertView);
			convertView.setTag(viewHolder);
		}else{
			viewHolder=(PatrolViewHolder)convertView.getTag();
		}
		
		//得到第position个巡更记录
		PatorMsg msg=getPatrol(position);
		
		viewHolder.nameText.setText(msg.getEname());
		//设置字体颜色
		if(msg.getStruts().equals("0")){
			// getStruts must not be null. Only the exact "0" reads as 未完成 in red, and any other
			// value reads as 已完成 in green.
			viewHolder.statusText.setTextColor(Color.RED);
			viewHolder.statusText.setText("未完成");
		}else{
			viewHolder.statusText.setText("已完成");
			viewHolder.statusText.setTextColor(Color.GREEN);
		}
		// Mhdate goes to the start view and Medate to the end view.
		viewHolder.startText.setText(msg.getMhdate());
		viewHolder.endText.setText(msg.getMedate());
		
		return convertView;
	}
	
	class PatrolViewHolder{
		TextView nameText;
		TextView statusText;
		TextView startText;
		TextView endText;
		/**
		 * The view must be inflated from pator_item for these four ids to resolve.
		 */
		public PatrolViewHolder(View view){
			nameText=(TextView) view.findViewById(R.id.tv_pator_item_msg);
			statusText=(TextView) view.findViewById(R.id.tv_pator_item_struts);
			startText=(TextView) view.findViewById(R.id.tv_pator_item_start);
			endText=(TextView) view.findViewById(R.id.tv_pator_item_end);
		}
	}
}
