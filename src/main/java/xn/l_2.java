package xn;

/**
 * Factory for memoization helpers: caches, lazy values, and mappers.
 */
public interface l_2 {

    <T> i_2<T> a(sl.a_2<? extends T> valueSupplier, sl.l_2<? super Boolean, ? extends T> selector, sl.l_2<? super T, jl.l_2> onChange);

    <K, V> b_2<K, V> b();

    <K, V> h_2<K, V> c(sl.l_2<? super K, ? extends V> loader);

    <K, V> a_2<K, V> d();

    <T> i_2<T> e(sl.a_2<? extends T> supplier);

    <K, V> g_2<K, V> f(sl.l_2<? super K, ? extends V> loader);

    <T> j_2<T> g(sl.a_2<? extends T> supplier);

    <T> i_2<T> h(sl.a_2<? extends T> supplier, T defaultValue);
}
