/*
 * Holds one recorded ad click as a mutable bean. It records who clicked (license key), which ad
 * and poi, when (clickAt as a string), and where, both as GPS coordinates with an accuracy and as
 * cell-network identifiers. RequestBuilder.buildAdClickRequest reads each getter to build one JSON
 * entry of the adClickItemList array. CryptoUtils seals whole lists of these items through Java
 * serialization, which is why the class is Serializable. No field is validated; numeric fields
 * start at zero and string fields at null, except poiId.
 */
package com.evrerio.adon.android.model;

import java.io.Serializable;

/**
 * The Class AdClickItem.
 */
public final class AdClickItem implements Serializable {

	/** The license key. */
	private String licenseKey;

	/** The latitude. */
	private double latitude;

	/** The longitude. */
	private double longitude;

	/** The cell id. */
	private String cellId;

	/** The lac. */
	private String lac;

	/** The mnc. */
	private String mnc;

	/** The mcc. */
	private String mcc;

	/** The click at. */
	private String clickAt;

	/** The ad id. */
	private String adId;

	/** The poi id. */
	private String poiId = "";

	/** The location accuracy. */
	private float locationAccuracy;

	/**
	 * Gets the license key.
	 * 
	 * @return the license key
	 */
	public final String getLicenseKey() {
		return licenseKey;
	}

	/**
	 * Sets the license key.
	 * 
	 * @param licenseKey
	 *            the new license key
	 */
	public final void setLicenseKey(String licenseKey) {
		this.licenseKey = licenseKey;
	}

	/**
	 * Gets the latitude.
	 * 
	 * @return the latitude
	 */
	public final double getLatitude() {
		// Sent to the server as text via String.valueOf, so an unset item reports 0.0 rather than
		// leaving the key out.
		return latitude;
	}

	/**
	 * Sets the latitude.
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
	 * @return the longitude
	 */
	public final double getLongitude() {
		return longitude;
	}

	/**
	 * Sets the longitude.
	 * 
	 * @param longitude
	 *            the new longitude
	 */
	public final void setLongitude(double longitude) {
		this.longitude = longitude;
	}

	/**
	 * Gets the cell id.
	 * 
	 * @return the cell id
	 */
	public final String getCellId() {
		return cellId;
	}

	/**
	 * Sets the cell id.
	 * 
	 * @param cellId
	 *            the new cell id
	 */
	public final void setCellId(String cellId) {
		this.cellId = cellId;
	}

	/**
	 * Gets the lac.
	 * 
	 * @return the lac
	 */
	public final String getLac() {
		return lac;
	}

	/**
	 * Sets the lac.
	 * 
	 * @param lac
	 *            the new lac
	 */
	public final void setLac(String lac) {
		this.lac = lac;
	}

	/**
	 * Gets the mnc.
	 * 
	 * @return the mnc
	 */
	public final String getMnc() {
		return mnc;
	}

	/**
	 * Sets the mnc.
	 * 
	 * @param mnc
	 *            the new mnc
	 */
	public final void setMnc(String mnc) {
		this.mnc = mnc;
	}

	/**
	 * Gets the mcc.
	 * 
	 * @return the mcc
	 */
	public final String getMcc() {
		return mcc;
	}

	/**
	 * Sets the mcc.
	 * 
	 * @param mcc
	 *            the new mcc
	 */
	public final void setMcc(String mcc) {
		this.mcc = mcc;
	}

	/**
	 * Gets the click at.
	 * 
	 * @return the click at
	 */
	public final String getClickAt() {
		return clickAt;
	}

	/**
	 * Sets the click at.
	 * 
	 * @param clickAt
	 *            the new click at
	 */
	public final void setClickAt(String clickAt) {
		// Kept as an opaque string; nothing here parses or checks its format before it is copied
		// into the request.
		this.clickAt = clickAt;
	}

	/**
	 * Gets the ad id.
	 * 
	 * @return the ad id
	 */
	public final String getAdId() {
		return adId;
	}

	/**
	 * Sets the ad id.
	 * 
	 * @param adId
	 *            the new ad id
	 */
	public final void setAdId(String adId) {
		this.adId = adId;
	}

	/**
	 * Gets the poi id.
	 * 
	 * 
	 * @return the poi id
	 */
	public final String getPoiId() {
		// Starts as an empty string, so an item whose poi was never set still sends a poiId key in
		// the click JSON; setting null instead makes org.json drop that key.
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
	 * Gets the location accuracy.
	 * 
	 * @return the location accuracy
	 */
	public final float getLocationAccuracy() {
		// Unlike the coordinates, this goes into the click JSON as a number, where a NaN or
		// infinite value makes JSONObject.put throw.
		return locationAccuracy;
	}

	/**
	 * Sets the location accuracy.
	 * 
	 * @param locationAccuracy
	 *            the new location accuracy
	 */
	public final void setLocationAccuracy(float locationAccuracy) {
		this.locationAccuracy = locationAccuracy;
	}

}
