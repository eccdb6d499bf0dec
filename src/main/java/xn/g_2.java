package xn;

/**
 * Adds no members to Function1; it only gives the function a distinct type.
 */
public interface g_2<P, R> extends kotlin.jvm.functions.Function1<P, R> {
}
