package app.ui.listeners;

import android.view.View;

import com.norreno.co.R;
import com.norreno.co.ui.activities.SerieActivity;

import t.d_2;
import t.f_2;
import t.g0;

/**
 * Same icon handling as SerieFavoriteCallback, but without a toast.
 */
public class SerieFavoriteIconCallback implements f_2<Integer> {

    public final SerieActivity activity;

    public SerieFavoriteIconCallback(SerieActivity activity) { this.activity = activity; }

    @Override
    public void a(d_2<Integer> call, Throwable t) {
        activity.progressView.setVisibility(View.GONE);
        activity.iconView.setVisibility(View.VISIBLE);
        activity.favoriteButton.setClickable(true);
    }

    @Override
    public void b(d_2<Integer> call, g0<Integer> response) {
        if (response.a()) {
            // 200 selects the close icon, and any other value selects the check icon.
            if (response.b == 200) {
                activity.iconView.setImageDrawable(activity.getResources().getDrawable(R.drawable.ic_close));

            } else {
                activity.iconView.setImageDrawable(activity.getResources().getDrawable(R.drawable.ic_check));
            }
        }

        // Restored after every call to b, as in a, so the button is usable again.
        activity.progressView.setVisibility(View.GONE);
        activity.iconView.setVisibility(View.VISIBLE);
        activity.favoriteButton.setClickable(true);
    }
}
