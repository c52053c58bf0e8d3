/*
 * ViewGroup with two children. The behind frame is laid out from 0 to the width minus
 * behindOffset. The above layer spans the full width and is shifted right by its offset. Menu
 * calls are forwarded to the above layer. After its children are drawn, the view paints the fade
 * and the shadow over the uncovered menu strip.
 */
package com.slidingmenu.lib;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * A menu behind the content. Opening slides the content right until only the behind offset of it
 * shows; a shadow is drawn at the content's left edge and the uncovered menu is dimmed by the fade
 * degree, fully at the start of opening and not at all when open.
 */
public class SlidingMenu extends ViewGroup {
	/** For setTouchModeAbove: a horizontal drag anywhere on the content opens the menu. Any other mode opens it only from code. */
	public static final int TOUCHMODE_FULLSCREEN = 1;

	final FrameLayout behind;
	final CustomViewAbove above;
	/** The width of content left showing while open. */
	int behindOffset;
	private Drawable shadow;
	private int shadowWidth;
	private float fadeDegree;
	private final Paint fadePaint = new Paint();

	public SlidingMenu(Context context) {
		super(context);
		behind = new FrameLayout(context);
		above = new CustomViewAbove(context);
		// Must be set before any setOpen call, because setOpen calls it unconditionally.
		above.stateListener = new ChildrenEnabler(above);
		addView(behind);
		// Added after behind, so above draws on top and gets touches first.
		addView(above);
		// Stays hidden until the content moves right; setOffset shows it.
		behind.setVisibility(INVISIBLE);
	}

	public void setMenu(View v) {
		behind.removeAllViews();
		behind.addView(v, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
	}

	public void setContent(View v) {
		above.setContent(v);
	}

	public void setShadowWidthRes(int dimenRes) {
		setShadowWidth(getResources().getDimensionPixelSize(dimenRes));
	}

	public void setShadowWidth(int px) {
		shadowWidth = px;
		invalidate();
	}

	public void setShadowDrawable(int drawableRes) {
		shadow = getResources().getDrawable(drawableRes);
		invalidate();
	}

	public void setBehindOffsetRes(int dimenRes) {
		behindOffset = getResources().getDimensionPixelSize(dimenRes);
		// Layout is requested because the behind width and the open position both depend on this
		// value.
		requestLayout();
	}

	public void setFadeDegree(float degree) {
		fadeDegree = degree;
		invalidate();
	}

	public void setTouchModeAbove(int mode) {
		// Any other value turns off drag-to-open from a closed state. An open menu can still be
		// dragged.
		above.fullscreenTouch = mode == TOUCHMODE_FULLSCREEN;
	}

	/** Shows the menu. */
	public void showMenu(boolean animate) {
		above.setOpen(true, animate);
	}

	/** True while the menu shows or is opening. */
	public boolean isMenuShowing() {
		return above.open;
	}

	public void toggle() {
		// Toggles from the target state, so toggling during an animation reverses it.
		above.setOpen(!above.open, true);
	}

	public void close() {
		above.setOpen(false, true);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int w = getDefaultSize(0, widthMeasureSpec);
		int h = getDefaultSize(0, heightMeasureSpec);
		setMeasuredDimension(w, h);
		int hSpec = MeasureSpec.makeMeasureSpec(h, MeasureSpec.EXACTLY);
		// With w 1080 and behindOffset 200, the behind frame is 880 wide. A larger offset clamps
		// the width to 0.
		behind.measure(MeasureSpec.makeMeasureSpec(Math.max(0, w - behindOffset), MeasureSpec.EXACTLY), hSpec);
		above.measure(MeasureSpec.makeMeasureSpec(w, MeasureSpec.EXACTLY), hSpec);
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		int w = r - l;
		int h = b - t;
		// Read before layout resets the layer's left to 0, so an ongoing drag or animation keeps
		// its place.
		int x = above.moving() ? above.getLeft() : 0;
		behind.layout(0, 0, Math.max(0, w - behindOffset), h);
		above.layout(0, 0, w, h);
		// Otherwise the layer snaps to the open or closed offset, which follows any change in
		// openX after a resize.
		above.setOffset(above.moving() ? x : above.open ? above.openX() : 0);
	}

	@Override
	protected void dispatchDraw(Canvas canvas) {
		super.dispatchDraw(canvas);
		int left = above.getLeft();
		// When no menu is uncovered, there is no fade or shadow to draw.
		if (left <= 0) {
			return;
		}
		// With left 440, openX 880 and fadeDegree 0.6, shown is 0.5 and the alpha is 255 × 0.6 ×
		// 0.5 = 76.
		float shown = Math.min(1f, (float) left / above.openX());
		fadePaint.setColor(Color.argb((int) (255 * fadeDegree * (1f - shown)), 0, 0, 0));
		canvas.drawRect(0, 0, left, getHeight(), fadePaint);
		if (shadow != null) {
			// The shadow sits just left of the content edge, over the menu.
			shadow.setBounds(left - shadowWidth, 0, left, getHeight());
			shadow.draw(canvas);
		}
	}
}
