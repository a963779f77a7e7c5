/*
 * Binds each view field of a FragmentWeiXiu1 to its view in the layout by resource id, and returns
 * an unbinder that later nulls those same fields. bind creates the unbinder first through the
 * overridable createUnbinder. It then looks up each id in source, casts the view to the field's
 * type and stores it. The unbinder keeps the target only until unbind, which clears the ten fields
 * and then drops the target, so a second unbind throws.
 */
package com.mk.hanyu.ui.fuctionModel.operator.repair.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dt.hy.main.R;

public class FragmentWeiXiu1$$ViewBinder<T extends FragmentWeiXiu1> implements ViewBinder<T> {

  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    FragmentWeiXiu1Unbinder<T> unbinder = createUnbinder(target);
    // findRequiredView fails when the id is absent from source, and the quoted field name
    // identifies which binding failed; castView likewise reports a view whose type does not match
    // the field.
    target.pb_weixiu_jiedan =
        finder.castView(finder.findRequiredView(source, R.id.pb_weixiu_jiedan, "field 'pb_weixiu_jiedan'"), R.id.pb_weixiu_jiedan, "field 'pb_weixiu_jiedan'");
    target.tv_state_weixiu =
        finder.castView(finder.findRequiredView(source, R.id.tv_state_weixiu, "field 'tv_state_weixiu'"), R.id.tv_state_weixiu, "field 'tv_state_weixiu'");
    target.tv_address_weixiu_jiedan =
        finder.castView(finder.findRequiredView(source, R.id.tv_address_weixiu_jiedan, "field 'tv_address_weixiu_jiedan'"), R.id.tv_address_weixiu_jiedan, "field 'tv_address_weixiu_jiedan'");
    target.tv_type_baoxiu =
        finder.castView(finder.findRequiredView(source, R.id.tv_type_baoxiu, "field 'tv_type_baoxiu'"), R.id.tv_type_baoxiu, "field 'tv_type_baoxiu'");
    target.tv_weixiu_baoxiu_content =
        finder.castView(finder.findRequiredView(source, R.id.tv_weixiu_baoxiu_content, "field 'tv_weixiu_baoxiu_content'"), R.id.tv_weixiu_baoxiu_content, "field 'tv_weixiu_baoxiu_content'");
    target.iv_weixiu1_pic1 =
        finder.castView(finder.findRequiredView(source, R.id.iv_weixiu1_pic1, "field 'iv_weixiu1_pic1'"), R.id.iv_weixiu1_pic1, "field 'iv_weixiu1_pic1'");
    target.iv_weixiu1_pic2 =
        finder.castView(finder.findRequiredView(source, R.id.iv_weixiu1_pic2, "field 'iv_weixiu1_pic2'"), R.id.iv_weixiu1_pic2, "field 'iv_weixiu1_pic2'");
    target.ll_fg_weixiu1_pic =
        finder.castView(finder.findRequiredView(source, R.id.ll_fg_weixiu1_pic, "field 'll_fg_weixiu1_pic'"), R.id.ll_fg_weixiu1_pic, "field 'll_fg_weixiu1_pic'");
    target.bt_weixiu_jiedan =
        finder.castView(finder.findRequiredView(source, R.id.bt_weixiu_jiedan, "field 'bt_weixiu_jiedan'"), R.id.bt_weixiu_jiedan, "field 'bt_weixiu_jiedan'");
    target.bt_weixiu_paodan =
        finder.castView(finder.findRequiredView(source, R.id.bt_weixiu_paodan, "field 'bt_weixiu_paodan'"), R.id.bt_weixiu_paodan, "field 'bt_weixiu_paodan'");
    return unbinder;
  }

  /**
   * Protected so a subclass binder can return its own unbinder subclass, for example one whose
   * clearViews also nulls extra fields.
   */
  protected FragmentWeiXiu1Unbinder<T> createUnbinder(T target) {
    return new FragmentWeiXiu1Unbinder<>(target);
  }

  protected static class FragmentWeiXiu1Unbinder<T extends FragmentWeiXiu1> implements Unbinder {
    private T target;

    protected FragmentWeiXiu1Unbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is nulled after clearing, so this check turns a repeated unbind into an exception
      // instead of a second pass over the fields.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearViews(target);
      target = null;
    }

    /**
     * Must null exactly the fields bind assigned; a field set in bind but missing here would keep
     * its view reachable after unbind.
     */
    protected void clearViews(T target) {
      target.pb_weixiu_jiedan = null;
      target.tv_state_weixiu = null;
      target.tv_address_weixiu_jiedan = null;
      target.tv_type_baoxiu = null;
      target.tv_weixiu_baoxiu_content = null;
      target.iv_weixiu1_pic1 = null;
      target.iv_weixiu1_pic2 = null;
      target.ll_fg_weixiu1_pic = null;
      target.bt_weixiu_jiedan = null;
      target.bt_weixiu_paodan = null;
    }
  }
}
