/*
 * Connects the eight TextView fields of ContractsPayMsgAdapter.ViewHolder to one row's views and
 * undoes that link on request. bind finds each view by id in the source, casts it to the field's
 * type and writes it onto the holder, then hands back an unbinder holding that holder. Ids and
 * field names must stay in step with the @BindView annotations in ContractsPayMsgAdapter; adding a
 * field there means adding a line to both bind and clearFields.
 */
package com.mk.hanyu.ui.adpter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dt.hy.main.R;

public class ContractsPayMsgAdapter$ViewHolder$$ViewBinder<T extends ContractsPayMsgAdapter.ViewHolder>
  implements ViewBinder<T> {
  /**
   * Creating the unbinder first makes it independent of the order the fields are filled in. Every
   * lookup is required, so if the inflated contract_item_layout lacks one of these ids, binding
   * fails instead of leaving a null field that would break later in getView.
   */
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    ContractsPayMsgViewUnbinder<T> unbinder = createUnbinder(target);
    target.tvContractItemType = finder.castView(finder.findRequiredView(source, R.id.tv_contract_item_type, "field 'tvContractItemType'"), R.id.tv_contract_item_type, "field 'tvContractItemType'");
    target.tvContractItemStatus = finder.castView(finder.findRequiredView(source, R.id.tv_contract_item_status, "field 'tvContractItemStatus'"), R.id.tv_contract_item_status, "field 'tvContractItemStatus'");
    target.tvContractItemNum = finder.castView(finder.findRequiredView(source, R.id.tv_contract_item_num, "field 'tvContractItemNum'"), R.id.tv_contract_item_num, "field 'tvContractItemNum'");
    target.tvContractItemName = finder.castView(finder.findRequiredView(source, R.id.tv_contract_item_name, "field 'tvContractItemName'"), R.id.tv_contract_item_name, "field 'tvContractItemName'");
    target.tvContractItemBtime = finder.castView(finder.findRequiredView(source, R.id.tv_contract_item_btime, "field 'tvContractItemBtime'"), R.id.tv_contract_item_btime, "field 'tvContractItemBtime'");
    target.tvContractItemEtime = finder.castView(finder.findRequiredView(source, R.id.tv_contract_item_etime, "field 'tvContractItemEtime'"), R.id.tv_contract_item_etime, "field 'tvContractItemEtime'");
    target.tvContractItemShouldPaytime = finder.castView(finder.findRequiredView(source, R.id.tv_contract_item_should_paytime, "field 'tvContractItemShouldPaytime'"), R.id.tv_contract_item_should_paytime, "field 'tvContractItemShouldPaytime'");
    target.tvContractItemPaytime = finder.castView(finder.findRequiredView(source, R.id.tv_contract_item_paytime, "field 'tvContractItemPaytime'"), R.id.tv_contract_item_paytime, "field 'tvContractItemPaytime'");
    return unbinder;
  }

  /**
   * A subclass binder can override this to return an unbinder that clears more fields than the
   * eight below.
   */
  protected ContractsPayMsgViewUnbinder<T> createUnbinder(T target) {
    return new ContractsPayMsgViewUnbinder<>(target);
  }

  protected static class ContractsPayMsgViewUnbinder<T extends ContractsPayMsgAdapter.ViewHolder> implements Unbinder {
    private T target;

    protected ContractsPayMsgViewUnbinder(T target) {
      this.target = target;
    }

    /**
     * A second call throws IllegalStateException because target was set to null after the first
     * clear; unbind is final, so subclasses change only clearFields.
     */
    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearFields(target);
      target = null;
    }

    protected void clearFields(T target) {
      target.tvContractItemType = null;
      target.tvContractItemStatus = null;
      target.tvContractItemNum = null;
      target.tvContractItemName = null;
      target.tvContractItemBtime = null;
      target.tvContractItemEtime = null;
      target.tvContractItemShouldPaytime = null;
      target.tvContractItemPaytime = null;
    }
  }
}
