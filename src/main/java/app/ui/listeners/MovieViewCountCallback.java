/*
 * Accepts the Integer reply of a view-count request for MovieActivity and does nothing with it,
 * either on a response or on a failure.
 */
package app.ui.listeners;

import com.norreno.co.ui.activities.MovieActivity;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MovieViewCountCallback implements Callback<Integer> {

    public final MovieActivity activity;

    @Override
    public void onResponse(Call<Integer> call, Response<Integer> response) {

    }

    @Override
    public void onFailure(Call<Integer> call, Throwable t) {

    }

    public MovieViewCountCallback(MovieActivity movieActivity) {
        this.activity = movieActivity;
    }
}
