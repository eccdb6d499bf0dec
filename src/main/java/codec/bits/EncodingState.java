/*
 * Immutable state of a search over encodings. It holds the current mode, the length of the pending
 * byte run, the total bit cost so far and a Node chain from which the output is replayed. Every
 * operation returns a new state that shares its parent's chain, so many candidates can branch from
 * one. canReplace lets a cheaper state stand in for another.
 */
package codec.bits;

public final class EncodingState {
  public static final EncodingState INITIAL = new EncodingState(Node.ROOT, 0, 0, 0);

  public final Node node;
  public final int mode;
  public final int run;
  public final int bits;

  public EncodingState(Node node, int mode, int run, int bits) {
    this.node = node;
    this.mode = mode;
    this.run = run;
    this.bits = bits;
  }

  /**
   * Closes the pending run as a byte-run node that ends just before position. For example,
   * position 10 with run 3 covers bytes 7 to 9.
   */
  public EncodingState flushRun(int position) {
    if (run == 0) {
      return this;
    }

    Node n = new ShiftNode(node, position - run, run, 0);

    return new EncodingState(n, mode, 0, bits);
  }

  public EncodingState advance(int position) {
    Node node = this.node;
    int mode = this.mode;
    int b = bits;

    if (mode == 4 || mode == 2) {
      // latch back to mode 0 before the byte run
      int bits = ModeEncoder.LATCH_TABLE[mode][0];

      // LATCH_TABLE entries pack the code in the low 16 bits and its bit length in the high bits.
      node = node.append(bits & 0xFFFF, bits >> 16);
      b += bits >> 16;
      mode = 0;
    }

    int run = this.run;
    int extraBits;
    // A header costs 10 bits at the first byte and again at the 32nd. The 63rd byte adds 1 more,
    // since 10 + 10 + 1 = 21 equals the single 5-bit escape plus the 16-bit count that ShiftNode
    // writes for runs over 62.
    if (run == 0 || run == 31) {
      extraBits = 10;
    } else if (run == 62) {
      extraBits = 1;
    } else {
      extraBits = 0;
    }

    EncodingState newState = new EncodingState(node, mode, run + 1, b + 8 + extraBits);
    // At a run length of 2078, the run is closed so that it ends after the current byte.
    if(newState.run == 2078) {
      newState = newState.flushRun(position + 1);
    }
    return newState;
  }

  public boolean canReplace(EncodingState that) {
    // Example: with this.bits at 20 and a latch costing 5, 25 is at most 30, so this state wins.
    // If the other state has a run and this one has none, 10 more makes 35 and it loses.
    int costToThat = bits + (ModeEncoder.LATCH_TABLE[mode][that.mode] >> 16);

    if (that.run > 0 && (run == 0 || run > that.run)) {
      costToThat += 10;
    }

    return costToThat <= that.bits;
  }

  public EncodingState latchTo(int mode, int b) {
    int bits = this.bits;
    Node node = this.node;

    if (mode != this.mode) {
      int latch = ModeEncoder.LATCH_TABLE[this.mode][mode];

      node = node.append(latch & 0xFFFF, latch >> 16);
      bits += latch >> 16;
    }

    // Characters in mode 2 take 4 bits, and all other modes take 5.
    int latchBits = mode == 2 ? 4 : 5;
    node = node.append(b, latchBits);

    return new EncodingState(node, mode, 0, bits + latchBits);
  }

  public EncodingState shiftTo(int mode, int b) {
    Node node = this.node;
    int latchBits = this.mode == 2 ? 4 : 5;
    // Shift code in the current mode's width, then a 5-bit character. The mode stays the same
    // afterwards.
    node = node.append(ModeEncoder.SHIFT_TABLE[this.mode][mode], latchBits);
    node = node.append(b, 5);

    return new EncodingState(node, this.mode, 0, bits + latchBits + 5);
  }

  @Override
  public String toString() {
    return String.format("%s bits=%d bytes=%d", ModeEncoder.MODE_NAMES[mode], bits, run);
  }
}
