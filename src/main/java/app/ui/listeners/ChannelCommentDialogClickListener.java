/*
 * Builds and shows a bottom-anchored comment dialog for a channel when its view is clicked. The
 * activity's comment list and a new adapter feed the dialog's list. One request fetches the
 * channel's comments, and its callback switches between the spinner, the empty image and the list.
 * A send listener and a close listener get the same views, so posting and dismissing act on this
 * dialog. Each click builds a new dialog and replaces activity.commentAdapter and
 * activity.commentsLayoutManager.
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
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norreno.co.R;
import com.norreno.co.ui.activities.ChannelActivity;

import app.api.ApiClient;
import app.api.ApiService;
import app.ui.adapter.CommentAdapter;

public class ChannelCommentDialogClickListener implements View.OnClickListener {
    public final ChannelActivity activity;

    public ChannelCommentDialogClickListener(ChannelActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        final Dialog dialog = new Dialog(activity, R.style.Theme_Dialog);
        // The title feature must be requested before setContentView() or the dialog
        // throws.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        // A transparent window background lets only the inflated layout draw, without the default
        // dialog frame behind it.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        Window window = dialog.getWindow();
        // These are the dialog window's attributes; the gravity change takes effect only once they
        // are written back with setAttributes.
        WindowManager.LayoutParams params = window.getAttributes();

        // This call sizes the host activity's window, not the dialog's window.
        activity.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        // The dialog sits at the bottom edge of the screen.
        params.gravity = Gravity.BOTTOM;
        window.setAttributes(params);

        dialog.setContentView(R.layout.dialog_comment);

        // The views are looked up only after setContentView, since before that the dialog has no
        // layout to search.
        final TextView countView = (TextView) dialog.findViewById(R.id.text_view_comment_dialog_count);
        final ImageView closeImageView = (ImageView) dialog.findViewById(R.id.image_view_comment_dialog_close);
        final ImageView emptyImageView = (ImageView) dialog.findViewById(R.id.image_view_comment_dialog_empty);
        final ImageView sendImageView = (ImageView) dialog.findViewById(R.id.image_view_comment_dialog_add_comment);
        final ProgressBar progressBar = (ProgressBar) dialog.findViewById(R.id.progress_bar_comment_dialog_comments);
        final ProgressBar sendProgressBar = (ProgressBar) dialog.findViewById(R.id.progress_bar_comment_dialog_add_comment);
        final EditText editText = (EditText) dialog.findViewById(R.id.edit_text_comment_dialog_add_comment);
        final RecyclerView recyclerView = (RecyclerView) dialog.findViewById(R.id.recycler_view_comment_dialog_comments);

        // Only the spinner shows until the comments callback picks the
        // empty image or the list.
        emptyImageView.setVisibility(View.GONE);
        recyclerView.setVisibility(View.GONE);
        progressBar.setVisibility(View.VISIBLE);

        // The adapter is built on activity.commentList, and the callbacks fill that same list.
        activity.commentAdapter = new CommentAdapter(activity.commentList, activity);
        // A vertical, non-reversed layout shows the comments top to bottom in list order.
        activity.commentsLayoutManager = new LinearLayoutManager(activity.getApplicationContext(), LinearLayoutManager.VERTICAL, false);

        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(activity.commentAdapter);
        recyclerView.setLayoutManager(activity.commentsLayoutManager);
        // The request runs asynchronously, so the dialog is shown at once with the spinner. The
        // callback gets the count, empty, list and spinner views so it can update them when the
        // reply arrives.
        ApiClient.getClient().create(ApiService.class)
                .getCommentsByChannel(activity.channel.id)
                .enqueue(new ChannelCommentsCallback(activity, countView, emptyImageView, recyclerView, progressBar));
        // The send listener gets the input field, its own spinner and the list views so it can
        // update the same dialog after posting.
        sendImageView.setOnClickListener(new ChannelCommentClickListener(activity, editText, sendProgressBar, sendImageView, recyclerView, emptyImageView, countView));
        closeImageView.setOnClickListener(new ChannelDismissListener(activity, dialog));

        // The dialog is shown only after every view and listener is set up.
        dialog.show();
    }
}
