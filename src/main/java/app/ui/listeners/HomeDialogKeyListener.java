/*
 * Closes the home activity's dialog on Back and consumes every key event the dialog receives.
 */
package app.ui.listeners;

import android.content.DialogInterface;
import android.view.KeyEvent;

import com.norreno.co.ui.activities.HomeActivity;

public class HomeDialogKeyListener implements DialogInterface.OnKeyListener {
    public final HomeActivity activity;

    public HomeDialogKeyListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent event) {
        // The activity's dialog field is read at key time, so this acts on whichever dialog the
        // activity holds at that moment.
        if (keyCode == KeyEvent.KEYCODE_BACK) activity.dialog.dismiss();
        return true;
    }
}
