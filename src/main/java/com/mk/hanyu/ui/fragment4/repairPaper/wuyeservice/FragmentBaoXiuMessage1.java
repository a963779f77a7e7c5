/*
 * Shows one repair order's details together with the comment record stored for it. The order comes
 * in through the constructor or, after the system recreates the fragment, from the "baoXiuMessage"
 * argument read in onCreate. initData fills in state, address, type and content and wires the
 * comment button for two states only. It then calls loadComments unless the network is NET_ERROR.
 * CommentLoader answers through onCommentLoaded, which keeps the PingLun and PLJust for the
 * button's click handler, fills in remark, comment and rating, and loads up to two photos with
 * Glide.
 */
package com.mk.hanyu.ui.fragment4.repairPaper.wuyeservice;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.Unbinder;

import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.Glide;
import com.dt.hy.main.R;
import com.mk.hanyu.base.BaseFragment;
import com.mk.hanyu.entity.BaoXiuMessage;
import com.mk.hanyu.entity.PLJust;
import com.mk.hanyu.entity.PingLun;
import com.mk.hanyu.net.CommentLoader;
import com.mk.hanyu.ui.enums.NetType;
import com.mk.hanyu.ui.fuctionModel.login.ServerConfig;
import com.mk.hanyu.utils.ImageViewerDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * Implementing CommentLoader.CommentCallback lets the loader built in loadComments report back
 * through onCommentLoaded.
 */
public class FragmentBaoXiuMessage1 extends BaseFragment implements CommentLoader.CommentCallback {

    @BindView(R.id.pb_baixiu1_message)
    ProgressBar pb_baixiu1_message;
    @BindView(R.id.history_details_stateId)
    TextView history_details_stateId;
    @BindView(R.id.history_details_plottwoTvId)
    TextView history_details_plottwoTvId;
    @BindView(R.id.history_details_notetwoId)
    TextView history_details_notetwoId;
    @BindView(R.id.iv_baixiu1_pic1)
    ImageView iv_baixiu1_pic1;
    @BindView(R.id.iv_baixiu1_pic2)
    ImageView iv_baixiu1_pic2;
    @BindView(R.id.ll_fg_baoxiumsg1_pic)
    LinearLayout ll_fg_baoxiumsg1_pic;
    @BindView(R.id.history_details_commentTvId)
    TextView history_details_commentTvId;
    @BindView(R.id.tv_manyidu)
    TextView tv_manyidu;
    @BindView(R.id.history_details_beizhu)
    TextView mHistoryDetailsBeizhu;

    @BindView(R.id.bt_history_pinglun)
    Button bt_history_pinglun;
    @BindView(R.id.history_details_typetwoId)
    TextView history_details_typetwoId;
    /**
     * Kept as a field so loadComments can add its client to the inherited requestHandles after
     * construction.
     */
    CommentLoader commentRequest;
    /**
     * Read from ServerConfig in initData; loadComments treats null as no server being configured
     * and sends nothing.
     */
    String serverUrl;
    BaoXiuMessage baoXiuMessage;
    Display display;
    Unbinder unbinder2;

    /**
     * The order is also put into the arguments bundle, so a copy rebuilt through the no-argument
     * constructor can restore it in onCreate. The lint suppression covers the non-default
     * constructor.
     */
    @SuppressLint("ValidFragment")
    public FragmentBaoXiuMessage1(BaoXiuMessage baoXiuMessage){
        this.baoXiuMessage = baoXiuMessage;
        Bundle arguments = new Bundle();
        arguments.putSerializable("baoXiuMessage", baoXiuMessage);
        setArguments(arguments);
    }

    /**
     * Used when the system recreates the fragment; baoXiuMessage then stays null until onCreate
     * reads it back from the arguments.
     */
    public FragmentBaoXiuMessage1(){

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A fragment that the system recreates through the no-argument constructor gets its order
        // back from the arguments.
        if (getArguments() != null) {
            baoXiuMessage = (BaoXiuMessage) getArguments().getSerializable("baoXiuMessage");
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fg_historymsg_details;
    }

    @Override
    public void initViews() {
    }

    @Override
    protected void initData() {
        display = getActivity().getWindowManager().getDefaultDisplay();
        serverUrl = new ServerConfig(getActivity()).getServerUrl();

        history_details_stateId.setText(baoXiuMessage.getState());
        history_details_plottwoTvId.setText(baoXiuMessage.getAddress());
        // A type equal to the literal text "null" is skipped, leaving the view with its layout
        // text.
        if (!baoXiuMessage.getPtype().equals("null")){
            history_details_typetwoId.setText(baoXiuMessage.getPtype());
        }
        // 内容
        history_details_notetwoId.setText(baoXiuMessage.getContent());

        // Only these two states get a click listener; for every other state the button is grayed
        // and this code gives it no listener.
        if (baoXiuMessage.getState().equals("已完工") || baoXiuMessage.getState().equals("已回访")){
            // 评论，点击跳转到评论界面
            bt_history_pinglun.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // pingLun is non-null only after onCommentLoaded received both objects, so the
                    // PLJust extra is sent only once a comment has loaded; otherwise
                    // PingLunActivity gets the order alone. Either way the host activity is
                    // finished, so backing out of PingLunActivity does not return to this screen.
                    if (pingLun != null){
                        Intent intent = new Intent(getActivity(),PingLunActivity.class);
                        intent.putExtra("just",pLJust);
                        intent.putExtra("baoXiuMessage",baoXiuMessage);
                        startActivity(intent);
                        getActivity().finish();
                    }else {
                        Intent intent = new Intent(getActivity(),PingLunActivity.class);
                        intent.putExtra("baoXiuMessage",baoXiuMessage);
                        startActivity(intent);
                        getActivity().finish();
                    }
                }
            });
        }else {
            bt_history_pinglun.setBackgroundColor(getResources().getColor(R.color.gray));
        }

        // netType is the inherited current network state; any value other than NET_ERROR starts
        // the request.
        if (netType != NetType.NET_ERROR) {
            loadComments();
        } else {
            showToast(getString(R.string.global_net_error));
        }
    }
    /**
     * Both stay null until a successful onCommentLoaded stores them, and the comment button's
     * handler reads pingLun to choose which extras to send.
     */
    PLJust pLJust;
    PingLun pingLun;
    private void loadComments() {
        if (serverUrl == null) {
            Toast.makeText(getActivity(), "请先配置网络参数", Toast.LENGTH_SHORT).show();
        } else {
            // For a server URL S and pno 42 this gives S + "/APPWY/appCommentList?pno=42".
            String url = serverUrl + "/APPWY/appCommentList?pno=" + baoXiuMessage.getPno();
            Log.i("message", "baoXiuMessage.getPno()"+baoXiuMessage.getPno());
            Log.i("message", url);
            // Shown here and hidden again in onCommentLoaded on both success and failure.
            pb_baixiu1_message.setVisibility(View.VISIBLE);
            commentRequest = new CommentLoader(this, getActivity(), url);
        }
        // A client is registered only when a loader exists and exposes one.
        if (commentRequest != null && commentRequest.getClient() != null) {
            requestHandles.add(commentRequest.getClient());
        }
    }

    @Override
    public void onCommentLoaded(PingLun pingLun, PLJust pLJust) {
        pb_baixiu1_message.setVisibility(View.INVISIBLE);
        // Both objects must be non-null; if either is missing, only a toast is shown and the
        // fields keep their earlier values.
        if (pingLun != null && pLJust != null ){
            this.pingLun = pingLun;
            this.pLJust = pLJust;
            // 备注
            if (!pingLun.getRemark().equals("null")){
                mHistoryDetailsBeizhu.setText(pingLun.getRemark());
            }
            // 评语
            if (!pingLun.getComment().equals("null")){
                history_details_commentTvId.setText(pingLun.getComment());
            }
            // 您对此次维修的评价为
            if (!pingLun.getSatisfied().equals("null")){
                tv_manyidu.setText(pingLun.getSatisfied());
            }
            // 图片url数组 0  1
            if (!TextUtils.isEmpty(pingLun.getUrls().get(0))){
                loadPic1(pingLun.getUrls().get(0));
            }
            if (!TextUtils.isEmpty(pingLun.getUrls().get(1))){
                loadPic2(pingLun.getUrls().get(1));
            }
        }else {
            Toast.makeText(getActivity(), "服务器连接失败", Toast.LENGTH_SHORT).show();
        }
    }

    // 加载第二张图片，点击查看大图
    private void loadPic2(String path) {
        // Glide decodes the path into a Bitmap and shows the placeholder until then. The click
        // listener is attached only once the bitmap arrives, and it opens ImageViewerDialog with a
        // one-item list starting at index 0.
        Glide.with(getActivity()).load(path).asBitmap()
                .placeholder(R.drawable.photo2)
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(final Bitmap resource, GlideAnimation<? super Bitmap> transition) {
                        iv_baixiu1_pic2.setImageBitmap(resource);
                        iv_baixiu1_pic2.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                List<Bitmap>  bitmapList = new ArrayList<>();
                                bitmapList.add(resource);
                                new ImageViewerDialog(getActivity(), bitmapList, 0).show();
                            }
                        });
                    }
                });
    }

    // 加载第一张图片，点击查看大图
    private void loadPic1(String path) {
        // Works like loadPic2 but for the first image view; the dialog likewise gets only this one
        // bitmap.
        Glide.with(getActivity()).load(path).asBitmap()
                .placeholder(R.drawable.photo2)
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(final Bitmap resource, GlideAnimation<? super Bitmap> transition) {
                        iv_baixiu1_pic1.setImageBitmap(resource);
                        iv_baixiu1_pic1.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                List<Bitmap>  bitmapList = new ArrayList<>();
                                bitmapList.add(resource);
                                new ImageViewerDialog(getActivity(),bitmapList,0).show();
                            }
                        });
                    }
                });
    }

    /**
     * Every change to a type other than NET_ERROR sends the comment request again and shows the
     * progress bar again.
     */
    @Override
    public void onNetTypeChanged(NetType netType) {
        super.onNetTypeChanged(netType);
        if (netType != NetType.NET_ERROR) {
            loadComments();
        } else {
            showToast(getString(R.string.global_net_error));
        }
    }
}
