/*
 * Derives numeric keys tied to the device from the IMEI and SIM serial read through
 * TelephonyManager. genrateUniqKeyUsingSimAndImei yields a device value as a decimal string,
 * generateRegKey turns it into a registration key, and deGenerateKey checks an entered key against
 * the same value.
 */
package com.gallavel;

import android.app.Activity;
import android.content.Context;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.widget.Toast;

public class HdikKeyHelper {

	private Activity activity;
	TelephonyManager telmaManager;
	private static final  long SKEY_IMEI = (long)127895634;
	private static final  long SKEY_MAIN=487921365;

	public HdikKeyHelper(Activity activity) {
		this.activity = activity;
		telmaManager = (TelephonyManager) activity.getSystemService(Context.TELEPHONY_SERVICE);
	}


	/**
	 * Returns -1 if any parse fails or the device value is empty; otherwise the entered key XOR
	 * SKEY_MAIN, masked by the device value's double bits.
	 */
	public long deGenerateKey(String enteredKey) {
		long reqKey = -1;
		try {
			long regKey = Long.parseLong(enteredKey);
			System.out.println("long key: " + regKey);
			if(!TextUtils.isEmpty(genrateUniqKeyUsingSimAndImei())) {
				long uniqKey = Double.doubleToLongBits(Double
						.parseDouble(genrateUniqKeyUsingSimAndImei()));
				reqKey=  (regKey ^ SKEY_MAIN)
						& uniqKey;
			}
		} catch (NumberFormatException e) {
			Toast.makeText(activity,  "not a valid serial ", 0).show();
		}
		return reqKey;

	}

	public String generateRegKey() {
		String uniqKey = genrateUniqKeyUsingSimAndImei();
		String reqKey = null;
		if (TextUtils.isEmpty(uniqKey)) {
			reqKey = "generate reg key failed, please try again";
		} else {
			String revUniqKey = new StringBuilder(uniqKey).reverse().toString();

			long numUniqKey = Double
					.doubleToLongBits(Double.parseDouble(uniqKey));
			long numRevUniqKey = Double.doubleToLongBits(Double.parseDouble(revUniqKey));


			System.out.println("Converted numimei key: " + numUniqKey);
			System.out.println("Converted rev numimei key: " + numRevUniqKey);

			// As SKEY_MAIN cancels under a second XOR, deGenerateKey on this output gives
			// (numUniqKey | numRevUniqKey) & numUniqKey, which equals numUniqKey.
			long regKey = (numUniqKey | numRevUniqKey)
					^ SKEY_MAIN;

			reqKey = String.valueOf(regKey);
		}
		return reqKey;
	}


	public  String genrateUniqKeyUsingSimAndImei() {
		String imei = getImei();
		String revImei = new StringBuilder(imei).reverse().toString();
		double dblImei = Double.parseDouble(imei) / SKEY_IMEI;
		double dblRevImei = Double.parseDouble(revImei) / SKEY_IMEI;
		long numImei = Double.doubleToLongBits(dblImei);
		long numRevImei = Double.doubleToLongBits(dblRevImei);
		String simSerial = getSimSerial();
		String key = null;
		// With no SIM serial the value is null, so generateRegKey returns its failure message and
		// deGenerateKey returns -1.
		if (TextUtils.isEmpty(simSerial)) {
			key = null;
		} else {
			long numSerial = Double
					.doubleToLongBits(Double.parseDouble(simSerial));

			long uniqImeiKey = (numImei | numSerial)
					^ (SKEY_IMEI | SKEY_MAIN);

			// XORing the constant twice cancels it, and numSerial ^ (numImei | numSerial) equals
			// numImei & ~numSerial: the IMEI bits not set in the serial.
			key = String.valueOf((numSerial ^ uniqImeiKey)
					^ (SKEY_IMEI | SKEY_MAIN));
		}
		return key;


	}

	/**
	 * Both telephony reads require the phone-state permission and may return null when
	 * unavailable.
	 */
	public String getSimSerial() {
		return telmaManager.getSimSerialNumber();

	}

	public String getImei() {
		return telmaManager.getDeviceId();
	}

}
