/*
 * Lets a user write a short text post, attach up to three photos, and send both to the server.
 * initData reads the server URL and the stored user and area ids, then wires the photo grid, the
 * length-limited text field and a throttled submit button. Picking or previewing photos returns
 * through onActivityResult, which replaces the selection and starts compressing each file into a
 * bitmap in the background. submit needs text and at least one compressed bitmap, uploads them as
 * request parameters, and onResult closes the screen once the server answers "ok". A generation
 * counter keeps late compression results from an older selection out of the current list.
 */
package com.mk.hanyu.ui.fragment3;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.Glide;
import com.loopj.android.http.RequestParams;
import com.dt.hy.main.R;
import com.mk.hanyu.base.BaseActivity;
import com.mk.hanyu.net.AsyncDataCommentAndParams;
import com.mk.hanyu.ui.adpter.AddPhotoAdapter;
import com.mk.hanyu.ui.enums.NetType;
import com.mk.hanyu.ui.fuctionModel.login.ServerConfig;
import com.mk.hanyu.utils.BitmapParamsFiller;
import com.mk.hanyu.utils.LoadingDialogBuilder;
import com.mk.hanyu.utils.NetWithParams;
import com.mk.hanyu.utils.ThrottledClickListener;
import com.mk.hanyu.view.RecyclerItemClickListener;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import me.iwf.photopicker.PhotoPicker;
import me.iwf.photopicker.PhotoPreview;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class UserSubMilieuActivity extends BaseActivity implements AsyncDataCommentAndParams.Callback {

    @BindView(R.id.tv_quanzu_submit_back)
    TextView mTvQuanzuSubmitBack;
    @BindView(R.id.et_quanzi_submit_content)
    AppCompatEditText mEtQuanziSubmitContent;
    @BindView(R.id.recycler_quanzi_photo)
    RecyclerView mRecyclerQuanziPhoto;
    @BindView(R.id.tv_fg3_count)
    TextView mTvFg3Count;
    @BindView(R.id.tv_submit_quanzi_msg)
    Button mTvSubmitQuanziMsg;
    /**
     * Limit on the weighted length from getWeightedLength, in which ASCII characters count as
     * half.
     */
    private static final int MAX_CONTENT_LENGTH = 200;

    ArrayList<String> selectedPhotos = new ArrayList<>();
    /**
     * Filled asynchronously as compression finishes, so its size can trail selectedPhotos; submit
     * counts only what is already here.
     */
    List<Bitmap> compressedBitmaps = new ArrayList<>();
    /**
     * Incremented on each new selection; compression callbacks compare it with the value captured
     * when they started and drop stale bitmaps.
     */
    private int compressGeneration;
    NetWithParams netRequest;
    String baseUrl;
    Dialog progressDialog;

    AddPhotoAdapter photoAdapter;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_user_sub_milieu;
    }

    @Override
    protected void initData() {
        baseUrl = new ServerConfig(this).getServerUrl();
        initPhotoPicker();
        mEtQuanziSubmitContent.addTextChangedListener(textWatcher);
        // Places the cursor after any text already in the field.
        mEtQuanziSubmitContent.setSelection(mEtQuanziSubmitContent.length());


        // The user and area ids are read once here and captured by the submit listener; either may
        // be null when not stored.
        SharedPreferences sp = getSharedPreferences("setting", MODE_PRIVATE);
        final String userId = sp.getString("uid", null);
        final String areaId = sp.getString("areaid", null);

        mTvSubmitQuanziMsg.setOnClickListener(new ThrottledClickListener() {
            @Override
            protected void onThrottledClick(View v) {
                // When the network state reports an error, a tap only shows a toast and nothing is
                // submitted.
                if (netType == NetType.NET_ERROR) {
                    showToast(getString(R.string.global_net_error));
                } else {
                    submit(userId, areaId);
                }
            }
        });


    }

    private void initPhotoPicker() {
        photoAdapter = new AddPhotoAdapter(this, selectedPhotos, AddPhotoAdapter.AddPhotoType.ADD);
        mRecyclerQuanziPhoto.setLayoutManager(new StaggeredGridLayoutManager(4, StaggeredGridLayoutManager.VERTICAL));
        mRecyclerQuanziPhoto.setAdapter(photoAdapter);

        mRecyclerQuanziPhoto.addOnItemTouchListener(new RecyclerItemClickListener(this, new RecyclerItemClickListener.ItemClickCallback() {
            @Override
            public void onItemClick(View view, int position) {
                // A tap at the position equal to the photo count opens the picker, limited to
                // three photos and seeded with the current selection; any other position previews
                // the photos starting at the tapped one.
                if (position == selectedPhotos.size()) {
                    PhotoPicker.builder()
                            .setPhotoCount(3)
                            .setShowCamera(true)
                            .setShowGif(false)
                            .setSelected(selectedPhotos)
                            .setPreviewEnabled(false)
                            .start(UserSubMilieuActivity.this, PhotoPicker.REQUEST_CODE);
                } else {
                    PhotoPreview.builder()
                            .setPhotos(selectedPhotos)
                            .setCurrentItem(position)
                            .start(UserSubMilieuActivity.this);
                }
            }
        }));

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results from either the picker or the preview replace the selection entirely: old paths
        // and bitmaps are cleared and the generation is bumped so compressions still running for
        // the old set are ignored.
        if (resultCode == RESULT_OK && (requestCode == PhotoPicker.REQUEST_CODE || requestCode == PhotoPreview.REQUEST_CODE)) {
            List<String> photos = null;
            if (data != null) {
                photos = data.getStringArrayListExtra("SELECTED_PHOTOS");
            }
            selectedPhotos.clear();
            compressedBitmaps.clear();
            compressGeneration++;

            // A missing result extra leaves the selection empty and starts no compression.
            if (photos != null) {
                selectedPhotos.addAll(photos);
                compressPhotos();
            }
            photoAdapter.notifyDataSetChanged();

        }
    }

    // Compresses every selected photo and collects the results as bitmaps for upload
    private void compressPhotos() {
        if (selectedPhotos.size() > 0) {
            compressedBitmaps.clear();
            final int generation = compressGeneration;
            for (int i = 0; i < selectedPhotos.size(); i++) {
                // Each file is compressed on its own; on success Glide decodes the compressed file
                // into a bitmap, so the list fills in completion order, which need not match
                // selection order.
                Luban.get(this)
                        .load(new File(selectedPhotos.get(i)))
                        .putGear(3)
                        .setCompressListener(new OnCompressListener() {
                            @Override
                            public void onStart() {

                            }

                            @Override
                            public void onSuccess(File file) {
                                Glide.with(UserSubMilieuActivity.this).load(file).asBitmap().into(new SimpleTarget<Bitmap>() {
                                    @Override
                                    public void onResourceReady(Bitmap bitmap, GlideAnimation<? super Bitmap> transition) {
                                        if (generation != compressGeneration) {
                                            return;
                                        }
                                        compressedBitmaps.add(bitmap);
                                        Log.e("onResourceReady:", "" + compressedBitmaps.size());
                                    }
                                });

                            }

                            @Override
                            public void onError(Throwable e) {
                                // A failed file is logged and reported but adds no bitmap, so the
                                // upload can carry fewer images than were selected.
                                Log.e("onError: ", e.toString());
                                Toast.makeText(UserSubMilieuActivity.this, "图片压缩出错", Toast.LENGTH_SHORT).show();
                            }
                        })
                        .launch();

            }

        }
    }

    @OnClick(R.id.tv_quanzu_submit_back)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_quanzu_submit_back:
                finish();
                break;
        }
    }


    private void submit(String userId, String areaId) {
        String url = baseUrl + "/APPWY/AppReleaseTrackList";
        String content = mEtQuanziSubmitContent.getText().toString();

        // Text is checked first, then at least one bitmap; either missing shows a toast and sends
        // nothing.
        if (!TextUtils.isEmpty(content)) {
            if (compressedBitmaps.size() > 0) {
                RequestParams params = new RequestParams();
                params.put("userid", userId);
                params.put("content", content);
                params.put("areaid", areaId);
                // The count tells the server how many bitmaps BitmapParamsFiller adds to the
                // parameters.
                params.put("count", compressedBitmaps.size());
                new BitmapParamsFiller().putBitmaps(params, compressedBitmaps);

                // The loading dialog stays up until onResult dismisses it.
                progressDialog = new LoadingDialogBuilder(this).build();
                netRequest = new NetWithParams(this, url, params, null, this);

            } else {
                Toast.makeText(UserSubMilieuActivity.this, "请选择至少一张图片", Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(UserSubMilieuActivity.this, "请填写文字", Toast.LENGTH_SHORT).show();
        }
        // When a request exists, its handle is added to the requestHandles list inherited from the
        // base activity.
        if (netRequest != null && netRequest.getRequestHandle() != null) {
            requestHandles.add(netRequest.getRequestHandle());
        }
    }

    @Override
    public void onResult(Object result, String resultStatus) {
        // The dialog is dismissed for any status; only "ok" closes the screen, so other answers
        // leave the post in place for another try.
        progressDialog.dismiss();
        if ("ok".equals(resultStatus)) {
            finish();
        }
    }


    private TextWatcher textWatcher = new TextWatcher() {
        private int start;
        private int end;

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // The selection ends mark where the just-typed text stops; truncation deletes backward
            // from there.
            start = mEtQuanziSubmitContent.getSelectionStart();
            end = mEtQuanziSubmitContent.getSelectionEnd();
            // The watcher is detached while s is edited so the deletions do not re-enter
            // afterTextChanged.
            mEtQuanziSubmitContent.removeTextChangedListener(textWatcher);
            // Each pass removes the character just before the cursor until the weighted length
            // fits: 400 ASCII letters weigh 200 and pass, while a 401st makes 200.5, rounded to
            // 201, and is removed.
            while (getWeightedLength(s.toString()) > MAX_CONTENT_LENGTH) {//当输入字符个数超过限制的大小时进行截断操作
                s.delete(start - 1, end);
                start--;
                end--;
            }
            mEtQuanziSubmitContent.setSelection(start);
            mEtQuanziSubmitContent.addTextChangedListener(textWatcher);

            updateCountText();
        }
    };

    /**
     * Counts characters 1 to 126 as half and all others, such as CJK characters, as one, then
     * rounds half up: "ab中" gives 0.5 + 0.5 + 1 = 2, and three ASCII letters give 1.5, rounded to
     * 2.
     */
    private long getWeightedLength(CharSequence src) {
        double length = 0.0d;
        for (int i = 0; i < src.length(); i++) {
            char c = src.charAt(i);
            if (c > 0 && c < 127) // 半角
                length += 0.5d;
            else
                length++; //全角
        }

        return Math.round(length);
    }

    private void updateCountText() {
        // Remaining allowance is the limit minus the weighted length; 150 CJK characters leave 200
        // - 150 = 50.
        mTvFg3Count.setText("还可以输入" + String.valueOf(MAX_CONTENT_LENGTH - getContentLength()) + "个字符！");
    }

    private long getContentLength() {
        return getWeightedLength(mEtQuanziSubmitContent.getText().toString());
    }

    @Override
    public void onNetTypeChanged(com.mk.hanyu.ui.enums.NetType netType) {
        super.onNetTypeChanged(netType);
        // After the base class records the new state, an error state also shows a toast.
        if (netType == NetType.NET_ERROR) {
            showToast(getString(R.string.global_net_error));
        }
    }
}
