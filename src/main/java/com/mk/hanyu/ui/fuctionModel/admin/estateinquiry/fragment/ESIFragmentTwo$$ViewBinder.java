/*
 * Generated ButterKnife binding for ESIFragmentTwo. bind finds the back text, the container
 * layout, the progress bar and the list in the given source, casts each into the matching fragment
 * field and connects the back view to the fragment's onClick. It returns an unbinder that keeps
 * the back view, so that unbind can drop that listener and null all four fields.
 */
package com.mk.hanyu.ui.fuctionModel.admin.estateinquiry.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dt.hy.main.R;

public class ESIFragmentTwo$$ViewBinder<T extends com.mk.hanyu.ui.fuctionModel.admin.estateinquiry.fragment.ESIFragmentTwo> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is made first so the back view can be stored on it as soon as it is found.
    ESIFragmentTwoUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView throws with this description if the layout has no such id, so every bound
    // field is non-null once bind returns.
    view = finder.findRequiredView(source, R.id.tv_estate_two_back, "field 'tvEstateTwoBack' and method 'onClick'");
    target.tvEstateTwoBack = finder.castView(view, R.id.tv_estate_two_back, "field 'tvEstateTwoBack'");
    unbinder.backView = view;
    // The debouncing listener drops repeated clicks that arrive before the first one has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
    target.llEstateTwo = finder.castView(finder.findRequiredView(source, R.id.ll_estate_two, "field 'llEstateTwo'"), R.id.ll_estate_two, "field 'llEstateTwo'");
    target.progressBarEstateTwo = finder.castView(finder.findRequiredView(source, R.id.progressBar_estate_two, "field 'progressBarEstateTwo'"), R.id.progressBar_estate_two, "field 'progressBarEstateTwo'");
    target.listviewEstateTwo = finder.castView(finder.findRequiredView(source, R.id.listview_estate_two, "field 'listviewEstateTwo'"), R.id.listview_estate_two, "field 'listviewEstateTwo'");
    return unbinder;
  }

  protected ESIFragmentTwoUnbinder<T> createUnbinder(T target) {
    return new ESIFragmentTwoUnbinder<T>(target);
  }

  protected static class ESIFragmentTwoUnbinder<T extends com.mk.hanyu.ui.fuctionModel.admin.estateinquiry.fragment.ESIFragmentTwo> implements Unbinder {
    private T target;

    View backView;

    protected ESIFragmentTwoUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind call throws instead of running releaseViews on a null target.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      releaseViews(target);
      target = null;
    }

    protected void releaseViews(T target) {
      // backView is the only view given a listener in bind, so it is the only listener cleared
      // here.
      backView.setOnClickListener(null);
      target.tvEstateTwoBack = null;
      target.llEstateTwo = null;
      target.progressBarEstateTwo = null;
      target.listviewEstateTwo = null;
    }
  }
}
