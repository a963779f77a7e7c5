/*
 * Shows one repair order and lets the operator either accept it or hand it on to another
 * repairman. The order comes in through the constructor or the fragment arguments, and initData
 * fills the text views and arms the two buttons according to the order's state. It then loads the
 * order's comment to show up to two pictures. The hand-on button opens a dialog whose spinner is
 * filled from a repairman request; choosing an entry arms the dialog's confirm button, which sends
 * a status request. Accepting sends a repair request instead. Each network callback hides the
 * shared progress bar and finishes the activity on "success". baseUrl is assigned only in
 * loadComments, and the accept, repairman and hand-on URLs are all built from it.
 */
package com.mk.hanyu.ui.fuctionModel.operator.repair.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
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
import com.mk.hanyu.entity.PLJust;
import com.mk.hanyu.entity.PingLun;
import com.mk.hanyu.entity.WeiXiuMan;
import com.mk.hanyu.net.CommentLoader;
import com.mk.hanyu.net.RepairRequest;
import com.mk.hanyu.net.RepairmanRequest;
import com.mk.hanyu.net.StatusRequester;
import com.mk.hanyu.ui.enums.NetType;
import com.mk.hanyu.ui.fuctionModel.login.ServerConfig;
import com.mk.hanyu.ui.fuctionModel.operator.repair.WeiXiuActivity;
import com.mk.hanyu.utils.ImageViewerDialog;
import com.mk.hanyu.utils.ThrottledClickListener;
import com.mk.hanyu.view.SelectDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class FragmentWeiXiu1 extends BaseFragment implements AdapterView.OnItemSelectedListener, RepairmanRequest.RepairmanCallback, RepairRequest.RepairCallback, StatusRequester.StatusCallback, CommentLoader.CommentCallback {

    @BindView(R.id.pb_weixiu_jiedan)
    ProgressBar pb_weixiu_jiedan;
    @BindView(R.id.tv_state_weixiu)
    TextView tv_state_weixiu;
    @BindView(R.id.tv_address_weixiu_jiedan)
    TextView tv_address_weixiu_jiedan;
    @BindView(R.id.tv_type_baoxiu)
    TextView tv_type_baoxiu;
    @BindView(R.id.tv_weixiu_baoxiu_content)
    TextView tv_weixiu_baoxiu_content;
    @BindView(R.id.iv_weixiu1_pic1)
    ImageView iv_weixiu1_pic1;
    @BindView(R.id.iv_weixiu1_pic2)
    ImageView iv_weixiu1_pic2;
    @BindView(R.id.ll_fg_weixiu1_pic)
    LinearLayout ll_fg_weixiu1_pic;
    @BindView(R.id.bt_weixiu_jiedan)
    Button bt_weixiu_jiedan;
    @BindView(R.id.bt_weixiu_paodan)
    Button bt_weixiu_paodan;

    /**
     * throwDialog, repairmanSpinner and confirmButton are created in showThrowDialog and read
     * later by onRepairmenLoaded and onItemSelected, so they only hold values after the dialog has
     * been opened.
     */
    SelectDialog throwDialog;
    Spinner repairmanSpinner;

    /**
     * Server root read in loadComments; every request URL here is this value followed by an /APPWY
     * path.
     */
    String baseUrl;
    Button confirmButton;
    /**
     * Indices match spinner positions: position i below size() is repairmen.get(i), and position
     * size() is the extra entry appended after them.
     */
    List<WeiXiuMan> repairmen = new ArrayList<>();
    BaoXiuMessage repairOrder;
    Display display;

    public FragmentWeiXiu1() {
    }

    /**
     * initData reads repairOrder without a null check, so it must be set here or, on a recreated
     * fragment, from the arguments in onCreate. The lint suppression covers the non-default
     * fragment constructor.
     */
    @SuppressLint("ValidFragment")
    public FragmentWeiXiu1(BaoXiuMessage repairOrder) {
        // The order is kept both in the field and in the arguments, so onCreate can restore it on
        // a recreated fragment.
        this.repairOrder = repairOrder;
        Bundle arguments = new Bundle();
        arguments.putSerializable("repairOrder", repairOrder);
        setArguments(arguments);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A fragment that the system recreates through the no-argument constructor gets its order
        // back from the arguments.
        if (getArguments() != null) {
            repairOrder = (BaoXiuMessage) getArguments().getSerializable("repairOrder");
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragmeng_weixiu_jiedan;
    }

    @Override
    public void initViews() {
    }


    @Override
    protected void initData() {
        display = getActivity().getWindowManager().getDefaultDisplay();

        // 维修详情
        tv_state_weixiu.setText(repairOrder.getState());
        tv_address_weixiu_jiedan.setText(repairOrder.getAddress());
        // Compares with the literal text "null", so a type that arrived as that string leaves the
        // type view with its layout text.
        if (!repairOrder.getPtype().equals("null"))
            tv_type_baoxiu.setText(repairOrder.getPtype());
        tv_weixiu_baoxiu_content.setText(repairOrder.getContent());

        // 按钮状态的判断
        if (repairOrder.getState().equals("已申请")) {
            bt_weixiu_jiedan.setOnClickListener(new ThrottledClickListener() {
                @Override
                protected void onThrottledClick(View v) {
                    // 接单
                    acceptOrder();
                }
            });
            Log.i("message", String.valueOf(repairOrder.getEid()));
            // The hand-on button is armed only when eid holds a value; null, empty or the text
            // "null" grey it out and leave it without a listener.
            if (repairOrder.getEid() == null || "".equals(repairOrder.getEid())||"null".equals(repairOrder.getEid())) {
                bt_weixiu_paodan.setBackgroundColor(getResources().getColor(R.color.gray));
            } else {
                bt_weixiu_paodan.setOnClickListener(new ThrottledClickListener() {
                    @Override
                    protected void onThrottledClick(View v) {
                        //弹出对话框 选择接受方式
                        showThrowDialog();
                    }
                });
            }
        } else {
            bt_weixiu_jiedan.setBackgroundColor(getResources().getColor(R.color.gray));
            bt_weixiu_paodan.setBackgroundColor(getResources().getColor(R.color.gray));
        }
        // 图片加载
        if (netType != NetType.NET_ERROR) {
            loadComments();
        } else {
            showToast(getString(R.string.global_net_error));
        }
    }

    /**
     * With no configured server the method only shows a toast, and baseUrl stays null. Otherwise
     * it shows the progress bar, which onCommentLoaded hides. For pno 42 the request is baseUrl +
     * "/APPWY/appCommentList?pno=42".
     */
    private void loadComments() {
        baseUrl = new ServerConfig(getActivity()).getServerUrl();
        if (baseUrl == null) {
            Toast.makeText(getActivity(), "请先配置网络参数", Toast.LENGTH_SHORT).show();
        } else {
            String url = baseUrl + "/APPWY/appCommentList?pno=" + repairOrder.getPno();
            pb_weixiu_jiedan.setVisibility(View.VISIBLE);
            new CommentLoader(this, getActivity(), url);
        }
    }

    /**
     * The spinner is looked up before the repairman request starts, so onRepairmenLoaded has a
     * view to fill. confirmButton gets no listener here; onItemSelected attaches one.
     */
    private void showThrowDialog() {
        throwDialog = new SelectDialog(getActivity(),R.style.CustomDialog_fill);
        View inflate = throwDialog.getContentView();
        repairmanSpinner = (Spinner) inflate.findViewById(R.id.spinner_dialog);

        String url = baseUrl + "/APPWY/appSelectUserinfo";
        new RepairmanRequest(this, getActivity(), url);
        // 弹出对话框 选择接受方式
        throwDialog.setTitle("请选择方式:");
        // Because the dialog cannot be cancelled, the quit button and a confirmed selection are
        // the only ways to close it.
        throwDialog.setCancelable(false);

        confirmButton = (Button) inflate.findViewById(R.id.bt_dialog_ok);
        Button quitButton = (Button) inflate.findViewById(R.id.bt_dialog_quit);
        throwDialog.show();
        quitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                throwDialog.dismiss();
            }
        });
    }

    // 获取维修人员信息回调
    @Override
    public void onRepairmenLoaded(List<WeiXiuMan> repairmen) {
        if (repairmen != null) {
            this.repairmen = repairmen;
            List<String> repairmanList = new ArrayList<>();
            for (int i = 0; i < this.repairmen.size(); i++) {
                repairmanList.add(i, this.repairmen.get(i).getName());
            }
            repairmanList.add(this.repairmen.size(), "不指定");
            Log.i("message", repairmanList.size() + "----------");
            ArrayAdapter<String> adapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_item, repairmanList);
            adapter.setDropDownViewResource(R.layout.drop_down_item);
            repairmanSpinner.setAdapter(adapter);
            repairmanSpinner.setClickable(true);
            repairmanSpinner.setOnItemSelectedListener(this);
        } else {
            Toast.makeText(getActivity(), "维修人员数据获取失败", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, final int position, long l) {
        Toast.makeText(getActivity(), "position" + position, Toast.LENGTH_SHORT).show();
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A position equal to the list size is the appended entry, so the request is sent
                // without a uid. With two repairmen, position 2 takes this branch, while position
                // 1 sends the second repairman's uid.
                if (repairmen.size() == position) { // 不指定维修人员
                    pb_weixiu_jiedan.setVisibility(View.VISIBLE);
                    String thro = "抛单";
                    String url = baseUrl + "/APPWY/appThrowPinformation?type=" + thro + "&id=" + repairOrder.getId();
                    StatusRequester statusRequester = new StatusRequester(getActivity(), FragmentWeiXiu1.this, url);
                    Log.i("message", "url" + url);

                    throwDialog.dismiss();
                    if (statusRequester != null && statusRequester.getClient() != null) {
                        // The client handle is kept in the inherited requestHandles list alongside
                        // the other requests started here.
                        requestHandles.add(statusRequester.getClient());
                    }

                } else {
                    // position is below size() in this branch, so get cannot go past the list.
                    String uid = repairmen.get(position).getUid();
                    pb_weixiu_jiedan.setVisibility(View.VISIBLE);
                    Toast.makeText(getActivity(), "uid" + uid, Toast.LENGTH_SHORT).show();
                    String turn = "转单";
                    String url = baseUrl + "/APPWY/appThrowPinformation?type=" + turn + "&id=" + repairOrder.getId() + "&uid=" + uid;
                    Log.i("message", "url" + url);
                    StatusRequester statusRequester = new StatusRequester(getActivity(), FragmentWeiXiu1.this, url);

                    throwDialog.dismiss();
                    if (statusRequester != null && statusRequester.getClient() != null) {
                        requestHandles.add(statusRequester.getClient());
                    }

                }
            }
        });
    }
    @Override
    public void onStatus(String status) {
        pb_weixiu_jiedan.setVisibility(View.INVISIBLE);
        if (status.equals("success")) {
            Toast.makeText(getActivity(), "抛单成功", Toast.LENGTH_SHORT).show();
            startActivity(new Intent(getActivity(), WeiXiuActivity.class));
            getActivity().finish();
        } else {
            Toast.makeText(getActivity(), "抛单失败", Toast.LENGTH_SHORT).show();
        }
    }


    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }

    /**
     * The date and time parts are formatted separately with the patterns yyyy-MM-dd and HH:mm:ss.
     * uname defaults to null and uid to an empty string when missing from the "setting"
     * preferences. The progress bar shown here is hidden by onResult.
     */
    private void acceptOrder() {
        // 把相关的参数封装起来，
        String url = baseUrl + "/APPWY/appUpdatePispatching";
        RepairRequest repairRequest = new RepairRequest();
        SharedPreferences pre = getActivity().getSharedPreferences("setting", getActivity().MODE_PRIVATE);
        String uname = pre.getString("uname", null);
        String uid = pre.getString("uid", "");
        String pdate = new SimpleDateFormat("yyyy-MM-dd").format(new Date(System.currentTimeMillis()));
        String ptime = new SimpleDateFormat("HH:mm:ss").format(new Date(System.currentTimeMillis()));
        pb_weixiu_jiedan.setVisibility(View.VISIBLE);
        repairRequest.submitRepair(getActivity(), this, url, repairOrder, uname, pdate, ptime, uid);
        if (repairRequest != null && repairRequest.getClient() != null) {
            // Kept in requestHandles like the hand-on requests' clients.
            requestHandles.add(repairRequest.getClient());
        }

    }


    @Override
    public void onResult(String result) {
        pb_weixiu_jiedan.setVisibility(View.INVISIBLE);
        if (result.equals("success")) {
            Toast.makeText(getActivity(), "接单成功", Toast.LENGTH_SHORT).show();
            getActivity().finish();
        } else {
            Toast.makeText(getActivity(), "接单失败", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onCommentLoaded(PingLun comment, PLJust justList) {
        // The bar is hidden whatever arrives. URLs at index 0 and 1 feed the first and second
        // image view. An empty URL skips that picture, and a null comment leaves both views
        // unchanged.
        pb_weixiu_jiedan.setVisibility(View.INVISIBLE);
        if (comment != null) {
            if (!TextUtils.isEmpty(comment.getUrls().get(0))) {
                loadPicture1(comment.getUrls().get(0));
            }
            if (!TextUtils.isEmpty(comment.getUrls().get(1))) {
                loadPicture2(comment.getUrls().get(1));
            }
        }
    }

    /**
     * 图片
     */
    private void loadPicture2(String url) {
        // Glide decodes the URL to a Bitmap and shows the placeholder until it is ready. The click
        // listener is attached only once the bitmap arrives, so tapping before then does nothing.
        // A tap opens ImageViewerDialog on a one-item list starting at index 0.
        Glide.with(getActivity()).load(url).asBitmap().placeholder(R.drawable.photo2)
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(final Bitmap resource, GlideAnimation<? super Bitmap> transition) {
                        iv_weixiu1_pic2.setImageBitmap(resource);
                        iv_weixiu1_pic2.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                               List<Bitmap> list = new ArrayList<>();
                                list.add(resource);
                                new ImageViewerDialog(getActivity(),list,0).show();
                            }
                        });
                    }
                });
    }

    private void loadPicture1(String url) {
        // Same flow as loadPicture2, but it fills and arms the first image view.
        Glide.with(getActivity()).load(url).asBitmap().placeholder(R.drawable.photo2)
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(final Bitmap resource, GlideAnimation<? super Bitmap> transition) {
                        iv_weixiu1_pic1.setImageBitmap(resource);
                        iv_weixiu1_pic1.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                List<Bitmap> list = new ArrayList<>();
                                list.add(resource);
                                new ImageViewerDialog(getActivity(),list,0).show();
                            }
                        });
                    }
                });
    }

    @Override
    public void onNetTypeChanged(NetType type) {
        super.onNetTypeChanged(type);
        // Regaining the network reloads comments, which also assigns baseUrl if it was still
        // unset; losing it shows the same toast as initData.
        if (type != NetType.NET_ERROR) {
            loadComments();
        } else {
            showToast(getString(R.string.global_net_error));
        }
    }
}
