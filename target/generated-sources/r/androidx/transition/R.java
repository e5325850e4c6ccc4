package androidx.transition;

public final class R {
  public static final class attr {
    public static final int alpha = 0x7f010292;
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
    public static final int action_container = 0x7f0e01be;
    public static final int action_divider = 0x7f0e01c9;
    public static final int action_image = 0x7f0e01bf;
    public static final int action_text = 0x7f0e01c0;
    public static final int actions = 0x7f0e01ca;
    public static final int async = 0x7f0e00cc;
    public static final int blocking = 0x7f0e00cd;
    public static final int chronometer = 0x7f0e01c8;
    public static final int forever = 0x7f0e00ce;
    public static final int ghost_view = 0x7f0e001b;
    public static final int ghost_view_holder = 0x7f0e001c;
    public static final int icon = 0x7f0e013a;
    public static final int icon_group = 0x7f0e01cb;
    public static final int info = 0x7f0e01c4;
    public static final int italic = 0x7f0e00cf;
    public static final int line1 = 0x7f0e0050;
    public static final int line3 = 0x7f0e0051;
    public static final int normal = 0x7f0e00a0;
    public static final int notification_background = 0x7f0e01c6;
    public static final int notification_main_column = 0x7f0e01c2;
    public static final int notification_main_column_container = 0x7f0e01c1;
    public static final int parent_matrix = 0x7f0e001d;
    public static final int right_icon = 0x7f0e01c5;
    public static final int right_side = 0x7f0e01c3;
    public static final int save_non_transition_alpha = 0x7f0e001e;
    public static final int save_overlay_view = 0x7f0e001f;
    public static final int tag_transition_group = 0x7f0e005b;
    public static final int tag_unhandled_key_event_manager = 0x7f0e005c;
    public static final int tag_unhandled_key_listeners = 0x7f0e005d;
    public static final int text = 0x7f0e005f;
    public static final int text2 = 0x7f0e0060;
    public static final int time = 0x7f0e01c7;
    public static final int title = 0x7f0e0061;
    public static final int transition_current_scene = 0x7f0e0020;
    public static final int transition_layout_save = 0x7f0e0021;
    public static final int transition_position = 0x7f0e0022;
    public static final int transition_scene_layoutid_cache = 0x7f0e0023;
    public static final int transition_transform = 0x7f0e0024;
  }
  public static final class integer {
    public static final int status_bar_notification_info_maxnum = 0x7f0a003e;
  }
  public static final class layout {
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
  }
}
