/*
 * Shows a fading logo, then routes to login or the home screen. initData loads the logo animation
 * onto the image and listens for its end; onAnimationEnd checks stored credentials and starts the
 * next activity before finishing this one.
 */
package com.mk.hanyu.main;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import butterknife.BindView;

import com.mk.hanyu.base.BaseActivity;
import com.mk.hanyu.ui.enums.NetType;
import com.mk.hanyu.ui.fuctionModel.login.LoginActivity;

public class LogoActivity extends BaseActivity implements Animation.AnimationListener {

    @BindView(R.id.imageView_logo)
    ImageView imageView_logo;
    AlphaAnimation splashAnimation;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_logo;
    }

    @Override
    protected void initData() {
        // The cast needs R.anim.logo to define an alpha animation.
        splashAnimation = (AlphaAnimation) AnimationUtils.loadAnimation(this, R.anim.logo);
        imageView_logo.setAnimation(splashAnimation);
        splashAnimation.setAnimationListener(this);
        splashAnimation.start();
    }

    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationEnd(Animation animation) {
        SharedPreferences userinfo = getSharedPreferences("setting", Context.MODE_PRIVATE);
        String roomId = userinfo.getString("roomid", null);
        String userName = userinfo.getString("uname", null);
        String password = userinfo.getString("password", null);
        // All three saved values roomid, uname and password must be present to skip login; any
        // missing one sends the user to LoginActivity.
        if (roomId == null || userName == null || password == null) {
            startActivity(new Intent(this, LoginActivity.class));
        } else
            startActivity(new Intent(this, HomeActivity.class));
        // Finishing removes the splash from the back stack, so Back from the next screen does not
        // return here.
        finish();
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }

    @Override
    public void onNetTypeChanged(NetType netType) {

    }
}
