package xn;

/**
 * Adds no members to sl.a_2; it only gives the supplier a distinct type.
 */
public interface i_2<T> extends sl.a_2<T> {}
