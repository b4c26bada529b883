/*
 * Checks the main activity's shell: the search screen it opens with, its header buttons, the
 * database it opens on start, and the exit confirmation raised by back when no screen is stacked.
 */
package com.elvaria;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.view.View;

import com.elvaria.fragment.ImportOperatorFragment;
import com.elvaria.fragment.SearchOperatorFragment;
import com.elvaria.fragment.SettingsFragment;

import org.junit.Test;

public class OperatorFragmentActivityTest extends AppTest {

	@Test
	public void startShowsSearchScreen() {
		start();
		assertTrue(shown() instanceof SearchOperatorFragment);
		assertEquals("MAKSR FINDER DEMO", text(R.id.tvHeading));
		for (int id : new int[] {R.id.btnImgBack, R.id.btnImgImport, R.id.btnImgChangeSettings}) {
			assertEquals(View.VISIBLE, activity.findViewById(id).getVisibility());
		}
		// Start alone must have created the database file and left it open.
		assertTrue(activity.getDatabasePath("maksrfinder.sqlite").exists());
		assertTrue(activity.dbOpenHelper.database.isOpen());
	}

	@Test
	public void backWithNoScreenStackedAsksBeforeExit() {
		start();
		click(R.id.btnImgBack);
		assertEquals("Are you sure you want to exit!", alertMessage());
		// Negative keeps the activity. The same dialog, reached through system back, finishes it
		// with positive, so the header button and system back both lead here.
		alert().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		idle();
		assertFalse(activity.isFinishing());

		activity.onBackPressed();
		alert().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		idle();
		assertTrue(activity.isFinishing());
	}

	@Test
	public void headerOpensImportAndSettings() {
		start();
		click(R.id.btnImgImport);
		assertTrue(shown() instanceof ImportOperatorFragment);
		assertEquals("IMPORT OPERATOR", text(R.id.tvHeading));
		// The import button is hidden while the import screen shows; INVISIBLE keeps its space in
		// the header.
		assertEquals(View.INVISIBLE, activity.findViewById(R.id.btnImgImport).getVisibility());

		click(R.id.btnImgBack);
		assertTrue(shown() instanceof SearchOperatorFragment);
		click(R.id.btnImgChangeSettings);
		assertTrue(shown() instanceof SettingsFragment);
		assertEquals("SETTINGS", text(R.id.tvHeading));
	}
}
