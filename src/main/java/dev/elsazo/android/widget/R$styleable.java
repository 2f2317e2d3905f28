/*
 * Holds the attribute id array for MessageView and one index per mv_ attribute into that array.
 * The static block assigns every index when the class loads. The 23 indexes cover 0 through 22
 * once each, matching the 23 entries of the array, so each attribute reads its own slot.
 */
package dev.elsazo.android.widget;

public abstract class R$styleable {

    /**
     * Per-state attributes come in normal, loading and error triples, and each triple's indexes
     * run downward, for example images at 14, 13 and 12 and titles at 22, 21 and 20.
     */
    public static int MessageView_mv_image_normal;
    public static int MessageView_mv_image_loading;
    public static int MessageView_mv_image_error;
    public static int MessageView_mv_title_normal = 22;
    public static int MessageView_mv_title_loading;
    public static int MessageView_mv_title_error;
    public static int MessageView_mv_desc_normal;
    public static int MessageView_mv_desc_loading;
    public static int MessageView_mv_desc_error;
    public static int MessageView_mv_title_color_normal;
    public static int MessageView_mv_title_color_loading;
    public static int MessageView_mv_title_color_error;
    public static int MessageView_mv_desc_color_normal;
    public static int MessageView_mv_desc_color_loading;
    public static int MessageView_mv_desc_color_error;
    public static int MessageView_mv_button_text;
    public static int MessageView_mv_button_text_color;
    public static int MessageView_mv_button_background;
    public static int MessageView_mv_button_width;
    public static int MessageView_mv_button_height;
    public static int MessageView_mv_animation_file;
    public static int MessageView_mv_repeat_animation;
    public static int MessageView_mv_state;

    /**
     * Entries rise by one at each position, so index 0 (mv_animation_file) picks the first entry
     * and index 22 (mv_title_normal) picks the last.
     */
    public static int[] MessageView;

    static {
        R$styleable.MessageView_mv_image_normal = 14;
        R$styleable.MessageView_mv_image_loading = 13;
        R$styleable.MessageView_mv_image_error = 12;
        R$styleable.MessageView_mv_title_normal = 22;
        R$styleable.MessageView_mv_title_loading = 21;
        R$styleable.MessageView_mv_title_error = 20;
        R$styleable.MessageView_mv_desc_normal = 11;
        R$styleable.MessageView_mv_desc_loading = 10;
        R$styleable.MessageView_mv_desc_error = 9;
        R$styleable.MessageView_mv_title_color_normal = 19;
        R$styleable.MessageView_mv_title_color_loading = 18;
        R$styleable.MessageView_mv_title_color_error = 17;
        R$styleable.MessageView_mv_desc_color_normal = 8;
        R$styleable.MessageView_mv_desc_color_loading = 7;
        R$styleable.MessageView_mv_desc_color_error = 6;
        // Button attributes take the low indexes 1 to 5, just after mv_animation_file at 0.
        R$styleable.MessageView_mv_button_text = 3;
        R$styleable.MessageView_mv_button_text_color = 4;
        R$styleable.MessageView_mv_button_background = 1;
        R$styleable.MessageView_mv_button_width = 5;
        R$styleable.MessageView_mv_button_height = 2;
        R$styleable.MessageView_mv_animation_file = 0;
        // mv_repeat_animation and mv_state fill 15 and 16, the gap between the image indexes (12
        // to 14) and the title colour indexes (17 to 19).
        R$styleable.MessageView_mv_repeat_animation = 15;
        R$styleable.MessageView_mv_state = 16;
        R$styleable.MessageView = new int[] { 2130969565, 2130969566, 2130969567, 2130969568, 2130969569, 2130969570, 2130969571, 2130969572, 2130969573, 2130969574, 2130969575, 2130969576, 2130969577, 2130969578, 2130969579, 2130969580, 2130969581, 2130969582, 2130969583, 2130969584, 2130969585, 2130969586, 2130969587 };
    }
}
