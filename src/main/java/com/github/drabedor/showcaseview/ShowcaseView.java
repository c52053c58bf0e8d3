/*
 * Insert builds the overlay and adds it to the activity's decor view. Layout and every draw
 * recompute the target's position, so the hole follows the target. The view draws a dimmed layer
 * with a cleared circle and ring, then its single child block of title, text and button. hide can
 * be called more than once but detaches the view and fires the listener only the first time.
 */
package com.github.drabedor.showcaseview;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * An overlay laid over the whole window of an activity (its decor view). It dims the screen, leaves
 * a clear circle round the centre of the target view with a ring drawn about it, and shows a title,
 * a text and an OK button next to the circle. Hiding it takes it off the window and tells the
 * listener once.
 */
public class ShowcaseView extends FrameLayout {
	/**
	 * Black at alpha 0xCC, about 80 percent opaque.
	 */
	private static final int DIM_COLOR = 0xCC000000;

	private final View target;
	private final ConfigOptions config;
	private final LinearLayout block;
	/**
	 * Its CLEAR mode erases pixels in the layer it draws into, which is what cuts the hole in the
	 * dim.
	 */
	private final Paint clearPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final int[] targetLocation = new int[2];
	private final int[] ownLocation = new int[2];
	private final float density;
	private int centerX;
	private int centerY;
	private int radius;
	private boolean hidden = false;
	private OnShowcaseEventListener listener;

	ShowcaseView(Context context, View target, String title, String text, ConfigOptions config) {
		super(context);
		this.target = target;
		this.config = config;
		density = context.getResources().getDisplayMetrics().density;
		// ViewGroups default to not drawing themselves; this turns that default off.
		setWillNotDraw(false);

		clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
		ringPaint.setStyle(Paint.Style.STROKE);
		// The stroke is 3dp, so its width scales with screen density.
		ringPaint.setStrokeWidth(3 * density);
		ringPaint.setColor(Color.WHITE);

		block = new LinearLayout(context);
		block.setOrientation(LinearLayout.VERTICAL);
		// dp rounds to pixels, so 24dp is 48px at density 2.0.
		int padding = dp(24);
		block.setPadding(padding, padding, padding, padding);

		TextView titleView = new TextView(context);
		titleView.setId(IdRes.showcase_title_text);
		titleView.setTextColor(Color.WHITE);
		titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
		titleView.setTypeface(Typeface.DEFAULT_BOLD);
		titleView.setText(title);
		block.addView(titleView);

		TextView textView = new TextView(context);
		textView.setId(IdRes.showcase_sub_text);
		textView.setTextColor(Color.WHITE);
		textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
		textView.setPadding(0, dp(8), 0, dp(8));
		textView.setText(text);
		block.addView(textView);

		// Inflated with block as the parent so it gets LinearLayout params, but not attached yet,
		// then added after the two texts.
		View button = LayoutInflater.from(context).inflate(LayoutRes.showcase_button, block, false);
		button.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				hide();
			}
		});
		block.addView(button);

		// The block spans the full width and wraps its height; onLayout sets its vertical
		// position.
		addView(block, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
	}

	/** Shows a showcase of target over the activity's window and returns it. */
	public static ShowcaseView insertShowcaseView(View target, Activity activity, String title, String text, ConfigOptions config) {
		ShowcaseView view = new ShowcaseView(activity, target, title, text, config);
		// The decor view is the window's root, so the overlay covers the whole window, not just
		// the content view.
		ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
		decor.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
		return view;
	}

	/** Shows a showcase of the activity's view viewId; null when the activity has no such view. */
	public static ShowcaseView insertShowcaseView(int viewId, Activity activity, String title, String text, ConfigOptions config) {
		View target = activity.findViewById(viewId);
		if (target == null) {
			return null;
		}
		return insertShowcaseView(target, activity, title, text, config);
	}

	public void setOnShowcaseEventListener(OnShowcaseEventListener listener) {
		this.listener = listener;
	}

	void hide() {
		// Guards against a second hide, for example from both the button and an overlay tap, so
		// the listener runs only once.
		if (hidden) {
			return;
		}
		hidden = true;
		// The parent is null if the view was never inserted; then only the listener is told.
		ViewGroup parent = (ViewGroup) getParent();
		if (parent != null) {
			parent.removeView(this);
		}
		if (listener != null) {
			listener.onShowcaseViewHide();
		}
	}

	private int dp(int value) {
		// Adding 0.5f rounds to the nearest pixel: 5dp at density 1.5 is 7.5 + 0.5 = 8.
		return (int) (value * density + 0.5f);
	}

	/** Finds the target's centre in this view's coordinates and the radius of the circle round it. */
	private void locateTarget() {
		target.getLocationInWindow(targetLocation);
		getLocationInWindow(ownLocation);
		// The target's window position minus this view's, plus half its size, gives its centre in
		// this view's coordinates. For example, a target at (100,300) sized 80×40 over an overlay
		// at (0,0) gives (140,320).
		centerX = targetLocation[0] - ownLocation[0] + target.getWidth() / 2;
		centerY = targetLocation[1] - ownLocation[1] + target.getHeight() / 2;
		// Half the larger side plus 16dp, never below 40dp. At density 1, an 80×40 target gives
		// max(40+16, 40) = 56.
		radius = Math.max(Math.max(target.getWidth(), target.getHeight()) / 2 + dp(16), dp(40));
	}

	/** Puts the title, text and button below the circle when the target is in the upper half, else above it. */
	@Override
	protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
		// The circle must be known before the block can be placed, because the block is positioned
		// relative to it.
		locateTarget();
		int width = right - left;
		int height = bottom - top;
		// This override replaces FrameLayout's own child placement. It relies on FrameLayout's
		// measure pass having already sized the block.
		int blockWidth = block.getMeasuredWidth();
		int blockHeight = block.getMeasuredHeight();
		int blockTop;
		if (centerY < height / 2) {
			// Below the circle, clamped so the block's bottom stays on screen. With height 1000,
			// centreY 300, radius 56 and a block 200 high, the top is min(356, 800) = 356.
			blockTop = Math.min(centerY + radius, height - blockHeight);
		} else {
			// Above the circle, clamped at 0. With centreY 700, radius 56 and a block 200 high,
			// the top is 444.
			blockTop = Math.max(centerY - radius - blockHeight, 0);
		}
		// The block's params make it full width, so this is normally 0.
		int blockLeft = (width - blockWidth) / 2;
		block.layout(blockLeft, blockTop, blockLeft + blockWidth, blockTop + blockHeight);
	}

	@Override
	protected void dispatchDraw(Canvas canvas) {
		locateTarget();
		// An offscreen layer is needed so CLEAR erases only the dim colour, not the activity
		// already drawn beneath it.
		int layer = canvas.saveLayer(0, 0, getWidth(), getHeight(), null);
		canvas.drawColor(DIM_COLOR);
		canvas.drawCircle(centerX, centerY, radius, clearPaint);
		canvas.restoreToCount(layer);
		// The ring is drawn after the layer is restored, on the main canvas, so the clear does not
		// erase it.
		canvas.drawCircle(centerX, centerY, radius, ringPaint);
		// Children are drawn last so the text and button sit above the dim.
		super.dispatchDraw(canvas);
	}

	/** Keeps touches from the screen beneath; with config.hideOnClickOutside a tap anywhere hides the showcase. */
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// Waiting for ACTION_UP means a complete tap is needed before the overlay goes.
		if (config.hideOnClickOutside && event.getAction() == MotionEvent.ACTION_UP) {
			hide();
		}
		return true;
	}
}
