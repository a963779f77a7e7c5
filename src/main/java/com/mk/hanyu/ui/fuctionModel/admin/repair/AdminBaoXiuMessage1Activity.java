/*
 * Screen where an administrator files a repair request for a chosen room, with a description
 * limited by weighted length, up to two photos and an optional named worker. Picking a room
 * through AdminSearchRoom sets areaId, which the worker radio needs before it can fetch that
 * area's workers into the spinner. Choosing a worker loads their picture and records workerUid.
 * Picked photos are compressed and decoded into firstPhoto and secondPhoto in the background. The
 * submit button sends stored user details, the form and these fields in one RepairSubmitter call,
 * and onResult turns the reply into a toast or a dialog before returning to HomeActivity.
 */
package com.mk.hanyu.ui.fuctionModel.admin.repair;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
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
import com.mk.hanyu.entity.RepairBean;
import com.mk.hanyu.entity.UserMessage;
import com.mk.hanyu.entity.WeiXiuMan;
import com.mk.hanyu.main.HomeActivity;
import com.mk.hanyu.net.PictureRequest;
import com.mk.hanyu.net.RepairmanRequest;
import com.mk.hanyu.net.RepairSubmitter;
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

public class AdminBaoXiuMessage1Activity extends BaseActivity implements View.OnClickListener, AdapterView.OnItemSelectedListener, RadioGroup.OnCheckedChangeListener, RepairmanRequest.RepairmanCallback, PictureRequest.PictureCallback, RepairSubmitter.RepairCallback {
    @BindView(R.id.bx_type_title_backBtnId1)
    Button bx_type_title_backBtnId1;
    @BindView(R.id.bx_type_plotTvId)
    TextView bx_type_plotTvId;
    @BindView(R.id.bx_type_etId)
    EditText bx_type_etId;
    @BindView(R.id.tv_count1)
    TextView tv_count1;
    @BindView(R.id.recycler_bx1_photo)
    RecyclerView recycler_bx1_photo;

    @BindView(R.id.radioGroup_baoxiu1)
    RadioGroup radioGroup_baoxiu1;
    @BindView(R.id.Spinner_baoxiu1)
    Spinner Spinner_baoxiu1;
    @BindView(R.id.ll_image_baoxiu1)
    LinearLayout ll_image_baoxiu1;
    @BindView(R.id.bt_baoxiu1_tijiao)
    Button bt_baoxiu1_tijiao;
    @BindView(R.id.radio_baoxiu1)
    RadioButton radio_baoxiu1;
    @BindView(R.id.radio1_baoxiu1)
    RadioButton radio1_baoxiu1;

    /*
    *
    * 维修人员相关
    * */
    List<WeiXiuMan> workers = new ArrayList<>();
    /**
     * Area of the chosen room, set only in onActivityResult; while it is null the worker radio
     * refuses to load workers.
     */
    String areaId;
    /**
     * Single view built once in initViews5 that shows the chosen worker's picture. It is added to
     * ll_image_baoxiu1 when the worker radio is checked, and removed by removeAllViews when the
     * other radio is checked.
     */
    ImageView photoImageView;
    /**
     * Worker picked in the spinner; its index and maximum decide whether a submission with a
     * worker may go out.
     */
    WeiXiuMan selectedWorker;
    /**
     * Null or empty means no specific worker; the submit branch is chosen from this value, not
     * from the radio state.
     */
    String workerUid;
    /*
        照片相关
        * */
    AddPhotoAdapter photoAdapter;
    /**
     * Paths of the picked photos, passed to photoAdapter and handed to the picker as the current
     * selection.
     */
    ArrayList<String> selectedPhotos = new ArrayList<>();
    /**
     * Decoded compressed photos sent with the repair; each stays null until its compression and
     * decode have completed.
     */
    Bitmap firstPhoto;
    Bitmap secondPhoto;
    /**
     * Incremented on each compressPhotos call, so callbacks from an earlier selection can tell
     * they are stale.
     */
    int compressGeneration;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_admin_bao_xiu_message1;
    }

    UserMessage userMessage;
    Dialog loadingDialog;
    @Override
    protected void initData() {

        initViews5();
        // The dialog is dismissed at once so the form opens without it; requests show it and their
        // callbacks dismiss it.
        loadingDialog = new LoadingDialogBuilder(this).build();
        loadingDialog.dismiss();

    }

    private void initViews5() {
        photoAdapter = new AddPhotoAdapter(this, selectedPhotos, AddPhotoAdapter.AddPhotoType.ADD);
        // Three columns. A tap at a position equal to the photo count is the extra add tile; any
        // lower position is an existing photo.
        recycler_bx1_photo.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL));
        recycler_bx1_photo.setAdapter(photoAdapter);
        recycler_bx1_photo.addOnItemTouchListener(new RecyclerItemClickListener(this, new RecyclerItemClickListener.ItemClickCallback() {
            @Override
            public void onItemClick(View view, int position) {
                // A position equal to selectedPhotos.size() lies past the last photo, so it opens
                // the picker. For example, with one photo picked, position 1 opens the picker and
                // position 0 opens the preview.
                if (position == selectedPhotos.size()) {
                    /*
                    * 最多一次选取的照片数
                    * */
                    int MAX_PHOTO_COUNT = 2;
                    // The picker starts from the current selection and returns the full new list
                    // to onActivityResult under PhotoPicker.REQUEST_CODE.
                    PhotoPicker.builder().setPhotoCount(MAX_PHOTO_COUNT).setShowCamera(true).setShowGif(false).setSelected(selectedPhotos).setPreviewEnabled(false).start(AdminBaoXiuMessage1Activity.this, PhotoPicker.REQUEST_CODE);
                } else {
                    // Preview opens on the tapped photo, and its result also comes back through
                    // onActivityResult.
                    PhotoPreview.builder().setPhotos(selectedPhotos).setCurrentItem(position).start(AdminBaoXiuMessage1Activity.this);
                }
            }
        }));

        photoImageView = new ImageView(this);
        // Width wraps the image and height is fixed at 388 pixels.
        WindowManager.LayoutParams params = new WindowManager.LayoutParams(WindowManager.LayoutParams.WRAP_CONTENT, 388);
        photoImageView.setLayoutParams(params);

        // The spinner stays hidden until the worker radio is chosen while a room is known.
        Spinner_baoxiu1.setVisibility(View.INVISIBLE);

        radioGroup_baoxiu1.setOnCheckedChangeListener(this);

        bx_type_etId.setSingleLine(false);
        bx_type_etId.addTextChangedListener(contentWatcher);
        bx_type_etId.setSelection(bx_type_etId.length());//将光标移至文字末尾

        bt_baoxiu1_tijiao.setOnClickListener(submitClickListener);
        bx_type_title_backBtnId1.setOnClickListener(this);
        bx_type_plotTvId.setOnClickListener(roomClickListener);
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        switch (group.getCheckedRadioButtonId()) {
            case R.id.radio_baoxiu1:
                Spinner_baoxiu1.setClickable(false);
                // Clearing workerUid makes submission take the no-worker path, even if a worker
                // was picked before.
                workerUid = null;
                ll_image_baoxiu1.removeAllViews();
                Spinner_baoxiu1.setVisibility(View.INVISIBLE);
                break;
            case R.id.radio1_baoxiu1:
                // Without a room there is no area to query. The check is moved back to the first
                // radio, which re-enters this method through its first case.
                if (areaId == null) {
                    showToast("请先选择房间");
                    radio_baoxiu1.setChecked(true);
                    radio1_baoxiu1.setChecked(false);
                    break;
                }
                // The request completes later, so the spinner is shown now but only receives its
                // adapter in onRepairmenLoaded.
                loadWorkers();

                Spinner_baoxiu1.setVisibility(View.VISIBLE);
                // Added each time this radio is chosen; the first radio's removeAllViews detaches
                // it so it can be added again.
                ll_image_baoxiu1.addView(photoImageView);
                break;
        }
    }

    /*找到该区域的维修人员*/
    private void loadWorkers() {
        ServerConfig config = new ServerConfig(this);
        String path = config.getServerUrl();
        if (path == null) {
            Toast.makeText(this, "请先配置网络参数", Toast.LENGTH_SHORT).show();
            return;
        }
        // For example, areaId 12 gives the server path followed by
        // /APPWY/appSelectUserinfo?areaid=12.
        String url = path + "/APPWY/appSelectUserinfo" + "?" + "areaid=" + areaId;
        RepairmanRequest repairmanRequest = new RepairmanRequest(this, this, url);
        if (repairmanRequest != null && repairmanRequest.getClient() != null) {
            // The request's client is kept in requestHandles from BaseActivity, like every other
            // request made here.
            requestHandles.add(repairmanRequest.getClient());
        }
    }

    @Override
    public void onRepairmenLoaded(List<WeiXiuMan> workers) {
        // A null list leaves the previous workers and adapter in place and only shows a toast.
        if (workers != null) {
            AdminBaoXiuMessage1Activity.this.workers = workers;
            // The listener is attached only once a list has arrived, so onItemSelected indexes
            // this loaded list.
            Spinner_baoxiu1.setOnItemSelectedListener(this);
            WeiXiuManAdapter weiXiuManAdapter = new WeiXiuManAdapter(this, this.workers);
            Spinner_baoxiu1.setAdapter(weiXiuManAdapter);
            Spinner_baoxiu1.setClickable(true);
        } else {
            Toast.makeText(this, "没有找到维修员", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int i, long l) {
        // Position i indexes workers, the same list given to the spinner's adapter.
        selectedWorker = workers.get(i);
        workerUid = selectedWorker.getUid();
        // onBitmapLoaded dismisses this dialog when the picture request answers.
        loadingDialog.show();
        ServerConfig serverConfig = new ServerConfig(this);
        String serverUrl = serverConfig.getServerUrl();
        if (serverUrl == null) {
            Toast.makeText(this, "请先配置网络参数", Toast.LENGTH_SHORT).show();
            return;
        }

        // The worker's uid selects whose picture is fetched; the answer arrives in onBitmapLoaded.
        String url = serverUrl + "/APPWY/appSelectEmployee" + "?" + "uid=" + workerUid;
        Log.i("Tag", "---" + url);
        PictureRequest pictureRequest = new PictureRequest(this, this, url);
        if (pictureRequest != null && pictureRequest.getClient() != null) {
            requestHandles.add(pictureRequest.getClient());
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    @Override
    public void onBitmapLoaded(Bitmap bitmap) {

        // The loading dialog closes in both cases; a null bitmap shows the photo2 placeholder
        // instead.
        if (bitmap != null) {
            photoImageView.setImageBitmap(bitmap);
            loadingDialog.dismiss();
        } else {
            photoImageView.setImageResource(R.drawable.photo2);
            loadingDialog.dismiss();
        }
    }

    /*回退按钮
        * */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.bx_type_title_backBtnId1) {
            finish();
        }
    }

    /*
    *
    * 打开房间选择界面
    * */
    View.OnClickListener roomClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Intent intent = new Intent(AdminBaoXiuMessage1Activity.this, AdminSearchRoom.class);

            // 10002 is both the request code here and the result code that onActivityResult
            // expects back from AdminSearchRoom.
            startActivityForResult(intent, 10002);
        }
    };
    /*处理从房间选择页面返回的房间信息数据*/
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Room data is accepted only when both codes equal 10002.
        if (resultCode == 10002 && requestCode == 10002) {
            userMessage = (UserMessage) data.getExtras().get("userMessage");
            Log.e(className, "onActivityResult:10002");
            // Setting areaId here is what allows the worker radio to load workers.
            areaId = userMessage.getAreaid();
            // Joins five parts with dashes; for example, item A, build 3, unit 2, floor 5 and room
            // 501 give A-3-2-5-501.
            bx_type_plotTvId.setText(userMessage.getItem() + "-" + userMessage.getBuild() + "-" + userMessage.getDanyuan() + "-" + userMessage.getFloor() + "-" + userMessage.getRoom());
        } else if (resultCode == RESULT_OK && (requestCode == PhotoPicker.REQUEST_CODE || requestCode == PhotoPreview.REQUEST_CODE)) {
            // Both request codes return the complete new selection; a null intent or a missing
            // list leaves no photos selected.
            List<String> temp = null;
            if (data != null) {
                temp = data.getStringArrayListExtra("SELECTED_PHOTOS");
            }
            // The list is emptied and refilled in place rather than replaced by a new list object.
            selectedPhotos.clear();
            if (temp != null) {
                selectedPhotos.addAll(temp);
            }
            // Compression restarts for the whole new selection before the grid refreshes.
            compressPhotos();
            photoAdapter.notifyDataSetChanged();
        }
    }

    private void compressPhotos() {
        // The generation captured here is compared in each decode callback, so only results from
        // the latest selection are stored.
        final int generation = ++compressGeneration;
        // Old bitmaps are dropped at once, so a submit made now sends no photos until new decodes
        // arrive.
        firstPhoto = null;
        secondPhoto = null;
        if (selectedPhotos.size() > 0) {

            for (int i = 0; i < selectedPhotos.size(); i++) {
                // Each path is compressed with Luban, and the resulting file is then decoded to a
                // Bitmap by Glide. The loop starts every compression without waiting for the
                // others.
                Luban.get(this).load(new File(selectedPhotos.get(i))).putGear(3).setCompressListener(new OnCompressListener() {

                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onSuccess(File file) {


                        Glide.with(AdminBaoXiuMessage1Activity.this).load(file)
                                .asBitmap()
                                .into(new SimpleTarget<Bitmap>() {
                                    @Override
                                    public void onResourceReady(Bitmap bitmap, GlideAnimation<? super Bitmap> transition) {
                                        if (generation != compressGeneration) {
                                            return;
                                        }
                                        // Slots fill in order of completion, not in selection
                                        // order; a bitmap that arrives when both slots are full is
                                        // not stored.
                                        if (firstPhoto == null) {
                                            firstPhoto = bitmap;

                                        } else if (firstPhoto != null && secondPhoto == null) {
                                            secondPhoto = bitmap;

                                        }
                                        Log.e("onSuccess:", (firstPhoto == null) + ":" + (secondPhoto == null));
                                    }
                                });

                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("onError: ", e.toString());
                        // A failed compression leaves its slot empty, while the other photo can
                        // still fill firstPhoto.
                        Toast.makeText(AdminBaoXiuMessage1Activity.this, "图片压缩出错", Toast.LENGTH_SHORT).show();
                    }
                }).launch();
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Drops the references to both bitmaps before the base teardown runs.
        recycleBitmaps();
        super.onDestroy();
    }

    private void recycleBitmaps() {
        if (firstPhoto != null) {
            firstPhoto = null;
        }
        if (secondPhoto != null) {
            secondPhoto = null;
        }
    }

    View.OnClickListener submitClickListener = new ThrottledClickListener() {
        @Override
        protected void onThrottledClick(View v) {

            // Uses one shared submitter instance, whose client is recorded after each submission.
            RepairSubmitter submitter = RepairSubmitter.getInstance();
            /*
            *
            * 拼接报修单号
            * */


            String applydate = new SimpleDateFormat("yyyy-MM-dd").format(new Date(System.currentTimeMillis()));

            // Order id is the letters aa followed by the current time as yyyyMMddHHmmss, fourteen
            // digits.
            String applyid = "aa" + new SimpleDateFormat("yyyyMMddHHmmss").format(new Date(System.currentTimeMillis()));
            String applyprinciple = "Y";

            // Name, phone and login name come from the setting preferences, and each is null if it
            // was never stored.
            String applyusername = getSharedPreferences("setting", MODE_PRIVATE).getString("name", null);

            String applyuserphone = getSharedPreferences("setting", MODE_PRIVATE).getString("telephone", null);

            String applycreaterid = getSharedPreferences("setting", MODE_PRIVATE).getString("uname", null);
            /*报修内容*/
            String applycreatername = bx_type_etId.getText().toString();
            ServerConfig config = new ServerConfig(AdminBaoXiuMessage1Activity.this);
            String serverUrl = config.getServerUrl();
            if (serverUrl == null) {
                Toast.makeText(AdminBaoXiuMessage1Activity.this, "请先配置网络参数", Toast.LENGTH_SHORT).show();
                return;
            }
            /*远程服务器地址
            * */
            String baseUrl = serverUrl + "/APPWY/appSavePinformation";
            /*
            * 报修内容为空的情况
            * */
            if (applycreatername.equals("") || applycreatername == null) {
                Toast.makeText(AdminBaoXiuMessage1Activity.this, "报修内容不能为空", Toast.LENGTH_SHORT).show();
            } else if (netType == NetType.NET_ERROR) {
                showToast(getString(R.string.global_net_error));
            } else {
                // With no room chosen, the click ends silently, without a toast or a request.
                if (userMessage == null || userMessage.getRoomid() == null) {
                    return;
                }
                /*
                * 判断付维修金额相关
                * */
                if (workerUid == null || "".equals(workerUid)) {
                    // No worker chosen, so the request goes out with workerUid null or empty.
                    loadingDialog.show();
                    submitter.submitRepair(AdminBaoXiuMessage1Activity.this, AdminBaoXiuMessage1Activity.this, applyid, applydate, applyprinciple, applyusername,
                            userMessage.getRoomid(),applyuserphone ,areaId,  applycreaterid, applycreatername, baseUrl, firstPhoto, secondPhoto, workerUid,false);
                    if (submitter != null && submitter.getClient() != null) {
                        requestHandles.add(submitter.getClient());
                    }
                } else {

                    // Both values are parsed as integers. For example, index 4 with maximum 5
                    // allows submission, while 5 with 5 shows the limit toast.
                    if (Integer.valueOf(selectedWorker.getIndex()) < Integer.valueOf(selectedWorker.getMaximum())) {
                        loadingDialog.show();
                        submitter.submitRepair(AdminBaoXiuMessage1Activity.this, AdminBaoXiuMessage1Activity.this, applyid, applydate, applyprinciple, applyusername,
                                userMessage.getRoomid(), applyuserphone,areaId,  applycreaterid, applycreatername, baseUrl, firstPhoto, secondPhoto, workerUid,false);
                        if (submitter != null && submitter.getClient() != null) {
                            requestHandles.add(submitter.getClient());
                        }
                    } else {
                        Toast.makeText(AdminBaoXiuMessage1Activity.this, "维修员接单量已达最大", Toast.LENGTH_SHORT).show();
                    }

                }


            }

        }
    };
    /*
    * 最多输入字数
    * */
    private static final int MAX_CONTENT_LENGTH = 200;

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
            selectionStart = bx_type_etId.getSelectionStart();
            selectionEnd = bx_type_etId.getSelectionEnd();

            // The watcher is removed first so the deletions below do not call afterTextChanged
            // again.
            bx_type_etId.removeTextChangedListener(contentWatcher);
            // Deletes the character before the cursor until the weighted length is at most 200.
            // For example, 200 Chinese characters plus one more typed at the cursor weigh 201, so
            // that one is removed and the cursor steps back by one.
            while (countWeightedLength(s.toString()) > MAX_CONTENT_LENGTH) {
                s.delete(selectionStart - 1, selectionEnd);
                selectionStart--;
                selectionEnd--;
            }
            // The cursor returns to the end of the kept text before the watcher is reattached.
            bx_type_etId.setSelection(selectionStart);
            bx_type_etId.addTextChangedListener(contentWatcher);

            // Runs after every edit, so the counter follows each keystroke.
            updateRemainingCount();
        }
    };

    /*ASCII 字符按半个计算，其他字符按一个计算*/
    private long countWeightedLength(CharSequence s) {
        // The sum is rounded half up by Math.round, so abc weighs 1.5 and counts as 2, and ab
        // followed by one Chinese character also counts as 2.
        double len = 0;
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            if (c > 0 && c < 127) {
                len += 0.5;
            } else {
                len += 1;
            }
        }
        return Math.round(len);
    }

    private void updateRemainingCount() {
        // Shows 200 minus the weighted length; for example, 100 ASCII characters leave 150.
        tv_count1.setText("还可以输入" + String.valueOf(MAX_CONTENT_LENGTH - getContentLength()) + "个字符！");
    }

    private long getContentLength() {
        return countWeightedLength(bx_type_etId.getText().toString());
    }

    @Override
    public void onResult(RepairBean beans) {//订单提交后返回状态
        // The dialog closes whatever the status; only the status success goes on to
        // showSubmitResult.
        loadingDialog.dismiss();
        if (beans.getStatus().equals("success")) {

            showSubmitResult(beans);
        } else {
            Toast.makeText(this, "内容提交失败", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Maps the return code to a dialog message and title colour. Code "a" skips the dialog. Code
     * "c" asks the user to pay first. Any other code reports success with arrears. When data is
     * null or empty, code "c" shows its message as a toast and stays here; every other code ends
     * in the "提交成功" toast and a return to HomeActivity.
     */
    public void showSubmitResult(RepairBean bean) {
        // This default is overwritten in every branch below.
        int color = getResources().getColor(R.color.black_80);
        boolean showDialog = true;
        String message;
        if (bean.getRetCode().equals("a")) {
            message = "";
            color = getResources().getColor(R.color.black_80);
            showDialog = false;
        } else if (bean.getRetCode().equals("c")) {
            message = "提交失败，请先去缴费";
            color = getResources().getColor(R.color.actionbar_bg);
        } else {
            message = "提交成功，有欠费存在";
            color = getResources().getColor(R.color.bule);
        }
        if (showDialog && bean.getRetCode().equals("c") && (bean.getData() == null || bean.getData().size() <= 0)) {
            Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
        } else if (!showDialog || bean.getData() == null || bean.getData().size() <= 0) {
            Toast.makeText(this, "提交成功", Toast.LENGTH_SHORT).show();
            startActivity(new Intent(this, HomeActivity.class));
            finish();
        } else {

            // The dialog lists each entry of the bean's data. Confirming closes it, opens
            // HomeActivity and finishes this screen.
            new MaterialDialog.Builder(this)
                    .adapter(new WXSubmitDialogAdapter(bean.getData()), new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false))
                    .title((CharSequence) message)
                    .titleColor(color)
                    .positiveText("确认")
                    .onPositive(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction action) {
                            dialog.dismiss();
                            Intent intent = new Intent(AdminBaoXiuMessage1Activity.this, HomeActivity.class);
                            startActivity(intent);
                            finish();
                        }
                    })
                    .build()
                    .show();
        }
    }
    @Override
    public void onNetTypeChanged(NetType type) {
        super.onNetTypeChanged(type);
        // Only the error state is reported here; submit checks netType separately before sending.
        if (type == NetType.NET_ERROR) {
            showToast(getString(R.string.global_net_error));
        }
    }
}
