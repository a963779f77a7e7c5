/*
 * A screen where an administrator files a public-area repair request: pick an area, type an
 * address and a description of up to 200 length units, attach up to two photos, and optionally
 * assign a repair worker. initData reads the server URL and starts loading the area list. Choosing
 * the worker radio option loads the workers for the selected area, and choosing a worker fetches
 * that worker's photo. Picked photos are compressed and decoded into two bitmap fields, which the
 * submit listener sends with the form through RepairSubmitter. onResult and showSubmitResult then
 * report the outcome.
 */
package com.mk.hanyu.ui.fuctionModel.admin.repair;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.Glide;
import com.dt.hy.main.R;
import com.mk.hanyu.base.BaseActivity;
import com.mk.hanyu.entity.Project;
import com.mk.hanyu.entity.RepairBean;
import com.mk.hanyu.entity.WeiXiuMan;
import com.mk.hanyu.main.ActivityStack;
import com.mk.hanyu.net.PictureRequest;
import com.mk.hanyu.net.ProjectListLoader;
import com.mk.hanyu.net.RepairSubmitter;
import com.mk.hanyu.net.RepairmanRequest;
import com.mk.hanyu.ui.adpter.AddPhotoAdapter;
import com.mk.hanyu.ui.adpter.WXSubmitDialogAdapter;
import com.mk.hanyu.ui.adpter.WeiXiuManAdapter;
import com.mk.hanyu.ui.enums.NetType;
import com.mk.hanyu.ui.fuctionModel.login.ServerConfig;
import com.mk.hanyu.utils.LoadingDialogBuilder;
import com.mk.hanyu.utils.ThrottledClickListener;
import com.mk.hanyu.view.RecyclerItemClickListener;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import me.iwf.photopicker.PhotoPicker;
import me.iwf.photopicker.PhotoPreview;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class AdminBaoXiuMessageActivity extends BaseActivity implements View.OnClickListener, AdapterView.OnItemSelectedListener
        , RadioGroup.OnCheckedChangeListener, RepairmanRequest.RepairmanCallback, PictureRequest.PictureCallback,
        RepairSubmitter.RepairCallback,ProjectListLoader.ProjectListCallback {

    @BindView(R.id.bx_type_title_backBtnId)
    Button bx_type_title_backBtnId;
    @BindView(R.id.bx_type_plotTvId)
    EditText bx_type_plotTvId;
    @BindView(R.id.et_content_baoxiu)
    EditText et_content_baoxiu;
    @BindView(R.id.tv_count)
    TextView tv_count;
    @BindView(R.id.recycler_bx_photo)
    RecyclerView recycler_bx_photo;
    @BindView(R.id.radio_baoxiu)
    RadioButton radio_baoxiu;
    @BindView(R.id.radio1_baoxiu)
    RadioButton radio1_baoxiu;
    @BindView(R.id.radioGroup_baoxiu)
    RadioGroup radioGroup_baoxiu;
    @BindView(R.id.Spinner_baoxiu)
    Spinner Spinner_baoxiu;
    @BindView(R.id.ll_image_baoxiu)
    LinearLayout ll_image_baoxiu;
    @BindView(R.id.bt_baoxiu_tijiao)
    Button bt_baoxiu_tijiao;
    @BindView(R.id.sp_type_unit)
    Spinner mSpTypeUnit;   // 公区名称

    /**
     * Replaced by the list from onRepairmenLoaded; the worker spinner's positions index into it.
     */
    List<WeiXiuMan> workers = new ArrayList<>();
    /**
     * Built once in initViews6 and added to ll_image_baoxiu while the worker option is checked;
     * onBitmapLoaded puts the chosen worker's photo or a fallback drawable in it.
     */
    ImageView photoPlaceholder;
    /**
     * Filled in the order that compressed images finish decoding, not in selection order: the
     * first result lands in secondPhoto and the next in firstPhoto.
     */
    Bitmap firstPhoto;
    Bitmap secondPhoto;
    /**
     * Raised on each compressPhotos call so that decode callbacks from an earlier call can
     * recognise themselves as stale and drop their bitmap.
     */
    int compressGeneration;

    String serverUrl;
    WeiXiuMan selectedWorker;
    /**
     * Null or empty means no worker is assigned; the submit listener then skips the worker
     * capacity check.
     */
    String selectedUid;
    AddPhotoAdapter photoAdapter;
    ArrayList<String> selectedPhotos = new ArrayList<>();

    /**
     * Stays null until the first non-null project list arrives, and the area spinner's positions
     * index into it.
     */
    private List<Project> areas = null;
    /**
     * Set only by the area spinner's listener; the submit checks and the worker option require it
     * to be non-null.
     */
    String selectedAreaId;

    /**
     * Builds a request from the form and the saved settings, validates it and submits it; a failed
     * check only shows a toast and sends nothing.
     */
    View.OnClickListener submitListener = new ThrottledClickListener() {
        @Override
        protected void onThrottledClick(View v) {
            RepairSubmitter submitter = RepairSubmitter.getInstance();
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            // The date uses yyyy-MM-dd, while the order number is "aa" followed by a 14-digit
            // yyyyMMddHHmmss timestamp, so two submissions within the same second get the same
            // number.
            String date = sdf.format(new Date(System.currentTimeMillis()));
            String time = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date(System.currentTimeMillis()));
            String orderNo = "aa" + time;
            // Submitter name, telephone and id are read from the "setting" preferences and may be
            // null if those keys were never saved.
            String uid = AdminBaoXiuMessageActivity.this.getSharedPreferences("setting", Context.MODE_PRIVATE).getString("name", null);
            String telephone = AdminBaoXiuMessageActivity.this.getSharedPreferences("setting", Context.MODE_PRIVATE).getString("telephone", null);
            String id = AdminBaoXiuMessageActivity.this.getSharedPreferences("setting", Context.MODE_PRIVATE).getString("uname", null);
            String content = et_content_baoxiu.getText().toString();
            String servername = new ServerConfig(AdminBaoXiuMessageActivity.this).getServerUrl();
            String address = bx_type_plotTvId.getText().toString();
            // The server URL is read again here, not taken from the serverUrl field, so a
            // configuration change after the screen opened is picked up.
            if (servername == null) {
                Toast.makeText(AdminBaoXiuMessageActivity.this, "请先配置网络参数", Toast.LENGTH_SHORT).show();
            }else{
                String str = servername + "/APPWY/appSavePinformation";
                // Checks run in order: content, area, address, then worker. Only the first failing
                // check shows its toast.
                if ( content.equals("")|| content == null) {
                    Toast.makeText(AdminBaoXiuMessageActivity.this, "报修内容不能为空", Toast.LENGTH_SHORT).show();
                }else if (selectedAreaId == null) {
                    showToast("请选择小区");
                }else if (TextUtils.isEmpty(address.trim())){
                    showToast("请填写公区地址");
                }else if (selectedUid == null || "".equals(selectedUid)) {
                    progressDialog.show();
                    submitter.submitRepair(AdminBaoXiuMessageActivity.this, AdminBaoXiuMessageActivity.this, orderNo, date, "G", uid, address, telephone, selectedAreaId, id,
                            content, str, secondPhoto, firstPhoto, selectedUid,true);
                    // The submitter's client is added to the activity's requestHandles list, the
                    // same as every other request this screen starts.
                    if (submitter != null && submitter.getClient() != null) {
                        requestHandles.add(submitter.getClient());
                    }
                }else{
                    // Index and maximum are parsed as integers and compared. For example, index 3
                    // with maximum 5 lets the request go, while 5 with 5 shows the "maximum
                    // reached" toast and sends nothing.
                    int num = Integer.valueOf(selectedWorker.getIndex());
                    if (num < Integer.valueOf(selectedWorker.getMaximum())){
                        progressDialog.show();
                        submitter.submitRepair(AdminBaoXiuMessageActivity.this, AdminBaoXiuMessageActivity.this, orderNo, date, "G", uid, address, telephone, selectedAreaId, id,
                                content, str, secondPhoto, firstPhoto, selectedUid,true);
                        if (submitter != null && submitter.getClient() != null) {
                            requestHandles.add(submitter.getClient());
                        }
                    }else{
                        Toast.makeText(AdminBaoXiuMessageActivity.this,"维修员接单量已达最大",Toast.LENGTH_SHORT).show();
                    }
                }
            }
        }
    };
    /**
     * Measured in the units of calculateLength, where an ASCII character counts half and any other
     * character counts one.
     */
    private static final int MAX_CONTENT_LENGTH = 200;
    ActivityStack appManager;
    Dialog progressDialog;
    /**
     * Trims the description after each edit until it fits MAX_CONTENT_LENGTH, then refreshes the
     * remaining-count label.
     */
    private TextWatcher contentWatcher = new TextWatcher() {
        private int selectionStart;
        private int selectionEnd;

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {

            // The cursor position is read before trimming because characters are cut just before
            // it, which is where typed or pasted text ends.
            selectionStart = et_content_baoxiu.getSelectionStart();
            selectionEnd = et_content_baoxiu.getSelectionEnd();
            // detach while trimming so the edits below don't re-enter this watcher
            et_content_baoxiu.removeTextChangedListener(contentWatcher);
            while (calculateLength(s.toString()) > MAX_CONTENT_LENGTH) { // this is a loop for deleting more than one characters in case user input/paste multiple characters at one time.
                // Removes the character before the cursor (plus any selected range). For example,
                // pasting 10 Chinese characters at the end of 195 units loops five times and
                // leaves 200.
                s.delete(selectionStart - 1, selectionEnd);
                selectionStart--;
                selectionEnd--;
            }
            // Puts the cursor back where the trimmed text ends, then reattaches the watcher so
            // later edits are checked again.
            et_content_baoxiu.setSelection(selectionStart);
            et_content_baoxiu.addTextChangedListener(contentWatcher);
            updateCountText();
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.activity_admin_bao_xiu_message;
    }

    @Override
    protected void initData() {
        // Read before loadAreas runs, because loadAreas builds its URL from this field.
        serverUrl = new ServerConfig(this).getServerUrl();
        appManager = ActivityStack.getInstance();
        appManager.pushActivity(this);
        initViews6();

        // The loading dialog is built here and dismissed at once, so later code can simply call
        // show and dismiss.
        progressDialog = new LoadingDialogBuilder(this).build();
        progressDialog.dismiss();

        loadAreas();
    }

    private void loadAreas() {
        // The area-list URL carries the saved orgid as formid and the saved uid. A missing uid
        // defaults to an empty string, while a missing orgid is concatenated as the text "null".
        String orgid = this.getSharedPreferences("setting", Context.MODE_PRIVATE).getString("orgid", null);
        String uid = this.getSharedPreferences("setting", Context.MODE_PRIVATE).getString("uid", "");

        String serverUrl = this.serverUrl + "/APPWY/appAreaList?formid=" + orgid+"&uid="+uid;
        ProjectListLoader loader = new ProjectListLoader(this, this, serverUrl);
        if (loader != null && loader.getClient() != null) {
            this.requestHandles.add(loader.getClient());
        }
        mSpTypeUnit.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Selections can only come from the adapter set in onProjectsLoaded, which assigns
                // areas first, so the position indexes that same list.
                selectedAreaId = areas.get(position).getId();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                if (areas != null) {
                    selectedAreaId = areas.get(0).getId();
                } else {
                    selectedAreaId = null;
                }
            }
        });
    }

    /**
     * A null result clears any earlier area list and makes the spinner unclickable. Otherwise the
     * area names fill the spinner in the same order as areas, so positions line up.
     */
    @Override
    public void onProjectsLoaded(List<Project> projects) {
        if (projects != null) {
            areas = projects;
            List<String> areaNames = new ArrayList<>();
            for (Project area : projects) {
                areaNames.add(area.getIname());
            }
            ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, areaNames);
            adapter.setDropDownViewResource(R.layout.drop_down_item);
            mSpTypeUnit.setAdapter(adapter);
            mSpTypeUnit.setClickable(true);
        } else {
            if (areas != null) {
                areas.clear();
            }
            mSpTypeUnit.setClickable(false);
        }
    }

    /**
     * Sets up the three-column photo grid, the hidden worker spinner, the description watcher and
     * the button listeners.
     */
    private void initViews6() {
        photoAdapter = new AddPhotoAdapter(this, selectedPhotos, AddPhotoAdapter.AddPhotoType.ADD);
        recycler_bx_photo.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL));
        recycler_bx_photo.setAdapter(photoAdapter);
        recycler_bx_photo.addOnItemTouchListener(new RecyclerItemClickListener(this, new RecyclerItemClickListener.ItemClickCallback() {
            @Override
            public void onItemClick(View view, int position) {
                // 可能点击添加图片按钮
                if (position == selectedPhotos.size()) {
                    // Opens the picker with the current photos preselected and a limit of two,
                    // which matches the two bitmap fields filled by compressPhotos.
                    PhotoPicker.builder()
                            .setPhotoCount(2)
                            .setShowCamera(true)
                            .setShowGif(false)
                            .setSelected(selectedPhotos)
                            .setPreviewEnabled(false)
                            .start(AdminBaoXiuMessageActivity.this, PhotoPicker.REQUEST_CODE);
                }
                // 点击预览照片
                else {
                    PhotoPreview.builder()
                            .setPhotos(selectedPhotos)
                            .setCurrentItem(position)
                            .start(AdminBaoXiuMessageActivity.this);
                }
            }
        }));

        photoPlaceholder = new ImageView(this);
        // Height is fixed at 388 pixels and width wraps its content.
        WindowManager.LayoutParams params = new WindowManager.LayoutParams(WindowManager.LayoutParams.WRAP_CONTENT, 388);
        photoPlaceholder.setLayoutParams(params);
        Spinner_baoxiu.setVisibility(View.INVISIBLE);
        radioGroup_baoxiu.setOnCheckedChangeListener(this);
        bt_baoxiu_tijiao.setOnClickListener(submitListener);

        et_content_baoxiu.setSingleLine(false);
        et_content_baoxiu.addTextChangedListener(contentWatcher);
        et_content_baoxiu.setSelection(et_content_baoxiu.length());

        bx_type_title_backBtnId.setOnClickListener(this);
    }

    /**
     * Requests the workers of the currently selected area; the result arrives in
     * onRepairmenLoaded.
     */
    private void loadWorkers() {
        if (serverUrl == null) {
            Toast.makeText(this, "请先配置网络参数", Toast.LENGTH_SHORT).show();
        } else {
            String serverUrl = this.serverUrl + "/APPWY/appSelectUserinfo?areaid="+selectedAreaId;
            RepairmanRequest request = new RepairmanRequest(this, this, serverUrl);
            if (request != null && request.getClient() != null) {
                this.requestHandles.add(request.getClient());
            }
        }
    }

    @Override
    public void onRepairmenLoaded(List<WeiXiuMan> workers) {
        if (workers != null) {
            this.workers = workers;
            // The item listener is attached only once a worker list exists. Setting the adapter
            // usually selects position 0 at once, which triggers the first photo request.
            Spinner_baoxiu.setOnItemSelectedListener(this);
            WeiXiuManAdapter adapter = new WeiXiuManAdapter(this, this.workers);
            Spinner_baoxiu.setAdapter(adapter);
            Spinner_baoxiu.setClickable(true);
        } else {
            Toast.makeText(this, "没有找到维修员", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Stores the worker and its uid for the capacity check and the submit, then requests that
        // worker's photo, which onBitmapLoaded receives.
        selectedWorker = workers.get(position);
        selectedUid = selectedWorker.getUid();

        progressDialog.show();
        String serverUrl = new ServerConfig(this).getServerUrl();
        if (serverUrl == null) {
            Toast.makeText(this, "请先配置网络参数", Toast.LENGTH_SHORT).show();
        } else {
            String url = serverUrl + "/APPWY/appSelectEmployee?uid=" + selectedUid;
            PictureRequest request = new PictureRequest(this, this, url);
            if (request != null && request.getClient() != null) {
                this.requestHandles.add(request.getClient());
            }
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    /**
     * Either branch dismisses the loading dialog that onItemSelected showed; a null bitmap
     * switches to the bundled photo2 drawable.
     */
    @Override
    public void onBitmapLoaded(Bitmap bitmap) {
        if (bitmap != null) {
            photoPlaceholder.setImageBitmap(bitmap);
            progressDialog.dismiss();
        } else {
            Toast.makeText(this, "没有找到维修员照片", Toast.LENGTH_SHORT).show();
            photoPlaceholder.setImageResource(R.drawable.photo2);
            progressDialog.dismiss();
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int checkId) {
        int id1 = radioGroup.getCheckedRadioButtonId();
        switch (id1) {
            // Choosing no worker hides the spinner, removes the photo and clears selectedUid, so
            // the next submit takes the no-worker branch.
            case R.id.radio_baoxiu:
                Spinner_baoxiu.setVisibility(View.INVISIBLE);
                Spinner_baoxiu.setClickable(false);
                ll_image_baoxiu.removeAllViews();
                selectedUid = null;
                break;
            case R.id.radio1_baoxiu:
                // Without an area, the check is pushed back to the first button, which calls this
                // method again and runs the no-worker branch.
                if (selectedAreaId == null) {
                    showToast("请先选择小区");
                    radio_baoxiu.setChecked(true);
                    radio1_baoxiu.setChecked(false);
                }else{
                    loadWorkers();
                    Spinner_baoxiu.setVisibility(View.VISIBLE);
                    // The placeholder has no parent at this point, because switching back to the
                    // first option removes it with removeAllViews.
                    ll_image_baoxiu.addView(photoPlaceholder);
                }
                break;
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        switch (id) {
            case R.id.bx_type_title_backBtnId:
                appManager.finishActivity(this);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both the picker and the preview return their final list under SELECTED_PHOTOS, so either
        // result replaces the selection. A missing extra empties it.
        if (resultCode == RESULT_OK && (requestCode == PhotoPicker.REQUEST_CODE || requestCode == PhotoPreview.REQUEST_CODE)) {
            ArrayList<String> photos = null;

            if (data != null) {
                photos = data.getStringArrayListExtra("SELECTED_PHOTOS");
            }
            selectedPhotos.clear();
            if (photos != null) {
                selectedPhotos.addAll(photos);
            }
            // Compression starts before the grid refresh; the bitmaps arrive later,
            // asynchronously.
            compressPhotos();
            photoAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Starts one Luban compression per selected photo and decodes each compressed file with Glide
     * into a bitmap. Results from this call fill the two bitmap slots only while its generation is
     * still current.
     */
    private void compressPhotos() {
        // Both slots are cleared so that a new selection starts empty. For example, if the photos
        // are picked again while an earlier decode is pending, that decode sees generation 1
        // against 2 and returns without storing.
        final int generation = ++compressGeneration;
        secondPhoto = null;
        firstPhoto = null;
        if (selectedPhotos.size() > 0) {
            for (int i = 0; i < selectedPhotos.size(); i++) {
                Luban.get(this).load(new File(selectedPhotos.get(i))).putGear(3).setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onSuccess(File result) {
                        Glide.with(AdminBaoXiuMessageActivity.this)
                                .load(result)
                                .asBitmap()
                                .into(new SimpleTarget<Bitmap>() {
                                    @Override
                                    public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> transition) {
                                        if (generation != compressGeneration) {
                                            return;
                                        }
                                        // The slots fill in completion order; a third result would
                                        // find both slots set and be dropped.
                                        if (secondPhoto == null) {
                                            secondPhoto = resource;
                                        } else if (secondPhoto != null && firstPhoto == null) {
                                            firstPhoto = resource;
                                        }
                                        Log.e("onSuccess:", (secondPhoto == null) + ":" + (firstPhoto == null));
                                    }
                                });
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("onError: ", e.toString());
                        Toast.makeText(AdminBaoXiuMessageActivity.this, "图片压缩出错", Toast.LENGTH_SHORT).show();
                    }
                }).launch();
            }
        }

    }

    @Override
    protected void onDestroy() {
        recycleBitmaps();
        super.onDestroy();
    }

    /**
     * Only drops the references to both bitmaps, so the decoded images can be garbage-collected
     * with the activity.
     */
    private void recycleBitmaps() {
        if (secondPhoto != null) {
            secondPhoto = null;
        }
        if (firstPhoto != null) {
            firstPhoto = null;
        }
    }

    /**
     * Counts characters with codes from 1 to 126 as half a unit and all others as one, then rounds
     * half up. For example, "ab报" gives 0.5 + 0.5 + 1 = 2, and "abc" gives 1.5, which rounds to 2.
     */
    private long calculateLength(CharSequence c) {
        double len = 0;
        for (int i = 0; i < c.length(); i++) {
            int tmp = (int) c.charAt(i);
            if (tmp > 0 && tmp < 127) {
                len += 0.5;
            } else {
                len++;
            }
        }
        return Math.round(len);
    }

    /**
     * Shows how many units remain; for example, 10 Chinese characters leave 200 - 10 = 190.
     */
    private void updateCountText() {
        tv_count.setText("还可以输入" + String.valueOf(MAX_CONTENT_LENGTH - getContentLength()) + "个字符！");
    }

    private long getContentLength() {
        return calculateLength(et_content_baoxiu.getText().toString());
    }

    @Override
    public void onResult(RepairBean repairBean) {
        // The dialog is dismissed before the status is checked, so it closes on both success and
        // failure.
        progressDialog.dismiss();
        if (repairBean.getStatus().equals("success")) {
            showSubmitResult(repairBean);
        }else{
            Toast.makeText(this,"提交失败",Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Code "a" always finishes with a toast. Code "c" or any other code shows the returned list in
     * a dialog with a colored message. With no returned data, code "c" shows its failure message
     * and stays open, and any other code falls through to the success toast.
     */
    public void showSubmitResult(RepairBean repairBean){
        boolean showList = true;
        int color = getResources().getColor(R.color.black_80);
        String message;
        if (repairBean.getRetCode().equals("a")){
            message = "";
            color = getResources().getColor(R.color.black_80);
            showList = false;
        }else if (repairBean.getRetCode().equals("c")){
            message = "提交失败，请先去缴费";
            color = getResources().getColor(R.color.actionbar_bg);
        }else{
            message = "提交成功，有欠费存在";
            color = getResources().getColor(R.color.bule);
        }
        // For example, code "b" with two returned items opens the dialog, titled with the arrears
        // message in the bule color, and its confirm button finishes activities through
        // finishUntil(null).
        if (!showList || repairBean.getData() == null || repairBean.getData().size() <= 0) {
            if (showList && repairBean.getRetCode().equals("c")) {
                Toast.makeText(this,message,Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(this,"提交成功",Toast.LENGTH_SHORT).show();
                appManager.finishUntil(null);
            }
        }else{
            MaterialDialog dialog = new MaterialDialog.Builder(this)
                    .adapter(new WXSubmitDialogAdapter(repairBean.getData()), new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false))
                    .title((CharSequence) message)
                    .titleColor(color)
                    .positiveText("确认")
                    .onPositive(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                            dialog.dismiss();
                            appManager.finishUntil(null);
                        }
                    })
                    .build();
            dialog.show();
        }


    }

    /**
     * The base handling runs first; this screen only adds a toast for NET_ERROR.
     */
    @Override
    public void onNetTypeChanged(NetType netType) {
        super.onNetTypeChanged(netType);
        if(netType == NetType.NET_ERROR){
            showToast(getString(R.string.global_net_error));
        }
    }
}
