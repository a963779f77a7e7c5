/*
 * Home tab that shows a child fragment chosen by user role, an auto-scrolling picture banner, the
 * user's city, and a hot-shop fragment. With a network, initData requests the current picture id
 * list. onIdList compares those ids with PictureDao and either rebuilds the banner from the cache
 * or fetches the pictures through MainPicLoader, whose callback saves them and then rebuilds. Each
 * rebuild calls resetPictures, then addRadioButton once per picture, then setupPager, which starts
 * a Runnable that reposts itself on the pager every 3500 ms to advance the page and its indicator.
 * serverUrl and picCache are set in initSavedState and are read by every picture path, so that
 * call must come before any load. Child fragments are added under the tags "5" to "10" so they can
 * be found again by tag after recreation.
 */
package com.mk.hanyu.ui.fragment;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.baidu.location.BDLocation;
import com.dt.hy.main.R;
import com.mk.hanyu.base.BaseFragment;
import com.mk.hanyu.database.PictureDao;
import com.mk.hanyu.entity.MainPic;
import com.mk.hanyu.main.MKApplication;
import com.mk.hanyu.net.MainPicLoader;
import com.mk.hanyu.net.IdListRequest;
import com.mk.hanyu.ui.enums.NetType;
import com.mk.hanyu.ui.fragment1.FgOneFg3Fragment;
import com.mk.hanyu.ui.fragment1.FragmentOneFg1;
import com.mk.hanyu.ui.fragment1.FragmentOneFg2;
import com.mk.hanyu.ui.fragment1.FragmentOneFg4;
import com.mk.hanyu.ui.fragment1.FragmentOneFg5;
import com.mk.hanyu.ui.fragment1.FragmentOneFg6;
import com.mk.hanyu.ui.fragment1.HotShopAndStoreFragment;
import com.mk.hanyu.ui.fuctionModel.login.ServerConfig;
import com.mk.hanyu.ui.map.location.LocationHelper;
import com.mk.hanyu.ui.swipe.MapLocationListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Receives the id list, the loaded pictures and location fixes as callbacks from helpers it
 * creates or registers with.
 */
public class FragmentOne extends BaseFragment implements MainPicLoader.MainPicCallback,
        IdListRequest.IdListCallback, MapLocationListener {

    /**
     * Shows the city from a GPS or network fix, and is set blank for the other outcomes handled in
     * onReceiveLocation.
     */
    @BindView(R.id.tv_user_location)
    TextView tv_user_location;
    /**
     * Holds the role or address title; onSaveInstanceState saves its text as "Title" and
     * restoreFragments puts it back.
     */
    @BindView(R.id.tv_user_name_or_build)
    TextView tv_user_name_or_build;

    /**
     * Hot-shop fragment in mFg1HotshopStoreLayot, separate from fragmentFg2; it is looked up in
     * the container or created at most once while this field is set.
     */
    private HotShopAndStoreFragment fg2Fragment;

    @BindView(R.id.tuijian_pager)
    ViewPager pager;
    /**
     * Rebuilt on every setupPagerAndTimer call, and detached in resetPictures before the lists it
     * reads are cleared.
     */
    private PagerAdapter pagerAdapter;

    /**
     * Holds one radio button per banner page, which serves as the page indicator.
     */
    @BindView(R.id.radioGroup1)
    RadioGroup mGroup;

    @BindView(R.id.fg1_framlayout)
    FrameLayout mFg1Framlayout;

    @BindView(R.id.fg1_hotshop_store_layot)
    FrameLayout mFg1HotshopStoreLayot;

    /**
     * The six role children share mFg1Framlayout under the tags "5" to "10", which
     * restoreFragments uses to find them again.
     */
    private FragmentOneFg1 fragmentFg1;
    private FragmentOneFg2 fragmentFg2;
    private FgOneFg3Fragment fragmentFg3;
    private FragmentOneFg4 fragmentFg4;
    private FragmentOneFg5 fragmentFg5;
    private FragmentOneFg6 fragmentFg6;

    /**
     * Set to a value from 1 to 6 by showFragmentN; it stays 0 until one is shown, and
     * currentFragment then falls back to the first child that exists.
     */
    private int pageIndex;//用来保存当前显示的fragment序号

    /**
     * bitmaps, urls, radioButtons and headerViews are parallel: index i in each describes the same
     * banner page.
     */
    private List<Bitmap> bitmaps = new ArrayList<>();
    private List<String> urls = new ArrayList<>();
    private List<RadioButton> radioButtons = new ArrayList<>();
    private ArrayList<View> headerViews = new ArrayList<>();
    /**
     * Single self-reposting scroll loop; resetPictures and onDestroyView remove its pending posts.
     */
    private Runnable autoScrollTask;

    /**
     * Index of the banner page shown; the scroll task keeps it between 0 and the page count minus
     * one.
     */
    private int currentPosition = 0;
    private int pageCount = 0;
    /**
     * Makes the first tick after a rebuild show page 0 instead of advancing.
     */
    private boolean firstRun = true;

    /**
     * Created in initSavedState; every picture callback reads it, so none can run before that.
     */
    PictureDao picCache;

    /**
     * Prefix for both request URLs; it is used as read, even when null.
     */
    String serverUrl; // 服务器地址

    /**
     * Shared helper taken from the application object, so this fragment must unregister itself
     * when it stops.
     */
    private LocationHelper locationManager; //定位

    /**
     * 热门店铺页面仅在首次可见时加载一次。
     */
    private boolean fragmentsLoaded = false;

    /**
     * Loads the hot-shop fragment the first time the tab becomes visible with a usable network.
     * With NET_ERROR it only shows a toast and leaves fragmentsLoaded false, so the next visible
     * call tries again.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        if (isVisibleToUser && !fragmentsLoaded) {
            Log.e("FragmentOne:", "setUserVisibleHint");
            if (netType != NetType.NET_ERROR) {
                showHotShopFragment();
                fragmentsLoaded = true;
            } else {
                showToast(getString(R.string.global_net_error));
            }

        }
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragmentone;
    }

    @Override
    public void initViews() {

    }

    /**
     * With a network, fetches the id list and starts location; otherwise it shows cached or
     * bundled pictures and does not start location at all.
     */
    @Override
    protected void initData() {
        if (netType != NetType.NET_ERROR) {
            loadPictureIds();
            initLocation();
        } else {
            loadDefaultPictures();
        }
    }

    /**
     * A saved bundle means the FragmentManager already holds the children, so they are looked up
     * by tag instead of being chosen again from preferences.
     */
    @Override
    protected void initSavedState(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            restoreFragments(savedInstanceState);
        } else {
            showFragmentByUserType();
        }

        // Runs after the child choice; the picture requests and callbacks depend on serverUrl and
        // picCache set here.
        initServerUrl();
        picCache = new PictureDao(getActivity());

    }

    /**
     * Adds the hot-shop fragment to its own container only when none is there yet. Later calls
     * only show the instance it already has.
     */
    private void showHotShopFragment() {
        // Checks the container first, so a fragment the FragmentManager restored is reused instead
        // of a second one being added.
        if (fg2Fragment == null) {
            fg2Fragment = (HotShopAndStoreFragment) getFragmentManager().findFragmentById(R.id.fg1_hotshop_store_layot);
        }
        if (fg2Fragment == null) {
            fg2Fragment = new HotShopAndStoreFragment();
            getFragmentManager().beginTransaction()
                    .add(R.id.fg1_hotshop_store_layot, fg2Fragment)
                    .show(fg2Fragment)
                    .commit();
        }


        // commit is asynchronous, so a fragment created just above may not be added yet; in that
        // case this extra show is skipped.
        if (fg2Fragment.isAdded() && fg2Fragment != null) {
            getFragmentManager().beginTransaction().show(fg2Fragment).commit();
        }
    }


    /**
     * Links each child field to the fragment restored under its tag, or to a new instance when
     * that tag is absent, then shows the child saved in KEY_INDEX.
     */
    private void restoreFragments(Bundle savedInstanceState) {

        if (getFragmentManager().findFragmentByTag("5") == null) {
            fragmentFg1 = new FragmentOneFg1();
        } else {
            fragmentFg1 = (FragmentOneFg1) getFragmentManager().findFragmentByTag("5");
        }
        if (getFragmentManager().findFragmentByTag("6") == null) {
            fragmentFg2 = new FragmentOneFg2();
        } else {
            fragmentFg2 = (FragmentOneFg2) getFragmentManager().findFragmentByTag("6");
        }
        if (getFragmentManager().findFragmentByTag("7") == null) {
            fragmentFg3 = new FgOneFg3Fragment();
        } else {
            fragmentFg3 = (FgOneFg3Fragment) getFragmentManager().findFragmentByTag("7");
        }
        if (getFragmentManager().findFragmentByTag("8") == null) {
            fragmentFg4 = new FragmentOneFg4();
        } else {
            fragmentFg4 = (FragmentOneFg4) getFragmentManager().findFragmentByTag("8");
        }
        if (getFragmentManager().findFragmentByTag("9") == null) {
            fragmentFg5 = new FragmentOneFg5();
        } else {
            fragmentFg5 = (FragmentOneFg5) getFragmentManager().findFragmentByTag("9");
        }
        if (getFragmentManager().findFragmentByTag("10") == null) {
            fragmentFg6 = new FragmentOneFg6();
        } else {
            fragmentFg6 = (FragmentOneFg6) getFragmentManager().findFragmentByTag("10");
        }


        // KEY_INDEX and Title are written by onSaveInstanceState; getInt returns 0 when the key is
        // missing, and 0 or any value outside 1 to 6 matches no case, so no child is shown.
        int index = savedInstanceState.getInt("KEY_INDEX");
        tv_user_name_or_build.setText((CharSequence) savedInstanceState.get("Title"));
        switch (index) {
            case 1:
                showFragment1();
                break;
            case 2:
                showFragment2();
                break;
            case 3:
                showFragment3();
                break;
            case 4:
                showFragment4();
                break;
            case 5:
                showFragment5();
                break;
            case 6:
                showFragment6();
                break;
        }

        // Restores the hot-shop fragment here, whatever the visibility or network state.
        showHotShopFragment();

    }

    /**
     * Reads the "ifclient" role from the "setting" preferences and picks both the title and the
     * child. No value gives the visitor title and child 1. The owner role joins its five stored
     * fields with dashes, e.g. A, 3, 2, 5 and 501 give "A-3-2-5-501", and a missing field becomes
     * an empty segment. The manager, repair, security and merchant roles map to children 2, 4, 5
     * and 6. Any other value shows child 3 and leaves the title unchanged.
     */
    private void showFragmentByUserType() {

        SharedPreferences settings = getActivity().getSharedPreferences("setting", getActivity().MODE_PRIVATE);
        String user_type = settings.getString("ifclient", null);
        if (user_type == null) {
            //未登录，按游客显示
            tv_user_name_or_build.setText("游客");
            showFragment1();
        } else if ("业主".equals(user_type)) {
            //业主显示对应的楼盘、楼号、单元、楼层和房号
            String item = settings.getString("item", "");
            String building = settings.getString("build", "");
            String danyuan = settings.getString("danyuan", "");
            String floor = settings.getString("floor", "");
            String rno = settings.getString("rno", "");
            tv_user_name_or_build.setText(item + "-" + building + "-" + danyuan + "-" + floor + "-" + rno);
            showFragment1();
        } else if ("管理者".equals(user_type)) {
            tv_user_name_or_build.setText("管理员");
            showFragment2();
        } else if (user_type.equals("维修员")) {
            tv_user_name_or_build.setText(user_type);
            showFragment4();
        } else if (user_type.equals("保安")) {
            tv_user_name_or_build.setText(user_type);
            showFragment5();
        } else if (user_type.equals("商户")) {
            tv_user_name_or_build.setText(user_type);
            showFragment6();
        } else {
            showFragment3();//其它用户类型
        }
    }

    // 初始化服务器地址
    public void initServerUrl() {
        // Only shows a toast when no address is set; serverUrl keeps the null and later requests
        // are still built from it.
        ServerConfig config = new ServerConfig(getActivity());
        serverUrl = config.getServerUrl();
        if (serverUrl == null) {//代表服务器地址没有配置
            Toast.makeText(getActivity(), "请先配置网络参数", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Starts the id-list request, whose reply arrives in onIdList; the request handle is added to
     * the inherited requestHandles list.
     */
    private void loadPictureIds() {
        // 获取图片Id,与本地缓存的图片Id比较
        String imgIdUrl = serverUrl + "/APPWY/appListPictureId";

        IdListRequest client = new IdListRequest(getActivity(), this, imgIdUrl);
        if (client != null && client.getClient() != null)
            requestHandles.add(client.getClient());
    }

    @Override
    public void onIdList(List<String> pictureIds) {
        if (pictureIds != null) {
            int size = pictureIds.size();
            if (size == picCache.countPictures()) {
                if (isSameAsCache(pictureIds)) {
                    resetPictures();
                    // Indicators are added first; setupPager then builds the pages from the
                    // bitmaps assigned just below.
                    for (int i = 0; i < size; i++) {
                        addRadioButton(i);
                    }
                    this.bitmaps = picCache.getBitmaps();
                    this.urls = picCache.getUrls();
                    setupPager();
                    Log.i("message", "我是图片相等，在缓冲中找的");
                } else {
                    // The cache is emptied before the fetch, so onMainPicsLoaded saves the new set
                    // into an empty table.
                    picCache.clearPictures();
                    loadMainPictures();
                    Log.i("message", "我是图片相等，但有不相同的，网络获取的");
                }

            } else {
                picCache.clearPictures();
                loadMainPictures();
                Log.i("message", "我是图片不相等，网络获取的");
            }
        } else {
            loadDefaultPictures();
        }
    }

    /**
     * Fallback for offline use or a failed id request: rebuilds from cached pictures, or from
     * three bundled drawables when the cache is empty.
     */
    public void loadDefaultPictures() {
        resetPictures();
        // countPictures is called again on each loop pass; the cache is not changed in between, so
        // the bound stays fixed.
        if (picCache.countPictures() > 0) { //缓存有记录
            for (int i = 0; i < picCache.countPictures(); i++) {
                addRadioButton(i);
            }
            this.bitmaps = picCache.getBitmaps();
            this.urls = picCache.getUrls();
            setupPager();
            Log.i("message", "我是返回id失败，在缓冲中找的");
        } else {   //加载默认图片
            System.out.println("没有网络，在apk中找的默认图片");
            bitmaps.add(BitmapFactory.decodeResource(getResources(), R.drawable.mine_top1));
            bitmaps.add(BitmapFactory.decodeResource(getResources(), R.drawable.mine_top2));
            bitmaps.add(BitmapFactory.decodeResource(getResources(), R.drawable.mine_top3));
            // 3 matches the three bitmaps added above; urls stays empty, so tapping these pages
            // opens nothing.
            for (int i = 0; i < 3; i++) {
                addRadioButton(i);
            }
            setupPager();
            Log.i("message", "我是返回失败，在apk里找的");
        }


    }

    /**
     * Compares ids position by position and returns false at the first mismatch. The caller has
     * already checked that the sizes are equal, so getPictures().get(i) stays in range. An empty
     * list returns true.
     */
    private boolean isSameAsCache(List<String> pictureIds) {
        boolean sameAsCache = false;
        for (int i = 0; i < pictureIds.size(); i++) {
            if (!pictureIds.get(i).equals(picCache.getPictures().get(i).getId())) {
                return sameAsCache;
            }
        }
        sameAsCache = true;
        return sameAsCache;
    }

    /**
     * Requests the full pictures, whose reply arrives in onMainPicsLoaded.
     */
    private void loadMainPictures() {
        // 获取首页滑动图片
        String mainPicUrl = serverUrl + "/APPWY/mainPicture";

        MainPicLoader client = new MainPicLoader(this, getActivity(), mainPicUrl);
        if (client != null && client.getClient() != null)
            requestHandles.add(client.getClient());
    }

    @Override
    public void onMainPicsLoaded(List<MainPic> pictures) {
        if (pictures != null) {
            Log.i("message", "list.size()" + pictures.size());
            resetPictures();
            picCache.savePictures(pictures);
            for (int i = 0; i < picCache.countPictures(); i++) {
                addRadioButton(i);
                this.bitmaps.add(i, pictures.get(i).getBitmap());
                this.urls.add(i, pictures.get(i).getUrl());
            }
            setupPager();
        } else
            Toast.makeText(getActivity(), "图片获取失败！", Toast.LENGTH_SHORT).show();

    }


    /**
     * Appends an indicator to mGroup and stores it at index; callers pass 0, 1, 2 and so on in
     * order, so the list index matches the page index. RadioGroup gives the child an id when it is
     * added, and check() later uses that id.
     */
    public void addRadioButton(int index) {
        RadioButton rdbtn = new RadioButton(getActivity());
        rdbtn.setPadding(5, 0, 0, 0);
        rdbtn.setButtonDrawable(R.drawable.btn_radio_holo_light1);
        mGroup.addView(rdbtn, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        radioButtons.add(index, rdbtn);
    }

    /**
     * Inflates one header view per bitmap, sets pageCount to that number, then starts the adapter
     * and the timer; resetPictures must run first, or views from the earlier build stay in
     * headerViews.
     */
    private void setupPager() {
        for (int i = 0; i < bitmaps.size(); i++) {
            headerViews.add(createHeaderView(bitmaps.get(i)));
        }
        pageCount = headerViews.size();
        setupPagerAndTimer();
    }

    /**
     * Stops the timer and detaches the adapter before the lists are emptied, so neither reads a
     * list in the middle of a rebuild. bitmaps and urls get new lists instead of being cleared, so
     * lists taken earlier from picCache are not changed.
     */
    private void resetPictures() {
        if (autoScrollTask != null) {
            pager.removeCallbacks(autoScrollTask);
        }
        pager.setAdapter(null);
        for (RadioButton rdbtn : radioButtons) {
            mGroup.removeView(rdbtn);
        }
        radioButtons.clear();
        headerViews.clear();
        bitmaps = new ArrayList<>();
        urls = new ArrayList<>();
        currentPosition = 0;
        firstRun = true;
        pageCount = 0;
    }

    private void setupPagerAndTimer() {
        pagerAdapter = new PagerAdapter() {

            @Override
            public Object instantiateItem(View container, int position) {
                // getCount equals bitmaps.size(), which matches headerViews.size(), so the modulo
                // leaves position unchanged; e.g. 3 pages give positions 0 to 2.
                View v = headerViews.get(position % headerViews.size());
                // The page view itself is added to the pager and returned as the key that
                // isViewFromObject compares.
                pager.addView(v);
                return v;
            }

            /**
             * Return the number of views available.
             */
            @Override
            public int getCount() {
                // Counts bitmaps, not headerViews; setupPager builds one view per bitmap, so both
                // sizes agree.
                return bitmaps.size();
            }


            @Override
            public void destroyItem(View container, int position, Object object) {
                // Removes the same view that instantiateItem added for this position.
                View v = headerViews.get(position
                        % headerViews.size());
                pager.removeView(v);
            }

            @Override
            public boolean isViewFromObject(View arg0, Object arg1) {
                // The key is the page view itself, so an identity check is enough.
                return arg0 == arg1;
            }

        };
        pager.setAdapter(pagerAdapter);
        pager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageSelected(int position) {
                // Keeps the shared index and the indicator in step on manual swipes as well as
                // timer moves, because the timer advances from currentPosition.
                currentPosition = position % headerViews.size();
                pager.setCurrentItem(currentPosition);
                mGroup.check(radioButtons.get(currentPosition).getId());
                // Uses the raw position, which equals currentPosition because position is always
                // below the page count.
                View v = headerViews.get(position);
                View imgView = v.findViewById(R.id.tuijian_header_img);
                imgView.setOnClickListener(new View.OnClickListener() {
                    //配置推广链接
                    @Override
                    public void onClick(View v) {
                        // Reads urls at tap time through currentPosition, so the link opened
                        // belongs to the page shown when tapped; a null or empty url opens
                        // nothing.
                        if (urls.size() > 0) {
                            if (urls.get(currentPosition) != null && !urls.get(currentPosition).equals("")) {
                                Uri uri = Uri.parse(urls.get(currentPosition));
                                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                                startActivity(intent);
                            }
                        }
                    }
                });
            }

            @Override
            public void onPageScrolled(int position, float positionOffset,
                                       int positionOffsetPixels) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // 自动轮播，视图销毁后停止
        autoScrollTask = new Runnable() {
            // The first tick shows page 0; each later tick advances by one and wraps from the last
            // page to 0, e.g. with 3 pages 0, 1, 2, 0. With zero pages it only reposts.
            public void run() {
                if (!viewDestroyed) {

                    if (pageCount != 0) {
                        if (firstRun) {
                            currentPosition = 0;

                            firstRun = false;
                        } else if (currentPosition == headerViews.size() - 1) {
                            currentPosition = 0;
                        } else {
                            currentPosition++;
                        }
                        pager.setCurrentItem(currentPosition);
                        mGroup.check(radioButtons.get(currentPosition).getId());

                    }

                    // Reposting keeps the loop going until viewDestroyed is set or the callbacks
                    // are removed.
                    pager.postDelayed(autoScrollTask, 3500);

                } else {
                    pager.removeCallbacks(autoScrollTask);
                }

            }
        };
        // Callers run resetPictures before this, and it removes the earlier task's posts, so only
        // one loop runs at a time.
        pager.postDelayed(autoScrollTask, 100);
    }

    private View createHeaderView(Bitmap pic) {
        // Inflated with a null parent because the adapter adds the view to the pager itself.
        View v = getActivity().getLayoutInflater().inflate(R.layout.tuijian_header, null);
        ImageView imgView = (ImageView) v.findViewById(R.id.tuijian_header_img);
        imgView.setImageBitmap(pic);
        return v;
    }

    /**
     * Same pattern as showFragment1, with index 6 and tag "10".
     */
    private void showFragment6() {

        pageIndex = 6;
        if (fragmentFg6 == null) {
            fragmentFg6 = new FragmentOneFg6();
            getFragmentManager().beginTransaction()
                    .add(R.id.fg1_framlayout, fragmentFg6, "10")
                    .show(fragmentFg6)
                    .commit();
        }

        if (fragmentFg6.isAdded() && fragmentFg6 != null) {
            getFragmentManager().beginTransaction().show(fragmentFg6).commit();
        }

    }

    /**
     * Same pattern as showFragment1, with index 5 and tag "9".
     */
    private void showFragment5() {
        pageIndex = 5;
        if (fragmentFg5 == null) {
            fragmentFg5 = new FragmentOneFg5();
            getFragmentManager().beginTransaction()
                    .add(R.id.fg1_framlayout, fragmentFg5, "9")
                    .show(fragmentFg5)
                    .commit();
        }

        if (fragmentFg5.isAdded() && fragmentFg5 != null) {
            getFragmentManager().beginTransaction().show(fragmentFg5).commit();
        }
    }

    /**
     * Same pattern as showFragment1, with index 4 and tag "8".
     */
    private void showFragment4() {
        pageIndex = 4;
        if (fragmentFg4 == null) {
            fragmentFg4 = new FragmentOneFg4();
            getFragmentManager().beginTransaction()
                    .add(R.id.fg1_framlayout, fragmentFg4, "8")
                    .show(fragmentFg4)
                    .commit();
        }

        if (fragmentFg4.isAdded() && fragmentFg4 != null) {
            getFragmentManager().beginTransaction().show(fragmentFg4).commit();
        }
    }

    /**
     * Same pattern as showFragment1, with index 3 and tag "7"; it serves every role not matched
     * elsewhere.
     */
    private void showFragment3() {
        pageIndex = 3;

        if (fragmentFg3 == null) {

            fragmentFg3 = new FgOneFg3Fragment();
            getFragmentManager().beginTransaction()
                    .add(R.id.fg1_framlayout, fragmentFg3, "7")
                    .show(fragmentFg3)
                    .commit();
        }

        if (fragmentFg3.isAdded() && fragmentFg3 != null) {
            getFragmentManager().beginTransaction().show(fragmentFg3).commit();
        }
    }

    /**
     * Same pattern as showFragment1, with index 2 and tag "6".
     */
    private void showFragment2() {
        pageIndex = 2;
        if (fragmentFg2 == null) {
            fragmentFg2 = new FragmentOneFg2();
            getFragmentManager().beginTransaction()
                    .add(R.id.fg1_framlayout, fragmentFg2, "6")
                    .show(fragmentFg2)
                    .commit();
        }

        if (fragmentFg2.isAdded() && fragmentFg2 != null) {
            getFragmentManager().beginTransaction().show(fragmentFg2).commit();
        }

    }

    /**
     * Records index 1 for onSaveInstanceState and adds the child under tag "5" on first use;
     * restoreFragments looks that tag up.
     */
    private void showFragment1() {
        pageIndex = 1;
        if (fragmentFg1 == null) {
            fragmentFg1 = new FragmentOneFg1();
            getFragmentManager().beginTransaction()
                    .add(R.id.fg1_framlayout, fragmentFg1, "5")
                    .show(fragmentFg1)
                    .commit();
        }

        // Shows an instance that is already attached; the other children are not hidden here.
        if (fragmentFg1.isAdded() && fragmentFg1 != null) {
            getFragmentManager().beginTransaction().show(fragmentFg1).commit();
        }

    }

    /**
     * Saves which child is shown and the title text; restoreFragments reads both back.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {

        super.onSaveInstanceState(outState);
        outState.putInt("KEY_INDEX", pageIndex);
        outState.putCharSequence("Title", tv_user_name_or_build.getText().toString());

    }


    /**
     * 将onActivityResult的结果转交给内嵌的fragment
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //内嵌fragment可能尚未创建，需要事先判断
        Fragment fragment = currentFragment();
        if (fragment != null) {
            fragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Returns the field matching pageIndex when it is set, otherwise the first non-null field in
     * the order fragmentFg1 to fragmentFg6. It returns null when none has been created.
     */
    private Fragment currentFragment() {
        Fragment[] pages = {fragmentFg1, fragmentFg2, fragmentFg3, fragmentFg4, fragmentFg5, fragmentFg6};
        // For example, pageIndex 4 with fragmentFg4 null falls through to the ordered checks
        // below.
        if (pageIndex >= 1 && pageIndex <= 6 && pages[pageIndex - 1] != null) return pages[pageIndex - 1];
        if (fragmentFg1 != null) return fragmentFg1;
        if (fragmentFg2 != null) return fragmentFg2;
        if (fragmentFg3 != null) return fragmentFg3;
        if (fragmentFg4 != null) return fragmentFg4;
        if (fragmentFg5 != null) return fragmentFg5;
        if (fragmentFg6 != null) return fragmentFg6;
        return null;
    }

    /**
     * 初始化地图定位
     */
    private void initLocation() {
        // The helper is fetched and configured once per instance. The "from" extra picks the
        // default options for 0 or a missing extra, or the helper's current options for 1; any
        // other value leaves the options unchanged.
        if (locationManager == null) {
            locationManager = ((MKApplication) getActivity().getApplication()).locationHelper;

            int option = getActivity().getIntent().getIntExtra("from", 0);
            if (option == 0) {
                locationManager.setOption(locationManager.getDefaultOption());
            } else if (option == 1) {
                locationManager.setOption(locationManager.getOption());
            }
        }
        // Unregistering first keeps repeated calls, such as one on every network change, from
        // registering this listener twice.
        locationManager.unregisterListener(this);
        locationManager.registerListener(this);
        locationManager.start();
    }

    @Override
    public void onReceiveLocation(BDLocation location) {
        // GPS, network and offline results stop the helper, and offline shows no city. Server,
        // network and criteria errors blank the text but leave the helper running. Other result
        // types change nothing.
        if (location.getLocType() == BDLocation.TypeGpsLocation) {
            Log.e("FragmentOne:", "gps定位成功");
            tv_user_location.setText(location.getCity());
            locationManager.stop();
        } else if (location.getLocType() == BDLocation.TypeNetWorkLocation) {
            Log.e("FragmentOne:", "网络定位成功");
            tv_user_location.setText(location.getCity());
            locationManager.stop();
        } else if (location.getLocType() == BDLocation.TypeOffLineLocation) {
            Log.e("FragmentOne:", "离线定位成功，离线定位结果也是有效的");
            tv_user_location.setText("");
            locationManager.stop();
        } else if (location.getLocType() == BDLocation.TypeServerError) {
            Log.e("FragmentOne:", "服务端网络定位失败，可以反馈IMEI号和大体定位时间到loc-bugs@baidu.com，会有人追查原因");
            tv_user_location.setText("");
        } else if (location.getLocType() == BDLocation.TypeNetWorkException) {
            Log.e("FragmentOne:", "网络不同导致定位失败，请检查网络是否通畅");
            tv_user_location.setText("");
        } else if (location.getLocType() == BDLocation.TypeCriteriaException) {
            Log.e("FragmentOne:", "无法获取有效定位依据导致定位失败，一般是由于手机的原因，处于飞行模式下一般会造成这种结果，可以试着重启手机");
            tv_user_location.setText("");
        }
    }

    @Override
    public void onStop() {
        // Stops location while the fragment is stopped; only initData or a network change calls
        // initLocation again.
        if (locationManager != null) {
            locationManager.unregisterListener(this);
            locationManager.stop();
        }
        super.onStop();
    }

    @Override
    public void onNetTypeChanged(NetType netType) {
        super.onNetTypeChanged(netType);
        if (netType != NetType.NET_ERROR) {
            loadPictureIds();
            initLocation();

            if (fg2Fragment == null) {
                fg2Fragment = new HotShopAndStoreFragment();
                getFragmentManager().beginTransaction()
                        .add(R.id.fg1_hotshop_store_layot, fg2Fragment)
                        .show(fg2Fragment)
                        .commit();
            }

        } else {
            loadDefaultPictures();
            showToast(getString(R.string.global_net_error));
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Reset on each new view, so a timer started for this view keeps reposting.
        viewDestroyed = false;
    }

    @Override
    public void onDestroyView() {
        // Removes pending ticks before teardown, so the timer does not touch the pager after its
        // views are gone.
        if (pager != null && autoScrollTask != null) {
            pager.removeCallbacks(autoScrollTask);
        }
        super.onDestroyView();
        viewDestroyed = true;
    }

    /**
     * Read by the scroll task; a tick that runs after the view is destroyed stops reposting.
     */
    boolean viewDestroyed = false;

}
