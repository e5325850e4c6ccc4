package androidx.cardview;

public final class R {
  public static final class attr {
    public static final int cardBackgroundColor = 0x7f010364;
    public static final int cardCornerRadius = 0x7f010365;
    public static final int cardElevation = 0x7f010366;
    public static final int cardMaxElevation = 0x7f010367;
    public static final int cardPreventCornerOverlap = 0x7f010369;
    public static final int cardUseCompatPadding = 0x7f010368;
    public static final int cardViewStyle = 0x7f010363;
    public static final int contentPadding = 0x7f01036a;
    public static final int contentPaddingBottom = 0x7f01036e;
    public static final int contentPaddingLeft = 0x7f01036b;
    public static final int contentPaddingRight = 0x7f01036c;
    public static final int contentPaddingTop = 0x7f01036d;
  }
  public static final class color {
    public static final int cardview_dark_background = 0x7f0d0108;
    public static final int cardview_light_background = 0x7f0d0109;
    public static final int cardview_shadow_end_color = 0x7f0d010a;
    public static final int cardview_shadow_start_color = 0x7f0d010b;
  }
  public static final class dimen {
    public static final int cardview_compat_inset_shadow = 0x7f0902a2;
    public static final int cardview_default_elevation = 0x7f0902a3;
    public static final int cardview_default_radius = 0x7f0902a4;
  }
  public static final class style {
    public static final int Base_CardView = 0x7f0b02f3;
    public static final int CardView = 0x7f0b02f2;
    public static final int CardView_Dark = 0x7f0b02f4;
    public static final int CardView_Light = 0x7f0b02f5;
  }
  public static final class styleable {
    public static final int[] CardView = { 0x0101013f, 0x01010140, 0x7f010364, 0x7f010365, 0x7f010366, 0x7f010367, 0x7f010368, 0x7f010369, 0x7f01036a, 0x7f01036b, 0x7f01036c, 0x7f01036d, 0x7f01036e };
    public static final int CardView_android_minHeight = 1;
    public static final int CardView_android_minWidth = 0;
    public static final int CardView_cardBackgroundColor = 2;
    public static final int CardView_cardCornerRadius = 3;
    public static final int CardView_cardElevation = 4;
    public static final int CardView_cardMaxElevation = 5;
    public static final int CardView_cardPreventCornerOverlap = 7;
    public static final int CardView_cardUseCompatPadding = 6;
    public static final int CardView_contentPadding = 8;
    public static final int CardView_contentPaddingBottom = 12;
    public static final int CardView_contentPaddingLeft = 9;
    public static final int CardView_contentPaddingRight = 10;
    public static final int CardView_contentPaddingTop = 11;
  }
}
