/*
 * Updates a movie's "my list" button after the server replies to a list toggle. The reply body
 * decides which icon is shown. The spinner is hidden and the button restored after any reply or
 * failure.
 */
package app.ui.listeners;

import android.view.View;

import com.norreno.co.R;
import com.norreno.co.ui.activities.MovieActivity;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MovieFavoriteCallback implements Callback<Integer> {
    public final MovieActivity activity;

    public MovieFavoriteCallback(MovieActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Call<Integer> call, Throwable throwable) {
        // On failure the icon keeps its previous image, and the button becomes usable again.
        activity.myListProgress.setVisibility(View.GONE);
        activity.myListImageView.setVisibility(View.VISIBLE);
        activity.myListButton.setClickable(true);
    }

    @Override
    public void onResponse(Call<Integer> call, Response<Integer> response) {
        if (response.isSuccessful()) {
            // A body of 200 shows the close icon; any other value shows the check icon.
            if (response.body().intValue() == 200) {
                activity.myListImageView.setImageDrawable(activity.getResources().getDrawable(R.drawable.ic_close));
            } else {
                activity.myListImageView.setImageDrawable(activity.getResources().getDrawable(R.drawable.ic_check));
            }
        }
        // This restore step runs for both successful and unsuccessful replies, so the button never
        // stays disabled.
        activity.myListProgress.setVisibility(View.GONE);
        activity.myListImageView.setVisibility(View.VISIBLE);
        activity.myListButton.setClickable(true);
    }
}
