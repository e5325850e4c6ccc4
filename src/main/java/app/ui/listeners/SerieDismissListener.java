/*
 * Dismisses the dialog handed to the constructor each time its view is clicked, while the
 * SerieActivity stays open and is only stored.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.view.View;

import com.norreno.co.ui.activities.SerieActivity;

public class SerieDismissListener implements View.OnClickListener {

    public final SerieActivity activity;
    public final Dialog dialog;

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }

    public SerieDismissListener(SerieActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }
}
