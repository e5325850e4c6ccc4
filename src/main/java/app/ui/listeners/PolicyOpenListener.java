/*
 * Click handler on the login screen that opens PolicyActivity with a plain intent. LoginActivity
 * stays underneath because it is not finished.
 */
package app.ui.listeners;

import android.content.Intent;
import android.view.View;

import com.norreno.co.ui.activities.LoginActivity;
import com.norreno.co.ui.activities.PolicyActivity;

public class PolicyOpenListener implements View.OnClickListener {

    public final LoginActivity activity;

    public PolicyOpenListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {

        Intent intent = new Intent(activity, PolicyActivity.class);
        activity.startActivity(intent);
    }
}
