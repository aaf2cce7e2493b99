/*
 * Maps resource names to integer identifiers, grouped into nested classes by resource kind, in the
 * shape of an Android R class. Every field is a public static non-final int or int array, so any
 * code can reassign it, and a lookup reads whatever value is current. The values must match the
 * ids the packaged resources were built with; a lookup with a changed value finds a different
 * resource or none. Within each nested class the ids rise as the names run alphabetically.
 */
package unnamed;

public final class ResourceIds {

    /**
     * Ids of this package's own attributes; several reappear inside the Styleable arrays, for
     * example alpha is the fourth entry of ColorStateListItem and fontProviderAuthority the first
     * entry of FontFamily.
     */
    public static final class Attr {
        public static int alpha = 2130903083;
        public static int font = 2130903270;
        public static int fontProviderAuthority = 2130903272;
        public static int fontProviderCerts = 2130903273;
        public static int fontProviderFetchStrategy = 2130903275;
        public static int fontProviderFetchTimeout = 2130903276;
        public static int fontProviderPackage = 2130903277;
        public static int fontProviderQuery = 2130903278;
        public static int fontStyle = 2130903280;
        public static int fontVariationSettings = 2130903281;
        public static int fontWeight = 2130903282;
        public static int ttcIndex = 2130903594;
    }

    /**
     * Color ids; each must be resolved through Resources to get a color, because the int here is
     * an identifier, not an ARGB value.
     */
    public static final class Color2 {
        public static int notification_action_color_filter = 2131034222;
        public static int notification_icon_bg_color = 2131034223;
        public static int ripple_material_light = 2131034235;
        public static int secondary_text_default_material_light = 2131034239;
    }

    /**
     * Dimension ids; resolving one through Resources yields a size, since the stored int is an
     * identifier rather than a pixel count.
     */
    public static final class Dimen {
        public static int compat_button_inset_horizontal_material = 2131099732;
        public static int compat_button_inset_vertical_material = 2131099733;
        public static int compat_button_padding_horizontal_material = 2131099734;
        public static int compat_button_padding_vertical_material = 2131099735;
        public static int compat_control_corner_material = 2131099736;
        public static int compat_notification_large_icon_max_height = 2131099737;
        public static int compat_notification_large_icon_max_width = 2131099738;
        public static int notification_action_icon_size = 2131099748;
        public static int notification_action_text_size = 2131099749;
        public static int notification_big_circle_margin = 2131099750;
        public static int notification_content_margin_start = 2131099751;
        public static int notification_large_icon_height = 2131099752;
        public static int notification_large_icon_width = 2131099753;
        public static int notification_main_column_padding_top = 2131099754;
        public static int notification_media_narrow_margin = 2131099755;
        public static int notification_right_icon_size = 2131099756;
        public static int notification_right_side_padding_top = 2131099757;
        public static int notification_small_icon_background_padding = 2131099758;
        public static int notification_small_icon_size_as_large = 2131099759;
        public static int notification_subtext_size = 2131099760;
        public static int notification_top_pad = 2131099761;
        public static int notification_top_pad_large_text = 2131099762;
    }

    /**
     * Drawable ids; the normal and pressed variants are distinct ids, and each must keep matching
     * its own drawable.
     */
    public static final class Drawable2 {
        public static int notification_action_background = 2131165303;
        public static int notification_bg = 2131165304;
        public static int notification_bg_low = 2131165305;
        public static int notification_bg_low_normal = 2131165306;
        public static int notification_bg_low_pressed = 2131165307;
        public static int notification_bg_normal = 2131165308;
        public static int notification_bg_normal_pressed = 2131165309;
        public static int notification_icon_background = 2131165310;
        public static int notification_template_icon_bg = 2131165312;
        public static int notification_template_icon_low_bg = 2131165313;
        public static int notification_tile_bg = 2131165314;
        public static int notify_panel_notification_icon_bg = 2131165315;
    }

    /**
     * View ids, matched against the ids views were given in their layouts; a value changed here no
     * longer finds its view.
     */
    public static final class Id {
        public static int action_container = 2131230774;
        public static int action_divider = 2131230776;
        public static int action_image = 2131230777;
        public static int action_text = 2131230783;
        public static int actions = 2131230784;
        public static int async = 2131230805;
        public static int blocking = 2131230815;
        public static int chronometer = 2131230832;
        public static int forever = 2131230876;
        public static int icon = 2131230891;
        public static int icon_group = 2131230892;
        public static int info = 2131230900;
        public static int italic = 2131230902;
        public static int line1 = 2131230909;
        public static int line3 = 2131230910;
        public static int normal = 2131230926;
        public static int notification_background = 2131230928;
        public static int notification_main_column = 2131230929;
        public static int notification_main_column_container = 2131230930;
        public static int right_icon = 2131230951;
        public static int right_side = 2131230952;
        public static int tag_transition_group = 2131231014;
        public static int tag_unhandled_key_event_manager = 2131231015;
        public static int tag_unhandled_key_listeners = 2131231016;
        public static int text = 2131231018;
        public static int text2 = 2131231019;
        public static int time = 2131231022;
        public static int title = 2131231023;
    }

    /**
     * Resolving this id through Resources gives the configured integer, not the id itself.
     */
    public static final class Integer {
        public static int status_bar_notification_info_maxnum = 2131296261;
    }

    /**
     * Layout ids, which inflation takes to pick the layout to build.
     */
    public static final class Layout {
        public static int notification_action = 2131427361;
        public static int notification_action_tombstone = 2131427362;
        public static int notification_template_custom_big = 2131427363;
        public static int notification_template_icon_group = 2131427364;
        public static int notification_template_part_chronometer = 2131427365;
        public static int notification_template_part_time = 2131427366;
    }

    /**
     * The first id is a literal; the other two are copied once, when this class initializes, from
     * the string ids of another R class, so a later change there is not seen here.
     */
    public static final class StringRes {
        public static int status_bar_notification_info_overflow = 2131558471;
        public static int akweb_auth_title = com.ralbezo.webmonitor.R.string.akweb_auth_title;
        public static int akweb_auth_close = com.ralbezo.webmonitor.R.string.akweb_auth_close;
    }

    /**
     * Style ids, applied as text appearances or widget styles.
     */
    public static final class Style {
        public static int TextAppearance_Compat_Notification = 2131624179;
        public static int TextAppearance_Compat_Notification_Info = 2131624180;
        public static int TextAppearance_Compat_Notification_Line2 = 2131624181;
        public static int TextAppearance_Compat_Notification_Time = 2131624182;
        public static int TextAppearance_Compat_Notification_Title = 2131624183;
        public static int Widget_Compat_NotificationActionContainer = 2131624292;
        public static int Widget_Compat_NotificationActionText = 2131624293;
    }

    /**
     * Index constants and the attribute-id arrays they point into; an index is only valid for its
     * own array, for example ColorStateListItem_alpha is 3 because alpha's id sits at position 3
     * of ColorStateListItem. Each array is in ascending id order, so reordering an array means
     * renumbering every index constant that points into it.
     */
    public static final class Styleable {

        public static int ColorStateListItem_alpha = 3;
        public static int ColorStateListItem_android_alpha = 1;
        /**
         * Has no initializer, so Java sets it to 0, the position of android:color at the head of
         * ColorStateListItem.
         */
        public static int ColorStateListItem_android_color;
        public static int ColorStateListItem_android_lStar = 2;
        public static int ColorStateListItem_lStar = 4;

        /**
         * Defaults to 0, the position of android:font in FontFamilyFont.
         */
        public static int FontFamilyFont_android_font;
        public static int FontFamilyFont_android_fontStyle = 2;
        public static int FontFamilyFont_android_fontVariationSettings = 4;
        public static int FontFamilyFont_android_fontWeight = 1;
        public static int FontFamilyFont_android_ttcIndex = 3;
        public static int FontFamilyFont_font = 5;
        public static int FontFamilyFont_fontStyle = 6;
        public static int FontFamilyFont_fontVariationSettings = 7;
        public static int FontFamilyFont_fontWeight = 8;
        public static int FontFamilyFont_ttcIndex = 9;

        /**
         * Defaults to 0, matching fontProviderAuthority at the head of FontFamily.
         */
        public static int FontFamily_fontProviderAuthority;
        public static int FontFamily_fontProviderCerts = 1;
        /**
         * Points at an attribute id that has no matching constant in Attr;
         * fontProviderSystemFontFamily at 7 is the same.
         */
        public static int FontFamily_fontProviderFallbackQuery = 2;
        public static int FontFamily_fontProviderFetchStrategy = 3;
        public static int FontFamily_fontProviderFetchTimeout = 4;
        public static int FontFamily_fontProviderPackage = 5;
        public static int FontFamily_fontProviderQuery = 6;
        public static int FontFamily_fontProviderSystemFontFamily = 7;

        /**
         * Defaults to 0, the position of android:color in GradientColorItem.
         */
        public static int GradientColorItem_android_color;
        public static int GradientColorItem_android_offset = 1;

        /**
         * These indices do not follow name order; each follows its attribute's position, so
         * centerColor is 7 because android:centerColor is the eighth id.
         */
        public static int GradientColor_android_centerColor = 7;
        public static int GradientColor_android_centerX = 3;
        public static int GradientColor_android_centerY = 4;
        public static int GradientColor_android_endColor = 1;
        public static int GradientColor_android_endX = 10;
        public static int GradientColor_android_endY = 11;
        public static int GradientColor_android_gradientRadius = 5;
        /**
         * Defaults to 0, the position of android:startColor.
         */
        public static int GradientColor_android_startColor;
        public static int GradientColor_android_startX = 8;
        public static int GradientColor_android_startY = 9;
        public static int GradientColor_android_tileMode = 6;
        public static int GradientColor_android_type = 2;

        /**
         * The android: ids come first, then the package's own: android:color 0, android:alpha 1,
         * android:lStar 2, alpha 3, lStar 4.
         */
        public static int[] ColorStateListItem = {
                16843173, // android:color
                16843551, // android:alpha
                16844359, // android:lStar
                2130903083, // alpha
                2130903309, // lStar
        };

        /**
         * Eight ids, indexed 0 to 7 by the FontFamily_ constants in the order listed.
         */
        public static int[] FontFamily = {
                2130903272, // fontProviderAuthority
                2130903273, // fontProviderCerts
                2130903274, // fontProviderFallbackQuery
                2130903275, // fontProviderFetchStrategy
                2130903276, // fontProviderFetchTimeout
                2130903277, // fontProviderPackage
                2130903278, // fontProviderQuery
                2130903279, // fontProviderSystemFontFamily
        };

        /**
         * android:fontWeight is at 1 and android:fontStyle at 2 because the entries follow id
         * order; FontFamilyFont_android_fontWeight = 1 depends on that.
         */
        public static int[] FontFamilyFont = {
                16844082, // android:font
                16844083, // android:fontWeight
                16844095, // android:fontStyle
                16844143, // android:ttcIndex
                16844144, // android:fontVariationSettings
                2130903270, // font
                2130903280, // fontStyle
                2130903281, // fontVariationSettings
                2130903282, // fontWeight
                2130903594, // ttcIndex
        };

        /**
         * Twelve android: ids; the GradientColor_ constants map into them, e.g. android:endX at 10
         * and android:endY at 11.
         */
        public static int[] GradientColor = {
                16843165, // android:startColor
                16843166, // android:endColor
                16843169, // android:type
                16843170, // android:centerX
                16843171, // android:centerY
                16843172, // android:gradientRadius
                16843265, // android:tileMode
                16843275, // android:centerColor
                16844048, // android:startX
                16844049, // android:startY
                16844050, // android:endX
                16844051, // android:endY
        };

        /**
         * Two entries: android:color at 0, reached by the uninitialized constant, and
         * android:offset at 1.
         */
        public static int[] GradientColorItem = {
                16843173, // android:color
                16844052, // android:offset
        };
    }
}
