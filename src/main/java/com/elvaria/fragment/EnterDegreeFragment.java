/*
 * Collects a from and to degree pair and, once both pass the checks, opens MapFragmentPolygone
 * with the two values and the operator details given to this fragment. The details arrive in
 * onCreate under the "OPERATOR DETAILS" key and are passed on unchanged. isValidate parses and
 * stores fromDeg and toDeg, which gotoMap then reads, so validation must succeed before gotoMap
 * runs.
 */
package com.elvaria.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.elvaria.R;
import com.elvaria.bean.BeanOperatorDetails;
import com.elvaria.utils.Const;

public class EnterDegreeFragment extends BaseFragment {
	private Button btnShowDegInMap;
	private EditText etEnterFromDegree, etEnterToDegree;
	private int fromDeg;
	private int toDeg;
	private BeanOperatorDetails operatorDetails;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The caller must set arguments before this fragment is created; getArguments returning
		// null would throw here. A missing key leaves operatorDetails null.
		operatorDetails = ((BeanOperatorDetails) getArguments().getSerializable(
				"OPERATOR DETAILS"));
	}

	@Override
	public void onResume() {
		super.onResume();
		operatorActivity.hideHeaderButtons();
		operatorActivity.tvHeader.setText("ENTER DEGREE");
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View v = inflater.inflate(R.layout.enter_degree_frag, container, false);
		etEnterFromDegree = (EditText) v.findViewById(R.id.etEnterFromDeg);
		etEnterToDegree = (EditText) v.findViewById(R.id.etEnterToDeg);
		btnShowDegInMap = (Button) v.findViewById(R.id.btnShowDegreeInMap);

		btnShowDegInMap.setOnClickListener(this);

		return v;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
	}

	@Override
	public boolean isValidate() {
		String msg = null;
		boolean isVal = true;

		// The checks run in order: both fields present, each value within 0 to 360 inclusive, then
		// the two values different. The first failure becomes the toast message.
		if (TextUtils.isEmpty(etEnterFromDegree.getText().toString())) {
			msg = "Please enter from degree";
		} else if (TextUtils.isEmpty(etEnterToDegree.getText().toString())) {
			msg = "Please enter to degree";
		} else {
			fromDeg = Integer.parseInt(etEnterFromDegree.getText().toString());
			toDeg = Integer.parseInt(etEnterToDegree.getText().toString());
			if (fromDeg > 360 || fromDeg < 0) {
				msg = "degree must be between 0 to 360";
			} else if (toDeg > 360 || toDeg < 0) {
				msg = "degree must be between 0 to 360";
			} else if (toDeg == fromDeg) {
				msg = "from degree and to degree must not be equal";
			}
		}
		if (msg != null) {
			Toast.makeText(operatorActivity, msg, Toast.LENGTH_LONG).show();
			isVal = false;
		}
		return isVal;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btnShowDegreeInMap:
			if (isValidate()) {
				gotoMap();
			}

			break;
		}
	}

	private void gotoMap() {
		MapFragmentPolygone mapFrag = new MapFragmentPolygone();
		Bundle bundle = new Bundle();
		// The keys come from Const and must match what MapFragmentPolygone reads. The details key
		// is the same literal that onCreate reads.
		bundle.putInt(Const.TO_DEGREE, toDeg);
		bundle.putInt(Const.FROM_DEGREE, fromDeg);
		bundle.putSerializable("OPERATOR DETAILS", operatorDetails);
		mapFrag.setArguments(bundle);

		operatorActivity.replaceFragment(mapFrag, true, true,
				"MAP WITH POLYGONE");
	}
}
