/*
 * Lists UserPlan entries in plan_item_layout rows that show the name, category and date. The
 * inflater is created once from the constructor's context and reused for every row, and a
 * PlanViewHolder stored in each row's tag saves repeated lookups.
 */
package com.mk.hanyu.ui.adpter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dt.hy.main.R;
import com.mk.hanyu.entity.UserPlan;

import java.util.ArrayList;
import java.util.List;

/**
     * 用户计划的适配器
     */
    public class PlanAdapter extends BaseAdapter {
        private List<UserPlan>plans = new ArrayList<>();
        private LayoutInflater inflater ;
        /**
         * The arguments come in the order list then context, unlike the other adapters here; the
         * list reference is kept, not copied.
         */
        public PlanAdapter(List<UserPlan>plans, Context context) {
            this.plans = plans;
            inflater = LayoutInflater.from(context);
        }

        @Override
        public int getCount() {
            return plans.size();
        }

        @Override
        public Object getItem(int position) {
            return getPlan(position);
        }
        public UserPlan getPlan(int position){
            return plans.get(position);
        }
        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Only a missing row view is inflated; recycled views already hold their holder.
            if (convertView == null){
                convertView = inflater.inflate(R.layout.plan_item_layout,null);
                PlanViewHolder planViewHolder = new PlanViewHolder(convertView);
                convertView.setTag(planViewHolder);
            }
            PlanViewHolder planViewHolder = (PlanViewHolder)convertView.getTag();
            UserPlan userPlan = getPlan(position);
            // All three fields are set on every bind, so a recycled row never keeps old values.
            planViewHolder.nameView.setText(userPlan.getPname());
            planViewHolder.typeView.setText(userPlan.getPcategory());
            planViewHolder.timeView.setText(userPlan.getPsqdate());
            return convertView;
        }
        class PlanViewHolder{
            TextView nameView;
            TextView typeView;
            TextView timeView;
            public PlanViewHolder(View view){
                nameView = (TextView)view.findViewById(R.id.tv_plan_name);
                typeView = (TextView)view.findViewById(R.id.tv_plan_type);
                timeView = (TextView)view.findViewById(R.id.tv_plan_time);
            }
        }
    }
