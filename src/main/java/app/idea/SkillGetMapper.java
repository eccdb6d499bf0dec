/*
 * A singleton one-argument function that casts its input to SkillModel and converts it with
 * SkillModelKt.toSkill. getSkill applies it to the single skill returned for an id.
 */
package app.idea;

import ai.treep.data.network.model.SkillModel;
import ai.treep.data.network.model.SkillModelKt;

import kotlin.jvm.internal.Intrinsics;

public final class SkillGetMapper extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final SkillGetMapper INSTANCE = new SkillGetMapper();

    public SkillGetMapper() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        SkillModel skillModel = (SkillModel) o;
        Intrinsics.checkNotNullParameter(skillModel, "it");
        return SkillModelKt.toSkill(skillModel);
    }
}
