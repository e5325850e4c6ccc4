// Stand-in for Google's Consent SDK ConsentFormListener (real name, minified members).
package com.google.ads.consent;

public abstract class ConsentFormListener {
    /** onConsentFormClosed */
    public void a(ConsentStatus consentStatus, Boolean userPrefersAdFree) {
    }

    /** onConsentFormError */
    public void b(String errorDescription) {
    }

    /** onConsentFormLoaded */
    public void c() {
    }

    /** onConsentFormOpened */
    public void d() {
    }
}
