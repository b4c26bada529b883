/*
 * An activity that sets no content view and is torn down as soon as it is launched.
 */
package com.elvaria;

import android.app.Activity;
import android.os.Bundle;

public class ProtectedActivity extends Activity{
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// closes itself right after creation
		finish();
	}
}
