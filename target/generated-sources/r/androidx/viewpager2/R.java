package androidx.viewpager2;

public final class R {
  public static final class attr {
    public static final int alpha = 0x7f010292;
    public static final int fastScrollEnabled = 0x7f010288;
    public static final int fastScrollHorizontalThumbDrawable = 0x7f01028b;
    public static final int fastScrollHorizontalTrackDrawable = 0x7f01028c;
    public static final int fastScrollVerticalThumbDrawable = 0x7f010289;
    public static final int fastScrollVerticalTrackDrawable = 0x7f01028a;
    public static final int font = 0x7f01029d;
    public static final int fontProviderAuthority = 0x7f010295;
    public static final int fontProviderCerts = 0x7f010298;
    public static final int fontProviderFetchStrategy = 0x7f010299;
    public static final int fontProviderFetchTimeout = 0x7f01029a;
    public static final int fontProviderPackage = 0x7f010296;
    public static final int fontProviderQuery = 0x7f010297;
    public static final int fontStyle = 0x7f01029c;
    public static final int fontVariationSettings = 0x7f01029f;
    public static final int fontWeight = 0x7f01029e;
    public static final int layoutManager = 0x7f010284;
    public static final int recyclerViewStyle = 0x7f010283;
    public static final int reverseLayout = 0x7f010286;
    public static final int spanCount = 0x7f010285;
    public static final int stackFromEnd = 0x7f010287;
    public static final int ttcIndex = 0x7f0102a0;
  }
  public static final class color {
    public static final int notification_action_color_filter = 0x7f0d0104;
    public static final int notification_icon_bg_color = 0x7f0d0107;
    public static final int ripple_material_light = 0x7f0d013e;
    public static final int secondary_text_default_material_light = 0x7f0d0140;
  }
  public static final class dimen {
    public static final int compat_button_inset_horizontal_material = 0x7f090290;
    public static final int compat_button_inset_vertical_material = 0x7f090291;
    public static final int compat_button_padding_horizontal_material = 0x7f090292;
    public static final int compat_button_padding_vertical_material = 0x7f090293;
    public static final int compat_control_corner_material = 0x7f090294;
    public static final int compat_notification_large_icon_max_height = 0x7f090295;
    public static final int compat_notification_large_icon_max_width = 0x7f090296;
    public static final int fastscroll_default_thickness = 0x7f090285;
    public static final int fastscroll_margin = 0x7f090286;
    public static final int fastscroll_minimum_range = 0x7f090287;
    public static final int item_touch_helper_max_drag_scroll_per_frame = 0x7f090288;
    public static final int item_touch_helper_swipe_escape_max_velocity = 0x7f090289;
    public static final int item_touch_helper_swipe_escape_velocity = 0x7f09028a;
    public static final int notification_action_icon_size = 0x7f090297;
    public static final int notification_action_text_size = 0x7f090298;
    public static final int notification_big_circle_margin = 0x7f090299;
    public static final int notification_content_margin_start = 0x7f09028d;
    public static final int notification_large_icon_height = 0x7f09029a;
    public static final int notification_large_icon_width = 0x7f09029b;
    public static final int notification_main_column_padding_top = 0x7f09028e;
    public static final int notification_media_narrow_margin = 0x7f09028f;
    public static final int notification_right_icon_size = 0x7f09029c;
    public static final int notification_right_side_padding_top = 0x7f09028c;
    public static final int notification_small_icon_background_padding = 0x7f09029d;
    public static final int notification_small_icon_size_as_large = 0x7f09029e;
    public static final int notification_subtext_size = 0x7f09029f;
    public static final int notification_top_pad = 0x7f0902a0;
    public static final int notification_top_pad_large_text = 0x7f0902a1;
  }
  public static final class drawable {
    public static final int notification_action_background = 0x7f0200a5;
    public static final int notification_bg = 0x7f0200a6;
    public static final int notification_bg_low = 0x7f0200a7;
    public static final int notification_bg_low_normal = 0x7f0200a8;
    public static final int notification_bg_low_pressed = 0x7f0200a9;
    public static final int notification_bg_normal = 0x7f0200aa;
    public static final int notification_bg_normal_pressed = 0x7f0200ab;
    public static final int notification_icon_background = 0x7f0200ac;
    public static final int notification_template_icon_bg = 0x7f0200b8;
    public static final int notification_template_icon_low_bg = 0x7f0200b9;
    public static final int notification_tile_bg = 0x7f0200ad;
    public static final int notify_panel_notification_icon_bg = 0x7f0200ae;
  }
  public static final class id {
    public static final int accessibility_action_clickable_span = 0x7f0e002f;
    public static final int accessibility_custom_action_0 = 0x7f0e0030;
    public static final int accessibility_custom_action_1 = 0x7f0e0031;
    public static final int accessibility_custom_action_10 = 0x7f0e0032;
    public static final int accessibility_custom_action_11 = 0x7f0e0033;
    public static final int accessibility_custom_action_12 = 0x7f0e0034;
    public static final int accessibility_custom_action_13 = 0x7f0e0035;
    public static final int accessibility_custom_action_14 = 0x7f0e0036;
    public static final int accessibility_custom_action_15 = 0x7f0e0037;
    public static final int accessibility_custom_action_16 = 0x7f0e0038;
    public static final int accessibility_custom_action_17 = 0x7f0e0039;
    public static final int accessibility_custom_action_18 = 0x7f0e003a;
    public static final int accessibility_custom_action_19 = 0x7f0e003b;
    public static final int accessibility_custom_action_2 = 0x7f0e003c;
    public static final int accessibility_custom_action_20 = 0x7f0e003d;
    public static final int accessibility_custom_action_21 = 0x7f0e003e;
    public static final int accessibility_custom_action_22 = 0x7f0e003f;
    public static final int accessibility_custom_action_23 = 0x7f0e0040;
    public static final int accessibility_custom_action_24 = 0x7f0e0041;
    public static final int accessibility_custom_action_25 = 0x7f0e0042;
    public static final int accessibility_custom_action_26 = 0x7f0e0043;
    public static final int accessibility_custom_action_27 = 0x7f0e0044;
    public static final int accessibility_custom_action_28 = 0x7f0e0045;
    public static final int accessibility_custom_action_29 = 0x7f0e0046;
    public static final int accessibility_custom_action_3 = 0x7f0e0047;
    public static final int accessibility_custom_action_30 = 0x7f0e0048;
    public static final int accessibility_custom_action_31 = 0x7f0e0049;
    public static final int accessibility_custom_action_4 = 0x7f0e004a;
    public static final int accessibility_custom_action_5 = 0x7f0e004b;
    public static final int accessibility_custom_action_6 = 0x7f0e004c;
    public static final int accessibility_custom_action_7 = 0x7f0e004d;
    public static final int accessibility_custom_action_8 = 0x7f0e004e;
    public static final int accessibility_custom_action_9 = 0x7f0e004f;
    public static final int action_container = 0x7f0e01be;
    public static final int action_divider = 0x7f0e01c9;
    public static final int action_image = 0x7f0e01bf;
    public static final int action_text = 0x7f0e01c0;
    public static final int actions = 0x7f0e01ca;
    public static final int async = 0x7f0e00cc;
    public static final int blocking = 0x7f0e00cd;
    public static final int chronometer = 0x7f0e01c8;
    public static final int dialog_button = 0x7f0e0165;
    public static final int forever = 0x7f0e00ce;
    public static final int icon = 0x7f0e013a;
    public static final int icon_group = 0x7f0e01cb;
    public static final int info = 0x7f0e01c4;
    public static final int italic = 0x7f0e00cf;
    public static final int item_touch_helper_previous_elevation = 0x7f0e0026;
    public static final int line1 = 0x7f0e0050;
    public static final int line3 = 0x7f0e0051;
    public static final int normal = 0x7f0e00a0;
    public static final int notification_background = 0x7f0e01c6;
    public static final int notification_main_column = 0x7f0e01c2;
    public static final int notification_main_column_container = 0x7f0e01c1;
    public static final int right_icon = 0x7f0e01c5;
    public static final int right_side = 0x7f0e01c3;
    public static final int tag_accessibility_actions = 0x7f0e0052;
    public static final int tag_accessibility_clickable_spans = 0x7f0e0053;
    public static final int tag_accessibility_heading = 0x7f0e0054;
    public static final int tag_accessibility_pane_title = 0x7f0e0055;
    public static final int tag_screen_reader_focusable = 0x7f0e0059;
    public static final int tag_transition_group = 0x7f0e005b;
    public static final int tag_unhandled_key_event_manager = 0x7f0e005c;
    public static final int tag_unhandled_key_listeners = 0x7f0e005d;
    public static final int text = 0x7f0e005f;
    public static final int text2 = 0x7f0e0060;
    public static final int time = 0x7f0e01c7;
    public static final int title = 0x7f0e0061;
  }
  public static final class integer {
    public static final int status_bar_notification_info_maxnum = 0x7f0a003e;
  }
  public static final class layout {
    public static final int custom_dialog = 0x7f03001c;
    public static final int notification_action = 0x7f030062;
    public static final int notification_action_tombstone = 0x7f030063;
    public static final int notification_template_custom_big = 0x7f030064;
    public static final int notification_template_icon_group = 0x7f030065;
    public static final int notification_template_part_chronometer = 0x7f030066;
    public static final int notification_template_part_time = 0x7f030067;
  }
  public static final class string {
    public static final int status_bar_notification_info_overflow = 0x7f080081;
  }
  public static final class style {
    public static final int TextAppearance_Compat_Notification = 0x7f0b02ea;
    public static final int TextAppearance_Compat_Notification_Info = 0x7f0b02eb;
    public static final int TextAppearance_Compat_Notification_Line2 = 0x7f0b02f0;
    public static final int TextAppearance_Compat_Notification_Time = 0x7f0b02ec;
    public static final int TextAppearance_Compat_Notification_Title = 0x7f0b02ed;
    public static final int Widget_Compat_NotificationActionContainer = 0x7f0b02ee;
    public static final int Widget_Compat_NotificationActionText = 0x7f0b02ef;
  }
  public static final class styleable {
    public static final int[] ColorStateListItem = { 0x010101a5, 0x0101031f, 0x7f010292, 0x7f010293, 0x7f010294 };
    public static final int ColorStateListItem_alpha = 2;
    public static final int ColorStateListItem_android_alpha = 1;
    public static final int ColorStateListItem_android_color = 0;
    public static final int[] FontFamily = { 0x7f010295, 0x7f010296, 0x7f010297, 0x7f010298, 0x7f010299, 0x7f01029a, 0x7f01029b };
    public static final int FontFamily_fontProviderAuthority = 0;
    public static final int FontFamily_fontProviderCerts = 3;
    public static final int FontFamily_fontProviderFetchStrategy = 4;
    public static final int FontFamily_fontProviderFetchTimeout = 5;
    public static final int FontFamily_fontProviderPackage = 1;
    public static final int FontFamily_fontProviderQuery = 2;
    public static final int[] FontFamilyFont = { 0x01010532, 0x01010533, 0x0101053f, 0x0101056f, 0x01010570, 0x7f01029c, 0x7f01029d, 0x7f01029e, 0x7f01029f, 0x7f0102a0 };
    public static final int FontFamilyFont_android_font = 0;
    public static final int FontFamilyFont_android_fontStyle = 2;
    public static final int FontFamilyFont_android_fontVariationSettings = 4;
    public static final int FontFamilyFont_android_fontWeight = 1;
    public static final int FontFamilyFont_android_ttcIndex = 3;
    public static final int FontFamilyFont_font = 6;
    public static final int FontFamilyFont_fontStyle = 5;
    public static final int FontFamilyFont_fontVariationSettings = 8;
    public static final int FontFamilyFont_fontWeight = 7;
    public static final int FontFamilyFont_ttcIndex = 9;
    public static final int[] GradientColor = { 0x0101019d, 0x0101019e, 0x010101a1, 0x010101a2, 0x010101a3, 0x010101a4, 0x01010201, 0x0101020b, 0x01010510, 0x01010511, 0x01010512, 0x01010513 };
    public static final int GradientColor_android_centerColor = 7;
    public static final int GradientColor_android_centerX = 3;
    public static final int GradientColor_android_centerY = 4;
    public static final int GradientColor_android_endColor = 1;
    public static final int GradientColor_android_endX = 10;
    public static final int GradientColor_android_endY = 11;
    public static final int GradientColor_android_gradientRadius = 5;
    public static final int GradientColor_android_startColor = 0;
    public static final int GradientColor_android_startX = 8;
    public static final int GradientColor_android_startY = 9;
    public static final int GradientColor_android_tileMode = 6;
    public static final int GradientColor_android_type = 2;
    public static final int[] GradientColorItem = { 0x010101a5, 0x01010514 };
    public static final int GradientColorItem_android_color = 0;
    public static final int GradientColorItem_android_offset = 1;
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
    public static final int[] ViewPager2 = { 0x010100c4 };
    public static final int ViewPager2_android_orientation = 0;
  }
}
