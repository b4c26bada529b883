// Stand-in for the maps library's Marker: draws nothing, logs moves and removal.
package com.google.android.gms.maps.model;

import android.util.Log;

public class Marker {

	private LatLng position;
	private final String title;

	public Marker(LatLng position, String title) {
		this.position = position;
		this.title = title;
	}

	public void setPosition(LatLng position) {
		this.position = position;
		Log.i("GoogleMap", "moveMarker title=" + title + " position="
				+ position.latitude + "," + position.longitude);
	}

	public void remove() {
		// Only logs; the marker is not taken off any map.
		Log.i("GoogleMap", "removeMarker title=" + title);
	}

}
