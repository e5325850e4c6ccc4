/*
 * Fills a series comment dialog from the server's comment list. On a non-empty reply it replaces
 * the activity's comments, refreshes the adapter, updates the count text and shows the list
 * scrolled to its last item. An empty list, an unsuccessful status or a failed request all show
 * the empty image instead. In every case the spinner is hidden.
 */
package app.ui.listeners;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norreno.co.ui.activities.SerieActivity;

import app.model.Comment;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The dialog's views are passed in, so this callback changes only the dialog that started the
 * request.
 */
public class SerieCommentsCallback implements Callback<List<Comment>> {
    public final TextView countView;
    public final ImageView emptyView;
    public final RecyclerView recyclerView;
    public final ProgressBar progressBar;
    public final SerieActivity activity;

    public SerieCommentsCallback(SerieActivity activity,
                                 TextView countView, ImageView emptyView, RecyclerView recyclerView, ProgressBar progressBar) {
        this.activity = activity;
        this.countView = countView;
        this.emptyView = emptyView;
        this.recyclerView = recyclerView;
        this.progressBar = progressBar;
    }

    @Override
    public void onFailure(Call<List<Comment>> call, Throwable throwable) {
        emptyView.setVisibility(View.VISIBLE);
        recyclerView.setVisibility(View.GONE);
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onResponse(Call<List<Comment>> call, Response<List<Comment>> response) {
        if (response.isSuccessful()) {
            if (response.body().size() > 0) {
                // The shared list is cleared and refilled in place, and the adapter is notified.
                // This requires activity.commentAdapter to be the adapter built on
                // activity.comments.
                activity.comments.clear();
                for (int i = 0; i < response.body().size(); i++)
                    activity.comments.add(response.body().get(i));
                activity.commentAdapter.notifyDataSetChanged();

                // The count comes from the refilled list, so three comments give "3 Comments".
                countView.setText(activity.comments.size() + " Comments");
                emptyView.setVisibility(View.GONE);
                recyclerView.setVisibility(View.VISIBLE);
                progressBar.setVisibility(View.GONE);

                // The list scrolls to the adapter's last position, for example index 4 for five
                // comments.
                recyclerView.scrollToPosition(recyclerView.getAdapter().getItemCount() - 1);
                recyclerView.scrollToPosition(recyclerView.getAdapter().getItemCount() - 1);
                return;
            }
            // A successful but empty reply leaves activity.comments as it was and only switches to
            // the empty image.
            emptyView.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
            progressBar.setVisibility(View.GONE);
            return;
        }
        // An unsuccessful status is treated like a network failure.
        emptyView.setVisibility(View.VISIBLE);
        recyclerView.setVisibility(View.GONE);
        progressBar.setVisibility(View.GONE);
    }
}
