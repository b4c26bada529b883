/*
 * Wraps the private preferences file named by Const.PREF_NAME, which holds a registration key, a
 * password string and an activation flag. Each setter writes with commit(), and the getters return
 * null or false when nothing has been stored.
 */
package com.elvaria.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class PreferenceHelper {
	private SharedPreferences sharedPref;

	public PreferenceHelper(Context context) {
		sharedPref = context
				.getSharedPreferences(Const.PREF_NAME, Context.MODE_PRIVATE);
	}

	public void setRegKey(String value) {
		SharedPreferences.Editor editor = sharedPref.edit();
		editor.putString(Const.KEY_REG, value);
		// commit() writes synchronously before it returns; its boolean result is not checked.
		editor.commit();
	}

	public String getRegKey() {
		String regkey = sharedPref.getString(Const.KEY_REG, null);
		return regkey;
	}

	public void setPassword(String value) {
		SharedPreferences.Editor editor = sharedPref.edit();
		editor.putString(Const.KEY_PASS, value);
		editor.commit();
	}

	public String getPassword() {
		String regkey = sharedPref.getString(Const.KEY_PASS, null);
		return regkey;
	}

	public void clearAll() {
		// Removes every key in the file, including the activation flag, so IsAppActivated returns
		// false afterwards.
		sharedPref.edit().clear().commit();
	}

	public boolean IsAppActivated() {
		boolean isActivated = sharedPref.getBoolean(Const.KEY_ACTIVATED, false);
		return isActivated;
	}

	public void setAppActivated(boolean isActivated) {
		SharedPreferences.Editor editor = sharedPref.edit();
		editor.putBoolean(Const.KEY_ACTIVATED, isActivated);
		editor.commit();
	}
}
