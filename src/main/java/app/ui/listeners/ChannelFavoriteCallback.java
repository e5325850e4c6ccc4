package app.ui.listeners;

import android.view.View;
import android.widget.Toast;

import com.norreno.co.R;
import com.norreno.co.ui.activities.ChannelActivity;

import es.dmoral.toasty.Toasty;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Callback for the channel favorite toggle. Both onFailure and onResponse restore the progress view, the icon and
 * the button, so the button can be pressed again.
 */
public class ChannelFavoriteCallback implements Callback<Integer> {

    public final ChannelActivity activity;

    public ChannelFavoriteCallback(ChannelActivity activity) { this.activity = activity; }

    @Override
    public void onFailure(Call<Integer> call, Throwable t) {
        activity.progressView.setVisibility(View.GONE);
        activity.iconView.setVisibility(View.VISIBLE);
        activity.favoriteButton.setClickable(true);
    }

    @Override
    public void onResponse(Call<Integer> call, Response<Integer> response) {

        if (response.isSuccessful()) {
            Toast toast;
            // When response.body() is 200 the item was added, so the icon switches to close. Any other
            // value is shown as removed.
            if (response.body() == 200) {
                activity.iconView.setImageDrawable(activity.getResources().getDrawable(R.drawable.ic_close));
                toast = Toasty.info(activity, "This channel has been added to your list", Toast.LENGTH_SHORT);
            } else {
                activity.iconView.setImageDrawable(activity.getResources().getDrawable(R.drawable.ic_check));
                toast = Toasty.warning(activity, "This channel has been removed from your list", Toast.LENGTH_SHORT);
            }
            toast.show();
        }

        // This runs on every call to onResponse, also when response.isSuccessful() is false and no toast is shown.
        activity.progressView.setVisibility(View.GONE);
        activity.iconView.setVisibility(View.VISIBLE);
        activity.favoriteButton.setClickable(true);
    }
}
