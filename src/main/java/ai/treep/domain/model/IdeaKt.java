/*
 * Maps an Idea to an IdeaWidget, copying id and name, turning a null description or image into an
 * empty string and passing 0L last.
 */
package ai.treep.domain.model;

import kotlin.jvm.internal.Intrinsics;

public final class IdeaKt {

    public static final IdeaWidget toIdeaWidget(Idea idea) {
        Intrinsics.checkNotNullParameter(idea, "<this>");
        String description;
        String image;
        return new IdeaWidget(idea.getId(), idea.getName(), (description = idea.getDescription()) == null ? "" : description, (image = idea.getImage()) == null ? "" : image, 0L);
    }
}
