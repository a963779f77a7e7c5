/*
 * Form screen that sends a product record with photos to the server. Color, size, season and
 * security level are picked in multi-select dialogs whose option lists persist in an AttributeDao
 * under "colors", "sizes", "seasons" and "secures"; the date comes from a wheel dialog. Photos
 * from PhotoPicker are compressed by Luban and decoded by Glide into bitmaps, with
 * compressGeneration and pendingPhotos tracking that asynchronous work so submitting waits for it.
 * The submit click builds RequestParams, validateParams checks the required values, submitData
 * adds the bitmaps and posts them, and onResult closes the screen on success.
 */
package com.mk.hanyu.ui.fuctionModel.tenant;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.text.TextUtils;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.Glide;
import com.dt.hy.main.R;
import com.loopj.android.http.RequestParams;
import com.mk.hanyu.base.BaseActivity;
import com.mk.hanyu.database.AttributeDao;
import com.mk.hanyu.entity.ChooseItem;
import com.mk.hanyu.net.AsyncDataCommentAndParams;
import com.mk.hanyu.ui.adpter.DialogChooseMoreAdapter;
import com.mk.hanyu.ui.adpter.PhotoAdapter;
import com.mk.hanyu.ui.enums.NetType;
import com.mk.hanyu.ui.fuctionModel.login.ServerConfig;
import com.mk.hanyu.ui.swipe.OnSwipeListener;
import com.mk.hanyu.ui.swipe.SwipeCallback;
import com.mk.hanyu.utils.BitmapParamsFiller;
import com.mk.hanyu.utils.LoadingDialogBuilder;
import com.mk.hanyu.utils.NetWithParams;
import com.mk.hanyu.utils.ThrottledClickListener;
import com.mk.hanyu.view.RecyclerItemClickListener;
import com.mk.hanyu.view.timechoose.LWheelDialog;
import com.mk.hanyu.view.timechoose.LWheelView;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import me.iwf.photopicker.PhotoPicker;
import me.iwf.photopicker.PhotoPreview;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * Implements Callback so the network request reports back through onResult, and DateChooseListener
 * so the wheel dialog reports through onDateChosen.
 */
public class SJShopSubmitActivity extends BaseActivity implements AsyncDataCommentAndParams.Callback, LWheelDialog.DateChooseListener{


    @BindView(R.id.tv_sj_shop_back)
    TextView mTvSjShopBack;
    @BindView(R.id.et_sj_sp_type_no)
    EditText mEtSjSpTypeNo;
    @BindView(R.id.et_sj_sp_name)
    EditText mEtSjSpName;
    @BindView(R.id.et_sj_sp_price)
    EditText mEtSjSpPrice;
    @BindView(R.id.et_sj_sp_pp)
    EditText mEtSjSpPp;
    @BindView(R.id.et_sj_sp_mode)
    EditText mEtSjSpMode;
    @BindView(R.id.et_sj_sp_no)
    EditText mEtSjSpNo;
    /**
     * Color, size, season, date and security are TextViews rather than EditTexts; their text is
     * written by the choose and wheel dialogs, not typed.
     */
    @BindView(R.id.et_sj_sp_color)
    TextView mEtSjSpColor;
    @BindView(R.id.et_sj_sp_size)
    TextView mEtSjSpSize;
    @BindView(R.id.et_sj_sp_quality)
    EditText mEtSjSpQuality;
    @BindView(R.id.et_sj_sp_remark)
    EditText mEtSjSpRemark;
    @BindView(R.id.et_sj_sp_function)
    EditText mEtSjSpFunction;
    @BindView(R.id.et_sj_sp_sex)
    EditText mEtSjSpSex;
    @BindView(R.id.et_sj_sp_age)
    EditText mEtSjSpAge;
    @BindView(R.id.et_sj_sp_constituent)
    EditText mEtSjSpConstituent;
    @BindView(R.id.et_sj_sp_season)
    TextView mEtSjSpSeason;
    @BindView(R.id.et_sj_sp_factoryname)
    EditText mEtSjSpFactoryname;
    @BindView(R.id.et_sj_sp_factoryAddress)
    EditText mEtSjSpFactoryAddress;
    @BindView(R.id.et_sj_sp_goodsno)
    EditText mEtSjSpGoodsno;
    @BindView(R.id.et_sj_sp_date)
    TextView mEtSjSpDate;
    @BindView(R.id.et_sj_sp_material)
    EditText mEtSjSpMaterial;
    @BindView(R.id.et_sj_sp_pack)
    EditText mEtSjSpPack;
    @BindView(R.id.et_sj_sp_description)
    EditText mEtSjSpDescription;
    @BindView(R.id.et_sj_sp_secure)
    TextView mEtSjSpSecure;
    @BindView(R.id.et_sj_sp_item)
    EditText mEtSjSpItem;
    @BindView(R.id.bt_sj_shop_photoPick)
    Button mBtSjShopPhotoPick;
    @BindView(R.id.recycler_sj_shop_photo)
    RecyclerView mRecyclerSjShopPhoto;
    @BindView(R.id.bt_sj_shop_submit)
    Button mBtSjShopSubmit;


    /**
     * Created in submitData just before the request is sent and dismissed in onResult.
     */
    private Dialog loadingDialog;

    /**
     * Base address read from ServerConfig in initData; submitData appends the save path to it.
     */
    String serverUrl;

    /**
     * Tells a choose dialog which stored list and which TextView it edits: COLOR, SIZE, SEASON and
     * SEACURE map to the keys "colors", "sizes", "seasons" and "secures".
     */
    enum ChooseType{
        COLOR,
        SIZE,
        SEASON,
        DATE,
        SEACURE,
    }

    /**
     * Set by onClick before a choose dialog opens; the dialog's callbacks use the type passed to
     * showChooseDialog.
     */
    private ChooseType chooseType;

    PhotoAdapter photoAdapter;

    /**
     * The same list instance is handed to PhotoAdapter, PhotoPicker and PhotoPreview, so changing
     * it and then calling notifyDataSetChanged refreshes the grid.
     */
    ArrayList<String> selectedPhotos=new ArrayList<>();

    /**
     * Decoded compressed images, added in the order their decodes finish rather than the order
     * they were selected.
     */
    List<Bitmap> bitmaps=new ArrayList<>();

    /**
     * Incremented on each new selection. Compression callbacks capture the value current when they
     * start and ignore their result if it has changed. Example: pick 3 photos (generation 1), then
     * re-pick 2 before they finish (generation 2); the late generation-1 callbacks see 1 != 2 and
     * touch neither bitmaps nor pendingPhotos.
     */
    int compressGeneration;

    /**
     * Photos of the current generation still being processed. It is decremented once per photo on
     * decode success, decode failure or compression error, and submitData refuses to send while it
     * is above 0. Example: 4 photos start at 4 and reach 0 after four such callbacks.
     */
    int pendingPhotos;

    /**
     * Adapter of the open choose dialog. It is replaced by each showChooseDialog and nulled when
     * either dialog button is pressed; the swipe, add and confirm callbacks read this field.
     */
    DialogChooseMoreAdapter chooseAdapter;

    EditText inputMore;

    TextView addButton;

    /**
     * Persistent option lists keyed by name; seeded in initDefaultOptions and edited by the choose
     * dialogs.
     */
    AttributeDao dataStore;

    /**
     * In-memory options, filled from the store the first time a dialog opens while the list is
     * empty. Swipes and additions change both the list and the store, so after all items are
     * swiped away a reload from the store finds none either.
     */
    ArrayList<ChooseItem> colorItems=new ArrayList<>();

    ArrayList<ChooseItem> sizeItems=new ArrayList<>();

    ArrayList<ChooseItem> seasonItems=new ArrayList<>();

    ArrayList<ChooseItem> secureItems=new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sjshop_submit;
    }

    /**
     * dataStore must exist before initDefaultOptions runs. The photo grid has 3 staggered columns.
     * Tapping a photo opens PhotoPreview at that position, and its result comes back to
     * onActivityResult under PhotoPreview.REQUEST_CODE.
     */
    @Override
    protected void initData() {
        ServerConfig config=new ServerConfig(this);
        serverUrl=config.getServerUrl();
        dataStore=new AttributeDao(this);
        initDefaultOptions();
        photoAdapter=new PhotoAdapter(this,selectedPhotos);
        mRecyclerSjShopPhoto.setLayoutManager(new StaggeredGridLayoutManager(3, LinearLayoutManager.VERTICAL));
        mRecyclerSjShopPhoto.setAdapter(photoAdapter);
        mRecyclerSjShopPhoto.addOnItemTouchListener(new RecyclerItemClickListener(this, new RecyclerItemClickListener.ItemClickCallback() {
            @Override
            public void onItemClick(View view, int position) {
                PhotoPreview.builder()
                        .setPhotos(selectedPhotos)
                        .setCurrentItem(position)
                        .start(SJShopSubmitActivity.this);
            }
        }));
        // Read once, here, from the "setting" preferences; it is null when "areaid" was never
        // stored, and it is sent as sp_business.
        String shopId=getSharedPreferences("setting", MODE_PRIVATE).getString("areaid",null);
        mBtSjShopSubmit.setOnClickListener(new ThrottledClickListener() {
            @Override
            protected void onThrottledClick(View v) {
                // A new RequestParams per click, so values put by a rejected attempt are not
                // carried over into the next one.
                RequestParams params=new RequestParams();
                params.put("sp_business",shopId);
                if (validateParams(params)){
                    submitData(params);
                }else {
                    Toast.makeText(SJShopSubmitActivity.this, "请填写必填内容", Toast.LENGTH_SHORT).show();
                }

            }
        });
    }
    /**
     * Seeds each list only while the store has no rows for it, so user edits survive a relaunch. A
     * list whose items were all deleted is seeded again with its defaults at the next initData.
     */
    private void initDefaultOptions(){
        if (!dataStore.hasRows("colors")){
            dataStore.addValues("colors", new ArrayList<String>(){
                {
                    add("白色");
                    add("黑色");
                    add("蓝色");
                }
            });
        }

        if (!dataStore.hasRows("sizes")){
            dataStore.addValues("sizes", new ArrayList<String>(){
                {
                    add("S");
                    add("M");
                    add("L");
                    add("XL");
                    add("XXL");
                }
            });
        }

        if (!dataStore.hasRows("seasons")){
            dataStore.addValues("seasons", new ArrayList<String>(){
                {
                    add("春");
                    add("夏");
                    add("秋");
                    add("冬");
                }
            });
        }

        if (!dataStore.hasRows("secures")){
            dataStore.addValues("secures", new ArrayList<String>(){
                {
                    add("1");
                    add("2");
                    add("3");
                }
            });
        }
    }
    @Override
    public void onNetTypeChanged(NetType type) {

    }

    /**
     * Each choose case sets chooseType, loads its item list from the store if the list is empty,
     * and opens the dialog with its title word. The date case passes mode 1, the only mode
     * onDateChosen accepts. The photo button allows up to 4 photos with camera and no GIFs,
     * preselects the current paths, and returns the result to onActivityResult.
     */
    @OnClick({R.id.tv_sj_shop_back,R.id.et_sj_sp_color,R.id.et_sj_sp_size,R.id.et_sj_sp_season,R.id.et_sj_sp_date,
            R.id.et_sj_sp_secure,R.id.bt_sj_shop_photoPick})
    public void onClick(View view){
        switch (view.getId()) {
            case R.id.tv_sj_shop_back:
                finish();
                break;
            case R.id.et_sj_sp_color:
                chooseType=ChooseType.COLOR;
                if (colorItems.size()<=0){
                    List<String> colors=dataStore.getValues("colors");
                    for (int i = 0; i < colors.size(); i++) {
                        colorItems.add(new ChooseItem(colors.get(i)));
                    }
                }
                showChooseDialog(chooseType,colorItems,"颜色");
                break;
            case R.id.et_sj_sp_size:
                chooseType=ChooseType.SIZE;
                if (sizeItems.size()<=0){
                    List<String> sizes=dataStore.getValues("sizes");
                    for (int i = 0; i < sizes.size(); i++) {
                        sizeItems.add(new ChooseItem(sizes.get(i)));
                    }
                }
                showChooseDialog(chooseType,sizeItems,"尺码");
                break;
            case R.id.et_sj_sp_season:
                chooseType=ChooseType.SEASON;
                if (seasonItems.size()<=0){
                    List<String> seasons=dataStore.getValues("seasons");
                    for (int i = 0; i < seasons.size(); i++) {
                        seasonItems.add(new ChooseItem(seasons.get(i)));
                    }
                }
                showChooseDialog(chooseType,seasonItems,"季节");
                break;
            case R.id.et_sj_sp_date:
                showWheelDialog(this,LWheelDialog.LWheelDialogType.DATE,null,1);
                break;
            case R.id.et_sj_sp_secure:
                chooseType=ChooseType.SEACURE;
                if (secureItems.size()<=0){
                    List<String> secures=dataStore.getValues("secures");
                    for (int i = 0; i < secures.size(); i++) {
                        secureItems.add(new ChooseItem(secures.get(i)));
                    }
                }
                showChooseDialog(chooseType,secureItems,"安全级别");
                break;
            case R.id.bt_sj_shop_photoPick:
                PhotoPicker.builder()
                        .setPhotoCount(4)
                        .setShowCamera(true)
                        .setShowGif(false)
                        .setSelected(selectedPhotos)
                        .setPreviewEnabled(false)
                        .start(this,PhotoPicker.REQUEST_CODE);
                break;
        }
    }

    /**
     * Opens the wheel dialog with this activity as its DateChooseListener, anchored at the bottom.
     * The size is set after show(): full screen width and half the screen height, so a
     * 1920-pixel-tall display gives a 960-pixel dialog. The returned dialog is not kept by
     * onClick.
     */
    public Dialog showWheelDialog(Activity activity, LWheelDialog.LWheelDialogType dialogType,
                                 LWheelView.WheelChangeListener changeListener,int mode) {
        // 创建Dialog实例
        LWheelDialog dialog = new LWheelDialog(activity, dialogType, changeListener,
                this,mode);
        // 获取Dialog窗口并设置相关属性
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialogWindow.setWindowAnimations(R.style.dialogstyle_vertical);
        dialog.setCancelable(true);
        dialog.show();

        // 设置Dialog尺寸
        Display d = activity.getWindowManager().getDefaultDisplay(); // 为获取屏幕宽、高
        WindowManager.LayoutParams p = dialogWindow.getAttributes(); // 获取对话框当前的参数值
        p.height = (int) (d.getHeight() * 0.5); // 高度设置为屏幕的0.5
        p.width = d.getWidth(); // 宽度设置为屏幕宽
        dialog.onWindowAttributesChanged(p);
        dialogWindow.setAttributes(p);

        return dialog;
    }

    /**
     * Shows a non-cancelable list dialog over items. A swipe deletes an option and the add button
     * inserts one at the top; both changes go to items and to the store key matching type. Confirm
     * joins the checked names with commas into the matching TextView; for example, S and XL
     * checked gives "S,XL".
     */
    private void showChooseDialog(final ChooseType type,final ArrayList<ChooseItem> items, String title){
        final View view= LayoutInflater.from(this).inflate(R.layout.dialog_choose_more_layout,null);
        final RecyclerView mRecycleView=(RecyclerView) view.findViewById(R.id.recycleview_choose_more);
        mRecycleView.setLayoutManager(new LinearLayoutManager(this));
        chooseAdapter=new DialogChooseMoreAdapter(items);
        mRecycleView.setAdapter(chooseAdapter);
        ItemTouchHelper touchHelper = new ItemTouchHelper(new SwipeCallback(new OnSwipeListener() {
            @Override
            public void onItemSwiped(int pos) {
                // The store delete runs before items.remove, because pos indexes the list as it
                // was before removal.
                if (type==ChooseType.COLOR){
                    dataStore.deleteValue("colors",items.get(pos).getName());
                }else if (type==ChooseType.SIZE){
                    dataStore.deleteValue("sizes",items.get(pos).getName());
                }else if (type==ChooseType.SEASON){
                    dataStore.deleteValue("seasons",items.get(pos).getName());
                }else if (type==ChooseType.SEACURE){
                    dataStore.deleteValue("secures",items.get(pos).getName());
                }
                items.remove(pos);
                chooseAdapter.notifyItemRemoved(pos);
            }
        }));
        touchHelper.attachToRecyclerView(mRecycleView);
        inputMore=(EditText) view.findViewById(R.id.et_input_more);
        addButton=(TextView) view.findViewById(R.id.tv_add_to_recycle);
        addButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Blank input is rejected with a toast. The new option is inserted at index 0 with
                // notifyItemInserted(0), so it appears at the top; the input is then cleared for
                // the next entry.
                if (!TextUtils.isEmpty(inputMore.getText().toString())){
                    items.add(0,new ChooseItem(inputMore.getText().toString()));
                    if (type==ChooseType.COLOR){
                        dataStore.addValue("colors",inputMore.getText().toString());
                    }else if (type==ChooseType.SIZE){
                        dataStore.addValue("sizes",inputMore.getText().toString());
                    }else if (type==ChooseType.SEASON){
                        dataStore.addValue("seasons",inputMore.getText().toString());
                    }else if (type==ChooseType.SEACURE){
                        dataStore.addValue("secures",inputMore.getText().toString());
                    }
                    chooseAdapter.notifyItemInserted(0);
                    inputMore.setText("");
                }else {
                    Toast.makeText(SJShopSubmitActivity.this, "输入内容不能为空", Toast.LENGTH_SHORT).show();
                }
            }
        });
        AlertDialog dialog= new AlertDialog.Builder(this)
                .setView(view)
                .setTitle("请选择"+title)// 设置对话框的标题
                .setNegativeButton("取消", new DialogInterface.OnClickListener(){
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        chooseAdapter=null;
                        dialog.dismiss();
                    }
                })
                .setPositiveButton("确定",new DialogInterface.OnClickListener(){
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        StringBuffer buffer=new StringBuffer();
                        // A null checked list leaves the TextView unchanged. An empty one skips
                        // the loop and sets the TextView to an empty string. Only the last name is
                        // appended without a trailing comma.
                        if (chooseAdapter.getCheckedItems()!=null){
                            for (int i = 0; i < chooseAdapter.getCheckedItems().size(); i++) {
                                if (i==chooseAdapter.getCheckedItems().size()-1){
                                    buffer.append(chooseAdapter.getCheckedItems().get(i).getName());
                                }else {
                                    buffer.append(chooseAdapter.getCheckedItems().get(i).getName()+",");
                                }
                            }
                            if (type==ChooseType.COLOR){
                                mEtSjSpColor.setText(buffer);
                            }else if (type==ChooseType.SIZE){
                                mEtSjSpSize.setText(buffer);
                            }else if (type==ChooseType.SEASON){
                                mEtSjSpSeason.setText(buffer);
                            }else if (type==ChooseType.SEACURE){
                                mEtSjSpSecure.setText(buffer);
                            }
                        }
                        chooseAdapter=null;
                    }
                }).create();
        // Back and outside taps do not close it, so it closes only through the two buttons, both
        // of which reset chooseAdapter.
        dialog.setCancelable(false);
        dialog.show();
    }

    @Override
    public void onDateChosen(String date,int mode) {
        // Only mode 1, the mode onClick passes to showWheelDialog, writes to the date field.
        if (mode==1){
            mEtSjSpDate.setText(date);
        }
    }

    /**
     * Sends a fixed sp_type_no of "9" plus the name and price fields; unrequiredParams stays
     * empty, so putAllParams adds nothing. Because HashMap order decides which key is checked
     * first, a failed check may leave some values in params; the caller then drops the whole
     * object.
     */
    private boolean validateParams(RequestParams params){
        boolean isSuccess;
        Map<String,String> requiredParams=new HashMap<>();
        Map<String,String> unrequiredParams=new HashMap<>();

        requiredParams.put("sp_type_no","9");
        requiredParams.put("sp_name",mEtSjSpName.getText().toString());
        requiredParams.put("sp_price",mEtSjSpPrice.getText().toString());


        isSuccess=putRequiredParams(requiredParams,params);
        putAllParams(unrequiredParams,params);

        return isSuccess;
    }

    /**
     * Copies every entry, empty values included.
     */
    private void putAllParams(Map<String,String> map,RequestParams params){
        for (String key : map.keySet()) {
            params.put(key,map.get(key));
        }
    }

    /**
     * Stops at the first null or empty value and returns false; entries already visited stay in
     * params. Returns true only after every value has been put.
     */
    private boolean putRequiredParams(Map<String,String> map,RequestParams params){
        Iterator<String> iterator=map.keySet().iterator();
        while (iterator.hasNext()){
            String key=iterator.next();
            String value=map.get(key);
            if (TextUtils.isEmpty(value)){
                return false;
            }
            params.put(key,value);
        }
        return true;
    }



    /**
     * Sends nothing while a photo is still compressing, or unless at least one compressed bitmap
     * has arrived. The loading dialog is created before the request so that onResult can dismiss
     * it.
     */
    private void submitData(RequestParams params){
        // The save path is appended to the configured base address.
        String url=serverUrl+"/APPWY/AppSaveTable";
        if (pendingPhotos>0){
            Toast.makeText(SJShopSubmitActivity.this, "图片处理中，请稍候", Toast.LENGTH_SHORT).show();
            return;
        }
        if (bitmaps.size()>0){
            // BitmapParamsFiller adds the compressed bitmaps to the same params that already hold
            // the form values.
            new BitmapParamsFiller().fill(params,bitmaps);
            loadingDialog=new LoadingDialogBuilder(SJShopSubmitActivity.this).build();
            NetWithParams netWithParams=new NetWithParams(SJShopSubmitActivity.this,url,params,null,this);
            // The request handle, when present, is added to requestHandles.
            if (netWithParams!=null&&netWithParams.getRequestHandle()!=null){
                requestHandles.add(netWithParams.getRequestHandle());
            }
        }else {
            Toast.makeText(SJShopSubmitActivity.this, "请选择至少一张图片", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onResult(Object result, String name) {
        // Relies on submitData having created loadingDialog before sending.
        loadingDialog.dismiss();
        // Only the name "success" counts; any other result shows a failure toast and keeps the
        // form open for another attempt.
        if ("success".equals(name)){
            Toast.makeText(SJShopSubmitActivity.this, "成功", Toast.LENGTH_SHORT).show();
            finish();
        }else {
            Toast.makeText(this, "失败", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results leave the current photos and bitmaps untouched.
        if (resultCode == RESULT_OK) {
            if (requestCode == PhotoPicker.REQUEST_CODE||requestCode == PhotoPreview.REQUEST_CODE) {
                ArrayList<String> list=null;
                if (data!=null){
                    list= data.getStringArrayListExtra("SELECTED_PHOTOS");
                }
                // Both picker and preview return the full current selection, so everything is
                // replaced. The generation is bumped so compressions still running are ignored,
                // and pendingPhotos is reset. Missing data leaves the selection empty.
                selectedPhotos.clear();
                bitmaps.clear();
                compressGeneration++;
                pendingPhotos=0;
                if (list != null) {
                    selectedPhotos.addAll(list);
                    compressPhotos();
                }
                photoAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * pendingPhotos is set to the full count before any compression starts, so submitting is
     * blocked at once. Each file is compressed by Luban at gear 3, then the output is decoded by
     * Glide into a Bitmap.
     */
    private void compressPhotos(){
        if (selectedPhotos.size()>0){
            bitmaps.clear();
            pendingPhotos=selectedPhotos.size();
            final int generation=compressGeneration;
            for (int i = 0; i < selectedPhotos.size(); i++) {
                Luban
                        .get(this)
                        .load(new File(selectedPhotos.get(i)))
                        .putGear(3)
                        .setCompressListener(new OnCompressListener() {
                            @Override
                            public void onStart() {

                            }

                            @Override
                            public void onSuccess(File file) {
                                Glide.with(SJShopSubmitActivity.this).load(file).asBitmap().into(new SimpleTarget<Bitmap>() {
                                    @Override
                                    public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                                        // Drops results from an older selection so they neither
                                        // join bitmaps nor change the current count.
                                        if (generation!=compressGeneration){
                                            return;
                                        }
                                        bitmaps.add(resource);
                                        pendingPhotos--;
                                        Log.e("onResourceReady:", bitmaps.size() + "");
                                    }

                                    @Override
                                    public void onLoadFailed(Exception e, Drawable errorDrawable) {
                                        if (generation==compressGeneration){
                                            pendingPhotos--;
                                        }
                                    }
                                });
                            }

                            @Override
                            public void onError(Throwable e) {
                                Log.e( "onError: ",e.toString() );
                                if (generation==compressGeneration){
                                    pendingPhotos--;
                                }
                                // The toast is shown even when the error belongs to an older
                                // selection.
                                Toast.makeText(SJShopSubmitActivity.this, "图片压缩出错", Toast.LENGTH_SHORT).show();
                            }
                        }).launch();
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Drops the bitmap list and the dialog reference before the base class's onDestroy runs.
        if (bitmaps!=null&&bitmaps.size()>0){
            bitmaps.clear();
        }
        if (loadingDialog!=null){
            loadingDialog=null;
        }
        super.onDestroy();
    }
}
