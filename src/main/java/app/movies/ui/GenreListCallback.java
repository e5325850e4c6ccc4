package app.movies.ui;

import android.view.View;
import android.widget.ArrayAdapter;

import com.norreno.co.R;

import app.api.ApiClient;
import app.model.Genre;

import java.util.List;

import t.d_2;
import t.f_2;
import t.g0;

/**
 * Fills the genre spinner from the server's list, and hides the genre row when that list is empty.
 */
public class GenreListCallback implements f_2<List<Genre>> {

    public final MoviesFragment fragment;

    public GenreListCallback(MoviesFragment moviesFragment) {
        fragment = moviesFragment;
    }

    @Override
    public void b(d_2<List<Genre>> call, g0<List<Genre>> response) {
        ApiClient.checkResponse(fragment.h(), response);
        // When response.a() is false, the spinner and layout are left as they were.
        if (response.a()) {
            if (response.b.size() > 0) {
                // An empty Genre goes in at index 0 beside the "All genres" label, so spinner
                // position i matches fragment.genres index i.
                String[] l = new String[response.b.size() + 1];
                l[0] = "All genres";
                fragment.genres.add(new Genre());
                for (int i = 0; i < response.b.size(); i++) {
                    l[i + 1] = response.b.get(i).type;
                    fragment.genres.add(response.b.get(i));
                }
                ArrayAdapter<String> countriesAdapter = new ArrayAdapter<>(fragment.h(), R.layout.spinner_layout, R.id.textView, l);
                countriesAdapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item);
                fragment.genresSpinner.setAdapter(countriesAdapter);
                fragment.genresLayout.setVisibility(View.VISIBLE);
            } else {
                fragment.genresLayout.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void a(d_2<List<Genre>> call, Throwable t) {

    }
}
