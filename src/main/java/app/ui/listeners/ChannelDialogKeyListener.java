/*
 * Dismisses a channel screen's dialog on Back and consumes every key event that reaches that
 * dialog.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.KeyEvent;

import com.norreno.co.ui.activities.ChannelActivity;

public class ChannelDialogKeyListener implements DialogInterface.OnKeyListener {
    public final ChannelActivity activity;
    /**
     * The dialog this listener closes; the activity reference is stored but not read here.
     */
    public final Dialog dialog;

    public ChannelDialogKeyListener(ChannelActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent event) {
        // Returning true swallows every other key, and Back both down
        // and up calls dismiss().
        if (keyCode == KeyEvent.KEYCODE_BACK) dialog.dismiss();
        return true;
    }
}
