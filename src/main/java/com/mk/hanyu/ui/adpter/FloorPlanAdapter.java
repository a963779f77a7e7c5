/*
 * Fills a RecyclerView grid with room numbers coloured by rental status. onCreateViewHolder
 * inflates item_textview and makes the adapter the click listener of each item.
 * bindFloorViewHolder sets text, colour and tag, and onClick passes the tag as the room id to the
 * registered FloorItemClickListener. setData must run before the first bind, because only it sets
 * the context used to resolve colours. setRooms swaps the list and clears the previous one.
 */
package com.mk.hanyu.ui.adpter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dt.hy.main.R;
import com.mk.hanyu.entity.FloorPlans1.Builds.BuildMsg;

import java.util.List;

/**
 * 楼栋图（房间号）
 * 
 *
 */
public class FloorPlanAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener{
	
	/**
	 * Stays null until setOnItemClickListener is called, and clicks are ignored while it is null.
	 */
	private FloorItemClickListener listener=null;
	List<BuildMsg> rooms;
	Context context;
	@Override
	public FloorPlanViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		// Passing parent with false gives the item the parent's layout params without attaching
		// it; RecyclerView attaches it later.
		View view=LayoutInflater.from(parent.getContext()).inflate(R.layout.item_textview, parent, false);
		view.setOnClickListener(this);
		return new FloorPlanViewHolder(view);
	}
	public FloorPlanAdapter() {
	}
	
	/**
	 * The old list is emptied in place when a different list replaces it, so a caller still
	 * holding it sees it become empty. Passing the same list again keeps its contents.
	 */
	public void setRooms(List<BuildMsg> floors){
		if(rooms!=null && rooms!=floors){
			rooms.clear();
		}
		rooms=floors;
		notifyDataSetChanged();
	}
	
	public void setOnItemClickListener(FloorItemClickListener listener) {
        this.listener = listener;
    }
	
	/**
	 * This is the only method that sets context, which bindFloorViewHolder needs for getResources;
	 * without it, binding a row fails.
	 */
	public void setData(Context context,List<BuildMsg> rooms){
		this.context=context;
		this.rooms=rooms;
		notifyDataSetChanged();
	}
	
	@Override
	public void onClick(View v) {
		if (listener != null) {
			// The tag is the room id written in bindFloorViewHolder. It is cast to String, so
			// getId must return a String.
			listener.onItemClick(v, (String)v.getTag());
        }
	}
	 public interface FloorItemClickListener {
	        void onItemClick(View v, String id);
	 }
	
	public void bindFloorViewHolder(FloorPlanViewHolder vh,int position){
		if (vh instanceof FloorPlanViewHolder) {
			vh.text.setText(rooms.get(position).getRoomId());
			// getStatus must not be null. Seven status strings each map to one colour resource,
			// and the first match wins.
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
			else if(rooms.get(position).getStatus().equals("预退"))
				vh.text.setBackgroundColor(context.getResources().getColor(R.color.deeppink));
			// The id tag is read back by onClick when the item is tapped.
			vh.text.setTag(rooms.get(position).getId());
		}
	}
	
	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		bindFloorViewHolder((FloorPlanViewHolder)holder, position);
	}
	@Override
	public int getItemCount() {
		// A null list counts as zero rows, so the grid can render before any data is set.
		return rooms==null?0:rooms.size();
	}
	
	class FloorPlanViewHolder extends RecyclerView.ViewHolder{
		
		 public final TextView text;
		 
		public FloorPlanViewHolder(View itemView) {
			super(itemView);
			 // The cast requires the root of item_textview to be a TextView, which is why the item
			 // view itself serves as the text.
			 text = (TextView)itemView;
		}
		
	}

}
