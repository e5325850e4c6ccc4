// Stand-in for ExoPlayer's DefaultDataSourceFactory; the stand-in player opens no data.
package com.google.android.exoplayer2.upstream;

import android.content.Context;

public class DefaultDataSourceFactory {
    public DefaultDataSourceFactory(Context context, String userAgent, TransferListener listener) {
    }
}
