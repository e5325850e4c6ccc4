/*
 * Retrofit callback for ChannelActivity that ignores both outcomes. Neither an Integer reply nor a
 * failure changes the activity, so the result is discarded.
 */
package app.ui.listeners;

import com.norreno.co.ui.activities.ChannelActivity;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ChannelNoopCallback implements Callback<Integer> {

    public final ChannelActivity activity;

    public ChannelNoopCallback(ChannelActivity activity) { this.activity = activity; }

    @Override
    public void onFailure(Call<Integer> call, Throwable t) {

    }

    @Override
    public void onResponse(Call<Integer> call, Response<Integer> response) {

    }
}
