/*
 * Binds the 21 TextViews of the complaint detail layout into a fragment ViewHolder, one required
 * lookup per field, and returns an unbinder that nulls the same 21 fields. The ViewHolder
 * constructor triggers the bind with its inflated dialog view as the source, and the fragment then
 * only writes text into these fields. Bind and clear must name the same fields; a field added to
 * one list but not the other is either never set or never released. The unbinder keeps the holder
 * until unbind runs once, then forgets it.
 */
package com.mk.hanyu.ui.fuctionModel.admin.estateinquiry.fragments;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public class EStateComplainMsgFragment$ViewHolder$$ViewBinder<T extends EStateComplainMsgFragment.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is created before any lookup so it holds the same target whose fields are
    // filled below.
    ViewHolderUnbinder<T> unbinder = createUnbinder(target);
    // findRequiredView fails when the id is absent from the source view, and the quoted
    // description names the field in that error. castView then casts the found view to the field's
    // type. Each following line repeats this pattern for one id, in layout order; the first
    // missing id stops the bind, leaving later fields null.
    target.tvEsComplainSftj = finder.castView(finder.findRequiredView(source, com.dt.hy.main.R.id.tv_es_complain_sftj, "field 'tvEsComplainSftj'"), com.dt.hy.main.R.id.tv_es_complain_sftj, "field 'tvEsComplainSftj'");
    target.tvEsComplainDjbh = finder.castView(finder.findRequiredView(source, com.dt.hy.main.R.id.tv_es_complain_djbh, "field 'tvEsComplainDjbh'"), com.dt.hy.main.R.id.tv_es_complain_djbh, "field 'tvEsComplainDjbh'");
    target.tvEsComplainTslb = finder.castView(finder.findRequiredView(source, com.dt.hy.main.R.id.tv_es_complain_tslb, "field 'tvEsComplainTslb'"), com.dt.hy.main.R.id.tv_es_complain_tslb, "field 'tvEsComplainTslb'");
    target.tvEsComplainTsfs = finder.castView(finder.findRequiredView(source, com.dt.hy.main.R.id.tv_es_complain_tsfs, "field 'tvEsComplainTsfs'"), com.dt.hy.main.R.id.tv_es_complain_tsfs, "field 'tvEsComplainTsfs'");
    target.tvEsComplainTsnr = finder.castView(finder.findRequiredView(source, com.dt.hy.main.R.id.tv_es_complain_tsnr, "field 'tvEsComplainTsnr'"), com.dt.hy.main.R.id.tv_es_complain_tsnr, "field 'tvEsComplainTsnr'");
    // The field name and the id agree here, while the fragment fills this field from the bean's
    // getTssj value.
    target.tvEsComplainRssj = finder.castView(finder.findRequiredView(source, com.dt.hy.main.R.id.tv_es_complain_rssj, "field 'tvEsComplainRssj'"), com.dt.hy.main.R.id.tv_es_complain_rssj, "field 'tvEsComplainRssj'");
    target.tvEsComplainTsry = finder.castView(finder.findRequiredView(source, com.dt.hy.main.R.id.tv_es_complain_tsry, "field 'tvEsComplainTsry'"), com.dt.hy.main.R.id.tv_es_complain_tsry, "field 'tvEsComplainTsry'");
    target.tvEsComplainTsrdh = finder.castView(finder.findRequiredView(source, com.dt.hy.main.R.id.tv_es_complain_tsrdh, "field 'tvEsComplainTsrdh'"), com.dt.hy.main.R.id.tv_es_complain_tsrdh, "field 'tvEsComplainTsrdh'");
    target.tvEsComplainTsrdz = finder.castView(finder.findRequiredView(source, com.dt.hy.main.R.id.tv_es_complain_tsrdz, "field 'tvEsComplainTsrdz'"), com.dt.hy.main.R.id.tv_es_complain_tsrdz, "field 'tvEsComplainTsrdz'");
    target.tvEsComplainJlry = finder.castView(finder.findRequiredView(source, com.dt.hy.main.R.id.tv_es_complain_jlry, "field 'tvEsComplainJlry'"), com.dt.hy.main.R.id.tv_es_complain_jlry, "field 'tvEsComplainJlry'");
    target.tvEsComplainJlsj = finder.castView(finder.findRequiredView(source, com.dt.hy.main.R.id.tv_es_complain_jlsj, "field 'tvEsComplainJlsj'"), com.dt.hy.main.R.id.tv_es_complain_jlsj, "field 'tvEsComplainJlsj'");
    target.tvEsComplainJdry = finder.castView(finder.findRequiredView(source, com.dt.hy.main.R.id.tv_es_complain_jdry, "field 'tvEsComplainJdry'"), com.dt.hy.main.R.id.tv_es_complain_jdry, "field 'tvEsComplainJdry'");
    target.tvEsComplainJclyg = finder.castView(finder.findRequiredView(source, com.dt.hy.main.R.id.tv_es_complain_jclyg, "field 'tvEsComplainJclyg'"), com.dt.hy.main.R.id.tv_es_complain_jclyg, "field 'tvEsComplainJclyg'");
    target.tvEsComplainClbm = finder.castView(finder.findRequiredView(source, com.dt.hy.main.R.id.tv_es_complain_clbm, "field 'tvEsComplainClbm'"), com.dt.hy.main.R.id.tv_es_complain_clbm, "field 'tvEsComplainClbm'");
    target.tvEsComplainClsj = finder.castView(finder.findRequiredView(source, com.dt.hy.main.R.id.tv_es_complain_clsj, "field 'tvEsComplainClsj'"), com.dt.hy.main.R.id.tv_es_complain_clsj, "field 'tvEsComplainClsj'");
    target.tvEsComplainMycd = finder.castView(finder.findRequiredView(source, com.dt.hy.main.R.id.tv_es_complain_mycd, "field 'tvEsComplainMycd'"), com.dt.hy.main.R.id.tv_es_complain_mycd, "field 'tvEsComplainMycd'");
    target.tvEsComplainClyj = finder.castView(finder.findRequiredView(source, com.dt.hy.main.R.id.tv_es_complain_clyj, "field 'tvEsComplainClyj'"), com.dt.hy.main.R.id.tv_es_complain_clyj, "field 'tvEsComplainClyj'");
    target.tvEsComplainHfyg = finder.castView(finder.findRequiredView(source, com.dt.hy.main.R.id.tv_es_complain_hfyg, "field 'tvEsComplainHfyg'"), com.dt.hy.main.R.id.tv_es_complain_hfyg, "field 'tvEsComplainHfyg'");
    target.tvEsComplainHffs = finder.castView(finder.findRequiredView(source, com.dt.hy.main.R.id.tv_es_complain_hffs, "field 'tvEsComplainHffs'"), com.dt.hy.main.R.id.tv_es_complain_hffs, "field 'tvEsComplainHffs'");
    target.tvEsComplainHfsj = finder.castView(finder.findRequiredView(source, com.dt.hy.main.R.id.tv_es_complain_hfsj, "field 'tvEsComplainHfsj'"), com.dt.hy.main.R.id.tv_es_complain_hfsj, "field 'tvEsComplainHfsj'");
    target.tvEsComplainHfyj = finder.castView(finder.findRequiredView(source, com.dt.hy.main.R.id.tv_es_complain_hfyj, "field 'tvEsComplainHfyj'"), com.dt.hy.main.R.id.tv_es_complain_hfyj, "field 'tvEsComplainHfyj'");
    // The caller gets the unbinder even though it is free to ignore it; nothing here forces a
    // later unbind.
    return unbinder;
  }

  /**
   * Subclasses can override this to return an unbinder that clears extra fields, since clearFields
   * is protected and not final.
   */
  protected ViewHolderUnbinder<T> createUnbinder(T target) {
    return new ViewHolderUnbinder<>(target);
  }

  /**
   * Keeps the bound holder so unbind can null its view fields later.
   */
  protected static class ViewHolderUnbinder<T extends EStateComplainMsgFragment.ViewHolder> implements Unbinder {
    /**
     * Non-null from construction until the first unbind; null afterwards marks the bindings as
     * cleared.
     */
    private T target;

    protected ViewHolderUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A repeat call fails loudly instead of silently doing nothing, so a double unbind shows up
      // at once.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearFields(target);
      // Dropping the target after clearing means the unbinder no longer keeps the holder
      // reachable.
      target = null;
    }

    /**
     * Must cover every field set in bind; the order here matches bind but carries no meaning.
     */
    protected void clearFields(T target) {
      target.tvEsComplainSftj = null;
      target.tvEsComplainDjbh = null;
      target.tvEsComplainTslb = null;
      target.tvEsComplainTsfs = null;
      target.tvEsComplainTsnr = null;
      target.tvEsComplainRssj = null;
      target.tvEsComplainTsry = null;
      target.tvEsComplainTsrdh = null;
      target.tvEsComplainTsrdz = null;
      target.tvEsComplainJlry = null;
      target.tvEsComplainJlsj = null;
      target.tvEsComplainJdry = null;
      target.tvEsComplainJclyg = null;
      target.tvEsComplainClbm = null;
      target.tvEsComplainClsj = null;
      target.tvEsComplainMycd = null;
      target.tvEsComplainClyj = null;
      target.tvEsComplainHfyg = null;
      target.tvEsComplainHffs = null;
      target.tvEsComplainHfsj = null;
      target.tvEsComplainHfyj = null;
    }
  }
}
