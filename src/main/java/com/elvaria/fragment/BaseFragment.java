/*
 * Base for the operator screens' fragments, giving them the hosting OperatorFragmentActivity,
 * database reopening on resume, and shared dialog helpers. onCreate casts the activity, so every
 * method that touches operatorActivity relies on onCreate having run and on the host being that
 * activity. onResume reopens the activity's dbOpenHelper database if it is closed and then shows
 * the header buttons; subclasses that hide them must do so after calling super.onResume. onPause
 * removes any simple progress dialog from AndyUtils before the base pause runs.
 */
package com.elvaria.fragment;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.elvaria.OperatorFragmentActivity;
import com.elvaria.R;
import com.elvaria.utils.AndyUtils;

public abstract class BaseFragment extends Fragment implements View.OnClickListener {
	protected OperatorFragmentActivity operatorActivity;
	private Dialog dialog;

	/**
	 * Subclasses decide whether their current input allows the screen's action.
	 */
	public abstract boolean isValidate();

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		operatorActivity = (OperatorFragmentActivity) getActivity();

	}

	@Override
	public void onResume() {
		super.onResume();
		if (operatorActivity.dbOpenHelper.database.isOpen() == false) {
			operatorActivity.dbOpenHelper.openDataBase();
		}
		operatorActivity.showHeaderButtons();
	}

	@Override
	public void onPause() {
		AndyUtils.removeSimpleProgressDialog();
		super.onPause();

	}

	@Override
	public void onStop() {
		super.onStop();

	}

	protected boolean isValid() {
		return true;
	}

	/**
	 * Both list dialogs share one layout and differ only in their heading; the caller fills the
	 * list view and shows the dialog. Each call replaces the stored dialog field.
	 */
	protected Dialog getOperatorListDialog() {
		dialog = new Dialog(operatorActivity);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.dialog_list_layout);
		TextView tvHeadingDialog = (TextView) dialog
				.findViewById(R.id.tvHeadingDialog);
		tvHeadingDialog.setText(getResources().getString(
				R.string.text_select_operator));
		return dialog;
	}

	protected Dialog getCircleListDialog() {
		dialog = new Dialog(operatorActivity);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.dialog_list_layout);
		TextView tvHeadingDialog = (TextView) dialog
				.findViewById(R.id.tvHeadingDialog);
		tvHeadingDialog.setText(getResources().getString(
				R.string.text_select_circle));
		return dialog;
	}

	protected void showOkDialog(String msg) {
		AlertDialog.Builder aDialog = new AlertDialog.Builder(operatorActivity);
		aDialog.setMessage(msg);
		aDialog.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();
			}
		});
		// The message view exists only after show(), so centering happens after the dialog is
		// displayed.
		AlertDialog ad = aDialog.show();
		TextView messageText = (TextView) ad.findViewById(android.R.id.message);
		messageText.setGravity(Gravity.CENTER);
	}

	protected void showOkDialog(String msg, String title) {
		AlertDialog.Builder aDialog = new AlertDialog.Builder(operatorActivity);
		aDialog.setMessage(msg);
		aDialog.setTitle(title);
		aDialog.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();
			}
		});
		AlertDialog ad = aDialog.show();
		TextView messageText = (TextView) ad.findViewById(android.R.id.message);
		messageText.setGravity(Gravity.CENTER);
	}

}
