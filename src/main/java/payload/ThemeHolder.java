/*
 * Mutable wrapper holding one ThemeType in a public, reassignable field.
 */
package payload;

import ai.treep.domain.model.type.ThemeType;

public final class ThemeHolder {
  public ThemeType theme;

  public ThemeHolder(ThemeType theme) {
    this.theme = theme;
  }
}
