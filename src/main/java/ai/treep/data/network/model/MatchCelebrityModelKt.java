/*
 * Copies progress, similarity and the updated value unchanged from the API model into the domain
 * MatchCelebrity.
 */
package ai.treep.data.network.model;

import ai.treep.domain.model.MatchCelebrity;

public final class MatchCelebrityModelKt {

    public static final MatchCelebrity toMatchCelebrity(MatchCelebrityModel model) {
        return new MatchCelebrity(model.getProgress(), model.getSimilarity(), model.getUpdated());
    }
}
