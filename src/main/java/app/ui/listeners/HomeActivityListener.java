/*
 * Keeps the HomeActivity given to its constructor; the class declares no methods.
 */
package app.ui.listeners;

import com.norreno.co.ui.activities.HomeActivity;

import h.d.a.k.a;

public class HomeActivityListener implements a {

    public final HomeActivity activity;

    public HomeActivityListener(HomeActivity homeActivity) {
        this.activity = homeActivity;
    }
}
