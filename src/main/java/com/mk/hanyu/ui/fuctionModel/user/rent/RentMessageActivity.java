/*
 * Shows one rental listing taken from the intent extra "rentEntity" by writing its fields into
 * text views and loading its photos into an auto-scrolling pager. Photo loading runs on an
 * AsyncTask: each URL is downloaded through Picasso or replaced by a placeholder drawable. When
 * loading finishes, the image area is hidden if the listing has no URLs; otherwise one radio
 * indicator and one pager page are built per bitmap. A Runnable posted on the pager advances it
 * every 3500 ms and keeps the radio group in step, and tapping an image opens ImageViewerDialog at
 * the current page. Network changes re-bind the text, and onDestroy cancels the load and stops the
 * scrolling.
 */
package com.mk.hanyu.ui.fuctionModel.user.rent;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dt.hy.main.R;
import com.mk.hanyu.base.BaseActivity;
import com.mk.hanyu.entity.RentEntity;
import com.mk.hanyu.ui.enums.NetType;
import com.mk.hanyu.utils.ImageViewerDialog;
import com.squareup.picasso.Picasso;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class RentMessageActivity extends BaseActivity {

    @BindView(R.id.tv_rent_msg_back)
    TextView tvRentMsgBack;
    @BindView(R.id.rent_viewpager)
    ViewPager rentViewpager;
    @BindView(R.id.rg_rent_msg)
    RadioGroup rgRentMsg;
    @BindView(R.id.tv_rent_msg_status)
    TextView tvRentMsgStatus;
    @BindView(R.id.tv_rent_msg_space)
    TextView tvRentMsgSpace;
    @BindView(R.id.tv_rent_msg_turn)
    TextView tvRentMsgTurn;
    @BindView(R.id.tv_rent_msg_layout)
    TextView tvRentMsgLayout;
    @BindView(R.id.tv_rent_msg_address)
    TextView tvRentMsgAddress;
    @BindView(R.id.activity_rent_message)
    LinearLayout activityRentMessage;
    @BindView(R.id.relativeLayout_rent)
    RelativeLayout relativeLayoutRent;
    @BindView(R.id.tv_rent_msg_complain)
    TextView tvRentMsgComplain;
    @BindView(R.id.tv_rent_msg_time)
    TextView tvRentMsgTime;
    @BindView(R.id.tv_rent_msg_xiaoqu)
    TextView tvRentMsgXiaoqu;

    ImageLoadTask imageLoadTask;
    private List<RadioButton> radioButtons = new ArrayList<>();
    private List<Bitmap> bitmaps = new ArrayList<>();
    private PagerAdapter pagerAdapter;
    private Runnable autoScrollRunnable;
    private ArrayList<View> headerViews = new ArrayList<>();
    private int currentPage = 0;
    private int pageCount = 0;
    private boolean firstPage = true;
    RentEntity rentEntity;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_rent_message;
    }

    @Override
    protected void initData() {
        // If the extras have no "rentEntity" entry, rentEntity stays null, so nothing is shown now
        // or after later network changes.
        rentEntity = (RentEntity) getIntent().getExtras().get("rentEntity");
        if (rentEntity != null) {
            // While the network is down only a toast is shown; onNetTypeChanged binds the data
            // once a non-error state arrives.
            if (netType != NetType.NET_ERROR) {
                bindRentData(rentEntity);
            } else {
                showToast(getString(R.string.global_net_error));
            }
        }

    }

    /**
     * Called again on each non-error network change; only the first call starts an ImageLoadTask.
     */
    private void bindRentData(RentEntity rentEntry) {
        tvRentMsgAddress.setText(rentEntry.getRentAdress());
        tvRentMsgLayout.setText(rentEntry.getLayout());
        // Joins the parts with no separators, e.g. ban "3", unit "2", room "101" gives "32单元101".
        tvRentMsgXiaoqu.setText((rentEntry.getBan() + rentEntry.getUnit() + "单元" + rentEntry.getRoom()));
        // e.g. size 85 is shown as "85 ㎡".
        tvRentMsgSpace.setText(rentEntry.getSize() + " ㎡");
        tvRentMsgStatus.setText(rentEntry.getStatus());
        tvRentMsgTurn.setText(rentEntry.getTurn());
        tvRentMsgComplain.setText(rentEntry.getAreaName());
        tvRentMsgTime.setText(rentEntry.getRdate());
        // Because bindRentData runs again on network changes, this null check keeps it to one task
        // per activity instance.
        if (imageLoadTask == null) {
            imageLoadTask = new ImageLoadTask();
            imageLoadTask.execute("");
        }
    }

    /**
     * Declares no body, so a tap on the image area does nothing here; single images open the
     * viewer through the listeners set in setupViewPager.
     */
    @OnClick(R.id.relativeLayout_rent)
    public void onClick() {
    }

    @Override
    public void onNetTypeChanged(NetType netType) {
        super.onNetTypeChanged(netType);
        // Each non-error change rewrites the text fields, but the image task is not started again.
        if (netType != NetType.NET_ERROR) {
            if (rentEntity != null) {
                bindRentData(rentEntity);
            }
        } else {
            showToast(getString(R.string.global_net_error));
        }
    }

    //添加RadioButton
    public void addRadioButtons(int subscript) {
        // Called once, with the URL count, so that radioButtons index i is the indicator for page
        // i.
        for (int i = 0; i < subscript; i++) {
            RadioButton radioButton = new RadioButton(this);
            radioButton.setPadding(5, 0, 0, 0);
            // RadioGroup assigns a generated id to each added child that has none, and check()
            // later selects the button by that id.
            radioButton.setButtonDrawable(R.drawable.btn_radio_holo_light1);
            rgRentMsg.addView(radioButton, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            radioButtons.add(i, radioButton);
        }
    }

    private void initPages() {
        // Pages are built in the same order as bitmaps, which matches the URL order, so page i,
        // bitmap i and radio i refer to the same photo.
        for (int i = 0; i < bitmaps.size(); i++) {
            headerViews.add(createHeaderView(bitmaps.get(i)));
        }
        // A nonzero pageCount is what lets autoScrollRunnable start moving the pager.
        pageCount = headerViews.size();

        setupViewPager();
    }

    //创建布局
    private View createHeaderView(Bitmap bitmap) {
        View view = getLayoutInflater().inflate(R.layout.tuijian_header, null);
        ImageView tu = (ImageView) view.findViewById(R.id.tuijian_header_img);
        tu.setImageBitmap(bitmap);
        return view;
    }

    private void setupViewPager() {
        pagerAdapter = new PagerAdapter() {
            @Override
            public Object instantiateItem(View container, int position) {
                // getCount equals the page count, so the modulo keeps position in range, e.g. with
                // 3 pages position 2 maps to view 2.
                View view = headerViews.get(position % headerViews.size());
                rentViewpager.addView(view);
                return view;
            }

            @Override
            public void destroyItem(View container, int position, Object object) {
                View view = headerViews.get(position % headerViews.size());
                rentViewpager.removeView(view);
            }

            @Override
            public boolean isViewFromObject(View arg0, Object arg1) {
                return arg0 == arg1;
            }


            @Override
            public int getCount() {
                // After initPages this equals headerViews.size(), because each bitmap got one
                // page.
                return bitmaps.size();
            }
        };
        rentViewpager.setAdapter(pagerAdapter);
        rentViewpager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(final int position) {
                // Records the shown page so the auto-scroll and the image viewer continue from it,
                // and moves the indicator to match.
                currentPage = position % headerViews.size();
                rentViewpager.setCurrentItem(currentPage);
                rgRentMsg.check(radioButtons.get(currentPage).getId());
                // The listener reads currentPage when it is clicked, so the viewer opens at the
                // page showing at that moment.
                headerViews.get(position).findViewById(R.id.tuijian_header_img).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        final ImageViewerDialog dialog = new ImageViewerDialog(RentMessageActivity.this, bitmaps, currentPage);
                        dialog.show();
                    }
                });
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        // The page shown first gets its listener here, because onPageSelected does not fire for
        // it.
        headerViews.get(currentPage).findViewById(R.id.tuijian_header_img).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final ImageViewerDialog dialog = new ImageViewerDialog(RentMessageActivity.this, bitmaps, currentPage);
                dialog.show();
            }
        });
        // The first run stays on page 0; later runs step forward one page and wrap from the last
        // page to 0, e.g. with 3 pages: 0, 1, 2, 0, 1.
        autoScrollRunnable = new Runnable() {
            @Override
            public void run() {
                if (pageCount != 0) {
                    if (firstPage) {
                        currentPage = 0;
                        firstPage = false;
                    } else {
                        if (currentPage == headerViews.size() - 1) {
                            currentPage = 0;
                        } else {
                            currentPage++;
                        }
                    }
                    rentViewpager.setCurrentItem(currentPage);
                    rgRentMsg.check(radioButtons.get(currentPage).getId());
                }
                // Reposts every 3500 ms even when pageCount is 0, so the loop keeps running until
                // onDestroy removes it.
                rentViewpager.postDelayed(autoScrollRunnable, 3500);
            }
        };
        // The first tick comes after 100 ms; each run then posts the next one.
        rentViewpager.postDelayed(autoScrollRunnable, 100);
    }

    @OnClick(R.id.tv_rent_msg_back)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_rent_msg_back:
                // Closing the activity leads to onDestroy, which stops the scroll loop.
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // A task still loading would otherwise start the loop after this.
        if (imageLoadTask != null) {
            imageLoadTask.cancel(true);
        }
        // The loop is posted on the pager, so its callbacks have to be removed from the pager to
        // stop it.
        rentViewpager.removeCallbacks(autoScrollRunnable);
        super.onDestroy();
    }

    /**
     * doInBackground runs loadImages on a worker thread, and onPostExecute calls handleLoadResult
     * on the main thread, where the views are built.
     */
    public class ImageLoadTask extends AsyncTask<String, Integer, Boolean> {

        @Override
        protected Boolean doInBackground(String... params) {
            return loadImages(params);
        }

        @Override
        protected void onPostExecute(Boolean aBoolean) {
            handleLoadResult(aBoolean);
        }

        @Override
        protected void onProgressUpdate(Integer... values) {
            updateProgress(values);
        }

        //加载图片
        protected Boolean loadImages(String... params) {
            if (this == null) {
                return true;
            }
            // An empty URL uses the placeholder drawable, like a failed download.
            Bitmap bitmap = null;
            // Each URL adds exactly one bitmap in the finally block, so bitmaps ends with as many
            // entries as getPurl(); Picasso's get() blocks, which is why this runs off the main
            // thread.
            for (int i = 0; i < rentEntity.getPurl().size(); i++) {
                try {
                    if (!TextUtils.isEmpty(rentEntity.getPurl().get(i))) {
                        bitmap = Picasso.with(getBaseContext()).load(rentEntity.getPurl().get(i)).get();
                    } else {
                        bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.photo2);
                    }
                } catch (IOException e) {
                    // A download that throws IOException is replaced by the same placeholder, so a
                    // failed photo still keeps its page.
                    bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.photo2);
                } finally {
                    bitmaps.add(bitmap);
                }

            }
            return true;
        }

        //加载图片进度
        protected void updateProgress(Integer... values) {
            super.onProgressUpdate(values);
        }

        /**
         * With no URLs the image area is hidden; otherwise the indicators must exist before
         * initPages, because the page listeners and the auto-scroll look them up by page index.
         */
        protected void handleLoadResult(Boolean aBoolean) {
            super.onPostExecute(aBoolean);
            if (rentEntity.getPurl().size() <= 0) {
                relativeLayoutRent.setVisibility(View.GONE);
            } else {
                addRadioButtons(rentEntity.getPurl().size());
                initPages();
            }
        }

    }

}
