/*
 * Fills the country spinner from a server reply, putting an "All countries" row first and a blank
 * Country at index 0 of fragment.countries so spinner ids and list indices line up. Only a
 * successful reply changes anything; an empty one just sets the empty view's visibility.
 */
package app.movies.ui;

import android.view.View;
import android.widget.ArrayAdapter;

import com.norreno.co.R;

import app.model.Country;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;

public class CountrySpinnerCallback implements Callback<List<Country>> {

    public final FiltersFragment fragment;

    public CountrySpinnerCallback(FiltersFragment filtersFragment) {
        this.fragment = filtersFragment;
    }


    @Override
    public void onResponse(Call<List<Country>> call, retrofit2.Response<List<Country>> response) {
        // A reply that comes after the page has left its screen has no context to build with.
        if (fragment.getActivity() == null) return;
        if (response.isSuccessful()) {
            if (response.body().size() > 0) {
                int cnt = 0;
                // One extra slot holds the leading label: five countries give six rows.
                String[] countriesArr = new String[response.body().size() + 1];
                countriesArr[cnt] = "All countries";
                // The list is appended to and not cleared here, so the alignment needs countries
                // to start empty.
                fragment.countries.add(new Country());
                cnt++;
                for (int i = 0; i < response.body().size(); i++) {
                    countriesArr[cnt] = response.body().get(i).title;
                    fragment.countries.add(response.body().get(i));
                    cnt++;
                }

                // Each row uses spinner_layout with its text in R.id.textView; the open list uses
                // the dropdown layout set next.
                ArrayAdapter<String> spinnerArrayAdapter = new ArrayAdapter<>(fragment.getActivity(), R.layout.spinner_layout, R.id.textView, countriesArr);
                spinnerArrayAdapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item);
                fragment.countriesSpinner.setAdapter(spinnerArrayAdapter);
                fragment.countriesEmptyView.setVisibility(View.VISIBLE);
            } else
                fragment.countriesEmptyView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onFailure(Call<List<Country>> call, Throwable t) {

    }
}
