/*
 * Opens a bottom-anchored rating dialog for a series screen, built from dialog_rate with its title
 * set to rate_this_serie_tv. The cancel button gets DismissDialogClickListener. The send button
 * gets SerieRatingSubmitClickListener along with the rating bar and the dialog. The dialog's key
 * events go to SerieDialogKeyListener. A new dialog and new listeners are made on each click.
 */
package app.ui.listeners;

import android.app.ActionBar;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRatingBar;

import com.norreno.co.R;
import com.norreno.co.ui.activities.SerieActivity;

public class RateDialogClickListener implements View.OnClickListener {

    public final SerieActivity activity;

    public RateDialogClickListener(SerieActivity serieActivity) {
        this.activity = serieActivity;
    }

    @Override
    public void onClick(View v) {
        final Dialog dialog = new Dialog(activity, R.style.Theme_Dialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        // A transparent background removes the theme's dialog frame, so only the layout draws.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        Window window = dialog.getWindow();
        WindowManager.LayoutParams wlp = window.getAttributes();
        // Changes to wlp take effect only once it is passed back through setAttributes on the next
        // line.
        wlp.gravity = Gravity.BOTTOM;
        window.setAttributes(wlp);
        dialog.setContentView(R.layout.dialog_rate);
        // Once the content is set (which sizes a floating window to wrap it), the dialog's window
        // spans the screen's width and keeps its content's height.
        window.setLayout(ActionBar.LayoutParams.MATCH_PARENT,
                        ActionBar.LayoutParams.WRAP_CONTENT);

        AppCompatRatingBar ratingBar = dialog.findViewById(
                R.id.AppCompatRatingBar_dialog_rating_app);
        Button sendButton = dialog.findViewById(R.id.buttun_send);
        Button cancelButton = dialog.findViewById(R.id.button_cancel);
        TextView title = dialog.findViewById(R.id.text_view_rate_title);
        // The title text comes from rate_this_serie_tv and replaces whatever text the layout gives
        // that view.
        title.setText(activity.getResources().getString(R.string.rate_this_serie_tv));

        cancelButton.setOnClickListener(new DismissDialogClickListener(activity, dialog));
        sendButton.setOnClickListener(new SerieRatingSubmitClickListener(activity, ratingBar, dialog));
        dialog.setOnKeyListener(new SerieDialogKeyListener(activity, dialog));
        dialog.show();
    }
}
