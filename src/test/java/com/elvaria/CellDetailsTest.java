/*
 * Checks the path from the search results list to one record's detail screen, and the detail
 * screen's copy button. The first test reads the second row found for search text 1023, clicks it
 * and compares the detail fields. The second test copies every field and checks the clipboard text
 * and the toast.
 */
package com.elvaria;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.elvaria.fragment.OperatorDetailFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class CellDetailsTest extends AppTest {

	@Test
	public void cellListRowOpensItsDetails() {
		start();
		search(0, 0, "1023");
		ListView list = (ListView) activity.findViewById(R.id.cellList);
		// getView is called directly on the adapter, so the row is built without laying out the
		// list. Position 1 is the second match.
		View row = list.getAdapter().getView(1, null, list);
		assertEquals("10232", ((TextView) row.findViewById(R.id.tvOpIdList)).getText());
		assertEquals("1101", ((TextView) row.findViewById(R.id.tvLacList)).getText());
		assertEquals("Sheet1", ((TextView) row.findViewById(R.id.tvCatList)).getText());

		// The detail screen is read only after idle(), once the click has been handled.
		shadowOf(list).performItemClick(1);
		idle();
		assertTrue(shown() instanceof OperatorDetailFragment);
		assertEquals("OPERATOR DETAILS", text(R.id.tvHeading));
		assertEquals("DELHI", text(R.id.etCName));
		assertEquals("AIRTEL", text(R.id.etOpName));
		assertEquals("10232", text(R.id.etOpId));
		assertEquals("28.6129", text(R.id.etLat));
		assertEquals("240", text(R.id.etAzimuth));
	}

	@Test
	public void copyAllPutsLabelledLinesOnClipboard() {
		openDetails();
		click(R.id.btnCopyAll);
		ClipboardManager clipboard = (ClipboardManager) activity
				.getSystemService(Context.CLIPBOARD_SERVICE);
		String copied = clipboard.getPrimaryClip().getItemAt(0).getText().toString();
		// Fields become "Label : value" lines joined by blank lines. Only the start and end are
		// fixed, so fields between LAC and Azimuth can change without breaking this check.
		assertTrue(copied, copied.startsWith("Operator : AIRTEL\n\nCell ID : 10231\n\nLAC : 1101\n\n"));
		assertTrue(copied, copied.endsWith("Azimuth : 120\n\nSheet : Sheet1"));
		assertEquals("All text copied!", ShadowToast.getTextOfLatestToast());
	}
}
