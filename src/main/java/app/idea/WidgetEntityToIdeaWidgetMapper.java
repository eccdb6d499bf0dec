package app.idea;

import ai.treep.domain.model.IdeaWidget;
import app.ideas.core.IdeaWidgetDbEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Turns stored widget entities back into IdeaWidget objects, one per entity, in the same order.
 */
public final class WidgetEntityToIdeaWidgetMapper extends tl.m_2 implements sl.l_2 {
    public static final WidgetEntityToIdeaWidgetMapper INSTANCE = new WidgetEntityToIdeaWidgetMapper();

    public WidgetEntityToIdeaWidgetMapper() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        var ideasWidgetDbEntity = (List) o;
        z6.g_2.k(ideasWidgetDbEntity, "ideasWidgetDbEntity");

        var list = new ArrayList(kl.j_2.I(ideasWidgetDbEntity, 10));

        for (var o2 : ideasWidgetDbEntity) {
            var it = (IdeaWidgetDbEntity) o2;
            z6.g_2.k(it, "<this>");
            // Argument order must match the IdeaWidget constructor: id, name, description, image,
            // dateCreate. Swapping two fields of the same type would still compile.
            list.add(new IdeaWidget(it.id, it.name, it.description, it.image, it.dateCreate));
        }

        return list;
    }
}
