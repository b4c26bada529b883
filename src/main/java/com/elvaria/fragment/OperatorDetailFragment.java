/*
 * Shows the fields of one operator record, passed as the "OPERATOR DETAILS" argument, in edit
 * fields beside their labels, and offers three actions. Copy All builds one text from the label
 * and value pairs and puts it on the clipboard, using the older text clipboard API before
 * Honeycomb and ClipData from Honeycomb on. The two map buttons pass the same record on, either to
 * MapFragment or to EnterDegreeFragment, through the activity's replaceFragment. The views are
 * bound in onCreateView and filled in onActivityCreated, which the fragment lifecycle calls
 * afterwards, so the fields exist by the time they are written.
 */
package com.elvaria.fragment;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.text.ClipboardManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.elvaria.R;
import com.elvaria.bean.BeanOperatorDetails;

public class OperatorDetailFragment extends BaseFragment {

	EditText etOpName;
	EditText etOpId;
	EditText etAdress;
	EditText etLat;
	EditText etLon;
	EditText etLac;
	EditText etCat;
	/**
	 * Bound to the view with id etAzimuth, filled from getOther(), and paired with the tvAzimuth
	 * label when copying.
	 */
	EditText etOther;
	EditText etCName;

	TextView tvOpName;
	TextView tvOpid;
	TextView tvAddress;
	TextView tvLac;
	TextView tvLat;
	TextView tvLon;
	TextView tvCat;
	TextView tvAzimuth;

	private Button btnMap;
	private Button btnMapPoly;
	/**
	 * Read from the arguments in onCreate and handed unchanged to the next screen by both map
	 * buttons.
	 */
	BeanOperatorDetails operatorDetails;
	private Button btnCopyAll;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		operatorDetails = (BeanOperatorDetails) getArguments().getSerializable(
				"OPERATOR DETAILS");

		// The null check guards only this console logging. onActivityCreated reads the record
		// without a check.
		if (operatorDetails != null) {
			System.out.println(operatorDetails.getAddress());
			System.out.println(operatorDetails.getOpid());
			System.out.println(operatorDetails.getLac());
			System.out.println(operatorDetails.getLatitude());
			System.out.println(operatorDetails.getLongitude());
			System.out.println(operatorDetails.getOther());
			System.out.println(operatorDetails.getSheet());
		}

	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// Runs after onCreateView, so every field is already bound. A null record would throw
		// here, on the first getter call.
		etAdress.setText(operatorDetails.getAddress());
		etCName.setText(operatorDetails.getcName());
		etOpId.setText(operatorDetails.getCellId());
		etOpName.setText(operatorDetails.getOpName());
		etLac.setText(operatorDetails.getLac());
		etLat.setText(operatorDetails.getLatitude());
		etLon.setText(operatorDetails.getLongitude());
		etOther.setText(operatorDetails.getOther());
		etCat.setText(operatorDetails.getSheet());
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		View v = inflater
				.inflate(R.layout.operator_detail_layout, container, false);

		etOpName = (EditText) v.findViewById(R.id.etOpName);
		etOpId = (EditText) v.findViewById(R.id.etOpId);
		etLac = (EditText) v.findViewById(R.id.etLac);
		etAdress = (EditText) v.findViewById(R.id.etAddress);
		etLat = (EditText) v.findViewById(R.id.etLat);
		etLon = (EditText) v.findViewById(R.id.etLon);
		etCName = (EditText) v.findViewById(R.id.etCName);
		// The azimuth view holds the record's "other" value.
		etOther = (EditText) v.findViewById(R.id.etAzimuth);
		etCat = (EditText) v.findViewById(R.id.etCat);

		btnMap = (Button) v.findViewById(R.id.btnMap);
		btnMapPoly = (Button) v.findViewById(R.id.btnMapPoly);
		btnCopyAll = (Button) v.findViewById(R.id.btnCopyAll);

		tvAddress = (TextView) v.findViewById(R.id.tvAddress);
		tvOpName = (TextView) v.findViewById(R.id.tvOpName);
		tvOpid = (TextView) v.findViewById(R.id.tvOpId);
		tvCat = (TextView) v.findViewById(R.id.tvCat);
		tvAzimuth = (TextView) v.findViewById(R.id.tvAzimuth);
		tvLac = (TextView) v.findViewById(R.id.tvLac);
		tvLat = (TextView) v.findViewById(R.id.tvLat);
		tvLon = (TextView) v.findViewById(R.id.tvLon);

		btnMap.setOnClickListener(this);
		btnMapPoly.setOnClickListener(this);
		btnCopyAll.setOnClickListener(this);

		return v;
	}

	@Override
	public void onResume() {
		super.onResume();
		operatorActivity.hideHeaderButtons(); // Hide Buttons view in edit and
												// more mode
		operatorActivity.tvHeader.setText("OPERATOR DETAILS");
	}

	@SuppressWarnings("deprecation")
	@SuppressLint("NewApi")
	@Override
	public void onClick(View v) {

		switch (v.getId()) {
		case R.id.btnCopyAll:
			
			// Builds one "label : value" entry for each of eight pairs, separated by blank lines.
			// For example, a label reading "LAC" next to a field holding "401" gives "LAC : 401".
			// The circle name field is not part of the copied text.
			StringBuilder sb = new StringBuilder();
			String colon = " : ";
			sb.append(tvOpName.getText().toString() + colon +  etOpName.getText().toString()).append("\n\n")
			  .append(tvOpid.getText().toString() + colon +  etOpId.getText().toString()).append("\n\n")
			  .append(tvLac.getText().toString() + colon +  etLac.getText().toString()).append("\n\n")
			  .append(tvAddress.getText().toString() + colon +  etAdress.getText().toString()).append("\n\n")
			  .append(tvLat.getText().toString() + colon +  etLat.getText().toString()).append("\n\n")
			  .append(tvLon.getText().toString() + colon +  etLon.getText().toString()).append("\n\n")
			  .append(tvAzimuth.getText().toString() + colon +  etOther.getText().toString()).append("\n\n")
			  .append(tvCat.getText().toString() + colon +  etCat.getText().toString());
			  
			// Before Honeycomb only the android.text ClipboardManager exists. Its setText is
			// deprecated later, which is why the method suppresses deprecation and NewApi
			// warnings.
			if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
				ClipboardManager clipboard = (ClipboardManager) operatorActivity
						.getSystemService(Context.CLIPBOARD_SERVICE);
				clipboard.setText(sb.toString());
			} else {
				android.content.ClipboardManager clipboard = (android.content.ClipboardManager) operatorActivity
						.getSystemService(Context.CLIPBOARD_SERVICE);
				// The ClipData label "operator details" only describes the clip. The copied
				// content is the plain text built above.
				ClipData clip = ClipData
						.newPlainText("operator details",
								sb.toString());
				clipboard.setPrimaryClip(clip);
			}
			Toast.makeText(operatorActivity, "All text copied!",
					Toast.LENGTH_SHORT).show();
			
			break;
		case R.id.btnMap:
			// The map screen reads the record under the same "OPERATOR DETAILS" key, so that key
			// must match here.
			MapFragment mapFag = new MapFragment();

			Bundle bundle = new Bundle();
			bundle.putSerializable("OPERATOR DETAILS", operatorDetails);

			mapFag.setArguments(bundle);
			operatorActivity.replaceFragment(mapFag, true, true, "MAP");
			break;

		case R.id.btnMapPoly:
			// The record is passed on under the same key. This screen does not supply the degree
			// values that the polygon map reads.
			EnterDegreeFragment enterDegree = new EnterDegreeFragment();

			Bundle bundlePoly = new Bundle();
			bundlePoly.putSerializable("OPERATOR DETAILS", operatorDetails);

			enterDegree.setArguments(bundlePoly);
			operatorActivity.replaceFragment(enterDegree, true, true,
					"ENTER DEGREE");
			break;
		}

	}

	@Override
	public boolean isValidate() {
		// The fields are only displayed and copied, so validation always returns false.
		return false;
	}

}
