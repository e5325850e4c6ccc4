/*
 * Opens the comments dialog for the current movie. It hides the empty marker and the list behind a
 * progress bar, builds a fresh adapter and layout manager on the activity over its comments list,
 * then fetches the poster's comments. CommentsCallback gets the count label, empty marker, list
 * and progress bar to update when the reply comes. CommentSendClickListener gets the text field,
 * its own progress bar and the same views, and CancelDialogClickListener gets the dialog for the
 * close button.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norreno.co.R;
import com.norreno.co.ui.activities.MovieActivity;

import app.api.ApiClient;
import app.api.ApiService;
import app.ui.adapter.CommentAdapter;

public class MovieCommentListener implements View.OnClickListener {

    public MovieCommentListener(final MovieActivity activity) { this.activity = activity; }
    public final MovieActivity activity;

    @Override
    public void onClick(View view) {
        final Dialog dialog = new Dialog(activity, R.style.Theme_Dialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        Window window = dialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        activity.getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        lp.gravity = Gravity.BOTTOM;
        window.setAttributes(lp);
        // Views are looked up only after setContentView, since the dialog's findViewById searches
        // the inflated layout.
        dialog.setContentView(R.layout.dialog_comment);

        final TextView comment_count = dialog.findViewById(R.id.text_view_comment_dialog_count);
        final ImageView close_button = dialog.findViewById(R.id.image_view_comment_dialog_close);
        final ImageView image_view_comment_dialog_empty = dialog.findViewById(R.id.image_view_comment_dialog_empty);
        final ImageView send_button = dialog.findViewById(R.id.image_view_comment_dialog_add_comment);
        final ProgressBar dialog_progress_bar = dialog.findViewById(R.id.progress_bar_comment_dialog_comments);
        final ProgressBar send_progress_bar = dialog.findViewById(R.id.progress_bar_comment_dialog_add_comment);
        final EditText edit_text_comment_dialog_add_comment = dialog.findViewById(R.id.edit_text_comment_dialog_add_comment);
        final RecyclerView recycler_view_comment_dialog_comments = dialog.findViewById(R.id.recycler_view_comment_dialog_comments);

        // At first only the loading spinner shows; CommentsCallback is handed both the list and
        // the empty image so it can switch between them once comments arrive.
        image_view_comment_dialog_empty.setVisibility(View.GONE);
        recycler_view_comment_dialog_comments.setVisibility(View.GONE);
        dialog_progress_bar.setVisibility(View.VISIBLE);

        // A new adapter is created on each open over the activity's shared comments. The list
        // itself is not cleared here.
        activity.commentAdapter = new CommentAdapter(activity.comments, activity);
        // The layout manager takes the application context and lays items out vertically in
        // normal, non-reversed order.
        activity.commentLayoutManager = new androidx.recyclerview.widget.LinearLayoutManager(activity.getApplicationContext(), androidx.recyclerview.widget.LinearLayoutManager.VERTICAL, false);
        // setHasFixedSize(true) tells the RecyclerView that adapter changes don't alter its own
        // size, so it can skip relaying itself out.
        recycler_view_comment_dialog_comments.setHasFixedSize(true);
        recycler_view_comment_dialog_comments.setAdapter(activity.commentAdapter);
        recycler_view_comment_dialog_comments.setLayoutManager(activity.commentLayoutManager);

        // A service is created from the shared client on each click; nothing is cached in this
        // listener.
        ApiService service = ApiClient.getClient().create(ApiService.class);

        // The request runs asynchronously, so the dialog below appears with its spinner before any
        // comments arrive.
        service.getPosterComments(activity.poster.id).enqueue(new CommentsCallback(activity, comment_count, image_view_comment_dialog_empty, recycler_view_comment_dialog_comments, dialog_progress_bar));

        // The send listener also receives the list, empty marker and count views, so it can
        // refresh them after posting.
        send_button.setOnClickListener(new CommentSendClickListener(activity, edit_text_comment_dialog_add_comment, send_progress_bar, send_button, recycler_view_comment_dialog_comments, image_view_comment_dialog_empty, comment_count));


        close_button.setOnClickListener(new CancelDialogClickListener(activity, dialog));
        // show() runs after every listener and the fetch are set up.
        dialog.show();
    }
}
