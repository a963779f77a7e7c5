/*
 * Binds NetActivity's five view fields, each found by resource id in the source and cast to its
 * field type, and returns an unbinder that sets them back to null. The unbinder keeps the target
 * only until its first unbind call; a second call throws IllegalStateException.
 */
package com.mk.hanyu.ui.fuctionModel.login;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dt.hy.main.R;

public class NetActivity$$ViewBinder<T extends NetActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // Created first so it already holds the target; a subclass can override createUnbinder to
    // return its own type.
    NetViewUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.tv_net_back, "field 'tv_net_back'");
    target.tv_net_back = finder.castView(view, R.id.tv_net_back, "field 'tv_net_back'");
    view = finder.findRequiredView(source, R.id.tv_net_xieyi, "field 'tv_net_xieyi'");
    target.tv_net_xieyi = finder.castView(view, R.id.tv_net_xieyi, "field 'tv_net_xieyi'");
    view = finder.findRequiredView(source, R.id.et_net_ip, "field 'et_net_ip'");
    target.et_net_ip = finder.castView(view, R.id.et_net_ip, "field 'et_net_ip'");
    view = finder.findRequiredView(source, R.id.et_net_port, "field 'et_net_port'");
    target.et_net_port = finder.castView(view, R.id.et_net_port, "field 'et_net_port'");
    view = finder.findRequiredView(source, R.id.bt_net_tijiao, "field 'bt_net_tijiao'");
    target.bt_net_tijiao = finder.castView(view, R.id.bt_net_tijiao, "field 'bt_net_tijiao'");
    return unbinder;
  }

  protected NetViewUnbinder<T> createUnbinder(T target) {
    return new NetViewUnbinder<T>(target);
  }

  protected static class NetViewUnbinder<T extends NetActivity> implements Unbinder {
    private T target;

    protected NetViewUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target means unbind has already run for this unbinder.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindViews(target);

      target = null;
    }

    /**
     * Mirrors the five assignments in bind; keep both lists in step when a field is added or
     * removed.
     */
    protected void unbindViews(T target) {
      target.tv_net_back = null;
      target.tv_net_xieyi = null;
      target.et_net_ip = null;
      target.et_net_port = null;
      target.bt_net_tijiao = null;
    }
  }
}
