/*
 * Connects the activity's annotated fields to views in its layout and later undoes those links.
 * bind looks up each required view by id, casts it into the matching field, and for the back
 * button also installs a debouncing click listener that calls the activity's onClick. The returned
 * unbinder keeps the back button view so unbind can detach that listener before nulling the bound
 * fields.
 */
package com.mk.hanyu.ui.fragment3;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dt.hy.main.R;

public class UserSubMilieuActivity$$ViewBinder<T extends UserSubMilieuActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    BindingUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails when an id is missing, so all five of these views must exist in the
    // bound layout.
    view = finder.findRequiredView(source, R.id.tv_quanzu_submit_back, "field 'mTvQuanzuSubmitBack' and method 'onClick'");
    target.mTvQuanzuSubmitBack = finder.castView(view, R.id.tv_quanzu_submit_back, "field 'mTvQuanzuSubmitBack'");
    // Kept so releaseViews can clear this listener without looking the view up again.
    unbinder.backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_submit_quanzi_msg, "field 'mTvSubmitQuanziMsg'");
    target.mTvSubmitQuanziMsg = finder.castView(view, R.id.tv_submit_quanzi_msg, "field 'mTvSubmitQuanziMsg'");
    view = finder.findRequiredView(source, R.id.et_quanzi_submit_content, "field 'mEtQuanziSubmitContent'");
    target.mEtQuanziSubmitContent = finder.castView(view, R.id.et_quanzi_submit_content, "field 'mEtQuanziSubmitContent'");
    view = finder.findRequiredView(source, R.id.recycler_quanzi_photo, "field 'mRecyclerQuanziPhoto'");
    target.mRecyclerQuanziPhoto = finder.castView(view, R.id.recycler_quanzi_photo, "field 'mRecyclerQuanziPhoto'");
    view = finder.findRequiredView(source, R.id.tv_fg3_count, "field 'mTvFg3Count'");
    target.mTvFg3Count = finder.castView(view, R.id.tv_fg3_count, "field 'mTvFg3Count'");
    return unbinder;
  }

  /**
   * Factory hook that lets a subclass binder supply an extended unbinder.
   */
  protected BindingUnbinder<T> createUnbinder(T target) {
    return new BindingUnbinder<T>(target);
  }

  protected static class BindingUnbinder<T extends UserSubMilieuActivity> implements Unbinder {
    private T target;

    View backView;

    protected BindingUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind throws rather than doing nothing, since the first call clears target.
      if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
      releaseViews(this.target);
      this.target = null;
    }

    protected void releaseViews(T target) {
      // The listener is removed first because it references the activity through target.
      backView.setOnClickListener(null);
      target.mTvQuanzuSubmitBack = null;
      target.mTvSubmitQuanziMsg = null;
      target.mEtQuanziSubmitContent = null;
      target.mRecyclerQuanziPhoto = null;
      target.mTvFg3Count = null;
    }
  }
}
