/*
 * Singleton callback that takes a Skill and does nothing with it beyond the cast, which rejects
 * any other argument type.
 */
package activity;

import ai.treep.domain.model.Skill;

public final class IgnoreSkillConsumer extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
   public static final IgnoreSkillConsumer INSTANCE = new IgnoreSkillConsumer();

   public IgnoreSkillConsumer() {
      super(1);
   }

   @Override
   public Object invoke(Object value) {
      Skill it = (Skill) value;
      return kotlin.Unit.INSTANCE;
   }
}
