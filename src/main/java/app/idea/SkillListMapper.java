/*
 * Converts a list of network SkillModel into a new ArrayList of domain Skill, keeping the order.
 * getMySkills maps each page with it.
 */
package app.idea;

import ai.treep.data.network.model.SkillModel;
import ai.treep.data.network.model.SkillModelKt;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class SkillListMapper extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final SkillListMapper INSTANCE = new SkillListMapper();

    public SkillListMapper() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        Iterable iterable = (List) o;
        Intrinsics.checkNotNullParameter(iterable, "list");
        // collectionSizeOrDefault presizes to the input's size when it is a Collection and to 10
        // otherwise. Since the input is cast to List, the size is always exact, and an empty list
        // yields an empty result.
        ArrayList list = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (SkillModel skillModel : (Iterable<SkillModel>) iterable) {
            list.add(SkillModelKt.toSkill(skillModel));
        }
        return list;
    }
}
