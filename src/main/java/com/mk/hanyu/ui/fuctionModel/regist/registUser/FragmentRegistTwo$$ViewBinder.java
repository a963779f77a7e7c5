/*
 * Finds the phone input and the next button of FragmentRegistTwo in the given source by resource
 * id, casts them and stores them in the fragment's fields. It then returns an unbinder that nulls
 * both fields. A missing view makes findRequiredView fail, and the field name goes into the
 * message.
 */
package com.mk.hanyu.ui.fuctionModel.regist.registUser;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dt.hy.main.R;

// Generated code from Butter Knife. Do not modify!
public class FragmentRegistTwo$$ViewBinder<T extends FragmentRegistTwo> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    FragmentRegistTwoViewUnbinder<T> unbinder = createUnbinder(target);
    target.et_telephone = finder.castView(finder.findRequiredView(source, R.id.et_telephone, "field 'et_telephone'"), R.id.et_telephone, "field 'et_telephone'");
    target.btn_next = finder.castView(finder.findRequiredView(source, R.id.btn_next, "field 'btn_next'"), R.id.btn_next, "field 'btn_next'");
    return unbinder;
  }

  /**
   * Being protected, a subclass binder can override it to return an unbinder that also clears its
   * own fields.
   */
  protected FragmentRegistTwoViewUnbinder<T> createUnbinder(T target) {
    return new FragmentRegistTwoViewUnbinder<T>(target);
  }

  protected static class FragmentRegistTwoViewUnbinder<T extends FragmentRegistTwo>
      implements Unbinder {
    private T target;

    protected FragmentRegistTwoViewUnbinder(T target) {
      this.target = target;
    }

    /**
     * Allowed once: target is cleared after the first call, so a second call throws before
     * unbindViews runs.
     */
    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindViews(target);

      target = null;
    }

    protected void unbindViews(T target) {
      target.et_telephone = null;
      target.btn_next = null;
    }
  }
}
