/*
 * Connects PatrolActivity's five view fields to the views in its layout and detaches them again.
 * bind looks up and casts each required view, stores it on the target and returns an unbinder.
 * That unbinder's unbind nulls the same five fields once, and a second call throws
 * IllegalStateException.
 */
package com.mk.hanyu.ui.fuctionModel.admin.pator;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dt.hy.main.R;

public class PatrolActivity$$ViewBinder<T extends PatrolActivity>
    implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    PatrolActivity$$ViewBinder.ViewUnbinder<T> viewBinding = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.tv_patrol_back, "field 'tv_patrol_back'");
    target.tv_patrol_back = finder.castView(view, R.id.tv_patrol_back, "field 'tv_patrol_back'");
    view = finder.findRequiredView(source, R.id.tv_patrol_scan, "field 'tv_patrol_scan'");
    target.tv_patrol_scan = finder.castView(view, R.id.tv_patrol_scan, "field 'tv_patrol_scan'");
    view = finder.findRequiredView(source, R.id.bt_pator_unfinish, "field 'bt_pator_unfinish'");
    target.bt_pator_unfinish = finder.castView(view, R.id.bt_pator_unfinish, "field 'bt_pator_unfinish'");
    view = finder.findRequiredView(source, R.id.bt_pator_finish, "field 'bt_pator_finish'");
    target.bt_pator_finish = finder.castView(view, R.id.bt_pator_finish, "field 'bt_pator_finish'");
    // The layout id framelayout_pator fills the field mFramelayoutPator, so the message text names
    // the field rather than the id.
    view = finder.findRequiredView(source, R.id.framelayout_pator, "field 'mFramelayoutPator'");
    target.mFramelayoutPator = finder.castView(view, R.id.framelayout_pator, "field 'mFramelayoutPator'");
    return viewBinding;
  }

  protected PatrolActivity$$ViewBinder.ViewUnbinder<T>  createUnbinder(T target) {
    return new PatrolActivity$$ViewBinder.ViewUnbinder<T>(target);
  }

  protected static class ViewUnbinder<T extends PatrolActivity> implements Unbinder {
    private T target;

    protected ViewUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is nulled after each successful unbind, which lets this check catch repeated calls.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      releaseViews(target);
      target = null;
    }

    /**
     * Must clear the same fields that bind sets. A field added to bind but not here stays
     * referenced after unbind.
     */
    protected void releaseViews(T target) {
      target.tv_patrol_back = null;
      target.tv_patrol_scan = null;
      target.bt_pator_unfinish = null;
      target.bt_pator_finish = null;
      target.mFramelayoutPator = null;
    }
  }
}
