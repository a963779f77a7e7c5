/*
 * Binds the eleven text fields of EStateRoomMsgFragment to views in an inflated layout, and clears
 * them again later. bind looks up each view by its resource id through the Finder, casts it to the
 * field's type and stores it on the target. It then returns the unbinder that createUnbinder made
 * for the same target. Calling unbind on that object sets the same eleven fields back to null, so
 * the fragment must not touch them until bind runs again.
 */
package com.mk.hanyu.ui.fuctionModel.admin.estateinquiry.fragments;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dt.hy.main.R;

public class EStateRoomMsgFragment$$ViewBinder<T extends EStateRoomMsgFragment> implements ViewBinder<T> {

  /**
   * The unbinder is created first and returned only after every lookup succeeds. findRequiredView
   * throws an error naming the field when an id is absent from source, so a missing view stops
   * binding instead of leaving that field null. Fields assigned before the missing one stay set.
   */
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    RoomMsgUnbinder<T> unbinder = createUnbinder(target);
    target.tvEsRoomBuild = finder.castView((View) finder.findRequiredView(source, R.id.tv_es_room_build, "field 'tvEsRoomBuild'"), R.id.tv_es_room_build, "field 'tvEsRoomBuild'");
    target.tvEsRoomUnit = finder.castView((View) finder.findRequiredView(source, R.id.tv_es_room_unit, "field 'tvEsRoomUnit'"), R.id.tv_es_room_unit, "field 'tvEsRoomUnit'");
    target.tvEsRoomFloor = finder.castView((View) finder.findRequiredView(source, R.id.tv_es_room_floor, "field 'tvEsRoomFloor'"), R.id.tv_es_room_floor, "field 'tvEsRoomFloor'");
    target.tvEsRoomRoom = finder.castView((View) finder.findRequiredView(source, R.id.tv_es_room_room, "field 'tvEsRoomRoom'"), R.id.tv_es_room_room, "field 'tvEsRoomRoom'");
    target.tvEsRoomType = finder.castView((View) finder.findRequiredView(source, R.id.tv_es_room_type, "field 'tvEsRoomType'"), R.id.tv_es_room_type, "field 'tvEsRoomType'");
    target.tvEsRoomXz = finder.castView((View) finder.findRequiredView(source, R.id.tv_es_room_xz, "field 'tvEsRoomXz'"), R.id.tv_es_room_xz, "field 'tvEsRoomXz'");
    target.tvEsRoomYt = finder.castView((View) finder.findRequiredView(source, R.id.tv_es_room_yt, "field 'tvEsRoomYt'"), R.id.tv_es_room_yt, "field 'tvEsRoomYt'");
    target.tvEsRoomState = finder.castView((View) finder.findRequiredView(source, R.id.tv_es_room_state, "field 'tvEsRoomState'"), R.id.tv_es_room_state, "field 'tvEsRoomState'");
    target.tvEsRoomTurn = finder.castView((View) finder.findRequiredView(source, R.id.tv_es_room_turn, "field 'tvEsRoomTurn'"), R.id.tv_es_room_turn, "field 'tvEsRoomTurn'");
    target.tvEsRoomBuildSize = finder.castView((View) finder.findRequiredView(source, R.id.tv_es_room_build_size, "field 'tvEsRoomBuildSize'"), R.id.tv_es_room_build_size, "field 'tvEsRoomBuildSize'");
    target.tvEsRoomSize = finder.castView((View) finder.findRequiredView(source, R.id.tv_es_room_size, "field 'tvEsRoomSize'"), R.id.tv_es_room_size, "field 'tvEsRoomSize'");
    return unbinder;
  }

  /**
   * Being protected and overridable, this lets a subclass of this binder return a RoomMsgUnbinder
   * subclass that clears extra fields. bind calls it once per binding.
   */
  protected RoomMsgUnbinder<T> createUnbinder(T target) {
    return new RoomMsgUnbinder<>(target);
  }

  /**
   * Holds the bound fragment until the first unbind call. target is its only state, and null marks
   * a binding that has already been cleared.
   */
  protected static class RoomMsgUnbinder<T extends EStateRoomMsgFragment> implements Unbinder {
    private T target;

    protected RoomMsgUnbinder(T target) {
      this.target = target;
    }

    /**
     * Only the first call clears the fields. A second call finds target null and throws
     * IllegalStateException, so callers may unbind at most once per bind.
     */
    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearFields(target);
      target = null;
    }

    /**
     * Must null out exactly the fields that bind assigned; a field added to bind but not here
     * would keep its view after unbind.
     */
    protected void clearFields(T target) {
      target.tvEsRoomBuild = null;
      target.tvEsRoomUnit = null;
      target.tvEsRoomFloor = null;
      target.tvEsRoomRoom = null;
      target.tvEsRoomType = null;
      target.tvEsRoomXz = null;
      target.tvEsRoomYt = null;
      target.tvEsRoomState = null;
      target.tvEsRoomTurn = null;
      target.tvEsRoomBuildSize = null;
      target.tvEsRoomSize = null;
    }
  }
}
