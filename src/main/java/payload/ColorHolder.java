/*
 * Mutable wrapper holding one ColorType in a public, reassignable field.
 */
package payload;

import ai.treep.domain.model.type.ColorType;

public final class ColorHolder {
  public ColorType color;

  public ColorHolder(ColorType color) {
    this.color = color;
  }
}
