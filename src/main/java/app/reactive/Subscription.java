/*
 * Declares demand control: request n more items or cancel the subscription.
 */
package app.reactive;

public interface Subscription {
    void request(long n);
    void cancel();
}
