/*
 * Checks the settings screen and the screens it opens. Three buttons open delete-circle,
 * delete-operator and export-by-circle screens, and back returns to settings. Change-password and
 * export-data go straight to the buy dialog. Each action screen rejects a missing choice with a
 * toast and no dialog, then shows the chosen record count and ends at the buy dialog rather than
 * acting. The buy dialog's positive button opens the store page; the negative one only closes it.
 */
package com.elvaria;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;

import com.elvaria.fragment.DeleteCircleFragment;
import com.elvaria.fragment.DeleteOperatorFragment;
import com.elvaria.fragment.ExportCircleFragment;
import com.elvaria.fragment.SettingsFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

public class SettingsTest extends AppTest {

	@Test
	public void settingsOpensEachScreenOrTheBuyDialog() {
		openSettings();
		// Settings hides its own header button while shown.
		assertEquals(View.INVISIBLE, activity.findViewById(R.id.btnImgChangeSettings).getVisibility());
		int[] buttons = {R.id.btnDeleteCircleSettings, R.id.btnDeleteOperatorsSettings,
				R.id.btnExportCricleWise};
		Class<?>[] screens = {DeleteCircleFragment.class, DeleteOperatorFragment.class,
				ExportCircleFragment.class};
		String[] titles = {"DELETE CIRCLE", "DELETE OPERATOR", "EXPORT BY CIRCLE"};
		for (int i = 0; i < buttons.length; i++) {
			click(buttons[i]);
			assertEquals(screens[i], shown().getClass());
			assertEquals(titles[i], text(R.id.tvHeading));
			click(R.id.btnImgBack);
			assertTrue(shown() instanceof SettingsFragment);
		}
		for (int id : new int[] {R.id.btnChangePassSetting, R.id.btnExportData}) {
			// Reset before each click so the dialog checked is the one this button raised.
			ShadowAlertDialog.reset();
			click(id);
			assertEquals(activity.getString(R.string.msg_demo), alertMessage());
		}
	}

	@Test
	public void buyDialogOffersStorePageOrCancelAndUnlocksNothing() {
		openSettings();
		click(R.id.btnExportData);
		AlertDialog dialog = alert();
		assertEquals(activity.getString(R.string.buy_full),
				dialog.getButton(AlertDialog.BUTTON_POSITIVE).getText());
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		idle();
		Intent store = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, store.getAction());
		assertEquals("market://details?id=com.elvaria", store.getDataString());
		assertFalse(dialog.isShowing());

		click(R.id.btnChangePassSetting);
		alert().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		idle();
		assertFalse(alert().isShowing());
		// Cancel starts nothing and leaves settings shown.
		assertNull(shadowOf(activity).getNextStartedActivity());
		assertTrue(shown() instanceof SettingsFragment);
	}

	@Test
	public void deleteCircleNeedsCircleThenAsksToBuy() {
		openSettings();
		click(R.id.btnDeleteCircleSettings);
		assertNeedsChoice(R.id.btnDeleteCircle, R.string.msg_please_select_circle);
		pick(R.id.tvDeleteCircleWise, 0);
		assertEquals("Total records in DELHI is 8", waitForText(R.id.tvShowCountCircleRecord));
		click(R.id.btnDeleteCircle);
		assertEquals(activity.getString(R.string.msg_demo), alertMessage());
		// Still 8 after the dialog, so nothing was deleted from circle 1.
		assertEquals(8, activity.dbOpenHelper.getCountRecordInCircle(1));
	}

	@Test
	public void deleteOperatorNeedsBothChoicesThenAsksToBuy() {
		openSettings();
		click(R.id.btnDeleteOperatorsSettings);
		assertNeedsChoice(R.id.btnDeleteOperator, R.string.msg_please_select_circle);
		// With only the operator chosen, the operator count stays GONE; it needs the circle too.
		pick(R.id.tvDeleteOperator, 1);
		assertEquals(View.GONE, activity.findViewById(R.id.tvShowCountCellId).getVisibility());
		pick(R.id.tvDeleteCircle, 0);
		// Once the circle is picked both counts appear: VODAFONE holds 3 of DELHI's 8 records.
		assertEquals("Total records in DELHI VODAFONE is 3", waitForText(R.id.tvShowCountCellId));
		assertEquals("Total records in DELHI is 8", waitForText(R.id.tvShowCountCircleRecord));
		click(R.id.btnDeleteOperator);
		assertEquals(activity.getString(R.string.msg_demo), alertMessage());
	}

	@Test
	public void deleteOperatorWithoutOperatorSaysSo() {
		openSettings();
		click(R.id.btnDeleteOperatorsSettings);
		// Position 2 is KARNATAKA; with no operator chosen the button still refuses.
		pick(R.id.tvDeleteCircle, 2);
		assertNeedsChoice(R.id.btnDeleteOperator, R.string.msg_please_select_operator);
	}

	@Test
	public void exportCircleNeedsCircleThenAsksToBuy() {
		openSettings();
		click(R.id.btnExportCricleWise);
		assertNeedsChoice(R.id.btnExportCircle, R.string.msg_please_select_circle);
		pick(R.id.tvExportCircle, 2);
		// KARNATAKA has no records, yet export still reaches the buy dialog, so a zero count is
		// not refused.
		assertEquals("Total records in KARNATAKA is 0", waitForText(R.id.tvShowCountCircleRecord));
		click(R.id.btnExportCircle);
		assertEquals(activity.getString(R.string.msg_demo), alertMessage());
	}

	private void openSettings() {
		start();
		click(R.id.btnImgChangeSettings);
	}

	/**
	 * Presses a button with a choice missing and checks that a toast came and no dialog did.
	 * ShadowAlertDialog is reset first so an earlier dialog cannot hide the result.
	 */
	private void assertNeedsChoice(int button, int message) {
		ShadowAlertDialog.reset();
		click(button);
		assertEquals(activity.getString(message), ShadowToast.getTextOfLatestToast());
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
	}
}
