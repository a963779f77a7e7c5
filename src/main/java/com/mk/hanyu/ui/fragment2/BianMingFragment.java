/*
 * Shows a grid of service categories loaded from the server and opens a seller list for the
 * category the user taps. onCreateView finds the grid and progress bar, then requests the list
 * from the configured server URL and shows the spinner until onNoticeList answers. A successful
 * result feeds the inner BaseAdapter, which draws each entry's logo and heading and sizes logos
 * from the screen width. Tapping an item passes that entry's heading to BianMSellerActivity as the
 * "broadGeading" extra.
 */
package com.mk.hanyu.ui.fragment2;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.dt.hy.main.R;
import com.mk.hanyu.entity.BianMing;
import com.mk.hanyu.net.NoticeListRequest;
import com.mk.hanyu.ui.fuctionModel.login.ServerConfig;
import com.umeng.socialize.utils.Log;

import java.util.ArrayList;
import java.util.List;

public class BianMingFragment extends Fragment implements AdapterView.OnItemClickListener, NoticeListRequest.NoticeListCallback {

    BianMingAdapter adapter;
    ProgressBar progressBar;
    GridView gridView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_bianming_service, container, false);
        // initViews must run before loadBianMingList, because loading sets the progress bar
        // visible and would hit a null field otherwise.
        initViews(view);
        loadBianMingList();
        return view;
    }

    private void loadBianMingList() {
        String baseUrl = new ServerConfig(getActivity()).getServerUrl();
        // With no server URL configured the user only gets a toast; no request is made and the
        // progress bar stays hidden.
        if (baseUrl == null) {
            Toast.makeText(getActivity(), "请先配置网络参数", Toast.LENGTH_SHORT).show();
        } else {
            String url = baseUrl + "/APPWY/appSelectBroadGeading";
            Log.i("bianm-url", url);
            progressBar.setVisibility(View.VISIBLE);
            // The request delivers its outcome through onNoticeList on this fragment; the instance
            // itself is not kept.
            new NoticeListRequest(url, getActivity(), this);
        }
    }

    @Override
    public void onNoticeList(List<BianMing> bianMingList, String result) {
        // The spinner is hidden on every outcome, including failures, which leave the grid as it
        // was.
        progressBar.setVisibility(View.INVISIBLE);
        // Only the result string "ok" together with a non-null list updates the grid.
        if ("ok".equals(result) && bianMingList != null) {
            // The adapter is built once. Later successful calls reuse it, hand it the new list
            // and notify it.
            if (adapter == null) {
                adapter = new BianMingAdapter(bianMingList);
            } else {
                adapter.list = bianMingList;
            }
            adapter.notifyDataSetChanged();
            gridView.setAdapter(adapter);
            gridView.setOnItemClickListener(BianMingFragment.this);
        }
    }

    /**
     * Returns the display width in pixels; the adapter's ViewHolder uses it to size each logo.
     */
    public int getScreenWidth() {
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager()
                .getDefaultDisplay().getMetrics(dm);
        return dm.widthPixels;
    }

    private void initViews(View view) {
        gridView = (GridView) view.findViewById(R.id.gv_bianming_service);
        progressBar = (ProgressBar) view.findViewById(R.id.pb_bianM_service);
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        // The clicked position is used directly as the list index, matching getItemId, which
        // returns the position itself.
        BianMing broadCast = adapter.getBianMing(i);
        String bianMingName = broadCast.getBroadGeading();
        Intent intent = new Intent(getActivity(), BianMSellerActivity.class);
        intent.putExtra("broadGeading", bianMingName);
        startActivity(intent);
    }

    /**
     * Adapter over the fetched entries; onNoticeList swaps its list field in place and then
     * notifies it.
     */
    private class BianMingAdapter extends BaseAdapter {

        private List<BianMing> list = new ArrayList<>();

        public BianMingAdapter(List<BianMing> list) {
            this.list = list;
        }

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public Object getItem(int i) {
            return getBianMing(i);
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        public BianMing getBianMing(int position) {
            return list.get(position);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup viewGroup) {
            // Item views are inflated once and then recycled; the holder stored as the tag keeps
            // the child lookups and logo sizing from repeating on each bind.
            if (convertView == null) {
                convertView = getActivity().getLayoutInflater().inflate(R.layout.bianm_item, null);
                convertView.setTag(new ViewHolder(convertView));
            }
            ViewHolder holder = (ViewHolder) convertView.getTag();

            // An empty or null logo URL shows the placeholder drawable, which Glide also falls
            // back to when a load fails.
            if (TextUtils.isEmpty(list.get(position).getLogo())) {
                holder.logoView.setImageResource(R.drawable.photo2);
            } else {
                Glide.with(getActivity()).load(list.get(position).getLogo()).error(R.drawable.photo2).into(holder.logoView);
            }

            // Entries with no heading show a fixed placeholder label instead of blank text.
            if (TextUtils.isEmpty(list.get(position).getBroadGeading())) {
                holder.nameView.setText("未知资源");
            } else {
                holder.nameView.setText(list.get(position).getBroadGeading());
            }

            return convertView;
        }

        class ViewHolder {

            ImageView logoView;
            TextView nameView;

            public ViewHolder(View v) {
                logoView = (ImageView) v.findViewById(R.id.iv_bianm);
                nameView = (TextView) v.findViewById(R.id.tv_bianm);

                ViewGroup.LayoutParams params = logoView.getLayoutParams();
                // Logos are square at one fifth of the screen width minus 20 pixels: on a
                // 1080-pixel-wide screen, 1080 / 5 - 20 = 196.
                params.width = params.height = getScreenWidth() / 5 - 20;
            }
        }
    }
}
