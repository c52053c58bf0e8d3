/*
 * Item-click handler for the favorites list. It records the clicked row and pops up the
 * quick-action menu anchored at that row.
 */
package com.drameto.TaiwanZipCode.fragment;

import android.view.View;
import android.widget.AdapterView;

import net.londatiga.android.QuickAction;

import java.util.HashMap;

final class FavoriteItemClickListener implements AdapterView.OnItemClickListener {
    final FavoriteFragment fragment;
    final QuickAction quickAction;
    
    FavoriteItemClickListener(FavoriteFragment favoriteFragment, QuickAction quickAction) {
        fragment = favoriteFragment;
        this.quickAction = quickAction;
    }
    
    @Override
    public final void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // The quick-action handlers act on selectedItem, so it must be set before the menu is
        // shown.
        fragment.selectedItem = (HashMap) adapterView.getItemAtPosition(position);
        quickAction.show(view);
    }
}
