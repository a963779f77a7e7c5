/*
 * Binds nine views of a FragmentWeiXiu3 into its fields and returns an unbinder that clears them
 * again. bind looks up each view by id in the source through the Finder, casts it to the field's
 * type and assigns it. The returned unbinder holds the target until its single unbind call, which
 * sets the same nine fields back to null.
 */
package com.mk.hanyu.ui.fuctionModel.operator.repair.fragment;

import android.view.View;
import android.widget.GridView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dt.hy.main.R;

public class FragmentWeiXiu3$$ViewBinder<T extends FragmentWeiXiu3> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is created before any lookup. The string passed with each lookup names the
    // field, so the error for a missing or wrongly typed view says which field failed.
    WeiXiuUnbinder<T> unbinder = createUnbinder(target);
    target.pb_weixiu_wangong_3 = finder.castView(finder.findRequiredView(source, R.id.pb_weixiu_wangong_3, "field 'pb_weixiu_wangong_3'"), R.id.pb_weixiu_wangong_3, "field 'pb_weixiu_wangong_3'");
    target.tv_weixiu_man_name = finder.castView(finder.findRequiredView(source, R.id.tv_weixiu_man_name, "field 'tv_weixiu_man_name'"), R.id.tv_weixiu_man_name, "field 'tv_weixiu_man_name'");
    target.tv_weixiu_number = finder.castView(finder.findRequiredView(source, R.id.tv_weixiu_number, "field 'tv_weixiu_number'"), R.id.tv_weixiu_number, "field 'tv_weixiu_number'");
    target.tv_weixiu_jiedan_nameId = finder.castView(finder.findRequiredView(source, R.id.tv_weixiu_jiedan_nameId, "field 'tv_weixiu_jiedan_nameId'"), R.id.tv_weixiu_jiedan_nameId, "field 'tv_weixiu_jiedan_nameId'");
    target.tv_wangpong_leibie = finder.castView(finder.findRequiredView(source, R.id.tv_wangpong_leibie, "field 'tv_wangpong_leibie'"), R.id.tv_wangpong_leibie, "field 'tv_wangpong_leibie'");
    target.tv_wangong_cailiao = finder.castView(finder.findRequiredView(source, R.id.tv_wangong_cailiao, "field 'tv_wangong_cailiao'"), R.id.tv_wangong_cailiao, "field 'tv_wangong_cailiao'");
    target.tv_cailiao_money = finder.castView(finder.findRequiredView(source, R.id.tv_cailiao_money, "field 'tv_cailiao_money'"), R.id.tv_cailiao_money, "field 'tv_cailiao_money'");
    target.tv_wangong_laiyuan = finder.castView(finder.findRequiredView(source, R.id.tv_wangong_laiyuan, "field 'tv_wangong_laiyuan'"), R.id.tv_wangong_laiyuan, "field 'tv_wangong_laiyuan'");
    target.gv_weixiu_pic = finder.castView(finder.findRequiredView(source, R.id.gv_weixiu_pic, "field 'gv_weixiu_pic'"), R.id.gv_weixiu_pic, "field 'gv_weixiu_pic'");
    return unbinder;
  }

  /**
   * This is a protected factory, so a subclass binder can return an unbinder subclass that clears
   * more fields.
   */
  protected WeiXiuUnbinder<T> createUnbinder(T target) {
    return new WeiXiuUnbinder<>(target);
  }

  protected static class WeiXiuUnbinder<T extends FragmentWeiXiu3> implements Unbinder {
    private T target;

    protected WeiXiuUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Unbinding works only once: the first call nulls target, so a second call throws instead of
      // doing nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindViews(target);

      target = null;
    }

    /**
     * Clears exactly the nine fields that bind sets, in the same order. When a view is added to
     * bind, it must be added here as well.
     */
    protected void unbindViews(T target) {
      target.pb_weixiu_wangong_3 = null;
      target.tv_weixiu_man_name = null;
      target.tv_weixiu_number = null;
      target.tv_weixiu_jiedan_nameId = null;
      target.tv_wangpong_leibie = null;
      target.tv_wangong_cailiao = null;
      target.tv_cailiao_money = null;
      target.tv_wangong_laiyuan = null;
      target.gv_weixiu_pic = null;
    }
  }
}
