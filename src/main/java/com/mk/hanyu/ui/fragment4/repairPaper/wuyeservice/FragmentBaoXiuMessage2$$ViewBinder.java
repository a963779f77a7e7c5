/*
 * Copies the five text views of a FragmentBaoXiuMessage2 layout into that fragment's fields and
 * returns an Unbinder that clears them. bind finds each id with findRequiredView, which fails when
 * the view is missing, and casts it to the field's type. The BindingUnbinder keeps the target
 * until a single call to unbind runs releaseViews and drops it.
 */
package com.mk.hanyu.ui.fragment4.repairPaper.wuyeservice;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dt.hy.main.R;

public class FragmentBaoXiuMessage2$$ViewBinder<T extends FragmentBaoXiuMessage2> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    // Created first through createUnbinder, so a subclass can return a BindingUnbinder that
    // releases more fields.
    BindingUnbinder<T> unbinder = createUnbinder(target);
    target.history_pgmsg_weixiutimeId = finder.castView(finder.findRequiredView(source, R.id.history_pgmsg_weixiutimeId, "field 'history_pgmsg_weixiutimeId'"), R.id.history_pgmsg_weixiutimeId, "field 'history_pgmsg_weixiutimeId'");
    target.history_pgmsg_nameId = finder.castView(finder.findRequiredView(source, R.id.history_pgmsg_nameId, "field 'history_pgmsg_nameId'"), R.id.history_pgmsg_nameId, "field 'history_pgmsg_nameId'");
    target.history_pgmsg_numId = finder.castView(finder.findRequiredView(source, R.id.history_pgmsg_numId, "field 'history_pgmsg_numId'"), R.id.history_pgmsg_numId, "field 'history_pgmsg_numId'");
    target.history_pgmsg_jiedan_nameId = finder.castView(finder.findRequiredView(source, R.id.history_pgmsg_jiedan_nameId, "field 'history_pgmsg_jiedan_nameId'"), R.id.history_pgmsg_jiedan_nameId, "field 'history_pgmsg_jiedan_nameId'");
    target.history_pgmsg_beizhuId = finder.castView(finder.findRequiredView(source, R.id.history_pgmsg_beizhuId, "field 'history_pgmsg_beizhuId'"), R.id.history_pgmsg_beizhuId, "field 'history_pgmsg_beizhuId'");
    return unbinder;
  }

  protected BindingUnbinder<T> createUnbinder(T target) {
    return new BindingUnbinder<T>(target);
  }

  protected static class BindingUnbinder<T extends com.mk.hanyu.ui.fragment4.repairPaper.wuyeservice.FragmentBaoXiuMessage2> implements Unbinder {
    private T target;

    protected BindingUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // The target is set to null after the first unbind, so calling unbind again throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      releaseViews(target);
      target = null;
    }

    /**
     * The five fields nulled here match the five set in bind, and the two lists must change
     * together.
     */
    protected void releaseViews(T target) {
      target.history_pgmsg_weixiutimeId = null;
      target.history_pgmsg_nameId = null;
      target.history_pgmsg_numId = null;
      target.history_pgmsg_jiedan_nameId = null;
      target.history_pgmsg_beizhuId = null;
    }
  }
}
