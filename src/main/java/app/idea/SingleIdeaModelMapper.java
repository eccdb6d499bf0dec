/*
 * Converts the single idea model returned for getIdea into a domain idea with toIdea. The shared
 * INSTANCE holds no state.
 */
package app.idea;

import ai.treep.data.network.model.IdeaModel;

public final class SingleIdeaModelMapper extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final SingleIdeaModelMapper INSTANCE = new SingleIdeaModelMapper();

    public SingleIdeaModelMapper() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        var ideaModel = (IdeaModel) o;
        // A null model throws here and fails the getIdea Single.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(ideaModel, "ideaModel");
        return ideaModel.toIdea();
    }
}
