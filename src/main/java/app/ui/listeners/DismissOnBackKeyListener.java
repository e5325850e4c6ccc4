/*
 * Closes the stored dialog when the back key reaches it. Because onKey returns true for every key,
 * the dialog treats all key events as handled.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.KeyEvent;

import com.norreno.co.ui.activities.MovieActivity;

public class DismissOnBackKeyListener implements DialogInterface.OnKeyListener {

	public final MovieActivity activity;
	public final Dialog dialog;

	public DismissOnBackKeyListener(MovieActivity movieActivity, Dialog alertDialog) {
		this.activity = movieActivity;
		this.dialog = alertDialog;
	}

	@Override
	public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			this.dialog.dismiss();
		}
		return true;
	}
}
