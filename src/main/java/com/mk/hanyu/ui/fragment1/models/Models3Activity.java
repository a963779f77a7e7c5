/*
 * Shows one module row with an icon, a title and a check box, and keeps its checked state in the
 * private preferences file "models3". initData loads stored values into selectedIds, the adapter
 * constructor turns them into the static checkedStates map, and getView draws the row from that
 * map. A tap on the check box flips the map entry and saves or removes the preference through
 * saveState. The back view ends the screen with RESULT_OK.
 */
package com.mk.hanyu.ui.fragment1.models;

import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.dt.hy.main.R;
import com.mk.hanyu.base.BaseActivity;
import com.mk.hanyu.ui.enums.NetType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class Models3Activity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.tv_model2_back)
    TextView tv_model2_back;
    @BindView(R.id.listview_model2)
    ListView listview_model2;
    @BindView(R.id.activity_models)
    LinearLayout mActivityModels;

    /**
     * icons and titles are indexed together by row, so they must stay the same length; getCount
     * returns icons.length.
     */
    int[] icons = new int[]{R.drawable.weixiu};
    String[] titles = new String[]{"报修处理"};

    /**
     * Stored values from preferences, each a row index plus one.
     */
    List<Integer> selectedIds = new ArrayList<>();

    Models3Adapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_models2;
    }

    @Override
    protected void initData() {
        SharedPreferences sharedPreferences = getSharedPreferences("models3", MODE_PRIVATE);
        // Reads keys "1" to "4"; an absent key yields 0 and is skipped by the id > 0 check.
        for (int i = 0; i < 4; i++) {
            int id=sharedPreferences.getInt(""+(i+1),0);
            if (id > 0) {
                selectedIds.add(id);
            }
        }

        // Needs the bound views, so binding must have happened before initData.
        tv_model2_back.setOnClickListener(this);
        adapter = new Models3Adapter();
        listview_model2.setAdapter(adapter);
    }

    @Override
    public void onClick(View v) {

        // The caller gets RESULT_OK whether or not the box changed.
        setResult(RESULT_OK);
        finish();

    }

    @Override
    public void onNetTypeChanged(NetType netType) {

    }

    // A checked item is stored as position + 1 under the key "position + 1"; an unchecked one is removed.
    private void saveState(int position, boolean isChecked) {
        String key = (position + 1) + "";
        SharedPreferences sharedPreferences = getSharedPreferences("models3", MODE_PRIVATE);
        if (isChecked) {
            int value = position + 1;
            // commit writes synchronously; the key is "1" and the value 1 for the single row.
            sharedPreferences.edit().putInt(key, value).commit();
        } else {
            sharedPreferences.edit().remove(key).commit();
        }
    }

    public class Models3Adapter extends BaseAdapter {

        public Models3Adapter() {
            // A fresh map replaces the static one each time an adapter is built, so earlier state
            // is discarded before refilling.
            checkedStates = new HashMap<>();
            initCheckedStates();
        }


        private void initCheckedStates() {
            // Every title index gets false first, so getView's unboxed lookups have a value for
            // each row.
            for (int i = 0; i < titles.length; i++) {
                getCheckedStates().put(i, false);
            }
            for (int i = 0; i < selectedIds.size(); i++) {
                // A stored value v marks row v - 1; the value 1 saved for the only row maps back
                // to row 0.
                int position = selectedIds.get(i) - 1;
                getCheckedStates().put(position, true);
            }
        }


        @Override
        public int getCount() {
            return icons.length;
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = LayoutInflater.from(Models3Activity.this).inflate(R.layout.list_item, null);
                convertView.setTag(new ItemHolder3(convertView));
            }

            ItemHolder3 holder = (ItemHolder3) convertView.getTag();
            holder.imageView.setImageResource(icons[position]);
            holder.titleView.setText(titles[position]);

            // Replaced on each call so a reused row view acts on the position it now shows.
            holder.checkBox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(getCheckedStates().get(position)) {
                        getCheckedStates().put(position,false);
                        setCheckedStates(checkedStates);
                        saveState(position, false);

                    } else{
                        getCheckedStates().put(position,true);
                        setCheckedStates(checkedStates);
                        saveState(position, true);
                    }
                }
            });

            // setChecked does not trigger the OnClickListener, so redrawing the row does not touch
            // preferences.
            holder.checkBox.setChecked(getCheckedStates().get(position));

            return convertView;
        }

        class ItemHolder3 {
            ImageView imageView;
            TextView titleView;
            CheckBox checkBox;

            public ItemHolder3(View itemView) {
                imageView = (ImageView) itemView.findViewById(R.id.imageView_model);
                titleView = (TextView) itemView.findViewById(R.id.textView_model);
                checkBox = (CheckBox) itemView.findViewById(R.id.checkBox_model);
            }
        }
    }

    /**
     * Static, so it is shared by every instance of this activity and replaced by each new adapter.
     */
    private static HashMap<Integer, Boolean> checkedStates;

    public static HashMap<Integer, Boolean> getCheckedStates() {
        return checkedStates;
    }

    public static void setCheckedStates(HashMap<Integer, Boolean> checkedStates) {
        Models3Activity.checkedStates = checkedStates;
    }

}
