// Stand-in for the Consent SDK's OnShowListener inside ConsentForm.show() (ConsentForm$3): tells
// the form's listener the form opened.
package com.google.ads.consent;

import android.content.DialogInterface;

public class ConsentForm$3 implements DialogInterface.OnShowListener {
    public final ConsentForm form;

    public ConsentForm$3(ConsentForm form) {
        this.form = form;
    }

    @Override
    public void onShow(DialogInterface dialog) {
        form.listener.onConsentFormOpened();
    }
}
