/*
 * Connects JianYiActivity's back button, two tab buttons and fragment container frame to their
 * layout views, and clears them again through the returned unbinder. bind looks up and casts each
 * of the four ids in order. The unbinder nulls the same four fields once and throws if asked a
 * second time.
 */
package com.mk.hanyu.ui.fuctionModel.user.suggest;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dt.hy.main.R;

public class JianYiActivity$$ViewBinder<T extends JianYiActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    JianYiActivityUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.bt_jianyi_back, "field 'bt_jianyi_back'");
    target.bt_jianyi_back = finder.castView(view, R.id.bt_jianyi_back, "field 'bt_jianyi_back'");
    view = finder.findRequiredView(source, R.id.bt_suggest_1, "field 'bt_suggest_1'");
    target.bt_suggest_1 = finder.castView(view, R.id.bt_suggest_1, "field 'bt_suggest_1'");
    view = finder.findRequiredView(source, R.id.bt_suggest_2, "field 'bt_suggest_2'");
    target.bt_suggest_2 = finder.castView(view, R.id.bt_suggest_2, "field 'bt_suggest_2'");
    view = finder.findRequiredView(source, R.id.frame_suggest, "field 'mFrameSuggest'");
    // The frame_suggest container is stored as mFrameSuggest, but the activity itself addresses
    // the container by id when adding fragments.
    target.mFrameSuggest = finder.castView(view, R.id.frame_suggest, "field 'mFrameSuggest'");
    return unbinder;
  }

  protected JianYiActivityUnbinder<T> createUnbinder(T target) {
    return new JianYiActivityUnbinder<T>(target);
  }

  protected static class JianYiActivityUnbinder<T extends JianYiActivity> implements Unbinder {
    private T target;

    protected JianYiActivityUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearFields(target);
      this.target = null;
    }

    /**
     * Clears exactly the fields set in bind; the two fragment fields are not touched.
     */
    protected void clearFields(T target) {
      target.bt_jianyi_back = null;
      target.bt_suggest_1 = null;
      target.bt_suggest_2 = null;
      target.mFrameSuggest = null;
    }
  }
}
