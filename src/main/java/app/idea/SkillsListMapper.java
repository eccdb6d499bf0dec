/*
 * Converts a list of network SkillModel into a new ArrayList of domain Skill, keeping the order.
 * getSkills maps the search results with it.
 */
package app.idea;

import ai.treep.data.network.model.SkillModel;
import ai.treep.data.network.model.SkillModelKt;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class SkillsListMapper extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final SkillsListMapper INSTANCE = new SkillsListMapper();

    public SkillsListMapper() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        Iterable iterable = (List) o;
        Intrinsics.checkNotNullParameter(iterable, "list");
        // The input is always a List, so collectionSizeOrDefault presizes exactly to its size
        // instead of the fallback of 10; an empty list gives an empty result.
        ArrayList list = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (SkillModel skillModel : (Iterable<SkillModel>) iterable) {
            list.add(SkillModelKt.toSkill(skillModel));
        }
        return list;
    }
}
