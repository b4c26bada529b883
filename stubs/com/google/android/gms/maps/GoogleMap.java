// Stand-in for the maps library's GoogleMap: draws nothing, logs what it would draw. Its
// my-location layer takes fixes from the device's GPS provider.
package com.google.android.gms.maps;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Looper;
import android.util.Log;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polygon;
import com.google.android.gms.maps.model.PolygonOptions;

import java.util.List;

public class GoogleMap {

	public interface OnMyLocationChangeListener {
		void onMyLocationChange(Location location);
	}

	private static final String TAG = "GoogleMap";

	private final Context context;
	private OnMyLocationChangeListener onMyLocationChangeListener;

	private final LocationListener locationListener = new LocationListener() {

		@Override
		public void onLocationChanged(Location location) {
			if (onMyLocationChangeListener != null) {
				onMyLocationChangeListener.onMyLocationChange(location);
			}
		}
	};

	GoogleMap(Context context) {
		this.context = context;
	}

	public Marker addMarker(MarkerOptions options) {
		LatLng p = options.getPosition();
		Log.i(TAG, "addMarker position=" + p.latitude + "," + p.longitude
				+ " title=" + options.getTitle() + " snippet="
				+ options.getSnippet() + " hue=" + options.getIcon().getHue());
		return new Marker(options.getPosition(), options.getTitle());
	}

	public Polygon addPolygon(PolygonOptions options) {
		List<LatLng> points = options.getPoints();
		LatLng first = points.get(0);
		LatLng last = points.get(points.size() - 1);
		Log.i(TAG, "addPolygon points=" + points.size() + " first="
				+ first.latitude + "," + first.longitude + " last="
				+ last.latitude + "," + last.longitude + " strokeColor="
				+ options.getStrokeColor() + " strokeWidth="
				+ options.getStrokeWidth());
		return new Polygon();
	}

	public void animateCamera(CameraUpdate update) {
		Log.i(TAG, "animateCamera target=" + update.target.latitude + ","
				+ update.target.longitude + " zoom=" + update.zoom);
	}

	/**
	 * Checks no permission, unlike the maps library, which throws SecurityException when location
	 * permission has not been granted.
	 */
	public void setMyLocationEnabled(boolean enabled) {
		LocationManager locationManager = (LocationManager) context
				.getSystemService(Context.LOCATION_SERVICE);
		if (enabled) {
			locationManager.requestLocationUpdates(
					LocationManager.GPS_PROVIDER, 0, 0, locationListener,
					Looper.getMainLooper());
		} else {
			locationManager.removeUpdates(locationListener);
		}
	}

	public void setOnMyLocationChangeListener(
			OnMyLocationChangeListener listener) {
		onMyLocationChangeListener = listener;
	}

	/**
	 * Only logs; the maps library's clear also removes every marker, polygon and overlay from the
	 * map.
	 */
	public void clear() {
		Log.i(TAG, "clear");
	}

}
