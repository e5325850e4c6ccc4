/*
 * Builds and shows a bottom-anchored rating dialog for the current movie from the dialog_rate
 * layout. Cancel dismisses through DialogDismissListener, and send hands the rating bar and dialog
 * to MovieRatingSubmitListener, which reads the rating when pressed. DismissOnBackKeyListener
 * handles key events. All three hold the same dialog, so each can close it.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norreno.co.R;
import com.norreno.co.ui.activities.MovieActivity;

public class MovieRateListener implements View.OnClickListener {
    public final MovieActivity activity;

    public MovieRateListener(MovieActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        final Dialog dialog = new Dialog(activity, R.style.Theme_Dialog);
        // requestWindowFeature must run before setContentView, which is why the title is removed
        // first.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        Window window = dialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // Gravity is set on the attribute object and then written back, since setAttributes is
        // what applies it to the window.
        lp.gravity = Gravity.BOTTOM;
        window.setAttributes(lp);
        dialog.setContentView(R.layout.dialog_rate);
        // Once the content is set (which sizes a floating window to wrap it), the dialog's window
        // spans the screen's width and keeps its content's height.
        window.setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);

        final androidx.appcompat.widget.AppCompatRatingBar ratingBar = dialog.findViewById(R.id.AppCompatRatingBar_dialog_rating_app);
        final Button send = dialog.findViewById(R.id.buttun_send);
        final Button cancel = dialog.findViewById(R.id.button_cancel);
        TextView title = dialog.findViewById(R.id.text_view_rate_title);

        // Only the title string differs from the channel dialog; the same layout ids are looked
        // up.
        title.setText(activity.getResources().getString(R.string.rate_this_movie));

        cancel.setOnClickListener(new DialogDismissListener(activity, dialog));
        send.setOnClickListener(new MovieRatingSubmitListener(activity, ratingBar, dialog));

        dialog.setOnKeyListener(new DismissOnBackKeyListener(activity, dialog));

        // The dialog is shown last, so no tap can arrive before all three listeners are attached.
        dialog.show();
    }
}
