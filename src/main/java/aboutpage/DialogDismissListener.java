/*
 * Dialog button listener that cancels its dialog, behaving the same as DialogCancelListener.
 */
package aboutpage;

import android.content.DialogInterface;

public final class DialogDismissListener implements DialogInterface.OnClickListener {
	@Override
	public final void onClick(final DialogInterface dialog, final int which) {
		dialog.cancel();
	}
}
