/*
 * Last step of the free-build showcase chain. When the remove-ads showcase hides, it clears the
 * activity's showcaseView and stores "showcase_slidingmenu" as true.
 */
package com.drameto.TaiwanZipCode;

import com.drameto.util.PrefsStore;

final class RemoveAdsDismissListener implements com.github.drabedor.showcaseview.OnShowcaseEventListener
{
	final RemoveAdsShowcaseListener step;

	RemoveAdsDismissListener(
		RemoveAdsShowcaseListener step)
	{
		this.step = step;
	}

	@Override
	public void onShowcaseViewHide()
	{
		// The activity is reached through step.step, that is RemoveAdsShowcaseListener and then
		// DonateShowcaseListener.
		this.step.step.activity.showcaseView = null;
		PrefsStore.putBoolean2(this.step.step.activity.activity, "showcase_slidingmenu", true);
	}
}
