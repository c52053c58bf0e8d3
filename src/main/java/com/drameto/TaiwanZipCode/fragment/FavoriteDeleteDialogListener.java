/*
 * Confirm-button handler for deleting a favorite. It removes the entry with the given sn from
 * FavoriteStore and reloads the favorites adapter so the list drops the row.
 */
package com.drameto.TaiwanZipCode.fragment;

import android.app.Activity;
import android.content.DialogInterface;

import com.drameto.TaiwanZipCode.database.FavoriteStore;

final class FavoriteDeleteDialogListener implements DialogInterface.OnClickListener {
    final FavoriteFragment fragment;
    final String sn;
    final Activity activity;
    
    FavoriteDeleteDialogListener(FavoriteFragment favoriteFragment, Activity activity, String sn) {
        fragment = favoriteFragment;
        this.activity = activity;
        this.sn = sn;
    }
    
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        FavoriteStore favoriteStore = new FavoriteStore(activity);
        favoriteStore.removeFavorite(sn);
        // The store is closed before the adapter reloads, so the reload does not use this
        // instance.
        favoriteStore.close();
        
        fragment.favoriteAdapter.reload(activity);
    }
}
