/*
 * Opens a comments dialog for a series screen and loads the poster's comments into it. The
 * dialog's views come from dialog_comment. A new CommentAdapter over activity.comments and a
 * vertical LinearLayoutManager are stored on the activity and attached to the list. The fetch
 * reply goes to SerieCommentsCallback, the add button to SerieCommentClickListener and the close
 * icon to SerieDismissListener. Each of them receives these same view references, so the counter,
 * empty image, list and spinners they change are the ones in this dialog.
 */
package app.ui.listeners;

import android.app.ActionBar;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norreno.co.R;
import com.norreno.co.ui.activities.SerieActivity;

import app.api.ApiClient;
import app.api.ApiService;

import app.ui.adapter.CommentAdapter;

public class CommentDialogClickListener implements View.OnClickListener {

    public final SerieActivity activity;

    public CommentDialogClickListener(SerieActivity serieActivity) {
        this.activity = serieActivity;
    }

    @Override
    public void onClick(View v) {
        // Builds a new bottom-anchored comments dialog for activity.poster on each click. It wires
        // the list, the fetch, and the send and close controls.
        final Dialog dialog = new Dialog(activity, R.style.Theme_Dialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        // A transparent window background removes the theme's dialog frame, so only the layout
        // itself draws.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        Window window = dialog.getWindow();
        WindowManager.LayoutParams wlp = window.getAttributes();
        activity.getWindow()
                .setLayout(ActionBar.LayoutParams.MATCH_PARENT,
                        ActionBar.LayoutParams.MATCH_PARENT);
        // Changes to wlp take effect only when it is passed back through setAttributes on the next
        // line.
        wlp.gravity = Gravity.BOTTOM;
        window.setAttributes(wlp);
        dialog.setContentView(R.layout.dialog_comment);
        final TextView countView = dialog.findViewById(
                R.id.text_view_comment_dialog_count);
        final ImageView closeIcon = dialog.findViewById(
                R.id.image_view_comment_dialog_close);
        final ImageView commentEmpty = dialog.findViewById(
                R.id.image_view_comment_dialog_empty);
        final ImageView commentButton = dialog.findViewById(
                R.id.image_view_comment_dialog_add_comment);
        final ProgressBar commentProgress = dialog.findViewById(
                R.id.progress_bar_comment_dialog_comments);
        final ProgressBar commentButtonProgress = dialog.findViewById(
                R.id.progress_bar_comment_dialog_add_comment);
        final EditText commentInput = dialog.findViewById(
                R.id.edit_text_comment_dialog_add_comment);
        final RecyclerView commentList = dialog.findViewById(
                R.id.recycler_view_comment_dialog_comments);

        // Until the fetch below is answered, the empty image and the list are hidden and only the
        // loading spinner shows.
        commentEmpty.setVisibility(View.GONE);
        commentList.setVisibility(View.GONE);
        commentProgress.setVisibility(View.VISIBLE);
        // Storing the adapter and layout manager on the activity lets later code that holds the
        // activity reach the adapter now attached to this list.
        activity.commentAdapter = new CommentAdapter(activity.comments, activity);
        // vertical, not reversed
        activity.commentsLayoutManager = new LinearLayoutManager(activity.getApplicationContext(), LinearLayoutManager.VERTICAL, false);
        // setHasFixedSize tells the RecyclerView that its own size does not change with the
        // adapter's contents, so item changes need no relayout of the list itself.
        commentList.setHasFixedSize(true);
        commentList.setAdapter(activity.commentAdapter);
        commentList.setLayoutManager(activity.commentsLayoutManager);
        // enqueue returns at once and the reply arrives later through the callback, so the dialog
        // below is shown before any comments are known.
        ApiClient.getInstance()
                .create(ApiService.class)
                .getPosterComments(activity.poster.id)
                .enqueue(new SerieCommentsCallback(
                        activity, countView, commentEmpty,
                        commentList, commentProgress));
        commentButton.setOnClickListener(new SerieCommentClickListener(
                activity, commentInput, commentButtonProgress,
                commentButton, commentList, commentEmpty, countView));
        closeIcon.setOnClickListener(new SerieDismissListener(activity, dialog));
        dialog.show();
    }
}
