/*
 * Wraps one idea in a card whose id is a fresh random UUID string, so mapping the same idea twice
 * yields two different card ids.
 */
package app.ideas.loader;

import ai.treep.domain.model.Card;
import ai.treep.domain.model.Idea;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class IdeaToCard extends Lambda<Card<Idea>> implements Function1<Idea, Card<Idea>> {
  public static final IdeaToCard INSTANCE = new IdeaToCard();

  public IdeaToCard() {
    super(1);
  }

  @Override
  public Card<Idea> invoke(Idea it) {
    return new Card<>(java.util.UUID.randomUUID().toString(), it);
  }
}
