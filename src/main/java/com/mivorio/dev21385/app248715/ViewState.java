/*
 * Keeps class-wide static state: integer positions and sizes preset to -1, loaded and dirty flags,
 * a size fixed at class load, and references to Config, Color, Icon, Layout, Style, Navigation,
 * Preferences and Sound objects. resetFlags is the only method that writes state, and dirty
 * decides whether it resets loaded and the size-like fields.
 */
package com.mivorio.dev21385.app248715;

public final class ViewState {
    private static final boolean debugEnabled = false;
    private static final boolean testEnabled = false;
    private static int startIndex = -1;
    private static int endIndex = -1;
    private static int rowIndex = -1;
    private static int columnIndex = -1;
    /**
     * Starts at -1 here, whereas StateHolder's counterpart starts at 0.
     */
    private static int scrollPosition = -1;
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
    private static boolean loaded = false;
    private static final int maxSize;
    private static Navigation navigation;
    private static Color color;
    private static Preferences preferences;
    /**
     * Gates resetFlags: while false, a reset call only leaves it false.
     */
    private static boolean dirty = false;
    private static Sound sound;
    private static Layout layout;
    private static Config config;
    private static Style style;

    static {
        int i = 0;
        if (debugEnabled) {
            i = 1;
        }
        // debugEnabled is false, so this is max(0, 7) = 7; it would be 7 either way.
        maxSize = Math.max(i, 7);
    }

    static void resetFlags() {
        // Only loaded and widthValue through limitValue are reset; startIndex through itemCount
        // keep their values.
        if (dirty) {
            loaded = false;
            widthValue = -1;
            heightValue = -1;
            marginValue = -1;
            paddingValue = -1;
            offsetValue = -1;
            lengthValue = -1;
            countValue = -1;
            limitValue = -1;
        }
        // Cleared unconditionally, so a second call in a row does no reset.
        dirty = false;
    }

    // These methods only read the held references and have no other effect.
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

    /**
     * Reads the same eight references as the other reference methods, in the same order.
     */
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

    static void syncReferences() {
        Config config2 = config;
        Color color2 = color;
        Icon icon2 = icon;
        Layout layout2 = layout;
        Style style2 = style;
        Navigation navigation2 = navigation;
        Preferences preferences2 = preferences;
        Sound sound2 = sound;
    }
}
