/*
 * Builds the search screen from the circle and operator lists that onCreate loads through the
 * activity's shared dbOpenHelper. Tapping a picker opens a list dialog whose chosen row position
 * is stored in a static field. Each choice starts setTotals, which counts records on a worker
 * thread and posts the texts back to the UI thread. onResume rebuilds the labels from those
 * statics and cached totals, because the views come back empty. The search button validates the
 * input, queries the matching cell records and, when any exist, hands them to CellListFragment as
 * Bundle arguments.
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
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.elvaria.R;
import com.elvaria.adapter.CircleListAdapter;
import com.elvaria.adapter.OperatorListAdapter;
import com.elvaria.bean.BeanCircle;
import com.elvaria.bean.BeanOperator;
import com.elvaria.bean.BeanOperatorDetails;

import java.util.ArrayList;

/**
 * The home screen: pick a circle and an operator, type a cell id and search. The matching records
 * open in CellListFragment.
 */
public class SearchOperatorFragment extends BaseFragment {
	/**
	 * Static so the choices and their counts survive the screen being recreated. The other screens
	 * write the totals when they count the same positions.
	 */
	public static int selectedPositionCircle = -1, selectedPositionOperator = -1, totalCir, totalOp;

	private TextView tvSelectCircle;
	private TextView tvSelectOperator;
	private TextView tvShowCountCircleRecord;
	private TextView tvShowOperatorRecordTotal;
	private EditText etSearchOperator;
	private Button btnSearchOperator;

	private Dialog listDialog = null;
	private ListView dialogListView;

	protected ArrayList<BeanOperator> operatorList;
	protected ArrayList<BeanCircle> circleList;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		circleList = new ArrayList<BeanCircle>();
		operatorList = new ArrayList<BeanOperator>();
		// The shared database may have been closed elsewhere, so it is reopened before the two
		// list queries.
		if (!operatorActivity.dbOpenHelper.database.isOpen()) {
			operatorActivity.dbOpenHelper.openDataBase();
		}
		// Both lists are filled in id order, so a stored position points at the same row each time
		// as long as the tables don't change.
		operatorActivity.dbOpenHelper.getCircleList(circleList);
		operatorActivity.dbOpenHelper.getOperatorList(operatorList);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View v = inflater.inflate(R.layout.search_operator, container, false);

		tvSelectCircle = (TextView) v.findViewById(R.id.tvSelectCircle);
		tvSelectOperator = (TextView) v.findViewById(R.id.tvSelectOperator);
		tvShowCountCircleRecord = (TextView) v
				.findViewById(R.id.tvShowCountCircleRecord);
		tvShowOperatorRecordTotal = (TextView) v
				.findViewById(R.id.tvShowCountCellId);
		etSearchOperator = (EditText) v.findViewById(R.id.etSearchOperator);
		btnSearchOperator = (Button) v.findViewById(R.id.btnSearchOperator);

		// The counts stay hidden until a circle is chosen; onResume or setTotals reveals them.
		tvShowCountCircleRecord.setVisibility(View.GONE);
		tvShowOperatorRecordTotal.setVisibility(View.GONE);

		tvSelectCircle.setOnClickListener(this);
		tvSelectOperator.setOnClickListener(this);
		btnSearchOperator.setOnClickListener(this);
		return v;
	}

	@Override
	public void onResume() {
		super.onResume();
		operatorActivity.tvHeader.setText("MAKSR FINDER DEMO");

		// The view comes back blank, so the chosen names and their cached totals are written back.
		if (selectedPositionCircle != -1 && circleList.size() > selectedPositionCircle) {
			String cName = circleList.get(selectedPositionCircle).getCName();
			tvSelectCircle.setText(cName);
			// totalCir holds the last count that setTotals wrote, so no query runs here.
			tvShowCountCircleRecord.setText("Total records in " + cName + " is " + totalCir);
			tvShowCountCircleRecord.setVisibility(View.VISIBLE);

			if (selectedPositionOperator != -1 && operatorList.size() > selectedPositionOperator) {
				String opName = operatorList.get(selectedPositionOperator).getOpName();
				tvShowOperatorRecordTotal.setText("Total records in " + cName + " " + opName
						+ " is " + totalOp);
				tvShowOperatorRecordTotal.setVisibility(View.VISIBLE);
			}
		}
		// The operator name is restored even when no circle is chosen, because either choice can
		// be made first.
		if (selectedPositionOperator != -1 && operatorList.size() > selectedPositionOperator) {
			tvSelectOperator.setText(operatorList.get(selectedPositionOperator).getOpName());
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.tvSelectCircle:
			// A fresh dialog and adapter are built on every tap. The row listener closes over
			// listDialog, which at that point is the dialog just shown.
			listDialog = getCircleListDialog();
			dialogListView = (ListView) listDialog.findViewById(R.id.listViewDialog);
			dialogListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
				@Override
				public void onItemClick(AdapterView<?> parent, View view, int pos, long id) {
					selectedPositionCircle = pos;
					tvSelectCircle.setText(circleList.get(pos).getCName());
					// Recounts after every choice. When only a circle is chosen, only the circle
					// total is shown.
					setTotals();
					listDialog.dismiss();
				}
			});
			dialogListView.setAdapter(new CircleListAdapter(circleList, operatorActivity));
			listDialog.show();
			break;

		case R.id.tvSelectOperator:
			listDialog = getOperatorListDialog();
			dialogListView = (ListView) listDialog.findViewById(R.id.listViewDialog);
			dialogListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
				@Override
				public void onItemClick(AdapterView<?> parent, View view, int pos, long id) {
					selectedPositionOperator = pos;
					tvSelectOperator.setText(operatorList.get(pos).getOpName());
					// Does nothing until a circle is chosen, because setTotals returns early while
					// the circle position is -1.
					setTotals();
					listDialog.dismiss();
				}
			});
			dialogListView.setAdapter(new OperatorListAdapter(operatorList, operatorActivity));
			listDialog.show();
			break;

		case R.id.btnSearchOperator:
			if (isValidate()) {
				// The trimmed text is searched, so surrounding spaces neither block the search nor
				// change the match.
				searchCellId(etSearchOperator.getText().toString().trim());
			}
			break;
		}
	}

	/**
	 * The circle is checked first, then the operator, then the cell id; only the first missing one
	 * is reported.
	 */
	@Override
	public boolean isValidate() {
		String msg = null;
		if (selectedPositionCircle == -1 || TextUtils.isEmpty(tvSelectCircle.getText())) {
			msg = getResources().getString(R.string.msg_please_select_circle);
		} else if (selectedPositionOperator == -1
				|| TextUtils.isEmpty(tvSelectOperator.getText())) {
			msg = getResources().getString(R.string.msg_please_select_operator);
		} else if (TextUtils.isEmpty(etSearchOperator.getText().toString().trim())) {
			msg = getResources().getString(R.string.msg_enter_cell_id);
			// Only the cell id case moves focus, because it is the only field that is typed.
			etSearchOperator.requestFocus();
		}
		if (msg != null) {
			Toast.makeText(operatorActivity, msg, Toast.LENGTH_LONG).show();
			return false;
		}
		return true;
	}

	private void searchCellId(String cellId) {
		// isValidate has already ensured both positions are set; these lookups also rely on the
		// lists still holding those rows.
		BeanCircle circle = circleList.get(selectedPositionCircle);
		BeanOperator operator = operatorList.get(selectedPositionOperator);
		ArrayList<BeanOperatorDetails> cellList = operatorActivity.dbOpenHelper
				.getOperatorDetailsList(circle.getCId(), operator.getOpid(), cellId);
		// An empty result stays on this screen with a message instead of opening an empty list.
		if (cellList.isEmpty()) {
			showOkDialog("No record found for cell id " + cellId);
			return;
		}
		CellListFragment cellListFragment = new CellListFragment();
		Bundle bundle = new Bundle();
		// ArrayList is Serializable, and so is each BeanOperatorDetails, which lets the whole
		// result travel in the Bundle. These keys must match the ones CellListFragment reads.
		bundle.putSerializable("CELL LIST", cellList);
		bundle.putString("OPERATOR", operator.getOpName());
		bundle.putString("CIRCLE", circle.getCName());
		cellListFragment.setArguments(bundle);
		// The cell list replaces this screen under the tag CELL LIST.
		operatorActivity.replaceFragment(cellListFragment, true, true, "CELL LIST");
	}

	/**
	 * Counts the chosen circle, and the chosen operator in it, off the UI thread.
	 */
	private void setTotals() {
		// Without a circle there is nothing to count, even if an operator has been chosen.
		if (selectedPositionCircle == -1) {
			return;
		}
		new Thread(new Runnable() {
			@Override
			public void run() {
				// The worker reopens the shared handle itself in case it was closed between the
				// tap and the run.
				if (!operatorActivity.dbOpenHelper.database.isOpen()) {
					operatorActivity.dbOpenHelper.openDataBase();
				}
				BeanCircle circle = circleList.get(selectedPositionCircle);
				// The statics are written here, off the UI thread, and read later by onResume,
				// which keeps the totals for the next visit.
				totalCir = operatorActivity.dbOpenHelper.getCountRecordInCircle(circle.getCId());
				final String textCir = "Total records in " + circle.getCName() + " is " + totalCir;
				String text = null;
				if (selectedPositionOperator != -1) {
					BeanOperator operator = operatorList.get(selectedPositionOperator);
					totalOp = operatorActivity.dbOpenHelper.getCountRecordInOperator(
							circle.getCId(), operator.getOpid());
					text = "Total records in " + circle.getCName() + " " + operator.getOpName()
							+ " is " + totalOp;
				}
				// The value is copied into a final local because the anonymous Runnable below
				// captures it.
				final String textOp = text;
				operatorActivity.runOnUiThread(new Runnable() {

					@Override
					public void run() {
						// The count may arrive after the screen has gone.
						if (isVisible()) {
							tvShowCountCircleRecord.setText(textCir);
							tvShowCountCircleRecord.setVisibility(View.VISIBLE);
							if (textOp != null) {
								tvShowOperatorRecordTotal.setText(textOp);
								tvShowOperatorRecordTotal.setVisibility(View.VISIBLE);
							}
						}
					}
				});
			}
		}).start();
	}
}
