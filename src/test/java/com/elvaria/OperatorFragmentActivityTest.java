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
		assertTrue(activity.getDatabasePath("maksrfinder.sqlite").exists());
		assertTrue(activity.dbOpenHelper.database.isOpen());
	}
}
