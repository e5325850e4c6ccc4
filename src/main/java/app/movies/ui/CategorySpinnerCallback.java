package app.movies.ui;

import android.view.View;
import android.widget.ArrayAdapter;

import com.norreno.co.R;

import app.model.Category;

import java.util.List;

import t.d_2;
import t.f_2;
import t.g0;

/**
 * Builds the category spinner from the returned list, mirroring each entry in fragment.categories.
 */
public class CategorySpinnerCallback implements f_2<List<Category>> {

    public final FiltersFragment fragment;

    public CategorySpinnerCallback(FiltersFragment filtersFragment) {
        this.fragment = filtersFragment;
    }


    @Override
    public void b(d_2<List<Category>> call, g0<List<Category>> response) {
        if (response.a()) {
            if (response.b.size() > 0) {
                int cnt = 0;
                // Sized one larger for the "All categories" entry, so 8 categories give 9 labels.
                String[] categoriesArr = new String[response.b.size() + 1];
                categoriesArr[cnt] = "All categories";
                // The empty Category at index 0 pairs with the "All categories" label. With
                // fragment.categories empty beforehand, spinner id N selects categories.get(N).
                fragment.categories.add(new Category());
                cnt++;
                for (int i = 0; i < response.b.size(); i++) {
                    categoriesArr[cnt] = response.b.get(i).title;
                    fragment.categories.add(response.b.get(i));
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
    public void a(d_2<List<Category>> call, Throwable t) {

    }
}
