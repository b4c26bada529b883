/*
 * Covers the import-by-operator and import-by-circle screens. Each test builds a two-sheet .xls
 * workbook on shadow storage, chooses a circle and an operator, and feeds the workbook back as the
 * picker's result. It then presses the import button. A valid file is expected to end at the buy
 * dialog (msg_demo), not an import. A missing choice, or a file whose name names another operator,
 * gives a toast and no dialog. choose() must come after both choices, because the picker is not
 * started until both are made.
 */
package com.elvaria;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;

import com.elvaria.fragment.ImportCircleFragment;
import com.elvaria.library.FilePickerActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import org.apache.poi.hssf.usermodel.HSSFSheet;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

public class ImportTest extends AppTest {

	@Test
	public void importOperatorCountsChosenFileThenAsksToBuy() throws IOException {
		File xls = workbook("airtel_delhi.xls");
		openImport();
		click(R.id.tvSelectImportFile);
		assertEquals(activity.getString(R.string.msg_please_select_circle),
				ShadowToast.getTextOfLatestToast());
		pick(R.id.tvSelectImportCircle, 0);
		// 8 is every DELHI record; the operator count that follows, 5, is the AIRTEL share of
		// them.
		assertEquals("Total records in DELHI is 8", waitForText(R.id.tvShowCountCircleRecord));
		click(R.id.tvSelectImportFile);
		assertEquals(activity.getString(R.string.msg_please_select_operator),
				ShadowToast.getTextOfLatestToast());
		// No picker was started while the operator was still missing.
		assertNull(shadowOf(activity).getNextStartedActivityForResult());
		pick(R.id.tvSelectImportOperator, 0);
		assertEquals("Total records in DELHI AIRTEL is 5", waitForText(R.id.tvShowCountCellId));

		choose(xls);
		// 5 is the data rows of both sheets, 3 + 2, so the header row of each sheet is not
		// counted.
		assertEquals("Total no. of records in airtel_delhi.xls is 5",
				waitForText(R.id.tvShowImportedSheetTotalRecord));
		click(R.id.btnImportOperator);
		assertEquals(activity.getString(R.string.msg_demo), alertMessage());
	}

	@Test
	public void importRefusesFileOfAnotherOperator() throws IOException {
		// The workbook contents match the other tests; only the name differs, so it is the file
		// name that is compared with the chosen operator AIRTEL.
		File xls = workbook("vodafone_delhi.xls");
		openImport();
		pick(R.id.tvSelectImportCircle, 0);
		pick(R.id.tvSelectImportOperator, 0);
		choose(xls);
		click(R.id.btnImportOperator);
		assertEquals(activity.getString(R.string.msg_file_is_not_same_as_operator),
				ShadowToast.getTextOfLatestToast());
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
	}

	@Test
	public void importMatchesOperatorNameInAnyCase() throws IOException {
		File xls = workbook("idea_delhi.xls");
		start();
		// Adds operator id 4 spelled "Idea" in mixed case. It appears at list position 3, and the
		// lowercase file name idea_delhi.xls must still match it.
		activity.dbOpenHelper.database.execSQL("INSERT INTO tbloperator VALUES (?, ?)",
				new Object[] {4, "Idea"});
		click(R.id.btnImgImport);
		pick(R.id.tvSelectImportCircle, 0);
		pick(R.id.tvSelectImportOperator, 3);
		choose(xls);
		click(R.id.btnImportOperator);
		assertEquals(activity.getString(R.string.msg_demo), alertMessage());
	}

	@Test
	public void fastImportAsksToBuyAndCircleImportNeedsCircle() {
		openImport();
		click(R.id.btnFastImport);
		assertEquals(activity.getString(R.string.msg_demo), alertMessage());

		click(R.id.btnCircleImport);
		assertTrue(shown() instanceof ImportCircleFragment);
		assertEquals("IMPORT BY CIRCLE", text(R.id.tvHeading));
		// Clears the dialog left by the fast-import check, so the assertNull below sees only what
		// this click raises.
		ShadowAlertDialog.reset();
		click(R.id.btnImportCircle);
		assertEquals(activity.getString(R.string.msg_please_select_circle),
				ShadowToast.getTextOfLatestToast());
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
		// Position 1 is MUMBAI, which holds 2 records.
		pick(R.id.tvImportCircle, 1);
		assertEquals("Total records in MUMBAI is 2", waitForText(R.id.tvShowCountCircleRecord));
		click(R.id.btnImportCircle);
		assertEquals(activity.getString(R.string.msg_demo), alertMessage());
	}

	private void openImport() {
		start();
		click(R.id.btnImgImport);
	}

	/** Picks the file through the picker that the import screen starts (request 1111). */
	private void choose(File file) {
		click(R.id.tvSelectImportFile);
		ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
		assertEquals(FilePickerActivity.class.getName(), started.intent.getComponent().getClassName());
		assertEquals(1111, started.requestCode);
		assertEquals(".xls", started.intent.getStringArrayListExtra("accepted_file_extensions").get(0));
		// receiveResult hands the reply straight to the activity, as if the user had chosen the
		// file, without running FilePickerActivity.
		shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK,
				new Intent().putExtra("file_path", file.getAbsolutePath()));
		idle();
	}

	/** Writes a workbook of two sheets, each with a header row, holding 3 and 2 records. */
	static File workbook(String name) throws IOException {
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		HSSFWorkbook book = new HSSFWorkbook();
		// Data rows per sheet. Rows 1 to n each get the number 50000 + r in column 1, below the
		// LAC header in row 0.
		int[] rows = {3, 2};
		for (int s = 0; s < rows.length; s++) {
			HSSFSheet sheet = book.createSheet("Sheet" + (s + 1));
			sheet.createRow(0).createCell(0).setCellValue("LAC");
			for (int r = 1; r <= rows[s]; r++) {
				sheet.createRow(r).createCell(1).setCellValue(50000 + r);
			}
		}
		File file = new File(Environment.getExternalStorageDirectory(), name);
		// Makes sure the shadow storage directory exists before the stream is opened.
		file.getParentFile().mkdirs();
		FileOutputStream out = new FileOutputStream(file);
		book.write(out);
		out.close();
		return file;
	}
}
