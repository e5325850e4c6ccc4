package app.ui.listeners;

import com.norreno.co.R;
import com.norreno.co.ui.activities.MovieActivity;

import t.d_2;
import t.f_2;
import t.g0;

public class MovieFavoriteCallback implements f_2<Integer> {
    public final MovieActivity activity;

    public MovieFavoriteCallback(MovieActivity activity) {
        this.activity = activity;
    }

    /**
     * On failure the icon stays as it was. The spinner hides and the button is clickable again.
     */
    @Override
    public void a(d_2<Integer> call, Throwable throwable) {
        activity.myListProgress.setVisibility(8);
        activity.myListImageView.setVisibility(0);
        activity.myListButton.setClickable(true);
    }

    @Override
    public void b(d_2<Integer> call, g0<Integer> response) {
        if (response.a()) {
            // 200 here is the response body's value, not the HTTP status. Any other value shows
            // the check icon.
            if (response.b.intValue() == 200) {
                activity.myListImageView.setImageDrawable(activity.getResources().getDrawable(R.drawable.ic_close));
            } else {
                activity.myListImageView.setImageDrawable(activity.getResources().getDrawable(R.drawable.ic_check));
            }
        }
        // Runs for every response, even unsuccessful ones, so the button never stays disabled.
        activity.myListProgress.setVisibility(8);
        activity.myListImageView.setVisibility(0);
        activity.myListButton.setClickable(true);
    }
}
