/*
 * Binds the provisional-pass form's views into SubmitProvisionalPassActivity fields through
 * ButterKnife and returns an unbinder that undoes the binding. bind looks up each view in source,
 * casts it to the field's type and stores it on target. The four clickable views (back button,
 * contact image, start date and end date) also get a debouncing listener that forwards to
 * target.onClick, and each is recorded on the unbinder. ActivityUnbinder.unbind later detaches
 * those listeners and nulls every field, and it may run only once.
 */
package com.mk.hanyu.ui.fuctionModel.user.pass;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dt.hy.main.R;

public class SubmitProvisionalPassActivity$$ViewBinder<T extends SubmitProvisionalPassActivity> implements ViewBinder<T> {
  /**
   * findRequiredView throws an exception naming the field when an id is missing from the layout,
   * and castView does the same when the view has the wrong type, so the layout must contain every
   * id listed here. The submit button is bound only as a field, because the activity sets its
   * click handling itself.
   */
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    // Created first so each clickable view can be stored on it as soon as it is found;
    // clearBindings needs all four to be set.
    ActivityUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.bt_submit_provisional_pass_back, "field 'mBtSubmitProvisionalPassBack' and method 'onClick'");
    target.mBtSubmitProvisionalPassBack = finder.castView(view, R.id.bt_submit_provisional_pass_back, "field 'mBtSubmitProvisionalPassBack'");
    unbinder.backView = view;
    // DebouncingOnClickListener drops further clicks until its re-enable step runs on the main
    // thread, so a quick double tap reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // Plain input fields get no listener, so nothing about them needs to be kept on the unbinder.
    target.mEtProvisionalPassName = finder.castView(finder.findRequiredView(source, R.id.et_provisional_pass_name, "field 'mEtProvisionalPassName'"), R.id.et_provisional_pass_name, "field 'mEtProvisionalPassName'");
    target.mEtProvisionalPassPhone = finder.castView(finder.findRequiredView(source, R.id.et_provisional_pass_phone, "field 'mEtProvisionalPassPhone'"), R.id.et_provisional_pass_phone, "field 'mEtProvisionalPassPhone'");
    view = finder.findRequiredView(source, R.id.iv_submit_provisional_pass, "field 'mIvSubmitProvisionalPass' and method 'onClick'");
    target.mIvSubmitProvisionalPass = finder.castView(view, R.id.iv_submit_provisional_pass, "field 'mIvSubmitProvisionalPass'");
    unbinder.contactPickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.mEtProvisionalPassNum = finder.castView(finder.findRequiredView(source, R.id.et_provisional_pass_num, "field 'mEtProvisionalPassNum'"), R.id.et_provisional_pass_num, "field 'mEtProvisionalPassNum'");
    view = finder.findRequiredView(source, R.id.tv_provisional_pass_start_date, "field 'mTvProvisionalPassStartDate' and method 'onClick'");
    target.mTvProvisionalPassStartDate = finder.castView(view, R.id.tv_provisional_pass_start_date, "field 'mTvProvisionalPassStartDate'");
    unbinder.startDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_provisional_pass_end_date, "field 'mTvProvisionalPassEndDate' and method 'onClick'");
    target.mTvProvisionalPassEndDate = finder.castView(view, R.id.tv_provisional_pass_end_date, "field 'mTvProvisionalPassEndDate'");
    unbinder.endDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.mEtProvisionalPassContent = finder.castView(finder.findRequiredView(source, R.id.et_provisional_pass_content, "field 'mEtProvisionalPassContent'"), R.id.et_provisional_pass_content, "field 'mEtProvisionalPassContent'");
    target.mEtProvisionalPassRemark = finder.castView(finder.findRequiredView(source, R.id.et_provisional_pass_remark, "field 'mEtProvisionalPassRemark'"), R.id.et_provisional_pass_remark, "field 'mEtProvisionalPassRemark'");
    target.mEtProvisionalPassID = finder.castView(finder.findRequiredView(source, R.id.et_provisional_pass_ID, "field 'mEtProvisionalPassID'"), R.id.et_provisional_pass_ID, "field 'mEtProvisionalPassID'");
    target.mBtProvisionalPassSubmit = finder.castView(finder.findRequiredView(source, R.id.bt_provisional_pass_submit, "field 'mBtProvisionalPassSubmit'"), R.id.bt_provisional_pass_submit, "field 'mBtProvisionalPassSubmit'");
    return unbinder;
  }

  /**
   * Factory hook that lets a subclass binder supply its own unbinder subclass while bind stays
   * unchanged.
   */
  protected ActivityUnbinder<T> createUnbinder(T target) {
    return new ActivityUnbinder<T>(target);
  }

  /**
   * Keeps the target plus the four views that have listeners, so unbinding can detach them without
   * looking anything up again.
   */
  protected static class ActivityUnbinder<T extends SubmitProvisionalPassActivity> implements Unbinder {
    /**
     * Becomes null after unbind, and that null is what rejects a second call.
     */
    private T activity;

    View backView;

    View contactPickView;

    View startDateView;

    View endDateView;

    protected ActivityUnbinder(T activity) {
      this.activity = activity;
    }

    @Override
    public final void unbind() {
      // A second unbind throws instead of silently clearing fields on an activity reference that
      // is already gone.
      if (activity == null) throw new IllegalStateException("Bindings already cleared.");
      clearBindings(activity);
      activity = null;
    }

    /**
     * Listeners are removed first because the anonymous listeners capture the target. Detaching
     * them stops the views from keeping the activity reachable; nulling the fields then drops the
     * activity's references to the views.
     */
    protected void clearBindings(T target) {
      backView.setOnClickListener(null);
      target.mBtSubmitProvisionalPassBack = null;
      target.mEtProvisionalPassName = null;
      target.mEtProvisionalPassPhone = null;
      contactPickView.setOnClickListener(null);
      target.mIvSubmitProvisionalPass = null;
      target.mEtProvisionalPassNum = null;
      startDateView.setOnClickListener(null);
      target.mTvProvisionalPassStartDate = null;
      endDateView.setOnClickListener(null);
      target.mTvProvisionalPassEndDate = null;
      target.mEtProvisionalPassContent = null;
      target.mEtProvisionalPassRemark = null;
      target.mEtProvisionalPassID = null;
      target.mBtProvisionalPassSubmit = null;
    }
  }
}
