/*
 * Shows twelve module rows, each an icon, a title and a check box, and keeps the checked ones in
 * the private preferences file "models2". initData reads the stored picks into selectedIds, then
 * builds the adapter, whose constructor turns them into the static checkedStates map before any
 * row is drawn. Each tap on a row's check box flips its map entry and writes or removes the
 * matching preference through saveState. The back view ends the screen with RESULT_OK.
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

public class Models2Activity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.tv_model2_back)
    TextView tv_model2_back;
    @BindView(R.id.listview_model2)
    ListView listview_model2;
    @BindView(R.id.activity_models)
    LinearLayout mActivityModels;

    /**
     * icons and titles are read in parallel by row index, so both must keep the same length and
     * order; getCount uses icons.length.
     */
    int[] icons = new int[]{R.drawable.tongz, R.drawable.licai, R.drawable.yuyue, R.drawable.huod2,
            R.drawable.tous, R.drawable.praise, R.drawable.suggest, R.drawable.complain, R.drawable.weixiu,R.drawable.main12,R.drawable.main10,R.drawable.weixiu};
    String[] titles = new String[]{"租赁合同", "收费管理", "设备巡检", "房产查询", "能源录入",
            "点赞查询", "建议查询", "投诉查询", "维修统计","收费统计","临时通行证","维修报修"};

    /**
     * Values read back from preferences, each a row index plus one.
     */
    List<Integer> selectedIds = new ArrayList<>();

    Models2Adapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_models2;
    }

    @Override
    protected void initData() {
        SharedPreferences sharedPreferences = getSharedPreferences("models2", MODE_PRIVATE);
        // Reads keys "1" to "12"; getInt returns 0 for an absent key, which the id > 0 check
        // skips. Example: key "3" holding 3 adds 3 here, which the adapter maps to row 2.
        for (int i = 0; i < icons.length; i++) {
            int id=sharedPreferences.getInt(""+(i+1),0);
            if (id > 0) {
                selectedIds.add(id);
            }
        }

        // Uses the bound views, so the view fields must already be set when initData runs.
        tv_model2_back.setOnClickListener(this);
        adapter = new Models2Adapter();
        listview_model2.setAdapter(adapter);
    }

    @Override
    public void onClick(View v) {
        // RESULT_OK is returned whether or not any box changed.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void onNetTypeChanged(NetType netType) {

    }

    // A checked item is stored as position + 1 under the key "position + 1"; an unchecked one is removed.
    private void saveState(int position, boolean isChecked) {
        String key = (position + 1) + "";
        SharedPreferences sharedPreferences = getSharedPreferences("models2", MODE_PRIVATE);
        if (isChecked) {
            int value = position + 1;
            // commit writes synchronously, so the choice is stored before the next tap is handled.
            sharedPreferences.edit().putInt(key, value).commit();
        } else {
            sharedPreferences.edit().remove(key).commit();
        }
    }

    public class Models2Adapter extends BaseAdapter {

        public Models2Adapter() {
            // Each new adapter replaces the shared static map, dropping any state from an earlier
            // instance before initCheckedStates refills it.
            checkedStates = new HashMap<>();
            initCheckedStates();
        }

        private void initCheckedStates() {
            // Gives every title index an entry first, so the Boolean lookups in getView find a
            // value for each row.
            for (int i = 0; i < titles.length; i++) {
                getCheckedStates().put(i, false);
            }
            for (int i = 0; i < selectedIds.size(); i++) {
                // Undoes the plus-one offset from saveState: a stored 5 marks row 4.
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
                convertView = LayoutInflater.from(Models2Activity.this).inflate(R.layout.list_item, null);
                convertView.setTag(new ItemHolder(convertView));
            }

            ItemHolder holder = (ItemHolder) convertView.getTag();
            holder.imageView.setImageResource(icons[position]);
            holder.titleView.setText(titles[position]);

            // Set on every call because a recycled row view still carries the listener of the row
            // it showed before; the captured position must be the current one.
            holder.checkBox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (getCheckedStates().get(position)) {
                        getCheckedStates().put(position, false);
                        setCheckedStates(checkedStates);
                        saveState(position, false);
                    } else {
                        getCheckedStates().put(position, true);
                        setCheckedStates(checkedStates);
                        saveState(position, true);
                    }
                }
            });

            // setChecked does not fire the OnClickListener, so restoring a recycled box writes
            // nothing to preferences.
            holder.checkBox.setChecked(getCheckedStates().get(position));

            return convertView;
        }

        class ItemHolder {
            ImageView imageView;
            TextView titleView;
            CheckBox checkBox;

            public ItemHolder(View itemView) {
                imageView = (ImageView) itemView.findViewById(R.id.imageView_model);
                titleView = (TextView) itemView.findViewById(R.id.textView_model);
                checkBox = (CheckBox) itemView.findViewById(R.id.checkBox_model);
            }
        }
    }

    /**
     * Static, so every instance of this activity shares one map; the adapter reaches it only
     * through the static accessors.
     */
    private static HashMap<Integer, Boolean> checkedStates;

    public static HashMap<Integer, Boolean> getCheckedStates() {
        return checkedStates;
    }

    public static void setCheckedStates(HashMap<Integer, Boolean> checkedStates) {
        Models2Activity.checkedStates = checkedStates;
    }
}
