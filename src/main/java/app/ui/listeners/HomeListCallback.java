/*
 * Accepts a genre list response for the home screen. Both callbacks are empty, so the reply and
 * any failure are ignored.
 */
package app.ui.listeners;

import com.norreno.co.ui.activities.HomeActivity;

import app.model.Genre;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HomeListCallback implements Callback<List<Genre>> {
    public final HomeActivity activity;

    public HomeListCallback(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Call<List<Genre>> call, Throwable throwable) {
    }

    @Override
    public void onResponse(Call<List<Genre>> call, Response<List<Genre>> response) {
    }
}
