/*
 * Next step of the sliding menu tour after the donate showcase hides. Pro builds end the tour at
 * once: they clear activity.showcaseView and write the "showcase_slidingmenu" flag. Free builds
 * highlight one more row and chain RemoveAdsDismissListener, which writes the same flag when that
 * showcase hides.
 */
package com.drameto.TaiwanZipCode;

import android.view.View;

import com.github.drabedor.showcaseview.ShowcaseView;
import com.drameto.util.PrefsStore;

final class RemoveAdsShowcaseListener implements com.github.drabedor.showcaseview.OnShowcaseEventListener
{
	final DonateShowcaseListener step;

	RemoveAdsShowcaseListener(
		DonateShowcaseListener step)
	{
		this.step = step;
	}

	@Override
	public void onShowcaseViewHide()
	{
		// Pro builds set the flag here because no further showcase follows on this path.
		if (AppConfig.isPro)
		{
			this.step.activity.showcaseView = null;
			PrefsStore.putBoolean2(this.step.activity.activity, "showcase_slidingmenu", true);
			return;
		}
		
		View view;
		// Free builds go on to child 7, the lock icon. If the child is missing, or
		// ShowcaseView.insertShowcaseView returns null, the flag stays unset.
		view = this.step.listView.getChildAt(7);
		if (view != null)
		{
			view = view.findViewById(ViewIds.slidingmenu_icon);
			if (view != null)
			{
				// Reuses the target options held by the donate step, so both showcases share one
				// configuration.
				this.step.activity.showcaseView = ShowcaseView.insertShowcaseView(view,
					this.step.activity.activity,
					"解除廣告",
					"您可以「解除廣告」，App將不再顯示廣告內容。",
					this.step.target);
				if (this.step.activity.showcaseView != null)
				{
					this.step.activity.showcaseView.setOnShowcaseEventListener(new RemoveAdsDismissListener(this));
				}
			}
		}
	}
}
