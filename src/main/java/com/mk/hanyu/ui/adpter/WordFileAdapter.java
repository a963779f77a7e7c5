/*
 * Lists document files, one row with a fixed document icon and the file name. getView inflates
 * word_progress once per recycled row and caches its two views in a WordFileViewHolder stored as
 * the tag. getFileName2 gives callers a name by position without casting getItem's result.
 */
package com.mk.hanyu.ui.adpter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.dt.hy.main.R;
import com.mk.hanyu.entity.WordFile;

import java.util.ArrayList;
import java.util.List;

/**
 * word文件适配器
 * 
 *
 */
public class WordFileAdapter extends BaseAdapter{
	
	private List<WordFile> files=new ArrayList<WordFile>();
	private Context context;
	LayoutInflater inflater;
	
	public WordFileAdapter(Context context,List<WordFile> files){
		this.context=context;
		// The caller's list is kept by reference, so later changes to it show after
		// notifyDataSetChanged.
		this.files=files;
		inflater=LayoutInflater.from(context);
	}
	
	@Override
	public int getCount() {
		return files.size();
	}

	@Override
	public Object getItem(int position) {
		return files.get(position);
	}
	
	/**
	 * Equivalent to casting getItem(position) to WordFile and reading its name, and it throws for
	 * an out-of-range position just as getItem does.
	 */
	public String getFileName2(int position){
		return files.get(position).getFileName();
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		WordFileViewHolder viewHolder=null;
		if(convertView==null){
			convertView=inflater.inflate(R.layout.word_progress, null);
			viewHolder=new WordFileViewHolder(convertView);
			convertView.setTag(viewHolder);
		}else{
			viewHolder=(WordFileViewHolder) convertView.getTag();
		}
		
		// Every row gets the same icon_doc drawable whatever the file, set again on each bind.
		viewHolder.icon.setImageResource(R.drawable.icon_doc);
		
		viewHolder.nameText.setText(files.get(position).getFileName());
		return convertView;
	}
	
	public class WordFileViewHolder{
		ImageView icon;
		TextView nameText;
		public WordFileViewHolder(View view){
			// The view must come from word_progress for both ids to resolve.
			icon=(ImageView) view.findViewById(R.id.iv_word);
			nameText=(TextView) view.findViewById(R.id.tv_word);
		}
	}
}
