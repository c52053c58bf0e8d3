/*
 * One step of a chained ShowcaseView tour of the sliding menu. When the previous showcase hides,
 * it highlights the icon in the row at child 6, stores the new showcase on the activity and
 * attaches RemoveAdsShowcaseListener as the next step. listView and target are kept here so that
 * later steps can reach them.
 */
package com.drameto.TaiwanZipCode;

import android.view.View;
import android.widget.ListView;

import com.github.drabedor.showcaseview.ShowcaseView;

final class DonateShowcaseListener implements com.github.drabedor.showcaseview.OnShowcaseEventListener
{
	final TaiwanZipCode activity;
	final ListView listView;
	final com.github.drabedor.showcaseview.ConfigOptions target;
	
	DonateShowcaseListener(
		TaiwanZipCode activity,
		ListView listView,
		com.github.drabedor.showcaseview.ConfigOptions target)
	{
		this.activity = activity;
		this.listView = listView;
		this.target = target;
	}
	
	@Override
	public void onShowcaseViewHide()
	{
		View view;
		// getChildAt counts only rows that are laid out now, so index 6 is the seventh visible
		// row. If fewer rows are shown, the tour stops here.
		view = this.listView.getChildAt(6);
		if (view != null)
		{
			view = view.findViewById(ViewIds.slidingmenu_icon);
			if (view != null)
			{
				this.activity.showcaseView = ShowcaseView.insertShowcaseView(view,
					this.activity.activity,
					"贊助作者",
					"您也可以「贊助作者」，表達您對這個 App 的支持，贊助後程式不會有任何改變，僅作為表達支持作者的心意。非常感謝您的贊助。",
					this.target);
				// insertShowcaseView may return null, and then no next step is attached.
				if (this.activity.showcaseView != null)
				{
					this.activity.showcaseView.setOnShowcaseEventListener(new RemoveAdsShowcaseListener(this));
				}
			}
		}
	}
}
