package androidx.recyclerview;

public final class R {
  public static final class attr {
    public static final int fastScrollEnabled = 0x7f010288;
    public static final int fastScrollHorizontalThumbDrawable = 0x7f01028b;
    public static final int fastScrollHorizontalTrackDrawable = 0x7f01028c;
    public static final int fastScrollVerticalThumbDrawable = 0x7f010289;
    public static final int fastScrollVerticalTrackDrawable = 0x7f01028a;
    public static final int layoutManager = 0x7f010284;
    public static final int recyclerViewStyle = 0x7f010283;
    public static final int reverseLayout = 0x7f010286;
    public static final int spanCount = 0x7f010285;
    public static final int stackFromEnd = 0x7f010287;
  }
  public static final class dimen {
    public static final int fastscroll_default_thickness = 0x7f090285;
    public static final int fastscroll_margin = 0x7f090286;
    public static final int fastscroll_minimum_range = 0x7f090287;
    public static final int item_touch_helper_max_drag_scroll_per_frame = 0x7f090288;
    public static final int item_touch_helper_swipe_escape_max_velocity = 0x7f090289;
    public static final int item_touch_helper_swipe_escape_velocity = 0x7f09028a;
  }
  public static final class id {
    public static final int item_touch_helper_previous_elevation = 0x7f0e0026;
  }
  public static final class styleable {
    public static final int[] RecyclerView = { 0x010100c4, 0x010100eb, 0x010100f1, 0x7f010284, 0x7f010285, 0x7f010286, 0x7f010287, 0x7f010288, 0x7f010289, 0x7f01028a, 0x7f01028b, 0x7f01028c };
    public static final int RecyclerView_android_clipToPadding = 1;
    public static final int RecyclerView_android_descendantFocusability = 2;
    public static final int RecyclerView_android_orientation = 0;
    public static final int RecyclerView_fastScrollEnabled = 7;
    public static final int RecyclerView_fastScrollHorizontalThumbDrawable = 10;
    public static final int RecyclerView_fastScrollHorizontalTrackDrawable = 11;
    public static final int RecyclerView_fastScrollVerticalThumbDrawable = 8;
    public static final int RecyclerView_fastScrollVerticalTrackDrawable = 9;
    public static final int RecyclerView_layoutManager = 3;
    public static final int RecyclerView_reverseLayout = 5;
    public static final int RecyclerView_spanCount = 4;
    public static final int RecyclerView_stackFromEnd = 6;
  }
}
