package app.movies.ui;

import android.view.View;
import android.widget.ArrayAdapter;

import com.norreno.co.R;

import app.model.Genre;

import java.util.List;

import t.d_2;
import t.f_2;
import t.g0;

/**
 * Fills the series genre spinner. An empty list hides the genre row; when response.a() is false
 * nothing changes.
 */
public class SeriesGenreCallback implements f_2<List<Genre>> {

    public final SeriesFragment fragment;

    public SeriesGenreCallback(SeriesFragment seriesFragment) {
        fragment = seriesFragment;
    }
    
    @Override
    public void b(d_2<List<Genre>> call, g0<List<Genre>> response) {
        if (response.a()) {
            if (response.b.size()>0){

                // The label array and genres both get a leading "All genres" entry, so spinner
                // positions and genres indexes stay aligned.
                String[] l = new String[response.b.size()+1];
                l[0] = "All genres";
                fragment.genres.add(new Genre());
                for (int i = 0; i < response.b.size(); i++) {
                    l[i+1] = response.b.get(i).type;
                    fragment.genres.add(response.b.get(i));
                }
                ArrayAdapter<String> countriesAdapter = new ArrayAdapter<>(fragment.h(), R.layout.spinner_layout, R.id.textView,l);
                countriesAdapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item);
                fragment.genreSpinner.setAdapter(countriesAdapter);
                fragment.genreLayout.setVisibility(View.VISIBLE);
            }else {
                fragment.genreLayout.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void a(d_2<List<Genre>> call, Throwable t) {

    }
}
