/*
 * Keeps class-wide static state in one place: integer positions and sizes preset to -1
 * (scrollPosition to 0), a loaded flag, a minimum size fixed at class load, and references to
 * Config, Color, Icon, Layout, Style, Navigation, Preferences and Sound objects. Each of the four
 * reference methods copies all eight references into locals in the same order; the static block
 * runs once, before any of them.
 */
package com.mivorio.dev21385.app248715;

public final class StateHolder {
    /**
     * Compile-time false, so the static block's branch is skipped and i stays 0.
     */
    private static final boolean debugEnabled = false;
    private static final boolean testEnabled = false;
    private static int startIndex = -1;
    private static int endIndex = -1;
    private static int rowIndex = -1;
    private static int columnIndex = -1;
    /**
     * Starts at 0, unlike the other int fields, which start at -1.
     */
    private static int scrollPosition = 0;
    private static int selectedIndex = -1;
    private static int pageCount = -1;
    private static int itemCount = -1;
    private static int widthValue = -1;
    private static int heightValue = -1;
    private static int marginValue = -1;
    private static int paddingValue = -1;
    private static int offsetValue = -1;
    private static int lengthValue = -1;
    private static int countValue = -1;
    private static int limitValue = -1;
    private static Icon icon;
    /**
     * Has no initializer, so it starts false.
     */
    private static boolean loaded;
    /**
     * Static final without an initializer, so the static block below must assign it exactly once.
     */
    private static final int minimumSize;
    private static Navigation navigation;
    private static Color color;
    private static Preferences preferences;
    private static Layout layout;
    private static Config config;
    private static Style style;
    private static Sound sound;

    // These methods only read the held references and have no other effect.
    static void clearReferences() {
        Config config2 = config;
        Color color2 = color;
        Icon icon2 = icon;
        Layout layout2 = layout;
        Style style2 = style;
        Navigation navigation2 = navigation;
        Preferences preferences2 = preferences;
        Sound sound2 = sound;
    }

    static void refreshReferences() {
        Config config2 = config;
        Color color2 = color;
        Icon icon2 = icon;
        Layout layout2 = layout;
        Style style2 = style;
        Navigation navigation2 = navigation;
        Preferences preferences2 = preferences;
        Sound sound2 = sound;
    }

    static void checkReferences() {
        Config config2 = config;
        Color color2 = color;
        Icon icon2 = icon;
        Layout layout2 = layout;
        Style style2 = style;
        Navigation navigation2 = navigation;
        Preferences preferences2 = preferences;
        Sound sound2 = sound;
    }

    static void validateReferences() {
        Config config2 = config;
        Color color2 = color;
        Icon icon2 = icon;
        Layout layout2 = layout;
        Style style2 = style;
        Navigation navigation2 = navigation;
        Preferences preferences2 = preferences;
        Sound sound2 = sound;
    }

    static {
        int i = 0;
        if (debugEnabled) {
            i = 1;
        }
        // With debugEnabled false, max(0, 7) gives 7; even if it were true, max(1, 7) is still 7.
        minimumSize = Math.max(i, 7);
    }
}
