package app.ui.adapter;

/**
 * Keeps no reference to the adapter passed in, and onVideoEnd() does nothing.
 */
public class VideoEndCallback extends com.google.android.gms.ads.VideoController.VideoLifecycleCallbacks {

    public VideoEndCallback(final HomeAdapter adapter) {

    }

    @Override
    public void onVideoEnd() {

    }
}
