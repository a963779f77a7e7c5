/*
 * Renders a payment code URL passed in the intent as a QR bitmap sized from the screen width, and
 * shows it in an image view. The order object arrives alongside the URL under "orderMsg", and the
 * back text view finishes the activity.
 */
package com.mk.hanyu.ui.fuctionModel.admin.pay;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.dt.hy.main.R;
import com.google.zxing.WriterException;
import com.mk.hanyu.base.BaseActivity;
import com.mk.hanyu.entity.OrderMsg;
import com.mk.hanyu.ui.enums.NetType;
import com.mk.hanyu.utils.QrCodeBuilder;

public class AdminQRcodeActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.tv_QR_back) TextView tv_QR_back;
    protected int screenWidth;
    private String codeUrl;
    @BindView(R.id.iv_admin_pay_qr)
    ImageView iv_admin_pay_qr;
    private OrderMsg orderMsg;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_admin_qrcode;
    }

    @Override
    protected void initData() {
        codeUrl = (String) getIntent().getExtras().get("code_url");
        orderMsg = (OrderMsg) getIntent().getExtras().get("orderMsg");
        // Must run before generateQrCode, which uses screenWidth as the bitmap size.
        initDisplay();
        // With a null or empty code_url, no bitmap is built and the image view keeps its layout
        // default.
        if (!TextUtils.isEmpty(codeUrl)) {
            generateQrCode();
        }


    }

    private void initDisplay() {
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        // Width of the default display in pixels, for example 1080 on a 1080-pixel-wide screen,
        // passed as the size to createQrBitmap.
        screenWidth = dm.widthPixels;
        tv_QR_back.setOnClickListener(this);
    }


    public void generateQrCode() {
        Bitmap qrCode = null;
        try {
            qrCode = QrCodeBuilder.createQrBitmap(codeUrl, screenWidth);
            if (qrCode != null) {
                iv_admin_pay_qr.setImageBitmap(qrCode);
            }
        } catch (WriterException e) {
            // An encoding failure is only printed, and the image view stays as it was.
            e.printStackTrace();
        }

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_QR_back:
                finish();
                break;
        }
    }

    @Override
    public void onNetTypeChanged(NetType netType) {

    }
}
