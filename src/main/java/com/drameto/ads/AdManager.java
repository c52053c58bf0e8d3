/*
 * Places ads into an activity's views: Google Mobile Ads banners, keyword search ads and
 * interstitials, plus locally registered text ads picked at random. The banner and search methods
 * record their target view in adContainer, and the listeners read it later. A search ad's listener
 * makes that container visible when an ad arrives, and a banner's listener hides the local ad text
 * inside it. The local ad list is static, so it is shared by every instance and filled through
 * addLocalAd.
 */
package com.drameto.ads;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.ads.AdListener;
import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;
import com.google.ads.InterstitialAd;
import com.google.ads.searchads.SearchAdRequest;
import com.drameto.ads.local.LocalAdItem;
import com.drameto.resources.LayoutIds;
import com.drameto.resources.ViewIds;

import java.util.ArrayList;

public final class AdManager {
    private static ArrayList<LocalAdItem> localAds = new ArrayList<LocalAdItem>();
    
    private static AdHost adHost = null;
    Activity activity = null;
    public boolean testMode = false;
    ViewGroup adContainer = null;
    AdContainer adSlot = null;
    private View.OnTouchListener touchListener = new AdManagerTouchListener(this);
    private View.OnClickListener clickListener = new AdManagerClickListener(this);  
    private AdListener bannerAdListener = new BannerAdListener(this);
    private AdListener adListener = new ShowAdListener(this);
    
	public AdManager(Activity activity) {
		this.activity = activity;
	}

	public static void addLocalAd(String name,String adURL){
    	localAds.add(new LocalAdItem(name,adURL));
    }

    /**
     * Static, so it needs no AdManager; each call builds a new interstitial whose listener shows
     * it as soon as it loads.
     */
    public static void showInterstitial(Activity activity, String adspaceID) {
		InterstitialAd interstitial = new InterstitialAd(activity, adspaceID);
		AdRequest request = new AdRequest();
		interstitial.loadAd(request);
		interstitial.setAdListener(new InterstitialListener(interstitial));
	}

	/**
	 * Returns false and adds nothing when there is no activity or no view with containerID;
	 * otherwise adds a 320 by 60 search ad queried with keyword.
	 */
	public final boolean showSearchAd(int containerID,String adSpaceID,String keyword){
    	if(activity==null) return false;    	
    	ViewGroup parent = (ViewGroup)this.activity.findViewById(containerID);
    	if(parent==null) return false;    
    	adContainer  = parent;
    	AdSize adSize = new AdSize(320,60);    	    	
    	AdView adView = new AdView(activity, adSize, adSpaceID);
    	    	
	    SearchAdRequest searchAdRequest = new SearchAdRequest();
	    searchAdRequest.setQuery(keyword);
	    adView.loadAd(searchAdRequest);		    	    		
	    adView.setAdListener(this.adListener);		    	    		
	    adContainer.addView(adView);
    	return true;
    }
    
	/**
	 * Needs a non-null activity for the inflater. Index example: with three ads and Math.random()
	 * at 0.7, 0.7 * 3 = 2.1 truncates to 2; the product stays below the size, so the index is
	 * always valid.
	 */
	public final void showLocalAd(ViewGroup parent){
    	if(localAds!=null&&localAds.size()>0){
    		LayoutInflater inflater = (LayoutInflater) activity.getSystemService( Context.LAYOUT_INFLATER_SERVICE );
    		RelativeLayout adHolder = (RelativeLayout) inflater.inflate(LayoutIds.localads,null);
    			if(adHolder!=null){
    				int index = (int) (Math.random()*localAds.size());

    	    		LocalAdItem item = localAds.get(index);
    				TextView adText = (TextView)adHolder.findViewById(ViewIds.local_ad);
    				if(adText!=null){
    					adText.setText(item.getName());
    					adText.setOnClickListener(new LocalAdClickListener(this,item));
    				}

    				parent.addView(adHolder);
    				
    			}    			
    		
    	}
    	
    }    
	
    /**
     * Adds the view before loading; once an ad arrives, BannerAdListener hides the local ad text
     * in this parent, so the banner takes its place.
     */
    public final boolean showBannerAd(ViewGroup parent,String adSpaceID){
    	if(activity==null||parent==null) return false;    	
    	adContainer  = parent;
    	AdRequest  request = new AdRequest();
    	if(testMode){
    		request.addTestDevice(AdRequest.TEST_EMULATOR);
    	}    	
    	AdView adView = new AdView(activity, AdSize.BANNER, adSpaceID);
    	adView.setAdListener(this.bannerAdListener);
    	parent.addView(adView);
    	adView.loadAd(request);
    	return true;
    }

}
