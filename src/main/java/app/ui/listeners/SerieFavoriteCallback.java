/*
 * Handles the reply to a series my-list request from SerieActivity. A successful body of 200
 * switches the icon to the close drawable and shows an info toast. Any other successful body
 * switches it to the check drawable and shows a warning toast. In every case the progress view is
 * hidden and the icon is shown again.
 */
package app.ui.listeners;

import android.view.View;
import android.widget.Toast;

import com.norreno.co.R;
import com.norreno.co.ui.activities.SerieActivity;

import es.dmoral.toasty.Toasty;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Callback for the series favorite toggle. Both onFailure and onResponse re-enable the button.
 */
public class SerieFavoriteCallback implements Callback<Integer> {

    public final SerieActivity activity;

    public SerieFavoriteCallback(SerieActivity activity) { this.activity = activity; }

    @Override
    public void onFailure(Call<Integer> call, Throwable t) {
        // A failed request shows no message, and only the busy state is undone, so the icon
        // drawable stays as it was.
        activity.progressView.setVisibility(View.GONE);
        activity.iconView.setVisibility(View.VISIBLE);
        activity.favoriteButton.setClickable(true);
    }

    @Override
    public void onResponse(Call<Integer> call, Response<Integer> response) {

        if (response.isSuccessful()) {
            Toast toast;
            // This 200 is the value in the response body, not the HTTP status code.
            if (response.body() == 200) {
                activity.iconView.setImageDrawable(activity.getResources().getDrawable(R.drawable.ic_close));
                toast = Toasty.info(activity, "This tv serie has been added to your list", Toast.LENGTH_SHORT);
            } else {
                activity.iconView.setImageDrawable(activity.getResources().getDrawable(R.drawable.ic_check));
                toast = Toasty.warning(activity, "This tv serie has been removed from your list", Toast.LENGTH_SHORT);
            }
            toast.show();
        }

        // Runs on every call to onResponse, also when response.isSuccessful() is false and no toast appears.
        activity.progressView.setVisibility(View.GONE);
        activity.iconView.setVisibility(View.VISIBLE);
        activity.favoriteButton.setClickable(true);
    }
}
