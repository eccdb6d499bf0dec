/*
 * Stateless shared callback that accepts a Throwable and discards it, returning Unit; a
 * non-Throwable argument fails the cast.
 */
package activity;

public final class IgnoreErrorConsumer extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
   public static final IgnoreErrorConsumer INSTANCE = new IgnoreErrorConsumer();

   public IgnoreErrorConsumer() {
      super(1);
   }

   @Override
   public Object invoke(Object value) {
      Throwable it = (Throwable) value;
      return kotlin.Unit.INSTANCE;
   }
}
