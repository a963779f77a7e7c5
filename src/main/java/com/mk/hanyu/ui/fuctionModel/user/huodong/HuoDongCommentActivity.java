/*
 * Shows one activity's title, text, start and end dates, and a three-column grid of its pictures,
 * and opens a viewer dialog at the tapped picture. initData reads a WordAndPic from the intent
 * extras, fills the text views and, when the network is usable, calls loadImages. onNetTypeChanged
 * calls loadImages again on each change to a usable network type. loadImages fills bitmaps with
 * one placeholder per address, starts an asynchronous Glide load for each non-empty address and
 * builds the adapter; each load that finishes swaps its picture in and refreshes the grid.
 */
package com.mk.hanyu.ui.fuctionModel.user.huodong;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.Glide;
import com.dt.hy.main.R;
import com.mk.hanyu.base.BaseActivity;
import com.mk.hanyu.entity.WordAndPic;
import com.mk.hanyu.ui.enums.NetType;
import com.mk.hanyu.utils.ImageViewerDialog;
import com.umeng.socialize.utils.Log;

import java.util.ArrayList;
import java.util.List;

public class HuoDongCommentActivity extends BaseActivity {

    @BindView(R.id.tv_huodong_message_back)
    TextView tv_huodong_message_back;
    @BindView(R.id.tv_huodong_title)
    TextView tv_huodong_title;
    @BindView(R.id.tv_huodong_message)
    TextView tv_huodong_message;
    @BindView(R.id.tv_starttime)
    TextView tv_starttime;
    @BindView(R.id.tv_tv_endtime)
    TextView tv_tv_endtime;
    @BindView(R.id.gv_huodong_message)
    GridView gv_huodong_message;
    @BindView(R.id.progressBar1)
    ProgressBar mProgressBar1;
    @BindView(R.id.textView1)
    TextView mTextView1;
    @BindView(R.id.ll_huodong_pic_loading)
    LinearLayout ll_huodong_pic_loading;
    private String[] urls;
    private String title;
    private String message;
    private String startDate;
    private String endDate;
    /**
     * Shared by the grid adapter and the image viewer; it holds one entry per address, in address
     * order, and a placeholder is replaced when its picture arrives.
     */
    List<Bitmap> bitmaps = new ArrayList();
    private ImageAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_huo_dong_comment;
    }

    @Override
    protected void initData() {
        Bundle extras = getIntent().getExtras();
        // The launching intent must carry a WordAndPic under the key wordAndPic, because the cast
        // and the getter calls that follow use it directly.
        WordAndPic wordAndPic = (WordAndPic) extras.get("wordAndPic");
        urls = wordAndPic.getUrls();
        title = wordAndPic.getAtitle();
        message = wordAndPic.getWord();
        startDate = wordAndPic.getAbdate();
        endDate = wordAndPic.getAedate();
        initViews9();
        if(netType != NetType.NET_ERROR) {   //若网络不可用,就不要加载资源了
            loadImages();
        }else{
            showToast(getString(R.string.global_net_error));
        }
    }

    private void initViews9() {
        tv_huodong_title.setText(title);
        tv_starttime.setText(startDate);
        tv_tv_endtime.setText(endDate);
        //监听
        tv_huodong_message_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tv_huodong_message.setText(message);

    }



    private void loadImages() {
        // Clearing first lets a repeat call from onNetTypeChanged rebuild the list from scratch,
        // which keeps its size equal to urls.length.
        bitmaps.clear();
        //将图片地址数组加载成bitmap的list
        for(int i = 0;i<urls.length;i++){
            Log.i("huodong--comment",urls[i]);
            if(!TextUtils.isEmpty(urls[i])) {
                // index is captured so the callback writes the slot added just below. Both
                // branches add one entry per address, so slot i belongs to urls[i]. For three
                // addresses with the second one empty, the list gets three placeholders, and only
                // slots 0 and 2 are replaced later.
                final int index = i;
                bitmaps.add(BitmapFactory.decodeResource(getResources(),R.drawable.photo2));
                Glide.with(HuoDongCommentActivity.this).load((urls[i])).asBitmap().placeholder(R.drawable.photo2).into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                        // This can run before the adapter exists; then the picture only replaces its
                        // placeholder in the list and shows once the adapter below is set.
                        bitmaps.set(index, resource);
                        //图片是异步加载的,加载完成后刷新列表
                        if (adapter != null) {
                            adapter.notifyDataSetChanged();
                        }
                    }
                });
            }else{
                Bitmap bitmap = BitmapFactory.decodeResource(getResources(),R.drawable.photo2);
                bitmaps.add(bitmap);
            }
        }

        // The loads started above may still be running at this point, so the loading row is hidden
        // right away and the grid first shows placeholders.
        ll_huodong_pic_loading.setVisibility(View.GONE);  //加载结束将进度条隐形
        adapter = new ImageAdapter();
        gv_huodong_message.setAdapter(adapter);
        // The tapped position is also a list index, because the adapter maps grid position i to
        // bitmaps entry i.
        gv_huodong_message.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                ImageViewerDialog imageViewerDialog = new ImageViewerDialog(HuoDongCommentActivity.this, bitmaps, position);   //需要传进一个bitmap的列表，和一个开始的位置
                imageViewerDialog.show();
            }
        });
    }

    /**
     * Draws bitmaps in list order. getItem and getItemId return fixed values, so callers rely on
     * the position alone.
     */
    private class ImageAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return bitmaps.size();
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Only a new view is inflated and sized; a recycled view keeps its size and the
            // ImageView stored as its tag. Each side is a third of the screen width minus 20
            // pixels, so a screen 1080 pixels wide gives 340-pixel squares.
            if (convertView == null) {
                convertView = getLayoutInflater().inflate(R.layout.lv_item_img, null);
                ImageView iv = (ImageView) convertView.findViewById(R.id.lv_item_iv_img);
                ViewGroup.LayoutParams lp = iv.getLayoutParams();
                lp.height = lp.width = getScreenWidth() / 3 - 20;   //根据需求三列设定宽度，然后宽度与高度定成一样的
                convertView.setTag(iv);
            }
            ImageView iv = (ImageView) convertView.getTag();
            iv.setImageBitmap(bitmaps.get(position));
            return convertView;
        }
    }

    /**
     * Reads the default display's current width in pixels; the adapter divides this by three to
     * size each cell.
     */
    public int getScreenWidth() {
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        return dm.widthPixels;
    }

    @Override
    public void onNetTypeChanged(NetType netType) {
        // Any usable network type reloads all pictures and replaces the adapter; losing the
        // network only shows a toast and keeps the current grid.
        if(netType != NetType.NET_ERROR) {
            loadImages();
        }else{
            showToast(getString(R.string.global_net_error));
        }
    }
}
