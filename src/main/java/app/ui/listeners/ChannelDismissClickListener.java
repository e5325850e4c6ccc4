/*
 * Closes the given dialog when the clicked view is tapped. The channel activity is kept but not
 * used.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.view.View;

import com.norreno.co.ui.activities.ChannelActivity;

public class ChannelDismissClickListener implements View.OnClickListener {
    public final ChannelActivity activity;
    public final Dialog dialog;

    public ChannelDismissClickListener(ChannelActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
