package xn;

/**
 * Adds no members to sl.l_2; it only gives the function a distinct type.
 */
public interface g_2<P, R> extends sl.l_2<P, R> {
}
