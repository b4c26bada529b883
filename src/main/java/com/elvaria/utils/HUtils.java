/*
 * Builds the outline of a compass sector around a map point. pointsForWindQuadrant steps through
 * whole-degree bearings from a start angle to an end angle and asks destPoint for the great-circle
 * destination at each bearing. It puts the centre point at both ends of the list, so the outline
 * closes as a pie slice.
 */
package com.elvaria.utils;

import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;

public class HUtils {
	/**
	 * Spherical destination-point formula with an Earth radius of 6371 km, so distance is taken in
	 * km; returns null if either result is NaN.
	 */
	private static LatLng destPoint(LatLng centerPoint, int bearing, float distance) {
		double lat1, lon1, brng;
		float R = 6371;
		lat1 = HUtils.toRad(centerPoint.latitude);
		lon1 = HUtils.toRad(centerPoint.longitude);
		brng = HUtils.toRad(bearing);

		double lat2rad = Math.asin(Math.sin(lat1) * Math.cos(distance / R)
				+ Math.cos(lat1) * Math.sin(distance / R) * Math.cos(brng));
		double lon2rad = lon1
				+ Math.atan2(Math.sin(brng) * Math.sin(distance / R) * Math.cos(lat1),
						Math.cos(distance / R) - Math.sin(lat1) * Math.sin(lat2rad));
		// Brings the longitude back into roughly [-π, π); for example, 3.5 rad becomes
		// (3.5+π)%2π−π ≈ −2.78.
		lon2rad = (lon2rad + Math.PI) % (2 * Math.PI) - Math.PI;

		if (!Double.isNaN(lat2rad) && !Double.isNaN(lon2rad)) {
			return new LatLng(HUtils.toDeg(lat2rad), HUtils.toDeg(lon2rad));
		} else {
			return null;
		}

	}
 
	public static ArrayList<LatLng> pointsForWindQuadrant(int[] quadrant,
			LatLng centerPoint, float distance) {
		ArrayList<LatLng> windQuadPoints = new ArrayList<LatLng>();
		windQuadPoints.add(new LatLng(centerPoint.latitude,
				centerPoint.longitude));
		// If start > end the sector wraps through north: {350, 10} walks 350..360 and then 0..10,
		// which gives 22 arc points, and north is visited at both 360 and 0.
		if (quadrant[0] > quadrant[1]) {

			for (int i = quadrant[0]; i <= 360; i++) {
				LatLng latLng = HUtils
						.destPoint(centerPoint, i, distance * 1.85f);
				windQuadPoints.add(new LatLng(latLng.latitude, latLng.longitude));
			}
			for (int i = 0; i <= quadrant[1]; i++) {
				LatLng latLng = HUtils
						.destPoint(centerPoint, i, distance * 1.85f);
				windQuadPoints.add(new LatLng(latLng.latitude, latLng.longitude));
			}
		} else {
			// Inclusive range: {0, 90} gives 91 arc points, and equal bounds give a single point.
			for (int i = quadrant[0]; i <= quadrant[1]; i++) {
				LatLng latLng = HUtils
						.destPoint(centerPoint, i, distance * 1.85f);
				windQuadPoints.add(new LatLng(latLng.latitude, latLng.longitude));
			}
		}
		// Adding the centre again makes the first and last points equal, which closes the shape.
		windQuadPoints.add(new LatLng(centerPoint.latitude,
				centerPoint.longitude));
		return windQuadPoints;
	}

	private static double toRad(double degree) {
		return (degree * Math.PI) / 180;
	}

	private static double toDeg(double radians) {
		return (radians * 180) / Math.PI;
	}

	/**
	 * Converts a radian bearing to degrees in [0, 360); for example, −π/2 gives (−90+360)%360 =
	 * 270.
	 */
	private static double toBrng(double brng) {
		return (toDeg(brng) + 360) % 360;
	}

}
