/*
 * Wraps one help item in a card whose id is a fresh random UUID string, so mapping the same item
 * twice yields two different card ids.
 */
package app.ideas.loader;

import ai.treep.domain.model.Card;
import ai.treep.domain.model.Help;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class HelpToCard extends Lambda<Card<Help>> implements Function1<Help, Card<Help>> {
  public static final HelpToCard INSTANCE = new HelpToCard();

  public HelpToCard() {
    super(1);
  }

  @Override
  public Card<Help> invoke(Help it) {
    return new Card<>(java.util.UUID.randomUUID().toString(), it);
  }
}
