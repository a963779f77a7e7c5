/*
 * Lets a resident file a repair request: they enter text capped at 200 weighted characters, attach
 * up to two photos and may pick a specific repairman. The radio group switches between a plain
 * submission and worker mode. Worker mode loads the worker list into the spinner, then loads each
 * selected worker's photo through network callbacks. Chosen photos are compressed asynchronously
 * into the two bitmap fields, which the throttled submit listener sends along with the profile
 * values stored in the "setting" preferences. The server reply then decides between a toast and an
 * arrears dialog, and closing goes through the shared activity stack.
 */
package com.mk.hanyu.ui.fuctionModel.user.repair;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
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
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.dt.hy.main.R;
import com.mk.hanyu.base.BaseActivity;
import com.mk.hanyu.entity.RepairBean;
import com.mk.hanyu.entity.WeiXiuMan;
import com.mk.hanyu.main.ActivityStack;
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

/**
 * 报修页面
 */
public class BaoXiuMessageActivity extends BaseActivity implements View.OnClickListener
        , AdapterView.OnItemSelectedListener, RadioGroup.OnCheckedChangeListener, RepairmanRequest.RepairmanCallback
        , PictureRequest.PictureCallback, RepairSubmitter.RepairCallback {

    @BindView(R.id.bx_type_title_backBtnId)
    Button bx_type_title_backBtnId;
    @BindView(R.id.bx_type_plotTvId)
    TextView bx_type_plotTvId;
    @BindView(R.id.et_content_baoxiu)
    EditText et_content_baoxiu;
    @BindView(R.id.tv_count)
    TextView tv_count;
    @BindView(R.id.recycler_bx_photo)
    RecyclerView recycler_bx_photo;
    @BindView(R.id.radio_baoxiu)
    RadioButton mRadioBaoxiu;
    @BindView(R.id.radio1_baoxiu)
    RadioButton mRadio1Baoxiu;//需要选维修员
    @BindView(R.id.radioGroup_baoxiu)
    RadioGroup radioGroup_baoxiu;
    @BindView(R.id.Spinner_baoxiu)
    Spinner Spinner_baoxiu;
    @BindView(R.id.ll_image_baoxiu)
    LinearLayout ll_image_baoxiu;
    @BindView(R.id.bt_baoxiu_tijiao)
    Button bt_baoxiu_tijiao;
    ActivityStack router;
    /**
     * Read once from preferences in setupViews and reused for both the worker list request and the
     * submission.
     */
    String areaId;//请求网络要用到的区域id

    AddPhotoAdapter photoAdapter;

    /**
     * Replaced wholesale when the worker list arrives; spinner positions index straight into it.
     */
    List<WeiXiuMan> workers = new ArrayList<>();

    /**
     * The same list object is handed to the photo adapter and the picker, so it is cleared and
     * refilled in place, never reassigned.
     */
    ArrayList<String> selectedPhotoPaths = new ArrayList<>();

    /**
     * The two compressed images, filled in whichever order the async loads finish: the first
     * result lands here and the second in firstBitmap.
     */
    Bitmap secondBitmap;
    Bitmap firstBitmap;
    /**
     * Bumped on each new compression round; callbacks from an older round compare their captured
     * value against it and drop their bitmap.
     */
    int compressGeneration;
    private static final int MAX_TEXT_BYTES = 200;//报修内容最多200个字符
    /**
     * Null or empty means no worker is chosen, and submission then skips the capacity check.
     */
    String selectedUid;
    /**
     * Built in code and only added to the container while worker mode is checked.
     */
    ImageView photoView;
    Dialog loadingDialog;
    /**
     * Kept alongside its uid so submission can compare the worker's current index with its
     * maximum.
     */
    WeiXiuMan selectedWorker;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bao_xiu_message;
    }



    @Override
    protected void initData() {
        // Registers with the shared stack so finishUntil and finishActivity can close this screen
        // later.
        router = ActivityStack.getInstance();
        router.pushActivity(this);
        setupViews();
        // The one loading dialog reused by every request; it is dismissed at once so that it stays
        // hidden until a request starts.
        loadingDialog = new LoadingDialogBuilder(this).build();
        loadingDialog.dismiss();
    }

    private void setupViews() {
        // The adapter draws from selectedPhotoPaths, so later edits to that list only need
        // notifyDataSetChanged.
        photoAdapter = new AddPhotoAdapter(this, selectedPhotoPaths, AddPhotoAdapter.AddPhotoType.ADD);
        recycler_bx_photo.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL));
        recycler_bx_photo.setAdapter(photoAdapter);
        recycler_bx_photo.addOnItemTouchListener(new RecyclerItemClickListener(this, new RecyclerItemClickListener.ItemClickCallback() {
            @Override
            public void onItemClick(View view, int position) {
                // 选择照片
                if (position == selectedPhotoPaths.size()) {
                    // The limit of two matches the two bitmap fields that compression fills, and
                    // passing the current paths keeps them pre-checked.
                    PhotoPicker.builder()
                            .setPhotoCount(2)
                            .setShowCamera(true)
                            .setShowGif(false)
                            .setSelected(selectedPhotoPaths)//已选
                            .setPreviewEnabled(false)
                            .start(BaoXiuMessageActivity.this, PhotoPicker.REQUEST_CODE);
                } else {// 预览照片
                    PhotoPreview.builder()
                            .setPhotos(selectedPhotoPaths)
                            .setCurrentItem(position)
                            .start(BaoXiuMessageActivity.this);
                }
            }
        }));
        photoView = new ImageView(this);
        // Fixed height of 388 pixels with the width wrapping the image.
        WindowManager.LayoutParams params = new WindowManager.LayoutParams(WindowManager.LayoutParams.WRAP_CONTENT, 388);
        photoView.setLayoutParams(params);
        // Hidden until worker mode is chosen and the list has loaded.
        Spinner_baoxiu.setVisibility(View.INVISIBLE);
        radioGroup_baoxiu.setOnCheckedChangeListener(this);
        bt_baoxiu_tijiao.setOnClickListener(submitClickListener);
        et_content_baoxiu.setSingleLine(false);
        et_content_baoxiu.addTextChangedListener(contentWatcher);
        et_content_baoxiu.setSelection(et_content_baoxiu.length());
        // Each address part falls back to an empty string, so missing values still produce the
        // dash-joined label, e.g. "----" when none are stored.
        SharedPreferences msp = getSharedPreferences("setting",
                Context.MODE_PRIVATE);
        String item = msp.getString("item", "");
        String build = msp.getString("build", "");
        String danyuan = msp.getString("danyuan", "");
        String floor = msp.getString("floor", "");
        String rno = msp.getString("rno", "");
        areaId = msp.getString("areaid", "");//区域id
        bx_type_plotTvId.setText(item + "-" + build + "-" + danyuan + "-" + floor + "-" + rno);
        bx_type_title_backBtnId.setOnClickListener(this);
    }

    private void requestUserInfo() {
        String serverUrl = new ServerConfig(this).getServerUrl();
        if (serverUrl == null) {
            Toast.makeText(this, "请先配置网络参数", Toast.LENGTH_SHORT).show();
            return;
        }
        // The stored area id selects which workers are returned; the list comes back through
        // onRepairmenLoaded.
        String requestUrl = serverUrl + "/APPWY/appSelectUserinfo?areaid=" + areaId;
        RepairmanRequest request = new RepairmanRequest(this, this, requestUrl);

        if (request != null && request.getRequestHandle() != null) {
            // Storing the handle in the inherited handle list lets the base activity reach the
            // request later.
            requestHandles.add(request.getRequestHandle());
        }


    }


    //请求到并显示维修员的名单
    @Override
    public void onRepairmenLoaded(List<WeiXiuMan> repairmen) {
        if (repairmen != null) {
            // The spinner adapter is built over this same list, so onItemSelected positions line
            // up with it.
            workers = repairmen;
            Spinner_baoxiu.setOnItemSelectedListener(this);
            //加载到报修人名单
            Spinner_baoxiu.setAdapter(new WeiXiuManAdapter(this, workers));
            Spinner_baoxiu.setClickable(true);
        } else {
            Toast.makeText(this, "没有找到维修员", Toast.LENGTH_SHORT).show();
        }

    }


    //选中维修员后请求其照片
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Spinner positions come from the adapter built over workers, so the position indexes that
        // list directly.
        selectedWorker = workers.get(position);
        selectedUid = selectedWorker.getUid();
        // Dismissed again by onBitmapLoaded, on both the success and the missing-photo branch.
        loadingDialog.show();
        //请求维修员照片
        String serverUrl = new ServerConfig(this).getServerUrl();
        if (serverUrl == null) {
            Toast.makeText(this, "请先配置网络参数", Toast.LENGTH_SHORT)
                    .show();
            return;
        }
        String requestUrl = serverUrl + "/APPWY/appSelectEmployee?uid="
                + selectedUid;
        PictureRequest request = new PictureRequest(this, this,
                requestUrl);

        if (request != null && request.getRequestHandle() != null) {
            requestHandles.add(request.getRequestHandle());
        }


    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    //加载维修员图片

    @Override
    public void onBitmapLoaded(Bitmap bitmap) {
        // A null bitmap means the worker has no photo, so a bundled placeholder is shown instead.
        if (bitmap != null) {
            photoView.setImageBitmap(bitmap);
            loadingDialog.dismiss();
        } else {
            Toast.makeText(BaoXiuMessageActivity.this, "没有找到维修员照片", Toast.LENGTH_SHORT).show();
            photoView.setImageResource(R.drawable.photo2);
            loadingDialog.dismiss();

        }
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Reads the group's current choice rather than the checkedId argument.
        int radioButtonId = group.getCheckedRadioButtonId();
        switch (radioButtonId) {
            case R.id.radio_baoxiu:
                Spinner_baoxiu.setVisibility(View.INVISIBLE);
                Spinner_baoxiu.setClickable(false);
                ll_image_baoxiu.removeAllViews();
                // Clearing the uid sends the next submission down the no-worker path.
                selectedUid = null;
                break;
            case R.id.radio1_baoxiu:
                // The list arrives asynchronously, so the spinner is shown before it has entries.
                // The other branch removes photoView, so it is detached before it is added again.
                requestUserInfo();

                Spinner_baoxiu.setVisibility(View.VISIBLE);
                ll_image_baoxiu.addView(photoView);
                break;
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.bx_type_title_backBtnId) {
            router.finishActivity(this);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Both picker and preview return the full current selection, so either result replaces the
        // list instead of appending to it.
        if (resultCode == RESULT_OK && (requestCode == PhotoPicker.REQUEST_CODE || requestCode == PhotoPreview.REQUEST_CODE)) {
            ArrayList<String> photos = null;
            if (data != null) {
                photos = data.getStringArrayListExtra("SELECTED_PHOTOS");
            }
            // Clearing happens even when no paths came back, which leaves the selection empty.
            selectedPhotoPaths.clear();

            if (photos != null) {
                selectedPhotoPaths.addAll(photos);
            }
            //压缩
            compressPhotos();
            photoAdapter.notifyDataSetChanged();
        }
    }

    private void compressPhotos() {
        // Captured per round so that late callbacks from earlier rounds can recognise they are
        // stale.
        final int generation = ++compressGeneration;
        //清空上张的
        secondBitmap = null;
        firstBitmap = null;
        if (selectedPhotoPaths.size() > 0){
            // Each path gets its own compression at gear 3, then a Glide load to a bitmap. All of
            // these finish asynchronously and in no fixed order.
            for (int i = 0; i < selectedPhotoPaths.size(); i++) {
                Luban.get(this)
                        .load(new File(selectedPhotoPaths.get(i)))
                        .putGear(3)
                        .setCompressListener(new OnCompressListener() {
                            @Override
                            public void onStart() {
                                //压缩开始前调用
                            }

                            @Override
                            public void onSuccess(File file) {
                                Glide.with(BaoXiuMessageActivity.this)  //获取Glide实例
                                        .load(file)     //传入File
                                        .asBitmap()                              //强制Glide返回一个Bitmap对象
                                        .into(new SimpleTarget<Bitmap>() {
                                            @Override
                                            public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                                                // Discards results from a selection that has since
                                                // been replaced.
                                                if (generation != compressGeneration) {
                                                    return;
                                                }
                                                // Fills secondBitmap, then firstBitmap; any further
                                                // result is ignored, which the picker's limit of two
                                                // keeps from happening.
                                                if (secondBitmap == null) {
                                                    secondBitmap = resource;
                                                } else if (secondBitmap != null && firstBitmap == null) {
                                                    firstBitmap = resource;
                                                }
                                                Log.e("onSuccess:", (secondBitmap == null) + ":" + (firstBitmap == null));
                                            }
                                        });
                            }

                            @Override
                            public void onError(Throwable e) {
                                Log.e("onError: ", e.toString());
                                Toast.makeText(BaoXiuMessageActivity.this, "图片压缩出错", Toast.LENGTH_SHORT).show();
                            }
                        }).launch();
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Drops the references to the compressed bitmaps before the base teardown.
        clearBitmaps();
        super.onDestroy();
    }

    private void clearBitmaps() {
        if (secondBitmap != null) {
            secondBitmap = null;
        }
        if (firstBitmap != null) {
            firstBitmap = null;
        }
    }

    /**
     * 计算字符串长度  一个中文按一个字符计算 英文按半个字符计算
     */
    private long calculateByteLength(CharSequence text) {
        double length = 0;
        int len = text.length();
        char c;
        for (int i = 0; i < len; i++) {
            c = text.charAt(i);
            // Characters 1 to 126 count as half and everything else as one, then the sum is
            // rounded. Example: "ab中" gives 0.5+0.5+1 = 2, and "abc" gives 1.5, which rounds to 2.
            if (c > 0 && c < 127) {
                length += 0.5;
            } else {
                length += 1;
            }
        }
        return Math.round(length);
    }

    /**
     * 更新输入字数
     */
    private void updateWordCount() {
        // Shows what is left of the 200 allowance, e.g. 198 after "ab中".
        tv_count.setText("还可以输入" + String.valueOf(MAX_TEXT_BYTES - currentWordCount()) + "个字符！");
    }

    /**
     * 获取当前所有EditText字符转换成服务器字节
     *
     * @return 字节总长度
     */
    private long currentWordCount() {
        return calculateByteLength(et_content_baoxiu.getText().toString());
    }

    private TextWatcher contentWatcher = new TextWatcher() {
        private int selectionStart;
        private int selectionEnd;

        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        }

        @Override
        public void afterTextChanged(Editable editable) {
            // The cursor is read before trimming because the deletion loop trims backwards from
            // it.
            selectionStart = et_content_baoxiu.getSelectionStart();
            selectionEnd = et_content_baoxiu.getSelectionEnd();

            // Detaching stops the deletions below from re-entering this method; it is reattached
            // once trimming ends.
            et_content_baoxiu.removeTextChangedListener(contentWatcher);
            // Removes the character before the cursor until the weighted length fits. Example: at
            // 200, typing one Chinese character gives 201, so that character is deleted and the
            // count is back to 200.
            while (calculateByteLength(editable.toString()) > MAX_TEXT_BYTES) {
                editable.delete(selectionStart - 1, selectionEnd);
                selectionStart--;
                selectionEnd--;
            }
            et_content_baoxiu.setSelection(selectionStart);
            et_content_baoxiu.addTextChangedListener(contentWatcher);
            updateWordCount();
        }
    };

    /**
     * 提交
     */
    View.OnClickListener submitClickListener = new ThrottledClickListener() {

        @Override
        protected void onThrottledClick(View v) {
            RepairSubmitter submitter = RepairSubmitter.getInstance();

            // The date and the order id use the current time; the id is "aa" followed by the time
            // to the second.
            String date = new SimpleDateFormat("yyyy-MM-dd").format(new Date(System.currentTimeMillis()));
            String orderId = "aa" + new SimpleDateFormat("yyyyMMddHHmmss").format(new Date(System.currentTimeMillis()));
            SharedPreferences msp = getSharedPreferences("setting",
                    Context.MODE_PRIVATE);
            String name = msp.getString("name", null);
            String roomId = msp.getString("roomid", null);
            String telephone = msp.getString("telephone", null);
            String uname = msp.getString("uname", null);
            String content = et_content_baoxiu.getText().toString();
            String serverUrl = new ServerConfig(BaoXiuMessageActivity.this).getServerUrl();
            if (serverUrl == null) {
                Toast.makeText(BaoXiuMessageActivity.this, "请先配置网络参数", Toast.LENGTH_SHORT).show();
                return;
            }
            String requestUrl = serverUrl + "/APPWY/appSavePinformation";

            // Empty content stops submission before any request or dialog is shown.
            if (content.equals("") || content == null) {
                Toast.makeText(BaoXiuMessageActivity.this, "报修内容不能为空", Toast.LENGTH_SHORT).show();
                return;
            }
            if (selectedUid != null && !"".equals(selectedUid)) {
                // Index and maximum are parsed as integers; a worker whose index has reached its
                // maximum cannot take the order.
                if (Integer.valueOf(selectedWorker.getIndex()) < Integer.valueOf(selectedWorker.getMaximum())) {
                    //提交数据
                    loadingDialog.show();
                    Log.e("onClick:", (secondBitmap == null) + ":" + (firstBitmap == null));
                    // The bitmaps are sent as they stand, so any compression still running at
                    // submit time is not included.
                    submitter.submitRepair(BaoXiuMessageActivity.this, BaoXiuMessageActivity.this, orderId, date, "G",
                            name, roomId, telephone, areaId, uname, content, requestUrl,
                            secondBitmap, firstBitmap, selectedUid, false);
                    if ( submitter != null && submitter.getClient() != null) {
                        requestHandles.add(submitter.getClient());                    }
                } else {
                    Toast.makeText(BaoXiuMessageActivity.this, "维修员接单量已达最大", Toast.LENGTH_SHORT).show();
                }
            } else {
                // With no worker chosen, the request is sent with the null or empty uid as is.
                loadingDialog.show();
                Log.e("onClick:", (secondBitmap == null) + ":" + (firstBitmap == null));
                submitter.submitRepair(BaoXiuMessageActivity.this, BaoXiuMessageActivity.this, orderId, date, "G",
                        name, roomId, telephone, areaId, uname, content, requestUrl,
                        secondBitmap, firstBitmap, selectedUid, false);
                if ( submitter != null && submitter.getClient() != null) {
                    requestHandles.add(submitter.getClient());
                }
            }
        }
    };

    @Override
    public void onResult(RepairBean repair) {
        // Dismisses the dialog shown at submit; a status other than "success" ends with a failure
        // toast only.
        loadingDialog.dismiss();
        //请求是否成功
        if (repair.getStatus().equals("success")) {
            //根据返回的错误码返回请求结果
            showSubmitResult(repair);
        } else {
            Toast.makeText(this, "提交失败", Toast.LENGTH_SHORT).show();
        }
    }

    public void showSubmitResult(RepairBean repair) {
        int titleColor = getResources().getColor(R.color.black_80);
        //对话框标题
        String s = "";
        boolean isdebt = false;//是否显示欠费对话框
        // Code "a" is a plain success, "c" is a failure caused by arrears, and any other code is a
        // success with arrears.
        if (repair.getRetCode().equals("a")) {
            isdebt = false;
            s = "";
            titleColor = getResources().getColor(R.color.black_80);
        } else if (repair.getRetCode().equals("c")) {//c，提交失败
            isdebt = true;
            titleColor = getResources().getColor(R.color.actionbar_bg);
            s = "提交失败，请先去缴费";

        } else {//其他返回值：提交成功，但有欠费
            isdebt = true;
            titleColor = getResources().getColor(R.color.bule);
            s = "提交成功，有欠费存在";

        }
        // The arrears dialog needs debt rows. With none, code "c" shows its message and stays
        // here; every other code ends at the success toast and closes the screen.
        if (isdebt && repair.getData() != null && repair.getData().size() > 0) {
            new MaterialDialog.Builder(this)
                    .adapter(new WXSubmitDialogAdapter(repair.getData()), new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false))
                    .title(s)
                    .titleColor(titleColor)
                    .positiveText("确认")
                    .onPositive(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                            dialog.dismiss();
                            // finishUntil with null is the same call used after a plain success,
                            // so both paths close the screen the same way.
                            router.finishUntil(null);
                        }
                    })
                    .build()
                    .show();
        } else if (repair.getRetCode().equals("c")) {
            Toast.makeText(this, s, Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(this, "提交成功", Toast.LENGTH_SHORT).show();
            router.finishUntil(null);

        }
    }

    @Override
    public void onNetTypeChanged(NetType netType) {
        // Calls the base handling first, then adds a toast only for the error state.
        super.onNetTypeChanged(netType);
        //断网时提示用户
        if (netType == NetType.NET_ERROR) {
            showToast(getString(R.string.global_net_error));
        }
    }

}
