/*
 * Works like the plain map screen: it shows the operator's location from the "OPERATOR DETAILS"
 * argument, plus a single red marker that follows the device's location fixes. It also draws a
 * black-outlined polygon whose points come from HUtils.pointsForWindQuadrant. The polygon uses two
 * whole-degree values read from the arguments in onCreate, the operator position, and a fixed
 * 0.5f. The polygon is added in onActivityCreated, after the azure marker and the camera
 * animation, and only when the fragment is visible and the map was obtained in onCreateView.
 * onDestroyView removes the inner map fragment and clears the markers, shapes and map reference,
 * so the next view creation fetches the map again.
 */
package com.elvaria.fragment;

import android.graphics.Color;
import android.location.Location;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PolygonOptions;
import com.elvaria.R;
import com.elvaria.bean.BeanOperatorDetails;
import com.elvaria.utils.Const;
import com.elvaria.utils.HUtils;

import java.util.ArrayList;

public class MapFragmentPolygone extends BaseFragment {

	private GoogleMap map;
	private Marker myLocationMarker;
	private BeanOperatorDetails operatorDetails;
	/**
	 * These two values are passed to HUtils in the order {fromDeg, toDeg}.
	 */
	private int toDeg;
	private int fromDeg;
	Double latDest;
	Double lonDest;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		operatorDetails = (BeanOperatorDetails) getArguments().getSerializable(
				"OPERATOR DETAILS");

		// Bundle.getInt returns 0 for a missing key, so either bound becomes 0 when the caller did
		// not put it in the arguments.
		toDeg = getArguments().getInt(Const.TO_DEGREE);
		fromDeg = getArguments().getInt(Const.FROM_DEGREE);

	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		View v = inflater.inflate(R.layout.map_frag, container, false);

		setUpMapIfNeeded();

		return v;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);

		// Both strings must parse as numbers. Double.parseDouble throws on null or non-numeric
		// text before anything is drawn.
		latDest = Double.parseDouble(operatorDetails.getLatitude());
		lonDest = Double.parseDouble(operatorDetails.getLongitude());
		LatLng latLngDest = new LatLng(latDest, lonDest);

		// The marker, the camera move and the polygon are all skipped when the fragment is not
		// visible or the map is null. The polygon is drawn only inside this block.
		if (isVisible()) {

			if (map != null) {

				// Adding a marker for the operator location
				map.addMarker(new MarkerOptions()
						.position(latLngDest)
						.icon(BitmapDescriptorFactory
								.defaultMarker(BitmapDescriptorFactory.HUE_AZURE))
						.title(operatorDetails.getOpName() + "("
								+ operatorDetails.getCellId() + ")")
						.snippet(operatorDetails.getAddress()));

				// Camera update to the destination with a zoom of 14.
				CameraUpdate cameraUpdate = CameraUpdateFactory
						.newLatLngZoom(latLngDest, 14);
				// Animate camera to the destination.
				map.animateCamera(cameraUpdate);

				// to add polygone
				addPolygone(latLngDest, fromDeg, toDeg);

			}
		}

	}

	// Outlines the area between fromDeg and toDeg around the destination
	private void addPolygone(LatLng latLngDest, int fromDeg, int toDeg) {

		// The point list is passed to the polygon as it is returned, so its order sets the outline
		// drawn. The third argument is fixed at 0.5f for every call.
		ArrayList<LatLng> polypoints = HUtils.pointsForWindQuadrant(new int[] {
				fromDeg, toDeg }, latLngDest, 0.5f);
		PolygonOptions polyOptions = new PolygonOptions();
		polyOptions.addAll(polypoints);
		polyOptions.strokeColor(Color.BLACK);
		// The outline is black and 5 pixels wide. No fill color is set, so the library's default
		// fill applies.
		polyOptions.strokeWidth(5);

		// The only caller runs this after checking that map is not null.
		map.addPolygon(polyOptions);

	}

	@Override
	public void onResume() {
		super.onResume();
		operatorActivity.hideHeaderButtons(); // Hide Buttons view in edit and
												// more mode
		operatorActivity.tvHeader.setText("MAP WITH POLYGONE");
	}

	@Override
	public void onPause() {
		super.onPause();
	}

	/**
	 * No view in this fragment registers this listener, so the body is empty.
	 */
	@Override
	public void onClick(View v) {

	}

	@Override
	public boolean isValidate() {

		// There is nothing to enter on this screen, so validation always returns false.
		return false;
	}

	@Override
	public void onDestroy() {
		super.onDestroy();

	}

	@Override
	public void onLowMemory() {
		Toast.makeText(operatorActivity, "Memory Low App Shutdown!",
				Toast.LENGTH_LONG).show();
		super.onLowMemory();
	}

	// Map related methods
	private void setUpMapIfNeeded() {

		// Runs the setup once for each view. onDestroyView sets map back to null so the next view
		// fetches it again.
		if (map == null) {
			// Try to obtain the map from the SupportMapFragment.
			map = ((SupportMapFragment) getActivity()
					.getSupportFragmentManager().findFragmentById(R.id.map))
					.getMap();

			// getMap returns null while the map is not available, so the map is used only
			// after this check.
			if (map != null) {
				map.setMyLocationEnabled(true);

				map.setOnMyLocationChangeListener(new GoogleMap.OnMyLocationChangeListener() {

					@Override
					public void onMyLocationChange(Location location) {

						if (location != null) {
							// The first fix creates the red marker and later fixes move it, so at
							// most one location marker exists.
							if (myLocationMarker == null) {
								LatLng latlang = new LatLng(location.getLatitude(),
										location.getLongitude());
								myLocationMarker = map
										.addMarker(new MarkerOptions()
												.position(latlang)
												.icon(BitmapDescriptorFactory
														.defaultMarker(BitmapDescriptorFactory.HUE_RED))
												.title("My Location")
												.snippet("I am here"));
							} else { // Move the marker to the current location
								LatLng latlang = new LatLng(location.getLatitude(),
										location.getLongitude());
								myLocationMarker.setPosition(latlang);

							}

						}
					}
				});

				Log.i("Map", "Map Fragment");
			}
		}
	}

	@Override
	public void onDestroyView() {
		// Removes the inner map fragment before the view is destroyed. A failing commit is only
		// printed, so the cleanup below still runs.
		SupportMapFragment f = (SupportMapFragment) getFragmentManager()
				.findFragmentById(R.id.map);
		if (f != null) {
			try {
				getFragmentManager().beginTransaction().remove(f).commit();
			} catch (Exception e) {
				e.printStackTrace();
			}

		}

		if (myLocationMarker != null) {
			myLocationMarker.remove();
			myLocationMarker = null;
		}
		if (map != null) {
			// Clears the operator marker and the polygon, along with any other overlays.
			map.clear();
		}
		map = null;
		super.onDestroyView();
	}

}
