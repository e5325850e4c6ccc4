/*
 * On click, restarts the FiltersFragment channel list. Page and channelsSinceAd go back to 0,
 * canLoadMore is set true, the list is reduced to one viewType 2 Channel, the adapter is notified,
 * and loadChannels fetches from the start.
 */
package app.movies.ui;

import android.view.View;

import app.model.Channel;

public class ResetClickListener implements View.OnClickListener {
    public final FiltersFragment fragment;

    public ResetClickListener(FiltersFragment filtersFragment) {
        this.fragment = filtersFragment;
    }

    public void onClick(View v) {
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
