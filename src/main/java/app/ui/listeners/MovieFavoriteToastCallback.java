/*
 * Handles the server's reply to toggling a movie in the user's list. It updates the button icon
 * and shows a toast describing the change. The spinner is hidden and the button made clickable
 * again after every reply and every failure.
 */
package app.ui.listeners;

import android.view.View;
import android.widget.Toast;

import com.norreno.co.R;
import com.norreno.co.ui.activities.MovieActivity;

import es.dmoral.toasty.Toasty;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MovieFavoriteToastCallback implements Callback<Integer> {
    public final MovieActivity activity;

    public MovieFavoriteToastCallback(MovieActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Call<Integer> call, Throwable throwable) {
        // A failed request leaves the icon unchanged and shows no toast.
        activity.myListProgress.setVisibility(View.GONE);
        activity.myListImageView.setVisibility(View.VISIBLE);
        activity.myListButton.setClickable(true);
    }

    @Override
    public void onResponse(Call<Integer> call, Response<Integer> response) {
        if (response.isSuccessful()) {
            Toast toast;

            // A body of 200 means the movie was added: the close icon and an info toast appear.
            // Any other value shows the check icon and a warning toast about removal.
            if (response.body().intValue() == 200) {
                activity.myListImageView.setImageDrawable(activity.getResources().getDrawable(R.drawable.ic_close));
                toast = Toasty.info(activity, "This movie has been added to your list", Toast.LENGTH_SHORT);
            } else {
                activity.myListImageView.setImageDrawable(activity.getResources().getDrawable(R.drawable.ic_check));
                toast = Toasty.warning(activity, "This movie has been removed from your list", Toast.LENGTH_SHORT);
            }
            // The toast is shown only for successful responses.
            toast.show();
        }
        // Runs for unsuccessful statuses too, so the loading state always ends.
        activity.myListProgress.setVisibility(View.GONE);
        activity.myListImageView.setVisibility(View.VISIBLE);
        activity.myListButton.setClickable(true);
    }
}
