/*
 * Binds the provisional pass screen's views into the activity's fields. bind looks up each
 * required view by id, casts it into the target's field, and sends clicks on the back and add
 * views through a debouncing listener to the activity's onClick. Those two clickable views are
 * also kept in the returned unbinder, so unbind can detach their listeners before it nulls all
 * four fields. unbind may run once only; a second call throws IllegalStateException.
 */
package com.mk.hanyu.ui.fuctionModel.admin.provisionalPass;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.dt.hy.main.R;

public class ProvisionalPassBAActivity$$ViewBinder<T extends ProvisionalPassBAActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    ProvisionalPassUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The description string only names the field and method in the error raised when the id is
    // absent from the inflated layout.
    view = finder.findRequiredView(source, R.id.tv_ProvisionalPass_back, "field 'mTvProvisionalPassBack' and method 'onClick'");
    target.mTvProvisionalPassBack = finder.castView(view, R.id.tv_ProvisionalPass_back, "field 'mTvProvisionalPassBack'");
    // The view is remembered so unbindViews can clear its listener, since the activity field
    // itself gets nulled.
    unbinder.backView = view;
    // DebouncingOnClickListener drops a repeat click arriving before the previous one has been
    // handled, so a double tap does not run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }});
    view = finder.findRequiredView(source, R.id.tv_ProvisionalPass_add, "field 'mTvProvisionalPassAdd' and method 'onClick'");
    target.mTvProvisionalPassAdd = finder.castView(view, R.id.tv_ProvisionalPass_add, "field 'mTvProvisionalPassAdd'");
    unbinder.addView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }});
    target.mRecyclerProvisionalPass = finder.castView(finder.findRequiredView(source, R.id.recycler_ProvisionalPass, "field 'mRecyclerProvisionalPass'"), R.id.recycler_ProvisionalPass, "field 'mRecyclerProvisionalPass'");
    target.mProvisionalPassBgaRefresgLayout = finder.castView(finder.findRequiredView(source, R.id.ProvisionalPass_bga_refresg_layout, "field 'mProvisionalPassBgaRefresgLayout'"), R.id.ProvisionalPass_bga_refresg_layout, "field 'mProvisionalPassBgaRefresgLayout'");
    return unbinder;
  }

  /**
   * Protected so a subclass binder can return an unbinder subclass that clears extra fields.
   */
  protected ProvisionalPassUnbinder<T> createUnbinder(T target) {
    return new ProvisionalPassUnbinder<T>(target);
  }

  protected static class ProvisionalPassUnbinder<T extends ProvisionalPassBAActivity> implements Unbinder {
    private T target;

    View backView;

    View addView;

    protected ProvisionalPassUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target marks bindings that were already cleared, which makes unbind one-shot.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindViews(target);

      target = null;
    }

    protected void unbindViews(T target) {
      // backView and addView are only set by bind, so this assumes bind ran to the end before
      // unbinding.
      backView.setOnClickListener(null);
      target.mTvProvisionalPassBack = null;
      addView.setOnClickListener(null);
      target.mTvProvisionalPassAdd = null;
      target.mRecyclerProvisionalPass = null;
      target.mProvisionalPassBgaRefresgLayout = null;
    }
  }
}
