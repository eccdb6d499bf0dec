/*
 * Mutable value holding an optional color and an optional rewind flag, with equality, hash and
 * text all built from both fields. A bit mask in the main constructor can set either argument to
 * null.
 */
package payload;

import ai.treep.domain.model.type.ColorType;

import kotlin.jvm.internal.Intrinsics;

public final class ColorRewindPayload {
  public ColorType color;
  public Boolean canRewound;

  //Біти mask замінюють відповідні аргументи на null
  public ColorRewindPayload(ColorType color, Boolean canRewound, int mask) {
    // Bit 1 clears color and bit 2 clears canRewound; for example mask 2 keeps color and makes
    // canRewound null, while mask 0 keeps both.
    color = (mask & 1) != 0 ? null : color;
    canRewound = (mask & 2) != 0 ? null : canRewound;
    this.color = color;
    this.canRewound = canRewound;
  }

  public ColorRewindPayload() {
    // Mask 3 sets both bits, so both fields start null.
    this(null, null, 3);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof ColorRewindPayload)) {
      return false;
    }
    ColorRewindPayload other = (ColorRewindPayload) o;
    // color is compared by reference, while canRewound goes through Intrinsics.areEqual, which
    // treats two nulls as equal.
    if (color != other.color) {
      return false;
    }
    if (!Intrinsics.areEqual(canRewound, other.canRewound)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Null fields add 0, so the no-argument payload hashes to 0.
    int result = (color == null ? 0 : color.hashCode()) * 31;
    return result + (canRewound != null ? canRewound.hashCode() : 0);
  }

  @Override
  public String toString() {
    return "Payload(color=" + color + ", canRewound=" + canRewound + ")";
  }
}
