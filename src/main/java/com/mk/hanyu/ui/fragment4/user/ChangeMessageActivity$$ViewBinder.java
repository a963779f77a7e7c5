/*
 * Connects ChangeMessageActivity's annotated view fields to the inflated layout and later clears
 * them. bind looks up six views by resource id, casts each into its field on the target and
 * returns an unbinder that holds that target. Calling unbind on the unbinder nulls the same six
 * fields. bind needs a source in which the layout already exists, and unbind may run only once for
 * each bind.
 */
package com.mk.hanyu.ui.fragment4.user;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dt.hy.main.R;

public class ChangeMessageActivity$$ViewBinder<T extends ChangeMessageActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is built before any lookup through the overridable createUnbinder, so a
    // subclass can supply its own clearing; it keeps the target only until unbind runs.
    ChangeMessageUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails with the quoted field description when the id is absent from source,
    // so bind stops at the first missing view instead of leaving a null field behind.
    view = finder.findRequiredView(source, R.id.tv_fg4_changemsg_back, "field 'tv_fg4_changemsg_back'");
    target.tv_fg4_changemsg_back = finder.castView(view, R.id.tv_fg4_changemsg_back, "field 'tv_fg4_changemsg_back'");
    view = finder.findRequiredView(source, R.id.et_chaangeMsg_name, "field 'et_chaangeMsg_name'");
    target.et_chaangeMsg_name = finder.castView(view, R.id.et_chaangeMsg_name, "field 'et_chaangeMsg_name'");
    view = finder.findRequiredView(source, R.id.et_changeMsg_phone, "field 'et_changeMsg_phone'");
    target.et_changeMsg_phone = finder.castView(view, R.id.et_changeMsg_phone, "field 'et_changeMsg_phone'");
    view = finder.findRequiredView(source, R.id.et_changeMsg_address, "field 'et_changeMsg_address'");
    target.et_changeMsg_address = finder.castView(view, R.id.et_changeMsg_address, "field 'et_changeMsg_address'");
    view = finder.findRequiredView(source, R.id.pb_changeMsg, "field 'pb_changeMsg'");
    target.pb_changeMsg = finder.castView(view, R.id.pb_changeMsg, "field 'pb_changeMsg'");
    view = finder.findRequiredView(source, R.id.bt_changeMsg_tijiao, "field 'bt_changeMsg_tijiao'");
    target.bt_changeMsg_tijiao = finder.castView(view, R.id.bt_changeMsg_tijiao, "field 'bt_changeMsg_tijiao'");
    return unbinder;
  }

  protected ChangeMessageUnbinder<T> createUnbinder(T target) {
    return new ChangeMessageUnbinder<T>(target);
  }

  protected static class ChangeMessageUnbinder<T extends ChangeMessageActivity> implements Unbinder {
    private T target;

    protected ChangeMessageUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // A second unbind finds target already null and throws rather than clearing twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearFields(target);
      this.target = null;
    }

    /**
     * Must null exactly the fields bind assigns; a binding added to bind but not cleared here
     * would keep that view referenced after unbind.
     */
    protected void clearFields(T target) {
      target.tv_fg4_changemsg_back = null;
      target.et_chaangeMsg_name = null;
      target.et_changeMsg_phone = null;
      target.et_changeMsg_address = null;
      target.pb_changeMsg = null;
      target.bt_changeMsg_tijiao = null;
    }
  }
}
