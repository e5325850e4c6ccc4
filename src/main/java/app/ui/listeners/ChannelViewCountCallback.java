/*
 * Retrofit callback for an Integer reply that does nothing on success or on failure. The call's
 * result and any error are dropped without touching ChannelActivity.
 */
package app.ui.listeners;

import com.norreno.co.ui.activities.ChannelActivity;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ChannelViewCountCallback implements Callback<Integer> {

    public final ChannelActivity activity;

    public ChannelViewCountCallback(ChannelActivity activity) { this.activity = activity; }

    @Override
    public void onFailure(Call<Integer> call, Throwable t) {

    }

    @Override
    public void onResponse(Call<Integer> call, Response<Integer> response) {

    }
}
