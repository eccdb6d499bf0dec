/*
 * Socket message carrying an IdeaIdModel. Its structure matches the open and share variants and
 * differs from them only in its class.
 */
package ai.treep.data.network.model.socket;

import ai.treep.data.network.model.IdeaIdModel;

import kotlin.jvm.internal.Intrinsics;

public final class IdeaViewSocketModel extends BaseSocketModel<IdeaIdModel> {
    public IdeaViewSocketModel(String str, IdeaIdModel ideaIdModel) {
        super(str, ideaIdModel);
        Intrinsics.checkNotNullParameter(str, "event");
        Intrinsics.checkNotNullParameter(ideaIdModel, "data");
    }
}
