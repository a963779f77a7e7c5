/*
 * Shows the completion details of a repair order. The worker fields come from the BaoXiuMessage
 * passed in; the category, materials, fee, source and photos come from a server request. initData
 * fills the worker fields and, when the network is up, starts a WanGongLoader whose callback
 * onResult fills the text views and, if URLs came back, starts a LoadPicsTask. That task downloads
 * every photo off the UI thread, then hands its list to bitmaps and builds the grid, whose clicks
 * open an ImageViewerDialog on the same list. A network change repeats the request, and onDestroy
 * cancels the latest task.
 */
package com.mk.hanyu.ui.fuctionModel.operator.repair.fragment;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.dt.hy.main.R;
import com.mk.hanyu.base.BaseFragment;
import com.mk.hanyu.entity.BaoXiuMessage;
import com.mk.hanyu.entity.WanGongMsg;
import com.mk.hanyu.net.WanGongLoader;
import com.mk.hanyu.ui.enums.NetType;
import com.mk.hanyu.ui.fuctionModel.login.ServerConfig;
import com.mk.hanyu.utils.ImageViewerDialog;
import com.squareup.picasso.Picasso;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class FragmentWeiXiu3 extends BaseFragment implements WanGongLoader.WanGongCallback {
    @BindView(R.id.pb_weixiu_wangong_3)
    ProgressBar pb_weixiu_wangong_3;
    @BindView(R.id.tv_weixiu_man_name)
    TextView tv_weixiu_man_name;
    @BindView(R.id.tv_weixiu_number)
    TextView tv_weixiu_number;
    @BindView(R.id.tv_weixiu_jiedan_nameId)
    TextView tv_weixiu_jiedan_nameId;
    @BindView(R.id.tv_wangpong_leibie)
    TextView tv_wangpong_leibie;
    @BindView(R.id.tv_wangong_cailiao)
    TextView tv_wangong_cailiao;
    @BindView(R.id.tv_cailiao_money)
    TextView tv_cailiao_money;
    @BindView(R.id.tv_wangong_laiyuan)
    TextView tv_wangong_laiyuan;
    @BindView(R.id.gv_weixiu_pic)
    GridView gv_weixiu_pic;

    /**
     * Each LoadPicsTask fills its own list on the background thread and puts it here on the UI
     * thread, where it is read by the grid adapter and the image dialog. The grid is only set up
     * after the task finishes, so the list is complete
     * before anything reads it. Entries follow the order of picUrls.
     */
    List<Bitmap> bitmaps = new ArrayList<>();
    /**
     * A new adapter is made each time setupGrid runs.
     */
    private PicGridAdapter picAdapter;
    /**
     * Holds only the most recently started task, so onDestroy can cancel only that one.
     */
    LoadPicsTask loadTask;
    /**
     * Set only when the response result is "ok", and kept as the last successful response.
     */
    WanGongMsg wanGongMsg;
    /**
     * Assigned in onResult just before the task starts; loadBitmaps reads it from the background
     * thread.
     */
    private String[] picUrls;
    BaoXiuMessage baoXiuMessage;

    public FragmentWeiXiu3() {
    }

    /**
     * This is the only constructor that sets baoXiuMessage; a recreated fragment gets it back
     * from the arguments in onCreate. initData dereferences it straight away, so code that
     * creates the fragment must use this constructor.
     */
    @SuppressLint("ValidFragment")
    public FragmentWeiXiu3(BaoXiuMessage baoXiuMessage) {
        this.baoXiuMessage = baoXiuMessage;
        Bundle arguments = new Bundle();
        arguments.putSerializable("baoXiuMessage", baoXiuMessage);
        setArguments(arguments);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A fragment that the system recreates through the no-argument constructor gets its order
        // back from the arguments.
        if (getArguments() != null) {
            baoXiuMessage = (BaoXiuMessage) getArguments().getSerializable("baoXiuMessage");
        }
    }

    @Override
    protected int getLayoutId() {
        // The binder's view ids are looked up in this layout.
        return R.layout.fragment_weixiu_wangong_msg;
    }

    @Override
    public void initViews() {
    }

    @Override
    protected void initData() {
        // Worker info needs only the passed-in order, so it is shown whatever the network state.
        showWorkerInfo();
        // netType is inherited state. On NET_ERROR only a toast is shown, and onNetTypeChanged
        // issues the request once the network returns.
        if (netType != NetType.NET_ERROR) {
            requestPictureList();
        } else {
            showToast(getString(R.string.global_net_error));
        }
    }

    //请求完工图片列表
    private void requestPictureList() {
        ServerConfig serverConfig = new ServerConfig(getActivity());
        String serverUrl = serverConfig.getServerUrl();
        // A null server URL means none is configured. The toast asks the user to configure the
        // network parameters first, and no request is made.
        if (serverUrl == null) {
            Toast.makeText(getActivity(), "请先配置网络参数", Toast.LENGTH_SHORT).show();
        } else {
            // onResult hides the bar again, whatever the result.
            pb_weixiu_wangong_3.setVisibility(View.VISIBLE);
            // The order's pcid is sent as the id query parameter.
            String urlStr = serverUrl + "/APPWY/appCompletionpPictureList?id=" + baoXiuMessage.getPcid();
            Log.i("message", urlStr);
            // The loader reports back through this fragment's onResult. Its client is kept in the
            // inherited requestHandles collection.
            WanGongLoader loader = new WanGongLoader(this, getActivity(), urlStr);
            if (loader != null && loader.getClient() != null) {
                requestHandles.add(loader.getClient());
            }
        }
    }

    //木有设置默认值
    private void showWorkerInfo() {
        // A value equal to the text "null" is skipped, so that view keeps the layout's text. The
        // getters must return non-null strings, because equals is called on their result.
        if (!baoXiuMessage.getWname().equals("null")) {
            tv_weixiu_man_name.setText(baoXiuMessage.getWname());
        }
        if (!baoXiuMessage.getWcont().equals("null")) {
            tv_weixiu_number.setText(baoXiuMessage.getWcont());
        }
        if (!baoXiuMessage.getJname().equals("null")) {
            tv_weixiu_jiedan_nameId.setText(baoXiuMessage.getJname());
        }
    }

    @Override
    public void onResult(String result, WanGongMsg msg) {
        // The bar is hidden before the result check, so a failed request does not leave it
        // spinning.
        pb_weixiu_wangong_3.setVisibility(View.INVISIBLE);
        // Any result other than "ok" leaves the text views and the grid as they were.
        if (result.equals("ok")) {
            wanGongMsg = msg;
            tv_wangpong_leibie.setText(msg.getCtype());
            tv_wangong_cailiao.setText(msg.getMaterials());
            tv_cailiao_money.setText(msg.getFees());
            tv_wangong_laiyuan.setText(msg.getcSource());
            // With no URL array, no task starts and the grid gets no adapter.
            if (msg.getUrls() != null) {
                picUrls = msg.getUrls();
                startLoadBitmaps();
            }
        }
    }

    private void startLoadBitmaps() {
        loadTask = new LoadPicsTask();
        // The empty-string argument reaches doInBackground, but loadBitmaps never reads it.
        loadTask.execute("");
    }

    private void setupGrid() {
        picAdapter = new PicGridAdapter();
        gv_weixiu_pic.setAdapter(picAdapter);
        gv_weixiu_pic.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The dialog receives the same bitmaps list and the tapped position, so the index
                // matches the grid cell.
                new ImageViewerDialog(getActivity(), bitmaps, position).show();
            }
        });
    }

    public int getScreenWidth() {
        DisplayMetrics metrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
        return metrics.widthPixels;
    }

    private class PicGridAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            // Holds one entry per picture URL, so the count equals picUrls.length after a load.
            return bitmaps.size();
        }

        @Override
        public Object getItem(int position) {
            // The click listener uses only the position, so these two methods return placeholder
            // values.
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // The tag keeps the ImageView, so a recycled cell skips inflating and findViewById.
            if (convertView == null) {
                convertView = getActivity().getLayoutInflater().inflate(
                        R.layout.lv_item_img, null);
                ImageView iv = (ImageView) convertView
                        .findViewById(R.id.lv_item_iv_img);
                // 设置图片宽高
                ViewGroup.LayoutParams params = iv.getLayoutParams();
                // The cell side is a third of the screen width minus 20 px, using integer
                // division. For example, a 1080 px screen gives 360 − 20 = 340 px squares.
                params.width = params.height = getScreenWidth() / 3 - 20;
                convertView.setTag(iv);
            }

            ImageView img = (ImageView) convertView.getTag();

            img.setImageBitmap(bitmaps.get(position));// 添加图片
            return convertView;
        }
    }

    @Override
    public void onNetTypeChanged(NetType netType) {
        super.onNetTypeChanged(netType);
        // Every state other than NET_ERROR sends the request again, and each successful reply
        // starts a new load.
        if (netType != NetType.NET_ERROR) {
            requestPictureList();
        } else {
            showToast(getString(R.string.global_net_error));
        }
    }

    //异步加载图片
    public class LoadPicsTask extends AsyncTask<String, Integer, Boolean> {
        /**
         * Each task begins with an empty list, so a reload replaces the pictures instead of
         * appending to them.
         */
        private final List<Bitmap> loaded = new ArrayList<>();

        @Override
        protected Boolean doInBackground(String... params) {
            return loadBitmaps(params);
        }

        @Override
        protected void onProgressUpdate(Integer... values) {
            super.onProgressUpdate(values);
        }

        @Override
        protected void onPostExecute(Boolean aBoolean) {
            super.onPostExecute(aBoolean);
            // The reference is swapped, not copied, so a dialog opened earlier keeps the old list.
            bitmaps = loaded;
            setupGrid();
        }

        protected Boolean loadBitmaps(String... params) {
            Bitmap bitmap = null;
            // Adds one entry per URL, in order; an empty URL array gives an empty grid.
            for (int i = 0; i < picUrls.length; i++) {
                if (FragmentWeiXiu3.this != null) {
                    try {
                        // Picasso's get() blocks until the image arrives, which is why this runs
                        // in doInBackground.
                        bitmap = Picasso.with(getActivity()).load(picUrls[i]).get();
                    } catch (IOException e) {
                        // getResources needs the fragment attached, so the fallback image is
                        // loaded only while isAdded is true.
                        if (isAdded()) {
                            bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.photo2);
                        }
                    } finally {
                        // Adding in finally keeps each list index equal to its URL index. For
                        // example, three URLs with the second failing still give three entries,
                        // the second being the photo2 image.
                        loaded.add(bitmap);
                    }
                }
            }
            // The result is always true, and onPostExecute does not read it.
            return true;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A cancelled task skips onPostExecute, which would fill the grid that is gone now.
        if (loadTask != null) {
            loadTask.cancel(true);
        }
    }
}
