// Stand-in for Google Mobile Ads' internal client API, handed to AdLoaderBuilderCreator.
package com.google.android.gms.internal.ads;

public class ClientApi {
}
