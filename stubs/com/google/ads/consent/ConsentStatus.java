// Stand-in for Google's Consent SDK ConsentStatus (real name).
package com.google.ads.consent;

public enum ConsentStatus {
    UNKNOWN, NON_PERSONALIZED, PERSONALIZED
}
