/*
 * Accepts an integer reply for a movie screen. Both callbacks are empty, so the result and any
 * failure are ignored.
 */
package app.ui.listeners;

import com.norreno.co.ui.activities.MovieActivity;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MovieIntegerCallback implements Callback<Integer> {
    public final MovieActivity activity;

    public MovieIntegerCallback(MovieActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Call<Integer> call, Throwable throwable) {
    }

    @Override
    public void onResponse(Call<Integer> call, Response<Integer> response) {
    }
}
