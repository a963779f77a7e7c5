/*
 * Connects each view field of CircleAdapter.ViewHolder to its view in an inflated row, and later
 * clears those fields. bind looks up each layout id through the Finder, casts the view to the
 * field's declared type and assigns it, then returns an unbinder that holds the target. Calling
 * unbind on that unbinder nulls every field that bind set. It works only once, because the target
 * reference is dropped after the first call.
 */
package com.mk.hanyu.ui.adpter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dt.hy.main.R;
import com.mk.hanyu.view.RoundImageView;
import com.ms.square.android.expandabletextview.ExpandableTextView;

/**
 * ViewBinder for {@link com.mk.hanyu.ui.adpter.CircleAdapter.ViewHolder}.
 */
@SuppressWarnings("unchecked")
public class CircleAdapter$ViewHolder$$ViewBinder<T extends com.mk.hanyu.ui.adpter.CircleAdapter.ViewHolder> implements ViewBinder<T> {

	@Override
	public Unbinder bind(final Finder finder, final T target, Object source) {
		// The unbinder is created first but returned only after all eleven fields are assigned, so
		// if any lookup throws, the caller gets no unbinder.
		ViewHolderUnbinder<T> unbinder = createUnbinder(target);
		View view;
		// findRequiredView throws when the id is not found under source, and puts the third
		// argument in the error message. castView then checks that the view matches the field's
		// type. Every pair of lines below follows the same two steps.
		view = (View) finder.findRequiredView(source, R.id.view_list_repo_action_container, "field 'mViewListRepoActionContainer'");
		target.mViewListRepoActionContainer = (LinearLayout) finder.castView(view, R.id.view_list_repo_action_container, "field 'mViewListRepoActionContainer'");

		view = (View) finder.findRequiredView(source, R.id.iv_circlr_user_head, "field 'mIvCirclrUserHead'");
		// The cast fails if the layout declares this id with a view type other than
		// RoundImageView.
		target.mIvCirclrUserHead = (RoundImageView) finder.castView(view, R.id.iv_circlr_user_head, "field 'mIvCirclrUserHead'");

		view = (View) finder.findRequiredView(source, R.id.tv_circlr_user_name, "field 'mTvCirclrUserName'");
		target.mTvCirclrUserName = (TextView) finder.castView(view, R.id.tv_circlr_user_name, "field 'mTvCirclrUserName'");

		view = (View) finder.findRequiredView(source, R.id.tv_circle_user_content, "field 'mTvCircleUserContent'");
		target.mTvCircleUserContent = (ExpandableTextView) finder.castView(view, R.id.tv_circle_user_content, "field 'mTvCircleUserContent'");

		view = (View) finder.findRequiredView(source, R.id.recycler_circle_photos, "field 'mRecyclerCirclePhotos'");
		target.mRecyclerCirclePhotos = (RecyclerView) finder.castView(view, R.id.recycler_circle_photos, "field 'mRecyclerCirclePhotos'");

		view = (View) finder.findRequiredView(source, R.id.tv_circlr_user_msg_time, "field 'mTvCirclrUserMsgTime'");
		target.mTvCirclrUserMsgTime = (TextView) finder.castView(view, R.id.tv_circlr_user_msg_time, "field 'mTvCirclrUserMsgTime'");

		// The id spelled "detele" fills field mTvCirclrUserMsgDelete. Error messages name the
		// field, not the id.
		view = (View) finder.findRequiredView(source, R.id.tv_circlr_user_msg_detele, "field 'mTvCirclrUserMsgDelete'");
		target.mTvCirclrUserMsgDelete = (TextView) finder.castView(view, R.id.tv_circlr_user_msg_detele, "field 'mTvCirclrUserMsgDelete'");

		view = (View) finder.findRequiredView(source, R.id.tv_circlr_user_msg_prise, "field 'mTvCirclrUserMsgPrise'");
		target.mTvCirclrUserMsgPrise = (TextView) finder.castView(view, R.id.tv_circlr_user_msg_prise, "field 'mTvCirclrUserMsgPrise'");

		view = (View) finder.findRequiredView(source, R.id.view_list_main_content, "field 'mViewListMainContent'");
		target.mViewListMainContent = (LinearLayout) finder.castView(view, R.id.view_list_main_content, "field 'mViewListMainContent'");

		view = (View) finder.findRequiredView(source, R.id.recycler_circle_charges, "field 'mRecyclerCircleCharges'");
		target.mRecyclerCircleCharges = (RecyclerView) finder.castView(view, R.id.recycler_circle_charges, "field 'mRecyclerCircleCharges'");

		view = (View) finder.findRequiredView(source, R.id.tv_circlr_user_msg_charge, "field 'mTvCirclrUserMsgCharge'");
		target.mTvCirclrUserMsgCharge = (TextView) finder.castView(view, R.id.tv_circlr_user_msg_charge, "field 'mTvCirclrUserMsgCharge'");

		return unbinder;
	}

	/**
	 * This is an overridable factory, so a subclass can return its own unbinder with a different
	 * releaseViews.
	 */
	protected ViewHolderUnbinder<T> createUnbinder(T target) {
		return new ViewHolderUnbinder<T>(target);
	}

	protected static class ViewHolderUnbinder<T extends com.mk.hanyu.ui.adpter.CircleAdapter.ViewHolder> implements Unbinder {
		/**
		 * Non-null from construction until the first unbind. Null means the bindings were already
		 * released.
		 */
		private T target;

		protected ViewHolderUnbinder(T target) {
			this.target = target;
		}

		@Override
		public final void unbind() {
			// This guard makes unbind run at most once. A second call throws instead of touching
			// the holder again.
			if (target == null) throw new IllegalStateException("Bindings already cleared.");
			releaseViews(target);
			// Cleared after the views are released, so the unbinder no longer keeps the holder
			// reachable.
			this.target = null;
		}

		/**
		 * Nulls exactly the eleven fields that bind assigns. A field added to one method must also
		 * be added to the other.
		 */
		protected void releaseViews(T target) {
			target.mViewListRepoActionContainer = null;
			target.mIvCirclrUserHead = null;
			target.mTvCirclrUserName = null;
			target.mTvCircleUserContent = null;
			target.mRecyclerCirclePhotos = null;
			target.mTvCirclrUserMsgTime = null;
			target.mTvCirclrUserMsgDelete = null;
			target.mTvCirclrUserMsgPrise = null;
			target.mViewListMainContent = null;
			target.mRecyclerCircleCharges = null;
			target.mTvCirclrUserMsgCharge = null;
		}
	}
}
