/*
 * Binds the six views an EmptyMsgFragment needs and connects its two date fields and its search
 * field to the fragment's onClick. For each id, bind finds the required view and casts it into the
 * target's field, and for the three clickable views it installs a DebouncingOnClickListener that
 * forwards the tapped view to onClick. The unbinder keeps its own references to those three views
 * because unbindFields removes their listeners through them. unbind runs once: it clears every
 * field and drops the target, and a second call throws IllegalStateException.
 */
package com.mk.hanyu.ui.fuctionModel.user.floorPlans.contracts.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dt.hy.main.R;

public class EmptyMsgFragment$$ViewBinder<T extends EmptyMsgFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, T target, Object source) {
    EmptyMsgFragmentUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.listView_empty, "field 'listViewEmpty'");
    target.listViewEmpty = finder.castView(view, R.id.listView_empty, "field 'listViewEmpty'");
    view = finder.findRequiredView(source, R.id.empty_msg_lv, "field 'emptyMsgLv'");
    target.emptyMsgLv = finder.castView(view, R.id.empty_msg_lv, "field 'emptyMsgLv'");
    // The message names both the field and the click method, so the error for a missing view
    // reports both.
    view = finder.findRequiredView(source, R.id.tv_empty_msg_start_data, "field 'tvEmptyMsgStartData' and method 'onClick'");
    target.tvEmptyMsgStartData = finder.castView(view, R.id.tv_empty_msg_start_data, "field 'tvEmptyMsgStartData'");
    // Kept on the unbinder so this view's click listener can be detached at unbind time.
    unbinder.startDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // ButterKnife's debouncing listener filters repeated taps before they reach onClick, which
        // opens a dialog or starts a request.
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_empty_msg_end_data, "field 'tvEmptyMsgEndData' and method 'onClick'");
    target.tvEmptyMsgEndData = finder.castView(view, R.id.tv_empty_msg_end_data, "field 'tvEmptyMsgEndData'");
    unbinder.endDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_empty_msg_search, "field 'tvEmptyMsgSearch' and method 'onClick'");
    target.tvEmptyMsgSearch = finder.castView(view, R.id.tv_empty_msg_search, "field 'tvEmptyMsgSearch'");
    unbinder.searchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.progressBar_empty_msg, "field 'progressBarEmptyMsg'");
    target.progressBarEmptyMsg = finder.castView(view, R.id.progressBar_empty_msg, "field 'progressBarEmptyMsg'");
    return unbinder;
  }

  protected EmptyMsgFragmentUnbinder<T> createUnbinder(T target) {
    return new EmptyMsgFragmentUnbinder<T>(target);
  }

  protected static class EmptyMsgFragmentUnbinder<T extends EmptyMsgFragment> implements Unbinder {
    private T target;

    /**
     * References to the three clickable views, filled in by bind and used only to detach their
     * listeners in unbindFields.
     */
    View startDateView;

    View endDateView;

    View searchView;

    protected EmptyMsgFragmentUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindFields(target);
      target = null;
    }

    protected void unbindFields(T target) {
      target.listViewEmpty = null;
      target.emptyMsgLv = null;
      // Each listener is detached along with its field, so after unbind a click on these views no
      // longer reaches onClick on the fragment.
      startDateView.setOnClickListener(null);
      target.tvEmptyMsgStartData = null;
      endDateView.setOnClickListener(null);
      target.tvEmptyMsgEndData = null;
      searchView.setOnClickListener(null);
      target.tvEmptyMsgSearch = null;
      target.progressBarEmptyMsg = null;
    }
  }
}
