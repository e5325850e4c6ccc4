// Stand-in for Google's Consent SDK ConsentData: the flags the code reads. The request
// location is outside the EEA (false) unless a test sets it.
package com.google.ads.consent;

public class ConsentData {
    public boolean underAgeOfConsent;
    public boolean isRequestLocationInEeaOrUnknown;
}
