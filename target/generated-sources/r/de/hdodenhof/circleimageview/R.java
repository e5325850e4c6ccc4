package de.hdodenhof.circleimageview;

public final class R {
  public static final class attr {
    public static final int civ_border_color = 0x7f010001;
    public static final int civ_border_overlay = 0x7f010002;
    public static final int civ_border_width = 0x7f010000;
    public static final int civ_circle_background_color = 0x7f010003;
  }
  public static final class styleable {
    public static final int[] CircleImageView = { 0x7f010000, 0x7f010001, 0x7f010002, 0x7f010003 };
    public static final int CircleImageView_civ_border_color = 1;
    public static final int CircleImageView_civ_border_overlay = 2;
    public static final int CircleImageView_civ_border_width = 0;
    public static final int CircleImageView_civ_circle_background_color = 3;
  }
}
