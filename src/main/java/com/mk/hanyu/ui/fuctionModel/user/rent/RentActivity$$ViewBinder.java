/*
 * Binds the rent screen's views to RentActivity's fields by id and sends clicks on the back and
 * image views to the activity's onClick. bind fills every field and returns a RentUnbinder. The
 * unbinder keeps the two clickable views, so unbind can remove their listeners and set each field
 * to null. A second call to unbind throws.
 */
package com.mk.hanyu.ui.fuctionModel.user.rent;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dt.hy.main.R;
import com.mk.hanyu.view.DropDownMenu;

public class RentActivity$$ViewBinder<T extends RentActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    // The unbinder is created first so that each clickable view can be recorded on it as soon as
    // it is found.
    RentUnbinder<T> unbinder = createUnbinder(target);
    // If the id is not found, findRequiredView fails, and the quoted description names the field
    // in that error.
    target.progressBarRent = (ProgressBar) finder.castView(finder.findRequiredView(source, R.id.progressBar_rent, "field 'progressBarRent'"), R.id.progressBar_rent, "field 'progressBarRent'");
    View view;
    view = finder.findRequiredView(source, R.id.tv_rent_back, "field 'tvRentBack' and method 'onClick'");
    target.tvRentBack = (TextView) finder.castView(view, R.id.tv_rent_back, "field 'tvRentBack'");
    unbinder.backView = view;
    // DebouncingOnClickListener drops taps that arrive right after one it has already handled, so
    // rapid taps on the back view call onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rent_image, "field 'rentImage' and method 'onClick'");
    target.rentImage = (TextView) finder.castView(view, R.id.rent_image, "field 'rentImage'");
    unbinder.rentImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rentTelephone = (TextView) finder.castView(finder.findRequiredView(source, R.id.rent_telephone, "field 'rentTelephone'"), R.id.rent_telephone, "field 'rentTelephone'");
    target.dropDownMenu = (DropDownMenu) finder.castView(finder.findRequiredView(source, R.id.dropDownMenu, "field 'dropDownMenu'"), R.id.dropDownMenu, "field 'dropDownMenu'");
    return unbinder;
  }

  /**
   * Subclasses can override this hook to return their own RentUnbinder subclass, which can clear
   * extra views.
   */
  protected RentUnbinder<T> createUnbinder(T target) {
    return new RentUnbinder<>(target);
  }

  protected static class RentUnbinder<T extends RentActivity> implements Unbinder {
    private T target;

    View backView;

    View rentImageView;

    protected RentUnbinder(T target) {
      this.target = target;
    }

    /**
     * The target is set to null only after clearViews has run. Any later call to unbind then
     * throws instead of clearing the views a second time.
     */
    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearViews(target);
      target = null;
    }

    protected void clearViews(T target) {
      target.progressBarRent = null;
      // The listener is removed through the stored view, because the matching field on the target
      // is cleared on the next line.
      backView.setOnClickListener(null);
      target.tvRentBack = null;
      rentImageView.setOnClickListener(null);
      target.rentImage = null;
      target.rentTelephone = null;
      target.dropDownMenu = null;
    }
  }
}
