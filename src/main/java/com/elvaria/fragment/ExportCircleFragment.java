/*
 * Lets the user pick a circle from a list read through the activity's database helper, shows that
 * circle's record count, and opens the activity's buy dialog when the export button is pressed
 * with a valid selection. onCreate loads circleList once. A row click in the selection dialog
 * stores selectedPosition and starts a background count. The count is posted to the UI thread only
 * while the fragment is visible. onResume restores the label and queries the count again.
 */
package com.elvaria.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.elvaria.R;
import com.elvaria.adapter.CircleListAdapter;
import com.elvaria.bean.BeanCircle;

import java.util.ArrayList;

public class ExportCircleFragment extends BaseFragment {
	private CircleListAdapter adapter;
	private Button btnExportCircle;
	private TextView tvExportCircle;
	/**
	 * Index into circleList; -1 means no circle has been chosen.
	 */
	private int selectedPosition = -1;
	private TextView tvShowCountCircleRecord;
	private int totalDeleted = 0;
	protected ArrayList<BeanCircle> circleList;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		circleList = new ArrayList<BeanCircle>();
		circleList.clear();
		// If dbOpenHelper is null, circleList stays empty and the selection dialog shows no rows.
		if (operatorActivity.dbOpenHelper != null) {
			if (!operatorActivity.dbOpenHelper.database.isOpen()) {
				operatorActivity.dbOpenHelper.openDataBase();
			}
			operatorActivity.dbOpenHelper.getCircleList(circleList);
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View v = inflater.inflate(R.layout.export_circle_wise, container, false);
		btnExportCircle = (Button) v.findViewById(R.id.btnExportCircle);
		tvExportCircle = (TextView) v.findViewById(R.id.tvExportCircle);
		tvShowCountCircleRecord = (TextView) v
				.findViewById(R.id.tvShowCountCircleRecord);
		tvShowCountCircleRecord.setVisibility(View.GONE);
		btnExportCircle.setOnClickListener(this);
		tvExportCircle.setOnClickListener(this);
		return v;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
	}

	@Override
	public void onResume() {
		super.onResume();
		operatorActivity.tvHeader.setText("EXPORT BY CIRCLE");
		operatorActivity.hideHeaderButtons();

		// The size check keeps a stored index from reading past the list. The count is queried
		// again on each resume instead of being cached.
		if (circleList != null && selectedPosition != -1) {
			if (circleList.size() > 0) {
				if (circleList.size() > selectedPosition) {
					tvExportCircle.setText(circleList.get(selectedPosition)
							.getCName());
					setTotalNoOfCircle();
				}
			}
		}
		isValid();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.tvExportCircle:

			// The dialog is final so the row listener can dismiss it. A new dialog and adapter are
			// made on every click, and the row position indexes circleList directly.
			final Dialog dialog = getCircleListDialog();
			ListView listViewCircle = (ListView) dialog
					.findViewById(R.id.listViewDialog);

			listViewCircle
					.setOnItemClickListener(new AdapterView.OnItemClickListener() {
						@Override
						public void onItemClick(AdapterView<?> parent, View view,
								int pos, long id) {
							selectedPosition = pos;
							tvExportCircle.setText(circleList.get(pos)
									.getCName());
							setTotalNoOfCircle();
							dialog.dismiss();
						}

					});

			adapter = new CircleListAdapter(circleList, operatorActivity);
			listViewCircle.setAdapter(adapter);
			dialog.show();
			break;

		case R.id.btnExportCircle:
			// Export does no work here; a valid selection only leads to the activity's buy dialog.
			if (isValidate()) {
				operatorActivity.showBuyDialog();
			}
			break;
		}
	}

	@Override
	public boolean isValidate() {
		boolean isVal = true;
		String msg = null;
		if (TextUtils.isEmpty(tvExportCircle.getText().toString())) {
			msg = getResources().getString(R.string.msg_please_select_circle);
			tvExportCircle.requestFocus();
		} else if (selectedPosition != -1) {
			if (circleList.size() >= selectedPosition) {

			} else {
				msg = getResources()
						.getString(R.string.msg_please_select_circle);
			}
		} else {
			msg = getResources().getString(R.string.msg_please_select_circle);
		}

		if (msg != null) {
			Toast.makeText(operatorActivity, msg, Toast.LENGTH_LONG).show();
			isVal = false;
		}
		return isVal;
	}

	/**
	 * Does nothing while no circle is chosen. The query runs on a new thread, and the count is
	 * held in a final local so the UI runnable can capture it.
	 */
	private void setTotalNoOfCircle() {
		if (selectedPosition != -1) {
			new Thread(new Runnable() {
				@Override
				public void run() {
					if (!operatorActivity.dbOpenHelper.database.isOpen()) {
						operatorActivity.dbOpenHelper.openDataBase();
					}
					final String textCir = "Total records in "
							+ circleList.get(selectedPosition).getCName()
							+ " is ";
					// For circle name A with 40 records, the label reads "Total records in A is
					// 40".
					final int total = operatorActivity.dbOpenHelper
							.getCountRecordInCircle(circleList.get(
									selectedPosition).getCId());

					operatorActivity.runOnUiThread(new Runnable() {

						@Override
						public void run() {
							// If the fragment is hidden when the query ends, the label is left
							// alone. The next onResume queries again.
							if (isVisible()) {
								tvShowCountCircleRecord.setText(textCir
										+ total);
								tvShowCountCircleRecord
										.setVisibility(View.VISIBLE);
							}
						}
					});
				}
			}).start();
		}
	}
}
