/*
 * Shows a completion form for one repair order held in message and sends it to the server.
 * onCreate restores message, initViews builds the photo grid and the two spinners and fills the
 * name, phone and receiver texts, and then asks the server for staff types. The answer comes back
 * through onResult(int), which decides whether the hidden completion button becomes clickable. A
 * click runs submitCompletion, whose answer arrives in onResult(String). Photos chosen in the
 * picker come back through onActivityResult and are compressed into three Bitmap slots that go out
 * with the submission; compressGeneration makes sure late results from an older selection are
 * thrown away.
 */
package com.mk.hanyu.ui.fuctionModel.operator.repair.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.Glide;
import com.dt.hy.main.R;
import com.mk.hanyu.base.BaseFragment;
import com.mk.hanyu.entity.BaoXiuMessage;
import com.mk.hanyu.net.OrderTypeClient;
import com.mk.hanyu.net.RepairReportRequest;
import com.mk.hanyu.ui.adpter.AddPhotoAdapter;
import com.mk.hanyu.ui.enums.NetType;
import com.mk.hanyu.ui.fuctionModel.login.ServerConfig;
import com.mk.hanyu.utils.LoadingDialogBuilder;
import com.mk.hanyu.utils.ThrottledClickListener;
import com.mk.hanyu.view.RecyclerItemClickListener;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import me.iwf.photopicker.PhotoPicker;
import me.iwf.photopicker.PhotoPreview;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class FragmentWeiXiu2 extends BaseFragment implements RepairReportRequest.ReportCallback, OrderTypeClient.OrderTypeCallback {
    @BindView(R.id.tv_weixiu_man_name)
    TextView tv_weixiu_man_name; //报修人
    @BindView(R.id.tv_weixiu_number)
    TextView tv_weixiu_number; //报修电话

    @BindView(R.id.tv_weixiu_jiedan_nameId)
    TextView tv_weixiu_jiedan_nameId; //接单人
    @BindView(R.id.spinner_money_leibie)
    Spinner spinner_money_leibie;//费用类别

    /**
     * Stays null until the fee spinner reports a selection; position 0 gives "y" and position 1
     * gives "w".
     */
    String moneyType;   //费用类别

    @BindView(R.id.et_cailiao_num)
    EditText et_cailiao_num; //材料个数
    @BindView(R.id.et_cailiao_money)
    EditText et_cailiao_money;  //材料费
    @BindView(R.id.spinner_cailiao_socure)
    Spinner spinner_cailiao_socure; //材料来源

    /**
     * Set by the source spinner: position 0 gives "w" and position 1 gives "z", a separate code
     * from moneyType's "w".
     */
    String materialSource;

    @BindView(R.id.bt_weixiu_wangong)
    Button bt_weixiu_wangong; //完 工按钮
    @BindView(R.id.recycler_wxy_bx_photo)
    RecyclerView mRecyclerWxyBxPhoto;

    AddPhotoAdapter photoAdapter;
    /**
     * The three Bitmap slots sent with the submission, filled from compressed photos in the order
     * they finish.
     */
    Bitmap firstPhoto, secondPhoto, thirdPhoto;

    Dialog loadingDialog;

    /**
     * Passed to submitReport unchanged; nothing in this class assigns any value other than 0.
     */
    int mode = 0;

    /**
     * The selected photo paths shown in the grid; onActivityResult replaces its contents and then
     * notifies the adapter.
     */
    ArrayList<String> photoPaths = new ArrayList<>();

    /**
     * Raised on every new selection. Each compression batch captures the current value, and a
     * result whose captured value no longer matches is discarded. For example, A and B are picked
     * under 1, then C is picked under 2 before A finishes, so A's bitmap, still tagged 1, is
     * dropped.
     */
    int compressGeneration = 0;

    @BindView(R.id.et_gs_money)
    EditText et_gs_money;


    BaoXiuMessage message;

    /**
     * Used when the system recreates the fragment; message is then restored in onCreate.
     */
    public FragmentWeiXiu2() {
    }

    /**
     * initView and onResult(int) read message directly, so it must come from this constructor or,
     * on a fragment the system recreates, from the arguments in onCreate.
     */
    @SuppressLint("ValidFragment")
    public FragmentWeiXiu2(BaoXiuMessage message) {
        this.message = message;
        // Storing the order in the arguments as well as the field is what lets onCreate restore it
        // after a recreation.
        Bundle arguments = new Bundle();
        arguments.putSerializable("message", message);
        setArguments(arguments);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A fragment that the system recreates through the no-argument constructor gets its order
        // back from the arguments.
        if (getArguments() != null) {
            message = (BaoXiuMessage) getArguments().getSerializable("message");
        }
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_weixiu_wangong;
    }

    @Override
    public void initViews() {
        initViews7();//初始化View
        // The dialog is built once and hidden straight away, so submitCompletion can show it and
        // onResult(String) can hide it later.
        loadingDialog = new LoadingDialogBuilder(getActivity()).build();//初始化对话框
        loadingDialog.dismiss();//dismiss对话框
        // The staff-type request is the only thing that makes the button visible, so with no
        // network the button stays invisible until onNetTypeChanged retries.
        if (netType != NetType.NET_ERROR) {
            requestStaffTypes();
        } else {
            showToast(getString(R.string.global_net_error));
        }
    }

    /**
     * Builds the staff-type URL from the configured server address and passes this fragment as the
     * callback. Without a server address it only shows a toast.
     */
    private void requestStaffTypes() {
        ServerConfig serverConfig = new ServerConfig(getActivity());
        String ip = serverConfig.getServerUrl();
        if (ip == null) {
            Toast.makeText(getActivity(), "请先配置网络参数", Toast.LENGTH_SHORT).show();
        } else {
            String urlStr = ip + "/APPWY/AppStaffType";
            OrderTypeClient orderTypeClient = new OrderTypeClient(this, getActivity(), urlStr);
        }
    }


    @Override
    public void onResult(final int result) {
        //初始化工单状态
        SharedPreferences setting = getActivity().getSharedPreferences("setting", Context.MODE_PRIVATE);
        String ifClient = setting.getString("ifclient", null);
        bt_weixiu_wangong.setVisibility(View.VISIBLE);

        if (result == 0) {
            if (ifClient != null && ifClient.equals("业主") && message.getState().equals("已派工")) {
                bt_weixiu_wangong.setOnClickListener(new ThrottledClickListener() {
                    @Override
                    protected void onThrottledClick(View v) {
                        submitCompletion();
                    }
                });
            } else {
                bt_weixiu_wangong.setBackgroundColor(getResources().getColor(R.color.gray));
            }
        } else if (result == 1) {
            if (ifClient != null && ifClient.equals("维修员") && message.getState().equals("已派工")) {
                bt_weixiu_wangong.setOnClickListener(new ThrottledClickListener() {
                    @Override
                    protected void onThrottledClick(View v) {
                        submitCompletion();
                    }
                });
            } else {
                bt_weixiu_wangong.setBackgroundColor(getResources().getColor(R.color.gray));
            }

        } else {
            bt_weixiu_wangong.setBackgroundColor(getResources().getColor(R.color.gray));
        }
    }


    /**
     * Called before anything reads message, so message must already be set by the constructor or
     * onCreate.
     */
    private void initViews7() {
        photoAdapter = new AddPhotoAdapter(getActivity(), photoPaths, AddPhotoAdapter.AddPhotoType.ADD);
        mRecyclerWxyBxPhoto.setLayoutManager(new StaggeredGridLayoutManager(4,
                StaggeredGridLayoutManager.VERTICAL));
        mRecyclerWxyBxPhoto.setAdapter(photoAdapter);
        mRecyclerWxyBxPhoto.addOnItemTouchListener(new RecyclerItemClickListener(
                getActivity(), new RecyclerItemClickListener.ItemClickCallback() {

            @Override
            public void onItemClick(View view, int position) {
                // A position equal to the number of paths is the cell past the last photo. Tapping
                // it opens the picker, limited to 3 photos and starting from the current
                // selection; tapping a photo opens a preview at that index instead.
                if (position == photoPaths.size()) {
                    PhotoPicker
                            .builder()
                            .setPhotoCount(3)
                            .setShowCamera(true)
                            .setShowGif(false)
                            .setSelected(photoPaths)
                            .setPreviewEnabled(false)
                            .start(getActivity(), PhotoPicker.REQUEST_CODE);
                } else {
                    //预览图片
                    PhotoPreview
                            .builder()
                            .setPhotos(photoPaths)
                            .setCurrentItem(position)
                            .start(getActivity());
                }
            }
        }));


        // Hidden until onResult(int) decides whether the order can be completed.
        bt_weixiu_wangong.setVisibility(View.INVISIBLE);


        ArrayAdapter<String> adapter = new ArrayAdapter<>(getActivity(), R.layout.textview, new String[]{"有偿", "无偿"});
        adapter.setDropDownViewResource(R.layout.drop_down_item);
        spinner_money_leibie.setAdapter(adapter);
        spinner_money_leibie.setClickable(true);
        spinner_money_leibie.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (position == 0) {
                    moneyType = "y";
                } else if (position == 1) {
                    moneyType = "w";
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        ArrayAdapter<String> adaptersource = new ArrayAdapter<>(getActivity(), R.layout.textview, new String[]{"物业", "自购"});
        adaptersource.setDropDownViewResource(R.layout.drop_down_item);
        spinner_cailiao_socure.setAdapter(adaptersource);
        spinner_cailiao_socure.setClickable(true);
        spinner_cailiao_socure.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (position == 0) {
                    materialSource = "w";
                } else if (position == 1) {
                    materialSource = "z";
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });


        // 报修人
        if (!message.getWname().equals("null"))
            tv_weixiu_man_name.setText(message.getWname());
        // 电话
        if (!message.getWcont().equals("null"))
            tv_weixiu_number.setText(message.getWcont());
        // 接单人
        if (!message.getJname().equals("null"))
            tv_weixiu_jiedan_nameId.setText(message.getJname());


    }


    /**
     * Stamps the request with the current date and time, both formatted from the same Date so they
     * describe one instant. It also requires the material cost and the labour money, both trimmed,
     * to be non-empty. The material count is neither trimmed nor checked. The three photo slots
     * are sent as they stand at that moment, so photos still compressing are left out.
     */
    private void submitCompletion() {

        //获取当前系统时间的日期和时间
        Date date = new Date(System.currentTimeMillis());
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        String time_day = dateFormat.format(date);
        SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm:ss");
        String time_hms = timeFormat.format(date);

        // 报修编号
        String pno = message.getPno();
        Log.i("message","pno" +pno);
        ServerConfig serverConfig = new ServerConfig(getActivity());
        String ip = serverConfig.getServerUrl();
        if (ip == null) {
            Toast.makeText(getActivity(), "请先配置网络参数", Toast.LENGTH_SHORT).show();
        } else {

            String urlStr = ip + "/APPWY/appUpdateCompletion";
            String materialListNumber = et_cailiao_num.getText().toString();
            String serviceMaterialCost = et_cailiao_money.getText().toString().trim();
            String serviceMoney = et_gs_money.getText().toString().trim();
            if (TextUtils.isEmpty(serviceMaterialCost) || TextUtils.isEmpty(serviceMoney)) {
                Toast.makeText(getActivity(), "请将信息填写完全", Toast.LENGTH_SHORT).show();
            } else {
                // Shown before the request starts; only onResult(String) dismisses it.
                loadingDialog.show();
                //同步报修状态（派工、完工）
                RepairReportRequest repairReportRequest = new RepairReportRequest();
                repairReportRequest.submitReport(getActivity(), this, urlStr, pno, time_day,
                        time_hms, moneyType, materialSource, materialListNumber, serviceMaterialCost, serviceMoney, mode, firstPhoto, secondPhoto, thirdPhoto);
                if (repairReportRequest != null) {
                    if (repairReportRequest.getClient() != null)
                        //同步报修以后
                        requestHandles.add(repairReportRequest.getClient());
                }
            }


        }


    }


    @Override
    public void onResult(String result) {
        loadingDialog.dismiss();
        if (result.equals("success")) {
            Toast.makeText(getActivity(), "完工成功", Toast.LENGTH_SHORT).show();
            getActivity().finish();

        } else {
            Toast.makeText(getActivity(), "完工失败", Toast.LENGTH_SHORT).show();
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles results from both the picker and the preview.
        if (resultCode == Activity.RESULT_OK && (requestCode == PhotoPicker.REQUEST_CODE || requestCode == PhotoPreview.REQUEST_CODE)) {

            ArrayList<String> list = null;
            if (data != null) {
                list = data.getStringArrayListExtra("SELECTED_PHOTOS");
            }

            // The old selection is replaced, not merged. Raising the generation before the slots
            // are cleared makes callbacks still pending from the old batch discard their bitmaps.
            // If data or its list is null, the grid ends up empty and no photos are sent.
            photoPaths.clear();
            compressGeneration++;
            releaseBitmaps();
            if (list != null) {
                photoPaths.addAll(list);
                compressPhotos();
            }
            photoAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Each path is compressed on its own. The first three results fill the three slots in
     * completion order, not path order, and later ones are dropped. With an empty selection this
     * returns at once; onActivityResult has already cleared the slots.
     */
    private void compressPhotos() {
        // Captured per batch so every callback below can tell whether a newer selection has
        // replaced this one.
        final int generation = compressGeneration;
        if (photoPaths.size() > 0) {
            firstPhoto = null;
            secondPhoto = null;
            thirdPhoto = null;
            File file;
            for (int i = 0; i < photoPaths.size(); i++) {
                file = new File(photoPaths.get(i));
                Luban.get(getActivity()).load(file).putGear(3).setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onSuccess(File file) {
                        Glide.with(getActivity())
                                .load(file)
                                .asBitmap()
                                .into(new SimpleTarget<Bitmap>() {
                                    @Override
                                    public void onResourceReady(Bitmap resource,
                                                  GlideAnimation<? super Bitmap> transition) {
                                        // Stale result from an earlier selection: it must not take
                                        // a slot belonging to the current one.
                                        if (generation != compressGeneration) {
                                            return;
                                        }
                                        // 压缩后的图片依次填入三个空位
                                        if (firstPhoto == null) {
                                            firstPhoto = resource;
                                        } else if (firstPhoto != null
                                                && secondPhoto == null) {
                                            secondPhoto = resource;
                                        } else if (firstPhoto != null
                                                && secondPhoto != null
                                                && thirdPhoto == null) {
                                            thirdPhoto = resource;
                                        }
                                    }
                                });
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed photo simply leaves its slot empty; the submission can still go
                        // ahead without it.
                        Log.e("onError: ", e.toString());
                        Toast.makeText(getActivity(), "图片压缩出错", Toast.LENGTH_SHORT)
                                .show();
                    }
                }).launch();
            }
        }
    }

    @Override
    public void initData() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the photo references when the fragment is destroyed.
        releaseBitmaps();
    }

    /**
     * Only nulls the three slot references; it does not touch photoPaths or the grid.
     */
    private void releaseBitmaps() {
        if (firstPhoto != null) {
            firstPhoto = null;
        }
        if (secondPhoto != null) {
            secondPhoto = null;
        }
        if (thirdPhoto != null) {
            thirdPhoto = null;
        }
    }




    @Override
    public void onNetTypeChanged(NetType netType) {
        super.onNetTypeChanged(netType);
        if (netType != NetType.NET_ERROR) {
            requestStaffTypes();
        } else {
            showToast(getString(R.string.global_net_error));
        }
    }
}
