/*
 * Lays out the settings buttons and routes every click through onClick. Each click either replaces
 * the current screen with another fragment through the activity or shows the activity's buy
 * dialog. onResume sets the header and hides the header buttons every time the screen returns,
 * since other screens change them.
 */
package com.elvaria.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.elvaria.R;

/**
 * Settings: opens the delete and export screens. Changing the password and exporting all data are
 * not in the demo and open the buy dialog.
 */
public class SettingsFragment extends BaseFragment {

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View v = inflater.inflate(R.layout.setting_fragment, container, false);
		v.findViewById(R.id.btnDeleteCircleSettings).setOnClickListener(this);
		v.findViewById(R.id.btnDeleteOperatorsSettings).setOnClickListener(this);
		v.findViewById(R.id.btnExportCricleWise).setOnClickListener(this);
		v.findViewById(R.id.btnChangePassSetting).setOnClickListener(this);
		v.findViewById(R.id.btnExportData).setOnClickListener(this);
		return v;
	}

	@Override
	public void onResume() {
		super.onResume();
		operatorActivity.tvHeader.setText("SETTINGS");
		operatorActivity.hideHeaderButtons();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btnDeleteCircleSettings:
			operatorActivity.replaceFragment(new DeleteCircleFragment(), true, true,
					"DELETE CIRCLE");
			break;
		case R.id.btnDeleteOperatorsSettings:
			operatorActivity.replaceFragment(new DeleteOperatorFragment(), true, true,
					"DELETE OPERATOR");
			break;
		case R.id.btnExportCricleWise:
			operatorActivity.replaceFragment(new ExportCircleFragment(), true, true,
					"EXPORT BY CIRCLE");
			break;
		case R.id.btnChangePassSetting:
		// Both cases fall through to the same buy dialog, so neither screen ever opens.
		case R.id.btnExportData:
			operatorActivity.showBuyDialog();
			break;
		}
	}

	@Override
	public boolean isValidate() {
		// There is no input to check on this screen, so it always reports false.
		return false;
	}
}
