/*
 * Bit-level helpers for building a 2D code symbol. They pack a bit stream into fixed-size words
 * and pass them with a count of extra words to a coder built over a Galois field chosen by word
 * size. They also stuff bits so that no word's upper bits are all equal, and they draw a square
 * ring pattern into a bit matrix.
 */
package codec.bits;

import androidx.appcompat.widget.m_2;

import bits.BitMatrix;
import bits.BitWriter;

import ecc.GaloisField;

public final class CodeWordUtil {

  public static final int[] CAPACITY_BY_WORD = {
      4, 6, 6, 8, 8, 8, 8, 8, 8, 10, 10, 10, 10, 10, 10, 10, 10, 10, 10,
      10, 10, 10, 10, 12, 12, 12, 12, 12, 12, 12, 12, 12, 12
  };

  public static BitWriter stuffWords(BitWriter input, int capacity, final int wordSize) {
    // Input bits beyond the last whole word are ignored.
    int dataWords = input.size / wordSize;
    GaloisField field;
    switch (wordSize) {
    case 4:
      field = GaloisField.FIELD_4;
      break;
    case 6:
      field = GaloisField.FIELD_6;
      break;
    case 8:
      field = GaloisField.FIELD_8;
      break;
    case 10:
      field = GaloisField.FIELD_10;
      break;
    case 12:
      field = GaloisField.FIELD_12;
      break;
    default:
      // Only word sizes 4, 6, 8, 10 and 12 are accepted.
      throw new IllegalArgumentException("Unsupported word size " + wordSize);
    }

    m_2 rs = new m_2(field); // init rs

    // Example: a capacity of 100 with 6-bit words gives 16 words. A 60-bit input fills 10 of them,
    // so 6 is the count passed to the coder.
    int[] words = new int[capacity / wordSize];

    for (int i = 0; i < input.size / wordSize; i++) {
      int n = 0;
      for (int j = 0; j < wordSize; j++) {
        // Bits are packed most significant first. For example, with a 4-bit word, bits 1,0,1,1
        // give 0b1011, which is 11.
        n |= input.getBit(wordSize * i + j) ? (1 << (wordSize - j - 1)) : 0;
      }

      words[i] = n;
    }

    rs.g(words, words.length - dataWords);

    // The capacity % wordSize leftover bits are written as leading zeros, 4 in the example above.
    int bitsReserved = capacity % wordSize;
    BitWriter output = new BitWriter();
    output.write(0, bitsReserved);

    for (int i = 0; i < words.length; i++) {
      output.write(words[i], wordSize);
    }

    return output;
  }

  public static BitWriter stuffBitsNoRuns(BitWriter input, int wordSize) {
    BitWriter output = new BitWriter();

    int inputLength = input.size;

    // All ones except the lowest bit. For wordSize 6 this is 0b111110, which is 62.
    final int LOW_FILTER = (1 << wordSize) - 2;

    for (int i = 0; i < inputLength; i += wordSize) {
      int word = 0;
      for (int j = 0; j < wordSize; j++) {
        if (i + j < inputLength) {
          word |= input.getBit(i + j) ? (1 << wordSize - 1 - j) : 0;
        } else {
          // Past the end of the input, the missing bits are padded with ones.
          word |= 1 << wordSize - 1 - j;
        }
      }
      // If the upper bits are all ones, the low bit is forced to 0. Otherwise, if they are all
      // zeros, the low bit is forced to 1. Either way, i is stepped back by one so that the
      // displaced bit starts the next word. For example, 4-bit input 1111 is written as 1110, and
      // the next word starts at bit 3.
      if ((word & LOW_FILTER) == LOW_FILTER) {
        word = word & LOW_FILTER;
        i -= 1;
        output.write(word, wordSize);
      } else if ((word & LOW_FILTER) == 0) {
        word = word | 1;
        output.write(word, wordSize);
        i -= 1;
      } else {
        output.write(word, wordSize);
      }
    }

    return output;
  }

  /**
   * For s = 0, 2, 4 and so on below size, d equals -s, so each pass outlines a square from
   * center-s to center+s. For example, size 5 gives rings at distances 0, 2 and 4.
   */
  public static void drawFinderPattern(BitMatrix matrix, int center, int size) {
    int d = 0;
    for (int s = 0; s < size; s += 2, d -= 2) {
      for (int i = center + d; i <= center + s; i++) {
        matrix.set(i, center + d);
        matrix.set(i, center + s);
        matrix.set(center + d, i);
        matrix.set(center + s, i);
      }
    }

    // Marks three, two and one cells at three corners of the square at distance size and leaves
    // the fourth corner bare, so each corner looks different.
    matrix.set(center - size, center - size);

    matrix.set(center - size + 1, center - size);
    matrix.set(center - size, center - size + 1);
    matrix.set(center + size, center - size);
    matrix.set(center + size, center - size + 1);
    matrix.set(center + size, center + size - 1);
  }
}
