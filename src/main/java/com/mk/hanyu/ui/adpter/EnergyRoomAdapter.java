/*
 * Lists rooms for meter reading, one TextView per row showing the room's address. It reuses rows
 * through a holder kept in the view tag. clear empties the shared list itself, so the caller's
 * copy is emptied too, and rows change only after the caller calls notifyDataSetChanged.
 */
package com.mk.hanyu.ui.adpter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dt.hy.main.R;
import com.mk.hanyu.entity.EnergyRoom;

import java.util.ArrayList;
import java.util.List;

/***
 * 抄表房间列表的adapter
 * 
 *
 */
public class EnergyRoomAdapter extends BaseAdapter{
	/**
	 * Replaced by the constructor argument, so it is the caller's list, not a private copy.
	 */
	List<EnergyRoom> rooms=new ArrayList<EnergyRoom>();//保存所有房间
	Context context;
	LayoutInflater inflater;
	public EnergyRoomAdapter(List<EnergyRoom> rooms,Context context){
		this.context=context;
		this.rooms=rooms;
		inflater=LayoutInflater.from(context);
	}
	/**
	 * Removes every room from the caller's list in place. A null list is skipped, and the view
	 * refreshes only after notifyDataSetChanged.
	 */
	public void clear(){
		if(rooms!=null){
			rooms.clear();
		}
	}
	@Override
	public int getCount() {
		return rooms.size();
	}

	@Override
	public Object getItem(int position) {
		return getRoom(position);
	}

	/**
	 * 根据position返回Item
	 * @param position
	 * @return Item
	 * */
	public EnergyRoom getRoom(int position){
		return rooms.get(position);
	}
	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		EnergyRoomViewHolder viewHolder=null;
		// Inflate only when no recycled row is supplied; a recycled row's tag already holds its
		// holder.
		if(convertView==null){
			convertView=inflater.inflate(R.layout.energy_room_item, null);
			viewHolder=new EnergyRoomViewHolder(convertView);
			convertView.setTag(viewHolder);
		}else{
			viewHolder=(EnergyRoomViewHolder)convertView.getTag();
		}
		
		EnergyRoom energyRoom=getRoom(position);
		// The room's address is the only value shown per row.
		viewHolder.roomText.setText(energyRoom.getAddress());
		
		return convertView;
	}
	
	class EnergyRoomViewHolder{
		TextView roomText;
		public EnergyRoomViewHolder(View view){
			roomText=(TextView) view.findViewById(R.id.tv_energy_room);
		}
	}

}
