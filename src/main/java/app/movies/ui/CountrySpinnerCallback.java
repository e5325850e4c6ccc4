package app.movies.ui;

import android.view.View;
import android.widget.ArrayAdapter;

import com.norreno.co.R;

import app.model.Country;

import java.util.List;

import t.d_2;
import t.f_2;

/**
 * Fills the country spinner and fragment.countries from the returned list.
 */
public class CountrySpinnerCallback implements f_2<List<Country>> {

    public final FiltersFragment fragment;

    public CountrySpinnerCallback(FiltersFragment filtersFragment) {
        this.fragment = filtersFragment;
    }


    @Override
    public void b(d_2<List<Country>> call, t.g0<List<Country>> response) {
        if (response.a()) {
            if (response.b.size() > 0) {
                int cnt = 0;
                // One extra slot for the leading "All countries" label, so 5 countries give 6
                // labels.
                String[] countriesArr = new String[response.b.size() + 1];
                countriesArr[cnt] = "All countries";
                // The blank Country keeps fragment.countries aligned with the labels. With the
                // list empty beforehand, spinner id N maps to countries.get(N).
                fragment.countries.add(new Country());
                cnt++;
                for (int i = 0; i < response.b.size(); i++) {
                    countriesArr[cnt] = response.b.get(i).title;
                    fragment.countries.add(response.b.get(i));
                    cnt++;
                }

                ArrayAdapter<String> spinnerArrayAdapter = new ArrayAdapter<>(fragment.getActivity(), R.layout.spinner_layout, R.id.textView, countriesArr);
                spinnerArrayAdapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item);
                fragment.countriesSpinner.setAdapter(spinnerArrayAdapter);
                fragment.countriesEmptyView.setVisibility(View.VISIBLE);
            } else
                fragment.countriesEmptyView.setVisibility(View.GONE);
        }
    }

    @Override
    public void a(d_2<List<Country>> call, Throwable t) {

    }
}
