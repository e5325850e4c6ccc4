/*
 * Sends the support form when its button is clicked, provided SupportActivity's email, name and
 * message checks all pass. It opens the progress dialog that SupportSubmitCallback later
 * dismisses, then enqueues ApiService.addSupport with the three field texts.
 */
package app.ui.listeners;

import android.app.ProgressDialog;
import android.view.View;

import com.norreno.co.R;
import com.norreno.co.ui.activities.SupportActivity;

import app.api.ApiClient;
import app.api.ApiService;

public class SupportSubmitClickListener implements View.OnClickListener {

    public final SupportActivity activity;

    @Override
    public void onClick(View v) {
        // The && operator stops at the first failing check, so later validators do not run.
        if (activity.validateEmail() && activity.validateName() && activity.validateMessage()) {
            activity.progressDialog = ProgressDialog.show(activity, null, activity.getString(R.string.operation_progress));
            ApiClient.getClient().create(ApiService.class).addSupport(activity.emailInput.getText().toString(), activity.nameInput.getText().toString(), activity.messageInput.getText().toString()).enqueue(new SupportSubmitCallback(activity));
        }
    }

    public SupportSubmitClickListener(SupportActivity supportActivity) {
        this.activity = supportActivity;
    }
}
