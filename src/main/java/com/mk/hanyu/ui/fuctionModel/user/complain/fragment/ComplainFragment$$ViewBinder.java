/*
 * Finds the nine views of ComplainFragment by resource id and stores them in its fields: a
 * progress bar, a spinner, an input, several text views and the submit button. It returns an
 * unbinder that sets the same nine fields back to null. castView casts each found view to the
 * field's declared type, so a view of another type, or a missing id, makes the bind fail with the
 * field name in the message.
 */
package com.mk.hanyu.ui.fuctionModel.user.complain.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dt.hy.main.R;

// Generated code from Butter Knife. Do not modify!
public class ComplainFragment$$ViewBinder<T extends ComplainFragment> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    ComplainFragmentViewUnbinder<T> unbinder = createUnbinder(target);
    // Fields are filled in the order shown; if one lookup fails, the fields before it are already
    // set.
    target.pb_tousu_message = finder.castView(finder.findRequiredView(source, R.id.pb_tousu_message, "field 'pb_tousu_message'"), R.id.pb_tousu_message, "field 'pb_tousu_message'");
    target.tousuxiaoquId = finder.castView(finder.findRequiredView(source, R.id.tousuxiaoquId, "field 'tousuxiaoquId'"), R.id.tousuxiaoquId, "field 'tousuxiaoquId'");
    target.tv_toushu_address = finder.castView(finder.findRequiredView(source, R.id.tv_toushu_address, "field 'tv_toushu_address'"), R.id.tv_toushu_address, "field 'tv_toushu_address'");
    target.sp_toushu_departments = finder.castView(finder.findRequiredView(source, R.id.sp_toushu_departments, "field 'sp_toushu_departments'"), R.id.sp_toushu_departments, "field 'sp_toushu_departments'");
    target.et_toushu_content = finder.castView(finder.findRequiredView(source, R.id.et_toushu_content, "field 'et_toushu_content'"), R.id.et_toushu_content, "field 'et_toushu_content'");
    target.tv_toushu_name = finder.castView(finder.findRequiredView(source, R.id.tv_toushu_name, "field 'tv_toushu_name'"), R.id.tv_toushu_name, "field 'tv_toushu_name'");
    target.et_toushu_telephone = finder.castView(finder.findRequiredView(source, R.id.et_toushu_telephone, "field 'et_toushu_telephone'"), R.id.et_toushu_telephone, "field 'et_toushu_telephone'");
    target.tv_toushu_address2 = finder.castView(finder.findRequiredView(source, R.id.tv_toushu_address2, "field 'tv_toushu_address2'"), R.id.tv_toushu_address2, "field 'tv_toushu_address2'");
    target.bt_toushu_tijiao = finder.castView(finder.findRequiredView(source, R.id.bt_toushu_tijiao, "field 'bt_toushu_tijiao'"), R.id.bt_toushu_tijiao, "field 'bt_toushu_tijiao'");
    return unbinder;
  }

  protected ComplainFragmentViewUnbinder<T> createUnbinder(T target) {
    return new ComplainFragmentViewUnbinder<T>(target);
  }

  /**
   * Keeps the fragment reference between bind and unbind.
   */
  protected static class ComplainFragmentViewUnbinder<T extends ComplainFragment>
      implements Unbinder {
    private T target;

    protected ComplainFragmentViewUnbinder(T target) {
      this.target = target;
    }

    /**
     * Only one unbind is allowed; a second call throws because target was cleared.
     */
    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindViews(target);

      target = null;
    }

    /**
     * Must list every field that bind sets, or those views stay referenced by the fragment after
     * unbind.
     */
    protected void unbindViews(T target) {
      target.pb_tousu_message = null;
      target.tousuxiaoquId = null;
      target.tv_toushu_address = null;
      target.sp_toushu_departments = null;
      target.et_toushu_content = null;
      target.tv_toushu_name = null;
      target.et_toushu_telephone = null;
      target.tv_toushu_address2 = null;
      target.bt_toushu_tijiao = null;
    }
  }
}
