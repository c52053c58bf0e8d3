/*
 * Serializable value holder for one tracking event: device id, license key, ad id, coordinates and
 * cell-network identifiers, plus an Android Location. toString is its only logic and renders the
 * fields as a compact JSON object; the Location field is transient and never appears in that JSON.
 * Latitude and longitude are boxed Doubles so they can be absent, unlike AdClickItem's primitives.
 */
package com.evrerio.adon.android.model;

import android.location.Location;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The Class TrackingInfo.
 */
public final class TrackingInfo implements Serializable {

	/** The ad id. */
	private String adId;

	/** The license key. */
	private String licenseKey;

	/** The imei. */
	private String imei;

	/** The latitude. */
	private Double latitude;

	/** The longitude. */
	private Double longitude;

	/** The mcc. */
	private String mcc;

	/** The mnc. */
	private String mnc;

	/** The lac. */
	private String lac;

	/** The cell id. */
	private String cellId;

	/** The location; the platform type is not serializable, so it is not serialized. */
	private transient Location location;

	/*
	 * (non-Javadoc)
	 * 
	 * @see java.lang.Object#toString()
	 */
	@Override
	public final String toString() {
		// Builds the JSON fresh on every call, so it always reflects the current field values; the
		// keys licensekey, lat and lon match the names RequestBuilder sends.
		JSONObject json = new JSONObject();

		try {
			// org.json removes a key when the value put is null, so any unset field is missing
			// from the output rather than written as null.
			json.put("imei", imei);
			json.put("licensekey", licenseKey);
			json.put("adId", adId);
			// A NaN or infinite latitude or longitude makes put throw JSONException. The catch
			// then skips every later key, so the string holds only the keys put before the
			// failure, e.g. imei, licensekey and adId.
			json.put("lat", latitude);
			json.put("lon", longitude);
			json.put("cellId", cellId);
			json.put("lac", lac);
			json.put("mcc", mcc);
			json.put("mnc", mnc);
		} catch (JSONException e) {
			// The error is only printed; toString still returns whatever was built and never
			// throws.
			e.printStackTrace();
		}

		return json.toString();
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
	 * Gets the imei.
	 * 
	 * @return the imei
	 */
	public final String getImei() {
		return imei;
	}

	/**
	 * Sets the imei.
	 * 
	 * @param imei
	 *            the new imei
	 */
	public final void setImei(String imei) {
		this.imei = imei;
	}

	/**
	 * Gets the latitude.
	 * 
	 * @return the latitude
	 */
	public final Double getLatitude() {
		return latitude;
	}

	/**
	 * Sets the latitude.
	 * 
	 * @param latitude
	 *            the new latitude
	 */
	public final void setLatitude(Double latitude) {
		this.latitude = latitude;
	}

	/**
	 * Gets the longitude.
	 * 
	 * @return the longitude
	 */
	public final Double getLongitude() {
		return longitude;
	}

	/**
	 * Sets the longitude.
	 * 
	 * @param longitude
	 *            the new longitude
	 */
	public final void setLongitude(Double longitude) {
		this.longitude = longitude;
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
	 * Gets the location.
	 * 
	 * @return the location
	 */
	public final Location getLocation() {
		return location;
	}

	/**
	 * Sets the location.
	 * 
	 * @param location
	 *            the new location
	 */
	public final void setLocation(Location location) {
		// Not serialized; after deserialization this is null even if it was set before.
		this.location = location;
	}

}
