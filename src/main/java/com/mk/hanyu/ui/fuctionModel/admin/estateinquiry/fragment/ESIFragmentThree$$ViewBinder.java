/*
 * Binds ESIFragmentThree's back view, room RecyclerView and progress bar, and forwards debounced
 * taps on the back view to the fragment's onClick. The returned unbinder undoes both the field
 * assignments and the listener. Each of the three ids must resolve to a view of the field's type.
 */
package com.mk.hanyu.ui.fuctionModel.admin.estateinquiry.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dt.hy.main.R;

public class ESIFragmentThree$$ViewBinder<T extends ESIFragmentThree> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    ThreeUnbinder<T> unbinder = createUnbinder(target);
    View view;


    // findRequiredView throws when the layout lacks the view, naming the field and method given in
    // this description.
    view = finder.findRequiredView(source, R.id.tv_estate_two_back, "field 'tvEstateTwoBack' and method 'onClick'");
    target.tvEstateTwoBack = finder.castView(view, R.id.tv_estate_two_back, "field 'tvEstateTwoBack'");
    unbinder.clickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });

    target.recyclerViewEsiRoom = finder.castView((View) finder.findRequiredView(source, R.id.recyclerView_esi_room, "field 'recyclerViewEsiRoom'"), R.id.recyclerView_esi_room, "field 'recyclerViewEsiRoom'");

    target.progressBarEsiRoom = finder.castView((View) finder.findRequiredView(source, R.id.progressBar_esi_roomesi_room, "field 'progressBarEsiRoom'"), R.id.progressBar_esi_roomesi_room, "field 'progressBarEsiRoom'");
    return unbinder;
  }

  protected ThreeUnbinder<T> createUnbinder(T target) {
    return new ThreeUnbinder<T>(target);
  }

  protected static class ThreeUnbinder<T extends ESIFragmentThree> implements Unbinder {
    private T target;

    View clickedView;

    protected ThreeUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Only the first call clears anything; afterwards target is null and any further call
      // throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindViews(target);
      target = null;
    }

    protected void unbindViews(T target) {
      // Removing the listener drops the anonymous listener's reference to the fragment held by the
      // view.
      clickedView.setOnClickListener(null);
      target.tvEstateTwoBack = null;
      target.recyclerViewEsiRoom = null;
      target.progressBarEsiRoom = null;
    }
  }
}
