/*
 * Declares a source that pushes items to any subscriber accepting them.
 */
package app.reactive;

public interface Publisher<T> {
    void subscribe(Subscriber<? super T> subscriber);
}
