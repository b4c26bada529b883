/*
 * Lets the user pick a circle from the database and shows how many records it holds before the
 * delete step. onCreate fills circleList from the activity's dbOpenHelper, reopening its database
 * when it is closed. Tapping the circle text opens a list dialog; a pick stores selectedPosition,
 * shows the name and starts a background count. The delete button runs isValidate and, when that
 * passes, hands over to the activity's showBuyDialog.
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

/**
 * This is delete Circle fragment
 */
public class DeleteCircleFragment extends BaseFragment {
	private Button btnDeleteCircle;
	private TextView tvDeleteCircleWise;
	protected ArrayList<BeanCircle> circleList;
	private CircleListAdapter adapter;

	/**
	 * -1 means no circle has been picked. The dialog's item listener sets it, and isValidate and
	 * the count thread read it.
	 */
	private int selectedPosition = -1;
	@SuppressWarnings("unused")
	private int totalDeleted = 0;
	private int totalCirDel;
	private TextView tvShowCountCircleRecord;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		circleList = new ArrayList<BeanCircle>();
		circleList.clear();
		totalCirDel = 0;
		if (operatorActivity.dbOpenHelper != null) {
			if (operatorActivity.dbOpenHelper.database.isOpen() == false) {
				operatorActivity.dbOpenHelper.openDataBase();
			}
			operatorActivity.dbOpenHelper.getCircleList(circleList);
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View v = inflater.inflate(R.layout.delete_circle, container, false);
		btnDeleteCircle = (Button) v.findViewById(R.id.btnDeleteCircle);
		tvDeleteCircleWise = (TextView) v
				.findViewById(R.id.tvDeleteCircleWise);
		tvShowCountCircleRecord = (TextView) v.findViewById(R.id.tvShowCountCircleRecord);
		// Hidden until a count for a picked circle has arrived.
		tvShowCountCircleRecord.setVisibility(View.GONE);

		btnDeleteCircle.setOnClickListener(this);
		tvDeleteCircleWise.setOnClickListener(this);
		return v;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
	}

	@Override
	public void onResume() {
		super.onResume();
		operatorActivity.tvHeader.setText("DELETE CIRCLE");
		operatorActivity.hideHeaderButtons();
		isValid();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.tvDeleteCircleWise:
			final Dialog dialog = getCircleListDialog();
			final ListView listViewCircle = (ListView) dialog.findViewById(R.id.listViewDialog);
			listViewCircle
					.setOnItemClickListener(new AdapterView.OnItemClickListener() {
						@Override
						public void onItemClick(AdapterView<?> parent,
								View view, int pos, long id) {
							selectedPosition = pos;
							tvDeleteCircleWise.setText(circleList.get(pos)
									.getCName());
							setTotalNoOfCircle();
							dialog.dismiss();
						}
					});
			// The adapter is rebuilt each time the dialog opens, always over the list loaded in
			// onCreate.
			adapter = new CircleListAdapter(circleList, operatorActivity);
			listViewCircle.setAdapter(adapter);
			dialog.show();
			break;
		case R.id.btnDeleteCircle:
			if (isValidate()) {
				operatorActivity.showBuyDialog();
			}
			break;
		}
	}

	@Override
	public boolean isValidate() {
		// Fails when the circle label is empty or no valid pick is stored. Both cases show the
		// same message as a long toast and return false.
		boolean flag = true;
		String msg = null;
		if ((TextUtils.isEmpty(tvDeleteCircleWise.getText().toString()))) {
			msg = getResources().getString(R.string.msg_please_select_circle);
			tvDeleteCircleWise.requestFocus();
		} else if (selectedPosition == -1
				|| circleList.size() < selectedPosition) {
			msg = getResources().getString(R.string.msg_please_select_circle);
		}
		if (msg != null) {
			flag = false;
			Toast.makeText(operatorActivity, msg, Toast.LENGTH_LONG).show();
		}
		return flag;
	}

	private void setTotalNoOfCircle() {

		// The count query runs off the UI thread, and its result is posted back through
		// runOnUiThread. The thread keeps the position it was started for and its own count, so
		// a later pick cannot mix another circle into them.
		final int position = selectedPosition;
		new Thread(new Runnable() {
			@Override
			public void run() {
				// Guards against a captured position of -1, which would fail the list lookups
				// below.
				if (position != -1) {
					// The database is reopened from this thread too, since it may have been closed
					// between the pick and the query.
					if (operatorActivity.dbOpenHelper.database.isOpen() == false) {
						operatorActivity.dbOpenHelper.openDataBase();
					}
					final String textCir = "Total records in "
							+ circleList.get(position).getCName()
							+ " is ";
					final int total = operatorActivity.dbOpenHelper
							.getCountRecordInCircle(circleList.get(
									position).getCId());
					// When SearchOperatorFragment has the same circle selected, its static circle
					// total takes this count and its operator total resets to zero.
					if (SearchOperatorFragment.selectedPositionCircle == position) {
						SearchOperatorFragment.totalCir = total;
						SearchOperatorFragment.totalOp = 0;
					}
					operatorActivity.runOnUiThread(new Runnable() {

						@Override
						public void run() {
							// The posted update can run after the fragment has left the screen, so
							// the label is only touched while the fragment is visible.
							if (isVisible()) {
								tvShowCountCircleRecord.setText(textCir + total);
								tvShowCountCircleRecord.setVisibility(View.VISIBLE);
							}
						}
					});

				}
			}
		}).start();

	}

}
