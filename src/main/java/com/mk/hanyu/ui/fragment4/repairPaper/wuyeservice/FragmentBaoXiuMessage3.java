/*
 * Shows the completion details of a repair order and a grid of its pictures. initData, and
 * onNetTypeChanged on a working network, both call requestDetails, which builds requests from the
 * configured server address and the order's pcid. Results come back through onWanGongLoaded, which
 * fills the text views, and through onResult, which receives picture URLs. onResult starts a
 * single background task that downloads each URL into the shared bitmaps list. When it ends,
 * setupGridView shows that list through ImageAdapter and opens a viewer dialog on tap.
 */
package com.mk.hanyu.ui.fragment4.repairPaper.wuyeservice;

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
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.Unbinder;

import com.dt.hy.main.R;
import com.mk.hanyu.base.BaseFragment;
import com.mk.hanyu.entity.BaoXiuMessage;
import com.mk.hanyu.entity.WanGongMessage;
import com.mk.hanyu.entity.WanGongMsg;
import com.mk.hanyu.net.WanGongLoader;
import com.mk.hanyu.net.WanGongLoader2;
import com.mk.hanyu.ui.enums.NetType;
import com.mk.hanyu.ui.fuctionModel.login.ServerConfig;
import com.mk.hanyu.utils.ImageViewerDialog;
import com.squareup.picasso.Picasso;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class FragmentBaoXiuMessage3 extends BaseFragment  implements WanGongLoader.WanGongCallback, WanGongLoader2.WanGongCallback {
    @BindView(R.id.tv_wangongsj)
    TextView tv_wangongsj;
    @BindView(R.id.tv_geiyongleibie)
    TextView tv_geiyongleibie;
    @BindView(R.id.tv_chukudanju)
    TextView tv_chukudanju;
    @BindView(R.id.tv_gongsfeiyong)
    TextView tv_gongsfeiyong;
    @BindView(R.id.tv_cailiaofeiyong)
    TextView tv_cailiaofeiyong;
    @BindView(R.id.tv_num_infact1)
    TextView tv_num_infact1;
    @BindView(R.id.tv_cailiao_num1)
    TextView tv_cailiao_num1;
    @BindView(R.id.tv_manyidu1)
    TextView tv_manyidu1;
    @BindView(R.id.tv_gongs_infact1)
    TextView tv_gongs_infact1;
    @BindView(R.id.tv_yijian1)
    TextView tv_yijian1;
    @BindView(R.id.tv_beizhu1)
    TextView tv_beizhu1;

    /**
     * URLs from the latest successful onResult; loadBitmaps reads this array on the background
     * thread.
     */
    private String[] pictureUrls;
    @BindView(R.id.gv_history_end)
    GridView gv_history_end;
    /**
     * Pictures in URL order, one entry per URL. The loading task fills it, and the adapter and the
     * viewer dialog read the same list; nothing here clears it.
     */
    List<Bitmap> bitmaps = new ArrayList<>();
    private ImageAdapter imageAdapter;
    BaoXiuMessage repairMessage;
    Unbinder unbinder;
    WanGongLoader2 completionRequest;
    WanGongLoader pictureRequest;
    /**
     * Non-null once loading has started. It blocks a second start, and it tells requestDetails
     * whether the picture request is still needed.
     */
    LoadImagesTask loadImagesTask;

    public FragmentBaoXiuMessage3() {
    }

    /**
     * requestDetails reads getPcid from this order, so it must be set, here or from the arguments
     * in onCreate, before initData runs.
     */
    @SuppressLint("ValidFragment")
    public FragmentBaoXiuMessage3(BaoXiuMessage repairMessage) {
        this.repairMessage = repairMessage;
        Bundle arguments = new Bundle();
        arguments.putSerializable("repairMessage", repairMessage);
        setArguments(arguments);

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A fragment that the system recreates through the no-argument constructor gets its order
        // back from the arguments.
        if (getArguments() != null) {
            repairMessage = (BaoXiuMessage) getArguments().getSerializable("repairMessage");
        }
    }


    @Override
    public void initViews() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fg_historystate_details;
    }

    @Override
    protected void initData() {
        // netType is kept by the base class. With no network only a toast appears, and nothing is
        // requested until onNetTypeChanged reports a working network.
        if (super.netType != NetType.NET_ERROR) {
            requestDetails();
        } else {
            showToast(getString(R.string.global_net_error));
        }
    }

    /**
     * Needs an attached Activity for ServerConfig and the loaders. With no server address only a
     * toast is shown and no request is built.
     */
    private void requestDetails() {
        ServerConfig serverConfig = new ServerConfig(getActivity());
        String serverAddr = serverConfig.getServerUrl();
        if (serverAddr == null) {
            Toast.makeText(getActivity(), "请先配置网络参数", Toast.LENGTH_SHORT).show();
        } else {
            // For a server address S and pcid 42 this gives S/APPWY/appCompletionList?pcid=42.
            String url = serverAddr + "/APPWY/appCompletionList?pcid=" + repairMessage.getPcid();
            completionRequest = new WanGongLoader2(this, getActivity(), url);
            // Bitmaps decoded on an earlier call, for example before a network change, are reused.
            // Once a load has started the picture request is skipped, and the grid is rebuilt
            // only after that load has finished.
            if (loadImagesTask != null) {
                if (loadImagesTask.getStatus() == AsyncTask.Status.FINISHED) {
                    setupGridView();
                }
                System.out.println("我是------bitmaps.size() > 0");
            } else {
                // The picture list uses the same pcid, sent under the parameter name id.
                String url_picture = serverAddr + "/APPWY/appCompletionpPictureList?id=" + repairMessage.getPcid();
                pictureRequest = new WanGongLoader(this, getActivity(), url_picture);
            }
        }
        // Clients are collected in requestHandles, which the base class keeps. The null checks
        // cover the case where no request has been built on any call.
        if (completionRequest != null) {
            if (completionRequest.getClient() != null) {
                requestHandles.add(completionRequest.getClient());
            }
        }
        if (pictureRequest != null) {
            if(pictureRequest.getClient() != null){
                requestHandles.add(pictureRequest.getClient());
            }
        }
    }

    @Override
    public void onResult(String status, WanGongMsg msg) {
        if (status.equals("ok")) {
            if (msg.getUrls() != null) {
                pictureUrls = msg.getUrls();
                startLoadingImages();
            }
        }
    }


    /**
     * Starts the task at most once per fragment instance. loadBitmaps does not read the array
     * passed to execute; it iterates pictureUrls.
     */
    private void startLoadingImages() {
        if (loadImagesTask != null) {
            return;
        }
        loadImagesTask = new LoadImagesTask();
        loadImagesTask.execute(new String[]{""});
    }

    /**
     * A raw AsyncTask, so every value passes as Object and is cast in each callback.
     * doInBackground yields a Boolean, and progress values are read as Integers.
     */
    public class LoadImagesTask extends AsyncTask {

        @Override
        protected Object doInBackground(Object[] params) {
            return loadBitmaps((String[]) params);
        }

        @Override
        protected void onPostExecute(Object result) {
            onLoadFinished((Boolean) result);
        }

        @Override
        protected void onProgressUpdate(Object[] values) {
            updateProgress((Integer[]) values);
        }

        /**
         * Runs off the main thread and fetches each URL synchronously with Picasso get(). On an
         * IOException it decodes the photo2 drawable instead, but only while the fragment is
         * attached, since getResources needs that. The finally block adds the current bitmap, so
         * for three URLs where the second fails the list becomes picture 1, photo2, picture 3.
         */
        protected Boolean loadBitmaps(String... params) {
            Bitmap bitmap = null;
            for (int i = 0; i < pictureUrls.length; i++) {
                if (FragmentBaoXiuMessage3.this == null) {
                    break;
                }
                try {
                    bitmap = Picasso.with(getActivity()).load(pictureUrls[i]).get();
                } catch (IOException e) {
                    if (isAdded()) {
                        bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.photo2);
                    }
                } finally {
                    bitmaps.add(bitmap);
                }
            }
            // True whenever the loop completes, so onLoadFinished builds the grid even when some
            // downloads failed.
            return true;
        }

        protected void updateProgress(Integer... values) {
            super.onProgressUpdate(values);
        }

        /**
         * Runs on the main thread after doInBackground and shows the filled list in the grid.
         */
        protected void onLoadFinished(Boolean result) {
            super.onPostExecute(result);
            setupGridView();
        }
    }

    @Override
    public void onWanGongLoaded(String status, WanGongMessage message) {
        if (status.equals("ok")) {
            Log.i("message", message.getCtype() + "===" + message.getComments());
            // The completion time shows getWtime and getSpace11 joined by a space, but only
            // getSpace11 is checked.
            if (!message.getSpace11().equals("null")) {
                tv_wangongsj.setText(message.getWtime() + " " + message.getSpace11());
            }
            if (!message.getCtype().equals("null")) {
                tv_geiyongleibie.setText(message.getCtype());
            }
            if (!message.getCwid().equals("null")&&!message.getCwid().equals("0")) {
                tv_chukudanju.setText(message.getCwid());
            }
            if (!message.getCfees().equals("null")) {
                tv_gongsfeiyong.setText(message.getCfees());
            }
            if (!message.getFees().equals("null")) {
                tv_cailiaofeiyong.setText(message.getFees());
            }
            if (!message.getRcont().equals("null")) {
                tv_num_infact1.setText(message.getRcont());
            }
            if (!message.getMaterials().equals("null")) {
                tv_cailiao_num1.setText(message.getMaterials());
            }
            if (!message.getCdegree().equals("null")) {
                tv_manyidu1.setText(message.getCdegree());
            }
            if (!message.getCtime().equals("null")) {
                tv_gongs_infact1.setText(message.getCtime());
            }
            if (!message.getComments().equals("null")) {
                tv_yijian1.setText(message.getComments());
            }
        }
    }

    @Override
    public void onNetTypeChanged(NetType netType) {
        super.onNetTypeChanged(netType);
        if (netType != NetType.NET_ERROR) {
            requestDetails();
        } else {
            showToast(getString(R.string.global_net_error));
        }
    }

    /**
     * Reads the bitmaps list directly, so its count is the number of pictures added so far.
     * getItem and getItemId carry no data, and clicks use the position instead.
     */
    private class ImageAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            int size = bitmaps.size();
            return size;
        }

        @Override
        public Object getItem(int i) {
            return null;
        }

        @Override
        public long getItemId(int i) {
            return 0;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            if (view == null) {
                view = getActivity().getLayoutInflater().inflate(R.layout.lv_item_img, null);
                ImageView iv_img = (ImageView) view.findViewById(R.id.lv_item_iv_img);
                ViewGroup.LayoutParams params = iv_img.getLayoutParams();
                params.width = (getScreenWidth() / 3) - 20;
                params.height = (getScreenWidth() / 3) - 20;
                view.setTag(iv_img);
            }

            ImageView imageView = (ImageView) view.getTag();
            imageView.setImageBitmap(bitmaps.get(i));
            return view;
        }
    }

    /**
     * Replaces the adapter on each call. A tap passes the whole list and the tapped position to
     * the dialog.
     */
    public void setupGridView() {

        imageAdapter = new ImageAdapter();
        gv_history_end.setAdapter(imageAdapter);

        gv_history_end.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                ImageViewerDialog imageViewerDialog = new ImageViewerDialog(getActivity(), bitmaps, position);
                imageViewerDialog.show();
            }
        });
    }

    /**
     * Pixel width of the default display, read through the Activity, so the fragment must be
     * attached.
     */
    public int getScreenWidth() {
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        return dm.widthPixels;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A cancelled task skips onPostExecute, which would fill the grid that is gone now.
        if (loadImagesTask != null) {
            loadImagesTask.cancel(true);
        }
    }

}
