/*
 * Fills a movie screen's comment list from a fetched List<Comment>. A successful, non-empty reply
 * replaces the contents of activity.comments, refreshes activity.commentAdapter, sets the "N
 * Comments" counter and shows the list scrolled to its last entry. An empty or unsuccessful reply,
 * or a failed call, shows the empty image instead. Every path hides the loading spinner.
 */
package app.ui.listeners;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norreno.co.ui.activities.MovieActivity;

import app.model.Comment;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CommentsCallback implements Callback<List<Comment>> {

    public final MovieActivity activity;
    public final TextView countView;
    public final ImageView emptyView;
    public final RecyclerView commentList;
    public final ProgressBar progressBar;

    @Override
    public void onResponse(Call<List<Comment>> call, Response<List<Comment>> res) {
        if(res.isSuccessful()
                && res.body().size() > 0) {
            // Clearing first makes the list an exact copy of the reply instead of adding to
            // comments left from an earlier fetch.
            activity.comments.clear();
            for (int i = 0; i < res.body().size(); i++) {
                activity.comments.add(res.body().get(i));
            }
            activity.commentAdapter.notifyDataSetChanged();
            countView.setText(activity.comments.size() + " Comments");
            emptyView.setVisibility(View.GONE);
            commentList.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.GONE);
            // The last index is the item count minus one, so 5 comments scroll to position 4.
            commentList.scrollToPosition(commentList.getAdapter().getItemCount() - 1);
            commentList.scrollToPosition(commentList.getAdapter().getItemCount() - 1);
        } else {
            // A successful reply with zero comments also takes this branch, and the counter text
            // is left as it was.
            emptyView.setVisibility(View.VISIBLE);
            commentList.setVisibility(View.GONE);
            progressBar.setVisibility(View.GONE);
        }
    }

    @Override
    public void onFailure(Call<List<Comment>> call, Throwable throwable) {
        emptyView.setVisibility(View.VISIBLE);
        commentList.setVisibility(View.GONE);
        progressBar.setVisibility(View.GONE);
    }

    public CommentsCallback(MovieActivity movieActivity, TextView countTextView,
                            ImageView emptyImage, RecyclerView listView, ProgressBar loader) {
        this.activity = movieActivity;
        this.countView = countTextView;
        this.emptyView = emptyImage;
        this.commentList = listView;
        this.progressBar = loader;
    }
}
