/*
 * Binds the fourteen views of a PassAdapter row holder to their fields and later clears them.
 * bind() creates the unbinder first and then looks up each view by layout id in the source, casts
 * it and stores it on the target. The returned unbinder keeps the same target, and unbind() sets
 * every field back to null. A second unbind() call throws, because the target reference is dropped
 * after the first.
 */
package com.mk.hanyu.ui.adpter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dt.hy.main.R;

/**
 * ButterKnife calls this binder to fill the fields of PassAdapter.ViewHolder. Its id list must
 * match the fields and the row layout, or binding fails at runtime.
 */
public class PassAdapter$ViewHolder$$ViewBinder<T extends PassAdapter.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is built before any lookup and keeps the target. The caller later releases
    // exactly the holder that was bound here.
    PassViewHolderUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails if the id is absent from the source. castView then converts the
    // result to the field's declared type, TextView or LinearLayout. The quoted field name only
    // labels error messages.
    view = finder.findRequiredView(source, R.id.tv_pass_user_address, "field 'mTvPassUserAddress'");
    target.mTvPassUserAddress = finder.castView(view, R.id.tv_pass_user_address, "field 'mTvPassUserAddress'");
    view = finder.findRequiredView(source, R.id.tv_pass_username, "field 'mTvPassUsername'");
    target.mTvPassUsername = finder.castView(view, R.id.tv_pass_username, "field 'mTvPassUsername'");
    view = finder.findRequiredView(source, R.id.tv_pass_userphone, "field 'mTvPassUserphone'");
    target.mTvPassUserphone = finder.castView(view, R.id.tv_pass_userphone, "field 'mTvPassUserphone'");
    view = finder.findRequiredView(source, R.id.tv_pass_custom_name, "field 'mTvPassCustomName'");
    target.mTvPassCustomName = finder.castView(view, R.id.tv_pass_custom_name, "field 'mTvPassCustomName'");
    view = finder.findRequiredView(source, R.id.tv_pass_custom_phone, "field 'mTvPassCustomPhone'");
    target.mTvPassCustomPhone = finder.castView(view, R.id.tv_pass_custom_phone, "field 'mTvPassCustomPhone'");
    view = finder.findRequiredView(source, R.id.tv_pass_custom_num, "field 'mTvPassCustomNum'");
    target.mTvPassCustomNum = finder.castView(view, R.id.tv_pass_custom_num, "field 'mTvPassCustomNum'");
    view = finder.findRequiredView(source, R.id.tv_pass_status, "field 'mTvPassStatus'");
    target.mTvPassStatus = finder.castView(view, R.id.tv_pass_status, "field 'mTvPassStatus'");
    view = finder.findRequiredView(source, R.id.tv_pass_start_content, "field 'mTvPassStartContent'");
    target.mTvPassStartContent = finder.castView(view, R.id.tv_pass_start_content, "field 'mTvPassStartContent'");
    view = finder.findRequiredView(source, R.id.tv_pass_start_time, "field 'mTvPassStartTime'");
    target.mTvPassStartTime = finder.castView(view, R.id.tv_pass_start_time, "field 'mTvPassStartTime'");
    view = finder.findRequiredView(source, R.id.tv_pass_end_time, "field 'mTvPassEndTime'");
    target.mTvPassEndTime = finder.castView(view, R.id.tv_pass_end_time, "field 'mTvPassEndTime'");
    view = finder.findRequiredView(source, R.id.tv_pass_to_refuse, "field 'mTvPassToRefuse'");
    target.mTvPassToRefuse = finder.castView(view, R.id.tv_pass_to_refuse, "field 'mTvPassToRefuse'");
    view = finder.findRequiredView(source, R.id.tv_pass_to_pass, "field 'mTvPassToPass'");
    target.mTvPassToPass = finder.castView(view, R.id.tv_pass_to_pass, "field 'mTvPassToPass'");
    view = finder.findRequiredView(source, R.id.ll_pass_item_status, "field 'mLlPassItemStatus'");
    target.mLlPassItemStatus = finder.castView(view, R.id.ll_pass_item_status, "field 'mLlPassItemStatus'");
    view = finder.findRequiredView(source, R.id.ll_pass_item, "field 'mLlPassItem'");
    target.mLlPassItem = finder.castView(view, R.id.ll_pass_item, "field 'mLlPassItem'");
    // The views are already stored on the target. The unbinder is only needed to clear them later.
    return unbinder;
  }

  /**
   * The creation of the unbinder is kept in its own protected method so a subclass can return its
   * own unbinder type.
   */
  protected PassViewHolderUnbinder<T> createUnbinder(T target) {
    return new PassViewHolderUnbinder<>(target);
  }

  /**
   * Holds the bound target until unbind() is called. It then nulls each view field so the holder
   * no longer refers to the row views.
   */
  protected static class PassViewHolderUnbinder<T extends PassAdapter.ViewHolder> implements Unbinder {
    private T target;

    protected PassViewHolderUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target means unbind() has already run. Calling it twice is reported instead of
      // being ignored.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      releaseViews(target);
      // Dropping the target makes this unbinder single-use and lets the holder be collected.
      this.target = null;
    }

    /**
     * It clears the same fourteen fields that bind() sets. When a view field is added or removed,
     * bind() and this method must change together.
     */
    protected void releaseViews(T target) {
      target.mTvPassUserAddress = null;
      target.mTvPassUsername = null;
      target.mTvPassUserphone = null;
      target.mTvPassCustomName = null;
      target.mTvPassCustomPhone = null;
      target.mTvPassCustomNum = null;
      target.mTvPassStatus = null;
      target.mTvPassStartContent = null;
      target.mTvPassStartTime = null;
      target.mTvPassEndTime = null;
      target.mTvPassToRefuse = null;
      target.mTvPassToPass = null;
      target.mLlPassItemStatus = null;
      target.mLlPassItem = null;
    }
  }
}
