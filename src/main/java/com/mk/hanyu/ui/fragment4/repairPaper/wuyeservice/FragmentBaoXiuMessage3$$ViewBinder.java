/*
 * Binds eleven TextViews and one GridView of a FragmentBaoXiuMessage3 by resource id, and clears
 * them again through the unbinder it returns. bind looks up each id under the given source through
 * the Finder and casts the view into the matching target field. The returned unbinder holds the
 * target until unbind nulls the same fields, and a second unbind throws.
 */
package com.mk.hanyu.ui.fragment4.repairPaper.wuyeservice;

import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dt.hy.main.R;

public class FragmentBaoXiuMessage3$$ViewBinder<T extends FragmentBaoXiuMessage3> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is made before any lookup and refers to the same target whose fields are filled
    // below, so the caller can release every binding at once.
    ViewUnbinder<T> unbinder = createUnbinder(target);
    // One View local is reused for every lookup. Each result is cast into its field at once, and
    // the description string names that field in any lookup or cast error.
    View view;
    view = finder.findRequiredView(source, R.id.tv_wangongsj, "field 'tv_wangongsj'");
    target.tv_wangongsj = finder.castView(view, R.id.tv_wangongsj, "field 'tv_wangongsj'");
    view = finder.findRequiredView(source, R.id.tv_geiyongleibie, "field 'tv_geiyongleibie'");
    target.tv_geiyongleibie = finder.castView(view, R.id.tv_geiyongleibie, "field 'tv_geiyongleibie'");
    view = finder.findRequiredView(source, R.id.tv_chukudanju, "field 'tv_chukudanju'");
    target.tv_chukudanju = finder.castView(view, R.id.tv_chukudanju, "field 'tv_chukudanju'");
    view = finder.findRequiredView(source, R.id.tv_gongsfeiyong, "field 'tv_gongsfeiyong'");
    target.tv_gongsfeiyong = finder.castView(view, R.id.tv_gongsfeiyong, "field 'tv_gongsfeiyong'");
    view = finder.findRequiredView(source, R.id.tv_cailiaofeiyong, "field 'tv_cailiaofeiyong'");
    target.tv_cailiaofeiyong = finder.castView(view, R.id.tv_cailiaofeiyong, "field 'tv_cailiaofeiyong'");
    view = finder.findRequiredView(source, R.id.tv_num_infact1, "field 'tv_num_infact1'");
    target.tv_num_infact1 = finder.castView(view, R.id.tv_num_infact1, "field 'tv_num_infact1'");
    view = finder.findRequiredView(source, R.id.tv_cailiao_num1, "field 'tv_cailiao_num1'");
    target.tv_cailiao_num1 = finder.castView(view, R.id.tv_cailiao_num1, "field 'tv_cailiao_num1'");
    view = finder.findRequiredView(source, R.id.tv_manyidu1, "field 'tv_manyidu1'");
    target.tv_manyidu1 = finder.castView(view, R.id.tv_manyidu1, "field 'tv_manyidu1'");
    view = finder.findRequiredView(source, R.id.tv_gongs_infact1, "field 'tv_gongs_infact1'");
    target.tv_gongs_infact1 = finder.castView(view, R.id.tv_gongs_infact1, "field 'tv_gongs_infact1'");
    view = finder.findRequiredView(source, R.id.tv_yijian1, "field 'tv_yijian1'");
    target.tv_yijian1 = finder.castView(view, R.id.tv_yijian1, "field 'tv_yijian1'");
    view = finder.findRequiredView(source, R.id.tv_beizhu1, "field 'tv_beizhu1'");
    target.tv_beizhu1 = finder.castView(view, R.id.tv_beizhu1, "field 'tv_beizhu1'");
    view = finder.findRequiredView(source, R.id.gv_history_end, "field 'gv_history_end'");
    // castView takes its target type from the field, so gv_history_end receives a GridView while
    // the others receive TextViews.
    target.gv_history_end = finder.castView(view, R.id.gv_history_end, "field 'gv_history_end'");
    return unbinder;
  }

  /**
   * Protected so a subclass of this binder can supply its own ViewUnbinder.
   */
  protected ViewUnbinder<T> createUnbinder(T target) {
    return new ViewUnbinder<>(target);
  }

  /**
   * Keeps the fragment only until unbind; nulling target afterwards makes unbind work once.
   */
  protected static class ViewUnbinder<T extends FragmentBaoXiuMessage3> implements Unbinder {
    private T target;

    protected ViewUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A repeated unbind finds target already null and throws instead of clearing twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearViews(target);
      target = null;
    }

    /**
     * Must name the same fields that bind sets; any field missing here keeps its view reference
     * after unbind.
     */
    protected void clearViews(T target) {
      target.tv_wangongsj = null;
      target.tv_geiyongleibie = null;
      target.tv_chukudanju = null;
      target.tv_gongsfeiyong = null;
      target.tv_cailiaofeiyong = null;
      target.tv_num_infact1 = null;
      target.tv_cailiao_num1 = null;
      target.tv_manyidu1 = null;
      target.tv_gongs_infact1 = null;
      target.tv_yijian1 = null;
      target.tv_beizhu1 = null;
      target.gv_history_end = null;
    }
  }
}
