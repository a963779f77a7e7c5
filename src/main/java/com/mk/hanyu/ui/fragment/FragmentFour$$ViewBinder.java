/*
 * Binds the fragment's layout views to its fields, and routes clicks on sixteen of them to the
 * fragment's single onClick method. bind looks up each view by resource id with findRequiredView
 * and casts it into the matching field of the target. For each clickable view it also keeps the
 * raw View in a ViewUnbinder, so the listener can be removed later. The returned ViewUnbinder
 * holds the target until unbind is called. unbind clears every listener and every bound field,
 * then drops the target, so a second unbind call throws.
 */
package com.mk.hanyu.ui.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dt.hy.main.R;

/**
 * The generic T lets a binder work with FragmentFour or a subclass. The fields are assigned
 * directly, so they must stay visible inside this package.
 */
public class FragmentFour$$ViewBinder<T extends FragmentFour> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created before any lookup so it can collect each clickable view as that view
    // is bound.
    ViewUnbinder<T> unbinder = createUnbinder(target);
    // This one variable is reused for every clickable lookup. Its value is copied into the
    // unbinder before the next lookup overwrites it.
    View view;
    // findRequiredView throws, with this description in the message, if the id is not in the
    // inflated layout. The layout and the annotated fields must therefore stay in step. The
    // description names both the field and the click method because this view serves both.
    view = finder.findRequiredView(source, R.id.iv_head, "field 'mIvHead' and method 'onClick'");
    // castView converts the found View to the field's declared type, here RoundImageView, using
    // the id and description for its error message.
    target.mIvHead = finder.castView(view, R.id.iv_head, "field 'mIvHead'");
    // The raw view is stored only so releaseViews can detach its click listener.
    unbinder.ivHeadView = view;
    // ButterKnife's debouncing listener ignores a second click that arrives before the first has
    // been handled, so a quick double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener forwards to the same target.onClick, which tells the views apart by their
        // id.
        target.onClick(p0);
      }
    });
    // Views used only for display are looked up and cast in one step. No raw view is kept because
    // there is no listener to remove.
    target.mTvFg4Username = finder.castView(finder.findRequiredView(source, R.id.tv_fg4_username, "field 'mTvFg4Username'"), R.id.tv_fg4_username, "field 'mTvFg4Username'");
    target.mTvAddress = finder.castView(finder.findRequiredView(source, R.id.tv_address, "field 'mTvAddress'"), R.id.tv_address, "field 'mTvAddress'");
    view = finder.findRequiredView(source, R.id.tv_f4_name, "field 'mTvF4Name' and method 'onClick'");
    target.mTvF4Name = finder.castView(view, R.id.tv_f4_name, "field 'mTvF4Name'");
    unbinder.tvF4NameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_shop_order_all, "field 'mLlShopOrderAll' and method 'onClick'");
    target.mLlShopOrderAll = finder.castView(view, R.id.ll_shop_order_all, "field 'mLlShopOrderAll'");
    unbinder.llShopOrderAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // mBtnShopping is bound but gets no listener; its id is also absent from the fragment's
    // @OnClick list.
    target.mBtnShopping = finder.castView(finder.findRequiredView(source, R.id.btn_shopping, "field 'mBtnShopping'"), R.id.btn_shopping, "field 'mBtnShopping'");
    view = finder.findRequiredView(source, R.id.shop_order_unpay, "field 'mShopOrderUnpay' and method 'onClick'");
    target.mShopOrderUnpay = finder.castView(view, R.id.shop_order_unpay, "field 'mShopOrderUnpay'");
    unbinder.shopOrderUnpayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.shop_order_unSend, "field 'mShopOrderUnSend' and method 'onClick'");
    target.mShopOrderUnSend = finder.castView(view, R.id.shop_order_unSend, "field 'mShopOrderUnSend'");
    unbinder.shopOrderUnSendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.shop_order_unGet, "field 'mShopOrderUnGet' and method 'onClick'");
    target.mShopOrderUnGet = finder.castView(view, R.id.shop_order_unGet, "field 'mShopOrderUnGet'");
    unbinder.shopOrderUnGetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.shop_order_unCharge, "field 'mShopOrderUnCharge' and method 'onClick'");
    target.mShopOrderUnCharge = finder.castView(view, R.id.shop_order_unCharge, "field 'mShopOrderUnCharge'");
    unbinder.shopOrderUnChargeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_wy_order_all, "field 'mLlWyOrderAll' and method 'onClick'");
    target.mLlWyOrderAll = finder.castView(view, R.id.ll_wy_order_all, "field 'mLlWyOrderAll'");
    unbinder.llWyOrderAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // mTvFg4Dingdan, like mBtnShopping, is bound for display only and gets no listener.
    target.mTvFg4Dingdan = finder.castView(finder.findRequiredView(source, R.id.tv_fg4_dingdan, "field 'mTvFg4Dingdan'"), R.id.tv_fg4_dingdan, "field 'mTvFg4Dingdan'");
    view = finder.findRequiredView(source, R.id.wx_order_unpay, "field 'mWxOrderUnpay' and method 'onClick'");
    target.mWxOrderUnpay = finder.castView(view, R.id.wx_order_unpay, "field 'mWxOrderUnpay'");
    unbinder.wxOrderUnpayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.wx_order_payed, "field 'mWxOrderPayed' and method 'onClick'");
    target.mWxOrderPayed = finder.castView(view, R.id.wx_order_payed, "field 'mWxOrderPayed'");
    unbinder.wxOrderPayedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_shopcar, "field 'mBtnShopcar' and method 'onClick'");
    target.mBtnShopcar = finder.castView(view, R.id.btn_shopcar, "field 'mBtnShopcar'");
    unbinder.btnShopcarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_fg4_wuye, "field 'mTvFg4Wuye' and method 'onClick'");
    target.mTvFg4Wuye = finder.castView(view, R.id.tv_fg4_wuye, "");
    unbinder.tvFg4WuyeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_fg4_kefu, "field 'mTvFg4Kefu' and method 'onClick'");
    target.mTvFg4Kefu = finder.castView(view, R.id.tv_fg4_kefu, "field 'mTvFg4Kefu'");
    unbinder.tvFg4KefuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_fg4_pwd, "field 'mTvFg4Pwd' and method 'onClick'");
    target.mTvFg4Pwd = finder.castView(view, R.id.tv_fg4_pwd, "");
    unbinder.tvFg4PwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_fg4_gengxin, "field 'mTvFg4Gengxin' and method 'onClick'");
    target.mTvFg4Gengxin = finder.castView(view, R.id.tv_fg4_gengxin, "field 'mTvFg4Gengxin'");
    unbinder.tvFg4GengxinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_fg4_tuic, "field 'mTvFg4Tuic' and method 'onClick'");
    target.mTvFg4Tuic = finder.castView(view, R.id.tv_fg4_tuic, "field 'mTvFg4Tuic'");
    unbinder.tvFg4TuicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The caller must keep this unbinder and call unbind once, when the fragment's views are torn
    // down.
    return unbinder;
  }

  /**
   * This is an overridable factory, so a subclass binder can return an unbinder that releases more
   * views.
   */
  protected ViewUnbinder<T> createUnbinder(T target) {
    return new ViewUnbinder<T>(target);
  }

  /**
   * Holds the target and every view that got a listener from bind, so that unbind can reverse
   * exactly what bind set up.
   */
  protected static class ViewUnbinder<T extends FragmentFour> implements Unbinder {
    /**
     * Non-null from construction until unbind. null marks the bindings as already cleared.
     */
    private T target;

    /**
     * Each View field below holds one clickable view, recorded by bind. Display-only views have no
     * field here.
     */
    View ivHeadView;

    View tvF4NameView;

    View llShopOrderAllView;

    View shopOrderUnpayView;

    View shopOrderUnSendView;

    View shopOrderUnGetView;

    View shopOrderUnChargeView;

    View llWyOrderAllView;

    View wxOrderUnpayView;

    View wxOrderPayedView;

    View btnShopcarView;

    View tvFg4WuyeView;

    View tvFg4KefuView;

    View tvFg4PwdView;

    View tvFg4GengxinView;

    View tvFg4TuicView;

    protected ViewUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Guards against a second unbind. After the first call the target is gone and the fields are
      // already null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      // Views are released before target is cleared, because releaseViews writes into the target's
      // fields.
      releaseViews(target);
      target = null;
    }

    /**
     * Expects bind to have finished: every stored view is used without a null check. Removing the
     * listeners stops the views from keeping the anonymous listeners that capture the target.
     */
    protected void releaseViews(T target) {
      ivHeadView.setOnClickListener(null);
      target.mIvHead = null;
      target.mTvFg4Username = null;
      target.mTvAddress = null;
      tvF4NameView.setOnClickListener(null);
      target.mTvF4Name = null;
      // The order here follows bind, pairing each listener removal with clearing the field that
      // points at the same view.
      llShopOrderAllView.setOnClickListener(null);
      target.mLlShopOrderAll = null;
      target.mBtnShopping = null;
      shopOrderUnpayView.setOnClickListener(null);
      target.mShopOrderUnpay = null;
      shopOrderUnSendView.setOnClickListener(null);
      target.mShopOrderUnSend = null;
      shopOrderUnGetView.setOnClickListener(null);
      target.mShopOrderUnGet = null;
      shopOrderUnChargeView.setOnClickListener(null);
      target.mShopOrderUnCharge = null;
      llWyOrderAllView.setOnClickListener(null);
      target.mLlWyOrderAll = null;
      target.mTvFg4Dingdan = null;
      wxOrderUnpayView.setOnClickListener(null);
      target.mWxOrderUnpay = null;
      wxOrderPayedView.setOnClickListener(null);
      target.mWxOrderPayed = null;
      btnShopcarView.setOnClickListener(null);
      target.mBtnShopcar = null;
      tvFg4WuyeView.setOnClickListener(null);
      target.mTvFg4Wuye = null;
      tvFg4KefuView.setOnClickListener(null);
      target.mTvFg4Kefu = null;
      tvFg4PwdView.setOnClickListener(null);
      target.mTvFg4Pwd = null;
      tvFg4GengxinView.setOnClickListener(null);
      target.mTvFg4Gengxin = null;
      tvFg4TuicView.setOnClickListener(null);
      // After the last field is cleared the fragment holds no references to bound views, and
      // unbind then drops target.
      target.mTvFg4Tuic = null;
    }
  }
}
