/*
 * Connects UserMessageActivity's nine annotated fields to the inflated layout: the back text, a
 * container layout, the name, phone and address texts, the change-info button, another text view,
 * the house list and the add-house text. bind resolves each id, casts the view into its field and
 * returns an unbinder holding the target. unbind nulls all nine fields and may run only once.
 */
package com.mk.hanyu.ui.fragment4.user;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dt.hy.main.R;

public class UserMessageActivity$$ViewBinder<T extends UserMessageActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    // Built through the overridable createUnbinder before any lookup, so subclasses can change how
    // fields are cleared.
    UserMessageUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails with the quoted field description when an id is missing, so bind
    // stops at the first absent view.
    view = finder.findRequiredView(source, R.id.tv_fg4_usermsg_back, "field 'tv_fg4_usermsg_back'");
    target.tv_fg4_usermsg_back = finder.castView(view, R.id.tv_fg4_usermsg_back, "field 'tv_fg4_usermsg_back'");
    // The quoted name is the field name mLlFg4, not the resource id, so error messages point at
    // the Java field.
    view = finder.findRequiredView(source, R.id.ll_fg4, "field 'mLlFg4'");
    target.mLlFg4 = finder.castView(view, R.id.ll_fg4, "field 'mLlFg4'");
    view = finder.findRequiredView(source, R.id.tv_usermessage_name, "field 'tv_usermessage_name'");
    target.tv_usermessage_name = finder.castView(view, R.id.tv_usermessage_name, "field 'tv_usermessage_name'");
    view = finder.findRequiredView(source, R.id.tv_usermessage_phone, "field 'tv_usermessage_phone'");
    target.tv_usermessage_phone = finder.castView(view, R.id.tv_usermessage_phone, "field 'tv_usermessage_phone'");
    view = finder.findRequiredView(source, R.id.tv_usermessage_address, "field 'tv_usermessage_address'");
    target.tv_usermessage_address = finder.castView(view, R.id.tv_usermessage_address, "field 'tv_usermessage_address'");
    view = finder.findRequiredView(source, R.id.button_changemsg, "field 'button_changemsg'");
    target.button_changemsg = finder.castView(view, R.id.button_changemsg, "field 'button_changemsg'");
    view = finder.findRequiredView(source, R.id.textView4, "field 'mTextView4'");
    target.mTextView4 = finder.castView(view, R.id.textView4, "field 'mTextView4'");
    view = finder.findRequiredView(source, R.id.listview_usermessage, "field 'listview_usermessage'");
    target.listview_usermessage = finder.castView(view, R.id.listview_usermessage, "field 'listview_usermessage'");
    view = finder.findRequiredView(source, R.id.bt_fg4_fangchan, "field 'bt_fg4_fangchan'");
    target.bt_fg4_fangchan = finder.castView(view, R.id.bt_fg4_fangchan, "field 'bt_fg4_fangchan'");
    return unbinder;
  }

  protected UserMessageUnbinder<T> createUnbinder(T target) {
    return new UserMessageUnbinder<T>(target);
  }

  protected static class UserMessageUnbinder<T extends UserMessageActivity> implements Unbinder {
    private T target;

    protected UserMessageUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // A repeated unbind throws, because the first call sets target to null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearFields(target);
      this.target = null;
    }

    /**
     * Must clear exactly the fields bind sets; a binding added above without a matching line here
     * stays referenced after unbind.
     */
    protected void clearFields(T target) {
      target.tv_fg4_usermsg_back = null;
      target.mLlFg4 = null;
      target.tv_usermessage_name = null;
      target.tv_usermessage_phone = null;
      target.tv_usermessage_address = null;
      target.button_changemsg = null;
      target.mTextView4 = null;
      target.listview_usermessage = null;
      target.bt_fg4_fangchan = null;
    }
  }
}
