/*
 * Checks the database helper on its own. The first construction copies a prepared database into
 * the app's database path. Later constructions reuse that file, keeping rows inserted before.
 * Counts are given per circle and per circle and operator, and search matches any cell id
 * containing the text.
 */
package com.elvaria.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.elvaria.bean.BeanOperatorDetails;
import com.elvaria.utils.Const;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ExternalDbOpenHelperTest {

	@Test
	public void copiesShippedDatabaseOnlyOnFirstStart() {
		Context context = RuntimeEnvironment.getApplication();
		// The file must not exist yet, so the open below is the one that copies it.
		assertFalse(context.getDatabasePath(Const.DATABASE_NAME).exists());
		ExternalDbOpenHelper helper = open(context);
		assertTrue(helper.database.isOpen());
		assertEquals(8, helper.getCountRecordInCircle(1));
		assertEquals(3, helper.getCountRecordInOperator(1, 2));
		assertEquals(0, helper.getCountRecordInCircle(3));

		BeanOperatorDetails record = new BeanOperatorDetails();
		record.setCid(1);
		record.setOpid(1);
		record.setCellId("99999");
		record.setUniId("1_99999");
		assertTrue(helper.insertOperatorDetailsToDatabase(record) > 0);
		helper.close();
		assertFalse(helper.database.isOpen());

		helper = open(context);
		assertEquals(9, helper.getCountRecordInCircle(1));
		// Inserting the same record again gives -1 and the count stays 9, so the duplicate is
		// refused rather than added.
		assertEquals(-1, helper.insertOperatorDetailsToDatabase(record));
		assertEquals(9, helper.getCountRecordInCircle(1));
	}

	@Test
	public void searchFindsCellIdsContainingTheText() {
		ExternalDbOpenHelper helper = open(RuntimeEnvironment.getApplication());
		assertEquals(3, helper.getOperatorDetailsList(1, 1, "023").size());
		// Circle 1 with operator 2 also matches 023; the second result in list order is 10236.
		assertEquals("10236", helper.getOperatorDetailsList(1, 2, "023").get(1).getCellId());
		assertEquals(0, helper.getOperatorDetailsList(2, 1, "023").size());
	}

	private static ExternalDbOpenHelper open(Context context) {
		return new ExternalDbOpenHelper(context, Const.DATABASE_NAME, Const.DATABASE_VERSION);
	}
}
