/*
 * Dispatches quick-action menu choices for the selected favorite. Ids 1 to 4 map to copy, share,
 * open map and delete, and any other id does nothing. Each choice logs an analytics event before
 * calling the matching FavoriteFragment helper.
 */
package com.drameto.TaiwanZipCode.fragment;

import com.drameto.analytics.AnalyticsHelper;

import net.londatiga.android.QuickAction;
import net.londatiga.android.OnActionItemClickListener;

final class FavoriteQuickActionListener implements OnActionItemClickListener {
    final FavoriteFragment fragment;
    
    FavoriteQuickActionListener(FavoriteFragment favoriteFragment) {
        fragment = favoriteFragment;
    }

    @Override
    public final void onItemClick(QuickAction source, int pos, int actionId) {
        // These ids must match the ids given to the menu's action items. An unmatched id falls
        // through with no event logged.
        switch (actionId) {
        case 1 :
            AnalyticsHelper.trackEvent("/Favorite", "copy", "QuickAction", 0L);
            FavoriteFragment.copyToClipboard(fragment);
            break;
        case 2 :
            AnalyticsHelper.trackEvent("/Favorite", "share", "QuickAction", 0L);
            FavoriteFragment.shareItem(fragment);
            break;
        case 3 :
            AnalyticsHelper.trackEvent("/Favorite", "maps", "QuickAction", 0L);
            FavoriteFragment.openMap(fragment);
            break;
        case 4 :
            AnalyticsHelper.trackEvent("/Favorite", "delete", "QuickAction", 0L);
            // Delete goes through a confirmation first; the removal happens in
            // FavoriteDeleteDialogListener.
            FavoriteFragment.confirmDelete(fragment);
            break;
        }
    }
}
