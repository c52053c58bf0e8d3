/*
 * Mutable description of one ad slot request: which ad and slot, how many ads, timeout, location,
 * POI, tracking info and an extra string. It also carries three lifecycle flags. The loaded and
 * clicked flags only ever move from false to true; visible can be set either way.
 */
package com.evrerio.adon.android.model;

/**
 * The Class AdRequest.
 */
public final class AdRequest extends BaseRequest {

	/** The ad id. */
	private String adId;

	/** The slot index. */
	private int slotIndex = 0;

	/** The ad count. */
	private int adCount = 0;

	/** The sequence. */
	private int sequence = -1;

	/** The timeout. */
	private int timeout;

	/** The latitude. */
	private double latitude;

	/** The longitude. */
	private double longitude;

	/** The poi id. */
	private String poiId;

	/**
	 * <div class="zh">紀錄廣告是否已被設為已使用。</div>
	 */
	private boolean loaded = false;

	/**
	 * <div class="zh">紀錄廣告是否目前是visible。</div>
	 */
	private boolean visible = false;

	/**
	 * <div class="zh">紀錄廣告是否已被點擊。</div>
	 */
	private boolean clicked = false;

	/** The tracking info. */
	private TrackingInfo trackingInfo;
	
	/** The extra settings. */
	private String extra = "";

	/**
	 * Gets the ad id.
	 * 
	 * 
	 * @return the ad id
	 */
	public final String getAdId() {
		// Null until setAdId is called.
		return adId;
	}

	/**
	 * Sets the ad id.
	 * 
	 * 
	 * @param adId
	 *            the new ad id
	 */
	public final void setAdId(String adId) {
		this.adId = adId;
	}

	/**
	 * Gets the slot index.
	 * 
	 * 
	 * @return the slot index
	 */
	public final int getSlotIndex() {
		// Starts at 0 when never set.
		return slotIndex;
	}

	/**
	 * Sets the slot index.
	 * 
	 * 
	 * @param slotIndex
	 *            the new slot index
	 */
	public final void setSlotIndex(int slotIndex) {
		this.slotIndex = slotIndex;
	}

	/**
	 * Gets the ad count.
	 * 
	 * 
	 * @return the ad count
	 */
	public final int getAdCount() {
		// Starts at 0 when never set; no range is enforced here.
		return adCount;
	}

	/**
	 * Sets the ad count.
	 * 
	 * 
	 * @param adCount
	 *            the new ad count
	 */
	public final void setAdCount(int adCount) {
		this.adCount = adCount;
	}

	/**
	 * Sets the timeout.
	 * 
	 * 
	 * @param timeout
	 *            the new timeout
	 */
	public final void setTimeout(int timeout) {
		// Stored as given; no unit or minimum is checked here.
		this.timeout = timeout;
	}


	/**
	 * Gets the latitude.
	 * 
	 * 
	 * @return the latitude
	 */
	public final double getLatitude() {
		// Both coordinates start at 0.0, which cannot be told apart from a real position at 0,0.
		return latitude;
	}

	/**
	 * Sets the latitude.
	 * 
	 * 
	 * @param latitude
	 *            the new latitude
	 */
	public final void setLatitude(double latitude) {
		this.latitude = latitude;
	}

	/**
	 * Gets the longitude.
	 * 
	 * 
	 * @return the longitude
	 */
	public final double getLongitude() {
		return longitude;
	}

	/**
	 * Sets the longitude.
	 * 
	 * 
	 * @param longitude
	 *            the new longitude
	 */
	public final void setLongitude(double longitude) {
		this.longitude = longitude;
	}

	/**
	 * Gets the poi id.
	 * 
	 * 
	 * @return the poi id
	 */
	public final String getPoiId() {
		// Null until setPoiId is called.
		return poiId;
	}

	/**
	 * Sets the poi id.
	 * 
	 * 
	 * @param poiId
	 *            the new poi id
	 */
	public final void setPoiId(String poiId) {
		this.poiId = poiId;
	}

	/**
	 * Gets the timeout.
	 * 
	 * 
	 * @return the timeout
	 */
	public final int getTimeout() {
		return timeout;
	}

	/**
	 * Gets the tracking info.
	 * 
	 * 
	 * @return the tracking info
	 */
	public final TrackingInfo getTrackingInfo() {
		// Null until setTrackingInfo is called.
		return trackingInfo;
	}

	/**
	 * Sets the tracking info.
	 * 
	 * 
	 * @param trackingInfo
	 *            the new tracking info
	 */
	public final void setTrackingInfo(TrackingInfo trackingInfo) {
		this.trackingInfo = trackingInfo;
	}

	/**
	 * <div class="zh">設置廣告已被使用。</div>
	 */
	public final void markLoaded() {
		// One-way: nothing in this class resets loaded, so a request marked loaded stays loaded.
		loaded = true;
	}

	/**
	 * <div class="zh">是否已設置廣告已被使用。</div>
	 * 
	 * @return true, if is loaded
	 */
	public final boolean isLoaded() {
		return loaded;
	}

	/**
	 * <div class="zh">設置廣告目前是否畫面上可見。</div>
	 * 
	 * @param visible
	 *            the new visible
	 */
	public final void setVisible(boolean visible) {
		// Unlike loaded and clicked, this flag can be turned back off.
		this.visible = visible;
	}

	/**
	 * <div class="zh">是否廣告目前可見。</div>
	 * 
	 * @return true, if is visible
	 */
	public final boolean isVisible() {
		return visible;
	}

	/**
	 * <div class="zh">設置廣告已被点击過。</div>
	 */
	public final void markClicked() {
		// One-way like markLoaded: no method clears clicked.
		clicked = true;
	}

	/**
	 * <div class="zh">是否已設置廣告已被点击過。</div>
	 * 
	 * @return true, if is clicked
	 */
	public final boolean isClicked() {
		return clicked;
	}

	/**
	 * Gets the extra settings.
	 *
	 * @return the extra settings
	 */
	public final String getExtra() {
		// Starts as an empty string, not null.
		return extra;
	}

	
}
