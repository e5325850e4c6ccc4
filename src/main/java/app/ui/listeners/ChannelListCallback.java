/*
 * Receives the reply to an asynchronous channel-list request. When the reply holds at least one
 * channel, it builds a horizontal LinearLayoutManager and a ChannelAdapter over the returned list,
 * installs both on the activity's channelsRecyclerView and makes channelsLayout visible. It writes
 * straight into fields of the ChannelActivity given to the constructor, so that activity holds the
 * views and the layout manager this callback fills.
 */
package app.ui.listeners;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.norreno.co.ui.activities.ChannelActivity;

import app.model.Channel;
import app.ui.adapter.ChannelAdapter;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Fills the horizontal channel row. The row stays as it was on failure, when response.isSuccessful() does not
 * hold, or on an empty list.
 */
public class ChannelListCallback implements Callback<List<Channel>> {

    public final ChannelActivity activity;

    public ChannelListCallback(ChannelActivity activity){
        this.activity = activity;
    }

    @Override
    public void onFailure(Call<List<Channel>> call, Throwable t) {

    }

    @Override
    public void onResponse(Call<List<Channel>> call, Response<List<Channel>> response) {

        if(response.isSuccessful()){
            if (response.body().size()>0){
                // Kept in the activity's channelsLayoutManager field and handed to the
                // RecyclerView a few steps below.
                activity.channelsLayoutManager = new LinearLayoutManager(activity.getApplicationContext(), LinearLayoutManager.HORIZONTAL, false);
                ChannelAdapter adapter = new ChannelAdapter(response.body(),activity);
                activity.channelsRecyclerView.setHasFixedSize(true);
                activity.channelsRecyclerView.setAdapter(adapter);
                activity.channelsRecyclerView.setLayoutManager(activity.channelsLayoutManager);
                // The row becomes visible only here, after the adapter and the layout manager are
                // both set.
                activity.channelsLayout.setVisibility(View.VISIBLE);
            }
        }
    }
}
