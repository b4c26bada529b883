/*
 * Base for Robolectric tests that launch OperatorFragmentActivity and drive it by view ids.
 * SearchOperatorFragment and ImportOperatorFragment keep their choices in static fields, so
 * resetSharedChoices clears them before each test to stop one test's picks leaking into the next.
 * The helpers chain into flows: pick opens a picker and clicks a row, and search picks both lists
 * and presses the search button. openDetails runs a fixed search and opens its first cell. Every
 * step runs the main looper so that posted work finishes before the assertions.
 */
package com.elvaria;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.elvaria.fragment.ImportOperatorFragment;
import com.elvaria.fragment.SearchOperatorFragment;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

/** Starts the app as its launcher does and drives its views. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
	protected OperatorFragmentActivity activity;

	@Before
	public void resetSharedChoices() {
		SearchOperatorFragment.selectedPositionCircle = -1;
		SearchOperatorFragment.selectedPositionOperator = -1;
		SearchOperatorFragment.totalCir = 0;
		SearchOperatorFragment.totalOp = 0;
		ImportOperatorFragment.selectedPositionCircleImport = -1;
		ImportOperatorFragment.selectedPositionOperatorImport = -1;
	}

	protected OperatorFragmentActivity start() {
		// setup drives the activity through create, start and resume, so its fragments are
		// attached by the time it returns.
		activity = Robolectric.buildActivity(OperatorFragmentActivity.class).setup().get();
		idle();
		return activity;
	}

	protected static void idle() {
		// Runs everything queued on the main looper, such as dialogs being shown or results being
		// posted.
		shadowOf(Looper.getMainLooper()).idle();
	}

	protected void click(int id) {
		activity.findViewById(id).performClick();
		idle();
	}

	protected String text(int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	/** Opens a list dialog through its picker and picks the row at pos. */
	protected void pick(int pickerId, int pos) {
		click(pickerId);
		Dialog dialog = ShadowDialog.getLatestDialog();
		ListView list = (ListView) dialog.findViewById(R.id.listViewDialog);
		shadowOf(list).performItemClick(pos);
		idle();
	}

	/** Waits for a count that a worker thread posts back to the screen. */
	protected String waitForText(int id) {
		long end = System.currentTimeMillis() + 10000;
		View view = activity.findViewById(id);
		// The count is computed on a real thread, so the test alternates between running the main
		// looper and sleeping until the view becomes visible or 10 seconds pass.
		while (view.getVisibility() != View.VISIBLE && System.currentTimeMillis() < end) {
			idle();
			try {
				Thread.sleep(20);
			} catch (InterruptedException e) {
				throw new AssertionError(e);
			}
		}
		assertTrue(view.getVisibility() == View.VISIBLE);
		return text(id);
	}

	/** Searches a cell id in the circle and operator at these list positions. */
	protected void search(int circlePos, int operatorPos, String cellId) {
		pick(R.id.tvSelectCircle, circlePos);
		pick(R.id.tvSelectOperator, operatorPos);
		((TextView) activity.findViewById(R.id.etSearchOperator)).setText(cellId);
		click(R.id.btnSearchOperator);
	}

/** Opens the details of DELHI AIRTEL 10231. */
	protected void openDetails() {
		start();
		search(0, 0, "10231");
		// Row 0 is the first record the search returned.
		shadowOf((ListView) activity.findViewById(R.id.cellList)).performItemClick(0);
		idle();
	}

	protected Fragment shown() {
		return activity.getSupportFragmentManager().findFragmentById(R.id.container);
	}

	protected static String alertMessage() {
		return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
	}

	protected static AlertDialog alert() {
		return ShadowAlertDialog.getLatestAlertDialog();
	}
}
