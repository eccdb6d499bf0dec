package app.usecase;

import ai.treep.domain.model.Card;
import ai.treep.domain.model.Idea;

import callbacks.Callback1;

import lambdas.ArityLambda;

import runtime.NullChecks;

/**
 * Wraps each idea in a new Card, with the other constructor arguments fixed as shown. A null idea
 * fails the check.
 */
public final class IdeaToCardMapper extends ArityLambda implements Callback1 {
    public static final IdeaToCardMapper INSTANCE = new IdeaToCardMapper();

    public IdeaToCardMapper() {
        super(1);
    }

    @Override // callbacks.Callback1
    public Object invoke(Object obj) {
        Idea idea = (Idea) obj;
        NullChecks.requireParam(idea, "it");
        return new Card(null, idea, 1, null);
    }
}
