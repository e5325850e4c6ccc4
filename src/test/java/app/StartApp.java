/*
 * Drives the app from SplashActivity to HomeActivity under Robolectric against ApiServer, printing
 * each screen's visible texts and saving a numbered PNG per screen. start follows each started
 * intent by building the next activity from it, and presses the intro's next button while that
 * screen stays put. It then visits three HomeActivity pages and the movies filters. show numbers
 * its files through the shared shot counter and uses collect to walk the view tree for texts. The
 * server is stopped in a finally block, so a failing step still frees the port.
 */
package app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.norreno.co.R;
import com.norreno.co.ui.activities.HomeActivity;
import com.norreno.co.ui.activities.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.movies.ui.FiltersFragment;
import app.movies.ui.MoviesFragment;
import app.movies.ui.SeriesFragment;
import server.ApiServer;

/**
 * The start command (README): the API stand-in, then the app from its launcher, SplashActivity,
 * through the screens it starts into HomeActivity and its pages; each screen's name and visible
 * texts are printed and a PNG of it saved under target/start/. Not a test: run it with
 * mvn -B test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp")
public class StartApp {
    /**
     * Counts saved screenshots; show pre-increments it, so files are numbered 01, 02, … in the
     * order screens appear and target/start lists them in visit order.
     */
    int shot = 0;

    @Test
    public void start() throws Exception {
        Screens.startServer();
        // Removes the previous run's PNGs so that a shorter run leaves no stale higher-numbered
        // files. listFiles gives null when the folder does not exist yet, and the loop guard
        // covers that case.
        File[] old = new File("target/start").listFiles();
        for (int i = 0; old != null && i < old.length; i++)
            old[i].delete();
        try {
            Activity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
            show(activity, "");
            // Each pass waits for the current screen to start another one, then builds that
            // activity from the same intent so its extras reach it. The loop ends at the first
            // HomeActivity.
            while (!(activity instanceof HomeActivity)) {
                Activity from = activity;
                // from is a separate variable because the lambda needs an effectively final one,
                // and activity is reassigned below.
                Screens.await(() -> shadowOf(from).peekNextStartedActivity() != null);
                Intent next = shadowOf(from).getNextStartedActivity();
                // The class comes from the intent's component name, so each started intent has to
                // be explicit for this lookup to work.
                activity = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
                show(activity, "");
                // On an intro screen, each click that starts no activity turns to a new page and
                // gets its own shot. The loop stops when the button is gone or a click started the
                // next activity, which the outer loop then picks up.
                while (clickNext(activity) && shadowOf(activity).peekNextStartedActivity() == null)
                    show(activity, "");
            }
            HomeActivity home = (HomeActivity) activity;
            // Waits for the feed to hold more than three rows, so the first home picture shows
            // loaded content.
            Screens.await(() -> home.rows.size() > 3);
            show(home, "home feed");
            // Indexed by page number; page 0 is the feed, already shown above, so its entry stays
            // empty.
            String[] pages = {"", "movies", "series", "channels"};
            for (int page = 1; page < 4; page++) {
                home.viewPager.setCurrentItem(page, false);
                // Relies on the fragment manager listing the pager's fragments in page order, so
                // pages 1, 2 and 3 map to the movies, series and channels fragments.
                Object fragment = home.getSupportFragmentManager().getFragments().get(page);
                // Each page's own list has to hold more than one item. Any fragment that is
                // neither movies nor series is treated as a FiltersFragment.
                Screens.await(() -> fragment instanceof MoviesFragment ? ((MoviesFragment) fragment).movies.size() > 1
                        : fragment instanceof SeriesFragment ? ((SeriesFragment) fragment).items.size() > 1
                        : ((FiltersFragment) fragment).channels.size() > 1);
                show(home, pages[page] + " page");
                // Only the movies page also opens its filters, which get an extra shot.
                if (fragment instanceof MoviesFragment) {
                    ((MoviesFragment) fragment).filtersButton.performClick();
                    show(home, "movies filters");
                }
            }
        } finally {
            // Stops the server even when a step above throws.
            ApiServer.stop();
        }
    }

    /** Presses the intro's next button, if the screen has one. */
    static boolean clickNext(Activity activity) {
        // findViewById gives null on screens without the button. performClick returns true only
        // when a click listener ran, so a button without one also ends the intro loop.
        View next = activity.findViewById(R.id.home_button_intro_next);
        return next != null && next.performClick();
    }

    /** Lets images arrive and pages settle, prints the screen's name and visible texts, saves its PNG. */
    void show(Activity activity, String part) throws Exception {
        // Advances the main looper in 100 ms steps of the shadow clock for about three real
        // seconds, sleeping 20 ms between steps. This lets server replies and delayed image
        // deliveries land before drawing.
        for (long end = System.currentTimeMillis() + 3000; System.currentTimeMillis() < end; Thread.sleep(20))
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        View decor = activity.getWindow().getDecorView();
        // The bitmap takes the decor view's laid-out size, set by the w360dp-h720dp qualifier.
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        List<String> texts = new ArrayList<>();
        collect(decor, decor, texts);
        String name = activity.getClass().getSimpleName() + (part.isEmpty() ? "" : " (" + part + ")");
        System.out.println("== " + name + ": " + String.join(" | ", texts));
        new File("target/start").mkdirs();
        // For example, the third shot of "HomeActivity (movies page)" becomes
        // 03-HomeActivity-movies-page-.png. Each run of non-word characters, including the closing
        // parenthesis, turns into one dash.
        String file = String.format("target/start/%02d-%s.png", ++shot, name.replaceAll("\\W+", "-"));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /** The texts of the shown TextViews that start on the screen. */
    static void collect(View view, View screen, List<String> texts) {
        // isShown is false if this view or any ancestor is hidden, so a hidden subtree is skipped
        // whole.
        if (!view.isShown())
            return;
        int[] at = new int[2];
        view.getLocationOnScreen(at);
        // A text counts only if it is non-empty, its top-left corner lies inside the screen and
        // part of it is visible. The corner test drops views placed a screen width off to either
        // side, such as a neighbouring pager page.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0
                && at[0] >= 0 && at[0] < screen.getWidth() && at[1] >= 0 && at[1] < screen.getHeight() && view.getGlobalVisibleRect(new Rect()))
            texts.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
                collect(((ViewGroup) view).getChildAt(i), screen, texts);
    }
}
