/*
 * Binds the views of EnergySearchRoomActivity's layout to its fields and routes clicks on the back
 * text and the next button to the activity's onClick. bind looks up each required view through the
 * Finder, casts it and assigns it to the target's field. The two clickable views are also kept in
 * the returned unbinder so their listeners can be removed later. unbind clears those listeners,
 * nulls every bound field and drops the target, so a second call throws.
 */
package com.mk.hanyu.ui.fuctionModel.admin.energy;

import android.view.View;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dt.hy.main.R;

/**
 * Every field it assigns must be reachable from the binder, which is why the activity's bound
 * fields are package-private rather than private.
 */
public class EnergySearchRoomActivity$$ViewBinder<T extends EnergySearchRoomActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    ActivityUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The description names both the field and the click method that depend on this view, so a
    // missing id is reported against both.
    view = finder.findRequiredView(source, R.id.tv_energy_meter_back, "field 'mTvEnergyMeterBack' and method 'onClick'");
    target.mTvEnergyMeterBack = finder.castView(view, R.id.tv_energy_meter_back, "field 'mTvEnergyMeterBack'");
    // Kept in the unbinder so clearViews can detach the click listener from this same view later.
    unbinder.backView = view;
    // Both clickable views forward to the single onClick, which tells them apart by view id; the
    // debouncing base drops rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views without a click handler are not stored in the unbinder; only their fields are nulled
    // on unbind.
    target.mTvEnergyTitle = finder.castView(finder.findRequiredView(source, R.id.tv_energy_title, "field 'mTvEnergyTitle'"), R.id.tv_energy_title, "field 'mTvEnergyTitle'");
    target.mSpinnerAdminEnergy1 = finder.castView(finder.findRequiredView(source, R.id.spinner_admin_energy_1, "field 'mSpinnerAdminEnergy1'"), R.id.spinner_admin_energy_1, "field 'mSpinnerAdminEnergy1'");
    target.mSpinnerAdminEnergy2 = finder.castView(finder.findRequiredView(source, R.id.spinner_admin_energy_2, "field 'mSpinnerAdminEnergy2'"), R.id.spinner_admin_energy_2, "field 'mSpinnerAdminEnergy2'");
    target.mSpinnerAdminEnergy3 = finder.castView(finder.findRequiredView(source, R.id.spinner_admin_energy_3, "field 'mSpinnerAdminEnergy3'"), R.id.spinner_admin_energy_3, "field 'mSpinnerAdminEnergy3'");
    target.mSpinnerAdminEnergy4 = finder.castView(finder.findRequiredView(source, R.id.spinner_admin_energy_4, "field 'mSpinnerAdminEnergy4'"), R.id.spinner_admin_energy_4, "field 'mSpinnerAdminEnergy4'");
    target.mSpinnerAdminEnergy5 = finder.castView(finder.findRequiredView(source, R.id.spinner_admin_energy_5, "field 'mSpinnerAdminEnergy5'"), R.id.spinner_admin_energy_5, "field 'mSpinnerAdminEnergy5'");
    target.mSpinnerAdminEnergy6 = finder.castView(finder.findRequiredView(source, R.id.spinner_admin_energy_6, "field 'mSpinnerAdminEnergy6'"), R.id.spinner_admin_energy_6, "field 'mSpinnerAdminEnergy6'");
    view = finder.findRequiredView(source, R.id.btn_admin_energy_next, "field 'mBtnAdminEnergyNext' and method 'onClick'");
    target.mBtnAdminEnergyNext = finder.castView(view, R.id.btn_admin_energy_next, "field 'mBtnAdminEnergyNext'");
    unbinder.nextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    return unbinder;
  }

  /**
   * Overridable factory so a subclass binder can supply its own unbinder subtype.
   */
  protected ActivityUnbinder<T> createUnbinder(T target) {
    return new ActivityUnbinder<T>(target);
  }

  protected static class ActivityUnbinder<T extends EnergySearchRoomActivity> implements Unbinder {
    private T target;

    View backView;

    View nextView;

    protected ActivityUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target doubles as the bound state: it is null after the first unbind, so a repeated call
      // fails here.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearViews(target);
      target = null;
    }

    protected void clearViews(T target) {
      // Relies on backView and nextView having been set by bind.
      backView.setOnClickListener(null);
      target.mTvEnergyMeterBack = null;
      target.mTvEnergyTitle = null;
      target.mSpinnerAdminEnergy1 = null;
      target.mSpinnerAdminEnergy2 = null;
      target.mSpinnerAdminEnergy3 = null;
      target.mSpinnerAdminEnergy4 = null;
      target.mSpinnerAdminEnergy5 = null;
      target.mSpinnerAdminEnergy6 = null;
      nextView.setOnClickListener(null);
      target.mBtnAdminEnergyNext = null;
    }
  }
}
