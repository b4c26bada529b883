/*
 * Shared string and number constants: SQLite file names and schema version, table and column names
 * for the operator, operator-detail and circle tables, shared-preference keys, activity request
 * codes and toolbar titles. DBExportImport builds its fixed database paths from the two file
 * names. PreferenceHelper reads and writes its credential and activation values in the file named
 * by PREF_NAME, under the KEY_ constants. Changing a name here does not rename anything already
 * stored on a device, so existing databases or preferences would no longer match.
 */
package com.elvaria.utils;

public class Const {
	/**
	 * File name of the main database; DBExportImport.DB_FILEPATH appends it to the databases
	 * directory, and importDatabase overwrites that file.
	 */
	public static final String DATABASE_NAME = "maksrfinder.sqlite";
	/**
	 * Name of the second database file, which importCircleDatabase overwrites through
	 * DB_CIR_FILEPATH; unlike DATABASE_NAME it has no extension.
	 */
	public static final String TMP_DATABASE_NAME = "mksrfindtemp";

	public static final int DATABASE_VERSION = 2;
	public static String FROM_DEGREE = "from_degree";
	public static String TO_DEGREE = "to_degree";

	public static final String TABLE_OPERATOR = "tbloperator";

	public static class TblOperatorColumn {
		public static final String OPID = "opid";
		public static final String OPNAME = "opname";

	}

	public static final String TABLE_OPERATOR_DETAIL = "tbloperatordetail";

	public static class TblOperatorDetailColumn {
		public static final String CID = "cid";
		/**
		 * Same column name as TblOperatorColumn.OPID, so the operator table and the detail table
		 * both carry an opid column.
		 */
		public static final String OPID = "opid";
		public static final String SHEET = "sheet";
		public static final String UNI_ID = "uni_id";
		public static final String CELL_ID = "cellid";
		public static final String LAC = "lac";
		public static final String LON = "lon";
		public static final String LAT = "lat";
		public static final String ADDRESS = "address";
		public static final String OTHER = "other";
	}

	public static final String TABLE_CIRCLE = "tblcircle";

	public static class TblCircleColumn {
		public static final String CID = "cid";
		public static final String CNAME = "cname";
	}

	// SHARED prefrences
	public static final String PREF_NAME = "operator_credential";
	/**
	 * PreferenceHelper stores the registration key under this name and returns null when it was
	 * never set.
	 */
	public static final String KEY_REG = "key_reg";
	/**
	 * Key for the password string that PreferenceHelper stores; it also returns null when unset.
	 */
	public static final String KEY_PASS = "key_pass";

	/**
	 * Boolean key; PreferenceHelper.IsAppActivated reads it with false as the default.
	 */
	public static final String KEY_ACTIVATED = "key_activated";

	// import export request code
	public static final int REQUEST_PICK_FILE = 1111,
			REQUEST_PICK_FILE_FAST_IMPORT = 2222,
			REQUEST_EXPORT_FILE = 3333, REQUEST_EXPORT_CIRCLE_FILE = 4444,
			REQUEST_PICK_FILE_CIRCLE_IMPORT = 5555;

	// API keys
	public static final String BUG_SENSE_API_KEY = "YOUR_BUGSENSE_API_KEY";

	// Toolbar title
	public static final String TITLE_MAP = "MAP";
	public static final String TITLE_CELL_LIST = "CELL LIST";
	public static final String TITLE_POLYGONE_DEGREE = "ENTER DEGREE";
	public static final String TITLE_SETTINGS = "SETTINGS";
	public static final String TITLE_MAP_WITH_POLY = "MAP WITH POLYGONE";
	public static final String TITLE_ABOUT_FRAGMENT = "ABOUT US";
	public static final String TITLE_OPERATOR_DETAILS = "OPERATOR DETAILS";
	public static final String TITLE_MAKSR_FINDER = "MAKSR FINDER DEMO";
	public static final String TITLE_LOGIN = "LOGIN";
	public static final String TITLE_IMPORT_CIRCLE = "IMPORT BY CIRCLE";
	public static final String TITLE_IMPORT_OPERATORS = "IMPORT OPERATOR";
	public static final String TITLE_EXPORT_CIRCLE = "EXPORT BY CIRCLE";
	public static final String TITLE_CHANGE_PASSWORD = "CHANGE PASSWORD";
	public static final String TITLE_REGISTER = "REGISTER";
	public static final String TITLE_OPERATOR_NAME = "OPERATOR";
	public static final String TITLE_CIRCLE_NAME = "CIRCLE";
	public static final String TITLE_DELETE_CIRCLE = "DELETE CIRCLE";
	public static final String TITLE_DELETE_OPERATORS = "DELETE OPERATOR";

}
