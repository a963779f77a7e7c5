/*
 * Shows eleven module rows, each an icon, a title and a check box, and remembers the checked ones
 * in the private preferences file "models". initData loads stored picks into selectedIds, then the
 * adapter constructor turns them into the static checkedStates map that getView reads for each
 * row. A tap on a check box flips its entry and saves or removes the matching preference through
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

public class ModelsActivity extends BaseActivity implements View.OnClickListener {
    private static final int itemCount = 11;

    @BindView(R.id.tv_model_back)
    TextView tv_model_back;
    @BindView(R.id.listview_model)
    ListView listview_model;
    @BindView(R.id.activity_models)
    LinearLayout mActivityModels;

    /**
     * icons and titles are paired by row index, so both need the same length and order; getCount
     * uses icons.length.
     */
    int[] icons = new int[]{R.drawable.tongz, R.drawable.weixiu, R.drawable.tous, R.drawable.yuyue, R.drawable.huod2,
            R.drawable.licai, R.drawable.praise, R.drawable.suggest, R.drawable.complain, R.drawable.main11, R.drawable.main10
    };
    String[] titles = new String[]{"通知公告", "维修报修", "业主投诉", "房屋出租", "业主活动", "缴费管理", "业主点赞", "业主建议", "客户留言", "车位出租","临时通行证"};

    /**
     * Stored values read from preferences, each a row index plus one.
     */
    List<Integer> selectedIds = new ArrayList<>();

    ModelsAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_models;
    }

    @Override
    protected void initData() {
        SharedPreferences sharedPreferences = getSharedPreferences("models", MODE_PRIVATE);
        // Reads keys "1" to "11", one per row; getInt gives 0 for an absent key, and id > 0 skips
        // it. Example: key "6" holding 6 adds 6, which later marks row 5.
        for (int i = 0; i < 11; i++) {
            int id = sharedPreferences.getInt("" + (i + 1), 0);
            if (id > 0) {
                selectedIds.add(id);
            }
        }

        // Relies on the bound view fields already being set when initData runs.
        tv_model_back.setOnClickListener(this);
        adapter = new ModelsAdapter();
        listview_model.setAdapter(adapter);
    }

    @Override
    public void onClick(View v) {
        // RESULT_OK is sent whether or not any selection changed.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void onNetTypeChanged(NetType netType) {

    }

    // A checked item is stored as position + 1 under the key "position + 1"; an unchecked one is removed.
    private void saveState(int position, boolean isChecked) {
        String key = (position + 1) + "";
        SharedPreferences sharedPreferences = getSharedPreferences("models", MODE_PRIVATE);
        if (isChecked) {
            int value = position + 1;
            // commit writes synchronously, so the stored selection is current before the next tap.
            sharedPreferences.edit().putInt(key, value).commit();
        } else {
            sharedPreferences.edit().remove(key).commit();
        }
    }

    public class ModelsAdapter extends BaseAdapter {

        public ModelsAdapter() {
            // Every new adapter installs a fresh static map, discarding state from an earlier
            // instance before initCheckedStates fills it.
            checkedStates = new HashMap<>();
            initCheckedStates();
        }


        private void initCheckedStates() {
            // An entry for each title index is needed first, since getView unboxes the lookup for
            // every row.
            for (int i = 0; i < titles.length; i++) {
                getCheckedStates().put(i, false);
            }
            for (int i = 0; i < selectedIds.size(); i++) {
                // Reverses saveState's plus-one: a stored 1 marks row 0.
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
                convertView = LayoutInflater.from(ModelsActivity.this).inflate(R.layout.list_item, null);
                convertView.setTag(new ItemHolderM(convertView));
            }

            ItemHolderM holder = (ItemHolderM) convertView.getTag();
            holder.imageView.setImageResource(icons[position]);
            holder.titleView.setText(titles[position]);

            // Reattached on every call because a recycled row view keeps the listener, and the
            // captured position, of the row it showed before.
            holder.checkBox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Flips and persists the row: tapping a checked row 3 sets its entry false and
                    // removes key "4".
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

            // setChecked does not fire the OnClickListener, so restoring a recycled box leaves
            // preferences untouched.
            holder.checkBox.setChecked(getCheckedStates().get(position));

            return convertView;
        }

        class ItemHolderM {
            ImageView imageView;
            TextView titleView;
            CheckBox checkBox;

            public ItemHolderM(View itemView) {
                imageView = (ImageView) itemView.findViewById(R.id.imageView_model);
                titleView = (TextView) itemView.findViewById(R.id.textView_model);
                checkBox = (CheckBox) itemView.findViewById(R.id.checkBox_model);
            }
        }
    }

    /**
     * Static, so one map is shared by every instance of this activity and reached only through the
     * accessors below.
     */
    private static HashMap<Integer, Boolean> checkedStates;

    public static HashMap<Integer, Boolean> getCheckedStates() {
        return checkedStates;
    }

    public static void setCheckedStates(HashMap<Integer, Boolean> checkedStates) {
        ModelsActivity.checkedStates = checkedStates;
    }

}
