/*
 * Runs on a swipe-to-refresh gesture in FiltersFragment and makes the same reset as
 * ResetClickListener. Page and channelsSinceAd go to 0, canLoadMore becomes true, and the channel
 * list keeps only one viewType 2 Channel before loadChannels starts over.
 */
package app.movies.ui;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.model.Channel;

public class ResetRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final FiltersFragment fragment;

    public ResetRefreshListener(FiltersFragment filtersFragment) {
        this.fragment = filtersFragment;
    }

    @Override
    public void onRefresh() {
        fragment.page = 0;
        fragment.channelsSinceAd = 0;
        fragment.canLoadMore=true;
        fragment.channels.clear();
        Channel channel = new Channel();
        channel.viewType = 2;
        fragment.channels.add(channel);
        fragment.adapter.notifyDataSetChanged();
        fragment.loadChannels();
    }
}
