/*
 * A vertical layout whose first child must be an AbsListView, followed by an optional footer view.
 * dispatchTouchEvent sees each gesture before the children do. When a downward drag passes the
 * threshold while the list is at its top, it installs a ProgressBar footer and calls
 * PullRefreshListener. The footer stays until setRefreshFooter replaces it, or removes it when
 * given null.
 */
package com.meltavex.mobile.rmsdk.component.share.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

/**
 * Holds a list and a footer below it. Pulling the list down from its top past a threshold shows
 * the refresh footer and calls the listener, once per pull. It starts with a loading footer.
 */
public class PullableLayout extends LinearLayout {

	public interface PullRefreshListener {
		void onPullRefresh(PullableLayout layout);
	}

	/**
	 * 60 dp in pixels, so 120 px at density 2.
	 */
	private final float mThreshold;

	private PullRefreshListener mListener;

	private View mFooter;

	/**
	 * Reset together with mPulled on every ACTION_DOWN, so each gesture can fire at most once.
	 */
	private float mDownY;

	private boolean mPulled;

	public PullableLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOrientation(VERTICAL);
		mThreshold = 60 * getResources().getDisplayMetrics().density;
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		// Added after the inflated children, so the list stays at child 0, where atTop looks for
		// it.
		setRefreshFooter(new ProgressBar(getContext()));
	}

	public void setPullRefreshListener(PullRefreshListener listener) {
		mListener = listener;
	}

	/** Puts the footer in place of the current one; null removes it. */
	public void setRefreshFooter(View footer) {
		// Only the footer this class added is removed.
		if (mFooter != null) {
			removeView(mFooter);
		}
		mFooter = footer;
		if (footer != null) {
			addView(footer);
		}
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent event) {
		if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
			mDownY = event.getY();
			mPulled = false;
		} else if (event.getActionMasked() == MotionEvent.ACTION_MOVE && !mPulled
				&& event.getY() - mDownY > mThreshold && atTop((AbsListView) getChildAt(0))) {
			// mPulled is set before the listener runs, so later moves in the same drag don't fire
			// again. With a 120 px threshold, a down at y=10 followed by a move to 400 fires, and
			// a further move to 420 does not. mListener must already be set.
			mPulled = true;
			setRefreshFooter(new ProgressBar(getContext()));
			mListener.onPullRefresh(this);
		}
		// Events always go on to the children, so the list still scrolls during a pull.
		return super.dispatchTouchEvent(event);
	}

	private static boolean atTop(AbsListView list) {
		// An empty list counts as at the top. Otherwise the first row must be showing and not
		// scrolled above the top padding.
		return list.getFirstVisiblePosition() == 0
				&& (list.getChildCount() == 0 || list.getChildAt(0).getTop() >= list.getPaddingTop());
	}
}
