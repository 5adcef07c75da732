/*
 * Dialog button listener that cancels the dialog it is attached to, whichever button id it
 * receives.
 */
package com.ralvonix.football.allfootball.activity;

import android.content.DialogInterface;

public final class DismissClickListener implements DialogInterface.OnClickListener {

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		dialog.cancel();

	}

}
