/*
 * Content layer of SlidingMenu. setOpen moves it to 0 or openX(), either at once or through a
 * ValueAnimator. track turns a horizontal gesture into a drag that moves the layer directly. Every
 * position change goes through setOffset, which also shows or hides the menu behind and redraws
 * the parent. The layer must sit inside a SlidingMenu, and stateListener must be set before any
 * state change.
 */
package com.slidingmenu.lib;

import android.animation.ValueAnimator;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

/**
 * The layer above the menu that holds the content. It slides right to show the menu: its left
 * edge is the offset, 0 when closed and openX() when open. A horizontal drag moves it, a release
 * settles it open or closed, and while open a tap on it closes the menu.
 */
public class CustomViewAbove extends FrameLayout implements ValueAnimator.AnimatorUpdateListener {
	/** The frame around the content; null until setContent. */
	ContentFrame contentFrame;
	/** Told every state change; SlidingMenu sets a ChildrenEnabler here. */
	OnStateChangeListener stateListener;
	/** The state the layer is at or settling to. */
	boolean open;
	/** TOUCHMODE_FULLSCREEN: a drag anywhere on the closed content opens the menu. */
	boolean fullscreenTouch;
	private final int touchSlop;
	/** A release after a drag longer than this goes the drag's way; a shorter one goes to the nearer end. */
	private final int flingDistance;
	private float downX;
	private float downY;
	private int downOffset;
	private boolean dragging;
	private ValueAnimator animator;

	public CustomViewAbove(Context context) {
		super(context);
		// The system touch slop, in pixels: how far a finger may move before a gesture can count
		// as a drag.
		touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
		// 25dp converted to pixels, which is 50 at density 2.
		flingDistance = (int) (25 * context.getResources().getDisplayMetrics().density);
	}

	void setContent(View v) {
		if (contentFrame == null) {
			contentFrame = new ContentFrame(getContext());
			addView(contentFrame, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
		}
		// Any previous content view is removed first, so the frame holds only one child.
		contentFrame.removeAllViews();
		contentFrame.addView(v, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
	}

	/** The offset of the open menu: the width less the part of the content left showing. */
	int openX() {
		// With width 1080 and behindOffset 200, this gives 880. It clamps to 0 when the offset
		// exceeds the width.
		return Math.max(0, getWidth() - ((SlidingMenu) getParent()).behindOffset);
	}

	boolean moving() {
		// SlidingMenu.onLayout reads this to keep a drag or animation at its position instead of
		// snapping it.
		return dragging || (animator != null && animator.isRunning());
	}

	void setOffset(int x) {
		// offsetLeftAndRight moves by a delta, so the current left is subtracted to reach the
		// absolute x.
		offsetLeftAndRight(x - getLeft());
		SlidingMenu menu = (SlidingMenu) getParent();
		// The menu is hidden while fully covered, so it takes no focus.
		menu.behind.setVisibility(x > 0 ? VISIBLE : INVISIBLE);
		// The parent is redrawn so its fade and shadow follow the new edge.
		menu.invalidate();
	}

	void setOpen(boolean open, boolean animate) {
		// Set before any movement, so isMenuShowing reports the target state at once.
		this.open = open;
		if (animator != null) {
			// Cancelling the running animation keeps it from fighting the new target.
			animator.cancel();
			animator = null;
		}
		int target = open ? openX() : 0;
		// If the layer is already at the target, or no animation is wanted, it jumps there
		// directly; that jump also refreshes the behind view's visibility.
		if (animate && getLeft() != target) {
			animator = ValueAnimator.ofInt(getLeft(), target);
			animator.setDuration(250);
			animator.addUpdateListener(this);
			animator.start();
		} else {
			setOffset(target);
		}
		// Called once per setOpen, even when nothing moved. State 2 comes from track instead.
		stateListener.onStateChanged(open ? 1 : 0);
	}

	@Override
	public void onAnimationUpdate(ValueAnimator animation) {
		// Each animation frame is applied the same way as a drag position.
		setOffset((Integer) animation.getAnimatedValue());
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		// While open every touch on the content belongs to the menu.
		if (open) {
			// Intercepting sends every touch to onTouchEvent, where a tap closes the menu and a
			// drag moves the layer.
			return true;
		}
		// When closed, the children keep the touch until track decides the gesture is a drag.
		return track(ev);
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		// After interception, the events arrive here, so track must keep following them.
		track(ev);
		int action = ev.getActionMasked();
		if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
			if (dragging) {
				dragging = false;
				// The sign of the drag distance gives its direction.
				int dx = getLeft() - downOffset;
				// With openX 880 and flingDistance 50, a release after +60 opens. A release after
				// +30 from 0 closes, because left 30 is below 440.
				setOpen(Math.abs(dx) > flingDistance ? dx > 0 : getLeft() > openX() / 2, true);
			} else if (open && action == MotionEvent.ACTION_UP) {
				setOpen(false, true);
			}
		}
		return true;
	}

	/** Follows the gesture and returns true once it is a horizontal drag of this layer. */
	private boolean track(MotionEvent ev) {
		// In the parent's coordinates, which do not move with this layer.
		float x = ev.getX() + getLeft();
		switch (ev.getActionMasked()) {
		case MotionEvent.ACTION_DOWN:
			downX = x;
			downY = ev.getY();
			downOffset = getLeft();
			dragging = false;
			break;
		case MotionEvent.ACTION_MOVE:
			float dx = x - downX;
			// A drag starts once per gesture, only when the layer is open or in full-screen mode,
			// past the touch slop, and more horizontal than vertical. A closed layer without
			// full-screen touch never starts a drag.
			if (!dragging && (open || fullscreenTouch) && Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(ev.getY() - downY)) {
				dragging = true;
				if (animator != null) {
					animator.cancel();
					animator = null;
				}
				// Reported once at the start of each drag.
				stateListener.onStateChanged(2);
			}
			if (dragging) {
				// Clamped to the range 0 to openX(). For example, a drag of dx 1000 from offset 0
				// with openX 880 gives 880.
				setOffset(Math.max(0, Math.min(openX(), downOffset + (int) dx)));
			}
			break;
		default:
			break;
		}
		// A true result from onInterceptTouchEvent takes the rest of the gesture away from the
		// children.
		return dragging;
	}

	/** Holds the content; while its children are disabled it keeps touches and focus from them. */
	static final class ContentFrame extends FrameLayout {
		private boolean childrenEnabled = true;

		ContentFrame(Context context) {
			super(context);
		}

		void setChildrenEnabled(boolean enabled) {
			childrenEnabled = enabled;
			// Blocking descendant focus keeps keyboard focus off the content while it is disabled.
			setDescendantFocusability(enabled ? FOCUS_AFTER_DESCENDANTS : FOCUS_BLOCK_DESCENDANTS);
		}

		@Override
		public boolean onInterceptTouchEvent(MotionEvent ev) {
			// When disabled, the frame intercepts every touch so the children see none.
			return !childrenEnabled;
		}

		@Override
		public boolean onTouchEvent(MotionEvent ev) {
			// When enabled and no child handles a touch, returning false lets the touch pass up to
			// the layer.
			return !childrenEnabled;
		}
	}
}
