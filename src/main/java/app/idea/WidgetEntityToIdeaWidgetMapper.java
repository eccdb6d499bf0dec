/*
 * Rebuilds domain IdeaWidget objects from database rows, field by field and in row order, for
 * getWidgets.
 */
package app.idea;

import ai.treep.domain.model.IdeaWidget;
import app.ideas.core.IdeaWidgetDbEntity;

import java.util.ArrayList;
import java.util.List;

public final class WidgetEntityToIdeaWidgetMapper extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final WidgetEntityToIdeaWidgetMapper INSTANCE = new WidgetEntityToIdeaWidgetMapper();

    public WidgetEntityToIdeaWidgetMapper() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        var ideasWidgetDbEntity = (List) o;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(ideasWidgetDbEntity, "ideasWidgetDbEntity");

        var list = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(ideasWidgetDbEntity, 10));

        for (var o2 : ideasWidgetDbEntity) {
            var it = (IdeaWidgetDbEntity) o2;
            // Each row must be non-null. A null row throws and fails the getWidgets Single.
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "<this>");
            // The arguments follow the constructor order id, name, description, image, dateCreate,
            // so a change to IdeaWidget's constructor needs this line changed too.
            list.add(new IdeaWidget(it.id, it.name, it.description, it.image, it.dateCreate));
        }

        return list;
    }
}
