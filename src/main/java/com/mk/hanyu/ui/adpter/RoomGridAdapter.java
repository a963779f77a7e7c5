/*
 * Fills a RecyclerView grid with a unit's room numbers, each item a single TextView.
 * bindRoomViewHolder sets the room number, stores the room id as the view tag and colours the
 * background by status. onClick passes that tag to the RoomItemClickListener, and the adapter is
 * installed as every item's click listener in onCreateViewHolder. The list and the context for
 * colour lookups both come from the constructor.
 */
package com.mk.hanyu.ui.adpter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dt.hy.main.R;
import com.mk.hanyu.entity.ESUnitRoom;

import java.util.ArrayList;
import java.util.List;

/**
 * 楼栋图房间房间号适配器
 * 
 *
 */
public class RoomGridAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener{
	/**
	 * The initializer is overwritten by the constructor, so this is the caller's list.
	 */
	List<ESUnitRoom.ESUR.ESU.ESR> rooms=new ArrayList<ESUnitRoom.ESUR.ESU.ESR>();
	
	private RoomItemClickListener listener=null;
	Context context;
	/**
	 * The context is required because binding resolves colour resources through it.
	 */
	public RoomGridAdapter(List<ESUnitRoom.ESUR.ESU.ESR> rooms,Context context){
		this.rooms=rooms;
		this.context=context;
	}
	public void setOnItemClickListener(RoomItemClickListener listener) {
        this.listener = listener;
    }
	@Override
	public RoomViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		// Inflating with the parent and false gives the item proper layout params without
		// attaching it. The adapter is the click listener for every item.
		View view=LayoutInflater.from(parent.getContext()).inflate(R.layout.item_textview, parent, false);
		view.setOnClickListener(this);
		return new RoomViewHolder(view);
	}
	@Override
	public void onClick(View v) {
		if (listener != null) {
			// The tag comes from bindRoomViewHolder and is cast to String, so getId must return a
			// String. Nothing happens without a listener.
			listener.onItemClick(v, (String)v.getTag());
        }
	}
	 public interface RoomItemClickListener {
	        void onItemClick(View v, String data);
	 }
	
	public void bindRoomViewHolder(RoomViewHolder vh,int position){
		if (vh instanceof RoomViewHolder) {
			vh.text.setText(rooms.get(position).getRno());
			// The id is stored before colouring, so the tap handler reports this room.
			vh.text.setTag(rooms.get(position).getId());
			// The status text picks the background colour. A status that matches none of these
			// gets a transparent background, and getStatus must not be null.
			if(rooms.get(position).getStatus().equals("未租"))
				vh.text.setBackgroundColor(context.getResources().getColor(R.color.gray));
			else if(rooms.get(position).getStatus().equals("预定"))
				vh.text.setBackgroundColor(context.getResources().getColor(R.color.khaki));
			else if(rooms.get(position).getStatus().equals("已租"))
				vh.text.setBackgroundColor(context.getResources().getColor(R.color.blue));
			else if(rooms.get(position).getStatus().equals("欠费"))
				vh.text.setBackgroundColor(context.getResources().getColor(R.color.orange));
			else if(rooms.get(position).getStatus().equals("超期"))
				vh.text.setBackgroundColor(context.getResources().getColor(R.color.actionbar_bg));
			else if(rooms.get(position).getStatus().equals("预留"))
				vh.text.setBackgroundColor(context.getResources().getColor(R.color.green));
			else if(rooms.get(position).getStatus().equals("预警"))
				vh.text.setBackgroundColor(context.getResources().getColor(R.color.deeppink));
			else
				vh.text.setBackgroundColor(context.getResources().getColor(android.R.color.transparent));
		}
	}
	@Override
	public int getItemCount() {
		// A null list yields an empty grid instead of an exception.
		return rooms==null?0:rooms.size();
	}
	
	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		bindRoomViewHolder((RoomViewHolder)holder, position);
	}
	
	class RoomViewHolder extends RecyclerView.ViewHolder{
		
		 public final TextView text;
		 
		public RoomViewHolder(View itemView) {
			super(itemView);
			 // The root of item_textview must be a TextView for this cast to succeed.
			 text = (TextView)itemView;
		}
		
	}

}
