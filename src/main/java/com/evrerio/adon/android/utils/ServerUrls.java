/*
 * Maps each Region to fixed endpoint URLs for ad requests, impressions, clicks, poi impressions,
 * poi clicks and uploads, falling back to the TW host when a region has no case of its own. It
 * also keeps a process-wide region and base URL set through static setters. Of the getters here,
 * only getUploadUrl reads the stored region; the others use the region passed in.
 */
package com.evrerio.adon.android.utils;

import com.evrerio.adon.android.Region;

/**
 * <div class="zh">SDK中與伺服器的端點Url的管理，依地區選擇端點Url。</div>
 */
public final class ServerUrls {
	
	/** The region. 
	 * @see Region
	 * */
	static Region region;

	/** The base url. */
	static String baseUrl;  
  
	/**
	 * <div class="zh">取得對應地區的廣告請求網址。</div>
	 * @param region the region
	 * @return adRequestUrl the ad request url
	 */
	public static String getAdRequestUrl(Region region) {
		String adRequestUrl = "http://tw.api.adnetwork.example/api/webviewAdReq";
		
		// Switching on a null region throws NullPointerException; this getter and the other
		// region-taking ones have no null check.
		switch (region) {
		case CN:
			adRequestUrl = "http://cn.api.adnetwork.example/api/webviewAdReq";
			break;
		default: break;
		}
		
		return adRequestUrl;
	}
	
	/**
	 * <div class="zh">取得對應地區的廣告曝光顯示網址。</div>
	 * @param region the region
	 * @return adRequestUrl the ad request url
	 */
	public static String getAdImpressionUrl(Region region) {
		
		String adImpressionUrl = "http://tw.api.adnetwork.example/api/webviewAdImp";
		
		switch (region) {
		case CN:
			adImpressionUrl = "http://cn.api.adnetwork.example/api/webviewAdImp";
			break;
		default: break;
		}
		
		return adImpressionUrl;
	}

	/**
	 * <div class="zh">取得對應地區的廣告點擊網址。</div>
	 * @param region the region
	 * @return adRequestUrl the ad request url
	 */
	public static String getAdClickUrl(Region region) {
	
		String adClickUrl = "http://tw.api.adnetwork.example/api/webviewAdClick";
		
		switch (region) {
		case TW:
			adClickUrl = "http://tw.api.adnetwork.example/api/webviewAdClick";
			break;
		case CN:
			adClickUrl =  "http://cn.api.adnetwork.example/api/webviewAdClick";
			break;
		// Unlike the other getters, a region without its own case gets the CN click URL here, not
		// the TW one.
		default:
			adClickUrl =  "http://cn.api.adnetwork.example/api/webviewAdClick";
			
		}
		
		return  adClickUrl;
	}
	
	/**
	 * <div class="zh">
	 * 設置連接的區域。
	 * @param region the region
	 * @see Region
	 * </div>
	 */
	public static void setRegion(Region region){
		 // Stored in a static field shared by the whole process; a later call replaces it for
		 // every caller.
		 ServerUrls.region = region;
  }
	  
	  /**
	   * <div class="zh">取得連接的區域。</div>
	   * @return the region
	   * @see Region
	   */
  public static Region getRegion() {
	   return region;
  }
  
	  /**
	   * <div class="zh">設置自定義自己要連接的伺服器位址。</div>
	   * 
	   * @param url the url
	   */
	  public static void setBaseUrl(String url){
		  // Only stored and returned; none of the URL getters in this class build on it.
		  baseUrl = url;
	  }
	  
	  /**
	   * <div class="zh">取得自定義的伺服器位址。</div>
	   * 
	   * @return the base url
	   */
	  public static String getBaseUrl(){
	      return baseUrl;
	  }
  
	  /**
	   * Gets the upload url.
	   * 
	   * 
	   * @return the upload url
	   */
	public static String getUploadUrl() {
		
		  String uploadUrl = "http://tw.pub.adnetwork.example/xpon/upload/save_picture.action";
			
			// Reads the stored region instead of taking a parameter, and a null region keeps the
			// TW default instead of throwing.
			if (region != null)
			switch (region) {
			case TW:
				uploadUrl = "http://tw.pub.adnetwork.example/xpon/upload/save_picture.action";
				break;
			case CN:
				uploadUrl = "http://cn.pub.adnetwork.example/xpon/upload/save_picture.action";
				break;
			default: break;
			}
			
			return uploadUrl;
	}
	
	/**
	 * Gets the poi ad impression url.
	 * 
	 * 
	 * 
	 * @param region
	 *            the region
	 * 
	 * @return the poi ad impression url
	 */
	public static String getPoiImpressionUrl(Region region) {

		
		String adImpressionUrl = "http://tw.api.adnetwork.example/poi_ad/webviewAdImp";

		// Poi endpoints use the poi_ad path on the same regional hosts as the plain ad endpoints.
		switch (region) {
		case TW:
			adImpressionUrl = "http://tw.api.adnetwork.example/poi_ad/webviewAdImp";
			break;
		case CN:
			adImpressionUrl = "http://cn.api.adnetwork.example/poi_ad/webviewAdImp";
			break;
		default:
			break;
		}

		return adImpressionUrl;
	}
	
	/**
	 * Gets the poi ad click url.
	 * 
	 * 
	 * 
	 * @param region
	 *            the region
	 * 
	 * @return the poi ad click url
	 */
	public static String getPoiClickUrl(Region region) {

		String adClickUrl = "http://tw.api.adnetwork.example/poi_ad/webviewAdClick";

		switch (region) {
		case TW:
			adClickUrl = "http://tw.api.adnetwork.example/poi_ad/webviewAdClick";
			break;
		case CN:
			adClickUrl = "http://cn.api.adnetwork.example/poi_ad/webviewAdClick";
			break;
		default:
			break;
		}

		return adClickUrl;
	}
}
