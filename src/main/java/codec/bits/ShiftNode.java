/*
 * Chain node that either writes its start value as a literal of length bits, in any mode but 0, or
 * in mode 0 copies length text bytes from start, preceded by escape-and-count headers.
 */
package codec.bits;

import bits.BitWriter;

public final class ShiftNode extends Node {

  public final short start;
  public final short length;
  public final int mode;

  public ShiftNode(Node parent, int start, int length, int mode) {
    super(parent);
    this.mode = mode;
    this.start = (short) start;
    this.length = (short) length;
  }

  @Override
  public void encode(BitWriter writer, byte[] text) {
    switch (mode) {
    default:
      // plain bits: the value held in start, written with length bits
      writer.write(start, length);
      break;
    case 0:
      for (int i = 0; i < length; i++) {
        // Example: a length of 40 writes escape and 31 at i=0, then escape and 9 at i=31. A length
        // of 70 writes a single escape and 39 as 16 bits.
        if (i == 0 || (i == 31 && length <= 31 + 31)) {
          // escape code, then the byte count of this segment
          writer.write(31, 5);
          if (length > 62) {
            writer.write(length - 31, 16);
          } else {
            if (i == 0) {
              writer.write(Math.min(length, 31), 5);
            } else {
              writer.write(length - 31, 5);
            }
          }
        }
        writer.write(text[start + i], 8);
      }
      break;
    }

  }

  @Override
  public String toString() {
    switch (mode) {
    default:
      // The 1 placed above the value keeps its leading zeros, and substring(1) strips that 1. For
      // example, start 5 with length 4 gives 0b10101, shown as "<0101>".
      int value = (start & ((1 << length) - 1)) | (1 << length);
      value |= 1 << length;
      String str = Integer.toBinaryString(value);

      return "<" + str.substring(1) + ">";

    case 0:
      return "<" + start + "::" + (start + length - 1) + ">";
    }
  }
}
