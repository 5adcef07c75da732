/*
 * Dialog button listener that only dismisses its dialog, whichever button was pressed.
 */
package com.ralvonix.football.allfootball.activity;

import android.content.DialogInterface;

public final class DismissListener implements DialogInterface.OnClickListener {

    public DismissListener() {
    }

    @Override
    public final void onClick(final DialogInterface dialog, final int which) {
        dialog.dismiss();
    }
}
