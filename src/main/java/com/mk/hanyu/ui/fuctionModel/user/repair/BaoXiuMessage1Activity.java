/*
 * Drives a repair-request form: shows the address from the "setting" preferences, limits the
 * description to 200 weighted characters, and lets the user pick up to two photos that are
 * compressed and decoded into firstPhoto and secondPhoto. Checking the second radio button
 * requests the worker list for areaId; onRepairmenLoaded fills the spinner, and each selection
 * starts a PictureRequest whose onBitmapLoaded shows that worker's picture. The submit listener
 * gathers preferences, text, both bitmaps and selectedUid for RepairSubmitter, and onResult passes
 * success to showSubmitResult, which returns home or lists the returned items. Every network
 * client is added to requestHandles, and loadingDialog is shown before a request and dismissed in
 * its callback.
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
import com.mk.hanyu.entity.WeiXiuMan;
import com.mk.hanyu.main.HomeActivity;
import com.mk.hanyu.net.RepairmanRequest;
import com.mk.hanyu.net.PictureRequest;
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

public class BaoXiuMessage1Activity extends BaseActivity implements View.OnClickListener, AdapterView.OnItemSelectedListener, RadioGroup.OnCheckedChangeListener,
        RepairmanRequest.RepairmanCallback, PictureRequest.PictureCallback, RepairSubmitter.RepairCallback {

    /**
     * These fields are assigned by the view binder at bind time and set back to null when it
     * unbinds.
     */
    @BindView(R.id.bx_type_title_backBtnId1)
    Button                bx_type_title_backBtnId1;
    @BindView(R.id.bx_type_plotTvId)
    TextView              bx_type_plotTvId;
    @BindView(R.id.bx_type_etId)
    EditText              bx_type_etId;
    @BindView(R.id.tv_count1)
    TextView              tv_count1;
    @BindView(R.id.recycler_bx1_photo)
    RecyclerView          recycler_bx1_photo;
    @BindView(R.id.radioGroup_baoxiu1)
    RadioGroup            radioGroup_baoxiu1;
    @BindView(R.id.Spinner_baoxiu1)
    Spinner               Spinner_baoxiu1;
    @BindView(R.id.ll_image_baoxiu1)
    LinearLayout          ll_image_baoxiu1;
    @BindView(R.id.bt_baoxiu1_tijiao)
    Button                bt_baoxiu1_tijiao;

    /**
     * Replaced wholesale in onRepairmenLoaded and used as the spinner's adapter data, so a spinner
     * position indexes straight into it.
     */
    List<WeiXiuMan> workers = new ArrayList<>();

    /**
     * Shared by reference with photoAdapter; onActivityResult clears and refills this same list,
     * so notifyDataSetChanged is enough to refresh the grid.
     */
    ArrayList<String> photoPaths = new ArrayList<>();
    AddPhotoAdapter photoAdapter;
    /**
     * Slots filled in the order decodes finish, not in path order; either stays null until its
     * decode arrives, and submit sends whatever is there at that moment.
     */
    Bitmap firstPhoto;
    Bitmap secondPhoto;
    /**
     * Bumped on each compressPhotos run; callbacks compare their captured value with it. Example:
     * pick photos (run 1), re-pick before they decode (run 2); run 1 results see 1 != 2 and are
     * dropped.
     */
    int compressGeneration;
    Dialog loadingDialog;

    /**
     * Limit in the weighted units of countChars, not in raw string length.
     */
    private static final int MAX_CHARS = 200;
    /**
     * Cursor range captured in afterTextChanged so trimming removes characters just before the
     * cursor.
     */
    private int selectionStart;
    private int selectionEnd;
    ImageView photoPreview;
    /**
     * Read in setupViews for the worker query; the submit listener reads its own fresh copy
     * instead.
     */
    String areaId;
    /**
     * Null or empty means no repairman is chosen, which decides the submit branch.
     */
    String selectedUid;
    WeiXiuMan selectedWorker;



    @Override
    protected int getLayoutId() {
        return R.layout.activity_bao_xiu_message1;
    }

    @Override
    protected void initData() {
        setupViews();
        // Built and dismissed at once, so a hidden dialog exists for the later show and dismiss
        // calls.
        loadingDialog = new LoadingDialogBuilder(this).build();
        loadingDialog.dismiss();
    }

    private void setupViews() {
        // The adapter shows photoPaths plus one extra add cell at position photoPaths.size(),
        // which the click handler tests for.
        photoAdapter = new AddPhotoAdapter(this, photoPaths, AddPhotoAdapter.AddPhotoType.ADD);
        recycler_bx1_photo.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL));
        recycler_bx1_photo.setAdapter(photoAdapter);
        recycler_bx1_photo.addOnItemTouchListener(new RecyclerItemClickListener(this, new RecyclerItemClickListener.ItemClickCallback() {
            @Override
            public void onItemClick(View view, int position) {
                // the last cell is the "add" button, the others preview the chosen photos
                if (position == photoPaths.size()) {
                    // setSelected passes the current paths so they open already checked; the count
                    // of 2 matches the two bitmap slots.
                    PhotoPicker.builder().setPhotoCount(2).setShowCamera(true).setShowGif(false).setSelected(photoPaths).setPreviewEnabled(false)
                            .start(BaoXiuMessage1Activity.this, PhotoPicker.REQUEST_CODE);
                } else {
                    PhotoPreview.builder().setPhotos(photoPaths).setCurrentItem(position).start(BaoXiuMessage1Activity.this);
                }
            }
        }));
        // One ImageView reused for every worker picture; added to ll_image_baoxiu1 for the
        // repairman option and removed by removeAllViews for the other one.
        photoPreview = new ImageView(this);
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams(WindowManager.LayoutParams.WRAP_CONTENT, 388);
        photoPreview.setLayoutParams(lp);
        // Hidden until the repairman option is checked.
        Spinner_baoxiu1.setVisibility(View.INVISIBLE);


        radioGroup_baoxiu1.setOnCheckedChangeListener(this);
        bx_type_etId.setSingleLine(false);
        // The watcher enforces the length limit; the cursor is then placed at the end of the text.
        bx_type_etId.addTextChangedListener(textWatcher);
        bx_type_etId.setSelection(bx_type_etId.length());
        bt_baoxiu1_tijiao.setOnClickListener(submitListener);
        bx_type_title_backBtnId1.setOnClickListener(this);

        // Missing keys give empty segments, e.g. item "A" and build "3" with the rest absent shows
        // "A-3---".
        SharedPreferences sp = getSharedPreferences("setting", Context.MODE_PRIVATE);
        String item = sp.getString("item","");
        String build = sp.getString("build","");
        String danyuan = sp.getString("danyuan","");
        String floor = sp.getString("floor","");
        String rno = sp.getString("rno","");
        areaId = sp.getString("areaid","");
        bx_type_plotTvId.setText(item+"-"+build+"-"+danyuan+"-"+floor+"-"+rno);
    }


    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Switches on the group's current checked id rather than the checkedId argument.
        switch (group.getCheckedRadioButtonId()) {
            case R.id.radio_baoxiu1:
                Spinner_baoxiu1.setClickable(false);
                // Clearing selectedUid sends a later submit down the no-repairman branch.
                selectedUid = null;
                ll_image_baoxiu1.removeAllViews();
                Spinner_baoxiu1.setVisibility(View.INVISIBLE);
                break;
            case R.id.radio1_baoxiu1:
                // A fresh worker request goes out each time this option is checked.
                requestWorkers();
                Spinner_baoxiu1.setVisibility(View.VISIBLE);
                ll_image_baoxiu1.addView(photoPreview);
                break;
        }
    }

    private void requestWorkers() {
        // A null server URL means the server is not configured; a toast is shown and nothing is
        // sent.
        String url = new ServerConfig(this).getServerUrl();
        if (url == null) {
            Toast.makeText(this, "请先配置网络参数", Toast.LENGTH_SHORT).show();
        } else {
            url = url + "/APPWY/appSelectUserinfo?areaid=" + areaId;
            RepairmanRequest requester = new RepairmanRequest(this, this, url);
            if (requester == null || requester.getClient() == null) return;
            // The client is kept in requestHandles, which is held by the base activity.
            requestHandles.add(requester.getClient());
        }
    }

    @Override
    public void onRepairmenLoaded(List<WeiXiuMan> workers) {
        // A null list only shows a toast; an empty non-null list is still installed as the
        // adapter.
        if (workers != null) {
            this.workers = workers;
            // The listener is attached only once workers exist, so every selection indexes a
            // loaded list.
            Spinner_baoxiu1.setOnItemSelectedListener(this);
            WeiXiuManAdapter adapter = new WeiXiuManAdapter(this, this.workers);
            Spinner_baoxiu1.setAdapter(adapter);
            Spinner_baoxiu1.setClickable(true);
        } else {
            Toast.makeText(this, "没有找到维修员", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, final int pos, long id) {
        selectedWorker = workers.get(pos);
        selectedUid = selectedWorker.getUid();
        // The dialog shown here is dismissed by onBitmapLoaded.
        loadingDialog.show();
        String url = new ServerConfig(this).getServerUrl();
        if (url == null) {
            Toast.makeText(this, "请先配置网络参数", Toast.LENGTH_SHORT).show();
        } else {
            url = url + "/APPWY/appSelectEmployee?uid=" + selectedUid;
            Log.i("Tag", "---" + url);
            PictureRequest requester = new PictureRequest(this, this, url);
            if (requester == null || requester.getClient() == null) return;
            requestHandles.add(requester.getClient());
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
        //无操作
    }

    @Override
    public void onBitmapLoaded(Bitmap bitmap) {
        // A null bitmap falls back to the photo2 drawable; both branches dismiss the loading
        // dialog.
        if (bitmap != null) {
            photoPreview.setImageBitmap(bitmap);
            loadingDialog.dismiss();
        } else {
            photoPreview.setImageResource(R.drawable.photo2);
            loadingDialog.dismiss();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bx_type_title_backBtnId1:
                finish();
                break;
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both the picker and the preview return the full selection under "SELECTED_PHOTOS";
        // missing data leaves photoPaths empty.
        if (resultCode == RESULT_OK && (requestCode == PhotoPicker.REQUEST_CODE || requestCode == PhotoPreview.REQUEST_CODE)) {
            ArrayList<String> photos = null;
            if (data != null) {
                photos = data.getStringArrayListExtra("SELECTED_PHOTOS");
            }
            photoPaths.clear();
            if (photos != null) {
                photoPaths.addAll(photos);
            }
            // Compression restarts for the whole new list, which also empties both bitmap slots.
            compressPhotos();
            photoAdapter.notifyDataSetChanged();

        }
    }

    private void compressPhotos() {
        // Captured per run so stale async results can be recognised and ignored.
        final int generation = ++compressGeneration;
        firstPhoto = null;
        secondPhoto = null;
        if (photoPaths.size() > 0) {
            for (int i = 0; i < photoPaths.size(); i++) {
                // Each path is compressed asynchronously with gear 3; results may finish in any
                // order.
                Luban.get(this).load(new File(photoPaths.get(i)))
                        .putGear(3)
                        .setCompressListener(new OnCompressListener() {
                            @Override
                            public void onStart() {

                            }

                            @Override
                            public void onSuccess(File file) {
                                // Glide decodes the compressed file into a Bitmap delivered to
                                // onResourceReady.
                                Glide.with(BaoXiuMessage1Activity.this).load(file).asBitmap().into(new SimpleTarget<Bitmap>() {
                                    @Override
                                    public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                                        if (generation != compressGeneration) {
                                            return;
                                        }
                                        // Fills the first empty slot; a result arriving with both
                                        // slots full is discarded.
                                        if (firstPhoto == null) {
                                            firstPhoto = resource;
                                        } else if (firstPhoto != null && secondPhoto == null) {
                                            secondPhoto = resource;
                                        }
                                        Log.e("onSuccess:", (firstPhoto == null) + ":" + (secondPhoto == null));
                                    }


                                });
                            }

                            @Override
                            public void onError(Throwable e) {
                                // A failed compression leaves its slot empty, so the form can
                                // still be submitted without that photo.
                                Log.e("onError: ", e.toString());
                                Toast.makeText(BaoXiuMessage1Activity.this, "图片压缩出错", Toast.LENGTH_SHORT).show();
                            }
                        }).launch();
            }

        }
    }


    @Override
    protected void onDestroy() {
        // Bitmap references are dropped before the base class tears down.
        recycleBitmaps();
        super.onDestroy();
    }

    private void recycleBitmaps() {
        // Only the references are cleared; the bitmaps are left to the garbage collector.
        if (firstPhoto != null) {
            firstPhoto = null;
        }
        if (secondPhoto != null) {
            secondPhoto = null;
        }
    }

    private TextWatcher textWatcher = new TextWatcher() {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // The cursor is captured before any deletion shifts it.
            selectionStart = bx_type_etId.getSelectionStart();
            selectionEnd = bx_type_etId.getSelectionEnd();
            // Detached so that s.delete and setSelection below do not re-enter this watcher.
            bx_type_etId.removeTextChangedListener(textWatcher);
            // drop characters before the cursor until the text fits the limit
            while (countChars(s.toString()) > MAX_CHARS) {
                // Example: 200 CJK characters plus "ab" typed at the end gives 201; removing 'b'
                // leaves 200.5, which rounds to 201, so 'a' goes too, leaving 200.
                s.delete(selectionStart - 1, selectionEnd);
                selectionStart--;
                selectionEnd--;
            }

            // Restores the cursor to where it was, shifted left by the number of characters
            // removed.
            bx_type_etId.setSelection(selectionStart);
            bx_type_etId.addTextChangedListener(textWatcher);
            updateCountText();
        }
    };


    // ASCII characters count as half a character, everything else as one
    private long countChars(CharSequence s) {
        // ASCII counts in halves and the total is rounded, so three ASCII characters (1.5) count
        // as 2; only codes 1 to 126 count as half.
        double count = 0;
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            if (c > 0 && c < 127) {
                count += 0.5;
            } else {
                count++;
            }
        }

        return Math.round(count);
    }

    private void updateCountText() {
        // Shows the remaining allowance, MAX_CHARS minus the weighted count of the current text.
        tv_count1.setText("还可以输入" + String.valueOf(MAX_CHARS - getCharCount()) + "个字符！");
    }

    private long getCharCount() {
        return countChars(bx_type_etId.getText().toString());
    }



    /**
     * ThrottledClickListener forwards clicks to onThrottledClick, where the submission is built.
     */
    View.OnClickListener submitListener = new ThrottledClickListener() {
        @Override
        protected void onThrottledClick(View view) {
            RepairSubmitter submitter = RepairSubmitter.getInstance();
            String date = new SimpleDateFormat("yyyy-MM-dd").format(new Date(System.currentTimeMillis()));
            // The order id is "aa" followed by the 14-digit yyyyMMddHHmmss time of the click.
            String orderId = "aa" + new SimpleDateFormat("yyyyMMddHHmmss").format(new Date(System.currentTimeMillis()));
            String tenantName = getSharedPreferences("setting", MODE_PRIVATE).getString("name", null);
            String roomId = getSharedPreferences("setting", MODE_PRIVATE).getString("roomid", null);
            String tenantPhone = getSharedPreferences("setting", MODE_PRIVATE).getString("telephone", null);
            // This local areaId hides the field and is read fresh from preferences.
            String areaId = getSharedPreferences("setting", MODE_PRIVATE).getString("areaid", null);
            String userId = getSharedPreferences("setting", MODE_PRIVATE).getString("uname", null);
            String remarks = bx_type_etId.getText().toString();

            String url = new ServerConfig(BaoXiuMessage1Activity.this).getServerUrl();
            if (url == null) {
                Toast.makeText(BaoXiuMessage1Activity.this, "请先配置网络参数", Toast.LENGTH_SHORT).show();
            } else {
                url = url + "/APPWY/appSavePinformation";
                if (remarks.equals("") || remarks == null) {
                    Toast.makeText(BaoXiuMessage1Activity.this, "报修内容不能为空", Toast.LENGTH_SHORT).show();
                } else {
                    // netType is kept by the base activity and updated through onNetTypeChanged.
                    if (netType != NetType.NET_ERROR) {
                        // With no repairman chosen, the order goes straight out, passing
                        // selectedUid unchanged.
                        if (selectedUid == null || "".equals(selectedUid)) {
                            loadingDialog.show();
                            submitter.submitRepair(BaoXiuMessage1Activity.this, BaoXiuMessage1Activity.this, orderId, date, "Y", tenantName, roomId, tenantPhone, areaId, userId, remarks, url, firstPhoto, secondPhoto, selectedUid, false);
                            if (submitter == null || submitter.getClient() == null) return;
                            requestHandles.add(submitter.getClient());
                        } else {
                            // the chosen repairman must still have capacity for another order
                            if (Integer.valueOf(selectedWorker.getIndex()).intValue() < Integer.valueOf(selectedWorker.getMaximum()).intValue()) {
                                loadingDialog.show();
                                submitter.submitRepair(BaoXiuMessage1Activity.this, BaoXiuMessage1Activity.this, orderId, date, "Y", tenantName, roomId, tenantPhone, areaId, userId, remarks, url, firstPhoto, secondPhoto, selectedUid, false);
                                if (submitter == null || submitter.getClient() == null) return;
                                requestHandles.add(submitter.getClient());

                            } else {

                                Toast.makeText(BaoXiuMessage1Activity.this, "维修员接单量已达最大", Toast.LENGTH_SHORT).show();
                            }
                        }
                    } else {
                        showToast(getString(R.string.global_net_error));
                    }
                }
            }

        }
    };

    @Override
    public void onResult(RepairBean bean) {
        // Dismissed before branching, so a failed status also clears the dialog.
        loadingDialog.dismiss();
        // Only status "success" reaches showSubmitResult; any other status just shows a failure
        // toast.
        if (bean.getStatus().equals("success")) {
            showSubmitResult(bean);
        } else {
            Toast.makeText(this, "内容提交失败", Toast.LENGTH_SHORT).show();
        }
    }

    public void showSubmitResult(RepairBean bean) {
        // retCode "a" keeps the empty title and no data list; "c" and any other code set a title
        // and colour and ask for the data list.
        String title = "";
        int color = getResources().getColor((R.color.black_80));
        boolean showData = false;
        if (bean.getRetCode().equals("a")) {
            color = getResources().getColor((R.color.black_80));
        } else if (bean.getRetCode().equals("c")) {
            title = "提交失败，请先去缴费";
            color = getResources().getColor((R.color.actionbar_bg));
            showData = true;
        } else {
            title = "提交成功，有欠费存在";
            color = getResources().getColor((R.color.bule));
            showData = true;
        }
        // With retCode "c" and no data to list, the message is shown and the form stays open.
        if (showData && bean.getRetCode().equals("c") && (bean.getData() == null || bean.getData().size() <= 0)) {
            Toast.makeText(BaoXiuMessage1Activity.this, title, Toast.LENGTH_SHORT).show();
            return;
        }
        // Code "a", or any other code with no data, shows a success toast, opens HomeActivity and
        // finishes this form.
        if (!showData || bean.getData() == null || bean.getData().size() <= 0) {
            Toast.makeText(BaoXiuMessage1Activity.this, "提交成功", Toast.LENGTH_SHORT).show();
            startActivity(new Intent(BaoXiuMessage1Activity.this, HomeActivity.class));
            finish();
            return;
        }
        // Otherwise the returned items are listed in a dialog whose title colour follows the
        // retCode.
        new MaterialDialog.Builder(BaoXiuMessage1Activity.this)
                .adapter(new WXSubmitDialogAdapter(bean.getData()),
                        new LinearLayoutManager(BaoXiuMessage1Activity.this, LinearLayoutManager.VERTICAL, false))
                .title((CharSequence) title)
                .titleColor(color)
                .positiveText("确认")
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        dialog.dismiss();
                        // Confirming opens HomeActivity and finishes this form, so it is not left
                        // in the back stack.
                        Intent intent = new Intent(BaoXiuMessage1Activity.this, HomeActivity.class);
                        startActivity(intent);
                        finish();
                    }
                }).build().show();
    }

    @Override
    public void onNetTypeChanged(NetType type) {
        super.onNetTypeChanged(type);
        // A toast appears only when the new state is NET_ERROR.
        if (type == NetType.NET_ERROR) {
            showToast(getString(R.string.global_net_error));
        }
    }
}
