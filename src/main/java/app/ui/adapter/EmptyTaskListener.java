package app.ui.adapter;

public class EmptyTaskListener extends h.f.b.d.a.r_2.a {
    public EmptyTaskListener(FeedAdapter adapter) {
    }

    /**
     * This callback has no effect, so the event it reports is ignored.
     */
    @Override
    public void a() {
    }
}
