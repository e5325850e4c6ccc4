// Stand-in for Google Mobile Ads' internal registry: its instance holds the client API.
package com.google.android.gms.internal.ads;

public class ClientApiRegistry {
    public static final ClientApiRegistry INSTANCE = new ClientApiRegistry();
    public final ClientApi clientApi = new ClientApi();
}
