/*
 * Checks the search screen. Choosing a circle and an operator shows their record counts. A search
 * opens the matching cell list, and back restores the choices. A search with no match raises a
 * dialog. Each missing input gives its own toast, checked in order: circle, operator, cell id.
 */
package com.elvaria;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.ListView;

import com.elvaria.fragment.CellListFragment;
import com.elvaria.fragment.SearchOperatorFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class SearchOperatorFragmentTest extends AppTest {

	@Test
	public void searchOpensMatchingRecordsAndChoicesComeBack() {
		start();
		pick(R.id.tvSelectCircle, 0);
		assertEquals("Total records in DELHI is 8", waitForText(R.id.tvShowCountCircleRecord));
		pick(R.id.tvSelectOperator, 0);
		assertEquals("Total records in DELHI AIRTEL is 5", waitForText(R.id.tvShowCountCellId));

		// 3 of the 5 DELHI AIRTEL cell ids contain 1023, so the list holds 3 rows.
		search(0, 0, "1023");
		assertTrue(shown() instanceof CellListFragment);
		assertEquals("AIRTEL", text(R.id.tvHeading));
		assertEquals(3, ((ListView) activity.findViewById(R.id.cellList)).getAdapter().getCount());

		click(R.id.btnImgBack);
		assertTrue(shown() instanceof SearchOperatorFragment);
		assertEquals("DELHI", text(R.id.tvSelectCircle));
		assertEquals("AIRTEL", text(R.id.tvSelectOperator));
		assertEquals("Total records in DELHI AIRTEL is 5", text(R.id.tvShowCountCellId));
	}

	@Test
	public void searchWithoutMatchSaysSo() {
		start();
		// Position 1 in both lists is MUMBAI and VODAFONE, which have no cell id containing 1023,
		// so the search screen stays.
		search(1, 1, "1023");
		assertTrue(shown() instanceof SearchOperatorFragment);
		assertEquals("No record found for cell id 1023", alertMessage());
	}

	@Test
	public void eachMissingChoiceGivesItsMessage() {
		start();
		click(R.id.btnSearchOperator);
		assertEquals(activity.getString(R.string.msg_please_select_circle),
				ShadowToast.getTextOfLatestToast());
		pick(R.id.tvSelectCircle, 0);
		click(R.id.btnSearchOperator);
		assertEquals(activity.getString(R.string.msg_please_select_operator),
				ShadowToast.getTextOfLatestToast());
		// A single space counts as no cell id, so the text is trimmed before the check.
		search(0, 0, " ");
		assertEquals(activity.getString(R.string.msg_enter_cell_id),
				ShadowToast.getTextOfLatestToast());
		assertTrue(shown() instanceof SearchOperatorFragment);
	}
}
