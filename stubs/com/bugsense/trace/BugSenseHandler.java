// Stand-in for the crash reporter's BugSenseHandler: starts and closes no session, reports nothing.
package com.bugsense.trace;

import android.content.Context;

public class BugSenseHandler {

	public static void initAndStartSession(Context context, String apiKey) {
	}

	public static void closeSession(Context context) {
	}

}
