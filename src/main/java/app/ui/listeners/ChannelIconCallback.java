package app.ui.listeners;

import android.view.View;

import com.norreno.co.R;
import com.norreno.co.ui.activities.ChannelActivity;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Sets the favorite icon from the server's integer reply and re-enables the button.
 */
public class ChannelIconCallback implements Callback<Integer> {

    public final ChannelActivity activity;

    @Override
    public void onResponse(Call<Integer> call, Response<Integer> response) {
        if (response.isSuccessful()) {
            // A body of 200 shows the close icon and any other value shows the check icon. A
            // non-success reply leaves the icon unchanged.
            if (response.body() == 200) {
                this.activity.iconView.setImageDrawable(this.activity.getResources().getDrawable(R.drawable.ic_close));
            } else {
                this.activity.iconView.setImageDrawable(this.activity.getResources().getDrawable(R.drawable.ic_check));
            }
        }

        // The spinner is hidden and the button made clickable on every
        // outcome, so the user can tap again.
        this.activity.progressView.setVisibility(View.GONE);
        this.activity.iconView.setVisibility(View.VISIBLE);
        this.activity.favoriteButton.setClickable(true);
    }

    @Override
    public void onFailure(Call<Integer> call, Throwable t) {
        this.activity.progressView.setVisibility(View.GONE);
        this.activity.iconView.setVisibility(View.VISIBLE);
        this.activity.favoriteButton.setClickable(true);
    }

    public ChannelIconCallback(ChannelActivity channelActivity) {
        this.activity = channelActivity;
    }
}
