/*
 * Shows one operator's location on a Google map, using the details passed in the "OPERATOR
 * DETAILS" argument. onCreateView gets the map from a SupportMapFragment with id R.id.map, turns
 * on the device location layer, and keeps a single red marker that follows each location fix.
 * onActivityCreated then parses the operator's latitude and longitude strings, adds an azure
 * marker titled "name(cellId)" with the address as snippet, and animates the camera there.
 * onDestroyView removes the inner map fragment, the markers and the map reference, so the next
 * view creation fetches the map again.
 */
package com.elvaria.fragment;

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
import com.elvaria.R;
import com.elvaria.bean.BeanOperatorDetails;

public class MapFragment extends BaseFragment  {

	private GoogleMap map;
	private Marker myLocationMarker;
	/**
	 * Read from the arguments in onCreate, so the fragment must be created with a bundle holding
	 * this key. getArguments() would be null without one.
	 */
	private BeanOperatorDetails operatorDetails;
	Double latDest;
	Double lonDest;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		operatorDetails = (BeanOperatorDetails) getArguments().getSerializable(
				"OPERATOR DETAILS");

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

		// Double.parseDouble throws NumberFormatException on text that is not a number and
		// NullPointerException on null, so both coordinates must be stored as numeric strings such
		// as "12.97".
		latDest = Double.parseDouble(operatorDetails.getLatitude());
		lonDest = Double.parseDouble(operatorDetails.getLongitude());
		LatLng latLngDest = new LatLng(latDest, lonDest);

		// The marker and camera move are skipped when the fragment is not visible or when the map
		// could not be obtained in onCreateView.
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

			}
		}

	}

	@Override
	public void onResume() {
		super.onResume();
		operatorActivity.hideHeaderButtons(); // Hide Buttons view in edit and
												// more mode
		operatorActivity.tvHeader.setText("MAP");
	}

	@Override
	public void onPause() {
		super.onPause();
	}

	/**
	 * No view in this fragment registers this listener, so nothing reaches this method.
	 */
	@Override
	public void onClick(View v) {

	}

	@Override
	public boolean isValidate() {

		// There is no user input on this screen to check, so validation always fails.
		return false;
	}

	@Override
	public void onDestroy() {
		super.onDestroy();

	}

	@Override
	public void onLowMemory() {
		// Shows a long toast, then passes the event on to the base class.
		Toast.makeText(operatorActivity, "Memory Low App Shutdown!",
				Toast.LENGTH_LONG).show();
		super.onLowMemory();
	}

	// Map related methods
	private void setUpMapIfNeeded() {

		// Sets the map up only once for each view. onDestroyView sets map back to null, so a new
		// view fetches the map again.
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
							// The first fix adds the red marker and each later fix moves it, so at
							// most one location marker is on the map.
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
		// Removes the inner map fragment before the view is destroyed. Any exception from the
		// transaction is only printed, so the marker and map cleanup below still runs.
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
			map.clear();
		}
		// Clearing the reference makes setUpMapIfNeeded look the map up again the next time
		// onCreateView runs.
		map = null;
		super.onDestroyView();
	}

}
