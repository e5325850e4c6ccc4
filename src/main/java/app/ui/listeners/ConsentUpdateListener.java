/*
 * Reacts to a consent information update for HomeActivity. For the UNKNOWN status, a location
 * outside the EEA-or-unknown zone records PERSONALIZED consent. Otherwise it builds a form, stores
 * it on the activity and starts loading it, and the form's loaded callback then shows it. Both the
 * show step and the load step work directly on ConsentForm's loadState, dialog, listener and
 * webView fields. Form events and update failures are only logged.
 */
package app.ui.listeners;

import android.graphics.drawable.ColorDrawable;
import android.util.Log;

import com.google.ads.consent.ConsentForm;
import com.google.ads.consent.ConsentForm$3;
import com.google.ads.consent.ConsentFormListener;
import com.google.ads.consent.ConsentInfoUpdateListener;
import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;
import com.norreno.co.ui.activities.HomeActivity;

import java.net.MalformedURLException;
import java.net.URL;

/**
 * Handles the consent status passed to onConsentInfoUpdated. Only UNKNOWN builds and loads a form. The other two
 * statuses are passed straight back to setConsentStatus with the "programmatic" tag.
 */
public class ConsentUpdateListener implements ConsentInfoUpdateListener {

    /**
     * Supplies the context for ConsentInformation and holds the consentForm that the form listener
     * reads.
     */
    public final HomeActivity activity;

    public ConsentUpdateListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConsentInfoUpdated(ConsentStatus consentStatus) {

        Log.d("MainActivity ----- : ","onConsentInfoUpdated");

        // There is no default branch, so any other status is only logged by the line above.
        switch (consentStatus) {
            case NON_PERSONALIZED:
                Log.d("MainActivity ----- : ","NON_PERSONALIZED");
                ConsentInformation.getInstance(activity).setConsentStatus(ConsentStatus.NON_PERSONALIZED, "programmatic");
                break;
            case UNKNOWN:
                Log.d("MainActivity ----- : ","UNKNOWN");
                // Listener for the form built below. onConsentFormLoaded shows activity.consentForm once it is set,
                // and the other callbacks only log.
                final ConsentFormListener listener = new ConsentFormListener() {
                    @Override
                    public void onConsentFormLoaded() {

                        Log.d("MainActivity ----- : ","onConsentFormLoaded");

                        // If consentForm is null, the callback ends after logging and reports no
                        // error to any listener.
                        if (activity.consentForm != null) {
                            Log.d("MainActivity ----- : ","show ok");
                            // Shows the loaded form, or reports to its listener why it can't be shown
                            ConsentForm form = activity.consentForm;
                            ConsentFormListener formListener;
                            String errorDescription;
                            // Any loadState other than LOADED is reported through the form's
                            // listener as not ready, and no dialog is shown.
                            if (form.loadState != ConsentForm.LoadState.LOADED) {
                                formListener = form.listener;
                                errorDescription = "Consent form is not ready to be displayed.";
                            } else {
                                ConsentInformation information = ConsentInformation.getInstance(form.context);
                                boolean underAgeOfConsent;
                                // The stored consent data is read while holding the lock of the
                                // ConsentInformation instance.
                                synchronized (information) {
                                    underAgeOfConsent = information.loadConsentData().underAgeOfConsent;
                                }
                                // A form tagged for under age of consent is never shown, and the
                                // error goes to the form's listener instead.
                                if (underAgeOfConsent) {
                                    formListener = form.listener;
                                    errorDescription = "Error: tagged for under age of consent";
                                } else {
                                    // A value of -1 for both sizes is the platform's MATCH_PARENT,
                                    // so the dialog window fills the screen, and color 0 makes its
                                    // background fully transparent.
                                    form.dialog.getWindow().setLayout(-1, -1);
                                    form.dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                                    // The on-show listener is installed before show is called, so
                                    // it is in place when the dialog first appears.
                                    form.dialog.setOnShowListener(new ConsentForm$3(form));
                                    form.dialog.show();
                                    // Returning here skips the error report. Only a dialog that
                                    // failed to show reaches formListener.onConsentFormError.
                                    if (form.dialog.isShowing()) {
                                        return;
                                    }
                                    formListener = form.listener;
                                    errorDescription = "Consent form could not be displayed.";
                                }
                            }
                            // All three error paths meet here and report through the listener
                            // stored on the form.
                            formListener.onConsentFormError(errorDescription);
                        }
                    }

                    @Override
                    public void onConsentFormClosed(ConsentStatus consentStatus, Boolean userPrefersAdFree) {

                        Log.d("MainActivity ----- : ","onConsentFormClosed");
                    }

                    @Override
                    public void onConsentFormError(String errorDescription) {

                        Log.d("MainActivity ----- : ","onConsentFormError");
                        Log.d("MainActivity ----- : ",errorDescription);
                    }

                    @Override
                    public void onConsentFormOpened() {

                        Log.d("MainActivity ----- : ","onConsentFormOpened");
                    }
                };

                // Outside the EEA-or-unknown case no form is built, and PERSONALIZED is passed to
                // setConsentStatus directly.
                if (!ConsentInformation.getInstance(activity).loadConsentData().isRequestLocationInEeaOrUnknown) {
                    Log.d("MainActivity ----- : ","PERSONALIZED else");
                    ConsentInformation.getInstance(activity).setConsentStatus(ConsentStatus.PERSONALIZED, "programmatic");
                } else {
                    URL privacyUrl = null;

                    // The privacy policy address comes from the API base address, with its api
                    // path segment swapped for the policy page.
                    try { privacyUrl = new URL("https://media.example/api/".replace("/api/", "/privacy_policy.html"));} catch (MalformedURLException e) { e.printStackTrace();}

                    ConsentForm.Builder formBuilder = new ConsentForm.Builder(activity, privacyUrl);
                    // The listener defined above is set on the builder before the form is
                    // constructed from it.
                    formBuilder.listener = listener;
                    // The form offers both the personalized and the non-personalized choice.
                    formBuilder.personalizedAdsOption = true;
                    formBuilder.nonPersonalizedAdsOption = true;

                    // Assigned before loading, because the listener's onConsentFormLoaded reads
                    // activity.consentForm.
                    activity.consentForm = new ConsentForm(formBuilder, null);

                    // Loads the consent form unless it is already loading or loaded
                    ConsentForm form = activity.consentForm;
                    // A second load while LOADING reports an error, and a form already LOADED goes
                    // straight to onConsentFormLoaded.
                    if (form.loadState == ConsentForm.LoadState.LOADING) {
                        form.listener.onConsentFormError("Cannot simultaneously load multiple consent forms.");
                    } else if (form.loadState == ConsentForm.LoadState.LOADED) {
                        form.listener.onConsentFormLoaded();
                    } else {
                        // LOADING is set before the page request starts, which is what makes the
                        // error branch above reachable for an overlapping call.
                        form.loadState = ConsentForm.LoadState.LOADING;
                        // The form page is loaded from the app's bundled assets into the form's
                        // WebView.
                        form.webView.loadUrl("file:///android_asset/consentform.html");
                    }
                }
                break;
            case PERSONALIZED:
                Log.d("MainActivity ----- : ","PERSONALIZED");
                ConsentInformation.getInstance(activity).setConsentStatus(ConsentStatus.PERSONALIZED, "programmatic");
                break;
        }
    }

    /**
     * When the status can't be fetched, the failure is only logged, and no status is set and no
     * form is built.
     */
    @Override
    public void onFailedToUpdateConsentInfo(String errorDescription) {
        Log.d("MainActivity ----- : ","onFailedToUpdateConsentInfo");
        Log.d("MainActivity ----- : ",errorDescription);
    }
}
