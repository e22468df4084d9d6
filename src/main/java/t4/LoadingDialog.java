/*
 * Builds an indeterminate ProgressDialog with the given title and message and shows it at once,
 * returning it so the caller can dismiss it.
 */
package t4;

import android.app.ProgressDialog;
import android.content.Context;

/** The spinner shown while a request runs. */
public class LoadingDialog extends ProgressDialog {

	public LoadingDialog(Context context) {
		super(context);
	}

	public static LoadingDialog show(Context context, CharSequence title, CharSequence message) {
		LoadingDialog dialog = new LoadingDialog(context);
		dialog.setTitle(title);
		dialog.setMessage(message);
		dialog.setIndeterminate(true);
		dialog.show();
		return dialog;
	}
}
