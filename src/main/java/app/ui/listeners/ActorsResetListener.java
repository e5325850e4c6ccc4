/*
 * Click handler that restarts the actors list from its first page: both counters go to zero,
 * loading is re-enabled, the list is emptied and redrawn, and loading begins again.
 */
package app.ui.listeners;

import android.view.View;

import com.norreno.co.ui.activities.ActorsActivity;

public class ActorsResetListener implements View.OnClickListener {
    public final ActorsActivity activity;

    public ActorsResetListener(ActorsActivity activity) { this.activity = activity; }

    @Override
    public void onClick(View view) {
        activity.page = 0;
        activity.itemIndex = 0;
        activity.canLoadMore = true;
        activity.actorList.clear();
        activity.actorAdapter.notifyDataSetChanged();
        activity.loadActors();
    }
}
