package app.ui.adapter;

/**
 * Keeps no reference to the adapter passed in, and a() does nothing.
 */
public class VideoEndCallback extends h.f.b.d.a.r_2.a {

    public VideoEndCallback(final HomeAdapter adapter) {

    }

    @Override
    public void a() {

    }
}
