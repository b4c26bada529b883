/*
 * Hosts one fragment container under a header bar, starting on the search fragment as the root
 * screen. The header buttons route through onClick to replaceFragment, which swaps the import or
 * settings fragment into the container and adds it to the back stack. The activity also owns a
 * database helper shared through a public field: it is built in onCreate, reopened in onResume if
 * closed, and closed in onDestroy. Hosted code can hide or show the header buttons. Back on the
 * root screen asks before exiting.
 */
package com.elvaria;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.TextView;

import com.bugsense.trace.BugSenseHandler;
import com.elvaria.db.ExternalDbOpenHelper;
import com.elvaria.fragment.ImportOperatorFragment;
import com.elvaria.fragment.SearchOperatorFragment;
import com.elvaria.fragment.SettingsFragment;
import com.elvaria.utils.Const;

public class OperatorFragmentActivity extends OperatorFinderBaseFragmentActivity implements
		View.OnClickListener {


	/* header buttons and textview */
	public TextView tvHeader;
	private ImageButton btnImgBack;
	private ImageButton btnImgImport, btnImgChangeSettings;
	/**
	 * Reachable by any code holding this activity; null until onCreate builds it, after which the
	 * lifecycle methods below keep it open while the activity lives.
	 */
	public ExternalDbOpenHelper dbOpenHelper;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		
		
		super.onCreate(savedInstanceState);
		BugSenseHandler.initAndStartSession(OperatorFragmentActivity.this, "bc2435d8");
		setContentView(R.layout.operator_finder_activity_main);

		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

		/* code to render header */
		tvHeader = (TextView) findViewById(R.id.tvHeading);

		btnImgBack = (ImageButton) findViewById(R.id.btnImgBack);
		btnImgImport = (ImageButton) findViewById(R.id.btnImgImport);
		btnImgChangeSettings = (ImageButton) findViewById(R.id.btnImgChangeSettings);

		/* header button listeners */
		btnImgBack.setOnClickListener(this);
		btnImgImport.setOnClickListener(this);
		btnImgChangeSettings.setOnClickListener(this);

		// Must be assigned here because onResume, which also runs right after the first onCreate,
		// dereferences it.
		dbOpenHelper = new ExternalDbOpenHelper(this,
				Const.DATABASE_NAME,
				Const.DATABASE_VERSION);

		// Not added to the back stack, so the back-stack count stays 0 while this screen shows and
		// Back goes to the exit dialog instead of popping.
		replaceFragment(new SearchOperatorFragment(), true, false,
				"MAKSR FINDER DEMO");
	}

	@Override
	protected void onResume() {
		super.onResume();

		// Opens only when the database is closed, so repeated resumes do not reopen it.
		if (!dbOpenHelper.database.isOpen())
			dbOpenHelper.openDataBase();

	}

	@Override
	protected void onPause() {
		super.onPause();

	}

	/**
	 * Replaces whatever is in R.id.container, registering fragment under tag; with addToBackStack
	 * the same tag names the back-stack entry, so Back restores the previous fragment.
	 */
	public void replaceFragment(Fragment fragment, boolean animate,
			boolean addToBackStack, String tag) {

		FragmentTransaction fTrasaction = getSupportFragmentManager()
				.beginTransaction();

		if (addToBackStack)
			fTrasaction.addToBackStack(tag);

		// The four animations are, in order, enter, exit, pop-enter and pop-exit, so a Back after
		// an animated replace slides the opposite way.
		if (animate)
			fTrasaction.setCustomAnimations(R.anim.slide_in_right,
					R.anim.slide_out_left, R.anim.slide_in_left,
					R.anim.slide_out_right);

		fTrasaction.replace(R.id.container, fragment, tag);
		// commit only schedules the transaction, and calling it after the activity's state is
		// saved throws IllegalStateException.
		fTrasaction.commit();

	}

	@Override
	public void onClick(View v) {
		// Ids other than the three header buttons do nothing.
		switch (v.getId()) {
		case R.id.btnImgBack:
			onBackPressed();
			break;
		case R.id.btnImgImport:
			// Both header targets go on the back stack, so Back from them returns to the previous
			// screen rather than asking to exit.
			replaceFragment(new ImportOperatorFragment(), true, true, "IMPORT OPERATOR");
			break;
		case R.id.btnImgChangeSettings:
			replaceFragment(new SettingsFragment(), true, true, "CHANGE PASSWORD");
			break;

		}
	}

	/**
	 * INVISIBLE keeps the buttons' layout space, so the header does not shift when they hide.
	 */
	public void hideHeaderButtons() {

		btnImgImport.setVisibility(View.INVISIBLE);
		btnImgChangeSettings.setVisibility(View.INVISIBLE);
	}

	public void showHeaderButtons() {
		btnImgImport.setVisibility(View.VISIBLE);
		btnImgChangeSettings.setVisibility(View.VISIBLE);
	}

	/**
	 * Nothing in this class makes the back button visible again once hidden.
	 */
	public void hideBackButtons() {
		btnImgBack.setVisibility(View.INVISIBLE);
	}

	private void showConfirmDialog() {
		AlertDialog.Builder dialog = new AlertDialog.Builder(this);
		dialog.setMessage("Are you sure you want to exit!");
		// Only Yes ends the activity; No just closes the dialog and leaves the current screen.
		dialog.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
			
			@Override
			public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();
				finish();
			}
		});
		dialog.setNegativeButton("No", new DialogInterface.OnClickListener() {
			
			@Override
			public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();
			}
		});
		dialog.show();
		
	}

	@Override
	protected void onDestroy() {
		// Closes through the helper, and only when open.
		if (dbOpenHelper.database.isOpen()) {
			dbOpenHelper.close();
			
		}
		// Ends the session begun in onCreate before the superclass teardown.
		BugSenseHandler.closeSession(OperatorFragmentActivity.this);
		super.onDestroy();
		
	}

	@Override
	public void onBackPressed() {

		// Zero entries means the root screen is showing.
		if (getSupportFragmentManager().getBackStackEntryCount() == 0) {
			showConfirmDialog();
		} else {
			super.onBackPressed();
		}
	}

}
