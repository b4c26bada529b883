// Stand-in for the maps library's BitmapDescriptorFactory: makes default marker icons by hue.
package com.google.android.gms.maps.model;

public class BitmapDescriptorFactory {

	public static final float HUE_RED = 0.0f;
	public static final float HUE_AZURE = 210.0f;

	public static BitmapDescriptor defaultMarker(float hue) {
		// Works without maps initialization, which the library requires.
		return new BitmapDescriptor(hue);
	}

}
