/*
 * Binds a list of WordAndPic activity entries to h_list rows showing title, text, time, praise
 * count and the first image, and lets the user toggle a praise on rows whose getAstate() is "进行中".
 * The constructor reads the uid from the "setting" preferences and the base URL from ServerConfig
 * once, and getView reuses both to build the praise URLs. A toggle first updates the entry in the
 * list, then refreshes through notifyDataSetChanged, and then passes the URL to SilentRequest.
 */
package com.mk.hanyu.ui.adpter;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.dt.hy.main.R;
import com.mk.hanyu.entity.WordAndPic;
import com.mk.hanyu.net.SilentRequest;
import com.mk.hanyu.ui.fuctionModel.login.ServerConfig;

import java.util.ArrayList;
import java.util.List;

/**
 * 活动列表的适配器
 */
public class ActivityAdapter extends BaseAdapter {
    /**
     * The constructor keeps the caller's list reference, so praise toggles change the caller's
     * entries in place.
     */
    List<WordAndPic> items = new ArrayList<>();
    Context context;
    String uid;
    String baseUrl;
    public ActivityAdapter(Context context, List<WordAndPic> items) {
        this.context = context;
        this.items = items;
        // With a null context, uid stays null and getView returns null for every row.
        if(context!=null){
            SharedPreferences sp = context.getSharedPreferences("setting",Context.MODE_PRIVATE);
            uid = sp.getString("uid",null);
        }
        ServerConfig config = new ServerConfig(context);
        baseUrl = config.getServerUrl();

        // This only shows a warning, and construction goes on with a null baseUrl.
        if(baseUrl == null){
            Toast.makeText(context,"请先配置网络参数",Toast.LENGTH_SHORT).show();
        }

    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int i) {
        return items.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the id, so ids follow list order and not the entry.
        return i;
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        if(context != null){
            LayoutInflater inflater = LayoutInflater.from(context);
            // The view and holder are built only for a fresh row; a recycled view already carries
            // its holder in the tag, so the findViewById lookups run once per row view.
            if (view == null){
                view = inflater.inflate(R.layout.h_list, null);
                ActivityViewHolder holder = new ActivityViewHolder(view);
                view.setTag(holder);
            }
            ActivityViewHolder holder = (ActivityViewHolder)view.getTag();
            holder.titleView.setText(items.get(position).getAtitle());
            holder.contentView.setText(items.get(position).getWord());
            holder.timeView.setText(items.get(position).getAtime());
            // Both branches set the icon because a recycled row may still show the previous
            // entry's icon.
            if(items.get(position).isChecked()){
                holder.zanIcon.setImageResource(R.drawable.icon_zan);
            }else{
                holder.zanIcon.setImageResource(R.drawable.icon_zan2);
            }
            holder.numView.setText(items.get(position).getApraise());
            holder.zanIcon.setTag(holder);
            // A click listener is set in both branches, so a recycled row never keeps a handler
            // bound to another position.
            if (items.get(position).getAstate().equals("进行中")) {
                holder.zanLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The clicked view is zanLayout, so the icon is looked up among its
                        // children.
                        ImageView zanIcon = (ImageView) view.findViewById(R.id.iv_huodong_zan);
                        items.get(position).setChecked(!(items.get(position).isChecked()));
                        if (items.get(position).isChecked()) {
                            zanIcon.setImageResource(R.drawable.icon_zan);
                            // The count is stored as a decimal string, so it must parse as an
                            // integer; for example "12" parses to 12 and is stored back as "13".
                            int numInt = Integer.valueOf(items.get(position).getApraise()).intValue();
                            items.get(position).setApraise((numInt + 1) + "");
                            // The list is refreshed before the request, so the new count shows
                            // without waiting for the server.
                            notifyDataSetChanged();
                            //给服务器发送点赞请求
                            String zanUrl = baseUrl+"/APPWY/appUpwardApraise?id="+items.get(position).getId()+"&uid="+uid;
                            SilentRequest request = new SilentRequest();
                            request.requestData(context,zanUrl);

                        } else {
                            zanIcon.setImageResource(R.drawable.icon_zan2);
                            // This mirrors the praise branch: "13" becomes "12", and
                            // appDownApraise is called with the same id and uid.
                            int numInt = Integer.valueOf(items.get(position).getApraise()).intValue();
                            items.get(position).setApraise((numInt - 1) + "");
                            notifyDataSetChanged();
                            //给服务器发送请求
                            String getTag = baseUrl+"/APPWY/appDownApraise?id="+items.get(position).getId()+"&uid="+uid;
                            SilentRequest request = new SilentRequest();
                            request.requestData(context,getTag);
                        }
                    }
                });
            }else{
                holder.zanLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Toast.makeText(context,"该活动已结束",Toast.LENGTH_SHORT).show();
                    }
                });
            }
            // photo2 is used when there are no URLs or the first one is empty; only the first URL
            // is ever shown.
            if(items.get(position).getUrls().length<=0){
                holder.photoView.setImageResource(R.drawable.photo2);
            }else{
                if(TextUtils.isEmpty(items.get(position).getUrls()[0])){
                    holder.photoView.setImageResource(R.drawable.photo2);
                }else{
                    // Glide shows photo2 while the image loads and again if the load fails.
                    Glide.with(context).load(items.get(position).getUrls()[0]).error(R.drawable.photo2).placeholder(R.drawable.photo2)
                            .into(holder.photoView);
                    Log.i("message-----------",items.get(position).getUrls()[0]);
                }
            }

        }else{
            view = null;
        }
        return view;
    }

    /**
     *  为浏览映射内部类
     */
    public class ActivityViewHolder{
        TextView titleView;
        TextView contentView;
        TextView timeView;
        TextView numView;
        ImageView zanIcon;
        ImageView photoView;
        LinearLayout zanLayout;
        public ActivityViewHolder(View view){
            numView = (TextView)view.findViewById(R.id.tv_huodong_zan_num);
            zanIcon = (ImageView) view.findViewById(R.id.iv_huodong_zan);
            photoView = (ImageView) view.findViewById(R.id.iv_hlist);
            contentView = (TextView) view.findViewById(R.id.tv_hlist);
            timeView = (TextView)view.findViewById(R.id.tv_tijiao_time);
            zanLayout = (LinearLayout)view.findViewById(R.id.ll_huodong_zan);
            titleView = (TextView)view.findViewById(R.id.tv_hlist_title);
        }
    }
}
