package xn;

/**
 * Adds no members to Function0; it only gives the supplier a distinct type.
 */
public interface i_2<T> extends kotlin.jvm.functions.Function0<T> {}
