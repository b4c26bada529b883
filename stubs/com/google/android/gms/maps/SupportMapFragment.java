// Stand-in for the maps library's SupportMapFragment: shows a blank map area and hands out one
// GoogleMap that draws nothing.
package com.google.android.gms.maps;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class SupportMapFragment extends Fragment {

	private GoogleMap map;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// Never null here, unlike the library, whose getMap may return null.
		View v = new View(getActivity());
		v.setBackgroundColor(0xFFEEEEEE);
		return v;
	}

	public GoogleMap getMap() {
		if (map == null) {
			map = new GoogleMap(getActivity());
		}
		return map;
	}

	@Override
	public void onDestroyView() {
		if (map != null) {
			map.setMyLocationEnabled(false);
		}
		super.onDestroyView();
	}

}
