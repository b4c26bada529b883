// Stand-in for the maps library's PolygonOptions: collects the outline a polygon would draw.
package com.google.android.gms.maps.model;

import java.util.ArrayList;
import java.util.List;

public class PolygonOptions {

	private final List<LatLng> points = new ArrayList<LatLng>();
	/**
	 * Both default to 0 here; the library defaults to black and width 10.
	 */
	private int strokeColor;
	private float strokeWidth;

	public PolygonOptions addAll(Iterable<LatLng> points) {
		for (LatLng point : points) {
			this.points.add(point);
		}
		return this;
	}

	public PolygonOptions strokeColor(int color) {
		strokeColor = color;
		return this;
	}

	public PolygonOptions strokeWidth(float width) {
		strokeWidth = width;
		return this;
	}

	public List<LatLng> getPoints() {
		return points;
	}

	public int getStrokeColor() {
		return strokeColor;
	}

	public float getStrokeWidth() {
		return strokeWidth;
	}

}
