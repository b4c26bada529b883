/*
 * Browses external storage as a list, starting at the storage root and never climbing above it.
 * directory is the folder being shown. refreshFilesList rebuilds the shared files list from it,
 * filtering and sorting the entries, then notifies the adapter that wraps that same list. Clicks
 * on folders and the Back key change directory and refresh. A click on a file sets RESULT_OK with
 * the file's absolute path and finishes, so the caller receives it in onActivityResult.
 */
package com.elvaria.library;

import android.app.ListActivity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.elvaria.R;

import java.io.File;
import java.io.FileFilter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Lists folders and the files that end in one of the "accepted_file_extensions", from external
 * storage down. A folder opens, Back goes up again, and a file is returned as "file_path".
 */
public class FilePickerActivity extends ListActivity {

	private File rootDirectory;
	private File directory;
	private ArrayList<File> files = new ArrayList<File>();
	private ArrayList<String> acceptedFileExtensions;
	private FilePickerListAdapter adapter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// An empty view must be part of the layout to be displayed, so it is added to the list's
		// parent before setEmptyView.
		View emptyView = getLayoutInflater().inflate(R.layout.file_picker_empty_view, null);
		((ViewGroup) getListView().getParent()).addView(emptyView);
		getListView().setEmptyView(emptyView);

		rootDirectory = Environment.getExternalStorageDirectory();
		directory = rootDirectory;
		acceptedFileExtensions = getIntent().getStringArrayListExtra("accepted_file_extensions");
		// When no extensions are given, only folders are listed, because no file passes the
		// filter.
		if (acceptedFileExtensions == null) {
			acceptedFileExtensions = new ArrayList<String>();
		}
		// The adapter wraps files itself, so refreshFilesList only has to change that list and
		// notify the adapter.
		adapter = new FilePickerListAdapter(this, files);
		setListAdapter(adapter);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Refreshing on every resume picks up files added while the picker was in the background.
		refreshFilesList();
	}

	/**
	 * Folders first, then files, each by name.
	 */
	private void refreshFilesList() {
		files.clear();
		File[] listed = directory.listFiles(new FileFilter() {
			@Override
			public boolean accept(File file) {
				if (file.isDirectory()) {
					return true;
				}
				// Both sides are lowercased, so report.CSV matches an accepted extension of .csv.
				String name = file.getName().toLowerCase();
				for (String extension : acceptedFileExtensions) {
					if (name.endsWith(extension.toLowerCase())) {
						return true;
					}
				}
				return false;
			}
		});
		// listFiles returns null when the folder can't be read, and the result then shows as an
		// empty list.
		if (listed != null) {
			Collections.addAll(files, listed);
			Collections.sort(files, new Comparator<File>() {
				@Override
				public int compare(File f1, File f2) {
					if (f1.isDirectory() != f2.isDirectory()) {
						// Folders sort before files, and within each group names compare
						// case-insensitively, so Data comes before notes.
						return f1.isDirectory() ? -1 : 1;
					}
					return f1.getName().compareToIgnoreCase(f2.getName());
				}
			});
		}
		adapter.notifyDataSetChanged();
	}

	@Override
	public void onBackPressed() {
		// Back climbs only while the picker is below the root. At the root it closes the picker
		// without setting a result.
		if (!directory.equals(rootDirectory) && directory.getParentFile() != null) {
			directory = directory.getParentFile();
			refreshFilesList();
			return;
		}
		super.onBackPressed();
	}

	@Override
	protected void onListItemClick(ListView l, View v, int position, long id) {
		File file = (File) l.getItemAtPosition(position);
		if (file.isFile()) {
			Intent extra = new Intent();
			extra.putExtra("file_path", file.getAbsolutePath());
			setResult(RESULT_OK, extra);
			finish();
		} else {
			directory = file;
			refreshFilesList();
		}
	}

	private class FilePickerListAdapter extends ArrayAdapter<File> {

		public FilePickerListAdapter(Context context, List<File> objects) {
			super(context, R.layout.file_picker_list_item, objects);
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			if (convertView == null) {
				convertView = LayoutInflater.from(getContext()).inflate(
						R.layout.file_picker_list_item, parent, false);
			}
			File file = getItem(position);
			ImageView imageView = (ImageView) convertView.findViewById(R.id.file_picker_image);
			TextView textView = (TextView) convertView.findViewById(R.id.file_picker_text);
			textView.setText(file.getName());
			imageView.setImageResource(file.isDirectory() ? R.drawable.folder : R.drawable.file);
			return convertView;
		}
	}
}
