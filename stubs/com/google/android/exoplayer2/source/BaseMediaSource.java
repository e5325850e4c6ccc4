// Stand-in for ExoPlayer's BaseMediaSource: keeps its event listeners. The stand-in player reads
// no media, so no event is ever sent to them.
package com.google.android.exoplayer2.source;

import android.os.Handler;

import java.util.ArrayList;

public abstract class BaseMediaSource implements MediaSource {
    public final ArrayList<MediaSourceEventListener> listeners = new ArrayList<>();

    public void addEventListener(Handler handler, MediaSourceEventListener eventListener) {
        listeners.add(eventListener);
    }

    @Override
    public void removeEventListener(MediaSourceEventListener eventListener) {
        listeners.remove(eventListener);
    }
}
