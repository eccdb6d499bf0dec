/*
 * Names the four corners of a rectangle; all() returns a newly built array of them on each call.
 */
package ai.treep.app.ui.view;

import java.util.EnumSet;

public enum Corner {

    TOP_LEFT, TOP_RIGHT, BOTTOM_LEFT, BOTTOM_RIGHT;

    static {
        EnumSet.allOf(Corner.class);
        EnumSet.of(TOP_LEFT, TOP_RIGHT);
    }

    public static final Corner[] all() {
        return new Corner[]{TOP_LEFT, TOP_RIGHT, BOTTOM_LEFT, BOTTOM_RIGHT};
    }
}
