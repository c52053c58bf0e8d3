/* Stand-in for the KuAd SDK's command runner for its web views. Commands come as
 * "cmd://|NAME|argument"; SHOW_KUAD opens the landing page given as argument. */
package com.kuad;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public final class CommandHandler {

	private final Context context;

	public CommandHandler(Context context) {
		this.context = context;
	}

	/** Runs the command; true when it was one this handler knows. */
	public final boolean runCommand(String command) {
		String[] parts = command.split("\\|", 3);
		if (parts.length == 3 && parts[1].equals("SHOW_KUAD")) {
			Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(parts[2]));
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			context.startActivity(intent);
			return true;
		}
		return false;
	}
}
