package xn;

/**
 * Adds no members to sl.l_2; it only gives the function a distinct type.
 */
public interface h_2<P, R> extends sl.l_2<P, R> {
}
