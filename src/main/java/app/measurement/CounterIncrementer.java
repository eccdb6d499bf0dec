/*
 * Shared Runnable that increments FlagValue's static counter by one each time it runs.
 */
package app.measurement;

public final class CounterIncrementer implements Runnable {
  public static final CounterIncrementer instance = new CounterIncrementer();

  @Override
  public void run() {
    FlagValue.counter.incrementAndGet();
  }
}
