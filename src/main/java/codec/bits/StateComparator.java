/*
 * Orders encoding states by ascending bit cost. The encoder argument is not stored.
 */
package codec.bits;

import java.util.Comparator;

public class StateComparator implements Comparator {
  @Override
  public int compare(Object o1, Object o2) {
    EncodingState s1 = (EncodingState) o1;
    EncodingState s2 = (EncodingState) o2;
    return s1.bits - s2.bits;
  }

  public StateComparator(ModeEncoder encoder) {
  }
}
