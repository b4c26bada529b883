/*
 * Copies whole SQLite database files, as raw bytes through FileChannels, between the app's
 * databases directory and other paths. importDatabase and importCircleDatabase overwrite the main
 * or the temporary database with a file the caller names, and return false without touching
 * anything if that file is absent. The two exportDatabse overloads copy a named database from the
 * data directory into a backup folder, either as maksrdata.mksr or under a file name the caller
 * chooses.
 */
package com.elvaria.utils;

import android.os.Environment;
import android.support.v4.app.FragmentActivity;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;

public class DBExportImport {
	/**
	 * Fixed absolute path of the main database file that importDatabase overwrites.
	 */
	public static String DB_FILEPATH = "/data/data/com.elvaria/databases/"
			+ Const.DATABASE_NAME;
	public static String DB_CIR_FILEPATH = "/data/data/com.elvaria/databases/"
			+ Const.TMP_DATABASE_NAME;
	FragmentActivity activity;

	public DBExportImport(FragmentActivity activity) {
		super();
		this.activity = activity;

	}

	/**
	 * Returns true after copying dbPath over DB_FILEPATH and false if dbPath does not exist; an
	 * IOException from opening or copying goes to the caller.
	 */
	public boolean importDatabase(String dbPath) throws IOException {

		// Overwrite the app database with the given file
		File newDb = new File(dbPath);
		File oldDb = new File(DB_FILEPATH);
		if (newDb.exists()) {
			copyFile(new FileInputStream(newDb), new FileOutputStream(oldDb));
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Same flow as importDatabase, but the target is DB_CIR_FILEPATH.
	 */
	public boolean importCircleDatabase(String dbPath) throws IOException {

		// Overwrite the temporary circle database with the given file
		File newDb = new File(dbPath);
		File oldDb = new File(DB_CIR_FILEPATH);
		if (newDb.exists()) {
			copyFile(new FileInputStream(newDb), new FileOutputStream(oldDb));
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Copies databaseName to backupPath/maksrdata.mksr and replaces any file with that name; does
	 * nothing if the source is missing.
	 */
	public void exportDatabse(String databaseName, String backupPath)
			throws Exception {
		File data = Environment.getDataDirectory();
		// Resolved under Environment.getDataDirectory(), so when that directory is /data this
		// gives the same folder as DB_FILEPATH.
		String currentDBPath = "/data/com.elvaria/databases/"
				+ databaseName;
		String backupDBPath = backupPath + "/maksrdata.mksr";
		File currentDB = new File(data, currentDBPath);
		File backupDB = new File(backupDBPath);

		if (currentDB.exists()) {
			System.out.println("yesssss");
			// The nested try/finally blocks close dst before src, and still close src if opening
			// the destination throws.
			FileChannel src = new FileInputStream(currentDB).getChannel();
			try {
				FileChannel dst = new FileOutputStream(backupDB).getChannel();
				try {
					// A single transferFrom call copies up to src.size() bytes into dst, starting
					// at position 0.
					dst.transferFrom(src, 0, src.size());
				} finally {
					dst.close();
				}
			} finally {
				src.close();
			}

		}
	}

	/**
	 * Same copy as the two-argument overload, but the backup file is named fileName instead of
	 * maksrdata.mksr.
	 */
	public void exportDatabse(String databaseName, String backupPath,
			String fileName) throws Exception {
		File data = Environment.getDataDirectory();
		String currentDBPath = "/data/com.elvaria/databases/"
				+ databaseName;
		String backupDBPath = backupPath + "/" + fileName;
		File currentDB = new File(data, currentDBPath);
		File backupDB = new File(backupDBPath);

		if (currentDB.exists()) {
			System.out.println("yesssss");
			FileChannel src = new FileInputStream(currentDB).getChannel();
			try {
				FileChannel dst = new FileOutputStream(backupDB).getChannel();
				try {
					dst.transferFrom(src, 0, src.size());
				} finally {
					dst.close();
				}
			} finally {
				src.close();
			}

		}
	}

	/** Copies the content of one file stream into another through their channels */
	private void copyFile(FileInputStream fromFile, FileOutputStream toFile)
			throws IOException {
		// The channels start as null so the finally blocks close only what was actually opened.
		FileChannel fromChannel = null;
		FileChannel toChannel = null;
		try {
			fromChannel = fromFile.getChannel();
			toChannel = toFile.getChannel();
			// Copies the whole source, from position 0 to its size, in one transferTo call.
			fromChannel.transferTo(0, fromChannel.size(), toChannel);
		} finally {
			try {
				if (fromChannel != null) {
					fromChannel.close();
				}
			} finally {
				if (toChannel != null) {
					toChannel.close();
				}
			}
		}
	}
}
