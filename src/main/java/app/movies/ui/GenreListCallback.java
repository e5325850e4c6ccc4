/*
 * Handles the reply to a genre-list request for MoviesFragment. On success it builds the genre
 * spinner from an "All genres" row followed by each genre title, and shows or hides the genre row.
 * It also appends to the fragment's genres list, so that spinner row i matches genres entry i as
 * long as that list started empty.
 */
package app.movies.ui;

import android.view.View;
import android.widget.ArrayAdapter;

import com.norreno.co.R;

import app.api.ApiClient;
import app.model.Genre;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class GenreListCallback implements Callback<List<Genre>> {

    public final MoviesFragment fragment;

    public GenreListCallback(MoviesFragment moviesFragment) {
        fragment = moviesFragment;
    }

    @Override
    public void onResponse(Call<List<Genre>> call, Response<List<Genre>> response) {
        // A reply that comes after the page has left its screen has no context to build with.
        if (fragment.getActivity() == null) return;
        ApiClient.checkResponse(fragment.getActivity(), response);
        // When response.isSuccessful() is false, the spinner and layout are left as they were.
        if (response.isSuccessful()) {
            if (response.body().size() > 0) {
                String[] labels = new String[response.body().size() + 1];
                labels[0] = "All genres";
                // The empty Genre at index 0 pairs with the "All genres" label, which keeps genres
                // positions equal to spinner rows; GenreSelectedListener looks genres up by that
                // row. Example: 3 genres give 4 labels and 4 new genres entries.
                fragment.genres.add(new Genre());
                for (int i = 0; i < response.body().size(); i++) {
                    labels[i + 1] = response.body().get(i).title;
                    fragment.genres.add(response.body().get(i));
                }
                ArrayAdapter<String> genresAdapter = new ArrayAdapter<>(fragment.getActivity(), R.layout.spinner_layout, R.id.textView, labels);
                genresAdapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item);
                fragment.genresSpinner.setAdapter(genresAdapter);
                fragment.genresLayout.setVisibility(View.VISIBLE);
            } else {
                fragment.genresLayout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * A failed call leaves the spinner, the genres list and the genre row as they were.
     */
    @Override
    public void onFailure(Call<List<Genre>> call, Throwable t) {

    }
}
