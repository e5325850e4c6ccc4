package app.ui.listeners;

import android.view.View;

import com.norreno.co.R;
import com.norreno.co.ui.activities.ChannelActivity;

import t.d_2;
import t.f_2;
import t.g0;

/**
 * Sets the subscribe icon from the server's integer reply and re-enables the button.
 */
public class ChannelIconCallback implements f_2<Integer> {

    public final ChannelActivity activity;

    @Override
    public void b(d_2<Integer> call, g0<Integer> response) {
        if (response.a()) {
            // A body of 200 shows the close icon and any other value shows the check icon. A
            // non-success reply leaves the icon unchanged.
            if (response.b == 200) {
                this.activity.subscribeIcon.setImageDrawable(this.activity.getResources().getDrawable(R.drawable.ic_close));
            } else {
                this.activity.subscribeIcon.setImageDrawable(this.activity.getResources().getDrawable(R.drawable.ic_check));
            }
        }

        // 8 equals View.GONE. The spinner is hidden and the button made clickable on every
        // outcome, so the user can tap again.
        this.activity.subscribeProgress.setVisibility(8);
        this.activity.subscribeIcon.setVisibility(View.VISIBLE);
        this.activity.subscribeButton.setClickable(true);
    }

    @Override
    public void a(d_2<Integer> call, Throwable t) {
        this.activity.subscribeProgress.setVisibility(8);
        this.activity.subscribeIcon.setVisibility(View.VISIBLE);
        this.activity.subscribeButton.setClickable(true);
    }

    public ChannelIconCallback(ChannelActivity channelActivity) {
        this.activity = channelActivity;
    }
}
