/*
 * Maps an Idea to a new Card built from a freshly generated random UUID string and the idea
 * itself, so mapping the same idea twice gives two cards with different strings. INSTANCE is a
 * shared instance, and the class holds no state.
 */
package app.usecase;

import ai.treep.domain.model.Card;
import ai.treep.domain.model.Idea;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

public final class IdeaToCardMapper extends Lambda implements Function1 {
    public static final IdeaToCardMapper INSTANCE = new IdeaToCardMapper();

    public IdeaToCardMapper() {
        super(1);
    }

    @Override // callbacks.Callback1
    public Object invoke(Object obj) {
        Idea idea = (Idea) obj;
        Intrinsics.checkNotNullParameter(idea, "it");
        return new Card(java.util.UUID.randomUUID().toString(), idea);
    }
}
