/*
 * Attaches FavoriteActivity to the favorites fragment as its action callback; it defines no
 * methods and only holds the activity.
 */
package com.drameto.TaiwanZipCode.activity;

import com.drameto.TaiwanZipCode.fragment.FavoriteActionCallback;

final class FavoriteFragmentListener implements FavoriteActionCallback
{
    final FavoriteActivity activity;

    FavoriteFragmentListener(FavoriteActivity activity)
    {
        this.activity = activity;
    }

}
