/*
 * Returns the cached last position from the best enabled provider and at the same time registers
 * for updates, one second apart, so the system can refresh that cache. Each getLastLocation call
 * registers again, and the first onLocationChanged removes the listener; the value returned is the
 * older cached fix, not the new one.
 */
package com.alteto.util;

import android.content.Context;
import android.location.Criteria;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;

public final class LocationHelper implements LocationListener
{
	Context context;
	private LocationManager locationManager;
	
	public LocationHelper(Context context)
	{
		this.context=context;
	}
	
	public final Location getLastLocation()
	{
		Criteria criteria;
		String provider;
		Location location=null;
		
		locationManager=(LocationManager)context.getSystemService(Context.LOCATION_SERVICE);
		criteria=new Criteria();
		
		// An empty Criteria lets any enabled provider qualify; with none enabled the method
		// returns null without registering.
		provider=locationManager.getBestProvider(criteria, true);
		
		if(provider!=null)
		{
			locationManager.requestLocationUpdates(provider, 1000, 0, this);
			location=locationManager.getLastKnownLocation(provider);
		}
		
		return location;
		
	}
	
	@Override
	public final void onLocationChanged(Location location)
	{
		// One fresh fix is enough for the next getLastLocation; the updates stop here.
		locationManager.removeUpdates(this);
	}
	
	@Override
	public final void onProviderDisabled(String provider)
	{
	}
	
	@Override
	public final void onProviderEnabled(String provider)
	{
	}
	
	@Override
	public final void onStatusChanged(String provider, int status, Bundle extras)
	{
	}
}
