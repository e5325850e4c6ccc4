/*
 * Updates the series my-list icon from an Integer reply without showing any message. A successful
 * body of 200 selects the close drawable, and any other value selects the check drawable. Success,
 * error status and failure all end by hiding the progress view and re-enabling the button.
 */
package app.ui.listeners;

import android.view.View;

import com.norreno.co.R;
import com.norreno.co.ui.activities.SerieActivity;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SerieFavoriteIconCallback implements Callback<Integer> {

    public final SerieActivity activity;

    public SerieFavoriteIconCallback(SerieActivity activity) { this.activity = activity; }

    @Override
    public void onFailure(Call<Integer> call, Throwable t) {
        // On failure the icon keeps the drawable it had before the request.
        activity.progressView.setVisibility(View.GONE);
        activity.iconView.setVisibility(View.VISIBLE);
        activity.favoriteButton.setClickable(true);
    }

    @Override
    public void onResponse(Call<Integer> call, Response<Integer> response) {
        // An unsuccessful HTTP status leaves the drawable unchanged.
        if (response.isSuccessful()) {
            if (response.body() == 200) {
                activity.iconView.setImageDrawable(activity.getResources().getDrawable(R.drawable.ic_close));

            } else {
                activity.iconView.setImageDrawable(activity.getResources().getDrawable(R.drawable.ic_check));
            }
        }

        // Restored after every call to onResponse, as in onFailure, so the button is usable again.
        activity.progressView.setVisibility(View.GONE);
        activity.iconView.setVisibility(View.VISIBLE);
        activity.favoriteButton.setClickable(true);
    }
}
