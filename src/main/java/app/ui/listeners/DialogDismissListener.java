/*
 * Click handler that closes the dialog it was built with; MovieRateListener attaches it to the
 * rating dialog's cancel button. It calls dismiss, not cancel, so no cancel listener fires.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.view.View;

import com.norreno.co.ui.activities.MovieActivity;

public class DialogDismissListener implements View.OnClickListener {
    public final MovieActivity activity;
    public final Dialog dialog;

    public DialogDismissListener(MovieActivity ctx, Dialog dialog) {
        this.activity = ctx;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
