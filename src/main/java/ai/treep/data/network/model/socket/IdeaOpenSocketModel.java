/*
 * Socket message whose data is an IdeaIdModel. Both arguments are null-checked after the base
 * constructor has already stored them and checked the event.
 */
package ai.treep.data.network.model.socket;

import ai.treep.data.network.model.IdeaIdModel;

import kotlin.jvm.internal.Intrinsics;

public final class IdeaOpenSocketModel extends BaseSocketModel<IdeaIdModel> {
    public IdeaOpenSocketModel(String str, IdeaIdModel ideaIdModel) {
        super(str, ideaIdModel);
        Intrinsics.checkNotNullParameter(str, "event");
        Intrinsics.checkNotNullParameter(ideaIdModel, "data");
    }
}
