/*
 * Collects a customer message with a phone number, a name, free text and up to two photos, and
 * posts them to the server's appSaveUserMessage endpoint. Picked photo paths live in
 * selectedPhotos, which the grid adapter displays. Each path is compressed with Luban and decoded
 * by Glide into the photo1 and photo2 bitmaps, which getPhotoBitmaps later hands to ImageUploader.
 * A text watcher caps the message at a weighted length of 150 and keeps the remaining-count label
 * current. onResult hides the progress bar and closes the screen on success, and onDestroy
 * recycles both bitmaps.
 */
package com.mk.hanyu.ui.fuctionModel.user.msgLeave;

import android.content.Intent;
import android.graphics.Bitmap;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.dt.hy.main.R;
import com.mk.hanyu.base.BaseActivity;
import com.mk.hanyu.net.ImageUploader;
import com.mk.hanyu.ui.adpter.AddPhotoAdapter;
import com.mk.hanyu.ui.enums.NetType;
import com.mk.hanyu.ui.fuctionModel.login.ServerConfig;
import com.mk.hanyu.utils.ThrottledClickListener;
import com.mk.hanyu.view.RecyclerItemClickListener;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import me.iwf.photopicker.PhotoPicker;
import me.iwf.photopicker.PhotoPreview;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * 客户留言
 */

public class CustomMsgActivity extends BaseActivity implements View.OnClickListener, ImageUploader.OnResultListener {


    @BindView(R.id.recycler_custom_msg_photo)
    RecyclerView mRecyclerCustomMsgPhoto;
    @BindView(R.id.bt_custommsg_back)
    Button bt_custommsg_back;
    @BindView(R.id.et_custom)
    EditText et_custom;
    @BindView(R.id.tv_custom_count)
    TextView tv_custom_count;
    @BindView(R.id.et_custom_phone)
    EditText et_custom_phone;
    @BindView(R.id.et_custom_name)
    EditText et_custom_name;
    @BindView(R.id.bt_custom_submit)
    Button bt_custom_submit;
    @BindView(R.id.pb_custom)
    ProgressBar pb_custom;

    /**
     * selectedPhotos holds the file paths from the picker, while photo1 and photo2 hold compressed
     * bitmaps that are filled asynchronously, so the bitmaps can lag behind the paths.
     */
    AddPhotoAdapter photoAdapter;
    ArrayList<String> selectedPhotos = new ArrayList<>();
    private Bitmap photo1;
    private Bitmap photo2;
    /**
     * The limit is in the weighted units of countTextLength, where ASCII counts half: 300 letters
     * or 150 Chinese characters reach it.
     */
    private static final int MAX_TEXT_LENGTH = 150;


    View.OnClickListener submitClickListener = new ThrottledClickListener() {
        @Override
        protected void onThrottledClick(View v) {
            // The message is submitted only while netType is not NET_ERROR; otherwise a
            // network-error toast appears and nothing is sent.
            if (netType != NetType.NET_ERROR) {
                submitMessage();
            } else {
                showToast(getString(R.string.global_net_error));
            }

        }
    };


    @Override
    protected int getLayoutId() {
        return R.layout.activity_custom_msg;
    }


    @Override
    protected void initData() {
        // Multi-line input lets the message wrap. The cursor is moved to the end of any existing
        // text before the length watcher is attached.
        et_custom.setSingleLine(false);
        et_custom.setSelection(et_custom.length());
        et_custom.addTextChangedListener(textWatcher);
        bt_custom_submit.setOnClickListener(submitClickListener);
        bt_custommsg_back.setOnClickListener(this);
        photoAdapter = new AddPhotoAdapter(this, selectedPhotos, AddPhotoAdapter.AddPhotoType.ADD);
        // Photo thumbnails are laid out in three columns that scroll vertically.
        mRecyclerCustomMsgPhoto.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL));
        mRecyclerCustomMsgPhoto.setAdapter(photoAdapter);
        mRecyclerCustomMsgPhoto.addOnItemTouchListener(new RecyclerItemClickListener(this, new RecyclerItemClickListener.ItemClickCallback() {
            @Override
            public void onItemClick(View view, int position) {
                // A position equal to the photo count is the slot after the last photo. It opens
                // the picker, capped at two photos to match the two bitmap slots, with the current
                // selection preselected. Any lower position previews the photos, starting at the
                // one tapped.
                if (position == selectedPhotos.size()) {
                    PhotoPicker.builder()
                            .setPhotoCount(2)
                            .setShowCamera(true)
                            .setShowGif(false)
                            .setSelected(selectedPhotos)
                            .setPreviewEnabled(false)
                            .start(CustomMsgActivity.this, PhotoPicker.REQUEST_CODE);
                } else {
                    PhotoPreview.builder().setPhotos(selectedPhotos).setCurrentItem(position).start(CustomMsgActivity.this);
                }
            }
        }));

    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bt_custommsg_back://返回按钮
                this.finish();
                break;

        }
    }

    @Override
    public void onNetTypeChanged(NetType netType) {
        super.onNetTypeChanged(netType);
        if (netType == NetType.NET_ERROR) {
            showToast(getString(R.string.global_net_error));
        }
    }

    /**
     * 提交信息
     */
    private void submitMessage() {
        String phool = et_custom_phone.getEditableText().toString();
        String name = et_custom_name.getEditableText().toString();
        String message = et_custom.getEditableText().toString();

        // All three fields must be non-empty; text made only of spaces still passes this check.
        if (TextUtils.isEmpty(phool) || TextUtils.isEmpty(name) || TextUtils.isEmpty(message)) {
            Toast.makeText(this, "请将内容填写完整", Toast.LENGTH_SHORT).show();
            return;
        }
        ServerConfig serverConfig = new ServerConfig(this);
        String serverUrl = serverConfig.getServerUrl();
        // A missing server URL stops the submission before the progress bar is shown or any upload
        // starts.
        if (serverUrl == null) {
            Toast.makeText(this, "请先配置网络参数", Toast.LENGTH_SHORT).show();
            return;
        }
        String addressurl = serverUrl + "/APPWY/appSaveUserMessage";

        // Only bitmaps that have finished loading are sent, so the list holds zero to two entries,
        // and its size is passed as the photo count.
        List<Bitmap> fileList = getPhotoBitmaps();

        Log.i("数量", "----" + fileList.size());

        ImageUploader imageUploader = new ImageUploader();
        // The progress bar shown here is hidden again in onResult.
        pb_custom.setVisibility(View.VISIBLE);
        imageUploader.upload(this, this, fileList.size(), name, phool, message, fileList, addressurl);
    }

    @Override
    public void onResult(String result) {
        pb_custom.setVisibility(View.INVISIBLE);
        // The result string picks the message: "success" closes the screen, "fail" reports a
        // network problem, and any other value, null included, reports a failed submission.
        if ("success".equals(result)) {
            Toast.makeText(this, "提交成功", Toast.LENGTH_SHORT).show();
            CustomMsgActivity.this.finish();
        } else if ("fail".equals(result)) {
            Toast.makeText(this, "网络异常", Toast.LENGTH_SHORT).show();

        } else {
            Toast.makeText(this, "提交失败", Toast.LENGTH_SHORT).show();
        }

    }


    /**
     * Builds the upload list in slot order and skips empty slots; for example, with only photo1
     * set it returns one bitmap.
     */
    private List<Bitmap> getPhotoBitmaps() {
        List<Bitmap> fileList = new ArrayList<>();
        if (photo1 != null) {
            fileList.add(photo1);
        }
        if (photo2 != null) {
            fileList.add(photo2);
        }
        return fileList;
    }

    private TextWatcher textWatcher = new TextWatcher() {
        private int selectionStart;
        private int selectionEnd;

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        // Runs after each edit. While the weighted length is over 150, it deletes the character
        // just before the cursor and moves the cursor back, so the overflow is trimmed from the
        // text just typed at the cursor.
        @Override
        public void afterTextChanged(Editable s) {
            selectionStart = et_custom.getSelectionStart();
            selectionEnd = et_custom.getSelectionEnd();

            // The watcher is detached while trimming so the deletions do not re-enter
            // afterTextChanged; it is attached again before the count label is refreshed.
            et_custom.removeTextChangedListener(textWatcher);

            while (countTextLength(s.toString()) > MAX_TEXT_LENGTH) {
                s.delete(selectionStart - 1, selectionEnd);
                selectionStart--;
                selectionEnd--;
            }

            et_custom.setSelection(selectionStart);

            et_custom.addTextChangedListener(textWatcher);

            updateCountText();
        }
    };

    /***
     * 计算字符（包括数字、字母、汉字、全角、半角）
     * 数字、字母、半角：0.5
     * 汉字、全角：1
     */
    private long countTextLength(CharSequence text) {
        // Characters from 0x0001 to 0x007E add 0.5 and all others add 1, then the sum is rounded
        // half up. For example, "ab汉" gives 2, and "abc" gives 1.5, which rounds to 2.
        double length = 0;
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (c > 0x0000 && c < 0x007F) {
                length += 0.5f;
            } else {
                length += 1;
            }
        }
        return Math.round(length);
    }

    /**
     * 更新输入字符提示文字
     */
    private void updateCountText() {
        long textLength = getTextLength();
        // The label shows 150 minus the weighted length; with 40 Chinese characters typed it shows
        // 110.
        final long lastLength = MAX_TEXT_LENGTH - textLength;
        tv_custom_count.setText("还可以输入" + String.valueOf(lastLength) + "个字符！");

    }

    /**
     * 获取当前输入的字符数量
     *
     * @return 输入的字符数量
     */
    private long getTextLength() {
        String text = et_custom.getText().toString();
        return countTextLength(text);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both the picker and the preview return the whole new selection, so the old paths and
        // bitmaps are discarded and rebuilt from it; a result without that extra leaves the
        // selection empty.
        if (resultCode == RESULT_OK && (requestCode == PhotoPicker.REQUEST_CODE || requestCode == PhotoPreview.REQUEST_CODE)) {
            ArrayList<String> photos = null;
            if (data != null) {
                photos = data.getStringArrayListExtra("SELECTED_PHOTOS");
            }
            selectedPhotos.clear();
            photo1 = null;
            photo2 = null;

            if (photos != null) {
                selectedPhotos.addAll(photos);

                // Compression runs in the background, so the adapter below is refreshed with the
                // paths before any bitmap exists.
                compressPhotos();
            }
            photoAdapter.notifyDataSetChanged();
        }
    }

    private void compressPhotos() {

        if (selectedPhotos.size() > 0) {
            photo1 = null;
            photo2 = null;
            for (int i = 0; i < selectedPhotos.size(); i++) {
                // Each path is compressed on its own with Luban at gear 3, and the compressed file
                // is then decoded into a bitmap by Glide.
                Luban.get(this)
                        .load(new File(selectedPhotos.get(i)))
                        .putGear(3)
                        .setCompressListener(new OnCompressListener() {
                            @Override
                            public void onStart() {

                            }

                            @Override
                            public void onSuccess(File file) {
                                Glide.with(CustomMsgActivity.this)
                                        .load(file)
                                        .asBitmap()
                                        .into(new SimpleTarget<Bitmap>() {
                                            @Override
                                            public void onResourceReady(final Bitmap resource, final GlideAnimation<? super Bitmap> transition) {
                                                // Bitmaps fill the slots in the order they finish
                                                // loading, not in selection order, and one arriving
                                                // when both slots are full is ignored.
                                                if (photo1 == null) {
                                                    photo1 = resource;
                                                } else if (photo1 != null && photo2 == null) {
                                                    photo2 = resource;
                                                }
                                                Log.e("onSuccess:", (photo1 == null) + ":" + (photo2 == null));
                                            }
                                        });

                            }

                            @Override
                            public void onError(Throwable throwable) {
                                // A failed compression leaves that photo without a bitmap, so it
                                // is not included in the upload.
                                Log.e("onError: ", throwable.toString());
                                Toast.makeText(CustomMsgActivity.this, "图片压缩出错", Toast.LENGTH_SHORT).show();
                            }
                        }).launch();

            }
        }


    }

    @Override
    protected void onDestroy() {
        // Both bitmaps are recycled and their slots nulled before the base class tears down the
        // activity.
        recycleBitmaps();
        super.onDestroy();
    }

    private void recycleBitmaps() {
        if (photo1 != null) {
            photo1.recycle();
            photo1 = null;
        }
        if (photo2 != null) {
            photo2.recycle();
            photo2 = null;
        }
    }
}
