/*
 * Same shape as IdeaOpenSocketModel: an event name plus an IdeaIdModel payload, each of which must
 * be non-null.
 */
package ai.treep.data.network.model.socket;

import ai.treep.data.network.model.IdeaIdModel;

import kotlin.jvm.internal.Intrinsics;

public final class IdeaShareSocketModel extends BaseSocketModel<IdeaIdModel> {
    public IdeaShareSocketModel(String event, IdeaIdModel data) {
        super(event, data);
        Intrinsics.checkNotNullParameter(event, "event");
        Intrinsics.checkNotNullParameter(data, "data");
    }
}
