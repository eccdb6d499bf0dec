package app.ui.styleable;

/**
 * Attribute resource id arrays; each id's position is the index used to read its value from a
 * TypedArray obtained with that array.
 */
public final class Styleables {
    public static final int[] BASE_ATTRS = {0x7f0402bd, 0x7f04048a};

    public static final int[] EXTENDED_ATTRS = {0x010100b3, 0x7f0402cd, 0x7f0402ce, 0x7f0402cf, 0x7f040300, 0x7f04030d, 0x7f04030e};
}
