/*
 * Base of an immutable chain of encoded segments linked to their parents. append adds a
 * literal-bits ShiftNode and shares the existing chain.
 */
package codec.bits;

import bits.BitWriter;

public abstract class Node {
  public static final Node ROOT = new ShiftNode(null, 0, 0, 1);

  public final Node parent;

  public Node(Node parent) {
    this.parent = parent;
  }

  public abstract void encode(BitWriter writer, byte[] text);

  public final Node append(int start, int length) {
    return new ShiftNode(this, start, length, 1);
  }
}
