/*
 * Video callback that does nothing: it ignores the adapter argument and the video-end event.
 */
package app.ui.adapter;

public class EmptyTaskListener extends com.google.android.gms.ads.VideoController.VideoLifecycleCallbacks {
    public EmptyTaskListener(FeedAdapter adapter) {
    }

    @Override
    public void onVideoEnd() {
    }
}
