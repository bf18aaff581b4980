/*
 * Static helpers for activities: a connectivity check that is true only when an active network
 * exists and reports itself connected, and a dialog with a title, a message and a single OK
 * button.
 */
package com.Utilities;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class Utilities {

	public static boolean isInternetOn(Context context) {
		ConnectivityManager cm = (ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo info = cm.getActiveNetworkInfo();
		// A null active network means there is none, so the short-circuit returns false before
		// isConnected is called.
		return info != null && info.isConnected();
	}

	public static void showDialog(Activity activity, String title, String message) {
		new AlertDialog.Builder(activity).setTitle(title).setMessage(message)
				.setPositiveButton(android.R.string.ok, null).show();
	}

}
