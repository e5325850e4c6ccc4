/*
 * Fills the category spinner from a server reply. Row 0 is the label "All categories", matched by
 * a blank Category at the same index in fragment.categories, and each server category follows in
 * reply order, so a spinner id can index the list directly. A failed call or an unsuccessful reply
 * leaves the spinner as it was.
 */
package app.movies.ui;

import android.view.View;
import android.widget.ArrayAdapter;

import com.norreno.co.R;

import app.model.Category;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CategorySpinnerCallback implements Callback<List<Category>> {

    public final FiltersFragment fragment;

    public CategorySpinnerCallback(FiltersFragment filtersFragment) {
        this.fragment = filtersFragment;
    }


    @Override
    public void onResponse(Call<List<Category>> call, Response<List<Category>> response) {
        // A reply that comes after the page has left its screen has no context to build with.
        if (fragment.getActivity() == null) return;
        if (response.isSuccessful()) {
            if (response.body().size() > 0) {
                int cnt = 0;
                // The array is one longer than the reply to hold the leading label; three
                // categories give four rows, ids 0 to 3.
                String[] categoriesArr = new String[response.body().size() + 1];
                categoriesArr[cnt] = "All categories";
                // Entries are appended, so spinner ids match list indices only when categories
                // starts empty.
                fragment.categories.add(new Category());
                cnt++;
                for (int i = 0; i < response.body().size(); i++) {
                    categoriesArr[cnt] = response.body().get(i).title;
                    fragment.categories.add(response.body().get(i));
                    cnt++;
                }

                ArrayAdapter<String> spinnerArrayAdapter = new ArrayAdapter<>(fragment.getActivity(), R.layout.spinner_layout, R.id.textView, categoriesArr);
                spinnerArrayAdapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item);
                fragment.categoriesSpinner.setAdapter(spinnerArrayAdapter);
                fragment.categoriesEmptyView.setVisibility(View.VISIBLE);
            } else
                fragment.categoriesEmptyView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onFailure(Call<List<Category>> call, Throwable t) {

    }
}
