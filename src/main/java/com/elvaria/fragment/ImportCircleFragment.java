/*
 * Loads the list of circles from the activity's database helper when the fragment is created, and
 * lets the user pick one from a dialog list. Picking a circle stores its position, shows its name
 * in the picker label, and starts a background thread that counts that circle's records and shows
 * the total once it is back on the UI thread. The import button only calls the activity's buy
 * dialog after isValidate confirms that a circle has been picked. circleList, selectedPosition and
 * the views are shared between the click handlers, the dialog listener and the counting thread.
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

public class ImportCircleFragment extends BaseFragment {

	private Button btnImportCircle;
	private TextView tvImportCircle;
	private TextView tvShowCountCircleRecord;

	protected ArrayList<BeanCircle> circleList;
	private CircleListAdapter adapter;
	/**
	 * Stays -1 until a list item is clicked, and isValidate treats -1 as no selection. It is never
	 * reset to -1 afterwards.
	 */
	private int selectedPosition = -1;
	private int totalImported = 0;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		circleList = new ArrayList<BeanCircle>();
		circleList.clear();

		// If there is no helper, circleList stays empty, so the picker dialog shows no rows and no
		// selection can be made.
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

		View v = inflater.inflate(R.layout.import_circle_wise, container, false);

		btnImportCircle = (Button) v.findViewById(R.id.btnImportCircle);
		tvImportCircle = (TextView) v.findViewById(R.id.tvImportCircle);
		tvShowCountCircleRecord = (TextView) v
				.findViewById(R.id.tvShowCountCircleRecord);

		// Hidden until a circle is picked and its count has been loaded by setTotalNoOfCircle.
		tvShowCountCircleRecord.setVisibility(View.GONE);
		btnImportCircle.setOnClickListener(this);
		tvImportCircle.setOnClickListener(this);

		return v;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);

	}

	@Override
	public void onResume() {
		super.onResume();
		operatorActivity.tvHeader.setText("IMPORT BY CIRCLE");
		operatorActivity.hideHeaderButtons(); // Hide Buttons view in edit and
												// more mode
		isValid();

	}

	@Override
	public void onClick(View v) {

		switch (v.getId()) {

		case R.id.tvImportCircle:

			final Dialog dialog = getCircleListDialog();

			ListView listViewCircle = (ListView) dialog
					.findViewById(R.id.listViewDialog);
			/* ON CLICK ITEM OF LISTVIEW */
			listViewCircle.setOnItemClickListener(new AdapterView.OnItemClickListener() {
				@Override
				public void onItemClick(AdapterView<?> parent, View view,
						int pos, long id) {

					// The adapter is built on circleList itself, so the clicked row's position is
					// also the index into circleList that isValidate and the count thread use.
					selectedPosition = pos;

					tvImportCircle.setText(circleList.get(pos).getCName());
					// Runs after the label text is set. The database count then happens off the UI
					// thread while the dialog closes.
					setTotalNoOfCircle();

					/* DISMISS LISTVIEW */
					dialog.dismiss();
				}
			});
			/* SET ADAPTER */
			adapter = new CircleListAdapter(circleList, operatorActivity);
			listViewCircle.setAdapter(adapter);

			/* SHOW LISTVIEW DIALOG */
			dialog.show();

			break;

		case R.id.btnImportCircle:

			if (isValidate()) {
				operatorActivity.showBuyDialog();
			}

			break;

		}

	}

	@Override
	public boolean isValidate() {
		String msg = null;

		// Checks the label first, so a label that still has no text fails before the position
		// check is reached.
		if (TextUtils.isEmpty(tvImportCircle.getText().toString())) {
			msg = getResources()
					.getString(R.string.msg_please_select_circle);
			tvImportCircle.requestFocus();
		} else if (selectedPosition == -1 || circleList.size()<selectedPosition) {
			msg = getResources()
					.getString(R.string.msg_please_select_circle);
		}

		if (msg != null) {
			Toast.makeText(operatorActivity, msg, Toast.LENGTH_LONG).show();
		}
		// Returns true only when neither check set a message. Any failure is shown to the user as
		// a long toast.
		return (msg == null);
	}

	private void setTotalNoOfCircle() {
		Thread thread = new Thread(new Runnable() {
			public void run() {
				// The thread reads selectedPosition when it runs, not when it was started.
				if (selectedPosition != -1) {

					if (!operatorActivity.dbOpenHelper.database.isOpen()) {
						operatorActivity.dbOpenHelper.openDataBase();
					}

					final String textCir = "Total records in "
							+ circleList.get(selectedPosition).getCName()
							+ " is ";

					// Runs the count query on this worker thread. Only the view update below is
					// handed to the UI thread.
					final int totalCount = operatorActivity.dbOpenHelper
							.getCountRecordInCircle(circleList
									.get(selectedPosition).getCId());

					operatorActivity.runOnUiThread(new Runnable() {

						@Override
						public void run() {

							// The fragment may have left the screen before the query finished.
							// isVisible skips the update in that case, so the text is set only on
							// a shown view. Example: for a circle named X with 42 records the
							// label reads "Total records in X is 42".
							if (isVisible()) {
								tvShowCountCircleRecord.setText(textCir
										+ totalCount);
								tvShowCountCircleRecord.setVisibility(View.VISIBLE);
							}

						}
					});

				}
			}
		});
		thread.start();
	}

}
