package app.ui.listeners;

import android.view.View;
import android.widget.Toast;

import com.norreno.co.R;
import com.norreno.co.ui.activities.ChannelActivity;

import k.a.a.e_2;

import t.d_2;
import t.f_2;
import t.g0;

/**
 * Callback for the channel favorite toggle. Both a and b restore the progress view, the icon and
 * the button, so the button can be pressed again.
 */
public class ChannelFavoriteCallback implements f_2<Integer> {

    public final ChannelActivity activity;

    public ChannelFavoriteCallback(ChannelActivity activity) { this.activity = activity; }

    @Override
    public void a(d_2<Integer> call, Throwable t) {
        activity.progressView.setVisibility(View.GONE);
        activity.iconView.setVisibility(View.VISIBLE);
        activity.favoriteButton.setClickable(true);
    }

    @Override
    public void b(d_2<Integer> call, g0<Integer> response) {

        if (response.a()) {
            Toast toast;
            // When response.b is 200 the item was added, so the icon switches to close. Any other
            // value is shown as removed.
            if (response.b == 200) {
                activity.iconView.setImageDrawable(activity.getResources().getDrawable(R.drawable.ic_close));
                toast = e_2.d(activity, "This movie has been added to your list", Toast.LENGTH_SHORT);
            } else {
                activity.iconView.setImageDrawable(activity.getResources().getDrawable(R.drawable.ic_check));
                toast = e_2.h(activity, "This movie has been removed from your list", Toast.LENGTH_SHORT);
            }
            toast.show();
        }

        // This runs on every call to b, also when response.a() is false and no toast is shown.
        activity.progressView.setVisibility(View.GONE);
        activity.iconView.setVisibility(View.VISIBLE);
        activity.favoriteButton.setClickable(true);
    }
}
