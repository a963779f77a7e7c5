/*
 * Connects SJShopSubmitActivity's annotated fields and its click handler to the views of its
 * layout. bind looks up each view by id, casts it to the field's type and stores it on the target.
 * For the seven views that have a click handler, it also installs a listener that forwards to
 * target.onClick and records the view in the returned unbinder. That ActivityUnbinder later
 * removes those listeners and nulls every bound field, and it can be run only once.
 */
package com.mk.hanyu.ui.fuctionModel.tenant;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dt.hy.main.R;

/**
 * The type bound lets one binder serve SJShopSubmitActivity and its subclasses, because only the
 * fields and onClick declared on SJShopSubmitActivity are touched.
 */
public class SJShopSubmitActivity$$ViewBinder<T extends SJShopSubmitActivity>
    implements ViewBinder<T> {
  /**
   * Creates the unbinder first so each clickable view can be recorded on it as soon as it is
   * found. The description strings given to findRequiredView and castView name the field, and the
   * method where there is one, so a missing id or a wrong view type is reported against that
   * member. source is the object the finder searches for views.
   */
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    ActivityUnbinder<T> unbinder = createUnbinder(target);
    // Reused for each clickable view because the same reference must reach the field, the unbinder
    // and setOnClickListener.
    View view;
    view = finder.findRequiredView(source, R.id.tv_sj_shop_back, "field 'mTvSjShopBack' and method 'onClick'");
    target.mTvSjShopBack = finder.castView(view, R.id.tv_sj_shop_back, "field 'mTvSjShopBack'");
    unbinder.backView = view;
    // ButterKnife's DebouncingOnClickListener drops a click that arrives right after another, so a
    // double tap does not run onClick twice. All seven listeners call the same target.onClick,
    // which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views without a click handler are looked up and cast in one expression and are not kept on
    // the unbinder, because unbinding only has to null their fields.
    target.mEtSjSpTypeNo = finder.castView(finder.findRequiredView(source, R.id.et_sj_sp_type_no, "field 'mEtSjSpTypeNo'"), R.id.et_sj_sp_type_no, "field 'mEtSjSpTypeNo'");
    target.mEtSjSpName = finder.castView(finder.findRequiredView(source, R.id.et_sj_sp_name, "field 'mEtSjSpName'"), R.id.et_sj_sp_name, "field 'mEtSjSpName'");
    target.mEtSjSpPrice = finder.castView(finder.findRequiredView(source, R.id.et_sj_sp_price, "field 'mEtSjSpPrice'"), R.id.et_sj_sp_price, "field 'mEtSjSpPrice'");
    target.mEtSjSpPp = finder.castView(finder.findRequiredView(source, R.id.et_sj_sp_pp, "field 'mEtSjSpPp'"), R.id.et_sj_sp_pp, "field 'mEtSjSpPp'");
    target.mEtSjSpMode = finder.castView(finder.findRequiredView(source, R.id.et_sj_sp_mode, "field 'mEtSjSpMode'"), R.id.et_sj_sp_mode, "field 'mEtSjSpMode'");
    target.mEtSjSpNo = finder.castView(finder.findRequiredView(source, R.id.et_sj_sp_no, "field 'mEtSjSpNo'"), R.id.et_sj_sp_no, "field 'mEtSjSpNo'");
    view = finder.findRequiredView(source, R.id.et_sj_sp_color, "field 'mEtSjSpColor' and method 'onClick'");
    target.mEtSjSpColor = finder.castView(view, R.id.et_sj_sp_color, "field 'mEtSjSpColor'");
    unbinder.colorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.et_sj_sp_size, "field 'mEtSjSpSize' and method 'onClick'");
    target.mEtSjSpSize = finder.castView(view, R.id.et_sj_sp_size, "field 'mEtSjSpSize'");
    unbinder.sizeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mEtSjSpQuality = finder.castView(finder.findRequiredView(source, R.id.et_sj_sp_quality, "field 'mEtSjSpQuality'"), R.id.et_sj_sp_quality, "field 'mEtSjSpQuality'");
    target.mEtSjSpRemark = finder.castView(finder.findRequiredView(source, R.id.et_sj_sp_remark, "field 'mEtSjSpRemark'"), R.id.et_sj_sp_remark, "field 'mEtSjSpRemark'");
    target.mEtSjSpFunction = finder.castView(finder.findRequiredView(source, R.id.et_sj_sp_function, "field 'mEtSjSpFunction'"), R.id.et_sj_sp_function, "field 'mEtSjSpFunction'");
    target.mEtSjSpSex = finder.castView(finder.findRequiredView(source, R.id.et_sj_sp_sex, "field 'mEtSjSpSex'"), R.id.et_sj_sp_sex, "field 'mEtSjSpSex'");
    target.mEtSjSpAge = finder.castView(finder.findRequiredView(source, R.id.et_sj_sp_age, "field 'mEtSjSpAge'"), R.id.et_sj_sp_age, "field 'mEtSjSpAge'");
    target.mEtSjSpConstituent = finder.castView(finder.findRequiredView(source, R.id.et_sj_sp_constituent, "field 'mEtSjSpConstituent'"), R.id.et_sj_sp_constituent, "field 'mEtSjSpConstituent'");
    view = finder.findRequiredView(source, R.id.et_sj_sp_season, "field 'mEtSjSpSeason' and method 'onClick'");
    target.mEtSjSpSeason = finder.castView(view, R.id.et_sj_sp_season, "field 'mEtSjSpSeason'");
    unbinder.seasonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mEtSjSpFactoryname = finder.castView(finder.findRequiredView(source, R.id.et_sj_sp_factoryname, "field 'mEtSjSpFactoryname'"), R.id.et_sj_sp_factoryname, "field 'mEtSjSpFactoryname'");
    target.mEtSjSpFactoryAddress = finder.castView(finder.findRequiredView(source, R.id.et_sj_sp_factoryAddress, "field 'mEtSjSpFactoryAddress'"), R.id.et_sj_sp_factoryAddress, "field 'mEtSjSpFactoryAddress'");
    target.mEtSjSpGoodsno = finder.castView(finder.findRequiredView(source, R.id.et_sj_sp_goodsno, "field 'mEtSjSpGoodsno'"), R.id.et_sj_sp_goodsno, "field 'mEtSjSpGoodsno'");
    view = finder.findRequiredView(source, R.id.et_sj_sp_date, "field 'mEtSjSpDate' and method 'onClick'");
    target.mEtSjSpDate = finder.castView(view, R.id.et_sj_sp_date, "field 'mEtSjSpDate'");
    unbinder.dateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mEtSjSpMaterial = finder.castView(finder.findRequiredView(source, R.id.et_sj_sp_material, "field 'mEtSjSpMaterial'"), R.id.et_sj_sp_material, "field 'mEtSjSpMaterial'");
    target.mEtSjSpPack = finder.castView(finder.findRequiredView(source, R.id.et_sj_sp_pack, "field 'mEtSjSpPack'"), R.id.et_sj_sp_pack, "field 'mEtSjSpPack'");
    target.mEtSjSpDescription = finder.castView(finder.findRequiredView(source, R.id.et_sj_sp_description, "field 'mEtSjSpDescription'"), R.id.et_sj_sp_description, "field 'mEtSjSpDescription'");
    view = finder.findRequiredView(source, R.id.et_sj_sp_secure, "field 'mEtSjSpSecure' and method 'onClick'");
    target.mEtSjSpSecure = finder.castView(view, R.id.et_sj_sp_secure, "field 'mEtSjSpSecure'");
    unbinder.secureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mEtSjSpItem = finder.castView(finder.findRequiredView(source, R.id.et_sj_sp_item, "field 'mEtSjSpItem'"), R.id.et_sj_sp_item, "field 'mEtSjSpItem'");
    view = finder.findRequiredView(source, R.id.bt_sj_shop_photoPick, "field 'mBtSjShopPhotoPick' and method 'onClick'");
    target.mBtSjShopPhotoPick = finder.castView(view, R.id.bt_sj_shop_photoPick, "field 'mBtSjShopPhotoPick'");
    unbinder.photoPickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The submit button gets no listener here; the activity attaches its own in initData.
    target.mRecyclerSjShopPhoto = finder.castView(finder.findRequiredView(source, R.id.recycler_sj_shop_photo, "field 'mRecyclerSjShopPhoto'"), R.id.recycler_sj_shop_photo, "field 'mRecyclerSjShopPhoto'");
    target.mBtSjShopSubmit = finder.castView(finder.findRequiredView(source, R.id.bt_sj_shop_submit, "field 'mBtSjShopSubmit'"), R.id.bt_sj_shop_submit, "field 'mBtSjShopSubmit'");
    return unbinder;
  }

  /**
   * Protected so a subclass binder can return its own unbinder subclass while reusing bind.
   */
  protected ActivityUnbinder<T> createUnbinder(T target) {
    return new ActivityUnbinder<T>(target);
  }

  /**
   * Keeps the target plus the seven views whose listeners must be removed. The target reference is
   * set to null after unbinding and so also serves as the "already unbound" marker.
   */
  protected static class ActivityUnbinder<T extends SJShopSubmitActivity>
      implements Unbinder {
    private T target;

    /**
     * Package-private so that bind, in the enclosing class, can assign these directly while
     * binding.
     */
    View backView;

    View colorView;

    View sizeView;

    View seasonView;

    View dateView;

    View secureView;

    View photoPickView;

    protected ActivityUnbinder(T target) {
      this.target = target;
    }

    /**
     * A second call finds target null and throws IllegalStateException. target is cleared only
     * after unbindViews returns, so a failure inside unbindViews leaves it set.
     */
    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindViews(target);
      target = null;
    }

    /**
     * Listeners are cleared through the stored views rather than the activity's fields, so each
     * one is removed from the exact view it was set on. Every bound field is then nulled, in the
     * same order as bind, so the activity stops holding its views.
     */
    protected void unbindViews(T target) {
      backView.setOnClickListener(null);
      target.mTvSjShopBack = null;
      target.mEtSjSpTypeNo = null;
      target.mEtSjSpName = null;
      target.mEtSjSpPrice = null;
      target.mEtSjSpPp = null;
      target.mEtSjSpMode = null;
      target.mEtSjSpNo = null;
      colorView.setOnClickListener(null);
      target.mEtSjSpColor = null;
      sizeView.setOnClickListener(null);
      target.mEtSjSpSize = null;
      target.mEtSjSpQuality = null;
      target.mEtSjSpRemark = null;
      target.mEtSjSpFunction = null;
      target.mEtSjSpSex = null;
      target.mEtSjSpAge = null;
      target.mEtSjSpConstituent = null;
      seasonView.setOnClickListener(null);
      target.mEtSjSpSeason = null;
      target.mEtSjSpFactoryname = null;
      target.mEtSjSpFactoryAddress = null;
      target.mEtSjSpGoodsno = null;
      dateView.setOnClickListener(null);
      target.mEtSjSpDate = null;
      target.mEtSjSpMaterial = null;
      target.mEtSjSpPack = null;
      target.mEtSjSpDescription = null;
      secureView.setOnClickListener(null);
      target.mEtSjSpSecure = null;
      target.mEtSjSpItem = null;
      photoPickView.setOnClickListener(null);
      target.mBtSjShopPhotoPick = null;
      target.mRecyclerSjShopPhoto = null;
      target.mBtSjShopSubmit = null;
    }
  }
}
