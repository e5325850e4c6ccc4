/*
 * Closes the given dialog when the clicked view is tapped. The series activity is kept but not
 * used.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.view.View;

import com.norreno.co.ui.activities.SerieActivity;

public class DismissDialogClickListener implements View.OnClickListener {
    public final SerieActivity activity;
    public final Dialog dialog;

    public DismissDialogClickListener(SerieActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
