package app.ui.listeners;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.norreno.co.ui.activities.ChannelActivity;

import app.model.Channel;
import app.ui.adapter.ChannelAdapter;

import java.util.List;

import t.d_2;
import t.f_2;
import t.g0;

/**
 * Fills the horizontal channel row. The row stays as it was on failure, when response.a() does not
 * hold, or on an empty list.
 */
public class ChannelListCallback implements f_2<List<Channel>> {

    public final ChannelActivity activity;

    public ChannelListCallback(ChannelActivity activity){
        this.activity = activity;
    }

    /**
     * Failures are ignored, so the channel row keeps its current visibility.
     */
    @Override
    public void a(d_2<List<Channel>> call, Throwable t) {

    }

    @Override
    public void b(d_2<List<Channel>> call, g0<List<Channel>> response) {

        if(response.a()){
            if (response.b.size()>0){
                // A new layout manager replaces the one stored on the activity on every filled
                // response.
                activity.linearLayoutManager = new LinearLayoutManager(activity.getApplicationContext(), LinearLayoutManager.HORIZONTAL, false);
                ChannelAdapter adapter = new ChannelAdapter(response.b,activity);
                activity.channelsRecyclerView.setHasFixedSize(true);
                activity.channelsRecyclerView.setAdapter(adapter);
                activity.channelsRecyclerView.setLayoutManager(activity.linearLayoutManager);
                activity.channelsLayout.setVisibility(View.VISIBLE);
            }
        }
    }
}
