/*
 * Closes the dialog it was built with when its view is clicked; the stored activity is kept but
 * onClick never reads it.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.view.View;

import com.norreno.co.ui.activities.MovieActivity;

public class CancelDialogClickListener implements View.OnClickListener {

    public final MovieActivity activity;
    public final Dialog dialog;

    public CancelDialogClickListener(MovieActivity movieActivity, Dialog alertDialog) {
        this.activity = movieActivity;
        this.dialog = alertDialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
