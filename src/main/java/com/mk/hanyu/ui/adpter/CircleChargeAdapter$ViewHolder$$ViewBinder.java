/*
 * Connects CircleChargeAdapter.ViewHolder's two text fields to their views in a comment row, and
 * clears them again on unbind. Each lookup throws if its id is missing or the view is not a
 * TextView. The returned unbinder can be used once; a second unbind throws.
 */
package com.mk.hanyu.ui.adpter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dt.hy.main.R;

/**
 * ViewBinder for {@link CircleChargeAdapter.ViewHolder}.
 */
@SuppressWarnings("unchecked")
public class CircleChargeAdapter$ViewHolder$$ViewBinder<T extends CircleChargeAdapter.ViewHolder> implements ViewBinder<T> {

	@Override
	public Unbinder bind(final Finder finder, final T target, Object source) {
		// Created before the lookups, and returned only if both succeed.
		ViewHolderUnbinder<T> unbinder = createUnbinder(target);
		View view;
		view = (View) finder.findRequiredView(source, R.id.circle_charge_names, "field 'mCircleChargeNames'");
		target.mCircleChargeNames = (TextView) finder.castView(view, R.id.circle_charge_names, "field 'mCircleChargeNames'");

		view = (View) finder.findRequiredView(source, R.id.circle_charge_content, "field 'mCircleChargeContent'");
		target.mCircleChargeContent = (TextView) finder.castView(view, R.id.circle_charge_content, "field 'mCircleChargeContent'");

		return unbinder;
	}

	protected ViewHolderUnbinder<T> createUnbinder(T target) {
		return new ViewHolderUnbinder<T>(target);
	}

	protected static class ViewHolderUnbinder<T extends CircleChargeAdapter.ViewHolder> implements Unbinder {
		private T target;

		protected ViewHolderUnbinder(T target) {
			this.target = target;
		}

		@Override
		public final void unbind() {
			// Stops a repeated unbind from running twice.
			if (target == null) throw new IllegalStateException("Bindings already cleared.");
			releaseViews(target);
			this.target = null;
		}

		/**
		 * Nulls the same two fields that bind assigns.
		 */
		protected void releaseViews(T target) {
			target.mCircleChargeNames = null;
			target.mCircleChargeContent = null;
		}
	}
}
