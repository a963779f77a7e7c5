/*
 * Shows the details of one park, passed in the intent extra "park", then builds an auto-scrolling
 * photo carousel from its image URLs. Text fields are filled at once, and the images load on a
 * background AsyncTask into bitmaps. Back on the main thread, one radio-button indicator and one
 * pager page are built for each image, and a Runnable on the ViewPager advances the pages every
 * 3.5 s. The lists radioButtons, bitmaps and pageViews, along with currentIndex, are shared by the
 * task, the adapter, the page listener, the runnable and the tap handlers that open
 * ImageViewerDialog. Loading starts only when the network state is not NET_ERROR, and onDestroy
 * stops both the scrolling and the task.
 */
package com.mk.hanyu.ui.fuctionModel.user.parkRent;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dt.hy.main.R;
import com.mk.hanyu.base.BaseActivity;
import com.mk.hanyu.entity.Park;
import com.mk.hanyu.ui.enums.NetType;
import com.mk.hanyu.utils.ImageViewerDialog;
import com.squareup.picasso.Picasso;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class ParkRentMsgActivity extends BaseActivity{

    Park park;
    @BindView(R.id.tv_park_rent_msg_back)
    TextView tvParkRentMsgBack;
    @BindView(R.id.park_rent_viewpager)
    ViewPager parkRentViewpager;
    @BindView(R.id.rg_park_rent_msg)
    RadioGroup rgParkRentMsg;
    @BindView(R.id.relativeLayout_park_rent)
    RelativeLayout relativeLayoutParkRent;
    @BindView(R.id.tv_park_rent_msg_project)
    TextView tvParkRentMsgProject;
    @BindView(R.id.tv_park_rent_msg_name)
    TextView tvParkRentMsgName;
    @BindView(R.id.tv_park_rent_msg_type)
    TextView tvParkRentMsgType;
    @BindView(R.id.tv_park_rent_msg_num)
    TextView tvParkRentMsgNum;
    @BindView(R.id.tv_park_rent_msg_size)
    TextView tvParkRentMsgSize;
    @BindView(R.id.tv_park_rent_msg_date)
    TextView tvParkRentMsgDate;
    @BindView(R.id.tv_park_rent_msg_phone)
    TextView tvParkRentMsgPhone;
    @BindView(R.id.tv_park_rent_msg_remark)
    TextView tvParkRentMsgRemark;
    /**
     * Indicator i belongs to page i; the page listener and the runnable check
     * radioButtons.get(currentIndex).
     */
    private List<RadioButton> radioButtons = new ArrayList<RadioButton>();
    /**
     * Filled off the main thread by loadBitmaps, one entry per URL in URL order, then read by the
     * adapter, the page builder and the dialog.
     */
    private List<Bitmap> bitmaps = new ArrayList<Bitmap>();
    private ArrayList<View> pageViews = new ArrayList<View>();// 需要滑动的页卡
    private PagerAdapter pagerAdapter;
    /**
     * Index of the page on screen. The runnable and onPageSelected update it, and the tap handlers
     * pass it to ImageViewerDialog as the image to open.
     */
    private int currentIndex = 0;
    private int pageCount = 0;
    /**
     * Makes the first run of scrollRunnable show page 0 instead of advancing past it.
     */
    private boolean firstScroll = true;
    private Runnable scrollRunnable;
    ImageLoadTask loadTask;
    /**
     * @return 当前页面的布局ID
     */
    @Override
    protected int getLayoutId() {
        return R.layout.activity_park_rent_msg;
    }

    @Override
    protected void initData() {
        // Reads the Park extra every time. If the inherited netType is NET_ERROR, only a toast is
        // shown, and onNetTypeChanged starts the load once the network returns.
        park= (Park) getIntent().getExtras().get("park");
        if(netType != NetType.NET_ERROR){
            if(park!=null){
                showPark(park);
            }
        }else{
            showToast(getString(R.string.global_net_error));
        }
    }

    /**
     * The empty-string argument to execute is not used, because loadBitmaps reads the URLs from
     * park.
     */
    private void showPark(Park park) {
        tvParkRentMsgProject.setText(park.getProject());
        tvParkRentMsgName.setText(park.getName());
        tvParkRentMsgType.setText(park.getType());
        tvParkRentMsgNum.setText(park.getNumber());
        tvParkRentMsgSize.setText(park.getSize());
        tvParkRentMsgDate.setText(park.getDate());
        tvParkRentMsgPhone.setText(park.getPhone());
        tvParkRentMsgRemark.setText(park.getRemark());
        loadTask = new ImageLoadTask();
        loadTask.execute("");
    }

    @Override
    public void onNetTypeChanged(NetType netType) {
        super.onNetTypeChanged(netType);
        // Same rule as initData, applied on network changes until a load has started. Each call to
        // showPark starts a new ImageLoadTask.
        if(netType != NetType.NET_ERROR){
            if(park!=null && loadTask == null){
                showPark(park);
            }
        }else{
            showToast(getString(R.string.global_net_error));
        }
    }

    @Override
    public void onDestroy() {
        // The runnable reposts itself, so it must be removed here or it keeps running after
        // destroy. cancel(true) also interrupts a download in progress.
        if (scrollRunnable != null) {
            parkRentViewpager.removeCallbacks(scrollRunnable);
        }
        if (loadTask != null) {
            loadTask.cancel(true);
        }
        super.onDestroy();
    }

    public class ImageLoadTask extends AsyncTask<String, Integer, Boolean> {

        @Override
        protected Boolean doInBackground(String... params) {
            return loadBitmaps(params);
        }

        /**
         * Picasso's get() downloads synchronously, which is why this runs in doInBackground. An
         * IOException substitutes the photo2 drawable, and finally adds b for every URL. A URL
         * that is empty adds whatever b last held, or null if it is the first. Example: three URLs
         * where the second fails gives [img0, photo2, img2].
         */
        protected Boolean loadBitmaps(String... urls) {
            Bitmap b = null;
            if(this != null) {
                 for(int i=0;i<park.getUrls().size();i++){
                    try {
                        if(!TextUtils.isEmpty(park.getUrls().get(i))){
                            b = Picasso.with(getBaseContext()).load(park.getUrls().get(i)).get();
                        }
                    } catch (IOException e) {
                        b = BitmapFactory.decodeResource(getResources(), R.drawable.photo2);
                    }finally {
                        bitmaps.add(b);
                    }
                }
               }
            return true;
        }
        protected void onProgressUpdate(Integer... progress) {
            super.onProgressUpdate(progress);
        }

        @Override
        protected void onPostExecute(Boolean result) {
            super.onPostExecute(result);
            handleResult(result);
        }

        /**
         * Runs on the main thread after loading, and result is ignored. With no URLs the whole
         * carousel container is hidden. Otherwise it adds one indicator per URL and one page per
         * bitmap.
         */
        protected void handleResult(Boolean result) {
            if(park.getUrls().size()<=0){
                relativeLayoutParkRent.setVisibility(View.GONE);
            }else{
                addIndicators(park.getUrls().size());
                buildPageViews();
            }
        }

    }

    /**
     * Each button is added to the radio group and to radioButtons at index i, so the list order
     * matches the page order.
     */
    public void addIndicators(int number) {
        for (int i = 0; i < number; i++) {
            RadioButton radioButton = new RadioButton(this);
            radioButton.setPadding(5, 0, 0, 0);
            radioButton.setButtonDrawable(R.drawable.btn_radio_holo_light1);
            rgParkRentMsg.addView(radioButton, LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            radioButtons.add(i, radioButton);
        }
    }

    /**
     * pageCount is set before setupViewPager, because scrollRunnable checks it to decide whether
     * to change pages.
     */
    private void buildPageViews() {
        for (int i = 0; i < bitmaps.size(); i++) {
            pageViews.add(createPageView(bitmaps.get(i)));
        }
        pageCount = pageViews.size();
        setupViewPager();
    }

    private View createPageView(Bitmap bitmap) {
        View view = getLayoutInflater().inflate(R.layout.tuijian_header, null);
        ImageView imageView = (ImageView)view.findViewById(R.id.tuijian_header_img);
        imageView.setImageBitmap(bitmap);
        return view;
    }

    /**
     * getCount equals bitmaps.size(), which matches pageViews.size(), so the modulo in
     * instantiateItem and destroyItem leaves positions unchanged. Example: position 2 of 3 gives
     * index 2.
     */
    private void setupViewPager() {
        pagerAdapter = new PagerAdapter() {
            @Override
            public void destroyItem(View contain, int position, Object object) {
                View view = pageViews.get(position % pageViews.size());
                parkRentViewpager.removeView(view);
            }

            @Override
            public Object instantiateItem(View contain, int position) {
                View view = pageViews.get(position % pageViews.size());
                parkRentViewpager.addView(view);
                return view;
            }

            @Override
            public boolean isViewFromObject(View arg0, Object arg1) {
                // instantiateItem returns the page view itself as the key, so checking identity is
                // enough.
                return (arg0 == arg1);
            }

            @Override
            public int getCount() {
                return bitmaps.size();
            }
        };
        parkRentViewpager.setAdapter(pagerAdapter);
        parkRentViewpager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int index) {
                // Keeps currentIndex and the checked indicator in step with swipes. It also
                // attaches the tap handler to the selected page's image, so a tap opens the viewer
                // at that image.
                currentIndex = index % pageViews.size();
                parkRentViewpager.setCurrentItem(currentIndex);
                rgParkRentMsg.check(radioButtons.get(currentIndex).getId());
                final View img_btn = pageViews.get(index).findViewById(R.id.tuijian_header_img);
                img_btn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        ImageViewerDialog imageViewerDialog = new ImageViewerDialog(ParkRentMsgActivity.this, bitmaps, currentIndex);
                        imageViewerDialog.show();
                    }
                });
            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {
            }

            @Override
            public void onPageScrollStateChanged(int arg0) {
            }
        });
        // The page shown first gets its tap handler here; other pages get theirs in
        // onPageSelected.
        View view = pageViews.get(currentIndex).findViewById(R.id.tuijian_header_img);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ImageViewerDialog imageViewerDialog = new ImageViewerDialog(ParkRentMsgActivity.this, bitmaps, currentIndex);
                imageViewerDialog.show();
            }
        });
        // After the first run shows page 0, each run moves forward one page and wraps from the
        // last back to 0. With 3 pages the sequence is 0, 1, 2, 0, 1 and so on. It reposts itself
        // every 3500 ms even when pageCount is 0.
        scrollRunnable = new Runnable() {
            @Override
            public void run() {
                if (pageCount != 0) {
                    if (firstScroll) {
                        currentIndex = 0;
                        firstScroll = false;
                    } else {
                        if (currentIndex == pageViews.size() - 1) {
                            currentIndex = 0;
                        } else {
                            currentIndex++;
                        }
                    }
                    parkRentViewpager.setCurrentItem(currentIndex);
                    rgParkRentMsg.check(radioButtons.get(currentIndex).getId());
                }
                parkRentViewpager.postDelayed(scrollRunnable, 3500);
            }
        };
        // The first run comes 100 ms after setup, and later runs follow every 3500 ms.
        parkRentViewpager.postDelayed(scrollRunnable, 100);
    }
    /**
     * The back view closes the screen, and onDestroy then stops the carousel and the load.
     */
    @OnClick(R.id.tv_park_rent_msg_back)
    public void onClick() {
        finish();
    }
}
