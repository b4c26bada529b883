/*
 * Drives the file picker on Robolectric's shadow external storage. The setup is a folder holding
 * one .XLS and one .txt file, plus a lowercase .xls file at the root. The picker starts with only
 * .xls accepted; the test walks into the folder, back out, and in again to pick the file. The
 * checks show that extension matching ignores case, that the folder is listed before the file, and
 * that the result carries the chosen absolute path.
 */
package com.elvaria;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.widget.ListView;

import com.elvaria.library.FilePickerActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FilePickerActivityTest {

	@Test
	public void listsFoldersAndAcceptedFilesAndReturnsChosenFile() throws Exception {
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		File root = Environment.getExternalStorageDirectory();
		File folder = new File(root, "cells");
		folder.mkdirs();
		File chosen = new File(folder, "AIRTEL.XLS");
		chosen.createNewFile();
		new File(folder, "notes.txt").createNewFile();
		new File(root, "airtel_delhi.xls").createNewFile();

		Intent intent = new Intent(RuntimeEnvironment.getApplication(), FilePickerActivity.class)
				.putExtra("accepted_file_extensions", new ArrayList<String>(Arrays.asList(".xls")));
		FilePickerActivity picker = Robolectric.buildActivity(FilePickerActivity.class, intent)
				.setup().get();
		ListView list = picker.getListView();
		assertEquals(Arrays.asList(folder, new File(root, "airtel_delhi.xls")), shown(list));

		shadowOf(list).performItemClick(0);
		assertEquals(Arrays.asList(chosen), shown(list));
		// Back inside a subfolder returns to the parent listing instead of finishing the activity,
		// so the root's 2 entries show again.
		picker.onBackPressed();
		assertEquals(2, list.getAdapter().getCount());
		assertFalse(picker.isFinishing());

		shadowOf(list).performItemClick(0);
		// The first click enters the folder again. The second picks its only entry, the file,
		// which finishes the picker with RESULT_OK.
		shadowOf(list).performItemClick(0);
		assertTrue(picker.isFinishing());
		assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
		assertEquals(chosen.getAbsolutePath(),
				shadowOf(picker).getResultIntent().getStringExtra("file_path"));
	}

	/**
	 * Collects the adapter's items in order as File objects, so a listing can be compared with
	 * assertEquals.
	 */
	private static ArrayList<File> shown(ListView list) {
		ArrayList<File> files = new ArrayList<File>();
		for (int i = 0; i < list.getAdapter().getCount(); i++) {
			files.add((File) list.getAdapter().getItem(i));
		}
		return files;
	}
}
