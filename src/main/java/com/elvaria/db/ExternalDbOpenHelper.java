/*
 * Gives the app read-write access to a prebuilt SQLite database bundled as an asset with the same
 * name. The constructor copies the asset into the app's database path when no file exists there
 * yet, then opens it directly and keeps the handle in database. The SQLiteOpenHelper lifecycle is
 * bypassed, so onCreate and onUpgrade do nothing and the version number triggers no migration. All
 * query methods use that one handle: two fill lists supplied by the caller, two count detail rows,
 * one inserts a detail row and one searches them.
 */
package com.elvaria.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.elvaria.bean.BeanCircle;
import com.elvaria.bean.BeanOperator;
import com.elvaria.bean.BeanOperatorDetails;
import com.elvaria.utils.Const;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

/**
 * Opens the database shipped in assets. The constructor copies it to the app's database folder the
 * first time and opens it, so database is open as soon as the helper exists.
 */
public class ExternalDbOpenHelper extends SQLiteOpenHelper {
	public SQLiteDatabase database;
	private final Context context;
	private final String databaseName;

	public ExternalDbOpenHelper(Context context, String databaseName, int version) {
		// The superclass gets the same name and version, but this class opens the file itself and
		// never asks the superclass for a database.
		super(context, databaseName, null, version);
		this.context = context;
		this.databaseName = databaseName;
		File dbFile = context.getDatabasePath(databaseName);
		// An existing file is kept even when the bundled asset differs, so a changed asset is used
		// only once the file is gone.
		if (!dbFile.exists()) {
			copyDataBase(dbFile);
		}
		openDataBase();
	}

	private void copyDataBase(File dbFile) {
		// The databases folder may not exist yet on first run, and FileOutputStream would fail
		// without it.
		dbFile.getParentFile().mkdirs();
		try {
			InputStream in = context.getAssets().open(databaseName);
			OutputStream out = new FileOutputStream(dbFile);
			byte[] buffer = new byte[1024];
			int length;
			// Copies in 1024-byte chunks until read returns -1 at the end of the stream.
			while ((length = in.read(buffer)) > 0) {
				out.write(buffer, 0, length);
			}
			out.close();
			in.close();
		} catch (IOException e) {
			// A half-written copy would be taken as the database on the next start.
			dbFile.delete();
			// Rethrown unchecked so that the constructor fails instead of going on to open a
			// missing file.
			throw new RuntimeException("Could not copy database " + databaseName, e);
		}
	}

	/**
	 * Opens the copied database read-write.
	 */
	public void openDataBase() {
		// Opened straight from the path rather than through getWritableDatabase, so no version
		// check or onUpgrade happens. The method is public so that screens can reopen the handle
		// after it has been closed.
		database = SQLiteDatabase.openDatabase(context.getDatabasePath(databaseName).getPath(),
				null, SQLiteDatabase.OPEN_READWRITE);
	}

	@Override
	public synchronized void close() {
		// Closes the handle this class opened itself; super.close only concerns a database the
		// superclass opened.
		if (database != null) {
			database.close();
		}
		super.close();
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}

	/**
	 * Adds every circle to circleList, ordered by id.
	 */
	public void getCircleList(ArrayList<BeanCircle> circleList) {
		// Passing null for the columns selects all of them. Ordering by CID keeps the list, and
		// therefore the list positions, in id order.
		Cursor cursor = database.query(Const.TABLE_CIRCLE, null, null, null, null, null,
				Const.TblCircleColumn.CID);
		while (cursor.moveToNext()) {
			BeanCircle circle = new BeanCircle();
			circle.setCId(cursor.getInt(cursor.getColumnIndex(Const.TblCircleColumn.CID)));
			circle.setCName(cursor.getString(cursor.getColumnIndex(Const.TblCircleColumn.CNAME)));
			circleList.add(circle);
		}
		cursor.close();
	}

	/**
	 * Adds every operator to operatorList, ordered by id.
	 */
	public void getOperatorList(ArrayList<BeanOperator> operatorList) {
		Cursor cursor = database.query(Const.TABLE_OPERATOR, null, null, null, null, null,
				Const.TblOperatorColumn.OPID);
		while (cursor.moveToNext()) {
			BeanOperator operator = new BeanOperator();
			operator.setOpid(cursor.getInt(cursor.getColumnIndex(Const.TblOperatorColumn.OPID)));
			operator.setOpName(cursor.getString(cursor
					.getColumnIndex(Const.TblOperatorColumn.OPNAME)));
			operatorList.add(operator);
		}
		cursor.close();
	}

	public int getCountRecordInCircle(int cid) {
		// COUNT(*) always yields exactly one row, so longForQuery has a value even for a circle
		// with no records (0). The long is then narrowed to int.
		return (int) DatabaseUtils.longForQuery(database, "SELECT COUNT(*) FROM "
				+ Const.TABLE_OPERATOR_DETAIL + " WHERE " + Const.TblOperatorDetailColumn.CID
				+ " = ?", new String[] { String.valueOf(cid) });
	}

	public int getCountRecordInOperator(int cid, int opid) {
		// Counts only rows that match both ids; for example, cid 3 with opid 2 counts just that
		// operator's records in circle 3.
		return (int) DatabaseUtils.longForQuery(database, "SELECT COUNT(*) FROM "
				+ Const.TABLE_OPERATOR_DETAIL + " WHERE " + Const.TblOperatorDetailColumn.CID
				+ " = ? AND " + Const.TblOperatorDetailColumn.OPID + " = ?", new String[] {
				String.valueOf(cid), String.valueOf(opid) });
	}

	/**
	 * Returns the new row id, or -1 when a record with the same uni_id is already stored.
	 */
	public long insertOperatorDetailsToDatabase(BeanOperatorDetails details) {
		ContentValues values = new ContentValues();
		values.put(Const.TblOperatorDetailColumn.CID, details.getCid());
		values.put(Const.TblOperatorDetailColumn.OPID, details.getOpid());
		values.put(Const.TblOperatorDetailColumn.SHEET, details.getSheet());
		values.put(Const.TblOperatorDetailColumn.UNI_ID, details.getUniId());
		values.put(Const.TblOperatorDetailColumn.CELL_ID, details.getCellId());
		values.put(Const.TblOperatorDetailColumn.LAC, details.getLac());
		values.put(Const.TblOperatorDetailColumn.LON, details.getLongitude());
		values.put(Const.TblOperatorDetailColumn.LAT, details.getLatitude());
		values.put(Const.TblOperatorDetailColumn.ADDRESS, details.getAddress());
		values.put(Const.TblOperatorDetailColumn.OTHER, details.getOther());
		// insert reports a constraint failure as -1 instead of throwing. opName and cName are not
		// among the stored values.
		return database.insert(Const.TABLE_OPERATOR_DETAIL, null, values);
	}

	/**
	 * Returns the records of this circle and operator whose cell id contains cellId, ordered by
	 * cell id.
	 */
	public ArrayList<BeanOperatorDetails> getOperatorDetailsList(int cid, int opid, String cellId) {
		ArrayList<BeanOperatorDetails> list = new ArrayList<BeanOperatorDetails>();
		// The cell id is bound as a parameter and wrapped in % on the SQL side, so a search for
		// 123 matches both 1234 and 91230. A % or _ typed by the user still acts as a wildcard.
		Cursor cursor = database.query(Const.TABLE_OPERATOR_DETAIL, null,
				Const.TblOperatorDetailColumn.CID + " = ? AND "
						+ Const.TblOperatorDetailColumn.OPID + " = ? AND "
						+ Const.TblOperatorDetailColumn.CELL_ID + " LIKE '%' || ? || '%'",
				new String[] { String.valueOf(cid), String.valueOf(opid), cellId }, null, null,
				Const.TblOperatorDetailColumn.CELL_ID);
		while (cursor.moveToNext()) {
			BeanOperatorDetails details = new BeanOperatorDetails();
			details.setCid(cursor.getInt(cursor.getColumnIndex(Const.TblOperatorDetailColumn.CID)));
			details.setOpid(cursor.getInt(cursor.getColumnIndex(Const.TblOperatorDetailColumn.OPID)));
			details.setSheet(cursor.getString(cursor
					.getColumnIndex(Const.TblOperatorDetailColumn.SHEET)));
			details.setUniId(cursor.getString(cursor
					.getColumnIndex(Const.TblOperatorDetailColumn.UNI_ID)));
			details.setCellId(cursor.getString(cursor
					.getColumnIndex(Const.TblOperatorDetailColumn.CELL_ID)));
			details.setLac(cursor.getString(cursor.getColumnIndex(Const.TblOperatorDetailColumn.LAC)));
			details.setLongitude(cursor.getString(cursor
					.getColumnIndex(Const.TblOperatorDetailColumn.LON)));
			details.setLatitude(cursor.getString(cursor
					.getColumnIndex(Const.TblOperatorDetailColumn.LAT)));
			details.setAddress(cursor.getString(cursor
					.getColumnIndex(Const.TblOperatorDetailColumn.ADDRESS)));
			details.setOther(cursor.getString(cursor
					.getColumnIndex(Const.TblOperatorDetailColumn.OTHER)));
			list.add(details);
		}
		cursor.close();
		return list;
	}
}
