// Stand-in for Google Mobile Ads' internal mediation adapter creator, handed to
// AdLoaderBuilderCreator.
package com.google.android.gms.internal.ads;

public class AdapterCreator {
}
