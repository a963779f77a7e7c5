/*
 * Lists announcements, each row showing title, time and a plain-text summary of the HTML body.
 * getView reuses rows through a NoticeViewHolder kept in the view tag. It renders the HTML into a
 * hidden HtmlTextView and copies that view's trimmed text into the visible content view.
 * getNotices exposes the backing list so callers can modify it and then refresh.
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
import com.mk.hanyu.entity.GongGao;
import com.mk.hanyu.view.HtmlTextView.HtmlTextView;
import com.mk.hanyu.view.RoundImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * 公告适配器
 * 
 *
 */
public class NoticeAdapter extends BaseAdapter{
	
	List<GongGao> notices=new ArrayList<GongGao>();
	Context context;
	public NoticeAdapter(List<GongGao> notices,Context context){
		this.context=context;
		this.notices=notices;
	}
	
	/**
	 * Returns the live list itself. Adding to it changes what the adapter shows after
	 * notifyDataSetChanged.
	 */
	public List<GongGao> getNotices(){
		return notices;
	}
	
	@Override
	public int getCount() {
		return notices.size();
	}

	@Override
	public Object getItem(int position) {
		return notices.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		LayoutInflater inflater=LayoutInflater.from(context);
		NoticeViewHolder viewHolder=null;
		if(convertView==null){
			convertView=inflater.inflate(R.layout.gonggao_items, null);
			viewHolder=new NoticeViewHolder(convertView);
			convertView.setTag(viewHolder);
		}else{
			viewHolder=(NoticeViewHolder)convertView.getTag();
		}
		final GongGao gongGao=(GongGao)getItem(position);
		viewHolder.titleText.setText(gongGao.getTitle());
		/* 将HTML转化为TextView文本  */
		String content=gongGao.getContent().replaceAll("&nbsp;", "");
		viewHolder.htmlContent.setHtml(content,new HtmlTextView.HtmlContentOptions());
		// The hidden view's rendered text drops the markup and trim strips the edges; for example
		// "<p> Hi </p>" becomes "Hi".
		viewHolder.contentText.setText(viewHolder.htmlContent.getText().toString().trim());
		
		viewHolder.timeText.setText(gongGao.getFtime());
		return convertView;
	}
	
	public class NoticeViewHolder{
		TextView titleText;
		TextView timeText;
		TextView contentText;
		ImageView commentIcon;
		RoundImageView avatar;
		/**
		 * Bound to tv_hide and used only as an HTML-to-text converter for contentText.
		 */
		HtmlTextView htmlContent;
		public NoticeViewHolder(View view){
			titleText=(TextView) view.findViewById(R.id.tv_gonggao_title);
			timeText=(TextView) view.findViewById(R.id.tv_gonggao_time);
			contentText=(TextView) view.findViewById(R.id.tv_gonggao_item_content);
			commentIcon=(ImageView) view.findViewById(R.id.iv_gonggao_comment);
			htmlContent=(HtmlTextView) view.findViewById(R.id.tv_hide);
		}
	}
}
