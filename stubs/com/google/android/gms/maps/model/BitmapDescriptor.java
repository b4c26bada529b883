// Stand-in for the maps library's BitmapDescriptor: a default marker icon of the given hue.
package com.google.android.gms.maps.model;

public class BitmapDescriptor {

	private final float hue;

	BitmapDescriptor(float hue) {
		this.hue = hue;
	}

	/**
	 * The library's class exposes no hue getter.
	 */
	public float getHue() {
		return hue;
	}

}
