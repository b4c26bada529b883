/*
 * Lets the user pick a circle and an operator from lists read through the activity's database
 * helper, shows record counts for the chosen circle and for the circle and operator pair, and
 * opens the activity's buy dialog once both choices pass validation. onCreate fills circleList and
 * operatorList once. Clicks on the two labels open list dialogs; a row click stores its index and
 * starts a background count. onResume redraws the labels from the stored indexes and the cached
 * totals. Counts are queried on a new thread, posted to the UI thread only while the fragment is
 * visible, and copied into SearchOperatorFragment's static fields when that fragment holds the
 * same selections.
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
import com.elvaria.adapter.OperatorListAdapter;
import com.elvaria.bean.BeanCircle;
import com.elvaria.bean.BeanOperator;

import java.util.ArrayList;

public class DeleteOperatorFragment extends BaseFragment {
	private Button btnDeleteOperator;
	private TextView tvDeleteCircle;
	private TextView tvDeleteOperator;
	/**
	 * Indexes into operatorList and circleList. The value -1 means nothing has been chosen yet,
	 * and readers check for it before calling get.
	 */
	private int selectedPositionOperator = -1;
	private int selectedPositionCircle = -1;
	private OperatorListAdapter adapterOperator;
	private CircleListAdapter adapterCircle;
	private int totalDeleted = 0;

	private Dialog listDialog = null;
	private ListView dialogListView;
	private TextView tvShowOperatorRecordTotal;
	private TextView tvShowCountCircleRecord;
	/**
	 * Latest counts written by the worker threads. onResume shows them again without a new query,
	 * for example when the user returns to this fragment.
	 */
	private int totalCirDel;
	private int totalOpDel;

	protected ArrayList<BeanOperator> operatorList;
	protected ArrayList<BeanCircle> circleList;

	/**
	 * The lists are loaded here rather than in onCreateView, so they outlive view recreation. If
	 * dbOpenHelper is null, both lists stay empty and the selection dialogs show no rows. A closed
	 * database is reopened before reading.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		circleList = new ArrayList<BeanCircle>();
		operatorList = new ArrayList<BeanOperator>();

		operatorList.clear();
		totalCirDel = 0;
		totalOpDel = 0;

		if (operatorActivity.dbOpenHelper != null) {
			if (!operatorActivity.dbOpenHelper.database.isOpen()) {
				operatorActivity.dbOpenHelper.openDataBase();
			}
			operatorActivity.dbOpenHelper.getCircleList(circleList);
			operatorActivity.dbOpenHelper.getOperatorList(operatorList);
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View v = inflater.inflate(R.layout.delete_operator, container, false);

		btnDeleteOperator = (Button) v.findViewById(R.id.btnDeleteOperator);
		tvDeleteOperator = (TextView) v.findViewById(R.id.tvDeleteOperator);
		tvDeleteCircle = (TextView) v.findViewById(R.id.tvDeleteCircle);
		tvShowOperatorRecordTotal = (TextView) v
				.findViewById(R.id.tvShowCountCellId);
		tvShowCountCircleRecord = (TextView) v
				.findViewById(R.id.tvShowCountCircleRecord);

		// The count labels stay hidden until a count is known; onResume or a worker thread makes
		// them visible.
		tvShowCountCircleRecord.setVisibility(View.GONE);
		tvShowOperatorRecordTotal.setVisibility(View.GONE);

		tvDeleteCircle.setOnClickListener(this);
		btnDeleteOperator.setOnClickListener(this);
		tvDeleteOperator.setOnClickListener(this);
		return v;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
	}

	@Override
	public void onResume() {
		super.onResume();

		operatorActivity.tvHeader.setText("DELETE OPERATOR");
		operatorActivity.hideHeaderButtons();
		// The size checks keep a stored index from reading past the end of the list. The combined
		// label is drawn only when a circle is also chosen, because its text needs the circle
		// name.
		if (operatorList != null && selectedPositionOperator != -1) {
			if (operatorList.size() > 0) {
				if (operatorList.size() > selectedPositionOperator) {
					String opName = operatorList.get(selectedPositionOperator)
							.getOpName();
					tvDeleteOperator.setText(opName);
					if (selectedPositionCircle != -1) {

						// With circle name A, operator name B and totalOpDel 12, the label reads
						// "Total records in A B is 12".
						String text = "Total records in "
								+ circleList.get(selectedPositionCircle)
										.getCName() + " " + opName + " is ";
						tvShowOperatorRecordTotal.setText(text + totalOpDel);
						tvShowOperatorRecordTotal.setVisibility(View.VISIBLE);
					}
				}
			}
		}

		if (circleList != null && selectedPositionCircle != -1) {
			if (circleList.size() > 0) {
				if (circleList.size() > selectedPositionCircle) {
					String cName = circleList.get(selectedPositionCircle)
							.getCName();
					tvDeleteCircle.setText(cName);
					String textCir = "Total records in " + cName + " is ";
					tvShowCountCircleRecord.setText(textCir + totalCirDel);
					tvShowCountCircleRecord.setVisibility(View.VISIBLE);
				}
			}
		}
		isValid();
	}

	@Override
	public void onClick(View v) {
		// Each click builds a fresh dialog and adapter over the same shared list, so the row
		// position passed to onItemClick indexes circleList or operatorList directly.
		switch (v.getId()) {
		case R.id.tvDeleteCircle:
			listDialog = getCircleListDialog();
			dialogListView = (ListView) listDialog
					.findViewById(R.id.listViewDialog);

			dialogListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
				@Override
				public void onItemClick(AdapterView<?> parent, View view,
						int pos, long id) {
					// The index is stored before the count starts because the worker thread reads
					// this field rather than a copy.
					selectedPositionCircle = pos;
					tvDeleteCircle.setText(circleList.get(pos).getCName());
					setTotalNoOfCircle();
					listDialog.dismiss();
				}

			});

			adapterCircle = new CircleListAdapter(circleList, operatorActivity);
			dialogListView.setAdapter(adapterCircle);
			listDialog.show();

			break;
		case R.id.tvDeleteOperator:
			listDialog = getOperatorListDialog();
			dialogListView = (ListView) listDialog
					.findViewById(R.id.listViewDialog);

			dialogListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
				@Override
				public void onItemClick(AdapterView<?> parent, View view,
						int pos, long id) {
					selectedPositionOperator = pos;
					tvDeleteOperator
							.setText(operatorList.get(pos).getOpName());
					// The pair count is only computed if a circle was already chosen;
					// setTotalNoOfOperator returns without work otherwise.
					setTotalNoOfOperator();
					listDialog.dismiss();
				}

			});

			adapterOperator = new OperatorListAdapter(operatorList,
					operatorActivity);
			dialogListView.setAdapter(adapterOperator);
			listDialog.show();
			break;

		case R.id.btnDeleteOperator:
			// The button deletes nothing here; a valid selection only leads to the activity's buy
			// dialog.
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
		if (TextUtils.isEmpty(tvDeleteCircle.getText().toString())) {
			msg = getResources().getString(R.string.msg_please_select_circle);
			tvDeleteCircle.requestFocus();
		} else if (selectedPositionCircle != -1) {
			if (circleList.size() >= selectedPositionCircle) {
				if (TextUtils.isEmpty(tvDeleteOperator.getText().toString())) {
					msg = getResources()
							.getString(R.string.msg_please_select_operator);
					tvDeleteOperator.requestFocus();
				} else if (selectedPositionOperator != -1) {
					if (operatorList.size() >= selectedPositionOperator) {

					} else {
						msg = getResources().getString(
								R.string.msg_please_select_operator);
					}
				} else {
					msg = getResources().getString(
							R.string.msg_please_select_operator);
				}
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
	 * Runs only when a circle is chosen. On a new thread it queries both the pair count and the
	 * circle count, then posts one UI update that sets and shows both labels.
	 */
	private void setTotalNoOfOperator() {
		if (selectedPositionCircle != -1) {
			new Thread(new Runnable() {
				@Override
				public void run() {
					if (!operatorActivity.dbOpenHelper.database.isOpen()) {
						operatorActivity.dbOpenHelper.openDataBase();
					}
					// The label text is built before the query and kept final so the UI runnable
					// can capture it.
					final String text = "Total records in "
							+ circleList.get(selectedPositionCircle).getCName()
							+ " "
							+ operatorList.get(selectedPositionOperator)
									.getOpName() + " is ";

					totalOpDel = operatorActivity.dbOpenHelper
							.getCountRecordInOperator(
									circleList.get(selectedPositionCircle)
											.getCId(), operatorList.get(
											selectedPositionOperator).getOpid());

					final String textCir = "Total records in "
							+ circleList.get(selectedPositionCircle).getCName()
							+ " is ";
					totalCirDel = operatorActivity.dbOpenHelper
							.getCountRecordInCircle(circleList.get(
									selectedPositionCircle).getCId());

					// The counts go into SearchOperatorFragment's static totals only when its
					// stored selections match these positions. The operator total is copied only
					// if the circle also matches.
					if (SearchOperatorFragment.selectedPositionCircle == selectedPositionCircle) {
						SearchOperatorFragment.totalCir = totalCirDel;

						if (SearchOperatorFragment.selectedPositionOperator == selectedPositionOperator) {
							SearchOperatorFragment.totalOp = totalOpDel;
						}
					}

					operatorActivity.runOnUiThread(new Runnable() {

						@Override
						public void run() {
							// If the fragment is no longer visible when the query returns, the
							// labels are left alone. The totals stay in the fields for onResume.
							if (isVisible()) {
								tvShowCountCircleRecord.setText(textCir
										+ totalCirDel);
								tvShowCountCircleRecord
										.setVisibility(View.VISIBLE);
								tvShowOperatorRecordTotal.setText(text
										+ totalOpDel);
								tvShowOperatorRecordTotal
										.setVisibility(View.VISIBLE);
							}
						}
					});
				}
			}).start();
		}
	}

	/**
	 * Called after a circle row is clicked. It always recomputes the circle count. If an operator
	 * was already chosen, it also recomputes the pair count, because that count depends on the
	 * circle. Each part posts its own UI update.
	 */
	private void setTotalNoOfCircle() {
		new Thread(new Runnable() {
			@Override
			public void run() {
				if (!operatorActivity.dbOpenHelper.database.isOpen()) {
					operatorActivity.dbOpenHelper.openDataBase();
				}

				if (selectedPositionCircle != -1) {
					final String text = "Total records in "
							+ circleList.get(selectedPositionCircle).getCName()
							+ " is ";
					totalCirDel = operatorActivity.dbOpenHelper
							.getCountRecordInCircle(circleList.get(
									selectedPositionCircle).getCId());

					if (SearchOperatorFragment.selectedPositionCircle == selectedPositionCircle) {
						SearchOperatorFragment.totalCir = totalCirDel;
					}

					operatorActivity.runOnUiThread(new Runnable() {

						@Override
						public void run() {
							if (isVisible()) {
								tvShowCountCircleRecord.setText(text
										+ totalCirDel);
								tvShowCountCircleRecord
										.setVisibility(View.VISIBLE);
							}
						}
					});
				}

				// The circle row click that calls this method has already set
				// selectedPositionCircle, so only the operator index needs checking here.
				if (selectedPositionOperator != -1) {
					final String textOp = "Total records in "
							+ circleList.get(selectedPositionCircle).getCName()
							+ " "
							+ operatorList.get(selectedPositionOperator)
									.getOpName() + " is ";

					totalOpDel = operatorActivity.dbOpenHelper
							.getCountRecordInOperator(
									circleList.get(selectedPositionCircle)
											.getCId(), operatorList.get(
											selectedPositionOperator).getOpid());

					// The same sharing rule as in setTotalNoOfOperator: the circle total is copied
					// on a circle match, and the operator total only on a match of both.
					if (SearchOperatorFragment.selectedPositionCircle == selectedPositionCircle) {
						SearchOperatorFragment.totalCir = totalCirDel;

						if (SearchOperatorFragment.selectedPositionOperator == selectedPositionOperator) {
							SearchOperatorFragment.totalOp = totalOpDel;
						}
					}

					operatorActivity.runOnUiThread(new Runnable() {

						@Override
						public void run() {
							if (isVisible()) {
								tvShowOperatorRecordTotal.setText(textOp
										+ totalOpDel);
								tvShowOperatorRecordTotal
										.setVisibility(View.VISIBLE);
							}
						}
					});
				}
			}
		}).start();
	}
}
