package ui.expansion;

/**
 * Attribute ids read by the expandable layout.
 */
public final class ExpandableAttrs {
    /**
     * Ids are kept in ascending order, as obtainStyledAttributes expects of an attribute array.
     */
    public static final int[] expandableAttrs = {16842948, 2130969068, 2130969069, 2130969070};
}
