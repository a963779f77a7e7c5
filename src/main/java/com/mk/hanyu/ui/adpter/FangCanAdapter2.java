/*
 * Lists a user's properties, one row each with a 1-based label and an address joined from five
 * parts. getView reuses rows through a FangCanViewHolder kept in the view tag, and it fetches a
 * LayoutInflater from the stored context on each call. Items come from the list handed to the
 * constructor, held by reference.
 */
package com.mk.hanyu.ui.adpter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dt.hy.main.R;
import com.mk.hanyu.entity.FangCan;

import java.util.ArrayList;
import java.util.List;

/**
 * 房产列表适配器
 * 
 *
 */
public class FangCanAdapter2 extends BaseAdapter{

	List<FangCan> items=new ArrayList<FangCan>();
	Context context;
	public FangCanAdapter2(Context context,List<FangCan> items){
		this.context=context;
		this.items=items;
	}
	
	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// The inflater is looked up on every call instead of being kept in a field; only the
		// inflate below depends on it.
		LayoutInflater inflater=LayoutInflater.from(context);
		FangCanViewHolder viewHolder=null;
		if(convertView==null){
			convertView=inflater.inflate(R.layout.morefang_list_items, null);
			viewHolder=new FangCanViewHolder(convertView);
			convertView.setTag(viewHolder);
		}else{
			viewHolder=(FangCanViewHolder)convertView.getTag();
		}
		final FangCan fangCan=(FangCan)getItem(position);
		// The label is 1-based: position 0 shows 房产1 and position 4 shows 房产5.
		viewHolder.idText.setText("房产"+(position+1));
		// The five parts are joined with "-", for example A, B, 2, 3 and 301 give "A-B-2-3-301". A
		// null part prints as "null" through string concatenation.
		viewHolder.addressText.setText(fangCan.getIname()+"-"+fangCan.getFname()+"-"+fangCan.getUnit()+"-"+fangCan.getRfloor()+"-"+fangCan.getRno());
		return convertView;
	}
	
	public class FangCanViewHolder{
		TextView idText;
		TextView addressText;
		
		/**
		 * The view must come from morefang_list_items for both ids to resolve.
		 */
		public FangCanViewHolder(View view){
			idText=(TextView) view.findViewById(R.id.tv_morefang_id);
			addressText=(TextView) view.findViewById(R.id.tv_morefang_address);
		}
	}

}
