/*
 * Closes the dialog passed to the constructor each time the clicked view fires, leaving the
 * ChannelActivity itself open.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.view.View;

import com.norreno.co.ui.activities.ChannelActivity;

public class ChannelDismissListener implements View.OnClickListener {

    public final ChannelActivity activity;
    public final Dialog dialog;

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }

    public ChannelDismissListener(ChannelActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }
}
