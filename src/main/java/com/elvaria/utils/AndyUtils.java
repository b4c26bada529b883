/*
 * Keeps a single static ProgressDialog so that a show and a later remove, possibly called from
 * different screens, act on the same dialog.
 */
package com.elvaria.utils;

import android.app.ProgressDialog;
import android.content.Context;

/**
 * Holds the one progress dialog the screens show while they work.
 */
public class AndyUtils {
	private static ProgressDialog progressDialog;

	/**
	 * Does nothing while a dialog is already showing.
	 */
	public static void showSimpleProgressDialog(Context context, String title,
			String msg, boolean cancelable) {
		if (progressDialog != null && progressDialog.isShowing()) {
			return;
		}
		// Uses the indeterminate spinner form; cancelable decides whether the Back key can dismiss
		// it.
		progressDialog = ProgressDialog.show(context, title, msg, true, cancelable);
	}

	/**
	 * Safe to call when no dialog is showing.
	 */
	public static void removeSimpleProgressDialog() {
		if (progressDialog != null && progressDialog.isShowing()) {
			progressDialog.dismiss();
		}
		progressDialog = null;
	}
}
