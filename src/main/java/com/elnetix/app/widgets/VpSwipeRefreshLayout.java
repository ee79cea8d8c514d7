/*
 * Keeps swipe-to-refresh from taking horizontal drags, so an enclosing pager can get them. On each
 * move it compares the sideways and vertical distances from the touch-down point. Once a drag
 * counts as horizontal, the flag holds until the gesture ends or is cancelled, and every move
 * until then returns false without reaching the refresh layout. For example, with a slop of 24 px,
 * a move of 30 px sideways and 10 px down counts as horizontal.
 */
package com.elnetix.app.widgets;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

public class VpSwipeRefreshLayout extends SwipeRefreshLayout {
	/** 开始的X，Y 坐标数据 */
	private float startY, startX;

	/** 随着用户滑动，当用户水平滑动的时候，设置该值为true, 下面的onInterceptTouchEvent中，如果值为true，那么viewpager将拦截事件 */
	private boolean mIsVpDragger;

	private final int mTouchSlop;

	public VpSwipeRefreshLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		// The system's minimum distance in pixels before a move counts as a drag.
		mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent event) {
		int action = event.getAction();
		switch (action) {
		case MotionEvent.ACTION_DOWN:
			// 如果按下，那么看看是否是水平或者是竖直的滑动
			startY = event.getY();
			startX = event.getX();
			// Each new gesture starts out undecided.
			mIsVpDragger = false;
			break;
		case MotionEvent.ACTION_CANCEL:
		case MotionEvent.ACTION_UP:
			// 要是有事件过来，把这个开关关闭
			mIsVpDragger = false;
			break;

		case MotionEvent.ACTION_MOVE:

			/**
			 * 水平滑动的时候直接不管了，交给viewpager
			 */
			if (!mIsVpDragger) {
				final float moveY = event.getY();
				final float moveX = event.getX();
				final float offsetY = Math.abs(moveY - startY);
				final float offsetX = Math.abs(moveX - startX);// 这两个相减取得绝对値在比較大小

				// Ties count as horizontal once the sideways move exceeds the touch slop;
				// smaller sideways moves keep the normal handling.
				if (offsetX > mTouchSlop && offsetX >= offsetY) {
					mIsVpDragger = true;
					// Returning false leaves the event to the child and skips the refresh layout's
					// own interception.
					return false;
				}
			} else {
				return false;
			}
		}

		// Vertical and undecided moves, as well as down, up and cancel, go through the normal
		// refresh handling.
		boolean intercept = super.onInterceptTouchEvent(event);
		return intercept;
	}
}
