/*
 * Lists rental entries from RentEntity in rent_item rows, with the first photo, the area with a
 * square-metre unit, the orientation, the layout and the address. Photo binding picks one of three
 * cases and clears any Glide request on the view before showing the fallback. The inflater is
 * built once in the constructor, and the caller's list is read by position.
 */
package com.mk.hanyu.ui.adpter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.dt.hy.main.R;
import com.mk.hanyu.entity.RentEntity;

import java.util.ArrayList;
import java.util.List;

public class RentAdapter extends BaseAdapter {

    private List<RentEntity> rents = new ArrayList<>();
    private Context context;
    private LayoutInflater inflater;
    @Override
    public Object getItem(int position) {
        return getRent(position);
    }

    public RentAdapter(Context context,List<RentEntity> rents) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.rents = rents;
    }


    @Override
    public int getCount() {
        return rents.size();
    }

    public RentEntity getRent(int position){
        return rents.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if(convertView == null){
            convertView = inflater.inflate(R.layout.rent_item,null);
            RentViewHolder viewHolder = new RentViewHolder(convertView);
            convertView.setTag(viewHolder);
        }
        RentViewHolder viewHolder = (RentViewHolder)convertView.getTag();
        // In the first case there are no URLs, and in the second the first URL is empty; either
        // way the view's Glide request is cleared before photo2 is set, so a load started for the
        // row's previous entry can't finish later and cover it.
        if(getRent(position).getPurl().size()<=0){
            Glide.clear(viewHolder.photoView);
            viewHolder.photoView.setImageResource(R.drawable.photo2);
        }else if(TextUtils.isEmpty(getRent(position).getPurl().get(0))){
                Glide.clear(viewHolder.photoView);
                viewHolder.photoView.setImageResource(R.drawable.photo2);
            }else{
            // In the third case the first URL is loaded, with photo2 shown while loading and on
            // error.
            Glide.with(context).load(getRent(position).getPurl().get(0)).error(R.drawable.photo2)
                    .placeholder(R.drawable.photo2)
                    .into(viewHolder.photoView);
        }

        // For example, a size of 85 is shown as "85 ㎡".
        viewHolder.spaceView.setText(getRent(position).getSize()+" ㎡");
        viewHolder.directionView.setText(getRent(position).getTurn());
        viewHolder.typeView.setText(getRent(position).getLayout());
        viewHolder.addressView.setText(getRent(position).getRentAdress());
        return convertView;
    }

    /**
     * Caches the image view and four text views, which are looked up once per inflated row.
     */
    class RentViewHolder{
        ImageView photoView;
        TextView directionView;
        TextView typeView;
        TextView spaceView;
        TextView addressView;

        public RentViewHolder(View view){
            photoView =(ImageView) view.findViewById(R.id.iv_rent_item);
            directionView = (TextView)view.findViewById(R.id.tv_rent_item_diretion);
            typeView = (TextView)view.findViewById(R.id.tv_rent_item_type);
            spaceView = (TextView)view.findViewById(R.id.tv_rent_item_space);
            addressView =(TextView)view.findViewById(R.id.tv_rent_address);

        }
    }
}
