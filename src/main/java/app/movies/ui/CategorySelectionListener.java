/*
 * Turns a category spinner choice into a fresh channel query on the FiltersFragment: it stores the
 * category id, resets genre and paging, leaves one viewType 2 entry in the channel list and calls
 * loadChannels.
 */
package app.movies.ui;

import android.view.View;
import android.widget.AdapterView;

import app.model.Channel;

public class CategorySelectionListener implements AdapterView.OnItemSelectedListener {

    public final FiltersFragment fragment;

    public CategorySelectionListener(FiltersFragment filtersFragment) {
        this.fragment = filtersFragment;
    }


    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

        // The skip flag swallows one selection event and then clears itself.
        if (!fragment.categorySelectionSkipped) {
            // Id 0 is the "All categories" row; with an ArrayAdapter the id equals the position,
            // so id 2 reads categories.get(2).
            if (id == 0)
                fragment.categoryId = 0;
            else
                fragment.categoryId = fragment.categories.get((int) id).id;
            fragment.genreId = 0;
            fragment.page = 0;
            fragment.canLoadMore = true;
            fragment.channels.clear();
            Channel channel = new Channel();
            channel.viewType = 2;
            fragment.channels.add(channel);
            fragment.adapter.notifyDataSetChanged();

            fragment.loadChannels();
        } else {
            fragment.categorySelectionSkipped = false;
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
}
