/*
 * Dismisses a series screen's dialog on Back and consumes every key event sent to that dialog.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.KeyEvent;

import com.norreno.co.ui.activities.SerieActivity;

public class SerieDialogKeyListener implements DialogInterface.OnKeyListener {
    public final SerieActivity activity;
    /**
     * The dialog closed on Back; the activity reference is stored but not read.
     */
    public final Dialog dialog;

    public SerieDialogKeyListener(SerieActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent event) {
        // Returning true consumes every key, so only Back has any
        // effect.
        if (keyCode == KeyEvent.KEYCODE_BACK) dialog.dismiss();
        return true;
    }
}
