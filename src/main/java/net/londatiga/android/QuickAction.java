/*
 * Builds a popup window from an inflated layout and adds one inflated item view to its tracks
 * container for each ActionItem added. Each item view keeps its position and action id from the
 * moment it was added. A tap reports those to whatever listener is set at that time and then
 * dismisses the window. show measures the content without limits, caps its width at the screen
 * width and offsets the drop-down so it is centred under the anchor.
 */
package net.londatiga.android;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * A popup row of icon-and-title items shown at a tapped view. Tapping an item tells the listener
 * and closes the popup; tapping outside or Back only closes it.
 */
public class QuickAction {
	private final Context context;
	private final LayoutInflater inflater;
	private final PopupWindow window;
	private final View rootView;
	private final ViewGroup tracks;
	private final List<ActionItem> items = new ArrayList<ActionItem>();
	private OnActionItemClickListener listener;

	public QuickAction(Context context) {
		this.context = context;
		inflater = LayoutInflater.from(context);
		rootView = inflater.inflate(LayoutRes.quickaction, null);
		tracks = (ViewGroup) rootView.findViewById(IdRes.tracks);
		window = new PopupWindow(rootView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
		// A background lets a tap outside the popup close it.
		window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		window.setOutsideTouchable(true);
	}

	public void addActionItem(ActionItem item) {
		// pos is the index the item will take in items, read before the add, so the first item
		// gets 0 and the third gets 2.
		final int pos = items.size();
		final int actionId = item.getActionId();
		items.add(item);

		View itemView = inflater.inflate(LayoutRes.action_item, tracks, false);
		((ImageView) itemView.findViewById(IdRes.iv_icon)).setImageDrawable(item.getIcon());
		((TextView) itemView.findViewById(IdRes.tv_title)).setText(item.getTitle());
		itemView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The listener is read at tap time, so a listener set after items were added still
				// gets their taps; with none set, the tap only closes the popup.
				if (listener != null) {
					listener.onItemClick(QuickAction.this, pos, actionId);
				}
				window.dismiss();
			}
		});
		tracks.addView(itemView);
	}

	public void setOnActionItemClickListener(OnActionItemClickListener listener) {
		this.listener = listener;
	}

	/** Shows the popup below anchor, centred on it (above it when there is no room below). */
	public void show(View anchor) {
		// UNSPECIFIED specs let the content report its natural size, because it has not been laid
		// out yet when show is first called.
		rootView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
				View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
		int screenWidth = context.getResources().getDisplayMetrics().widthPixels;
		int width = Math.min(rootView.getMeasuredWidth(), screenWidth);
		// Example: with an anchor 100 px wide and a popup 300 px wide, the x offset is (100 - 300)
		// / 2 = -100, which shifts the popup left so the two centres line up.
		window.showAsDropDown(anchor, (anchor.getWidth() - width) / 2, 0);
	}
}
