/*
 * Calls the data, backup, key and preference classes directly. DBAdapter copies one circle into
 * the temporary database and back. DBExportImport copies raw database files both ways.
 * HdikKeyHelper derives a numeric key from telephony identifiers. PreferenceHelper keeps values
 * across instances. Each test sets up only what its class reads: the main database, fixed file
 * paths, or a granted phone-state permission with fixed identifiers.
 */
package com.elvaria;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.os.Environment;
import android.telephony.TelephonyManager;

import com.elvaria.db.DBAdapter;
import com.elvaria.db.ExternalDbOpenHelper;
import com.elvaria.utils.Const;
import com.elvaria.utils.DBExportImport;
import com.elvaria.utils.PreferenceHelper;
import com.gallavel.HdikKeyHelper;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The public calls that the demo's screens keep behind the buy dialog, tried directly. */
public class PublicCallsTest extends AppTest {

	@Test
	public void dbAdapterExportsOneCircleAndImportsItBack() {
		Context context = RuntimeEnvironment.getApplication();
		// Opened first so the main database exists for DBAdapter. Its database field is also used
		// below to delete and count rows.
		ExternalDbOpenHelper main = new ExternalDbOpenHelper(context, Const.DATABASE_NAME,
				Const.DATABASE_VERSION);
		DBAdapter adapter = new DBAdapter(context);
		adapter.exportCircle(1);
		// Exporting twice still leaves 8 detail rows, so a second export replaces the temporary
		// copy rather than adding to it.
		adapter.exportCircle(1);
		SQLiteDatabase temp = SQLiteDatabase.openDatabase(
				context.getDatabasePath(Const.TMP_DATABASE_NAME).getPath(), null,
				SQLiteDatabase.OPEN_READWRITE);
		assertEquals(3, count(temp, "tblcircle", null));
		assertEquals(3, count(temp, "tbloperator", null));
		assertEquals(8, count(temp, "tbloperatordetail", null));
		// All 8 exported detail rows belong to circle 1, so no other circle's rows were taken.
		assertEquals(8, count(temp, "tbloperatordetail", "cid = 1"));

		// Circle 1's rows are deleted so the import has something to restore. Circle 2's 2 rows
		// stay, and the check after the import shows they are untouched.
		main.database.delete("tbloperatordetail", "cid = 1", null);
		adapter.importDataToMainDb(1);
		assertEquals(8, main.getCountRecordInCircle(1));
		assertEquals(2, main.getCountRecordInCircle(2));

		// Empties all three tables of the temporary database, checked through the handle still
		// open here.
		adapter.deleteAllData();
		for (String table : new String[] {"tblcircle", "tbloperator", "tbloperatordetail"}) {
			assertEquals(0, count(temp, table, null));
		}
		temp.close();
	}

	@Test
	public void dbExportImportCopiesDatabaseFiles() throws Exception {
		start();
		File databases = activity.getDatabasePath(Const.DATABASE_NAME).getParentFile();
		DBExportImport.DB_FILEPATH = new File(databases, Const.DATABASE_NAME).getPath();
		DBExportImport.DB_CIR_FILEPATH = new File(databases, Const.TMP_DATABASE_NAME).getPath();
		DBExportImport io = new DBExportImport(activity);
		File backup = new File(databases, "backup.mksr");
		byte[] data = {1, 2, 3, 4};
		Files.write(backup.toPath(), data);

		// A missing source file makes importDatabase return false. An existing one is copied byte
		// for byte over the target file.
		assertFalse(io.importDatabase(new File(databases, "missing.mksr").getPath()));
		assertTrue(io.importDatabase(backup.getPath()));
		assertArrayEquals(data, Files.readAllBytes(new File(DBExportImport.DB_FILEPATH).toPath()));
		assertTrue(io.importCircleDatabase(backup.getPath()));
		assertArrayEquals(data, Files.readAllBytes(new File(DBExportImport.DB_CIR_FILEPATH).toPath()));

		// the export reads the device's data folder
		File source = new File(Environment.getDataDirectory(), "data/com.elvaria/databases/export.db");
		source.getParentFile().mkdirs();
		Files.write(source.toPath(), data);
		File folder = Files.createTempDirectory("export").toFile();
		// Without a file name the copy is written as maksrdata.mksr; the three-argument form uses
		// the name given.
		io.exportDatabse("export.db", folder.getPath());
		assertArrayEquals(data, Files.readAllBytes(new File(folder, "maksrdata.mksr").toPath()));
		io.exportDatabse("export.db", folder.getPath(), "circle.mksr");
		assertArrayEquals(data, Files.readAllBytes(new File(folder, "circle.mksr").toPath()));
	}

	@Test
	public void keyHelperKeysFollowTheDeviceAndRefuseNonNumbers() {
		shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
				Manifest.permission.READ_PHONE_STATE);
		Activity device = Robolectric.buildActivity(Activity.class).setup().get();
		TelephonyManager telephony = (TelephonyManager) device
				.getSystemService(Context.TELEPHONY_SERVICE);
		// Fixed identifiers make the key repeatable, so two helpers give the same key, and the key
		// must parse as a long.
		shadowOf(telephony).setDeviceId("356938035643809");
		shadowOf(telephony).setSimSerialNumber("8991101200003204510");
		String key = new HdikKeyHelper(device).generateRegKey();
		assertEquals(key, new HdikKeyHelper(device).generateRegKey());
		// parseLong throws NumberFormatException if the key is not all digits, which fails the
		// test.
		Long.parseLong(key);

		shadowOf(telephony).setSimSerialNumber("8944100000000000017");
		assertNotEquals(key, new HdikKeyHelper(device).generateRegKey());
		// A null SIM serial gives the failure text instead of a key, with no exception.
		shadowOf(telephony).setSimSerialNumber(null);
		assertEquals("generate reg key failed, please try again",
				new HdikKeyHelper(device).generateRegKey());

		// Text containing letters gives -1 and shows a toast.
		assertEquals(-1, new HdikKeyHelper(device).deGenerateKey("12ab"));
		assertEquals("not a valid serial ", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void preferencesOutliveTheirHelperUntilCleared() {
		Context context = RuntimeEnvironment.getApplication();
		PreferenceHelper preferences = new PreferenceHelper(context);
		// Each value is read back through a fresh helper, so it must persist beyond the instance.
		// clearAll then leaves both values null.
		preferences.setRegKey("1234");
		preferences.setPassword("secret");
		assertEquals("1234", new PreferenceHelper(context).getRegKey());
		assertEquals("secret", new PreferenceHelper(context).getPassword());
		preferences.clearAll();
		assertNull(new PreferenceHelper(context).getRegKey());
		assertNull(new PreferenceHelper(context).getPassword());
	}

	@Test
	public void protectedActivityClosesItself() {
		// ProtectedActivity finishes during create(), before start or resume.
		assertTrue(Robolectric.buildActivity(ProtectedActivity.class).create().get().isFinishing());
	}

	/**
	 * queryNumEntries counts the rows matching where; a null where counts the whole table.
	 */
	private static long count(SQLiteDatabase db, String table, String where) {
		return DatabaseUtils.queryNumEntries(db, table, where);
	}
}
