/*
 * Accepts an integer reply for a series screen. Both callbacks are empty, so the result and any
 * failure are ignored.
 */
package app.ui.listeners;

import com.norreno.co.ui.activities.SerieActivity;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SerieViewCountCallback implements Callback<Integer> {
    public final SerieActivity activity;

    public SerieViewCountCallback(SerieActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Call<Integer> call, Throwable throwable) {
    }

    @Override
    public void onResponse(Call<Integer> call, Response<Integer> response) {
    }
}
