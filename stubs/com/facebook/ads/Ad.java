// Stand-in for Facebook Audience Network's Ad (real name).
package com.facebook.ads;

public interface Ad {
}
