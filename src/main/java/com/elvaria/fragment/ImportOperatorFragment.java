/*
 * Lets the user pick a circle and an operator from lists loaded from the local database, then pick
 * an .xls file, and shows record counts for the file and for the stored data. Each choice made in
 * a list dialog stores its list index in a static field. It then starts a background thread that
 * queries counts through dbOpenHelper, posts the text back to the UI thread, and copies the totals
 * into SearchOperatorFragment's static totals when both screens have the same selection. A picked
 * file returns through onActivityResult, which counts its rows on a worker thread. The fast-import
 * result restores a database file through DBExportImport. The static indices outlive the view, so
 * onResume can redraw labels from them, and onDestroy resets them to -1.
 */
package com.elvaria.fragment;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.elvaria.R;
import com.elvaria.adapter.CircleListAdapter;
import com.elvaria.adapter.OperatorListAdapter;
import com.elvaria.bean.BeanCircle;
import com.elvaria.bean.BeanOperator;
import com.elvaria.bean.BeanOperatorDetails;
import com.elvaria.library.FilePickerActivity;
import com.elvaria.utils.AndyUtils;
import com.elvaria.utils.Const;
import com.elvaria.utils.DBExportImport;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;

import org.apache.poi.hssf.usermodel.HSSFRow;
import org.apache.poi.hssf.usermodel.HSSFSheet;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.poifs.filesystem.POIFSFileSystem;
import org.apache.poi.ss.usermodel.Row;

/**
 * Clicks from every button and label arrive in the onClick override, because onCreateView
 * registers this fragment as their listener.
 */
public class ImportOperatorFragment extends BaseFragment {

	private Button btnImportOperator;
	private Button btnCircleImport;
	private Button btnFastImport;
	private TextView tvSelectFileToImport;
	private TextView tvSelectOperatorToImport;
	private TextView tvSelectCircleToImport;
	private TextView tvShowOperatorRecordTotal;
	private TextView tvShowXlsFileRecordTotal;
	private TextView tvShowCountCircleRecord;

	/**
	 * Both lists are filled once in onCreate. The static selection indices below are positions in
	 * these lists, so they stay valid only while the lists keep that order.
	 */
	protected ArrayList<BeanOperator> operatorList;
	protected ArrayList<BeanCircle> circleList;

	/**
	 * Static, so a choice survives the view being rebuilt and is visible to other code. The value
	 * -1 means nothing is chosen, and onResume and the count threads both test for it.
	 */
	public static int selectedPositionOperatorImport = -1;
	public static int selectedPositionCircleImport = -1;

	private BeanOperatorDetails operatorDetail;

	private ListView dialogListView;
	private OperatorListAdapter adapterOperator;
	private CircleListAdapter adapterCircle;
	private final int CELL_SIZE = 6;

	/**
	 * Set when a file is picked in onActivityResult, and read by isValidate to compare its name
	 * with the chosen operator.
	 */
	private File file;
	/**
	 * Holds a path only after isValidate has matched the file to the operator. The import button
	 * checks it is non-empty before going on.
	 */
	private String filePath = null;
	/**
	 * Shared by the row counter and the row inserter. Each one resets it to 0 before counting, so
	 * the value shown is from whichever ran last.
	 */
	private int count = 0;
	/**
	 * Counts rows that the database refused (insert returned -1) during
	 * readExcelFileAndStoreIntoDB.
	 */
	private int dupCount = 0;

	private Dialog listDialog = null;
	private ProgressBar pBar;
	/**
	 * Static, so a new instance sees the flag. onResume shows the "Importing..." progress dialog
	 * again while it is true.
	 */
	private static boolean isImporting = false;

	/**
	 * Totals cached from the last background query, so onResume can rebuild the count text without
	 * touching the database.
	 */
	private int totalOpImport;
	private int totalCirImport;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		circleList = new ArrayList<>();
		operatorList = new ArrayList<>();
		totalOpImport = 0;
		totalCirImport = 0;
		// These calls fill the lists passed in, which is why the lists are created just above.
		operatorActivity.dbOpenHelper.getCircleList(circleList);
		operatorActivity.dbOpenHelper.getOperatorList(operatorList);
		isImporting = false;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
							 Bundle savedInstanceState) {
		View v = inflater.inflate(R.layout.import_operator, container, false);

		btnImportOperator = (Button) v.findViewById(R.id.btnImportOperator);
		btnCircleImport = (Button) v.findViewById(R.id.btnCircleImport);
		tvSelectFileToImport = (TextView) v
				.findViewById(R.id.tvSelectImportFile);
		tvSelectCircleToImport = (TextView) v
				.findViewById(R.id.tvSelectImportCircle);
		tvSelectOperatorToImport = (TextView) v
				.findViewById(R.id.tvSelectImportOperator);
		tvShowOperatorRecordTotal = (TextView) v
				.findViewById(R.id.tvShowCountCellId);
		tvShowXlsFileRecordTotal = (TextView) v
				.findViewById(R.id.tvShowImportedSheetTotalRecord);
		tvShowCountCircleRecord = (TextView) v
				.findViewById(R.id.tvShowCountCircleRecord);
		// Count lines stay hidden until a circle or operator is chosen and a count is known.
		tvShowCountCircleRecord.setVisibility(View.GONE);
		pBar = (ProgressBar) v.findViewById(R.id.pBarImpotText);
		pBar.setVisibility(View.GONE);
		btnFastImport = (Button) v.findViewById(R.id.btnFastImport);

		tvShowOperatorRecordTotal.setVisibility(View.GONE);
		tvShowXlsFileRecordTotal.setVisibility(View.GONE);

		btnImportOperator.setOnClickListener(this);
		tvSelectFileToImport.setOnClickListener(this);
		tvSelectOperatorToImport.setOnClickListener(this);
		tvSelectCircleToImport.setOnClickListener(this);
		btnCircleImport.setOnClickListener(this);
		btnFastImport.setOnClickListener(this);

		return v;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);

	}

	@Override
	public void onResume() {
		super.onResume();
		operatorActivity.hideHeaderButtons();
		operatorActivity.tvHeader.setText("IMPORT OPERATOR");

		// The size checks keep a stale static index from reading past the list. For example, index
		// 3 with a list of size 3 skips this block.
		if (operatorList != null && selectedPositionOperatorImport != -1
				&& operatorList.size() > 0
				&& operatorList.size() > selectedPositionOperatorImport) {
			AndyUtils.removeSimpleProgressDialog();
			String opName = operatorList.get(selectedPositionOperatorImport)
					.getOpName();
			tvSelectOperatorToImport.setText(opName);
			// The operator count text includes the circle name, so it is shown only when a circle
			// is chosen too. It reuses the cached totalOpImport instead of querying again.
			if (selectedPositionCircleImport != -1) {
				String text = "Total records in "
						+ circleList.get(selectedPositionCircleImport)
						.getCName() + " " + opName + " is ";

				tvShowOperatorRecordTotal.setText(text + totalOpImport);
				tvShowOperatorRecordTotal.setVisibility(View.VISIBLE);
			}

		}

		if (circleList != null && selectedPositionCircleImport != -1
				&& circleList.size() > 0
				&& circleList.size() > selectedPositionCircleImport) {
			String cName = circleList.get(selectedPositionCircleImport)
					.getCName();
			tvSelectCircleToImport.setText(cName);
			String textCir = "Total records in " + cName + " is ";

			tvShowCountCircleRecord.setText(textCir + totalCirImport);
			tvShowCountCircleRecord.setVisibility(View.VISIBLE);
		}

		// Hides the count lines when a selection is missing, even if they were made visible
		// earlier.
		if (selectedPositionCircleImport == -1) {
			tvShowCountCircleRecord.setVisibility(View.GONE);
		}

		if (selectedPositionOperatorImport == -1) {
			tvShowOperatorRecordTotal.setVisibility(View.GONE);
		}

		// isImporting is read here to show the progress dialog again when the fragment resumes.
		if (isImporting) {
			AndyUtils.showSimpleProgressDialog(operatorActivity, "Wait",
					"Importing...", false);
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			// Builds a fresh dialog and adapter on every click. A chosen row stores its index,
			// updates the label, starts the count refresh and closes the dialog.
			case R.id.tvSelectImportCircle:
				listDialog = getCircleListDialog();
				dialogListView = (ListView) listDialog
						.findViewById(R.id.listViewDialog);
				dialogListView
						.setOnItemClickListener(new AdapterView.OnItemClickListener() {

							@Override
							public void onItemClick(AdapterView<?> parent,
													View view, int pos, long id) {
								selectedPositionCircleImport = pos;
								tvSelectCircleToImport.setText(circleList.get(pos)
										.getCName());
								// Refreshes the circle total and, if an operator is already
								// chosen, the operator total as well, both on a background thread.
								setTotalNoOfCircle();
								listDialog.dismiss();
							}
						});
				adapterCircle = new CircleListAdapter(circleList,
						operatorActivity);
				dialogListView.setAdapter(adapterCircle);
				listDialog.show();
				break;

			// Same flow as the circle picker, but for operators. The count refresh inside does
			// nothing until a circle is chosen.
			case R.id.tvSelectImportOperator:
				listDialog = getOperatorListDialog();
				dialogListView = (ListView) listDialog
						.findViewById(R.id.listViewDialog);
				dialogListView
						.setOnItemClickListener(new AdapterView.OnItemClickListener() {

							@Override
							public void onItemClick(AdapterView<?> parent,
													View view, int pos, long id) {
								selectedPositionOperatorImport = pos;
								tvSelectOperatorToImport.setText(operatorList
										.get(pos).getOpName());
								setTotalNoOfOperator();
								listDialog.dismiss();
							}
						});
				adapterOperator = new OperatorListAdapter(operatorList,
						operatorActivity);
				dialogListView.setAdapter(adapterOperator);
				listDialog.show();
				break;

			// A file can be picked only after both the circle and operator labels hold text. In
			// either failure case, focus goes to the file label.
			case R.id.tvSelectImportFile:
				if (TextUtils.isEmpty(tvSelectCircleToImport.getText()
										  .toString())) {
					Toast.makeText(
							operatorActivity,
							getResources().getString(
									R.string.msg_please_select_circle),
							Toast.LENGTH_SHORT).show();
					tvSelectFileToImport.requestFocus();
				} else if (TextUtils.isEmpty(tvSelectOperatorToImport.getText()
											 .toString())) {
					Toast.makeText(
							operatorActivity,
							getResources().getString(
									R.string.msg_please_select_operator),
							Toast.LENGTH_SHORT).show();
					tvSelectFileToImport.requestFocus();
				} else {
					Intent intent = new Intent(operatorActivity,
							FilePickerActivity.class);
					ArrayList<String> extensions = new ArrayList<String>();
					// The picker receives the accepted extensions list under
					// "accepted_file_extensions". Its result comes back to onActivityResult as
					// REQUEST_PICK_FILE.
					extensions.add(".xls");
					intent.putExtra("accepted_file_extensions", extensions);
					operatorActivity.startActivityForResult(intent, Const.REQUEST_PICK_FILE,
							R.id.container);
				}
				break;
			case R.id.btnImportOperator:
				// isValidate sets or clears filePath as a side effect. The buy dialog appears only
				// when validation passed and left a path.
				if (isValidate()) {
					if (!TextUtils.isEmpty(filePath))
						operatorActivity.showBuyDialog();
				}
				break;

			case R.id.btnFastImport:
				// Unlike the import button, this skips validation and goes straight to the buy
				// dialog.
				operatorActivity.showBuyDialog();
				break;

			case R.id.btnCircleImport:
				operatorActivity.replaceFragment(new ImportCircleFragment(),
						true, true, "IMPORT BY CIRCLE");
				break;

			default:
				break;
		}
	}

	@Override
	public boolean isValidate() {
		String msg = null;
		if (TextUtils.isEmpty(tvSelectCircleToImport.getText().toString())) {
			msg = getResources().getString(R.string.msg_please_select_circle);
			tvSelectCircleToImport.requestFocus();
		} else if (TextUtils.isEmpty(tvSelectOperatorToImport.getText()
									  .toString())) {
			msg = getResources().getString(R.string.msg_please_select_operator);
			tvSelectOperatorToImport.requestFocus();
		} else if (TextUtils.isEmpty(tvSelectFileToImport.getText().toString())) {
			msg = getResources().getString(
					R.string.msg_please_select_operator_file);
			tvSelectFileToImport.requestFocus();
		} else if (selectedPositionOperatorImport == -1) {
			msg = getResources().getString(R.string.msg_please_select_operator);
			tvSelectFileToImport.requestFocus();
		} else {
			String opName = operatorList.get(selectedPositionOperatorImport)
					.getOpName();
			// The typed name must equal the stored operator name ignoring case, and the file name
			// must contain it ignoring case. So "abc_delhi.xls" matches both "ABC" and "Abc".
			if (opName.equalsIgnoreCase(tvSelectOperatorToImport.getText()
										.toString())
					&& file.getName().toUpperCase().contains(opName.toUpperCase()))
				filePath = file.getAbsolutePath();
			else {
				msg = getResources().getString(
						R.string.msg_file_is_not_same_as_operator);
				filePath = null;
			}
		}
		// A null msg means every check passed. Otherwise the message is shown as a long toast and
		// false is returned.
		if (msg == null) {
			return true;
		} else {
			Toast.makeText(operatorActivity, msg, Toast.LENGTH_LONG).show();
			return false;
		}
	}

	@Override
	public void onActivityResult(final int requestCode, final int resultCode,
								 final Intent data) {

		// Cancelled or failed picks are ignored, so the earlier file, label and counts stay as
		// they were.
		if (resultCode == Activity.RESULT_OK) {

			switch (requestCode) {
				case Const.REQUEST_PICK_FILE:
					isImporting = false;
					try {
						if (data.hasExtra("file_path")) {
							// Replaces the file field and its label at once. filePath is not
							// updated until the import button runs isValidate again.
							file = new File(data.getStringExtra("file_path"));
							tvSelectFileToImport.setText(file.getName());
							final String text = "Total no. of records in "
									+ file.getName() + " is ";
							pBar.setVisibility(View.VISIBLE);
							// The workbook is parsed on a worker thread, with the progress bar
							// shown meanwhile. An OutOfMemoryError inside it shows a toast on the
							// UI thread. The total line is still posted afterwards, using whatever
							// value getCountFromExcelFile left in count.
							new Thread(new Runnable() {
								@Override
								public void run() {
									try {
										getCountFromExcelFile(file
												.getAbsolutePath());
									} catch (OutOfMemoryError outm) {
										outm.printStackTrace();
										operatorActivity.runOnUiThread(new Runnable() {

											@Override
											public void run() {
												Toast.makeText(
														operatorActivity,
														"Not enough memory to handle this file!",
														Toast.LENGTH_LONG)
														.show();
											}
										});
									}
									operatorActivity.runOnUiThread(new Runnable() {

										@Override
										public void run() {

											tvShowXlsFileRecordTotal.setText(text
													+ count);
											pBar.setVisibility(View.GONE);
											tvShowXlsFileRecordTotal
													.setVisibility(View.VISIBLE);
										}
									});

								}
							}).start();
						}
					} catch (OutOfMemoryError outm) {
						outm.printStackTrace();
						Toast.makeText(operatorActivity,
								"Not enough memory to handle this file!",
								Toast.LENGTH_LONG).show();
					}
					break;

				case Const.REQUEST_PICK_FILE_FAST_IMPORT:
					// The progress dialog stays up until the worker thread removes it, on success
					// or on IOException. On success, both counts are refreshed so the labels match
					// the restored data.
					if (data.hasExtra("file_path")) {
						final String path = data.getStringExtra("file_path");
						AndyUtils.showSimpleProgressDialog(operatorActivity,
								"Wait", "Importing...", false);
						new Thread(new Runnable() {
							@Override
							public void run() {
								try {
									new DBExportImport(operatorActivity)
											.importDatabase(path);
									operatorActivity
											.runOnUiThread(new Runnable() {

												@Override
												public void run() {
													AndyUtils
															.removeSimpleProgressDialog();
													Toast.makeText(
															operatorActivity,
															"Data successfully imported",
															Toast.LENGTH_LONG)
															.show();
													setTotalNoOfCircle();
													setTotalNoOfOperator();
												}
											});
								} catch (IOException e) {
									e.printStackTrace();
									operatorActivity
											.runOnUiThread(new Runnable() {

												@Override
												public void run() {
													AndyUtils
															.removeSimpleProgressDialog();
													Toast.makeText(
															operatorActivity,
															"Data Failed to import,Please try again!",
															Toast.LENGTH_LONG)
															.show();
												}
											});
								}

							}
						}).start();
					}
					break;

				default:
					break;
			}

		}
	}

	/**
	 * Reads every sheet of the workbook and skips each sheet's first row as a header. Columns 0 to
	 * 5 map to lac, cell id, address, latitude, longitude and other. The target operator and
	 * circle come from the current static selections. Any exception stops the loop after printing
	 * its stack trace, so count and dupCount then reflect only the rows handled before it.
	 */
	private void readExcelFileAndStoreIntoDB(String filename) {

		if (!isExternalStorageAvailable() || isExternalStorageReadOnly()) {
			System.out.println("Storage not available or read only");
			return;
		}
		try { // Create a FileInputStream that will be use to read the
			  // excel file.
			File file = new File(filename);
			FileInputStream myInput = new FileInputStream(file);

			// Create a POI File System object
			POIFSFileSystem myFileSystem = new POIFSFileSystem(myInput);

			// Create workbook object from excel file
			HSSFWorkbook myWorkBook = new HSSFWorkbook(myFileSystem);

			int opId = operatorList.get(selectedPositionOperatorImport)
					.getOpid();
			int cId = circleList.get(selectedPositionCircleImport).getCId();

			count = 0;
			dupCount = 0;
			// The database is reopened when it is closed or read-only, because inserts need a
			// writable handle.
			if (!operatorActivity.dbOpenHelper.database.isOpen()
					|| operatorActivity.dbOpenHelper.database.isReadOnly())
				operatorActivity.dbOpenHelper.openDataBase();

			for (int i = 0; i < myWorkBook.getNumberOfSheets(); i++) {
				HSSFSheet mySheet = myWorkBook.getSheetAt(i);
				String sheetName = mySheet.getSheetName();

				// Get the rowIterator of the selected sheet
				Iterator<Row> rowIter = mySheet.rowIterator();

				// skip first header row
				if (rowIter.hasNext()) {
					rowIter.next();
				}

				while (rowIter.hasNext()) {
					HSSFRow myRow = (HSSFRow) rowIter.next();

					operatorDetail = new BeanOperatorDetails();

					operatorDetail.setOpid(opId);
					operatorDetail.setCid(cId);

					String lac = myRow.getCell(0, Row.CREATE_NULL_AS_BLANK)
							.toString();
					String cellid = myRow.getCell(1, Row.CREATE_NULL_AS_BLANK)
							.toString();

					// Numeric cells print with a trailing ".0", so a cell holding 1234 reads as
					// "1234.0". Removing ".0" gives "1234".
					lac = lac.replace(".0", "");
					cellid = cellid.replace(".0", "");

					operatorDetail.setLac(lac);
					operatorDetail.setCellId(cellid);
					// The unique id joins the operator id and the cell id. For example, opId 7 and
					// cellid "1234" give "7_1234".
					operatorDetail.setUniId(opId + "_" + cellid);
					operatorDetail.setAddress(myRow.getCell(2,
							Row.CREATE_NULL_AS_BLANK).toString());
					operatorDetail.setLatitude(myRow.getCell(3,
							Row.CREATE_NULL_AS_BLANK).toString());
					operatorDetail.setLongitude(myRow.getCell(4,
							Row.CREATE_NULL_AS_BLANK).toString());
					operatorDetail.setOther(myRow.getCell(5,
							Row.CREATE_NULL_AS_BLANK).toString());
					operatorDetail.setSheet(sheetName);
					long rowid = operatorActivity.dbOpenHelper
							.insertOperatorDetailsToDatabase(operatorDetail);
					// An insert that returns -1 counts as a duplicate rather than a stored row.
					if (rowid != -1) {
						count++;
					} else {
						dupCount++;
					}

				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Returns the total data rows across all sheets and also leaves that total in count. It
	 * returns 0, and leaves 0 in count, when storage is unavailable or the file is too large.
	 */
	private int getCountFromExcelFile(String filename) {

		count = 0;
		if (!isExternalStorageAvailable() || isExternalStorageReadOnly()) {
			System.out.println("Storage not available or read only");
			return 0;
		}
		try { // Create a FileInputStream that will be use to read the
			  // excel file.

			File file = new File(filename);
			// Converts bytes to megabytes. For example, 3,145,728 bytes is 3.0 MB and is rejected,
			// while 2,097,152 bytes is 2.0 MB and is parsed.
			double fileSize = file.length();
			fileSize /= 1024;
			fileSize /= 1024;
			if (fileSize > 2.4) {
				// This method runs on a worker thread, so the dialog and the flag change are
				// posted to the UI thread.
				operatorActivity.runOnUiThread(new Runnable() {

					@Override
					public void run() {
						isImporting = false;
						showOkDialog("File is to large for import please split file!");
					}
				});
				return 0;
			} else {
				FileInputStream myInput = new FileInputStream(file);

				// Create a POI File System object
				POIFSFileSystem myFileSystem = new POIFSFileSystem(myInput);

				// Create workbook object from excel file
				HSSFWorkbook myWorkBook = new HSSFWorkbook(myFileSystem);
				for (int i = 0; i < myWorkBook.getNumberOfSheets(); i++) {
					HSSFSheet mySheet = myWorkBook.getSheetAt(i);
					// getLastRowNum is the zero-based index of the last row, so each sheet adds
					// its row count minus one. For example, a header at row 0 plus 100 data rows
					// adds 100.
					count += mySheet.getLastRowNum();
					System.out.println(count);
				}
			}

		} catch (Exception e) {
			e.printStackTrace();
		}
		return count;
	}

	/**
	 * True only when the storage state is exactly MEDIA_MOUNTED_READ_ONLY.
	 */
	private boolean isExternalStorageReadOnly() {
		String extStorageState = Environment.getExternalStorageState();
		if (Environment.MEDIA_MOUNTED_READ_ONLY.equals(extStorageState)) {
			return true;
		}
		return false;
	}

	/**
	 * True only when the storage state is exactly MEDIA_MOUNTED. Any other state, including a
	 * read-only mount, returns false.
	 */
	private boolean isExternalStorageAvailable() {
		String extStorageState = Environment.getExternalStorageState();
		if (Environment.MEDIA_MOUNTED.equals(extStorageState)) {
			return true;
		}
		return false;
	}

	@SuppressWarnings("unused")
	private void showImportConfirmDialog() {

		AlertDialog.Builder dialog = new AlertDialog.Builder(operatorActivity);
		dialog.setTitle("Warning");
		dialog.setMessage("All operators data will be deleted as you select fast import operator file.\nAre you sure you want to contiune?");

		dialog.setPositiveButton("Yes",
				new android.content.DialogInterface.OnClickListener() {

					@Override
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();
						Intent intentPickFileFastImport = new Intent(
								operatorActivity, FilePickerActivity.class);
						ArrayList<String> extensionsFastImport = new ArrayList<String>();
						extensionsFastImport.add(".mksr");
						intentPickFileFastImport.putExtra(
								"accepted_file_extensions",
								extensionsFastImport);
						operatorActivity.startActivityForResult(
								intentPickFileFastImport, Const.REQUEST_PICK_FILE_FAST_IMPORT,
								R.id.container);
					}
				});
		dialog.setNegativeButton("No", new DialogInterface.OnClickListener() {

			@Override
			public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();
			}
		});
		AlertDialog dlg = dialog.show();

		// The message view exists only after show(), so it is looked up and centred after the
		// dialog is displayed.
		TextView messageText = (TextView) dlg
				.findViewById(android.R.id.message);
		messageText.setGravity(Gravity.CENTER);
	}

	/**
	 * Does nothing until a circle is chosen. Otherwise it queries both the operator total and the
	 * circle total off the UI thread. SearchOperatorFragment's totals are updated only when its
	 * own selections point at the same list positions.
	 */
	private void setTotalNoOfOperator() {
		if (selectedPositionCircleImport != -1)
			new Thread(new Runnable() {

				@Override
				public void run() {
					if (!operatorActivity.dbOpenHelper.database.isOpen())
						operatorActivity.dbOpenHelper.openDataBase();

					final String text = "Total records in "
							+ circleList.get(selectedPositionCircleImport)
							.getCName()
							+ " "
							+ operatorList.get(
							selectedPositionOperatorImport)
							.getOpName() + " is ";
					totalOpImport = operatorActivity.dbOpenHelper
							.getCountRecordInOperator(
									circleList.get(
											selectedPositionCircleImport)
											.getCId(),
									operatorList.get(
											selectedPositionOperatorImport)
											.getOpid());

					final String textCir = "Total records in "
							+ circleList.get(selectedPositionCircleImport)
							.getCName() + " is ";
					totalCirImport = operatorActivity.dbOpenHelper
							.getCountRecordInCircle(circleList.get(
									selectedPositionCircleImport).getCId());

					if (SearchOperatorFragment.selectedPositionCircle == selectedPositionCircleImport) {
						SearchOperatorFragment.totalCir = totalCirImport;
						if (SearchOperatorFragment.selectedPositionOperator == selectedPositionOperatorImport)
							SearchOperatorFragment.totalOp = totalOpImport;
					}

					operatorActivity.runOnUiThread(new Runnable() {

						@Override
						public void run() {
							// The check skips view updates when the fragment is no longer shown by
							// the time the query ends.
							if (isVisible()) {
								tvShowOperatorRecordTotal
										.setText(text + totalOpImport);
								tvShowOperatorRecordTotal
										.setVisibility(View.VISIBLE);

								tvShowCountCircleRecord.setText(textCir
										+ totalCirImport);
								tvShowCountCircleRecord
										.setVisibility(View.VISIBLE);
							}
						}
					});

				}
			}).start();
	}

	private void setTotalNoOfCircle() {
		// Refreshes the circle total first. Then, if an operator is chosen, it refreshes the
		// operator total for the circle and operator pair. Each result is posted separately to the
		// UI thread.
		new Thread(new Runnable() {

			@Override
			public void run() {
				if (!operatorActivity.dbOpenHelper.database.isOpen())
					operatorActivity.dbOpenHelper.openDataBase();

				if (selectedPositionCircleImport != -1) {
					final String textCir = "Total records in "
							+ circleList.get(selectedPositionCircleImport)
							.getCName() + " is ";
					totalCirImport = operatorActivity.dbOpenHelper
							.getCountRecordInCircle(circleList.get(
									selectedPositionCircleImport).getCId());
					if (SearchOperatorFragment.selectedPositionCircle == selectedPositionCircleImport)
						SearchOperatorFragment.totalCir = totalCirImport;

					operatorActivity.runOnUiThread(new Runnable() {

						@Override
						public void run() {
							if (isVisible()) {
								tvShowCountCircleRecord.setText(textCir
										+ totalCirImport);
								tvShowCountCircleRecord
										.setVisibility(View.VISIBLE);
							}
						}
					});
				}

				if (selectedPositionOperatorImport != -1) {
					final String text = "Total records in "
							+ circleList.get(selectedPositionCircleImport)
							.getCName()
							+ " "
							+ operatorList.get(
							selectedPositionOperatorImport)
							.getOpName() + " is ";
					totalOpImport = operatorActivity.dbOpenHelper
							.getCountRecordInOperator(
									circleList.get(
											selectedPositionCircleImport)
											.getCId(),
									operatorList.get(
											selectedPositionOperatorImport)
											.getOpid());

					// Mirrors the same sync as setTotalNoOfOperator, so the search screen's static
					// totals match these counts when its selections are at the same positions.
					if (SearchOperatorFragment.selectedPositionCircle == selectedPositionCircleImport) {
						SearchOperatorFragment.totalCir = totalCirImport;
						if (SearchOperatorFragment.selectedPositionOperator == selectedPositionOperatorImport)
							SearchOperatorFragment.totalOp = totalOpImport;
					}

					operatorActivity.runOnUiThread(new Runnable() {

						@Override
						public void run() {
							if (isVisible()) {
								tvShowOperatorRecordTotal
										.setText(text + totalOpImport);
								tvShowOperatorRecordTotal
										.setVisibility(View.VISIBLE);
							}
						}
					});

				}
			}
		}).start();
	}

	@Override
	public void onDestroy() {
		// The indices are static, so they must be reset here or a new instance would start with
		// the old selection. This happens before the superclass teardown.
		selectedPositionOperatorImport = -1;
		selectedPositionCircleImport = -1;
		super.onDestroy();
	}

}
