// Stand-in for Google's Consent SDK ConsentInfoUpdateListener (real name, minified members).
package com.google.ads.consent;

public interface ConsentInfoUpdateListener {
    /** onConsentInfoUpdated */
    void a(ConsentStatus consentStatus);

    /** onFailedToUpdateConsentInfo */
    void b(String errorDescription);
}
