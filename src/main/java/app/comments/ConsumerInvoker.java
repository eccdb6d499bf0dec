package app.comments;

import callbacks.Callback1;
import reactive.Consumer;

/**
 * Adapts a Callback1 to a Consumer.
 */
public final class ConsumerInvoker implements Consumer {
  public final Callback1 function;
  public final int kind;

  public ConsumerInvoker(Callback1 function, int kind) {
    this.kind = kind;
    // Only a default branch exists, so kind never changes what is stored.
    switch (kind) {
      default:
        this.function = function;
        break;
    }
  }

  @Override // reactive.Consumer
  public final void accept(Object value) {
    // every kind forwards the value to the wrapped function
    function.invoke(value);
  }
}
