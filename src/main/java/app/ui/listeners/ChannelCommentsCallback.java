/*
 * Fills ChannelActivity.commentList from a fetched list of channel comments and shows either the
 * list or the empty view. A successful, non-empty reply replaces the whole list, refreshes the
 * adapter, updates the count label and scrolls to the newest entry. An empty or failed reply shows
 * the empty image instead. The progress bar is hidden on every path.
 */
package app.ui.listeners;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.model.Comment;

import com.norreno.co.ui.activities.ChannelActivity;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ChannelCommentsCallback implements Callback<List<Comment>> {

    public final ChannelActivity channelActivity;
    public final TextView countView;
    public final ImageView emptyView;
    public final RecyclerView commentsView;
    public final ProgressBar progressBar;

    @Override
    public void onResponse(Call<List<Comment>> call, Response<List<Comment>> response) {
        // An empty list is handled like a failure: any old entries in commentList are kept but
        // hidden behind the empty view.
        if(response.isSuccessful() && response.body().size() > 0) {
            // Clearing first keeps a repeated load from duplicating entries.
            channelActivity.commentList.clear();
            for(int i = 0; i < response.body().size(); i++) {
                channelActivity.commentList.add(response.body().get(i));
            }
            channelActivity.commentAdapter.notifyDataSetChanged();
            // For a reply of three comments, the label reads "3 Comments".
            countView.setText(channelActivity.commentList.size() + " Comments");
            emptyView.setVisibility(View.GONE);
            commentsView.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.GONE);
            commentsView.scrollToPosition(commentsView.getAdapter().getItemCount() - 1);
            commentsView.scrollToPosition(commentsView.getAdapter().getItemCount() - 1);
        } else {
            emptyView.setVisibility(View.VISIBLE);
            commentsView.setVisibility(View.GONE);
            progressBar.setVisibility(View.GONE);
        }
    }

    @Override
    public void onFailure(Call<List<Comment>> call, Throwable t) {
        emptyView.setVisibility(View.VISIBLE);
        commentsView.setVisibility(View.GONE);
        progressBar.setVisibility(View.GONE);
    }

    public ChannelCommentsCallback(ChannelActivity channelActivity, TextView countView, ImageView emptyView, RecyclerView commentsView, ProgressBar progressBar) {
        this.channelActivity = channelActivity;
        this.countView = countView;
        this.emptyView = emptyView;
        this.commentsView = commentsView;
        this.progressBar = progressBar;
    }
}
