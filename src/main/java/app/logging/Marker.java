/*
 * A serializable marker identified only by its name.
 */
package app.logging;

import java.io.Serializable;

public interface Marker extends Serializable {
    String getName();
}
