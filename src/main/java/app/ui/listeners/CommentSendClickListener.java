/*
 * Posts a new comment for a movie screen and appends it to the list on screen. The send path reads
 * ID_USER and TOKEN_USER from "status_app", Base64-encodes the text, swaps the send button for a
 * spinner and enqueues addPosterComment. Its anonymous callback builds a Comment from the returned
 * id and the stored NAME_USER and IMAGE_USER, adds it to activity.comments, updates the counter
 * and refreshes the activity's commentAdapter.
 */
package app.ui.listeners;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Base64;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norreno.co.R;
import com.norreno.co.ui.activities.LoginActivity;
import com.norreno.co.ui.activities.MovieActivity;

import app.api.ApiClient;
import app.api.ApiService;

import app.model.Comment;
import app.model.ValueList;

import java.io.UnsupportedEncodingException;
import java.text.SimpleDateFormat;
import java.util.Date;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Sends the text in commentInput as a comment on activity.poster, or opens the login screen when
 * the stored status is not "TRUE".
 */
public class CommentSendClickListener implements View.OnClickListener {

    public final MovieActivity activity;
    /**
     * These six views are read at click time and changed again later inside the reply callback.
     */
    public final EditText commentInput;
    public final ProgressBar sendProgress;
    public final ImageView sendButton;
    public final RecyclerView commentList;
    public final ImageView emptyView;
    public final TextView countView;

    @Override
    public void onClick(View v) {
        // An empty input ends the click here, so neither a request nor the login screen follows.
        if(commentInput.getText().length() > 0) {
            SharedPreferences prefs = activity.getApplicationContext()
                    .getSharedPreferences("status_app", Context.MODE_PRIVATE);
            prefs.edit();
            // A missing LOGGED key counts as signed out and leads to the login branch.
            String status = prefs.contains("LOGGED") ?
                    prefs.getString("LOGGED", null) : "";
            if(status.toString().equals("TRUE")) {
                // ID_USER is stored as text and parsed here; userId+"" turns it back into text for
                // the request.
                Integer userId = Integer.parseInt(prefs.contains("ID_USER") ?
                        prefs.getString("ID_USER", null) : "");
                String userToken = prefs.contains("TOKEN_USER") ?
                        prefs.getString("TOKEN_USER", null) : "";
                String toSend = "";
                try {
                    byte[] bytes = commentInput.getText().toString().getBytes("UTF-8");
                    // The comment is sent as Base64 of its UTF-8 bytes with Base64.DEFAULT,
                    // which ends with a line break, e.g. "hi" becomes "aGk=\n".
                    toSend = Base64.encodeToString(bytes, Base64.DEFAULT);
                } catch (UnsupportedEncodingException exc) {
                    // Every Java platform must support UTF-8, so this branch, which would send the
                    // unencoded text, does not run in practice.
                    toSend = commentInput.getText().toString();
                    exc.printStackTrace();
                }
                // The send spinner shows and the send button hides until either callback below
                // restores them.
                sendProgress.setVisibility(View.VISIBLE);
                sendButton.setVisibility(View.GONE);
                // The final local lets the anonymous callback capture the value; it holds the
                // encoded text exactly as it was sent.
                final String content = toSend;
                ApiClient.getInstance().create(ApiService.class)
                        .addPosterComment(
                                userId+"", userToken, activity.poster.id, toSend)
                        .enqueue(new Callback<ValueList>() {
                            @Override
                            public void onResponse(Call<ValueList> call, Response<ValueList> res) {
                                if(res.isSuccessful()) {
                                    if(res.body() != null) {
                                        // The sent comment joins the list under the signed-in
                                        // user's name and avatar; the reply's value is its id.
                                        Comment comment = new Comment();
                                        comment.id = Integer.parseInt(res.body().values.get(0).value);
                                        comment.user = prefs.getString("NAME_USER", "");
                                        comment.image = prefs.getString("IMAGE_USER", null);
                                        comment.content = content;
                                        // The timestamp comes from the device clock, in the
                                        // default locale and time zone, at minute precision.
                                        comment.created = new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date());
                                        comment.enabled = true;
                                        activity.comments.add(comment);
                                        // The counter is rebuilt from the list size: for example,
                                        // three stored comments plus this one give "4 Comments".
                                        countView.setText(activity.comments.size() + " Comments");
                                        emptyView.setVisibility(View.GONE);
                                        commentList.setVisibility(View.VISIBLE);
                                        commentInput.setText("");
                                    }
                                }
                                // Scrolling and the adapter refresh run after every response,
                                // successful or not, and the send controls are restored below in
                                // both cases.
                                commentList.scrollToPosition(commentList.getAdapter().getItemCount() - 1);
                                commentList.scrollToPosition(commentList.getAdapter().getItemCount() - 1);
                                activity.commentAdapter.notifyDataSetChanged();
                                sendProgress.setVisibility(View.GONE);
                                sendButton.setVisibility(View.VISIBLE);
                            }

                            @Override
                            public void onFailure(Call<ValueList> call, Throwable throwable) {
                                // On failure only the spinner and send button are reset. The typed
                                // text stays in the input.
                                sendProgress.setVisibility(View.GONE);
                                sendButton.setVisibility(View.VISIBLE);
                            }
                        });
            } else {
                // overridePendingTransition comes after startActivity so that it sets the slide
                // animation for this launch.
                Intent intent = new Intent(activity, LoginActivity.class);
                activity.startActivity(intent);
                activity.overridePendingTransition(R.anim.slide_up, R.anim.slide_down);
            }
        }
    }

    /**
     * Argument order matters: the send progress comes before the send button, and the list before
     * the empty image and the counter.
     */
    public CommentSendClickListener(MovieActivity movieActivity, EditText commentInputView,
                                    ProgressBar sendProgressView, ImageView sendButtonView,
                                    RecyclerView commentListView, ImageView emptyImageView,
                                    TextView countText) {
        this.activity = movieActivity;
        this.commentInput = commentInputView;
        this.sendProgress = sendProgressView;
        this.sendButton = sendButtonView;
        this.commentList = commentListView;
        this.emptyView = emptyImageView;
        this.countView = countText;
    }
}
