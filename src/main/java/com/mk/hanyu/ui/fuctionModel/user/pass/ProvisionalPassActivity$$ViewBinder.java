/*
 * Finds the activity's four views by resource id, stores them in its fields, and routes clicks on
 * the back and add views to target.onClick through Butter Knife's debouncing listener. bind
 * returns an unbinder that holds the two clickable views, so it can later remove their listeners
 * and null every bound field. unbind works once per bind; a second call throws
 * IllegalStateException.
 */
package com.mk.hanyu.ui.fuctionModel.user.pass;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.dt.hy.main.R;

public class ProvisionalPassActivity$$ViewBinder<T extends ProvisionalPassActivity> implements ViewBinder<T> {
  @Override 
  public Unbinder bind(Finder finder, final T target, Object source) {
    // createUnbinder is a protected hook, so a subclass can return its own unbinder type.
    ProvisionalPassActivity$$ViewBinder.ActivityUnbinder<T> viewBinding = createUnbinder(target);
    View view;
    // The description string names the field and method so a missing view can be reported clearly.
    view = finder.findRequiredView(source, R.id.tv_ProvisionalPass_back, "field 'mTvProvisionalPassBack' and method 'onClick'");
    target.mTvProvisionalPassBack = finder.castView(view, R.id.tv_ProvisionalPass_back, "field 'mTvProvisionalPassBack'");
    // Kept so unbindViews can detach this view's listener after the activity field is nulled.
    viewBinding.backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_ProvisionalPass_add, "field 'mTvProvisionalPassAdd' and method 'onClick'");
    target.mTvProvisionalPassAdd = finder.castView(view, R.id.tv_ProvisionalPass_add, "field 'mTvProvisionalPassAdd'");
    viewBinding.addView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The list and refresh layout take no clicks, so the unbinder stores no view for them.
    view = finder.findRequiredView(source, R.id.recycler_ProvisionalPass, "field 'mRecyclerProvisionalPass'");
    target.mRecyclerProvisionalPass = finder.castView(view, R.id.recycler_ProvisionalPass, "field 'mRecyclerProvisionalPass'");
    view = finder.findRequiredView(source, R.id.ProvisionalPass_bga_refresg_layout, "field 'mProvisionalPassBgaRefresgLayout'");
    target.mProvisionalPassBgaRefresgLayout = finder.castView(view, R.id.ProvisionalPass_bga_refresg_layout, "field 'mProvisionalPassBgaRefresgLayout'");
    return viewBinding;
  }

  protected ProvisionalPassActivity$$ViewBinder.ActivityUnbinder<T> createUnbinder(T target) {
    return new ProvisionalPassActivity$$ViewBinder.ActivityUnbinder<T>(target);
  }

  protected static class ActivityUnbinder<T extends ProvisionalPassActivity> implements Unbinder {
    private T activity;

    View backView;

    View addView;

    protected ActivityUnbinder(T target) {
      this.activity = target;
    }

    @Override
    public final void unbind() {
      // A null activity marks bindings that were already cleared.
      if (activity == null)
        throw new IllegalStateException("Bindings already cleared.");
      unbindViews(activity);

      // Cleared only after the views are released, so a repeat call reaches the guard above.
      activity = null;
    }

    /**
     * Relies on backView and addView having been set by bind; listeners are removed before the
     * fields are nulled.
     */
    protected void unbindViews(T target) {
      backView.setOnClickListener(null);
      target.mTvProvisionalPassBack = null;
      addView.setOnClickListener(null);
      target.mTvProvisionalPassAdd = null;
      target.mRecyclerProvisionalPass = null;
      target.mProvisionalPassBgaRefresgLayout = null;
    }
  }
}
