/*
 * Gives the app's activity two services: a demo dialog that offers the app's store listing or
 * cancel, and routing of started-activity results to a fragment. A caller passes a container id to
 * the three-argument startActivityForResult. That id is stored in resultContainerId and read back
 * in onActivityResult, so the result reaches whichever fragment sits in that container when the
 * result arrives. Only one pending container is held, so a second call before the first result
 * returns overwrites it.
 */
package com.elvaria;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

/**
 * Base of the app's activity: the demo's buy dialog, and results of started activities handed to
 * the fragment that asked for them.
 */
public class OperatorFinderBaseFragmentActivity extends FragmentActivity {

	/**
	 * The container whose fragment receives the next activity result.
	 */
	private int resultContainerId;

	/**
	 * The demo's purchase gate: offers the store page or cancel, and lets no action go on.
	 */
	public void showBuyDialog() {
		AlertDialog.Builder dialog = new AlertDialog.Builder(this);
		dialog.setMessage(R.string.msg_demo);
		dialog.setPositiveButton(R.string.buy_full, new DialogInterface.OnClickListener() {

			@Override
			public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();
				// The URI is built from the running package name, so it always points at this
				// app's own listing.
				startActivity(new Intent(Intent.ACTION_VIEW, Uri
						.parse("market://details?id=" + getPackageName())));
			}
		});
		dialog.setNegativeButton(R.string.text_cancel, new DialogInterface.OnClickListener() {

			@Override
			public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();
			}
		});
		dialog.show();
	}

	/**
	 * Starts the activity; its result goes to the fragment shown in containerId, because the
	 * support library gives results of the activity's own requests to the activity only.
	 */
	public void startActivityForResult(Intent intent, int requestCode, int containerId) {
		resultContainerId = containerId;
		startActivityForResult(intent, requestCode);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		Fragment fragment = getSupportFragmentManager().findFragmentById(resultContainerId);
		if (fragment != null) {
			fragment.onActivityResult(requestCode, resultCode, data);
		}
	}
}
