/*
 * Attaches the back text view, progress bar and drop-down menu of ParkRentActivity to its fields,
 * and routes clicks on the back view to onClick through a debouncing listener; the returned
 * unbinder removes that listener and nulls the fields.
 */
package com.mk.hanyu.ui.fuctionModel.user.parkRent;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dt.hy.main.R;
import com.mk.hanyu.view.DropDownMenu;

public class ParkRentActivity$$ViewBinder<T extends ParkRentActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    ParkRentActivityUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The view is looked up once and used for both the field and the click listener; the message
    // names both uses in case the id is missing.
    view = (View) finder.findRequiredView(source, R.id.tv_park_rent_back, "field 'tvParkRentBack' and method 'onClick'");
    target.tvParkRentBack = (TextView) finder.castView(view, R.id.tv_park_rent_back, "field 'tvParkRentBack'");
    // The view is kept on the unbinder so releaseViews can still reach it to remove the listener.
    unbinder.backView = view;
    // The debouncing base class ignores repeat clicks that arrive in quick succession, so a fast
    // double tap on back reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.pbParkRent = (ProgressBar) finder.castView((View) finder.findRequiredView(source, R.id.pb_park_rent, "field 'pbParkRent'"), R.id.pb_park_rent, "field 'pbParkRent'");
    target.dropDownMenuPark = (DropDownMenu) finder.castView((View) finder.findRequiredView(source, R.id.dropDownMenu_park, "field 'dropDownMenuPark'"), R.id.dropDownMenu_park, "field 'dropDownMenuPark'");
    return unbinder;
  }

  protected ParkRentActivityUnbinder<T> createUnbinder(T target) {
    return new ParkRentActivityUnbinder<T>(target);
  }

  protected static class ParkRentActivityUnbinder<T extends ParkRentActivity> implements Unbinder {
    private T target;

    View backView;

    protected ParkRentActivityUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // The first unbind sets target to null, so a second call throws here.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      releaseViews(target);
      this.target = null;
    }

    protected void releaseViews(T target) {
      // The listener captures the activity, so it is removed first; otherwise the view would keep
      // the activity reachable.
      backView.setOnClickListener(null);
      target.tvParkRentBack = null;
      target.pbParkRent = null;
      target.dropDownMenuPark = null;
    }
  }
}
