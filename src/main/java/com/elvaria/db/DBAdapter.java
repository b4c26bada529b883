/*
 * Owns a helper-managed SQLite database and copies circle and operator tables between it and the
 * maksrfinder.sqlite database in the app's database directory. Each transfer method calls openDb,
 * then attaches that file under the alias tempDb so both databases can be addressed in one
 * connection. It runs its statements and then calls closeDb, which nulls both the database and the
 * helper. The constructor also opens the database once.
 */
package com.elvaria.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class DBAdapter {

	private static final int DATABASE_VERSION = 1;

	private SQLiteDatabase mDatabases;
	private DatabaseHelper mDatabaseManager;

	private static final String TAG = "[ DBAdapter ]";

	private Context context;

	/**
	 * onCreate and onUpgrade do nothing, so tables exist here only after exportCircle creates
	 * them.
	 */
	private static class DatabaseHelper extends SQLiteOpenHelper {

		public DatabaseHelper(Context context) {
			super(context, "mksrfindtemp", null, DATABASE_VERSION);
		}

		@Override
		public void onCreate(SQLiteDatabase db) {
		}

		@Override
		public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		}

	}

	public DBAdapter(Context ctx) {
		this.context = ctx;
		mDatabaseManager = new DatabaseHelper(ctx);
		mDatabases = mDatabaseManager.getWritableDatabase();
	}

	public void checkDbState(int type) {
		if (mDatabases == null || mDatabases.isOpen() == false) {
			throw new IllegalStateException("The database has not been opened");
		}
	}

	public void closeDb() {
		if (mDatabases.isOpen()) {
			mDatabases.close();
			mDatabases = null;
			if (mDatabaseManager != null) {
				mDatabaseManager.close();
				mDatabaseManager = null;
			}
		}
	}

	public boolean isDbOpen() {
		return (mDatabases != null && mDatabases.isOpen());
	}

	/**
	 * Creates a fresh helper on every call, but opens a new writable database only if the current
	 * one is null or closed.
	 */
	public void openDb() {
		mDatabaseManager = new DatabaseHelper(context);
		if (!isDbOpen()) {
			mDatabases = mDatabaseManager.getWritableDatabase();
		}
	}

	public static SQLiteOpenHelper getInstance(Context context) {
		return new DatabaseHelper(context);
	}

	/**
	 * Replaces the three main tables with copies from tempDb. Only detail rows whose cid equals
	 * the argument are copied, so cid 7 leaves a main.tbloperatordetail holding circle 7 alone.
	 */
	public void exportCircle(int cid) {
		
		openDb();
		String FIRST_DB_PATH = context.getDatabasePath("maksrfinder.sqlite")
				.toString();
		
		mDatabases.execSQL("ATTACH DATABASE '" + FIRST_DB_PATH + "' AS tempDb");
		mDatabases.execSQL("DROP TABLE IF EXISTS main.tblcircle");
		mDatabases.execSQL("DROP TABLE IF EXISTS main.tbloperator");
		mDatabases.execSQL("DROP TABLE IF EXISTS main.tbloperatordetail");
		mDatabases.execSQL("CREATE TABLE main.tblcircle AS SELECT * FROM tempDb.tblcircle");
		mDatabases.execSQL("CREATE TABLE main.tbloperator AS SELECT * FROM tempDb.tbloperator");
		mDatabases.execSQL("CREATE TABLE main.tbloperatordetail AS SELECT * FROM tempDb.tbloperatordetail WHERE cid = "+cid);
		mDatabases.execSQL("DETACH tempDb");
		closeDb();
	}
	
	/**
	 * Appends the main detail rows for the given cid to tempDb.tbloperatordetail without removing
	 * rows already there.
	 */
	public void importDataToMainDb(int cid){
		openDb();
		String FIRST_DB_PATH = context.getDatabasePath("maksrfinder.sqlite")
				.toString();
		mDatabases.execSQL("ATTACH DATABASE '" + FIRST_DB_PATH + "' AS tempDb");
		String d = "INSERT INTO tempDb.tbloperatordetail SELECT * FROM main.tbloperatordetail WHERE cid = " + cid;
		mDatabases.execSQL(d);
		closeDb();
	}
	
	public void deleteAllData(){
		openDb();
		mDatabases.delete("tblcircle", null, null);
		mDatabases.delete("tbloperator", null, null);
		mDatabases.delete("tbloperatordetail", null, null);
		closeDb();
	}
}
