/*
 * Turns a country spinner choice into a fresh channel query on the FiltersFragment: it stores the
 * country id, clears genreId and paging, leaves one viewType 2 entry in the channel list and calls
 * loadChannels.
 */
package app.movies.ui;

import android.view.View;
import android.widget.AdapterView;

import app.model.Channel;

public class CountrySelectionListener implements AdapterView.OnItemSelectedListener {

    public final FiltersFragment fragment;

    public CountrySelectionListener(FiltersFragment filtersFragment) {
        this.fragment = filtersFragment;
    }


    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

        // The skip flag swallows one selection event and then clears itself.
        if (!fragment.countrySelectionSkipped) {
            // Id 0 is the "All countries" row; id 3 reads countries.get(3), the third server
            // country.
            if (id == 0)
                fragment.countryId = 0;
            else
                fragment.countryId = fragment.countries.get((int) id).id;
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
            fragment.countrySelectionSkipped = false;
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
}
