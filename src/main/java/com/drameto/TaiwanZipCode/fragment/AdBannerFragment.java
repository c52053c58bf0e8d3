/*
 * Builds the ad strip for a screen. It inflates the ad layout, registers four fixed local text ads
 * with AdManager, and then shows a local ad and a banner ad inside it. The local ads are a hint
 * about removing ads from the side menu, two rating prompts that link to this app's store page,
 * and a store search link. onCreateView relies on the activity stored in onAttach, so it only
 * works after the fragment is attached.
 */
package com.drameto.TaiwanZipCode.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.actionbarsherlock.app.SherlockFragment;
import com.drameto.TaiwanZipCode.LayoutRes;
import com.drameto.TaiwanZipCode.ViewIds;
import com.drameto.ads.AdManager;

public final class AdBannerFragment extends SherlockFragment {
    private AdBannerCallback callback = null;
    private Activity activity;
    
    private View contentView;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Kept for onCreateView, which needs it for the package name in the store links and to
        // construct both AdManager instances.
        this.activity = activity;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contentView = inflater.inflate(LayoutRes.fragment_ads, null);
        
        // The empty second argument gives this hint no link target, unlike the three entries after
        // it.
        AdManager.addLocalAd("您可以透過側邊選單解除廣告", "");
        AdManager.addLocalAd("請給我一個評價 ♡ ♡ ♡ ♡ ♡", "market://details?id=" + activity.getPackageName());
        AdManager.addLocalAd("請幫我打個分數 ♡ ♡ ♡ ♡ ♡", "market://details?id=" + activity.getPackageName());
        AdManager.addLocalAd("點我！點我! 下載更多好用的 App", "market://search?q=pub:ExampleDev");
        
        ViewGroup localAdView = (ViewGroup) contentView.findViewById(ViewIds.layout_ad);
        // Each ad kind gets its own AdManager built on the attached activity. The local ad is
        // shown first and the banner is requested afterwards.
        AdManager localAdManager = new AdManager(activity);
        localAdManager.showLocalAd(localAdView);
        
        ViewGroup bannerView = (ViewGroup) contentView.findViewById(ViewIds.layout_ad);
        AdManager bannerAdManager = new AdManager(activity);
        bannerAdManager.showBannerAd(bannerView, "YOUR_AD_UNIT_ID");
        
        return contentView;
    }
}
