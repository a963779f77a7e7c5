/*
 * Binds ESIFragmentOne's four annotated views from the fragment's layout and routes debounced taps
 * on the back view to its onClick. The returned unbinder later nulls those fields and detaches the
 * listener. Binding has to happen before loadProjects or onResult touch the progress bar or list,
 * and unbinding may happen only once.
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

public class ESIFragmentOne$$ViewBinder<T extends ESIFragmentOne> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    OneUnbinder<T> unbinder = createUnbinder(target);
    View view;


    // The back view is bound both as a field and as a click source, so it is stored in the
    // unbinder for later listener removal.
    view = finder.findRequiredView(source, R.id.tv_estate_inquiry_back, "field 'tvEstateInquiryBack' and method 'onClick'");
    target.tvEstateInquiryBack = finder.castView(view, R.id.tv_estate_inquiry_back, "field 'tvEstateInquiryBack'");
    unbinder.clickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });

    // Each required view must exist and be castable to its field's type, or binding throws with
    // the description given here.
    target.llEstateInquiry = finder.castView((View) finder.findRequiredView(source, R.id.ll_estate_inquiry, "field 'llEstateInquiry'"), R.id.ll_estate_inquiry, "field 'llEstateInquiry'");

    target.progressBarEstateInquiry = finder.castView((View) finder.findRequiredView(source, R.id.progressBar_estate_inquiry, "field 'progressBarEstateInquiry'"), R.id.progressBar_estate_inquiry, "field 'progressBarEstateInquiry'");

    target.listviewEstateInquiry = finder.castView((View) finder.findRequiredView(source, R.id.listview_estate_inquiry, "field 'listviewEstateInquiry'"), R.id.listview_estate_inquiry, "field 'listviewEstateInquiry'");
    return unbinder;
  }

  protected OneUnbinder<T> createUnbinder(T target) {
    return new OneUnbinder<T>(target);
  }

  protected static class OneUnbinder<T extends ESIFragmentOne> implements Unbinder {
    private T target;

    View clickedView;

    protected OneUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Clearing target after unbindViews makes a repeat call throw instead of nulling the fields
      // twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindViews(target);
      target = null;
    }

    protected void unbindViews(T target) {
      clickedView.setOnClickListener(null);
      target.tvEstateInquiryBack = null;
      target.llEstateInquiry = null;
      target.progressBarEstateInquiry = null;
      target.listviewEstateInquiry = null;
    }
  }
}
