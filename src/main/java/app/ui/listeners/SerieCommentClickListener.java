/*
 * Posts a comment on the current series when the send control is tapped and adds it to
 * SerieActivity.comments on success. Sign-in state, user id and token come from the "status_app"
 * preferences, and anyone not marked "TRUE" is taken to LoginActivity instead. The text goes
 * Base64-encoded to ApiService.addPosterComment with activity.poster.id. The callback then updates
 * the list, the count label, the views and the adapter. Unlike ChannelCommentClickListener, every
 * list and view change on success waits for a non-null body.
 */
package app.ui.listeners;

import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Base64;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.api.ApiClient;
import app.api.ApiService;
import app.model.Comment;
import app.model.Value;
import app.model.ValueList;

import com.norreno.co.R;
import com.norreno.co.ui.activities.LoginActivity;
import com.norreno.co.ui.activities.SerieActivity;

import java.io.UnsupportedEncodingException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SerieCommentClickListener implements View.OnClickListener {

    /**
     * Supplies poster, comments and commentAdapter, all of which are read or changed from the
     * network callback.
     */
    public final SerieActivity activity;
    public final EditText inputField;
    public final ProgressBar progressBar;
    public final ImageView sendIcon;
    public final RecyclerView commentsView;
    public final ImageView emptyView;
    public final TextView countView;

    @Override
    public void onClick(View v) {
        // A tap with an empty field is ignored.
        if(inputField.getText().length() > 0) {
            SharedPreferences sharedPref = activity.getApplicationContext().getSharedPreferences("status_app", 0);
            sharedPref.edit();
            // When LOGGED is absent, the empty string is used, which never equals "TRUE".
            String logged = sharedPref.contains("LOGGED") ? sharedPref.getString("LOGGED", null) : "";

            if (logged.toString().equals("TRUE")) {
                // The stored id text is parsed to a number and turned back into text in the
                // request.
                Integer userId = Integer.parseInt(sharedPref.contains("ID_USER") ? sharedPref.getString("ID_USER", null) : "");
                String token = sharedPref.contains("TOKEN_USER") ? sharedPref.getString("TOKEN_USER", null) : "";
                String newString;

                try {
                    byte[] toSave = inputField.getText().toString().getBytes("UTF-8");
                    // With Base64.DEFAULT the result ends with a newline, so "ok" is sent as
                    // "b2s=" plus a newline.
                    newString = Base64.encodeToString(toSave, Base64.DEFAULT);
                } catch (UnsupportedEncodingException e) {
                    newString = inputField.getText().toString();
                    e.printStackTrace();
                }

                // This is the final copy used by the callback, and the comment shown locally holds
                // this encoded form, not the typed text.
                final String inputValue = newString;

                // The spinner stands in for the send icon while the request runs, and both
                // callbacks swap them back.
                progressBar.setVisibility(View.VISIBLE);
                sendIcon.setVisibility(View.GONE);

                ApiClient.getClient().create(ApiService.class).addPosterComment(userId + "", token, activity.poster.id, inputValue).enqueue(new Callback<ValueList>() {
                    @Override
                    public void onResponse(Call<ValueList> call, Response<ValueList> response) {
                        if(response.isSuccessful()) {
                            ValueList body = response.body();

                            if(body != null) {
                                // The sent comment joins the list as the signed-in user's.
                                Comment comment = new Comment();
                                // The id is found by the value named "id", wherever it sits in the
                                // reply; if none matches, the comment keeps whatever id new
                                // Comment() gave it.
                                for (Value value : body.values)
                                    if (value.name.equals("id")) comment.id = Integer.parseInt(value.value);
                                comment.user = sharedPref.getString("NAME_USER", "");
                                comment.image = sharedPref.getString("IMAGE_USER", null);
                                comment.content = inputValue;
                                // The timestamp is the device's current time to the minute, in a
                                // fixed US-locale pattern so that the digits stay ASCII.
                                comment.created = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US).format(new Date());
                                comment.enabled = true;
                                activity.comments.add(comment);
                                countView.setText(activity.comments.size() + " Comments");
                                emptyView.setVisibility(View.GONE);
                                commentsView.setVisibility(View.VISIBLE);
                                commentsView.scrollToPosition(commentsView.getAdapter().getItemCount() - 1);
                                // The field is cleared only after the server accepted the comment,
                                // so an unsent text stays in place.
                                inputField.setText("");
                            }
                        } else {
                            commentsView.scrollToPosition(commentsView.getAdapter().getItemCount() - 1);
                            commentsView.scrollToPosition(commentsView.getAdapter().getItemCount() - 1);
                        }

                        // This runs after both branches, and it is where an appended comment gets
                        // drawn.
                        activity.commentAdapter.notifyDataSetChanged();
                        progressBar.setVisibility(View.GONE);
                        sendIcon.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onFailure(Call<ValueList> call, Throwable t) {
                        // A failure only restores the controls, and the text stays for another
                        // attempt.
                        progressBar.setVisibility(View.GONE);
                        sendIcon.setVisibility(View.VISIBLE);
                    }
                });
            } else {
                // When the user is not signed in, LoginActivity opens with slide animations and
                // nothing is posted.
                Intent intent = new Intent(activity, LoginActivity.class);
                activity.startActivity(intent);
                activity.overridePendingTransition(R.anim.slide_up, R.anim.slide_down);
            }
        }
    }

    public SerieCommentClickListener(SerieActivity activity, EditText inputField, ProgressBar progressBar, ImageView sendIcon, RecyclerView commentsView, ImageView emptyView, TextView countView) {
        this.activity = activity;
        this.inputField = inputField;
        this.progressBar = progressBar;
        this.sendIcon = sendIcon;
        this.commentsView = commentsView;
        this.emptyView = emptyView;
        this.countView = countView;
    }
}
