package app.comments;

import kotlin.jvm.functions.Function1;
import io.reactivex.functions.Consumer;

/**
 * Adapts a Function1 to a Consumer.
 */
public final class ConsumerInvoker implements Consumer {
  public final Function1 function;
  public final int kind;

  public ConsumerInvoker(Function1 function, int kind) {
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
