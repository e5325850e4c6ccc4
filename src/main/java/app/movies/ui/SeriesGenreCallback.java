package app.movies.ui;

import android.view.View;
import android.widget.ArrayAdapter;

import com.norreno.co.R;

import app.model.Genre;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Fills the series genre spinner. An empty list hides the genre row; when response.isSuccessful() is false
 * nothing changes.
 */
public class SeriesGenreCallback implements Callback<List<Genre>> {

    public final SeriesFragment fragment;

    public SeriesGenreCallback(SeriesFragment seriesFragment) {
        fragment = seriesFragment;
    }
    
    @Override
    public void onResponse(Call<List<Genre>> call, Response<List<Genre>> response) {
        // A reply that comes after the page has left its screen has no context to build with.
        if (fragment.getActivity() == null) return;
        if (response.isSuccessful()) {
            if (response.body().size()>0){

                // The label array and genres both get a leading "All genres" entry, so spinner
                // positions and genres indexes stay aligned.
                String[] labels = new String[response.body().size()+1];
                labels[0] = "All genres";
                fragment.genres.add(new Genre());
                for (int i = 0; i < response.body().size(); i++) {
                    labels[i+1] = response.body().get(i).title;
                    fragment.genres.add(response.body().get(i));
                }
                ArrayAdapter<String> genresAdapter = new ArrayAdapter<>(fragment.getActivity(), R.layout.spinner_layout, R.id.textView,labels);
                genresAdapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item);
                fragment.genreSpinner.setAdapter(genresAdapter);
                fragment.genreLayout.setVisibility(View.VISIBLE);
            }else {
                fragment.genreLayout.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onFailure(Call<List<Genre>> call, Throwable t) {

    }
}
