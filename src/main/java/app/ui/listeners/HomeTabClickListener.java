/*
 * Changes the visibility of three home screen layouts whenever the clicked view is tapped.
 */
package app.ui.listeners;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.norreno.co.ui.activities.HomeActivity;

public class HomeTabClickListener implements View.OnClickListener {
    public final HomeActivity activity;
    public final LinearLayout contentLayout;
    public final LinearLayout progressLayout;
    /**
     * The three layouts are given by the caller, and onClick changes only their visibility, never
     * their content.
     */
    public final RelativeLayout emptyLayout;

    public HomeTabClickListener(HomeActivity activity, LinearLayout contentLayout,
                                LinearLayout progressLayout, RelativeLayout emptyLayout) {
        this.activity = activity;
        this.contentLayout = contentLayout;
        this.progressLayout = progressLayout;
        this.emptyLayout = emptyLayout;
    }

    @Override
    public void onClick(View view) {
        // The content and empty layouts both end up visible while
        // progress hides.
        contentLayout.setVisibility(View.VISIBLE);
        progressLayout.setVisibility(View.GONE);
        emptyLayout.setVisibility(View.VISIBLE);
    }
}
