package app.ui.listeners;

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

    /**
     * On failure the icon is unchanged and no toast shows. The spinner hides and the button is
     * clickable again.
     */
    @Override
    public void onFailure(Call<Integer> call, Throwable throwable) {
        activity.myListProgress.setVisibility(8);
        activity.myListImageView.setVisibility(0);
        activity.myListButton.setClickable(true);
    }

    @Override
    public void onResponse(Call<Integer> call, Response<Integer> response) {
        if (response.isSuccessful()) {
            Toast onFavoriteIconClickToast;

            // 200 is the body's value, not the HTTP status. It means the movie was added, and any
            // other value means removed.
            if (response.body().intValue() == 200) {
                activity.myListImageView.setImageDrawable(activity.getResources().getDrawable(R.drawable.ic_close));
                // Duration 0 is Toast.LENGTH_SHORT.
                onFavoriteIconClickToast = Toasty.info(activity, "This movie has been added to your list", 0);
            } else {
                activity.myListImageView.setImageDrawable(activity.getResources().getDrawable(R.drawable.ic_check));
                onFavoriteIconClickToast = Toasty.warning(activity, "This movie has been removed from your list", 0);
            }
            onFavoriteIconClickToast.show();
        }
        // Runs for every response, so the button is re-enabled even when no toast was shown.
        activity.myListProgress.setVisibility(8);
        activity.myListImageView.setVisibility(0);
        activity.myListButton.setClickable(true);
    }
}
